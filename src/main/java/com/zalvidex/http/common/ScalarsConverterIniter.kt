/*
 * Adds Retrofit's scalars converter, which handles plain strings and primitive bodies, to the
 * given builder or to a new one.
 */
package com.zalvidex.http.common

import android.content.Context
import com.zalvidex.http.ApiServer
import com.zalvidex.http.RetrofitIniter
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * @see retrofit2.converter.scalars.ScalarsConverterFactory
 */
class ScalarsConverterIniter : RetrofitIniter {

    override fun initialize(target: Retrofit.Builder?, apiServer: ApiServer?, context: Context?)
            : Retrofit.Builder {
        // apiServer and context play no part here.
        val builder = (target ?: Retrofit.Builder()).addConverterFactory(
                ScalarsConverterFactory.create()
        )
        return builder
    }

}
