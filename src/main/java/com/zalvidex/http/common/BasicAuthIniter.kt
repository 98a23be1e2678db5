package com.zalvidex.http.common

import android.content.Context
import com.zalvidex.http.ApiServer
import com.zalvidex.http.OkHttpIniter
import okhttp3.Credentials
import okhttp3.OkHttpClient

/**
 * 基于Basic的验证
 *
 * [ApiServer.getDefaultConfig]
 */
class BasicAuthIniter constructor(
        private val userName: String,
        private val password: String,
        private val userNameKey: String? = null,
        private val passwordKey: String? = null
) : OkHttpIniter {

    /**
     * The user name and password are Basic-encoded here, and that string becomes the Authorization
     * header value.
     */
    override fun initialize(
            target: OkHttpClient.Builder?,
            apiServer: ApiServer?,
            context: Context?
    ): OkHttpClient.Builder = (target ?: OkHttpClient.Builder()
            ).addInterceptor(BasicAuthInterceptor(Credentials.basic(userName, password), userNameKey, passwordKey))

}
