/*
 * Adds a clear button to an EditText by placing an icon in its end compound-drawable slot. The
 * icon is added to or removed from that slot whenever the text or the focus changes. A touch that
 * ends with its x inside the icon's width at the end edge clears the text. For right-to-left
 * layouts that zone is measured from the left edge.
 */
package com.zalvidex.common.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.zalvidex.common.R

/**
 * An EditText that shows a clear icon at its end while it is focused and holds text; a tap on
 * the icon empties the text.
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var mClearDrawable: Drawable? = null

    init {
        // The bounds are set here because setCompoundDrawablesRelative uses a drawable's bounds as
        // they are given.
        mClearDrawable = ContextCompat.getDrawable(context, R.drawable.input_delete_ic)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
        updateClearIcon()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        updateClearIcon()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIcon()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = mClearDrawable
        // Only the finger's release counts, so a tap clears once. Touches while the icon is hidden
        // go to the normal text handling.
        if (icon != null && isClearIconShown() && event.action == MotionEvent.ACTION_UP) {
            // In a right-to-left layout the end slot sits on the left, so the hit zone is measured
            // from the left edge.
            val onIcon = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                event.x <= paddingStart + icon.bounds.width()
            } else {
                event.x >= width - paddingEnd - icon.bounds.width()
            }
            if (onIcon) {
                setText("")
                // Returning true keeps this release from reaching the EditText's own touch
                // handling.
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * This is an identity check on the end slot: the icon counts as shown only when
     * updateClearIcon has put this exact drawable there.
     */
    private fun isClearIconShown() = compoundDrawablesRelative[2] === mClearDrawable

    private fun updateClearIcon() {
        // Called from the EditText constructor before the icon is loaded.
        val icon = mClearDrawable ?: return
        val drawables = compoundDrawablesRelative
        val show = isFocused && !text.isNullOrEmpty()
        // The other three slots are passed back unchanged, so drawables set from XML are kept.
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (show) icon else null, drawables[3])
    }
}
