/*
 * Shows a full-screen search popup that switches between a wrapping list of past queries and a
 * list of suggestion results. Typing non-empty text is forwarded to the listener's onInput, and
 * results come back through setSearchResultListData. Clearing the text empties the results and
 * brings the history back. Submitted queries are added to history once each, using a set kept
 * beside the ordered list the adapter shows. Other events reach the host through operate with a
 * numeric type code, and history is seeded through the constructor or setHistoryListData.
 */
package com.zalvidex.travel.utils.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zalvidex.common.widget.IconFontView
import com.zalvidex.common.widget.MyRvItemDecoration
import com.zalvidex.travel.App
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.SearchHistoryAdapter
import com.zalvidex.travel.adapter.SearchStringListAdapter
import com.zalvidex.travel.bean.SearchResultBean
import com.zalvidex.travel.utils.CommonUtils

class AssociationSearchPopup(
    mContext: Context,
    private val hintText: String,
    private val cacheHistory:LinkedHashSet<String>? = null
): FullScreenPopupView(mContext){

    private var rvHistory: RecyclerView? = null
    private var rvResult: RecyclerView? = null
    private var historyTip: LinearLayout? = null
    private var emptyHistory: LinearLayout? = null
    private var searchInput: SearchView? = null

    private var historyAdapter: SearchHistoryAdapter?=null
    private var resultAdapter: SearchStringListAdapter?=null

    private var clearIcon : IconFontView?=null
    private var clearTip : TextView?=null

    private var mSearchListener: OnSearchPopListener?=null

    /**
     * Ordered history that backs historyAdapter; historySetList mirrors it for duplicate checks on
     * submit, and resultList backs resultAdapter.
     */
    private var historyList: MutableList<String> = mutableListOf()
    private var historySetList: LinkedHashSet<String> = linkedSetOf()
    private var resultList: MutableList<SearchResultBean> = mutableListOf()

    override fun getImplLayoutId(): Int = R.layout.view_association_search_pop

    override fun onCreate() {
        super.onCreate()
        val placeholder = findViewById<TextView>(R.id.placeholder)
        this.rvHistory = findViewById(R.id.search_history)
        this.rvResult = findViewById(R.id.search_result)
        this.historyTip = findViewById(R.id.ll_history_tip)
        this.searchInput = findViewById(R.id.search_input_pop)
        this.emptyHistory = findViewById(R.id.empty_history)

        // Restyles the SearchView's inner text field, which is looked up by the search_src_text id
        // from the xpopup R class.
        val searchEditText = searchInput?.findViewById<TextView>(com.lxj.xpopup.R.id.search_src_text)
        searchEditText?.textSize = 14f
        searchEditText?.setTextColor(context.getColor(R.color.color_242529))
        searchEditText?.setHintTextColor(context.getColor(R.color.color_CCCED4))

        val params = placeholder.layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the content down by App.titleBarHeight so it starts below the title bar area.
        params.setMargins(0, App.titleBarHeight, 0, 0)
        placeholder.requestLayout()

        // FlexWrap.WRAP lets the history chips flow onto new rows instead of one long line.
        val layoutManager = FlexboxLayoutManager(context).apply {
            flexWrap = FlexWrap.WRAP
        }
        rvHistory?.layoutManager = layoutManager
        historyAdapter = SearchHistoryAdapter(R.layout.item_note_label_choose, historyList)
        rvHistory?.adapter = historyAdapter
        historyAdapter?.setOnItemClickListener { _, _, position ->
            if (position < historyList.size) {
                val textBean = historyList[position]
                // Passing true also submits the query, so onQueryTextSubmit fires and a tapped
                // history entry is reported as a type 1 operate call, just like a typed query.
                searchInput?.setQuery(textBean,true)
            }
        }

        rvResult?.layoutManager = LinearLayoutManager(context)
        resultAdapter = SearchStringListAdapter(resultList)
        rvResult?.adapter = resultAdapter
        rvResult?.addItemDecoration(MyRvItemDecoration(context.getColor(R.color.app_back_ground_f5)))

        resultAdapter?.setOnItemClickListener { _, _, position ->
            if (CommonUtils.isFastClick()) {
                return@setOnItemClickListener
            }
            if (position < resultList.size) {
                val bean = resultList[position]
                mSearchListener?.choose(bean.id)
            }
        }
        searchInput?.queryHint = hintText
        searchInput?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String?): Boolean {
                s?.let {
                    // A query already in the set is not added again, so history keeps each text
                    // once in first-submission order, but the listener still gets type 1 on every
                    // submit.
                    if (!historySetList.contains(it)){
                        historySetList.add(it)
                        historyList.add(it)
                        emptyHistory?.visibility = View.GONE
                    }
                    mSearchListener?.operate(1, it)
                }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    // Non-empty text asks the host for suggestions; an empty box clears the
                    // results, so changeHistoryVisible swaps the history panel back in.
                    if (it.isNotEmpty()){
                        mSearchListener?.onInput(it)
                    } else {
                        resultList.clear()
                        resultAdapter?.notifyDataSetChanged()
                        changeHistoryVisible()
                    }
                }
                return true
            }

        })
        clearIcon = findViewById<IconFontView>(R.id.clear_icon)
        clearTip = findViewById<TextView>(R.id.clear_tip)
        clearIcon?.setOnClickListener {
            clearHistory()
        }
        clearTip?.setOnClickListener {
            clearHistory()
        }
        findViewById<ImageView>(R.id.back_pop).setOnClickListener {
            // The back arrow reports type 4, the same code that onBackPressed sends for the system
            // back key.
            dismiss()
            mSearchListener?.operate(4, "")
        }

        // Seeded last, after both adapters exist, because setHistoryListData notifies them.
        cacheHistory?.let {
            setHistoryListData(it)
        }
    }

    override fun onBackPressed(): Boolean {
        mSearchListener?.operate(4, "")
        return super.onBackPressed()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Type 3 is sent only when the popup closes with an empty query.
        if (searchInput?.query?.isEmpty() == true) mSearchListener?.operate(3, "")
    }

    /**
     * Shows the history tip and list while there are no results, and shows the clear controls only
     * when history is non-empty; otherwise shows only the results. For example, 2 history items
     * and 0 results show the history with its clear controls and hide the empty view, while 0 and
     * 0 show the tip and the empty view with no clear controls.
     */
    private fun changeHistoryVisible(){
        if (resultList.isEmpty()) {
            historyTip?.visibility = View.VISIBLE
            rvHistory?.visibility = View.VISIBLE
            clearIcon?.visibility = if (historyList.isEmpty()) View.GONE else View.VISIBLE
            clearTip?.visibility = if (historyList.isEmpty()) View.GONE else View.VISIBLE
            rvResult?.visibility = View.GONE
            historyAdapter?.notifyDataSetChanged()
        } else {
            historyTip?.visibility = View.GONE
            rvHistory?.visibility = View.GONE
            rvResult?.visibility = View.VISIBLE
        }
        emptyHistory?.visibility = if (historyList.isEmpty() && resultList.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun clearHistory(){
        // Empties both history collections, hides the clear controls, and reports type 2 to the
        // host.
        historyList.clear()
        historySetList.clear()
        clearIcon?.visibility = View.GONE
        clearTip?.visibility = View.GONE
        emptyHistory?.visibility = View.VISIBLE
        historyAdapter?.notifyDataSetChanged()
        mSearchListener?.operate(2, "")
    }

    /**
     * 设置历史记录数据
     */
    fun setHistoryListData(list: LinkedHashSet<String>) {
        // The list is replaced, while the set only gains the new entries.
        historyList.clear()
        historyList.addAll(list)
        historySetList.addAll(list)
        changeHistoryVisible()
        historyAdapter?.notifyDataSetChanged()
    }

    /**
     * 设置搜索下拉结果数据
     */
    fun setSearchResultListData(list: List<SearchResultBean>) {
        // A non-empty result list hides the history; an empty one shows it again.
        resultList.clear()
        resultList.addAll(list)
        changeHistoryVisible()
        resultAdapter?.notifyDataSetChanged()
    }

    fun setOnSearchPopListener(listener: OnSearchPopListener) {
        mSearchListener = listener
    }

    interface OnSearchPopListener {
        /**
         * 输入事件
         */
        fun onInput(input: String)

        /**
         * 选择事件
         * @param id 选择某条结果的id
         */
        fun choose(id: Int)

        /**
         * 内部的一些操作
         * @param type 1:内容提交事件 2:清除缓存事件 3:关闭时输入为空 4:点击回退按钮或返回键
         * @param key 提交的内容
         */
        fun operate(type: Int, key: String)
    }
}
