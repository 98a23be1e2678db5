/*
 * Pairs a status label with a receive status; buttonEnable defaults to false.
 */
package com.zalvidex.travel.bean

data class CouponStatusBean(
  var statusStr: String,
  var receiveStatus: String,
  val buttonEnable: Boolean = false
)
