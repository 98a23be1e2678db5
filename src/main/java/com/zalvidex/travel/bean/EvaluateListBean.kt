/*
 * Holds one evaluation record (author, text, attachments and paging fields) as immutable
 * properties, with no logic of its own.
 */
package com.zalvidex.travel.bean

import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if every non-null value is serializable too,
 * including those in the Any-typed fields and each FileInfo.
 */
data class EvaluateListBean(
    val addId: Any,
    val addTime: String,
    val addTimeStr: String,
    val annexList: List<FileInfo>?,
    val businessType: Int,
    val checkinTime: Any,
    val clean: String,
    val content: String,
    val cost: String,
    val delId: Any,
    val delSts: Any,
    val delTime: Any,
    val device: String,
    val evaluate: String,
    val followContent: String?,
    val headImg: String,
    val homeTypeName: String,
    val homestayId: Any,
    val hometypeId: Any,
    val id: Int,
    val nickname: String,
    val orderId: Any,
    val page: Int,
    val pageSize: Int,
    val picture: String,
    val service: String,
    val showAllData: Boolean,
    val type: Any,
    val updateId: Any,
    val updateTime: Any,
    val userId: String
):Serializable
