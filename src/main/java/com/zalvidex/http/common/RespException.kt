/*
 * Carries a string code and info; neither reaches the superclass, so message stays null.
 */
package com.zalvidex.http.common

class RespException : Exception {

    var code: String
    var info: String

    constructor(code: String, info: String) {
        this.code = code
        this.info = info
    }

    override fun toString(): String = "{" +
            "code='" + code + '\'' +
            ", info='" + info + '\'' +
            '}'

}
