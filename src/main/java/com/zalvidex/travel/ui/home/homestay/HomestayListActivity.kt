/*
 * Shows a paged, filterable list of homestays or hotels and lets the user search, pick stay dates
 * and narrow results. One BusinessListRequest field holds the current query. The date picker, the
 * search popup and the four filter popups each write into it, reset the page counter to 1 and call
 * getList. Results come back through HomeViewModel LiveData observers registered in initView.
 * Those observers either replace the list (page 1) or append to it, then advance the page counter.
 * initView must run before initData, because initData fires the first query and the observers must
 * already be in place.
 */
package com.zalvidex.travel.ui.home.homestay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.scwang.smart.refresh.header.BezierRadarHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvidex.travel.App
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.HomestayListAdapter
import com.zalvidex.travel.bean.Business
import com.zalvidex.travel.bean.HistoryType
import com.zalvidex.travel.bean.IdWithName
import com.zalvidex.travel.bean.SearchHistoryBean
import com.zalvidex.travel.bean.SearchResultBean
import com.zalvidex.travel.databinding.ActivityHomestayListBinding
import com.zalvidex.travel.request.BusinessListRequest
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.SpUtils
import com.zalvidex.travel.utils.widget.AssociationSearchPopup
import com.zalvidex.travel.utils.widget.CalendarDateChoosePop
import com.zalvidex.travel.utils.widget.SearchFilterPop
import com.zalvidex.travel.utils.widget.SearchPricePop
import com.zalvidex.travel.utils.widget.SearchSpecialPop
import com.zalvidex.travel.viewModel.CommonViewModel
import com.zalvidex.travel.viewModel.HomeViewModel
import com.yumi.calendar.model.CalendarModel
import java.util.Calendar
import java.util.Date

class HomestayListActivity : BaseActivity<ActivityHomestayListBinding>() {

