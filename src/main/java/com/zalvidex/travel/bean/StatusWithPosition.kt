/*
 * Pairs an integer position with a string status, both required.
 */
package com.zalvidex.travel.bean

class StatusWithPosition(val position: Int , val stauts: String)
