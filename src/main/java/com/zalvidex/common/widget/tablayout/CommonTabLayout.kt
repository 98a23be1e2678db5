/*
 * Builds a row of tabs from a list of entities and paints dividers, an underline and a selection
 * indicator over it. setTabData copies the entities, and notifyDataSetChanged rebuilds one
 * inflated child per entity in a horizontal LinearLayout. Every later update looks up mTabEntities
 * by child position, so the two must stay the same length. currentTab holds the whole selection
 * state. Its setter restyles every tab and triggers a redraw, and onDraw reads the children's
 * laid-out bounds to place the indicator. All style values are read once in the constructor and
 * never change afterwards.
 */
package com.zalvidex.common.widget.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.zalvidex.common.R
import com.zalvidex.common.widget.tablayout.listener.CustomTabEntity
import com.zalvidex.common.widget.tablayout.listener.OnTabSelectListener

/**
 * A row of tabs, each an icon with a title (R.layout.layout_tab_top / _bottom / _left / _right,
 * after tl_iconGravity). A tap on another tab selects it and calls onTabSelect; a tap on the
 * selected tab calls onTabReselect. Setting [currentTab] only moves the selection.
 */
class CommonTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is the only tab holder. Child coordinates are relative to it, so onDraw adds its left
     * position.
     */
    private val mTabsContainer = LinearLayout(context)
    /**
     * The layout keeps its own copy, so later changes to the caller's list do not reach the tabs
     * until setTabData is called again.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>()
    private var mListener: OnTabSelectListener? = null
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * This drawable is reused on every draw to paint the rounded indicator.
     */
    private val mIndicatorDrawable = GradientDrawable()

    private val mIndicatorColor: Int
    private val mIndicatorHeight: Float
    private val mIndicatorWidth: Float
    private val mIndicatorCornerRadius: Float
    private val mIndicatorGravity: Int
    private val mUnderlineColor: Int
    private val mUnderlineHeight: Float
    private val mUnderlineGravity: Int
    private val mDividerColor: Int
    private val mDividerWidth: Float
    private val mDividerPadding: Float
    private val mTextSize: Float
    private val mTextSelectColor: Int
    private val mTextUnselectColor: Int
    private val mTextBold: Int
    private val mTextAllCaps: Boolean
    private val mIconVisible: Boolean
    private val mIconGravity: Int
    private val mIconWidth: Float
    private val mIconHeight: Float
    private val mIconMargin: Float
    private val mTabSpaceEqual: Boolean
    private val mTabWidth: Float
    private val mTabPadding: Float

    /**
     * The value is not range-checked. A value with no matching tab leaves every tab unselected and
     * draws no indicator, and setting it from code never calls the listener.
     */
    var currentTab = 0
        set(value) {
            field = value
            updateTabSelection()
            invalidate()
        }

    init {
        setWillNotDraw(false)
        addView(mTabsContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CommonTabLayout)
        mIndicatorColor = ta.getColor(R.styleable.CommonTabLayout_tl_indicator_color, Color.parseColor("#28A9AD"))
        mIndicatorHeight = ta.getDimension(R.styleable.CommonTabLayout_tl_indicator_height, 0f)
        // The default of -1 makes the indicator as wide as the selected tab. Any positive width is
        // centred on the tab instead.
        mIndicatorWidth = ta.getDimension(R.styleable.CommonTabLayout_tl_indicator_width, -1f)
        mIndicatorCornerRadius = ta.getDimension(R.styleable.CommonTabLayout_tl_indicator_corner_radius, 0f)
        mIndicatorGravity = ta.getInt(R.styleable.CommonTabLayout_tl_indicator_gravity, Gravity.BOTTOM)
        mUnderlineColor = ta.getColor(R.styleable.CommonTabLayout_tl_underline_color, Color.parseColor("#E5E5E5"))
        mUnderlineHeight = ta.getDimension(R.styleable.CommonTabLayout_tl_underline_height, 0f)
        mUnderlineGravity = ta.getInt(R.styleable.CommonTabLayout_tl_underline_gravity, Gravity.BOTTOM)
        mDividerColor = ta.getColor(R.styleable.CommonTabLayout_tl_divider_color, Color.parseColor("#E5E5E5"))
        mDividerWidth = ta.getDimension(R.styleable.CommonTabLayout_tl_divider_width, 0f)
        mDividerPadding = ta.getDimension(R.styleable.CommonTabLayout_tl_divider_padding, dp(12f))
        mTextSize = ta.getDimension(R.styleable.CommonTabLayout_tl_textsize, sp(13f))
        mTextSelectColor = ta.getColor(R.styleable.CommonTabLayout_tl_textSelectColor, Color.parseColor("#333333"))
        mTextUnselectColor = ta.getColor(R.styleable.CommonTabLayout_tl_textUnselectColor, Color.parseColor("#999999"))
        mTextBold = ta.getInt(R.styleable.CommonTabLayout_tl_textBold, TEXT_BOLD_NONE)
        mTextAllCaps = ta.getBoolean(R.styleable.CommonTabLayout_tl_textAllCaps, false)
        mIconVisible = ta.getBoolean(R.styleable.CommonTabLayout_tl_iconVisible, true)
        mIconGravity = ta.getInt(R.styleable.CommonTabLayout_tl_iconGravity, Gravity.TOP)
        mIconWidth = ta.getDimension(R.styleable.CommonTabLayout_tl_iconWidth, 0f)
        mIconHeight = ta.getDimension(R.styleable.CommonTabLayout_tl_iconHeight, 0f)
        mIconMargin = ta.getDimension(R.styleable.CommonTabLayout_tl_iconMargin, dp(2.5f))
        mTabSpaceEqual = ta.getBoolean(R.styleable.CommonTabLayout_tl_tab_space_equal, true)
        // The default of -1 means no fixed width. A positive width takes priority over
        // tl_tab_space_equal in the layout params below.
        mTabWidth = ta.getDimension(R.styleable.CommonTabLayout_tl_tab_width, -1f)
        // The 10dp default applies only to wrap-content tabs, because equal-space and fixed-width
        // tabs get their width from their layout params.
        mTabPadding = ta.getDimension(
            R.styleable.CommonTabLayout_tl_tab_padding,
            if (mTabSpaceEqual || mTabWidth > 0) 0f else dp(10f)
        )
        ta.recycle()
    }

    fun setTabData(tabEntities: ArrayList<CustomTabEntity>) {
        mTabEntities.clear()
        mTabEntities.addAll(tabEntities)
        notifyDataSetChanged()
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener?) {
        mListener = listener
    }

    private fun notifyDataSetChanged() {
        // Tabs are rebuilt from scratch, so any state set on the old tab views is lost.
        mTabsContainer.removeAllViews()
        val layoutId = when (mIconGravity) {
            Gravity.LEFT -> R.layout.layout_tab_left
            Gravity.RIGHT -> R.layout.layout_tab_right
            Gravity.BOTTOM -> R.layout.layout_tab_bottom
            else -> R.layout.layout_tab_top
        }
        for (position in mTabEntities.indices) {
            val tabView = LayoutInflater.from(context).inflate(layoutId, mTabsContainer, false)
            // Only horizontal padding is set here; vertical placement is left to the tab layout
            // file.
            tabView.setPadding(mTabPadding.toInt(), 0, mTabPadding.toInt(), 0)
            // The lambda captures this tab's index, which stays valid until the next rebuild.
            tabView.setOnClickListener { onTabClick(position) }
            // Every tab layout must contain tv_tab_title and iv_tab_icon, or the rebuild throws
            // IllegalArgumentException.
            val title = ViewCompat.requireViewById<TextView>(tabView, R.id.tv_tab_title)
            title.text = mTabEntities[position].getTabTitle()
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
            title.isAllCaps = mTextAllCaps
            val icon = ViewCompat.requireViewById<ImageView>(tabView, R.id.iv_tab_icon)
            icon.visibility = if (mIconVisible) View.VISIBLE else View.GONE
            (icon.layoutParams as ViewGroup.MarginLayoutParams).let {
                if (mIconWidth > 0) it.width = mIconWidth.toInt()
                if (mIconHeight > 0) it.height = mIconHeight.toInt()
                val margin = mIconMargin.toInt()
                // The margin goes on the side of the icon that faces the title: an icon on the
                // left gets a right margin, and an icon on top gets a bottom margin.
                when (mIconGravity) {
                    Gravity.LEFT -> it.rightMargin = margin
                    Gravity.RIGHT -> it.leftMargin = margin
                    Gravity.BOTTOM -> it.topMargin = margin
                    else -> it.bottomMargin = margin
                }
            }
            // Example: 4 equal-space tabs in a 1080px row each get width 0 and weight 1, so each
            // is 270px wide. A tl_tab_width of 200px makes them 800px in total, leaving 280px
            // unused.
            val lp = when {
                mTabWidth > 0 -> LinearLayout.LayoutParams(mTabWidth.toInt(), LayoutParams.MATCH_PARENT)
                mTabSpaceEqual -> LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                else -> LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            }
            mTabsContainer.addView(tabView, lp)
        }
        // The current selection is kept across rebuilds, so the new tabs are styled for it here.
        updateTabSelection()
    }

    private fun onTabClick(position: Int) {
        // The listener runs after the selection has been applied, so it already sees the new
        // currentTab.
        if (position != currentTab) {
            currentTab = position
            mListener?.onTabSelect(position)
        } else {
            mListener?.onTabReselect(position)
        }
    }

    private fun updateTabSelection() {
        for (i in 0 until mTabsContainer.childCount) {
            val selected = i == currentTab
            val tabView = mTabsContainer.getChildAt(i)
            // This relies on the children having been built from this same list.
            val entity = mTabEntities[i]
            val title = ViewCompat.requireViewById<TextView>(tabView, R.id.tv_tab_title)
            title.setTextColor(if (selected) mTextSelectColor else mTextUnselectColor)
            // mTextBold decides when the title paint is fake-bolded: never, only for the selected
            // tab, or always.
            title.paint.isFakeBoldText = mTextBold == TEXT_BOLD_BOTH || (mTextBold == TEXT_BOLD_WHEN_SELECT && selected)
            ViewCompat.requireViewById<ImageView>(tabView, R.id.iv_tab_icon)
                .setImageResource(if (selected) entity.getTabSelectedIcon() else entity.getTabUnselectedIcon())
            // Setting isSelected lets selector drawables in the tab layout follow the selection.
            tabView.isSelected = selected
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = mTabsContainer.childCount
        if (count == 0) return
        // The container sits inside this view's padding, so its left edge shifts child coordinates
        // onto this view's canvas.
        val offset = mTabsContainer.left.toFloat()
        val h = height.toFloat()
        if (mDividerWidth > 0) {
            mPaint.color = mDividerColor
            mPaint.strokeWidth = mDividerWidth
            // Each divider sits at the right edge of a tab, with none after the last one, so count
            // - 1 are drawn. mDividerPadding trims each divider at the top and bottom.
            for (i in 0 until count - 1) {
                val x = offset + mTabsContainer.getChildAt(i).right
                canvas.drawLine(x, mDividerPadding, x, h - mDividerPadding, mPaint)
            }
        }
        if (mUnderlineHeight > 0) {
            mPaint.color = mUnderlineColor
            // Only BOTTOM places the underline at the bottom; any other gravity puts it at the
            // top.
            val top = if (mUnderlineGravity == Gravity.BOTTOM) h - mUnderlineHeight else 0f
            canvas.drawRect(offset, top, offset + mTabsContainer.width, top + mUnderlineHeight, mPaint)
        }
        // The indicator is skipped when its height is zero or when currentTab has no matching tab.
        if (mIndicatorHeight > 0 && currentTab in 0 until count) {
            val tab = mTabsContainer.getChildAt(currentTab)
            var left = offset + tab.left
            var right = offset + tab.right
            if (mIndicatorWidth > 0) {
                // Example: a tab spanning 270 to 540 with a 40px indicator gives a centre of 405
                // and bounds from 385 to 425.
                val center = (left + right) / 2
                left = center - mIndicatorWidth / 2
                right = center + mIndicatorWidth / 2
            }
            val top = if (mIndicatorGravity == Gravity.BOTTOM) h - mIndicatorHeight else 0f
            mIndicatorDrawable.setColor(mIndicatorColor)
            mIndicatorDrawable.cornerRadius = mIndicatorCornerRadius
            mIndicatorDrawable.setBounds(left.toInt(), top.toInt(), right.toInt(), (top + mIndicatorHeight).toInt())
            mIndicatorDrawable.draw(canvas)
        }
    }

    /**
     * This converts the dp defaults to pixels, so they are in the same unit that getDimension
     * returns.
     */
    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun sp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)

    /**
     * These are compared with the result of getInt for tl_textBold, so they are that attribute's
     * integer values.
     */
    private companion object {
        /** tl_textBold: NONE, SELECT, BOTH */
        const val TEXT_BOLD_NONE = 0
        const val TEXT_BOLD_WHEN_SELECT = 1
        const val TEXT_BOLD_BOTH = 2
    }
}
