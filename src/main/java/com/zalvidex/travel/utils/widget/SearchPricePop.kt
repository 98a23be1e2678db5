/*
 * Shows a price-range picker in a partial-shadow popup and reports the chosen bounds through
 * OnChooseCallback. onCreate binds the views and resets the state with initPriceRange. After that,
 * bar changes and updatePriceRange rewrite minPrice, maxPrice and the label. Any max above 1000
 * counts as no upper bound, so maxPrice becomes null and the label shows 不限. Confirm passes
 * minPrice and maxPrice to callback and then dismisses, which also fires onDismiss; Cancel only
 * resets.
 */
package com.zalvidex.travel.utils.widget

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.lxj.xpopup.impl.PartShadowPopupView
import com.zalvidex.travel.R

class SearchPricePop(popContent: Context) : PartShadowPopupView(popContent), View.OnClickListener {

    var priceRangeBar: com.jaygoo.widget.RangeSeekBar?=null
    var tvPriceRange: TextView?=null
    var tvMinPrice: TextView ?= null
    var tvMaxPrice: TextView ?= null
    var cancelButton: TextView?=null
    var confirmButton: TextView?=null
    private var checkPosition = -1
    private var mPopCallback: OnChooseCallback? = null
    /**
     * Null means no lower bound. Only initPriceRange or updatePriceRange with a null min set it to
     * null; setRangeValue always stores a number, including 0.
     */
    private var minPrice :Int ?= null
    /**
     * Null means no upper bound; every path that sees a max above 1000 stores null here.
     */
    private var maxPrice :Int ?= null
    override fun getImplLayoutId(): Int {
        return R.layout.pop_search_price
    }

    override fun onCreate() {
        super.onCreate()
        tvPriceRange = findViewById(R.id.tv_price_range)
        tvMinPrice = findViewById(R.id.min_price)
        tvMaxPrice = findViewById(R.id.max_price)
        priceRangeBar = findViewById(R.id.price_range_sb)
        cancelButton = findViewById(R.id.cancel_button)
        confirmButton = findViewById(R.id.confirm_button)
        initPriceRange()
        priceRangeBar?.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                leftSeekBar: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                if (!isFromUser) {
                    // Snap both ends to steps of 100
                    val left = Math.round(leftValue / 100f) * 100
                    // For example, 249 gives 2.49, which rounds to 2, so 200; 1100 stays 1100 and
                    // later reads as unlimited.
                    val right = Math.round(rightValue / 100f) * 100
                    setRangeValue(left, right)
                    Log.e("TAG", "left: $left right:  $right")
                }
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}
            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}
        })
        cancelButton?.setOnClickListener(this)
        confirmButton?.setOnClickListener(this)
    }

    fun setRangeValue(min: Int,max: Int){
        // Example: setRangeValue(200, 1100) stores minPrice 200 and maxPrice null, and shows ￥200
        // - 不限.
        val rightPrice = if (max> 1000) "不限" else "$max"
        maxPrice = if (max> 1000) null else max
        tvPriceRange?.text = "￥$min - $rightPrice"
        tvPriceRange?.setTextColor(context.getColor(R.color.app_main_color))
        minPrice = min

    }

    override fun dismiss() {
        super.dismiss()
        // Runs after the popup closes on every dismiss, including the one Confirm triggers.
        mPopCallback?.onDismiss()
    }

    fun initPriceRange(){
        // 1100 is above the 1000 cut-off, so a fully open bar means no upper limit.
        priceRangeBar?.setProgress(0f,1100f)
        tvPriceRange?.text = "￥0 - 不限"
        minPrice = null
        maxPrice = null
        tvPriceRange?.setTextColor(context.getColor(R.color.color_242529))
    }

     fun updatePriceRange(min: Int?,max:Int?) {
         // Null bounds put the thumbs at 0 and 1100, the same ends initPriceRange uses.
         priceRangeBar?.setProgress(min?.toFloat()?:0f,max?.toFloat()?:1100f)
         val rightPrice = if (max != null && max <= 1000) max.toString() else "不限"
         val leftPrice = if (min == null) "￥0" else "￥$min"
         // Example: (300, null) sets the bar to 300..1100, stores 300 and null, and shows ￥300 -
         // 不限 in the main colour; only (null, null) keeps the default colour.
         maxPrice = if (max != null && max> 1000) null else max
         minPrice = min
         tvPriceRange?.text = "$leftPrice - $rightPrice"
         tvPriceRange?.setTextColor(context.getColor(if (min == null && max == null) R.color.color_242529 else R.color.app_main_color))
    }

    fun setOnChooseCallback(callback: OnChooseCallback?) {
        mPopCallback = callback
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v) {
            // Cancel resets the selection but leaves the popup open.
            cancelButton -> initPriceRange()
            confirmButton -> {
                // callback runs before dismiss, so the receiver gets the values before onDismiss.
                mPopCallback?.callback(minPrice,maxPrice)
                dismiss()
            }
        }
    }

    interface OnChooseCallback {
        fun onDismiss()
        fun callback(minPrice :Int ?,maxPrice :Int ?)
    }
}
