/*
 * Writes a caught exception and its stack trace to the error log, prefixing the message with the
 * app's package name.
 */
package com.zalvidex.travel.utils

import android.content.Context
import android.util.Log

/**
 * Reports a caught exception by writing it, with its stack trace, to the log under the caller's
 * tag and the app's package.
 */
object ExceptionReporter {

    fun report(context: Context, tag: String, exception: Exception) {
        // Passing the exception as the third argument lets the log print its full stack trace.
        Log.e(tag, "${context.packageName}: ${exception.message}", exception)
    }
}
