/*
 * Wraps a single non-null order number string for a created room order.
 */
package com.zalvidex.travel.bean

data class CreateRoomOrder(
  val orderNum: String
)
