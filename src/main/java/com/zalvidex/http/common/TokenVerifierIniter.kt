/*
 * Installs a TokenVerifier interceptor on the OkHttp builder, handing it the server, context and
 * update flag given here.
 */
package com.zalvidex.http.common

import android.content.Context
import com.zalvidex.http.ApiServer
import com.zalvidex.http.OkHttpIniter
import okhttp3.OkHttpClient

/**
 * OkHttp请求的token校验
 *
 * [TokenVerifier]
 */
class TokenVerifierIniter @JvmOverloads constructor(
        private var isUpdateDefaultTokenConfig: Boolean = false
) : OkHttpIniter {

    /**
     * A null context passed here means the verifier never rejects expired logins.
     */
    override fun initialize(
            target: OkHttpClient.Builder?,
            apiServer: ApiServer?,
            context: Context?
    ): OkHttpClient.Builder = (target ?: OkHttpClient.Builder()).addInterceptor(
            TokenVerifier(apiServer, isUpdateDefaultTokenConfig, context)
    )

}
