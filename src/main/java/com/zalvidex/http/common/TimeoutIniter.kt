/*
 * Sets one timeout for the connect, read and write phases of an OkHttp client, sixty seconds by
 * default.
 */
package com.zalvidex.http.common

import android.content.Context
import com.zalvidex.http.ApiServer
import com.zalvidex.http.OkHttpIniter
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * OkHttp请求超时设置
 */
class TimeoutIniter constructor(
        private var timeout: Long = 60, private var timeUnit: TimeUnit = TimeUnit.SECONDS
) : OkHttpIniter {

    override fun initialize(
            target: OkHttpClient.Builder?,
            apiServer: ApiServer?,
            context: Context?
    ): OkHttpClient.Builder {
        // A timeout of 0 means no timeout in OkHttp.
        return (target ?: OkHttpClient.Builder()).connectTimeout(timeout, timeUnit)
                .readTimeout(timeout, timeUnit)
                .writeTimeout(timeout, timeUnit)
    }

}