    /**
     * Built straight from NewInstanceFactory on first use rather than looked up through a
     * ViewModelProvider store, so this activity holds its own instance.
     */
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(HomeViewModel::class.java)
    }

    private val commonViewModel: CommonViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(CommonViewModel::class.java)
    }

    /**
     * Read from the launching intent. It selects the history key, the wording of the result
     * messages and the business type sent in every request.
     */
    private var businessType = 1        // 1民宿 4酒店
    /**
     * Next page to ask for. Every successful list response increments it, and every new query
     * resets it to 1 first.
     */
    private var page = 1
    private var submitSearch = false

    private var searchPop: AssociationSearchPopup? = null
    /**
     * Hint text handed to the search popup when it is first built.
     */
    private var searchHintText = "请输入"
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * Text last typed in the search popup. parseBusinessSearchList highlights it, and the clear
     * action in the popup checks it.
     */
    private var searchInput: String? = null

    /**
     * Rows shown by the adapter, which holds this same list, so changes appear after
     * notifyDataSetChanged.
     */
    private val mList = mutableListOf<Business>()
    /**
     * Latest suggestion results. choose() accepts only ids found here.
     */
    private val mSearchList = mutableListOf<Business>()
    /**
     * Search history. The linked set drops repeated keys and keeps first-insertion order when
     * saved as a list.
     */
    private val mHistoryList = LinkedHashSet<String>()

    private var footerView: View? = null
    private var mAdapter: HomestayListAdapter? = null

    /**
     * Feature labels from CommonViewModel. The feature popup won't open until this is filled.
     */
    private val mAllLabelList = mutableListOf<IdWithName>()

    /**
     * Sort choices. The ids are not in display order; the id of the chosen entry is what goes into
     * request.sort.
     */
    private val mSortList = mutableListOf<IdWithName>()

    /**
     * Flattened service list: each group entry, built with the extra arguments, is followed by the
     * entries of its facilities.
     */
    private val mAllServiceList = mutableListOf<IdWithName>()

    private var priceDateChoosePop: CalendarDateChoosePop? = null
    private var specialPop: SearchSpecialPop? = null
    private var pricePop: SearchPricePop? = null
    private var sortPop: SearchSpecialPop? = null
    private var filterPop: SearchFilterPop? = null

    /**
     * Created lazily by getList on the first query and replaced by initSearch. Filter setters
     * write into it through safe calls.
     */
    private var request: BusinessListRequest? = null

    /**
     * Arrow flip shown when a filter popup opens, rotating about the view's centre. Duration and
     * fillAfter are set in initData.
     */
    private val openAnimation = RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)

    /**
     * Reverse flip, started from each popup's onDismiss callback.
     */
    private val closeAnimation = RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)


    override fun getViewBinding() = ActivityHomestayListBinding.inflate(layoutInflater)


    override fun initView() {
        footerView = View.inflate(this, R.layout.customer_list_footer_layout, null)

        (binding.placeholder.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, App.titleBarHeight, 0, 0)
        binding.placeholder.requestLayout()

        businessType = intent.getIntExtra("businessType", 1)

        // Pull-to-refresh header painted with a transparent primary colour.
        binding.refreshLayout.setRefreshHeader(BezierRadarHeader(this).setPrimaryColor(getColor(R.color.color_transparent)).setEnableHorizontalDrag(true))
        binding.rvList.layoutManager = LinearLayoutManager(this)
        mAdapter = HomestayListAdapter(mList)
        binding.rvList.adapter = mAdapter
        // Ignores rapid repeated taps and any position at or past the end of mList before opening
        // the detail screen.
        mAdapter?.setOnItemClickListener{ _, _, position ->
            if (!CommonUtils.isFastClick() && position < mList.size) {
                goBusinessDetail(mList[position].id)
            }
        }
        mAdapter?.setOnItemPageClick(object : HomestayListAdapter.OnItemPageClick {
            override fun click(itemPosition: Int) {
                if (!CommonUtils.isFastClick() && itemPosition < mList.size) {
                    goBusinessDetail(mList[itemPosition].id)
                }
            }
        })

        // History is kept under separate preference keys: type 4 reads the hotel key, and every
        // other type reads the homestay key.
        val cacheSearchHistoryBean = SpUtils.getInstance().getSearchHistory(if (4 == businessType) "searchHotelHistory" else "searchHomestayHistory")
        if (cacheSearchHistoryBean != null) {
            mHistoryList.addAll(cacheSearchHistoryBean.list)
        }

        // Refresh restarts from page 1. Load-more uses the page value left by the previous
        // response.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getList()
            }

        })

        // Both refresh indicators are stopped whether the call succeeded or not. Only a successful
        // response with data changes the list.
        homeViewModel.businessListResult.observe(this){
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (it.isSuccess) {
                it.data?.let { bean->
                    if (page == 1) {
                        mList.clear()
                        if (mAdapter?.hasFooterLayout() == true) {
                            mAdapter?.removeAllFooterView()
                        }

                        if (bean.list.isNotEmpty()) {
                            binding.searchEmptyTip.visibility = View.GONE
                            showToast("共找到${bean.total}家${if (4 != businessType) "民宿" else "酒店"}")
                        } else {
                            binding.searchEmptyTip.visibility = View.VISIBLE
                            binding.searchEmptyText.text = "未找到符合条件的${if (4 != businessType) "民宿" else "酒店"}，请修改条件试试"
                        }

                        submitSearch = false
                    }

                    // Advances for the next load-more. For example, after page 1 loads, page
                    // becomes 2, so a swipe up requests page 2.
                    page++
                    mList.addAll(bean.list)

                    // Load-more is disabled when the server reports no next page. The footer is
                    // then added once, and only if there are rows to follow.
                    binding.refreshLayout.setNoMoreData(!bean.hasNextPage)
                    if (!bean.hasNextPage && mList.size > 0 && mAdapter?.hasFooterLayout() == false && footerView != null) {
                        mAdapter?.addFooterView(footerView!!)
                    }

                    mAdapter?.notifyDataSetChanged()
                }
            }
        }

        //搜索
        homeViewModel.searchBusinessResult.observe(this){
            // Replaces the suggestion list with each successful result and passes the converted
            // rows to the search popup, if one has been built.
            if (it.isSuccess) {
                mSearchList.clear()
                it.data?.list?.let { list->
                    mSearchList.addAll(list)
                    searchPop?.setSearchResultListData(parseBusinessSearchList(list))
                }
            }
        }

        // Labels are appended, not replaced, and the label request is sent right after the
        // observer is attached.
        commonViewModel.allLabelResult.observe(this){
            if (it.isSuccess) {
                it.data?.let { labelList ->
                    mAllLabelList.addAll(labelList)
                }
            }
        }
        commonViewModel.getLabelListFn()

        // Fixed sort options. Id 0 is the default entry; the rest map to the server's sort codes
        // as listed.
        mSortList.add(IdWithName(0, "默认排序"))
        mSortList.add(IdWithName(5, "距离排序"))
        mSortList.add(IdWithName(1, "好评优先"))
        mSortList.add(IdWithName(2, "价格最低"))
        mSortList.add(IdWithName(3, "价格最高"))
        mSortList.add(IdWithName(4, "笔记推荐高 → 低"))
        mSortList.add(IdWithName(6, "收藏高 → 低"))

        // Builds the two-level service list consumed by SearchFilterPop, then requests it.
        homeViewModel.allService.observe(this){
            if (it.isSuccess) {
                it.data?.let { serviceList ->
                    serviceList.forEach { service ->
                        mAllServiceList.add(IdWithName(service.id, service.name, 0, null, true))
                        service.serviceFacilityList.forEach { detail ->
                            mAllServiceList.add(IdWithName(detail.id, detail.name))
                        }
                    }
                }
            }
        }
        homeViewModel.getHomeStayServicesInfo()
    }

    override fun initData() {
        // The search text arriving from the caller becomes the first query's name filter through
        // getList.
        binding.searchTip.text = intent.getStringExtra("searchText") ?: ""

        // Missing or empty dates fall back to CommonUtils.getFutureDate() and getFutureDate(1), so
        // a stay range always exists before setCheckInOutDay parses it.
        startDate = intent.getStringExtra("startDate")
        if (startDate.isNullOrEmpty()) {
            startDate = CommonUtils.formatDate2String(CommonUtils.getFutureDate())
        }
        endDate = intent.getStringExtra("endDate")
        if (endDate.isNullOrEmpty()) {
            endDate = CommonUtils.formatDate2String(CommonUtils.getFutureDate(1))
        }

        setCheckInOutDay()

        // First load. It runs after the dates are settled, so the request built here carries them.
        getList()

        openAnimation.duration = 500
        closeAnimation.duration = 500
        openAnimation.repeatCount = 0
        closeAnimation.repeatCount = 0
        // fillAfter keeps the arrow at its end angle after the animation finishes, instead of
        // snapping back.
        openAnimation.fillAfter = true
        closeAnimation.fillAfter = true

        // Registers the listed views with BaseActivity, which routes their taps to onClick below.
        setOnClickListener(binding.iconBack, binding.llCheckTitle, binding.llCheckDate, binding.searchTip, binding.clearTip, binding.clearIcon, binding.llSpecial, binding.llPrice, binding.llSort, binding.llFilter)
    }

    /**
     * Sends the current query for the current page. Any business type other than 1 or 4 only stops
     * the refresh indicators and sends nothing.
     */
    private fun getList() {
        if (businessType != 1 && businessType != 4) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            return
        }
        // The request is built once with the dates and App coordinates current at that moment.
        // Later calls only update page and name on it.
        if (request == null) {
            request = BusinessListRequest(businessType, page, name = null, latitude = App.latitude, longitude = App.longitude, startDate = startDate, endDate = endDate)
        }
        // Text from the search bar becomes the name filter. Empty text is sent as null rather than
        // as an empty string.
        var searchText: String? = binding.searchTip.text.toString()
        if (searchText.isNullOrEmpty()) {
            searchText = null
        }
        request?.page = page
        request?.name = searchText
        request?.let {
            homeViewModel.getBusinessListFn(it)
        }
    }

    /**
     * Resets the search. It clears the text and starts a fresh request that keeps only type, page
     * 1, location and the chosen dates. Then every filter label is returned to its unset look and
     * page 1 is reloaded.
     */
    private fun initSearch() {
        searchInput = ""
        binding.searchTip.text = ""
        page = 1
        request = BusinessListRequest(businessType, page, name = null, latitude = App.latitude, longitude = App.longitude, startDate = startDate, endDate = endDate)

        // Called with no arguments, so each setter restores its default label and colours and sets
        // nothing on the new request. needQuery is false, so only the final getList call queries.
        changeSpecialFilter()
        changePriceFilter()
        pricePop?.initPriceRange()
        changeSortFilter()
        changeServiceFilter()
        filterPop?.initSelectStatus()

        getList()
    }

    @SingleClick
    override fun onClick(v: View?) {
        super.onClick(v)
        when(v) {
            binding.iconBack -> {
                finish()
            }
            // Both the title and the date row open the same date picker.
            binding.llCheckTitle, binding.llCheckDate -> {
                chooseDate()
            }
            binding.searchTip -> {
                showAssociationPop()
            }
            binding.clearTip, binding.clearIcon -> {
                initSearch()
            }
            binding.llSpecial -> {
                // Does nothing until the labels have loaded.
                if (mAllLabelList.isEmpty()) {
                    return
                }
                if (specialPop == null) {
                    // Each filter popup is built once and anchored below topLl. This one takes
                    // half the screen height, with integer division.
                    val dateHeight = CommonUtils.screenHeight / 2
                    specialPop = XPopup.Builder(this).hasShadowBg(true).atView(binding.topLl).popupPosition(PopupPosition.Bottom)
                        .popupHeight(dateHeight).asCustom(SearchSpecialPop(this, mAllLabelList)) as SearchSpecialPop
                    specialPop?.setOnChooseCallback(object : SearchSpecialPop.OnChooseCallback {
                        override fun callback(checkId: Int?, value: String?) {
                            changeSpecialFilter(checkId, value, true)
                        }

                        override fun onDismiss() {
                            binding.iconSpecial.startAnimation(closeAnimation)
                        }

                    })
                }

                // The arrow's open animation starts with every show. The close animation comes
                // from the popup's onDismiss.
                specialPop?.show()
                binding.iconSpecial.startAnimation(openAnimation)
            }
            binding.llPrice -> {
                if (pricePop == null) {
                    // One third of the screen height.
                    val dateHeight = CommonUtils.screenHeight / 3
                    pricePop = XPopup.Builder(this).hasShadowBg(true).atView(binding.topLl).popupPosition(PopupPosition.Bottom)
                        .popupHeight(dateHeight).asCustom(SearchPricePop(this)) as SearchPricePop
                    pricePop?.setOnChooseCallback(object : SearchPricePop.OnChooseCallback {
                        override fun callback(minPrice: Int?, maxPrice: Int?) {
                            changePriceFilter(minPrice, maxPrice, true)
                        }

                        override fun onDismiss() {
                            binding.iconPrice.startAnimation(closeAnimation)
                        }

                    })
                } else {
                    // When reopened, the popup is given the request's current bounds, so a reset
                    // done by initSearch is shown as empty.
                    pricePop?.updatePriceRange(request?.minPrice, request?.maxPrice)
                }

                pricePop?.show()
                binding.iconPrice.startAnimation(openAnimation)
            }
            binding.llSort -> {
                // Sort and feature popups share the SearchSpecialPop class, fed with different
                // lists.
                if (mSortList.isEmpty()) {
                    return
                }
                if (sortPop == null) {
                    val dateHeight = CommonUtils.screenHeight / 2
                    sortPop = XPopup.Builder(this).hasShadowBg(true).atView(binding.topLl).popupPosition(PopupPosition.Bottom)
                        .popupHeight(dateHeight).asCustom(SearchSpecialPop(this, mSortList)) as SearchSpecialPop
                    sortPop?.setOnChooseCallback(object : SearchSpecialPop.OnChooseCallback {
                        override fun callback(checkId: Int?, value: String?) {
                            changeSortFilter(checkId, value, true)
                        }

                        override fun onDismiss() {
                            binding.iconSort.startAnimation(closeAnimation)
                        }

                    })
                }

                sortPop?.show()
                binding.iconSort.startAnimation(openAnimation)
            }
            binding.llFilter -> {
                // Waits for the service list to load.
                if (mAllServiceList.isEmpty()) {
                    return
                }

                if (filterPop == null) {
                    // Divides first, then multiplies: for a 2400 px screen, 2400 / 3 = 800, and
                    // 800 * 2 = 1600 px.
                    val dateHeight = CommonUtils.screenHeight / 3 * 2
                    filterPop = XPopup.Builder(this).hasShadowBg(true).atView(binding.topLl).popupPosition(PopupPosition.Bottom)
                        .popupHeight(dateHeight).asCustom(SearchFilterPop(this, mAllServiceList)) as SearchFilterPop
                    filterPop?.setOnChooseCallback(object : SearchFilterPop.OnChooseCallback {
                        override fun callback(commentScore: Double?, commentNum: Int?, noteNum: Int?, serviceList: Set<Int>) {
                            changeServiceFilter(commentScore, commentNum, noteNum, serviceList, true)
                        }

                        override fun onDismiss() {
                            binding.iconFilter.startAnimation(closeAnimation)
                        }

                    })
                }

                filterPop?.show()
                binding.iconFilter.startAnimation(openAnimation)
            }
        }
    }

    /**
     * A null id means no feature is chosen: the grey icon and dark title come back, and the label
     * shows the default text. Any id turns both the icon and the title to the main colour. With
     * needQuery, the list reloads from page 1.
     */
    private fun changeSpecialFilter(id: Int? = null, value: String? = null, needQuery: Boolean = false) {
        if (id == null) {
            binding.iconSpecial.setColorFilter(getColor(R.color.color_C5C7D4))
            binding.specialTitle.setTextColor(getColor(R.color.color_242529))
        } else {
            binding.iconSpecial.setColorFilter(getColor(R.color.app_main_color))
            binding.specialTitle.setTextColor(getColor(R.color.app_main_color))
        }
        binding.specialTitle.text = value ?: "全部特色"
        request?.let {
            it.configurationId = id
        }

        if (needQuery) {
            page = 1
            getList()
        }
    }

    /**
     * Same pattern as the feature filter, but it writes the chosen id to request.sort.
     */
    private fun changeSortFilter(id: Int? = null, value: String? = null, needQuery: Boolean = false) {
        if (id == null) {
            binding.sortTitle.setTextColor(getColor(R.color.color_242529))
            binding.iconSort.setColorFilter(getColor(R.color.color_C5C7D4))
        } else {
            binding.iconSort.setColorFilter(getColor(R.color.app_main_color))
            binding.sortTitle.setTextColor(getColor(R.color.app_main_color))
        }
        binding.sortTitle.text = value ?: "默认排序"
        request?.let {
            it.sort = id
        }

        if (needQuery) {
            page = 1
            getList()
        }
    }

    /**
     * Colours the price control as active if either bound is set. Both bounds are always written,
     * so passing nulls clears the price range.
     */
    private fun changePriceFilter(minPrice: Int? = null, maxPrice: Int? = null, needQuery: Boolean = false) {
        if (minPrice == null && maxPrice == null) {
            binding.priceTitle.setTextColor(getColor(R.color.color_242529))
            binding.iconPrice.setColorFilter(getColor(R.color.color_C5C7D4))
        } else {
            binding.iconPrice.setColorFilter(getColor(R.color.app_main_color))
            binding.priceTitle.setTextColor(getColor(R.color.app_main_color))
        }
        request?.minPrice = minPrice
        request?.maxPrice = maxPrice

        if (needQuery) {
            page = 1
            getList()
        }
    }

    /**
     * The filter counts as unset only when all three scores are null and the service set is empty
     * or null. In that case the badge is hidden.
     */
    private fun changeServiceFilter(commentScore: Double? = null, commentNum: Int? = null, noteNum: Int? = null, serviceList: Set<Int>? = null, needQuery: Boolean = false) {
        if (commentScore == null && commentNum == null && noteNum == null && serviceList.isNullOrEmpty()) {
            binding.filterTitle.setTextColor(getColor(R.color.color_242529))
            binding.iconFilter.setColorFilter(getColor(R.color.color_C5C7D4))
            CommonUtils.hideViews(binding.filterNum)
        } else {
            binding.iconFilter.setColorFilter(getColor(R.color.app_main_color))
            binding.filterTitle.setTextColor(getColor(R.color.app_main_color))

            // Badge count equals the selected services plus one for each non-null score. For
            // example, services {3, 7} plus a comment score gives 3.
            var filterCount = serviceList?.size ?: 0
            if (commentScore != null) {
                filterCount++
            }
            if (commentNum != null) {
                filterCount++
            }
            if (noteNum != null) {
                filterCount++
            }
            if (filterCount > 0) {
                CommonUtils.showViews(binding.filterNum)
                binding.filterNum.text = filterCount.toString()
            } else {
                CommonUtils.hideViews(binding.filterNum)
            }
        }
        request?.commentScore = commentScore
        request?.commentNum = commentNum
        request?.noteNum = noteNum
        // An empty or null set is sent as null. Otherwise the set is copied into an ArrayList.
        request?.services = if (!serviceList.isNullOrEmpty()) ArrayList(serviceList) else null

        if (needQuery) {
            page = 1
            getList()
        }
    }

    /**
     * The date popup is built only on first use. The preselected dates and the selectable window
     * (today through five months ahead) are fixed at that moment.
     */
    private fun chooseDate() {
        if (priceDateChoosePop == null) {

            val dateList = mutableListOf<Date>()

            if (startDate != null && endDate != null) {
                // The two current dates are passed as the initial selection, but only when both
                // are present.
                dateList.add(CommonUtils.formatDate(startDate))
                dateList.add(CommonUtils.formatDate(endDate))
            }

            val dateHeight = CommonUtils.screenHeight * 3 / 4
            val maxCalendar = Calendar.getInstance()
            maxCalendar.add(Calendar.MONTH, 5)
            val model = CalendarModel(CalendarDateChoosePop.SELECTION_MODE_RANGE, Date(), maxCalendar.time)
            // CalendarModel is handed to the popup as a Gson JSON string.
            val modelJson = Gson().toJson(model)
            priceDateChoosePop = XPopup.Builder(this).hasShadowBg(true).moveUpToKeyboard(false).isViewMode(true).enableDrag(false)
                .popupHeight(dateHeight).asCustom(CalendarDateChoosePop(this, CalendarDateChoosePop.DATE_PICK_TYPE_DEFAULT, modelJson, dateList)) as CalendarDateChoosePop
            priceDateChoosePop?.setOnDateChooseCallback(object : CalendarDateChoosePop.OnDateChooseCallback {
                override fun callback(date: Date?, dateRange: List<Date>?) {
                    // Only a complete two-date range is accepted. The labels and the request take
                    // the new dates, and the list is asked again from page 1.
                    if (dateRange != null && dateRange.size == 2) {
                        startDate = CommonUtils.formatDate2String(dateRange[0])
                        endDate = CommonUtils.formatDate2String(dateRange[1])
                        setCheckInOutDay()
                        request?.startDate = startDate
                        request?.endDate = endDate
                        page = 1
                        getList()
                    }
                }
            })
        }
        priceDateChoosePop?.show()
    }

    /**
     * Parses the stored date strings into local Dates that shadow the fields. It shows each date
     * as MM.dd and the night count from CommonUtils.calculateDateDays.
     */
    private fun setCheckInOutDay() {
        val startDate = CommonUtils.formatDate(startDate)
        val endDate = CommonUtils.formatDate(endDate)
        binding.checkInDate.text = CommonUtils.formatDate2String(startDate, "MM.dd")
        binding.checkOutDate.text = CommonUtils.formatDate2String(endDate, "MM.dd")

        val daysBetween = CommonUtils.calculateDateDays(startDate, endDate)
        binding.dayInterval.text = "共 $daysBetween 晚"
    }

    /**
     * The search popup is built once and kept after dismissal, because isDestroyOnDismiss is
     * false. So the history set it was given stays the same object across openings.
     */
    private fun showAssociationPop() {
        if (searchPop == null) {
            searchPop = XPopup.Builder(this).popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
                .isLightStatusBar(true).isDestroyOnDismiss(false).autoOpenSoftInput(true)
                .asCustom(AssociationSearchPopup(this, searchHintText,
                    mHistoryList)) as AssociationSearchPopup
        }
        // A second tap while the popup is visible is ignored, so show and the listener are not
        // repeated.
        if (searchPop?.isShow() == true) {
            return
        }
        searchPop?.show()
        // The listener is set again on every opening, replacing the previous one.
        searchPop?.setOnSearchPopListener(object : AssociationSearchPopup.OnSearchPopListener {
            override fun operate(type: Int, key: String) {
                when(type) {
                    // Type 1 submits a keyword. The keyword goes into the search bar, is added to
                    // history, and history is saved under the key for this business type. Then the
                    // list reloads from page 1, and getList reads that text as the name filter.
                    1 -> {
                        submitSearch = true
                        binding.searchTip.text = key

                        searchPop?.dismiss()
                        mHistoryList.add(key)
                        SpUtils.getInstance().saveSearchHistory(if (4 != businessType) "searchHomestayHistory" else "searchHotelHistory",
                            SearchHistoryBean(if (4 == businessType) HistoryType.HOTEL else HistoryType.HOMESTAY, mHistoryList.toList()))
                        page = 1
                        getList()
                    }
                    2 -> { // 清空所有历史
                        mHistoryList.clear()
                        SpUtils.getInstance().saveSearchHistory(if (4 != businessType) "searchHomestayHistory" else "searchHotelHistory",
                            SearchHistoryBean(if (4 == businessType) HistoryType.HOTEL else HistoryType.HOMESTAY, mHistoryList.toList()))
                    }
                    3 -> { // 清空输入框
                        // Reloads only when there was typed input, which avoids a query when the
                        // box was already empty.
                        if (!searchInput.isNullOrEmpty()) {
                            searchInput = ""
                            binding.searchTip.text = searchInput

                            page = 1
                            getList()
                        }
                    }
                }

            }

            // Navigation happens only if the chosen id is in the current suggestion list. Any other
            // suggestion tap does nothing.
            override fun choose(id: Int) {
                for (business in mSearchList) {
                    if (id == business.id) {
                        goBusinessDetail(id)
                        return
                    }
                }
            }

            // Each input change mirrors the text into the search bar and sends a separate one-page
            // query built only from the type and the input. No filters or dates are included.
            override fun onInput(input: String) {
                submitSearch = false
                searchInput = input
                binding.searchTip.text = searchInput
                homeViewModel.getBusinessListFn(BusinessListRequest(businessType, 1, 9999, input), true)
            }

        })
    }

    /**
     * The detail screen gets the current stay dates along with the id and the business type.
     */
    private fun goBusinessDetail(businessId: Int) {
        HomestayDetailActivity.startHomestayDetailActivity(this, businessId, businessType, startDate, endDate)
    }


    /**
     * Turns businesses into suggestion rows. If searchInput is null, the result is empty.
     * Otherwise the score line is, for example, "4.8分/area,address", but only when both area and
     * address are non-empty. The name comes through CommonUtils.getSelectText with the input.
     */
    private fun parseBusinessSearchList(originalList: List<Business>) : List<SearchResultBean> {
        val resultList = mutableListOf<SearchResultBean>()

        searchInput?.let {
            for (business in originalList) {
                var businessScore = "${business.evaluate}分"

                if (!business.area.isNullOrEmpty() && !business.address.isNullOrEmpty()) {
                    businessScore = "$businessScore/${business.area},${business.address}"
                }

                val hotScore = "￥${business.price}起"

                resultList.add(SearchResultBean(business.id,
                    CommonUtils.getSelectText(business.name, it),
                    businessScore,
                    hotScore,
                    1))
            }
        }
        return resultList
    }


    companion object {
        /**
         * Packs the extras read by initView and initData: businessType, searchText, startDate and
         * endDate. A null context starts nothing.
         */
        fun startHomestayListActivity(activity: Context?, type: Int, searchText: String?, startDate: String?, endDate: String?) {
            val intent = Intent(activity, HomestayListActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("businessType", type)
            bundle.putString("searchText", searchText)
            bundle.putString("startDate", startDate)
            bundle.putString("endDate", endDate)
            intent.putExtras(bundle)
            activity?.startActivity(intent)
        }


    }
}
