/*
 * Declares the shared Retrofit endpoints used across screens: label and location lookups, file
 * uploads, logging and the frequent-occupant list. Each call is a suspend function posting to a
 * path relative to the Retrofit base URL, and its result is typed as CommonDataResponse with the
 * payload type as the argument.
 */
package com.zalvidex.travel.api

import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.bean.IdWithName
import com.zalvidex.travel.bean.LocationListItem
import com.zalvidex.travel.bean.OccupantInfo
import com.zalvidex.travel.bean.PageInfo
import com.zalvidex.travel.request.NameSearchRequest
import com.zalvidex.travel.request.ObjectRequest
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Both upload calls send a list of pre-built MultipartBody.Part objects with no part name, so each
 * part must carry its own form-data headers. The single-file call is typed to return one String
 * and the multi-file call a List<String>. editOccupant posts an OccupantInfo bean directly as the
 * body, the same type getOccupantList returns inside PageInfo.
 */
interface CommonApi {
    //获取标签列表
    @POST("base/getConfigurationInfo")
    suspend fun getLabelList(@Body request: ObjectRequest): CommonDataResponse<List<IdWithName>>

    //获取所有标签列表
    @POST("base/getAllConfigurationInfo")
    suspend fun getAllLabelList(@Body request: ObjectRequest): CommonDataResponse<List<IdWithName>>

    //获取地区信息列表
    @POST("user/selectMsList")
    suspend fun getLocationList(@Body request: NameSearchRequest): CommonDataResponse<LocationListItem>

    //上传文件
    @Multipart
    @POST("uploadFile/startUpload")
    suspend fun uploadFile(@Part request: List<MultipartBody.Part>): CommonDataResponse<String>

    //上传多文件
    @Multipart
    @POST("uploadFile/startUploadFiles")
    suspend fun uploadFiles(@Part request: List<MultipartBody.Part>): CommonDataResponse<List<String>>

    //添加日志
    @POST("miniProgram/addLog")
    suspend fun addLog(@Body request: ObjectRequest): CommonDataResponse<Any?>

    //获取常用住客
    @POST("order/getOccupant")
    suspend fun getOccupantList(@Body request: ObjectRequest): CommonDataResponse<PageInfo<OccupantInfo>>

    //编辑常用住客
    @POST("order/updateOccupant")
    suspend fun editOccupant(@Body request: OccupantInfo): CommonDataResponse<Any?>

}
