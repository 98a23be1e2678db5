/*
 * Adds an OkHttp disk cache, capped at maxSize bytes (10 MiB by default), in an "http" folder
 * under the app's cache directory.
 */
package com.zalvidex.http.common

import android.content.Context
import com.zalvidex.http.ApiServer
import com.zalvidex.http.OkHttpIniter
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File

/**
 * OkHttp的HTTP缓存, in the app's cache directory (no cache without a context).
 */
class CacheIniter constructor(private val maxSize: Long = 10L * 1024 * 1024) : OkHttpIniter {

    override fun initialize(
            target: OkHttpClient.Builder?,
            apiServer: ApiServer?,
            context: Context?
    ): OkHttpClient.Builder {
        // Creates a builder when this initer runs first, so it works at any position in the initer
        // list.
        val builder = target ?: OkHttpClient.Builder()
        return if (context == null) builder else builder.cache(Cache(File(context.cacheDir, "http"), maxSize))
    }

}
