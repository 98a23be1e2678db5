package com.zalvidex.travel.request

/**
 *    desc   : 收藏请求
 */
class BusinessCollectRequest(
    val recordId: String? = null,
)
