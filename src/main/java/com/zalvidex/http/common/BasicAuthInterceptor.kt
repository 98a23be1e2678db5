/*
 * Adds an HTTP Basic Authorization header to each request in the OkHttp chain. A non-null
 * credentials string is sent as given; when it is null, each request builds one from the ApiServer
 * default config values looked up under the two key fields.
 */
package com.zalvidex.http.common

import com.zalvidex.http.ApiServer
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

/**
 * http basic的验证
 *
 * @see okhttp3.Credentials
 */
class BasicAuthInterceptor constructor(
        credentials: String?,
        val userNameKey: String?,
        val passwordKey: String?
) : Interceptor {

    var credentials: String? = null

    init {
        this.credentials = credentials
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // header() replaces any Authorization header the request already carries.
        request = request.newBuilder()
                .header("Authorization", genCredentials())
                .build()
        return chain.proceed(request)
    }

    /**
     * Without a fixed string, the config is read again on every request and nothing is cached.
     */
    private fun genCredentials(): String = credentials ?: Credentials.basic(
            ApiServer.getDefaultConfig(userNameKey),
            ApiServer.getDefaultConfig(passwordKey)
    )
}
