/*
 * Bundles an order id, list position and evaluation text as one value.
 */
package com.zalvidex.travel.bean

data class EvaluateUpdateEvent(val orderId:Int,val position:Int,val evaluate:String)
