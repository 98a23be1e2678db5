/*
 * Hides a TextView whenever its text is empty and shows it again when text arrives. It checks the
 * text after every setText and once when the view is constructed.
 */
package com.zalvidex.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/** A TextView that is shown only while it has text, so an empty title or message takes no room. */
class SmartTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        updateVisibility()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        updateVisibility()
    }

    private fun updateVisibility() {
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
