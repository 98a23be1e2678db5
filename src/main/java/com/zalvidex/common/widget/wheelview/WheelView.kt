/*
 * Draws only the two horizontal divider lines of a selection band centred vertically in the view.
 * The row height and the line paint come from the pickerview styleable attributes, read once when
 * the view is constructed, and onDraw places the band from the view's current height on every
 * draw.
 */
package com.zalvidex.common.widget.wheelview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.zalvidex.common.R

/**
 * The picker wheel of the bottom single-choice dialog: it marks the selection band in its middle
 * with two divider lines, one row high (wheelview_textSize times wheelview_lineSpacingMultiplier).
 * No screen hands it items.
 */
class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val mDividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mItemHeight: Float

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.pickerview, defStyleAttr, 0)
        mDividerPaint.color = ta.getColor(R.styleable.pickerview_wheelview_dividerColor, 0xFFD5D5D5.toInt())
        mDividerPaint.strokeWidth = ta.getDimension(R.styleable.pickerview_wheelview_dividerWidth, 2f)
        val textSize = ta.getDimension(R.styleable.pickerview_wheelview_textSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics))
        // The row height is the text size times the multiplier: with the defaults, 18sp at density
        // 2 is 36px, and 36px times 1.6 gives 57.6px.
        mItemHeight = textSize * ta.getFloat(R.styleable.pickerview_wheelview_lineSpacingMultiplier, 1.6f)
        ta.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Centres the band: a 300px-high view with a 57.6px row puts the lines at 121.2 and 178.8.
        val top = (height - mItemHeight) / 2
        val bottom = top + mItemHeight
        canvas.drawLine(0f, top, width.toFloat(), top, mDividerPaint)
        canvas.drawLine(0f, bottom, width.toFloat(), bottom, mDividerPaint)
    }
}
