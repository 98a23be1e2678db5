/*
 * Stamps each outgoing OkHttp request with common headers before passing it on. Each header value
 * comes from a lazy name/Callable pair, and the pairs are streamed through an RxJava Observable.
 * The stream drops any name the request already carries, so caller-set headers are kept and their
 * generators never run. A counter in each instance feeds the sequence id, and an MD5 sign covers
 * the stripped body, the app key and the timestamp.
 */
package com.zalvidex.http.openapi

import android.util.Pair
import com.zalvidex.http.ApiServer
import com.zalvidex.http.Utils
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class OpenApiInterceptor(private val apiServer: ApiServer) : Interceptor {
    /**
     * Persists across requests handled by this instance and wraps back to 0 after 9999.
     */
    private var requestSn = 0
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(addCommonHeader(chain.request()))
    }

    //添加通用请求头数据（已存在的请求头不覆盖）
    private fun addCommonHeader(request: Request): Request {
        val builder = request.newBuilder()
        val existNames = request.headers.names()
        // Taken once per request and shared by sequenceId and sign, so both headers carry the same
        // second.
        val chinaTime = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Date())
        val requestBodyAsString = Utils.getRequestBodyAsString(request)
        // The callables run only in forEach after the filter, so a request that already has a
        // sequenceId does not advance the counter.
        Observable.fromArray(
            pair("terminal") { "app" },
            pair("contentType") { "application/json" },
            pair("accessToken") { ApiServer.getDefaultConfig("accessToken") },
            pair("token") { ApiServer.getDefaultConfig("token") },
            pair("appId") { ApiServer.getDefaultConfig("appId") },
            pair("appVersion") { ApiServer.getDefaultConfig("appVersion") },
            pair("appKey") { ApiServer.getDefaultConfig("appKey") },
            pair("clientId") { ApiServer.getDefaultConfig("uuid") },
            pair("sequenceId") { generateNextSequenceId(chinaTime) },
            pair("sign") { signRequest(chinaTime, requestBodyAsString) },

            ).filter { !existNames.contains(it.first) }.forEach { pair ->
            builder.addHeader(pair.first, pair.second.call())
        }
        return builder.build()
    }

    private fun pair(
        name: String,
        func0: Callable<String>
    ): Pair<String, Callable<String>> {
        return Pair.create(name, func0)
    }

    private fun generateNextSequenceId(chinaTime: String): String {
        increaseRequestSn()
        // The counter is zero-padded to six digits after the 14-digit timestamp, so a counter of
        // 42 appends 000042.
        return String.format(Locale.US, "%s%06d", chinaTime, requestSn)
    }

    private fun increaseRequestSn() {
        // Increments before use, so the first id ends in 000001, and after 9999 it resets to 0.
        var next = ++requestSn
        if (next > 9999) next = 0
        requestSn = next
    }

    private fun signRequest(request: Request): Request {
        val requestBody = Utils.getRequestBodyAsString(request).orEmpty()
        val name: String =
            requestBody.replace("\\s+".toRegex(), "") + ApiServer.getDefaultConfig(
                "appId"
            ) + ApiServer.getDefaultConfig("appKey") + request.header("timestamp")
        val sign = Utils.md5(name)
        return request.newBuilder().addHeader("sign", sign).build()
    }

    //生成签名
    private fun signRequest(chinaTime: String, requestBody: String?): String {
        // A null body becomes empty; removing whitespace turns { "a": 1 } into {"a":1}, which then
        // appears on both sides of the app key and time.
        val str = requestBody.orEmpty().replace("\\s+".toRegex(), "")
        val signSource = str + ApiServer.getDefaultConfig("appKey") + chinaTime + str
        return Utils.md5(signSource)
    }

}
