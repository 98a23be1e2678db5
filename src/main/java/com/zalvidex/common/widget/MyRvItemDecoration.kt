/*
 * Draws a divider under every item of a vertical RecyclerView except the last. getItemOffsets
 * reserves the line's height below each such item, and onDraw paints a rectangle into that gap
 * across the list's padded width.
 */
package com.zalvidex.common.widget

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/** A 1dp divider of the given colour between the rows of a vertical list (none after the last). */
class MyRvItemDecoration(@ColorInt color: Int) : RecyclerView.ItemDecoration() {

    /**
     * The height is at least 1px, so the line still shows on a low-density screen where 1dp would
     * round down to 0.
     */
    private val mDividerHeight = max(1, TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt())
    private val mPaint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With one item, last is 0 and the range is empty, so no offset is added. A view at
        // NO_POSITION (-1) also falls outside the range.
        val last = state.itemCount - 1
        outRect.set(0, 0, 0, if (position in 0 until last) mDividerHeight else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val last = state.itemCount - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) !in 0 until last) continue
            // Adding translationY keeps the line attached to its row while the row animates.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin + child.translationY
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + mDividerHeight, mPaint)
        }
    }
}
