/*
 * Runs a search screen in one of two modes, picked by the "searchType" intent extra. In mode 1 it
 * pages through locations from CommonViewModel and hands the tapped one back to the caller with
 * setResult. In mode 2 it hosts a NoteView fragment and an AssociationSearchPopup that suggests
 * note titles while the user types; submitting a keyword loads matching notes into the fragment.
 * initView builds whichever mode applies and registers its LiveData observers, initData adds the
 * mode-1 query listener, and showAssociationPop wires the popup callbacks. The paging fields page
 * and requestedPage are shared between the request calls and the location observer, and the note
 * keyword history is kept in SpUtils under "searchNoteHistory".
 */
package com.zalvidex.travel.ui.common

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.zalvidex.travel.App
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.LocationListAdapter
import com.zalvidex.travel.bean.HistoryType
import com.zalvidex.travel.bean.LocationInfo
import com.zalvidex.travel.bean.NoteData
import com.zalvidex.travel.bean.NoteType
import com.zalvidex.travel.bean.SearchHistoryBean
import com.zalvidex.travel.bean.SearchResultBean
import com.zalvidex.travel.databinding.ActivitySearchBinding
import com.zalvidex.travel.ui.note.NoteView
import com.zalvidex.travel.ui.note.detail.PictureNoteActivity
import com.zalvidex.travel.ui.note.detail.VideoNoteActivity
import com.zalvidex.travel.utils.SpUtils
import com.zalvidex.travel.utils.widget.AssociationSearchPopup
import com.zalvidex.travel.viewModel.CommonViewModel
import com.zalvidex.travel.viewModel.NoteViewModel

import java.util.LinkedHashSet
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 搜索
 *
 * searchType
 * 1:位置搜索页
 * 2.笔记搜索页
 */
