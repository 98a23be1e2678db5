package com.zalvidex.travel.bean

/**
 * 关注的商家; businessType 1民宿 2景点 3餐饮 4酒店
 */
data class CollectBusinessItem(
    val id: Int? = null,
    val businessType: Int = 1,
    val name: String? = null,
    val description: String? = null,
    val picture: String? = null,
    val price: Double? = null,
    val needMoney: Int? = null
)
