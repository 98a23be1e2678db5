/*
 * Adds an OkHttp logging interceptor to the client builder, creating a builder when none is passed
 * in.
 */
package com.zalvidex.http.common

import android.content.Context
import com.zalvidex.http.ApiServer
import com.zalvidex.http.OkHttpIniter
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * 日志输出
 *
 * @see okhttp3.logging.HttpLoggingInterceptor
 */
class LoggingIniter : OkHttpIniter {

    override fun initialize(
            target: OkHttpClient.Builder?,
            apiServer: ApiServer?,
            context: Context?
    ): OkHttpClient.Builder {
        val builder = target ?: OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptor()
        // BODY logs request and response lines, headers and full bodies.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return builder.addInterceptor(loggingInterceptor)
    }

}
