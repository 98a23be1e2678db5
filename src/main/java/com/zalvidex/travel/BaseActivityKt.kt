/*
 * Registers a back-press handler on any AppCompatActivity, with the activity as lifecycle owner;
 * enabled=false adds it disabled.
 */
@file:JvmName("BaseActivityKt")

package com.zalvidex.travel

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.onBackPressed(enabled: Boolean = true, callback: () -> Unit) {
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            callback.invoke()
        }
    })
}
