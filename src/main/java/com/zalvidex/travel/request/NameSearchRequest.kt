/*
 * Carries a nullable name along with paging values, which default to page 1 and size 10.
 */
package com.zalvidex.travel.request

class NameSearchRequest(
    val name: String?,
    val page: Int = 1,
    val pageSize: Int = 10
)
