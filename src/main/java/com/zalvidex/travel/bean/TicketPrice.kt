/*
 * Describes one dated price entry for a multi-item adapter, where itemType picks the view type and
 * defaults to 0.
 */
package com.zalvidex.travel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TicketPrice(
    var date: String?,
    var dateFormat: String = "",
    var price: Float,
    var limitNum: Int?,
    var preSts: Int,

    // ---------------非服务端字段---------------
    override val itemType: Int = 0
) : MultiItemEntity
