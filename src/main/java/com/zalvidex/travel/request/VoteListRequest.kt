/*
 * Paging request with defaults page 1, page size 20 and tpType 100.
 */
package com.zalvidex.travel.request

data class VoteListRequest(
    val page: Int=1,
    val pageSize: Int=20,
    val tpType:Int=100
)
