/*
 * Holds one occupant's required name and phone plus an optional id and card id; itemType defaults
 * to 0 for multi-item list adapters.
 */
package com.zalvidex.travel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class OccupantInfo(
    val id: Int? = null,
    val cardId: String? = null,
    val occupantName: String,
    val occupantPhone: String,
    override var itemType: Int = 0
) : MultiItemEntity
