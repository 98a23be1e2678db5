/*
 * Draws a progress ring that animates from empty to a given percentage, with a label in its
 * centre. Attributes read once in init fix the colours, stroke width and radius. setPercentData
 * drives the mutable percent field through a ValueAnimator, and each frame invalidates the view so
 * onDraw redraws the arc from that field. onMeasure asks for just enough room for the ring, and
 * onDraw shrinks the radius if the view ends up smaller. A running animation is cancelled when a
 * new one starts and when the view leaves its window.
 */
package com.zalvidex.travel.utils.widget

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.zalvidex.travel.R

/**
 * A ring showing a percentage: the full ring in arcColor, the share from the top clockwise in a
 * gradient from arcStartColor to arcEndColor, and a text in the middle.
 */
class CirclePercentBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val arcColor: Int
    private val arcStartColor: Int
    private val arcEndColor: Int
    private val arcWidth: Float
    private val circleRadius: Float
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arcRect = RectF()
    private var percent = 0f
    private var centerText: String = ""
    private var animator: ValueAnimator? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CirclePercentBar, defStyleAttr, 0)
        arcColor = ta.getColor(R.styleable.CirclePercentBar_arcColor, Color.parseColor("#EEEEEE"))
        arcStartColor = ta.getColor(R.styleable.CirclePercentBar_arcStartColor, Color.parseColor("#28A9AD"))
        // The end colour defaults to the start colour, so without arcEndColor the arc is one flat
        // colour.
        arcEndColor = ta.getColor(R.styleable.CirclePercentBar_arcEndColor, arcStartColor)
        // XML dimensions arrive in pixels. The defaults are converted from dp and sp so they scale
        // with screen density the same way.
        arcWidth = ta.getDimension(R.styleable.CirclePercentBar_arcWidth, dp(4f))
        circleRadius = ta.getDimension(R.styleable.CirclePercentBar_circleRadius, dp(24f))
        textPaint.color = ta.getColor(R.styleable.CirclePercentBar_centerTextColor, Color.parseColor("#242529"))
        textPaint.textSize = ta.getDimension(R.styleable.CirclePercentBar_centerTextSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics))
        // The TypedArray is recycled once every attribute has been read; nothing may be read from
        // it after this.
        ta.recycle()
        ringPaint.style = Paint.Style.STROKE
        ringPaint.strokeWidth = arcWidth
        ringPaint.color = arcColor
        arcPaint.style = Paint.Style.STROKE
        arcPaint.strokeWidth = arcWidth
        // Round caps give the arc semicircular ends that reach half a stroke width past the swept
        // angle.
        arcPaint.strokeCap = Paint.Cap.ROUND
        textPaint.textAlign = Paint.Align.CENTER
    }

    /**
     * Shows [percent] (0 to 100) of the ring, growing to it from zero through [interpolator], with
     * [text] in the middle.
     */
    fun setPercentData(percent: Float, text: String?, interpolator: TimeInterpolator) {
        centerText = text ?: ""
        // Cancelling the previous animator first stops two animations from writing percent in
        // turn.
        animator?.cancel()
        // Out-of-range input is clamped, so 120 animates to a full ring and -5 to an empty one.
        animator = ValueAnimator.ofFloat(0f, percent.coerceIn(0f, 100f)).apply {
            duration = 1000
            this.interpolator = interpolator
            addUpdateListener {
                // Each frame stores only the percentage. onDraw turns it into an angle.
                this@CirclePercentBar.percent = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The stroke is centred on the circle, so the ring needs its diameter plus one stroke
        // width. With the default 24dp radius and 4dp stroke, that is 52dp before padding.
        val size = (2 * circleRadius + arcWidth).toInt()
        setMeasuredDimension(resolveSize(size + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(size + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // Half the stroke width is taken off so the stroke stays inside the view. A 40px-wide view
        // with a 4px stroke limits the radius to 18px, even if circleRadius is larger.
        val radius = minOf(circleRadius, minOf(width, height) / 2f - arcWidth / 2)
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius)
        canvas.drawCircle(cx, cy, radius, ringPaint)
        // The gradient starts at the top, where the arc starts.
        arcPaint.shader = SweepGradient(cx, cy, intArrayOf(arcStartColor, arcEndColor), null).also {
            val matrix = android.graphics.Matrix()
            // SweepGradient begins on the positive x axis, so it is turned a quarter turn back
            // about the centre.
            matrix.setRotate(-90f, cx, cy)
            it.setLocalMatrix(matrix)
        }
        // -90 degrees is the top, and the sweep is a share of 360. For example, 25 percent sweeps
        // 90 degrees clockwise, ending at the right side.
        canvas.drawArc(arcRect, -90f, 360f * percent / 100f, false, arcPaint)
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the text's vertical middle sits on cy.
        val baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(centerText, cx, baseline, textPaint)
    }

    override fun onDetachedFromWindow() {
        // Cancelling here stops a running animation from invalidating a view that is no longer
        // attached.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
