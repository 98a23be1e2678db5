/*
 * Holds one attached image record: its URL, alias, suffix and pixel width and height, plus many
 * untyped fields. It implements MultiItemEntity so it can appear in a multi-type list adapter.
 */
package com.zalvidex.travel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Picture(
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
    val updateTime: Any,
    override var itemType: Int = 0,
) : MultiItemEntity
