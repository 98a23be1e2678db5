/*
 * Shows a paged list of activities of one of two types, picked by tab, with a search box whose
 * suggestion popup both filters the list and opens a detail screen directly. Every list request
 * goes through getList, which reads the shared page counter, activityType and the search box text.
 * Results come back through the view model's activityListResult observer, which rebuilds the list
 * when page is 1 and advances page on success, so a caller wanting a fresh list must set page to 1
 * before calling getList. Suggestions travel separately through activitySearchResult into
 * mSearchList and the popup, while search history lives in mHistoryList and is saved to
 * preferences after each change.
 */
package com.zalvidex.travel.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.ActivityListAdapter
import com.zalvidex.travel.bean.ActivityListBean
import com.zalvidex.travel.bean.HistoryType
import com.zalvidex.travel.bean.SearchHistoryBean
import com.zalvidex.travel.bean.SearchResultBean
import com.zalvidex.travel.databinding.ActivityListActivityBinding
import com.zalvidex.travel.request.ActivityListRequest
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.SpUtils
import com.zalvidex.travel.utils.widget.AssociationSearchPopup
import com.zalvidex.travel.viewModel.HomeViewModel

/**
 * 活动列表
 */
class ActivityListActivity : BaseActivity<ActivityListActivityBinding>() {

    companion object{
        /**
         * Stores the type under "activityType", which initData reads back with a default of 1;
         * with a null context the intent is built but nothing is started.
         */
        fun startActivityList(activity: Context?, type: Int = 1) {
            val intent = Intent(activity, ActivityListActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("activityType", type)
            intent.putExtras(bundle)
            activity?.startActivity(intent)
        }
    }

    /**
     * Inflated once in initView and attached only after the last page has arrived with at least
     * one row.
     */
    private var footerView : View?= null

    /**
     * Built by calling the factory directly, so the instance belongs to this activity object
     * rather than to a ViewModelStore.
     */
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(HomeViewModel::class.java)
    }
    /**
     * Next page to request; while it is 1 the next list result replaces the rows instead of
     * appending.
     */
    private var page = 1
    /**
     * Either 1 or 2, taken from the tab position plus one; type 2 switches the adapter to
     * setSelf(true).
     */
    private var activityType = 1 // 活动类型
    private var searchPop: AssociationSearchPopup? = null  //搜索联想弹窗
    private var searchInput: String?=null
    private var searchHintText = "搜索相关活动"
    /**
     * Holds the latest suggestion rows, used only to check the id passed to choose.
     */
    private var mSearchList:MutableList<ActivityListBean> = mutableListOf()
    /**
     * A LinkedHashSet drops repeats and keeps first insertion order, so searching "a", "b", "a"
     * stores ["a", "b"].
     */
    private var mHistoryList: LinkedHashSet<String> = linkedSetOf()
    private var mList: MutableList<ActivityListBean> = mutableListOf()
    private var submitSearch = false

