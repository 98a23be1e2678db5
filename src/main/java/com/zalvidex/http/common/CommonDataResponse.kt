/*
 * Wraps a response code, message and payload, and turns failures into coded exceptions.
 * ApiException.build maps a caught Throwable to a network, timeout, parse or server code with a
 * user-facing message, and toResponse turns that exception back into a payload-free response.
 */
package com.zalvidex.http.common

import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 通用的响应基类
 */
data class CommonDataResponse<T>(
        var code: Int? = null,
        var msg: String,
        var data:T? = null
){

    /**
     * 判断是否请求成功
     */
    fun isSuccess():Boolean = code == 200

    /**
     * The same check in property form, as most callers read it.
     */
    val isSuccess: Boolean
        /**
         * The function and this getter would both compile to a JVM method named isSuccess; the
         * JvmName keeps the two signatures apart.
         */
        @JvmName("isSuccessProperty") get() = isSuccess()

    /**
     * 异常信息
     */
    class ApiException(val code: Int, override val message: String, override val cause: Throwable? = null)
        : RuntimeException(message, cause) {
        companion object {

            /**
             * Public, unlike the other codes, because TokenVerifier compares a parsed response
             * code against it.
             */
            const val CODE_AUTH_INVALID = 9999

            private const val CODE_NET_ERROR = 4000

            private const val CODE_JSON_PARSE_ERROR = 4010

            private const val CODE_TIMEOUT = 4080

            private const val CODE_SERVER_ERROR = 5000

            /**
             * Order matters: UnknownHostException, ConnectTimeoutException and
             * SocketTimeoutException are all IOException subtypes, so they must be tested first; a
             * SocketTimeoutException yields 4080 rather than the generic 4000.
             */
            fun build(e: Throwable): ApiException {
                if (e is HttpException) {
                    return ApiException(CODE_NET_ERROR, "网络异常(${e.code()},${e.message()})")
                } else if (e is UnknownHostException) {
                    return ApiException(CODE_NET_ERROR, "网络连接失败，请检查后再试")
                } else if (e is ConnectTimeoutException) {
                    return ApiException(CODE_TIMEOUT, "请求超时，请稍后再试")
                } else if (e is SocketTimeoutException) {
                    return ApiException(CODE_TIMEOUT, "请求超时，请稍后再试")
                } else if (e is IOException) {
                    return ApiException(CODE_NET_ERROR, "网络异常(${e.message})")
                } else if (e is JSONException) {
                    return ApiException(CODE_JSON_PARSE_ERROR, "数据解析错误，请稍后再试")
                } else {
                    return ApiException(CODE_SERVER_ERROR, "系统错误(${e.message})")
                }
            }
        }
        // The cause is dropped and data stays null.
        fun <T>toResponse():CommonDataResponse<T> = CommonDataResponse(code = code,msg = message)
    }

}
