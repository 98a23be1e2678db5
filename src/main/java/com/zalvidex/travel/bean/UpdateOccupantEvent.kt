package com.zalvidex.travel.bean

/**
 * 更新入住人列表
 */
class UpdateOccupantEvent(var chooseList: List<OccupantInfo>? = null,var chooseId: Set<Int>? = null)
