/*
 * Shows a list of IdWithName options in a partial-shadow popup and reports a single tap through
 * OnChooseCallback. onCreate builds a SearchSpecialAdapter over listData. A tap updates the
 * adapter's checked id, sends that id with the item's name, then dismisses, which also fires
 * onDismiss.
 */
package com.zalvidex.travel.utils.widget

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.zalvidex.common.widget.MyRvItemDecoration
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.SearchSpecialAdapter
import com.zalvidex.travel.bean.IdWithName

class SearchSpecialPop(popContent: Context,private val listData: MutableList<IdWithName> = mutableListOf() ) :
    PartShadowPopupView(popContent) {

    var adapter: SearchSpecialAdapter? = null
    private var checkPosition = -1
    private var mPopCallback: OnChooseCallback? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_search_special
    }

    override fun onCreate() {
        super.onCreate()
        val rvList = findViewById<RecyclerView>(R.id.rv_list)
        adapter = SearchSpecialAdapter(listData)
        rvList.adapter = adapter
        rvList.addItemDecoration(MyRvItemDecoration(context.getColor(R.color.app_back_ground_f5)))
        adapter?.setOnItemClickListener { _, _, checkPosition1 ->
            if (checkPosition1 < listData.size) {
                this.checkPosition = checkPosition1
                val checkOrder = listData[checkPosition]
                adapter?.updateCheckedId(checkOrder.id)
                // The name is sent only when the adapter reports a non-null checkedId after the
                // update; otherwise both arguments are null.
                mPopCallback?.callback(adapter?.checkedId, if (adapter?.checkedId != null) checkOrder.name else null)
                dismiss()
            }
        }
    }

    fun updateCheckStatus(id: Int?) {
        // Passing the id already checked only clears checkPosition and leaves the adapter as is.
        // Before onCreate the adapter is null, so the update call does nothing.
        if (id == adapter?.checkedId)
            checkPosition = -1
        else
            adapter?.updateCheckedId(id)

    }

    override fun dismiss() {
        super.dismiss()
        // Fires after every dismiss, including the one that follows an item tap.
        mPopCallback?.onDismiss()
    }

    fun setOnChooseCallback(callback: OnChooseCallback?) {
        mPopCallback = callback
    }

    interface OnChooseCallback {
        fun onDismiss()
        fun callback(checkId: Int?, value: String?)
    }
}
