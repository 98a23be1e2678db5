/*
 * Stateless helpers that turn OkHttp request and response bodies into text and hash strings to MD5
 * hex.
 */
package com.zalvidex.http

import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.security.MessageDigest

object Utils {

    /**
     * The request body as UTF-8 text; null when the request has none.
     */
    fun getRequestBodyAsString(request: Request): String? {
        val body = request.body ?: return null
        val buffer = Buffer()
        body.writeTo(buffer)
        return buffer.readUtf8()
    }

    /**
     * Reads a copy of the body, so the response can still be consumed by its caller.
     */
    fun getResponseBodyAsString(response: Response): String =
        response.peekBody(Long.MAX_VALUE).string()

    /**
     * Lower-case hex MD5 of the UTF-8 bytes.
     */
    fun md5(source: String): String =
        MessageDigest.getInstance("MD5").digest(source.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
