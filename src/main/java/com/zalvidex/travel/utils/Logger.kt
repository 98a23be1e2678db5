/*
 * Sends info and error messages to the log under one fixed tag.
 */
package com.zalvidex.travel.utils

import android.util.Log

/**
 * The app's log, under one tag.
 */
object Logger {
    private const val TAG = "travel"

    fun i(msg: String?) {
        // A null message is logged as the text "null".
        Log.i(TAG, msg.toString())
    }

    fun e(msg: String?) {
        Log.e(TAG, msg.toString())
    }
}
