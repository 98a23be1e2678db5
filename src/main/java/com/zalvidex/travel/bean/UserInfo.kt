/*
 * Holds one user's profile as a data class, so equals, hashCode, copy and toString are generated
 * from every constructor property.
 */
package com.zalvidex.travel.bean

/**
 * Only birthday, headImg, the three location fields, mobile, nickname and sex are var and can
 * change after construction; the fields typed Any are non-null and accept a value of any type.
 */
data class UserInfo(
    val id: Int,
    val account: Any,
    val age: String,
    var birthday: String?,
    val career: Any,
    val concernSts: String,
    val education: Any,
    val effectiveDayNum: Any,
    val endTime: Any,
    val focusMeNum: Int,
    var headImg: String?,
    val hometownCity: Any,
    val hometownDistrict: Any,
    val hometownProvince: Any,
    val identity: Any,
    val identityName: Any,
    val introduce: Any,
    var locationCity: String?,
    var locationDistrict: String?,
    var locationProvince: String?,
    val memberAgeing: Any,
    val memberId: Any,
    val memberName: Any,
    val memberPrice: Any,
    var mobile: String?,
    val myFocusNum: Int,
    var nickname: String,
    var sex: String?,
    val smSts: String,
    val speciality: Any,
    val startTime: Any,
    val userId: String
)
