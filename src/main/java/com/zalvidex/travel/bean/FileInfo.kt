/*
 * Holds one attachment's metadata, such as URL, suffix and pixel size, as an immutable value that
 * Java serialization can carry.
 */
package com.zalvidex.travel.bean

import java.io.Serializable

/**
 * Equality and hashCode compare all nineteen properties.
 */
data class FileInfo(
    val addId: Any,
    val addTime: Any,
    val annexAlias: String,
    val annexHeight: Int,
    val annexName: Any,
    val annexSuffix: String,
    val annexType: Any,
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
) : Serializable
