/*
 * Makes Retrofit validate every service interface method when the service is created.
 */
package com.zalvidex.http.common

import android.content.Context
import com.zalvidex.http.ApiServer
import com.zalvidex.http.RetrofitIniter
import retrofit2.Retrofit

/**
 * 在创建服务接口时即进行效验
 *
 * @see retrofit2.Retrofit.Builder.validateEagerly
 */
class ValidateEagerlyIniter : RetrofitIniter {

    override fun initialize(
            target: Retrofit.Builder?,
            apiServer: ApiServer?,
            context: Context?
    ): Retrofit.Builder {
        // Bad method declarations then fail at create() rather than on first call.
        val builder = (target ?: Retrofit.Builder()).validateEagerly(true)
        return builder
    }

}
