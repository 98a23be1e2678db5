/*
 * Carries one homestay's configuration record, with its text, pictures and add, update and delete
 * audit fields.
 */
package com.zalvidex.travel.bean

/**
 * Audit times, audit ids and video are typed Any, so callers must cast them.
 */
data class BusinessHomestayConfiguration(
    val addId: Any,
    val addTime: Any,
    val configurationId: String,
    val configurations: String?,
    val delId: Any,
    val delSts: String,
    val delTime: Any,
    val description: String?,
    val homestayId: Int,
    val id: Int,
    val picture: String,
    val pictureList: List<Picture>?,
    val updateId: Any,
    val updateTime: Any,
    val video: Any
)
