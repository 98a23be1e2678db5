package com.zalvidex.travel.request

/**
 *   desc    : 评论提交 参数:从入住人评价那里获取
 */
class InsertEvaluateRequest(
    val orderId: Int,
    var clean: Float,
    var service: Float,
    var device: Float,
    var cost: Float,
    var content: String = "暂未填写评价内容",
    var picture: String? = null,
)
