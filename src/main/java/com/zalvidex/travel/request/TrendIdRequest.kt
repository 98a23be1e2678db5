/*
 * Wraps a single integer trends id as a read-only request payload.
 */
package com.zalvidex.travel.request

class TrendIdRequest(val trendsId:Int)
