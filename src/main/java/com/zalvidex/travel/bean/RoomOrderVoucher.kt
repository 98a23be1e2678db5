package com.zalvidex.travel.bean

/**
 * @description 游玩凭证实体类
 */
data class RoomOrderVoucher(val title: String,
                            val name: String,
                             val businessId: Int? = null,
                             val businessType: Int = 1
)
