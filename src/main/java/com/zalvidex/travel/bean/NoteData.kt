/*
 * Holds one note record as a plain value holder; it has no logic, only properties with the
 * equality, hashing and copy that a data class generates.
 */
package com.zalvidex.travel.bean

/**
 * Equality, hashCode and copy cover every constructor property, so changing likeSts, likesNum or
 * publishText in place also changes the hash. Only trendId and videoImg may be null, and the
 * Any-typed fields take any non-null value.
 */
public data class NoteData(
    val addId: Any,
    val addTime: String,
    val age: String,
    val annexs: List<Annex>,
    val approveSts: String,
    val balance: Any,
    val collectionNum: Int,
    val collectionSts: String,
    val commentsNum: Int,
    val concernSts: String,
    val delSts: Any,
    val headImg: String,
    val id: Int,
    val ip: Any,
    val ipCity: Any,
    val labelIds: Any,
    val labelNames: Any,
    val landmark: String,
    val landmarkAddress: String,
    val landmarkName: String,
    val landmarkPicture: String,
    val landmarkType: Any,
    var likeSts: String,
    var likesNum: Int,
    val myUserId: String,
    val nickname: String,
    val page: Int,
    val pageSize: Int,
    val power: Any,
    val publishPosition: Any,
    var publishText: String,
    val publishTitle: String,
    val publishType: Int,
    val sex: String,
    val showAllData: Boolean,
    val status: Any,
    val trendId: String?,
    val trendType: String,
    val type: Any,
    val userId: String,
    val videoImg: String?
)
