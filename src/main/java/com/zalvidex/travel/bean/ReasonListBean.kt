/*
 * Holds one reason entry: an Int id paired with its text.
 */
package com.zalvidex.travel.bean

class ReasonListBean(
    val id: Int,
    val reason: String,
) {

}
