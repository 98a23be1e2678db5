/*
 * Holds a bed count and its name; both properties stay reassignable after construction.
 */
package com.zalvidex.travel.bean

data class BedInfo(
    var bedNum: Int,
    var name: String
)
