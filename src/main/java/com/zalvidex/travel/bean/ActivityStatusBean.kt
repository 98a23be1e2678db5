/*
 * Pairs a status label with an enabled flag.
 */
package com.zalvidex.travel.bean

/**
 * Not a data class, so instances compare by identity; enable defaults to true.
 */
class ActivityStatusBean(val statusStr: String,val enable:Boolean = true) {
}
