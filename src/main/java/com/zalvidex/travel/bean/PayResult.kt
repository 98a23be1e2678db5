/*
 * Copies the three known keys of a raw result map into fields; other keys are ignored, and a null
 * map leaves all three fields null.
 */
package com.zalvidex.travel.bean

/**
 * 支付宝支付结果, 取自 PayTask.payV2 返回的 map
 */
class PayResult(rawResult: Map<String?, String?>?) {
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    init {
        rawResult?.forEach { (key, value) ->
            when (key) {
                "resultStatus" -> resultStatus = value
                "result" -> result = value
                "memo" -> memo = value
            }
        }
    }

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
