/*
 * Pairs an integer status with a name; status defaults to 0.
 */
package com.zalvidex.travel.bean

class StatusWithName constructor(val status: Int = 0, val name: String)
