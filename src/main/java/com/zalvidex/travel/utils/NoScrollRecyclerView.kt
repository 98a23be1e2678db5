/*
 * Makes a list that lays out every item at full height and leaves all scrolling to an enclosing
 * scroll container.
 */
package com.zalvidex.travel.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list placed inside a scrolling parent: it measures all its items at full height and never
 * scrolls itself, so the parent scrolls it with the rest of the page.
 */
class NoScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        // With nested scrolling off, flings and drags go only to the parent.
        isNestedScrollingEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // MeasureSpec keeps its mode in the top two bits, so the size must fit in 30 bits. AT_MOST
        // with this largest size lets the list measure its full content height.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
