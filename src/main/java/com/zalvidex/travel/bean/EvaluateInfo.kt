/*
 * Groups five non-null strings: evaluate, clean, device, cost and service.
 */
package com.zalvidex.travel.bean

data class EvaluateInfo(
    val evaluate: String,
    val clean: String,
    val device: String,
    val cost: String,
    val service: String
)
