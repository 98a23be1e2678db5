/*
 * Open class, so subclasses inherit the mutable page and pageSize, which default to 1 and 10.
 */
package com.zalvidex.travel.request

open class PageRequest(
    var page: Int = 1,
    var pageSize: Int = 10
)
