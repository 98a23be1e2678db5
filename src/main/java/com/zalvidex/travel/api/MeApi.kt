/*
 * Declares the Retrofit endpoints for the profile area: user info, adverts, version checks,
 * feedback, authorization, coupon and notice counts, account cancellation and raw file download.
 * All but downloadFile are suspend POSTs returning CommonDataResponse. downloadFile instead
 * returns a Call that the caller must execute or enqueue itself.
 */
package com.zalvidex.travel.api

import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.bean.TcAdBean
import com.zalvidex.travel.bean.UpdateVersionBean
import com.zalvidex.travel.bean.UserInfo
import com.zalvidex.travel.request.AuthorizeRequest
import com.zalvidex.travel.request.CheckUpdateRequest
import com.zalvidex.travel.request.ObjectRequest
import com.zalvidex.travel.request.SuggestRequest
import com.zalvidex.travel.request.UserIdRequest
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming
import retrofit2.http.Url

interface MeApi {
    //获取用户信息
    @POST("user/getUserBaseInfo")
    suspend fun getUserInfo(@Body request: UserIdRequest): CommonDataResponse<UserInfo>

    //获取广告
    @POST("coupon/getTcAd")
    suspend fun getTcAd(@Body request: ObjectRequest): CommonDataResponse<TcAdBean?>

    //校验版本更新
    @POST("app/version/getRecord")
    suspend fun checkUpdate(@Body request: CheckUpdateRequest): CommonDataResponse<UpdateVersionBean>

    //下载文件
    @GET
    @Streaming
    fun downloadFile(@Url url: String): Call<ResponseBody>

    //编辑用户信息
    @Multipart
    @POST("user/editUserBaseInfo")
    suspend fun editUserInfo(@Part request: List<MultipartBody.Part>): CommonDataResponse<Any?>

    //用户认证
    @POST("user/userDetectAuthById")
    suspend fun authorize(@Body login: AuthorizeRequest): CommonDataResponse<Any?>

    //提交意见反馈
    @POST("user/insertUserOpinion")
    suspend fun submitSuggest(@Body request: SuggestRequest): CommonDataResponse<Any?>

    //获取我的优惠券数量
    @POST("coupon/getMyCouponListNum")
    suspend fun getMyCouponNum(@Body request: ObjectRequest): CommonDataResponse<Int>

    //获取好友动态状态
    @POST("userMessageNotice/getMyNoticeSts")
    suspend fun getMyNoticeSts(@Body request: ObjectRequest): CommonDataResponse<Boolean>

    //注销账号
    @POST("login/cancelccount")
    suspend fun cancelAccount(@Body request: ObjectRequest): CommonDataResponse<Any>

}
