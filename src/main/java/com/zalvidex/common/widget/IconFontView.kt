/*
 * Sets a TextView's typeface to a font from the app's assets. The font is loaded on first use and
 * kept in a companion field, so later views reuse the same Typeface.
 */
package com.zalvidex.common.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView drawn with the app's icon font (assets/iconfont.ttf), so that a glyph code such as
 * "\ue6f5" set as its text shows as an icon.
 */
class IconFontView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        typeface = getIconFont(context)
    }

    companion object {
        private const val FONT_PATH = "iconfont.ttf"
        private var sIconFont: Typeface? = null

        /** The font is read once and shared by every icon view. */
        private fun getIconFont(context: Context): Typeface {
            // The font is read through the application context, so loading it does not depend on
            // which activity creates the first view.
            return sIconFont ?: Typeface.createFromAsset(context.applicationContext.assets, FONT_PATH)
                .also { sIconFont = it }
        }
    }
}
