// Stand-in for the BannerViewPager library (not served by any registry): a banner built on
// ViewPager2. create(list) hands the pages to the BaseBannerAdapter; the pager swipes through
// them, turns them by itself every few seconds when auto play is on, shows a dot per page in the
// indicator colours, and reports page changes and page taps.
package com.zhpan.bannerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2

class BannerViewPager<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    fun interface OnPageClickListener {
        fun onPageClick(clickedView: View?, position: Int)
    }

    private val viewPager = ViewPager2(context)
    private val indicator = DotsView(context)
    private var bannerAdapter: BaseBannerAdapter<T>? = null
    private var autoPlay = true
    /**
     * Fixed at three seconds in this stub, while the library lets setInterval change the wait
     * between automatic turns.
     */
    private val interval = 3000L
    private var pageClickListener: OnPageClickListener? = null

    private val turnPage = object : Runnable {
        override fun run() {
            val count = bannerAdapter?.itemCount ?: 0
            if (autoPlay && count > 1) {
                // From the last page this sets page 0, so ViewPager2 scrolls back to the start,
                // and a swipe by hand stops at either end. The library loops by default, so there
                // the first page follows the last one going forward.
                viewPager.currentItem = (viewPager.currentItem + 1) % count
                postDelayed(this, interval)
            }
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = dp(8f) })
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator.current = position
                indicator.invalidate()
            }

            override fun onPageScrollStateChanged(state: Int) {
                // A swipe by hand restarts the wait before the next automatic turn.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) stopLoop()
                else if (state == ViewPager2.SCROLL_STATE_IDLE) startLoop()
            }
        })
    }

    fun setAutoPlay(autoPlay: Boolean): BannerViewPager<T> {
        this.autoPlay = autoPlay
        if (autoPlay) startLoop() else stopLoop()
        return this
    }

    fun setIndicatorSliderColor(normalColor: Int, checkedColor: Int): BannerViewPager<T> {
        indicator.normalPaint.color = normalColor
        indicator.checkedPaint.color = checkedColor
        indicator.invalidate()
        return this
    }

    fun setAdapter(adapter: BaseBannerAdapter<T>): BannerViewPager<T> {
        bannerAdapter = adapter
        adapter.pageClickListener = { view, position -> pageClickListener?.onPageClick(view, position) }
        return this
    }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback): BannerViewPager<T> {
        viewPager.registerOnPageChangeCallback(callback)
        return this
    }

    fun setOnPageClickListener(listener: OnPageClickListener): BannerViewPager<T> {
        pageClickListener = listener
        return this
    }

    /** Shows the pages of data through the adapter, from the first page. */
    fun create(data: List<T>) {
        val adapter = bannerAdapter ?: throw IllegalStateException("setAdapter must be called before create")
        adapter.setData(data)
        if (viewPager.adapter !== adapter) viewPager.adapter = adapter
        indicator.count = data.size
        indicator.current = 0
        indicator.requestLayout()
        viewPager.setCurrentItem(0, false)
        startLoop()
    }

    fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        viewPager.setCurrentItem(item, smoothScroll)
    }

    private fun startLoop() {
        stopLoop()
        if (autoPlay && isAttachedToWindow && (bannerAdapter?.itemCount ?: 0) > 1) postDelayed(turnPage, interval)
    }

    private fun stopLoop() {
        removeCallbacks(turnPage)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoop()
    }

    override fun onDetachedFromWindow() {
        stopLoop()
        super.onDetachedFromWindow()
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    /** One dot per page, the current one in the checked colour. */
    private inner class DotsView(context: Context) : View(context) {
        val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x88FFFFFF.toInt() }
        val checkedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFFFFF.toInt() }
        var count = 0
        var current = 0
        private val radius = dp(3f)
        private val gap = dp(6f)

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val width = if (count > 1) count * 2 * radius + (count - 1) * gap else 0
            setMeasuredDimension(width, if (count > 1) 2 * radius else 0)
        }

        override fun onDraw(canvas: Canvas) {
            for (i in 0 until count) {
                val cx = radius + i * (2 * radius + gap)
                canvas.drawCircle(cx.toFloat(), radius.toFloat(), radius.toFloat(), if (i == current) checkedPaint else normalPaint)
            }
        }
    }
}
