/*
 * Adds Gson JSON conversion to a Retrofit builder, as one step in a chain of builder initializers.
 */
package com.zalvidex.http.common

import android.content.Context
import com.zalvidex.http.ApiServer
import com.zalvidex.http.RetrofitIniter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * @see retrofit2.converter.gson.GsonConverterFactory
 */
class GsonConverterIniter : RetrofitIniter {

    override fun initialize(
            target: Retrofit.Builder?,
            apiServer: ApiServer?,
            context: Context?
    ): Retrofit.Builder {
        // With no target, a fresh builder is started; apiServer and context are not used.
        return (target ?: Retrofit.Builder()).addConverterFactory(
                GsonConverterFactory.create()
        )
    }

}
