/*
 * Drops a shadowed panel that lists note labels in a four-column grid, highlights the label whose
 * id was passed in, and reports each tapped label id through OnLabelChooseChangeListener.
 * Selection state lives in NoteLabelPopFilterAdapter. The popup only forwards taps to it and to
 * the listener, and stays open until the filter icon is tapped.
 */
package com.zalvidex.travel.utils.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.zalvidex.common.widget.IconFontView
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.NoteLabelPopFilterAdapter
import com.zalvidex.travel.bean.IdWithName

class NoteLabelFilterPopupView(
    mContext: Context,
    private val labelList: MutableList<IdWithName>,
    private val labelId: Int = -1
) : PartShadowPopupView(mContext) {

    override fun onCreate() {
        super.onCreate()
        val rvLabelFilter: RecyclerView = findViewById(R.id.rv_label_filter)
        val gridLayoutManager = GridLayoutManager(context, 4)
        rvLabelFilter.layoutManager = gridLayoutManager
        val mAdapter = NoteLabelPopFilterAdapter(R.layout.item_note_label_pop_filter, labelList)
        rvLabelFilter.adapter = mAdapter
        mAdapter.apply {
            setSelectLabelId(labelId)
        }
        // The position check skips taps outside labelList. The adapter is updated before the
        // listener runs, so the highlight moves even when no listener is set.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (position < labelList.size) {
                val name = labelList[position]
                mAdapter.setSelectLabelId(name.id)
                mLabelChooseListener?.labelChoose(name.id)
            }
        }
        findViewById<IconFontView>(R.id.filter_icon).setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.view_note_label_filter_tab
    }

    /**
     * Read at each tap, so it may be set at any time before the first choice.
     */
    private var mLabelChooseListener: OnLabelChooseChangeListener? = null

    fun setOnLabelChooseChange(
        listener: OnLabelChooseChangeListener
    ) {
        mLabelChooseListener = listener
    }

    interface OnLabelChooseChangeListener {
        fun labelChoose(labelId: Int)
    }
}