    override fun getViewBinding(): ActivityListActivityBinding {
        return ActivityListActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        footerView = View.inflate(this, R.layout.customer_list_footer_layout, null)

        val adapter = ActivityListAdapter(CommonUtils.dp2px(8f),mList)
        binding.rvList.adapter = adapter
        val emptyView = View.inflate(this, R.layout.empty_only_text, null)
        val tvTip = emptyView.findViewById<TextView>(R.id.tv_empty_tip)
        tvTip.text = "暂无数据"
        adapter.setEmptyView(emptyView)

        adapter.setOnItemClickListener { _, _, position ->
            if (!CommonUtils.isFastClick() && position < mList.size) {
                goActivityDetail(mList[position].id)
            }
        }
        homeViewModel.activityListResult.observe(this) { result ->
            if (page == 1) {
                mList.clear()
                adapter.setSelf(activityType == 2)
                binding.refreshLayout.finishRefresh()
                if (adapter.hasFooterLayout()){
                    adapter.removeAllFooterView()
                }
                // The empty-search tip follows each first-page result: shown with text in the box
                // and no rows, hidden otherwise.
                binding.searchEmptyTip.visibility =
                    if (!binding.searchEt.text.isNullOrEmpty() && result.data?.list.isNullOrEmpty()) View.VISIBLE else View.GONE
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            // Page advances only on success, so after page 1 loads page is 2, and a failed request
            // for page 2 leaves it at 2 for the next pull.
            if(result.isSuccess){
                page += 1
                result.data?.list?.let { mList.addAll(it) }
                // A null hasNextPage does not equal false, so load-more stays enabled when the
                // flag is missing.
                binding.refreshLayout.setNoMoreData(result.data?.hasNextPage == false)
                // The footer check stops a second copy, and the size check lets the empty view
                // show alone when there are no rows.
                if (result.data?.hasNextPage == false && mList.size>0 && !adapter.hasFooterLayout()){
                    footerView?.let { adapter.addFooterView(it) }
                }
                adapter.notifyDataSetChanged()
            }else{
                showToast(result.msg)
                adapter.notifyDataSetChanged()
            }
        }

        binding.tab.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Position 0 maps to type 1 and position 1 to type 2, and switching restarts
                    // from page 1.
                    activityType = it.position + 1
                    page = 1
                    getList()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Page is not reset here because a successful load already moved it to the
                // following page.
                getList()
            }
        })
    }

    private fun getList() {
        // The box text is sent on every request, so refresh, load-more and tab changes keep the
        // current keyword filter.
        homeViewModel.getActivityListFn(ActivityListRequest(activityType, page, binding.searchEt.text.toString()))
    }

    override fun initData() {

        activityType = intent.getIntExtra("activityType", 1)
        if(activityType == 2){
            // Selecting the second tab fires onTabSelected, which already requests that list, so
            // the getList call below is left out for it.
            binding.tab.selectTab(binding.tab.getTabAt(1))
        }
        // 添加活动搜索历史
        var history = SpUtils.getInstance().getSearchHistory("searchActivityHistory")
        // On first run no history is stored and the set stays empty.
        history?.let { mHistoryList.addAll(it.list) }
        homeViewModel.activitySearchResult.observe(this) { resp ->
            if (resp.isSuccess) {
                mSearchList.clear()
                resp.data?.list?.let {
                    mSearchList.addAll(it)
                    searchPop?.setSearchResultListData( parseActivitySearchList(it))
                }
            }
        }
        if (activityType != 2) getList()
        setOnClickListener(binding.searchEt,binding.clearTip,binding.clearIcon)
    }

    @SingleClick
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == binding.searchEt) {
            this.showAssociationPop()
        } else if(v == binding.clearTip || v == binding.clearIcon){
            // Both the stored input and the box are emptied before reloading, so the page 1
            // request goes out with no keyword.
            searchInput = ""
            binding.searchEt.setText("")
            binding.searchEmptyTip.visibility = View.GONE
            page = 1
            getList()
        }
    }

    /**
     * 显示联想弹窗
     */
    private fun showAssociationPop() {
        // Built once with isDestroyOnDismiss(false), so the same popup is reopened on later taps.
        if (searchPop == null) {
            searchPop = XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
                .isLightStatusBar(true)
                .isDestroyOnDismiss(false)
                .autoOpenSoftInput(true)
                .asCustom(AssociationSearchPopup(this,searchHintText,mHistoryList)) as AssociationSearchPopup
        }
        // Returns early so a second tap while the popup is open does not show it again.
        if (searchPop?.isShow == true) return
        searchPop?.show()
        searchPop?.setOnSearchPopListener(object : AssociationSearchPopup.OnSearchPopListener {
            override fun operate(type: Int, key: String) {
                when (type) {
                    // The key is written into the box before getList, because getList reads its
                    // keyword from the box.
                    1 -> {  // 执行搜索
                        submitSearch = true
                        binding.searchEt.setText(key)
                        searchPop?.dismiss()
                        mHistoryList.add(key)
                        // The whole set is rewritten as a list after each search, so the stored
                        // history keeps the set's order and has no repeats.
                        SpUtils.getInstance().saveSearchHistory("searchActivityHistory",SearchHistoryBean(HistoryType.ACTIVITY,mHistoryList.toList()))
                        page = 1
                        getList()
                    }
                    2 -> { //  删除历史记录
                        mHistoryList.clear()
                        SpUtils.getInstance().saveSearchHistory("searchActivityHistory",SearchHistoryBean(HistoryType.ACTIVITY,mHistoryList.toList()))
                    }
                    3 -> { // 清除输入
                        // Reloads only when there was typed input, so clearing an already empty
                        // box sends no request.
                        if(!searchInput.isNullOrEmpty()){
                            searchInput = ""
                            binding.searchEt.setText(searchInput)
                            page = 1
                            getList()
                        }
                    }
                }
            }

            override fun choose(id: Int) {
                // The detail page opens only if the id is present in the suggestion list
                // mSearchList.
                for (bean in mSearchList) {
                    if(id == bean.id){
                        this@ActivityListActivity.goActivityDetail(id)
                        break
                    }
                }
            }

            override fun onInput(input: String) {
                submitSearch = false
                this@ActivityListActivity.searchInput = input
                binding.searchEt.setText(input)
                // Suggestions are always fetched as page 1 for the current type and leave page and
                // mList untouched.
                homeViewModel.getActivityListSearchFn(ActivityListRequest(activityType, 1, input))
            }

        })
    }

    /*
    跳转详情
     */
    private fun goActivityDetail(id:Int){
        ActivityDetailActivity.startActivityDetail(this@ActivityListActivity,id)
    }

    private fun parseActivitySearchList(originalList: List<ActivityListBean>): MutableList<SearchResultBean> {
        val list = mutableListOf<SearchResultBean>()
        // With searchInput null this returns an empty list; otherwise each name is passed to
        // getSelectText with the input, and the description joins start and end with " - ".
        searchInput?.let {
            originalList.forEach { bean->
                val des = "活动时间:"+bean.start+" - "+bean.end
                val item = SearchResultBean(bean.id, CommonUtils.getSelectText(bean.name,it),des, null, 1)
                list.add(item)
            }
        }
        return list
    }

}
