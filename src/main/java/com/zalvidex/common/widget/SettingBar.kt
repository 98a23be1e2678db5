/*
 * Builds a settings row as a FrameLayout holding two TextViews, one pinned to the start and one to
 * the end, plus a line the row paints itself along its bottom edge. Both TextViews are filled from
 * styled attributes in one loop. The LEFT and RIGHT arrays list each side's attribute indices in
 * the same fixed order, so the same code reads both sides.
 */
package com.zalvidex.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalvidex.common.R

/**
 * A settings row: a text on the left (bar_left*) and one on the right (bar_right*), each with an
 * optional icon before it, and a line along the bottom (bar_line*).
 */
class SettingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mLeftView = TextView(context)
    private val mRightView = TextView(context)
    private val mLinePaint = Paint()
    private val mLineVisible: Boolean
    private val mLineSize: Float
    private val mLineMargin: Float

    init {
        // A FrameLayout skips onDraw by default; without this call the bottom line would never be
        // drawn.
        setWillNotDraw(false)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SettingBar)
        val defaultColor = ContextCompat.getColor(context, R.color.setting_bar_color_333)
        val defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, resources.displayMetrics)
        val iconPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()
        val rowPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt()
        // The code reads side[0] to side[4] as text, hint, colour, size and icon, which is the
        // order both arrays use.
        for ((view, side) in listOf(mLeftView to LEFT, mRightView to RIGHT)) {
            view.text = ta.getString(side[0])
            view.hint = ta.getString(side[1])
            view.setTextColor(ta.getColor(side[2], defaultColor))
            // getDimension already returns pixels, so the unit is PX, and the 15sp default is
            // converted to pixels above to match.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimension(side[3], defaultSize))
            // The icon goes in the start slot, before the text, at its own intrinsic size. When
            // the attribute is absent, the drawable is null and no icon is shown.
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(ta.getDrawable(side[4]), null, null, null)
            view.compoundDrawablePadding = iconPadding
            view.gravity = Gravity.CENTER_VERTICAL
            view.setPadding(rowPadding, rowPadding, rowPadding, rowPadding)
        }
        mLineVisible = ta.getBoolean(R.styleable.SettingBar_bar_lineVisible, true)
        mLinePaint.color = ta.getColor(R.styleable.SettingBar_bar_lineColor, 0xFFECECEC.toInt())
        // These defaults are in pixels: a 1px line with no inset.
        mLineSize = ta.getDimension(R.styleable.SettingBar_bar_lineSize, 1f)
        mLineMargin = ta.getDimension(R.styleable.SettingBar_bar_lineMargin, 0f)
        ta.recycle()
        addView(mLeftView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(mRightView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mLineVisible && mLineSize > 0) {
            // The line is painted inside the bottom edge, inset by the margin on both sides. It
            // overlaps the children's bottom padding rather than adding height to the row.
            canvas.drawRect(mLineMargin, height - mLineSize, width - mLineMargin, height.toFloat(), mLinePaint)
        }
    }

    private companion object {
        /** text, hint, colour, size and icon attrs of each side */
        val LEFT = intArrayOf(R.styleable.SettingBar_bar_leftText, R.styleable.SettingBar_bar_leftHint,
            R.styleable.SettingBar_bar_leftColor, R.styleable.SettingBar_bar_leftSize, R.styleable.SettingBar_bar_leftIcon)
        val RIGHT = intArrayOf(R.styleable.SettingBar_bar_rightText, R.styleable.SettingBar_bar_rightHint,
            R.styleable.SettingBar_bar_rightColor, R.styleable.SettingBar_bar_rightSize, R.styleable.SettingBar_bar_rightIcon)
    }
}
