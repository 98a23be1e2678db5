/*
 * A request payload whose osType is 1 unless the caller passes another value.
 */
package com.zalvidex.travel.request

class CheckUpdateRequest(
    val osType:Int = 1
)
