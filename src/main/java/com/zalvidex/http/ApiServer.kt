/*
 * Describes one backend for Cloud: subclasses supply the base URLs and the initers run to build
 * the client, while the companion keeps a thread-safe, process-wide map of default request values.
 */
package com.zalvidex.http

import java.util.concurrent.ConcurrentHashMap

/**
 * One backend: its base URLs and the initers that build its client. The base URL in use is the
 * first of the list (production) unless the system property [BASE_URL_PROPERTY] names another,
 * which is how a run on this machine points the app at a local server.
 */
abstract class ApiServer {

    abstract fun getBaseUrlList(): MutableList<String>

    abstract fun getIniterList(): MutableList<Initer<*>>

    /**
     * An unset property together with an empty list makes this throw IndexOutOfBoundsException.
     */
    open fun getBaseUrl(): String = System.getProperty(BASE_URL_PROPERTY) ?: getBaseUrlList()[0]

    companion object {
        const val BASE_URL_PROPERTY = "travel.api.baseUrl"

        /**
         * Values sent with every request (token, appId, appKey, ...), kept for the process.
         */
        private val defaultConfig = ConcurrentHashMap<String, String>()

        /**
         * A key that was never set, or a null key, reads as an empty string.
         */
        @JvmStatic
        fun getDefaultConfig(key: String?): String = key?.let { defaultConfig[it] }.orEmpty()

        @JvmStatic
        fun setDefaultConfig(key: String, value: String?) {
            // A null value removes the key, so a later read gives an empty string rather than the
            // old value.
            if (value == null) defaultConfig.remove(key) else defaultConfig[key] = value
        }
    }
}
