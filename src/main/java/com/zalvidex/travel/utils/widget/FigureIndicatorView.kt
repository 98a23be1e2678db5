/*
 * Draws a banner's page figure as centred white text at 12sp. setPageSize can change the text's
 * width, so it requests a new layout as well as a redraw, while onPageSelected only redraws.
 * Positions come in zero-based and show one-based. Nothing is drawn until the page count is above
 * zero.
 */
package com.zalvidex.travel.utils.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * A banner indicator that shows the page as a figure, "current/total", in white over its
 * background; the banner tells it the page count and the selected page.
 */
class FigureIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }
    private var pageSize = 0
    private var currentPosition = 0

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
        requestLayout()
        invalidate()
    }

    fun onPageSelected(position: Int) {
        currentPosition = position
        invalidate()
    }

    /**
     * Position 0 of 5 pages shows as 1/5.
     */
    private fun figure(): String = "${currentPosition + 1}/$pageSize"

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The padding equals the text size: one on each side of the width, and one shared above
        // and below in the height. At 12sp on a 3x screen with default font scale, that is 36px.
        val pad = textPaint.textSize
        val width = (textPaint.measureText(figure()) + pad * 2).toInt()
        val height = (textPaint.fontSpacing + pad).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pageSize <= 0) return
        // Subtracting half of descent plus ascent, where ascent is negative, centres the text
        // vertically in the view.
        val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(figure(), width / 2f, baseline, textPaint)
    }
}
