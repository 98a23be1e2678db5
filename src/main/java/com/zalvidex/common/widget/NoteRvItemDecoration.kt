/*
 * Reserves the same inset on every side of each item and draws nothing. Because the outer items
 * get the inset too, the list's edges get 4dp while the gaps between items get 8dp.
 */
package com.zalvidex.common.widget

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing for note cards and option grids: every item gets 4dp on each side, so two
 * neighbouring items stand 8dp apart whatever the layout manager.
 */
class NoteRvItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * The value is truncated to whole pixels. For example, 4dp at density 2.625 is 10.5 and
     * becomes 10.
     */
    private val mHalfSpace = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(mHalfSpace, mHalfSpace, mHalfSpace, mHalfSpace)
    }
}
