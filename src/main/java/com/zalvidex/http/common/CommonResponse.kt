/*
 * Base response holding a nullable code and message; success means the code equals SUCCESS_CODE,
 * so a missing code counts as failure.
 */
package com.zalvidex.http.common

/**
 * 通用的响应基类
 */
open class CommonResponse constructor(
        /**
         * 返回码，200表示ok， 9999表示未登录或登录过期
         */
        open var code: Int? = null,
        /**
         * 返回信息
         */
        open var msg: String? = null
) {
    companion object {
        /**
         * 200, the only code isSuccess accepts.
         */
        const val SUCCESS_CODE = 200
    }

    /**
     * 判断是否请求成功
     */
    fun isSuccess():Boolean = code == SUCCESS_CODE

    /**
     * The string also includes the computed success flag.
     */
    override fun toString(): String {
        return "CommonResponse{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", isSuccess()='" + isSuccess() + '\'' +
                '}'
    }

}
