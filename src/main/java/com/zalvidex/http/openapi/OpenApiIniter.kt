/*
 * Hooks OpenApiInterceptor into OkHttp client setup by extending the given builder, or a new one
 * when none is passed, with an interceptor bound to the ApiServer.
 */
package com.zalvidex.http.openapi

import android.content.Context
import com.zalvidex.http.ApiServer
import com.zalvidex.http.OkHttpIniter
import okhttp3.OkHttpClient

class OpenApiIniter : OkHttpIniter {
    override fun initialize(
        target: OkHttpClient.Builder?,
        apiServer: ApiServer,
        context: Context
    ): OkHttpClient.Builder {
        return (target ?: OkHttpClient.Builder()).addInterceptor(OpenApiInterceptor(apiServer))
    }
}
