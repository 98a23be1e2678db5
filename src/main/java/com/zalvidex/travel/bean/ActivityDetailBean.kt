/*
 * Holds every field for one activity as an immutable Kotlin data class, so equals, hashCode,
 * toString and copy all use every constructor property.
 */
package com.zalvidex.travel.bean

/**
 * Only id, name, number, interested and the four Boolean flags are non-null; every other property,
 * including both picture lists and the coordinates, may be null and needs a check before use.
 */
data class ActivityDetailBean(
    val address: String?,
    val allowRefund: Boolean,
    val area: String?,
    val city: String?,
    val content: String?,
    val end: String?,
    val enterNum: String?,
    val enterEnd: String?,
    val enterStart: String?,
    val free: Boolean,
    val id: Int,
    val interested: Int,
    val latitude: Double?,
    val longitude: Double?,
    val name: String,
    val needIdentity: Boolean,
    val notice: String?,
    val numLimit: Boolean,
    val number: Int,
    val numberCount: Int?,
    val pictureList: List<Picture>?,
    val pictures: List<String>?,
    val place: String?,
    val province: String?,
    val refundDeadLine: String?,
    val price: Float?,
    val town: String?,
    val start: String?,
    val state: Int?,
    val type: Int?,
    val userInfoList: List<String>?
)
