/*
 * Holds one attachment record's metadata as immutable values; fields typed Any put no compile-time
 * limit on their contents.
 */
package com.zalvidex.travel.bean

/**
 * As a data class, equals, hashCode and copy cover all nineteen constructor properties.
 */
data class Annex(
    val addId: Any,
    val addTime: Any,
    val annexAlias: String,
    val annexHeight: Int,
    val annexName: String,
    val annexSuffix: Any,
    val annexType: Int,
    val annexUrl: String,
    val annexWidth: Int,
    val delId: Any,
    val delTime: Any,
    val id: Any,
    val isWidthScreen: Int,
    val label: Int,
    val recordId: Any,
    val suggest: Any,
    val trace_id: Any,
    val updateId: Any,
    val updateTime: Any
)
