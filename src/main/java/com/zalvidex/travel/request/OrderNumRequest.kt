/*
 * Wraps a single non-null orderNum string as a read-only property.
 */
package com.zalvidex.travel.request

class OrderNumRequest(val orderNum: String)
