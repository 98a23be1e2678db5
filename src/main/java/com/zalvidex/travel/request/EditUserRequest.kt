/*
 * An immutable profile-edit payload in which all eight fields are required, non-null String values
 * with no defaults.
 */
package com.zalvidex.travel.request

class EditUserRequest(
    val userId: String,
    val sex: String,//1 男 0 女
    val headImg: String,
    val nickname: String,
    val birthday: String,
    val locationCity: String,
    val locationDistrict: String,
    val locationProvince: String,
)
