package com.zalvidex.travel.request

import com.zalvidex.travel.bean.OccupantInfo

/**
 *    desc   : 活动订单创建
 */
class ActivityOrderCreateRequest(
    var wechatUserId: String?,
    var houseCount: Int,
    var orderSumCredit: Float?,
    var sourceId: String,
    var detailList: List<OccupantInfo>?
)
