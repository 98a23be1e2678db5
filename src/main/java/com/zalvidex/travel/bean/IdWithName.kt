package com.zalvidex.travel.bean

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * id + 名称 (标签、排序、服务项); status 1 为选中; isHeader 为分组标题
 */
data class IdWithName(
    var id: Int = 0,
    var name: String = "",
    var status: Int = 0,
    var serviceFacilityList: List<IdWithName>? = null,
    override var isHeader: Boolean = false
) : SectionEntity
