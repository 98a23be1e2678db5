/*
 * Declares the Retrofit endpoints for signing in by password, WeChat or SMS code, requesting that
 * code, binding a phone and resetting a password. Each is a suspend POST whose request object is
 * the body.
 */
package com.zalvidex.travel.api

import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.bean.LoginInfo
import com.zalvidex.travel.request.CodeLoginRequest
import com.zalvidex.travel.request.CodeRequest
import com.zalvidex.travel.request.LoginRequest
import com.zalvidex.travel.request.ResetPasswordRequest
import com.zalvidex.travel.request.WxLoginRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * login, wxLogin and smsLogin yield a LoginInfo payload, while the other three return an untyped
 * nullable payload. smsLogin and bindPhone post the same CodeLoginRequest to different paths.
 */
interface LoginApi {

    //登录
    @POST("login/userLoginByPass")
    suspend fun login(@Body login: LoginRequest): CommonDataResponse<LoginInfo>

    //微信登录
    @POST("miniProgram/wxlogin")
    suspend fun wxLogin(@Body login: WxLoginRequest): CommonDataResponse<LoginInfo>

    //获取验证码
    @POST("login/sendMessageCode")
    suspend fun getMessageCode(@Body login: CodeRequest): CommonDataResponse<Any?>

    //短信登录
    @POST("login/userLoginByCode")
    suspend fun smsLogin(@Body login: CodeLoginRequest): CommonDataResponse<LoginInfo>

    //绑定手机号
    @POST("login/bindMobile")
    suspend fun bindPhone(@Body login: CodeLoginRequest): CommonDataResponse<Any?>

    //重置密码
    @POST("login/resetPassByMobile")
    suspend fun resetPassword(@Body login: ResetPasswordRequest): CommonDataResponse<Any?>

}
