/*
 * Draws an ImageView's image clipped to a circle centred in the padded content area. An optional
 * filled background sits under the image and an optional stroked ring goes around it. Style
 * attributes are read once in the constructor. onDraw works the circle out again from the current
 * size and padding on every draw, so the view needs no size callbacks.
 */
package com.zalvidex.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zalvidex.common.R
import kotlin.math.min

/**
 * An ImageView drawn inside the largest circle that fits its content area, with an optional
 * circle background (civ_circle_background_color) and border (civ_border_width / _color). With
 * civ_border_overlay the border is drawn over the image; otherwise the image sits inside it.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val mBorderWidth: Float
    private val mBorderOverlay: Boolean
    private val mBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val mBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mClipPath = Path()

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0)
        mBorderWidth = ta.getDimension(R.styleable.CircleImageView_civ_border_width, 0f)
        mBorderOverlay = ta.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false)
        mBorderPaint.color = ta.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK)
        mBorderPaint.strokeWidth = mBorderWidth
        mBackgroundPaint.color = ta.getColor(R.styleable.CircleImageView_civ_circle_background_color, Color.TRANSPARENT)
        ta.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        val cx = paddingLeft + contentWidth / 2f
        val cy = paddingTop + contentHeight / 2f
        // Example: a 220x140 view with 10px padding on every side has 200x120 of content, so its
        // centre is (110, 70) and its radius is 60.
        val radius = min(contentWidth, contentHeight) / 2f
        // Without overlay, the image shrinks by the full border width. A radius of 60 with a 4px
        // border gives an image radius of 56, so the ring sits just outside the image.
        val imageRadius = if (mBorderOverlay) radius else radius - mBorderWidth
        // When the border is as wide as the radius or wider, there is no room left and the image
        // is not drawn.
        if (imageRadius > 0) {
            if (mBackgroundPaint.color != Color.TRANSPARENT) {
                canvas.drawCircle(cx, cy, imageRadius, mBackgroundPaint)
            }
            mClipPath.reset()
            mClipPath.addCircle(cx, cy, imageRadius, Path.Direction.CW)
            // Restoring to this save count removes the clip, so the border drawn below is not cut
            // to the image circle.
            val save = canvas.save()
            canvas.clipPath(mClipPath)
            super.onDraw(canvas)
            canvas.restoreToCount(save)
        }
        if (mBorderWidth > 0) {
            // A stroke is centred on its path, so the path runs half a border width inside the
            // radius. A radius of 60 with a 4px border puts the path at 58 and paints from 56 to
            // 60.
            canvas.drawCircle(cx, cy, radius - mBorderWidth / 2, mBorderPaint)
        }
    }
}