class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    private val commonViewModel by lazy {
        // NewInstanceFactory.create builds a new instance directly, so it is not held in the
        // activity's ViewModelStore; lazy creates it on first access.
        ViewModelProvider.NewInstanceFactory().create(CommonViewModel::class.java)
    }

    private val noteViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(NoteViewModel::class.java)
    }

    /**
     * page is the next page to request and requestedPage is the page of the request in flight,
     * which the location observer reads; after page 1 loads, page becomes 2.
     */
    private var page = 1
    private var requestedPage = 1
    private val pageSize = 10
    /**
     * Stays -1 when the extra is missing, and then neither mode branch in initView or initData
     * runs.
     */
    private var searchType = -1
    private var searchHintText = "请输入"
    private var searchInput: String? = null

    private var mNoteList: MutableList<NoteData> = ArrayList()
    private var mNoteSearchList: MutableList<SearchResultBean> = ArrayList()
    private var mLocationList: MutableList<LocationInfo> = ArrayList()
    /**
     * A LinkedHashSet keeps keywords in insertion order and drops duplicates, so submitting the
     * same keyword twice stores it once.
     */
    private var mHistoryList: LinkedHashSet<String> = LinkedHashSet()

    private var innerFragment: NoteView? = null
    private var searchPop: AssociationSearchPopup? = null
    private var submitSearch = false

    override fun getViewBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.refreshLayout.setEnableRefresh(false)
        binding.placeholder.layoutParams.apply {
            (this as ViewGroup.MarginLayoutParams).setMargins(0, App.getTitleBarHeight(), 0, 0)
            binding.placeholder.requestLayout()
        }
        searchType = intent.getIntExtra("searchType", -1)
        setOnClickListener(binding.backSearch, binding.llSearch)
        when (searchType) {
            1 -> {
                searchHintText = "搜索地标"
                binding.searchLocation.visibility = View.VISIBLE
                binding.associationSearch.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
                binding.searchLocation.queryHint = searchHintText
                // Looks up the SearchView's inner text field by that id to shrink its text; the
                // safe call skips this if the view is not found.
                binding.searchLocation.findViewById<TextView>(com.lxj.xpopup.R.id.search_src_text)?.textSize = 14F

                binding.rvList.layoutManager = LinearLayoutManager(this)
                val adapter =
                    LocationListAdapter(R.layout.item_location_list, mLocationList).apply {
                        setOnItemClickListener { _, _, position ->
                            if (position < mLocationList.size) {
                                val item = mLocationList[position]
                                val bundle = Intent().apply {
                                    putExtra("id", item.id)
                                    putExtra("name", item.name)
                                    putExtra("labelIds", item.configurationId)
                                }
                                setResult(RESULT_OK, bundle)
                                finish()
                            }
                        }
                    }
                binding.rvList.adapter = adapter

                commonViewModel.locationListResult.observe(this) { res ->
                    binding.refreshLayout.finishLoadMore()
                    if (res.isSuccess()) {
                        res.data?.let {
                            // Load more stays enabled only while the server reports more pages
                            // than have been loaded; the requested page is compared, so with
                            // pages = 3 and page 3 requested it is turned off.
                            binding.refreshLayout.setEnableLoadMore(it.pages > requestedPage)
                            // requestedPage 1 means a new query, so the old results are replaced
                            // rather than extended.
                            if (requestedPage == 1) mLocationList.clear()
                            // page only advances on a result that carries data, so a failed load
                            // is retried with the same page; if page 2 was requested, the next
                            // load-more asks for page 3.
                            page = requestedPage + 1
                            mLocationList.addAll(it.list)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }

                binding.refreshLayout.setOnLoadMoreListener {
                    // Records which page is being asked for so the observer can compare it with
                    // the reported page count.
                    requestedPage = page
                    commonViewModel.getLocationListFn(searchInput, page, pageSize)
                }

                // The first load runs with no keyword, from page 1.
                commonViewModel.getLocationListFn(null, page, pageSize)
            }

            2 -> {
                searchHintText = "搜索相关笔记"
                binding.searchInput.hint = searchHintText
                binding.refreshLayout.visibility = View.GONE
                binding.searchNoteFm.visibility = View.VISIBLE
                innerFragment = NoteView(NoteType.SEARCH)
                supportFragmentManager.beginTransaction().run {
                    replace(R.id.search_note_fm, innerFragment!!)
                    commit()
                }
                SpUtils.getInstance().getSearchHistory("searchNoteHistory")?.let {
                    // Stored history is restored only when it is tagged as note history.
                    if (it.type == HistoryType.NOTE) mHistoryList.addAll(it.list)
                }
                noteViewModel.noteResult.observe(this) { res ->
                    if (page == 1) {
                        mNoteList.clear()
                        mNoteSearchList.clear()
                    }
                    if (res.isSuccess()) {
                        res.data?.list?.let {
                            mNoteList.addAll(it)
                            // Rebuilds the suggestion list from this response alone and pushes it
                            // to the popup.
                            mNoteSearchList = parseNoteSearchList(it)
                            searchPop?.setSearchResultListData(mNoteSearchList)
                        }
                    }
                }
                // In note mode the popup opens at once and serves as the search input.
                showAssociationPop()
            }
        }
    }

    override fun initData() {
        if (searchType == 1) {
            binding.searchLocation.setOnQueryTextListener(object :
                SearchView.OnQueryTextListener {
                // Submit and every text change both restart from page 1 with the current text, so
                // each keystroke sends a new location request.
                override fun onQueryTextSubmit(content: String?): Boolean {
                    searchInput = content
                    page = 1
                    requestedPage = page
                    commonViewModel.getLocationListFn(searchInput, page, pageSize)
                    return true
                }

                override fun onQueryTextChange(content: String?): Boolean {
                    searchInput = content
                    page = 1
                    requestedPage = page
                    commonViewModel.getLocationListFn(searchInput, page, pageSize)
                    return true
                }
            })
        }
    }

    private fun getNoteListBySearch(key: String) {
        // The fragment loads its own search results; this activity's note lists are not touched.
        innerFragment?.getList(NoteType.SEARCH, queryTitle = key)
    }

    private fun showAssociationPop() {
        // The popup is built once and reused; it receives the hint text and the history set when
        // it is built.
        if (searchPop == null) {
            searchPop = XPopup.Builder(this).popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
                .isLightStatusBar(true).autoOpenSoftInput(true)
                .asCustom(AssociationSearchPopup(this, searchHintText, mHistoryList))
                    as AssociationSearchPopup
        }
        // Leaves early when the popup is already visible, so the listener below is not set again.
        if (searchPop?.isShow == true) return
        searchPop?.show()
        searchPop?.setOnSearchPopListener(object : AssociationSearchPopup.OnSearchPopListener {
            // Runs while the user types: it mirrors the text into the activity's input field and
            // asks for suggestions for that text.
            override fun onInput(content: String) {
                submitSearch = false
                searchInput = content
                binding.searchInput.setText(content)
                if (searchType == 1) {
                    requestedPage = page
                    // Requests the current page rather than page 1.
                    commonViewModel.getLocationListFn(searchInput, page, pageSize)
                } else if (2 == searchType) {
                    // Suggestions ask for up to 100 titles in a single page.
                    noteViewModel.selectTrendTitleFn(
                        pageSize = 100, queryTitle = content
                    )
                }
            }

            override fun choose(id: Int) {
                // Looks up the chosen id among the loaded notes; trendType "1" opens the video
                // detail screen and any other value opens the picture one, and the return stops at
                // the first match. An id with no loaded note does nothing.
                if (2 == searchType) {
                    mNoteList.forEach {
                        if (it.trendId?.toInt() == id) {
                            if ("1" == it.trendType) {
                                val intent = Intent(this@SearchActivity, VideoNoteActivity::class.java).apply {
                                    val bundle = Bundle()
                                    bundle.putInt("noteId", id)
                                    putExtras(bundle)
                                }
                                startActivity(intent)
                            } else {
                                val intent =
                                    Intent(this@SearchActivity, PictureNoteActivity::class.java).apply {
                                        val bundle = Bundle()
                                        bundle.putInt("noteId", id)
                                        putExtras(bundle)
                                    }
                                startActivity(intent)
                            }
                            return
                        }
                    }
                }
            }

            override fun operate(type: Int, key: String) {
                // Type 1 submits a keyword, type 2 clears the history, and type 4 closes the
                // screen, but only when no notes have been loaded.
                if (1 == type) {
                    submitSearch = true
                    binding.searchInput.setText(key)
                    searchPop?.dismiss()
                    if (2 == searchType) {
                        // Adding a keyword that is already in the set leaves it in its first
                        // position, and the whole set is saved again.
                        mHistoryList.add(key)
                        SpUtils.getInstance().saveSearchHistory(
                            "searchNoteHistory",
                            SearchHistoryBean(HistoryType.NOTE, mHistoryList.toList())
                        )
                        getNoteListBySearch(key)
                    }
                } else if (2 == type) {
                    // The in-memory history is cleared in both modes, but it is saved back only in
                    // note mode.
                    mHistoryList.clear()
                    if (2 == searchType) {
                        SpUtils.getInstance().saveSearchHistory(
                            "searchNoteHistory",
                            SearchHistoryBean(HistoryType.NOTE, mHistoryList.toList())
                        )
                    }
                } else if (4 == type) {
                    if (mNoteList.isEmpty()) {
                        finish()
                    }
                }
            }
        })
    }

    /**
     * Turns note results into popup suggestion entries carrying a highlighted title; the result is
     * empty when searchInput is null, and notes with a null trendId are skipped.
     */
    private fun parseNoteSearchList(originalList: List<NoteData>): MutableList<SearchResultBean> {
        val newList = mutableListOf<SearchResultBean>()
        searchInput?.let { key ->
            val list = originalList
            for (result in list) {
                result.trendId?.toInt()?.let { id ->
                    newList.add(
                        SearchResultBean(
                            id,
                            getSelectText(result.publishTitle, key)
                        )
                    )
                }
            }
        }
        return newList
    }

    /**
     * 获取匹配关键字的span
     */
    private fun getSelectText(name: String, key: String): SpannableString {
        val searchChStr = SpannableString(name)
        //matcher用来寻找是否包含key
        val matcher: Matcher = Pattern.compile(Pattern.quote(key)).matcher(searchChStr)
        while (matcher.find()) {
            //变色的地方
            val start = matcher.start()
            val end = matcher.end()
            //设置高亮
            searchChStr.setSpan(
                ForegroundColorSpan(getColor(R.color.app_main_color)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return searchChStr
    }

    @SingleClick
    override fun onClick(v: View?) {
        // The base handler runs before this screen's own handling.
        super.onClick(v)
        when (v) {
            binding.backSearch -> {
                finish()
            }

            //搜索框 弹出搜索页面
            binding.llSearch -> {
                // Reopens the search popup; this does nothing if it is already showing.
                showAssociationPop()
            }
        }
    }

}
