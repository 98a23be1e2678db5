package com.zalvidex.http.common

import android.content.Context
import com.google.gson.Gson
import com.zalvidex.http.ApiServer
import com.zalvidex.http.Utils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 针对请求为application/json,且包含{"code"=XXX,"msg":"XXXX"}的token效验
 */
class TokenVerifier constructor(
        private val apiServer: ApiServer?,
        private val isUpdateDefaultConfig: Boolean = false,
        private val context: Context?
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The check happens after the call completes, so the request has already reached the
        // server when this fails.
        val response = chain.proceed(chain.request())
        val responseBody = Utils.getResponseBodyAsString(response)
        val code = try{
            // A body that is not JSON, or is empty, makes Gson throw or yield null. Such a body
            // carries no code, so the response is passed on unchanged.
            Gson().fromJson<CommonResponse>(responseBody,CommonResponse::class.java).code
        }catch (e:Throwable){
            null
        }
        // The expired-login check runs only when a context was supplied. Without one, 9999
        // responses pass through as normal.
        if(context != null && code == CommonDataResponse.ApiException.CODE_AUTH_INVALID){
            throw IOException("登录已过期")
        }
        return response
    }


}
