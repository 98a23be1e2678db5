/*
 * Carries a nullable receive status; position defaults to -1 unless one is given.
 */
package com.zalvidex.travel.bean

data class CouponReceiveBean(
    var status: String?,
    var position: Int = -1
)
