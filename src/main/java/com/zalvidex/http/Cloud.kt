/*
 * Holds one process-wide client. init stores the application context and the ApiServer and drops
 * any cached Retrofit and API instances. The first createRetrofitApi call then builds Retrofit
 * lazily through obtainRetrofit, and each created interface is cached by its class. Both public
 * methods are synchronized on the single instance, so a re-init cannot interleave with a build.
 */
package com.zalvidex.http

import android.content.Context
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.ConcurrentHashMap

/**
 * Entry point of every API call: the app registers its ApiServer once at start ([init]); the
 * OkHttp client and the Retrofit instance are then built by running the server's initers in their
 * listed order, and each API interface is created once.
 */
class Cloud private constructor() {

    private var context: Context? = null
    private var apiServer: ApiServer? = null
    private var retrofit: Retrofit? = null
    private val apis = ConcurrentHashMap<Class<*>, Any>()

    @Synchronized
    fun init(context: Context, apiServer: ApiServer) {
        // Keeping the application context means no activity is held beyond its own life.
        this.context = context.applicationContext
        this.apiServer = apiServer
        // Clearing both caches makes the next createRetrofitApi call rebuild against the new
        // server.
        retrofit = null
        apis.clear()
    }

    /**
     * Null until [init] has run, or when the interface can't be created.
     */
    @Synchronized
    fun <T> createRetrofitApi(api: Class<T>): T? {
        apis[api]?.let { return api.cast(it) }
        val built = obtainRetrofit() ?: return null
        return try {
            built.create(api).also { apis[api] = it as Any }
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    private fun obtainRetrofit(): Retrofit? {
        retrofit?.let { return it }
        val server = apiServer ?: return null
        var client: OkHttpClient.Builder? = null
        var builder: Retrofit.Builder? = null
        // Each initer receives the builder left by the previous initer of its kind, and other
        // Initer types are skipped; for example, a CacheIniter followed by a second OkHttpIniter
        // hands the cache-configured builder to the second one.
        for (initer in server.getIniterList()) {
            when (initer) {
                is OkHttpIniter -> client = initer.initialize(client, server, context)
                is RetrofitIniter -> builder = initer.initialize(builder, server, context)
            }
        }
        // When no initer produced a builder, plain defaults are used. The base URL is read only
        // here, so changing the system property after the first build has no effect until init
        // runs again.
        return (builder ?: Retrofit.Builder())
            .baseUrl(server.getBaseUrl())
            .client((client ?: OkHttpClient.Builder()).build())
            .build()
            .also { retrofit = it }
    }

    companion object {
        private val cloud = Cloud()

        val instance: Cloud
            @JvmName("instance") get() = cloud

        @JvmStatic
        fun getInstance(): Cloud = cloud
    }
}
