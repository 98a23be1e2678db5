/*
 * Holds stateless text and input helpers: keyword highlighting in a SpannableString, HTML colour
 * and bold wrappers, a test for whether a touch fell outside an EditText, keyboard hiding, and
 * inserting text at an Editable's selection. Highlighting escapes the keyword first so that it
 * matches literally rather than as a regular expression.
 */
package com.zalvidex.travel.utils

import android.app.Activity
import android.content.Context
import android.os.IBinder
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import java.util.regex.Pattern

class WordUtils {
    companion object {
        /**
         * Colours each match of keyword in text with the colour resource color. An empty keyword,
         * or one not found, returns the text unstyled. For example, "a.b a.b" with keyword "a.b"
         * escapes to "a\.b" and colours ranges 0–3 and 4–7.
         */
        fun matcherSearchTitle(context: Context, color: Int, text: String, keyword: String): SpannableString {
            val builder = SpannableString(text)
            val key = escapeExprSpecialWord(keyword)
            val text1 = escapeExprSpecialWord(text)
            if (text1.contains(key) && !TextUtils.isEmpty(key)) {
                try {
                    val p = Pattern.compile(key)
                    val m = p.matcher(builder)
                    while (m.find()) {
                        val start = m.start()
                        val end = m.end()
                        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                } catch (e: Exception) {
                    // Failures are only logged, so the caller still gets the text, and any spans
                    // set before the failure remain.
                    Logger.i(e.toString())
                }
            }
            return builder
        }

        /**
         * Backslash is escaped first, so backslashes added for later characters are not doubled;
         * for example, "1+1" becomes "1\+1".
         */
        private fun escapeExprSpecialWord(keyword: String): String {
            var keyword = keyword
            if (!TextUtils.isEmpty(keyword)) {
                val fbsArr = arrayOf("\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|")
                for (key in fbsArr) {
                    if (keyword.contains(key)) {
                        keyword = keyword.replace(key, "\\$key")
                    }
                }
            }
            return keyword
        }

        fun color(content: String, color: Int): String {
            // toHexString drops leading zeros and keeps a non-zero alpha byte, so 0xFFFF0000 gives
            // "#ffff0000".
            return "<font color=\"#" + Integer.toHexString(color) + "\" >" + content + "</font>"
        }

        fun bold(content: String): String {
            return "<b>$content</b>"
        }

        /**
         * Returns true only for an EditText when the touch lies outside its window bounds. Points
         * exactly on an edge count as outside because the comparisons are strict.
         */
        fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
            if (v != null && v is EditText) {
                val l = intArrayOf(0, 0)
                v.getLocationInWindow(l)
                val left = l[0]
                val top = l[1]
                val bottom = top + v.height
                val right = left + v.width
                return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
            }
            return false
        }

        fun hideKeyboard(activity: Activity?, token: IBinder?) {
            // A null token skips hiding entirely.
            if (token != null) {
                val im = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }

        fun insertSpannableString(editable: Editable, text: CharSequence) {
            try {
                // Replaces the selection with text. A missing selection (-1) becomes 0, and
                // reversed bounds are swapped, so a selection of 5..2 becomes replace(2, 5, text).
                var start = Selection.getSelectionStart(editable)
                var end = Selection.getSelectionEnd(editable)
                if (start == -1) {
                    start = 0
                }
                if (end == -1) {
                    end = 0
                }
                if (end < start) {
                    val temp = end
                    end = start
                    start = temp
                }
                editable.replace(start, end, text)
            } catch (e: Exception) {
                // On any failure, the text is inserted at the start instead.
                e.printStackTrace()
                editable.replace(0, 0, text)
            }
        }
    }

}
