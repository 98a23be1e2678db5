/*
 * Supplies ApiServer with its base URLs and its initers through two overrides, and each override
 * builds a fresh mutable list on every call.
 */
package com.zalvidex.http.openapi

import com.zalvidex.http.ApiServer
import com.zalvidex.http.Initer
import com.zalvidex.http.common.CacheIniter
import com.zalvidex.http.common.GsonConverterIniter
import com.zalvidex.http.common.ScalarsConverterIniter
import com.zalvidex.http.common.TimeoutIniter
import com.zalvidex.http.common.TokenVerifierIniter

import com.zalvidex.http.common.ValidateEagerlyIniter

class OpenApi : ApiServer() {
    override fun getBaseUrlList(): MutableList<String> {
       return obtainBaseUrlList()
    }

    override fun getIniterList(): MutableList<Initer<*>> {
        return obtainIniterList()
    }

    private fun obtainBaseUrlList(): MutableList<String> {
        // Per the inline comments, the three hosts are production, test and intranet; each URL
        // ends with a slash.
        return mutableListOf(
            "https://www.travel-api.example/tripome/",//正式环境
            "https://test.travel-api.example/test-tripome/",//测试环境
            "http://172.16.11.83:8081/",//内网
        )
    }

    private fun obtainIniterList(): MutableList<Initer<*>> {
        // OpenApiIniter is listed first; it attaches OpenApiInterceptor to the OkHttp builder.
        return mutableListOf(
            OpenApiIniter(),
            CacheIniter(),
            TokenVerifierIniter(),
            ScalarsConverterIniter(),
            GsonConverterIniter(),
            ValidateEagerlyIniter(),
            TimeoutIniter(),
        )
    }
}
