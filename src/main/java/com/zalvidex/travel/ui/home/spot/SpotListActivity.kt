/*
 * Shows a paged list of businesses of one type (the type comes from the launch intent) with
 * pull-to-refresh, load-more, a suggestion search popup, search history kept through SpUtils, and
 * location updates written into App. getList sends requests through homeViewModel, and the
 * businessListResult observer clears or appends pages into mList. The shared page counter is set
 * back to 1 before each refresh, clear or submitted search, and it goes up only after a successful
 * response. Text typed in the popup triggers its own request, and the searchBusinessResult
 * observer turns those results into popup suggestions.
 */
package com.zalvidex.travel.ui.home.spot

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.scwang.smart.refresh.header.BezierRadarHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvidex.common.widget.IconFontView
import com.zalvidex.travel.App
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.SpotListAdapter
import com.zalvidex.travel.bean.Business
import com.zalvidex.travel.bean.HistoryType
import com.zalvidex.travel.bean.SearchHistoryBean
import com.zalvidex.travel.bean.SearchResultBean
import com.zalvidex.travel.databinding.ActivitySpotListBinding
import com.zalvidex.travel.request.BusinessListRequest
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.PermissionCheck
import com.zalvidex.travel.utils.SpUtils
import com.zalvidex.travel.utils.widget.AssociationSearchPopup
import com.zalvidex.travel.viewModel.HomeViewModel

class SpotListActivity : BaseActivity<ActivitySpotListBinding>() {

    private val homeViewModel by lazy { HomeViewModel() }
    private var mAdapter : SpotListAdapter?= null
    private var footerView : View?= null

    /**
     * Number of the next page to request: it starts at 1, goes up only after a successful
     * response, and is set back to 1 before a refresh or a new query.
     */
    private var page = 1

    //根据不同标题显示不同内容
    //2：景点 3：餐饮
    private var businessType = -1
    private var searchHintText = "请输入"
    private var searchInput: String? = null  //联想搜索中输入的关键字

    private var locationManager: LocationManager? = null
    private var locationListener: LocationListener? = null

    /**
     * True only from a search submitted in the popup until the next first-page response, so the
     * "nothing found" tip appears only for explicit searches and not for a plain empty refresh.
     */
    private var submitSearch = false

    private var searchPop : AssociationSearchPopup?= null

    override fun getViewBinding(): ActivitySpotListBinding {
        return ActivitySpotListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        footerView = View.inflate(this, R.layout.customer_list_footer_layout, null)

        // Pushes the placeholder down by the title bar height; the cast needs the parent to give
        // margin layout params, or it throws ClassCastException.
        val flp = binding.placeholder.layoutParams
        val lp: ViewGroup.MarginLayoutParams = flp as ViewGroup.MarginLayoutParams
        lp.setMargins(0, App.titleBarHeight, 0, 0)
        binding.placeholder.requestLayout()

        businessType = intent.getIntExtra(TYPE, -1)

        findViewById<IconFontView>(R.id.customer_back).setOnClickListener(this)
        binding.searchLl.setOnClickListener(this)
        // With no type extra (-1), only back and the search bar are wired up: no adapter, refresh
        // header or history is set up, and getList only stops the refresh indicators.
        if (businessType == -1) return
        binding.clearIcon.setOnClickListener(this)
        binding.clearTip.setOnClickListener(this)
        findViewById<TextView>(R.id.customer_title).text = if (2 == businessType)"景点/门票" else "餐饮"
        searchHintText = if (2 == businessType)"搜索相关景区" else "搜索相关餐饮"
        binding.searchText.hint = searchHintText
        binding.refreshLayout.setRefreshHeader(
            BezierRadarHeader(this)
                .setPrimaryColor(getColor(R.color.color_transparent))
                .setEnableHorizontalDrag(true)
        )

        binding.rvList.layoutManager = LinearLayoutManager(this)
        mAdapter = SpotListAdapter(mList)
        binding.rvList.adapter = mAdapter
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (CommonUtils.isFastClick()) return@setOnItemClickListener
            // Clicks at positions past the data, such as the footer, are ignored.
            if (position < mList.size){
                goBusinessDetail(mList[position].id)
            }
        }

        // The history key depends on the type, so spot and dining searches keep separate
        // histories; the LinkedHashSet keeps their order and drops repeated keywords.
        val bean = SpUtils.getInstance().getSearchHistory(if (2 == businessType) "searchSpotHistory" else "searchRestaurantHistory")
        bean?.let { mHistoryList.addAll(it.list) }

        // Refresh starts again from page 1, while load-more reuses page, which already points past
        // the last page loaded.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getList()
            }

        })

    }

    companion object {
        private const val TYPE = "type"

        /**
         * If activity is null, the intent is built but nothing is started.
         */
        fun startSpotListActivity(activity: Context?, type: Int) {
            val intent = Intent(activity, SpotListActivity::class.java)
            val bundle = Bundle()
            bundle.putInt(TYPE, type)
            intent.putExtras(bundle)
            activity?.startActivity(intent)
        }
    }

    private val mList = mutableListOf<Business>()
    private val mSearchList = mutableListOf<Business>()
    /**
     * A keyword added again keeps its first position, because a LinkedHashSet does not reorder on
     * a repeated add.
     */
    private val mHistoryList = LinkedHashSet<String>()

    override fun initData() {
        //搜索列表数据
        homeViewModel.searchBusinessResult.observe(this) {
            // Each successful response replaces mSearchList, which choose() later checks before
            // opening a detail page.
            if (it.isSuccess){
                mSearchList.clear()
                it.data?.list?.let {list->
                    mSearchList.addAll(list)
                    searchPop?.setSearchResultListData(parseBusinessSearchList(list))
                }
            }
        }

        //普通列表数据
        homeViewModel.businessListResult.observe(this) {
            // Both indicators are stopped before the success check, so a failed request does not
            // leave the spinner running.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (it.isSuccess) {
                it.data?.let { data ->
                    if (page == 1){
                        mList.clear()
                        if (mAdapter?.hasFooterLayout() == true){
                            mAdapter?.removeAllFooterView()
                        }
                        if (data.list.isNotEmpty()){
                            binding.searchEmptyTip.visibility = View.GONE
                            showToast("共找到${data.total}家${if (2 == businessType)"景点" else "餐饮"}")
                        }else{
                            if (submitSearch){
                                binding.searchEmptyTip.visibility = View.VISIBLE
                                binding.searchEmptyText.text = "未找到符合条件的${if (2 == businessType)"景点" else "餐饮"}，请修改条件试试"
                            }
                        }
                        submitSearch = false
                    }
                    page++
                    mList.addAll(data.list)
                    binding.refreshLayout.setNoMoreData(!data.hasNextPage)
                    // The footer is added only once, when the last page has arrived and the list
                    // is not empty; a new page-1 response removes it again above.
                    if (!data.hasNextPage
                        && mList.size>0
                        && mAdapter?.hasFooterLayout() == false
                        && footerView != null
                    ){
                        mAdapter?.addFooterView(footerView!!)
                    }
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }
        getList()
    }

    /**
     * Runs only while either coordinate is unknown; if the user confirms and both location
     * permissions are granted, location updates start.
     */
    private fun checkLocation(){
        if (App.longitude == null || App.latitude == null){
            PermissionCheck.getInstance().setCheckListener(object : PermissionCheck.CheckListener{
                override fun checkResult(isConfirm: Boolean) {
                    if (isConfirm && ActivityCompat.checkSelfPermission(this@SpotListActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(this@SpotListActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        startLocationUpdates()
                    }
                }
            })
            PermissionCheck.getInstance().checkHadPermissionList(this, "为了显示"+(if (businessType == 2)"景点" else "餐饮")+"距您的距离,需要使用您的位置", PermissionCheck.location)

        }
    }

    private fun startLocationUpdates() {
        // Returns only when both fine and coarse permission are missing, so either one is enough
        // to go on.
        if (ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // 如果权限还没获取，直接返回
            return
        }
        // Each location fix overwrites App.latitude and App.longitude, which getList sends with
        // later requests.
        locationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                App.latitude = location.latitude
                App.longitude = location.longitude
            }
        }
        // If locationManager is null, the call does nothing; otherwise GPS fixes come at most
        // every 5000 ms and after at least 10 m of movement.
        locationManager?.requestLocationUpdates(
            LocationManager.GPS_PROVIDER,
            5000L,  // 每5秒更新一次
            10f,    // 位置变化10米时更新
            locationListener!!
        )
        // Sets the coordinates from the last known GPS fix right away, without waiting for the
        // first update.
        val lastLocation = locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        if (lastLocation != null) {
            val latitude = lastLocation.latitude
            val longitude = lastLocation.longitude
            App.latitude = latitude
            App.longitude = longitude
        }
    }

    override fun onPause() {
        super.onPause()
        //暂停位置服务
        if (locationListener != null && locationManager != null){
            locationManager?.removeUpdates(locationListener!!)
        }
    }

    private fun getList(){
        if (businessType == 2 || businessType == 3){
            val text = binding.searchText.text.toString()
            // Empty search text is sent as a null name, so the request has no name filter; the
            // current coordinates, possibly null, go along too.
            homeViewModel.getBusinessListFn(BusinessListRequest(businessType,page, name = text.ifEmpty { null }, longitude = App.longitude, latitude = App.latitude))
        }else{
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            R.id.customer_back ->{
                finish()
            }
            R.id.search_ll ->{
                showAssociationPop()
            }
            R.id.clear_icon,
            R.id.clear_tip ->{
                searchInput = ""
                binding.searchText.setText("")
                page = 1
                getList()
            }
        }
    }

    private fun showAssociationPop(){
        // The popup is built once and kept after dismiss because destroy-on-dismiss is off; it
        // holds the same mHistoryList instance that this class updates.
        if (searchPop == null){
            searchPop =  XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
                .isLightStatusBar(true)
                .isDestroyOnDismiss(false)
                .autoOpenSoftInput(true)
                .asCustom(AssociationSearchPopup(this,searchHintText,mHistoryList)) as AssociationSearchPopup
        }
        if (searchPop?.isShow == true)return
        searchPop?.show()

        // The listener is set again on every show; the same callbacks are simply replaced.
        searchPop?.setOnSearchPopListener(object : AssociationSearchPopup.OnSearchPopListener{
            override fun operate(type: Int, key: String) {
                when(type){
                    // Code 1 takes key as the submitted search: it puts the key in the bar,
                    // records it in history, saves the whole history and reloads from page 1.
                    1 ->{
                        submitSearch = true
                        binding.searchText.setText(key)
                        searchPop?.dismiss()
                        mHistoryList.add(key)
                        SpUtils.getInstance().saveSearchHistory(if (2 == businessType) "searchSpotHistory" else "searchRestaurantHistory",SearchHistoryBean(if (2 == businessType) HistoryType.SPOT else HistoryType.RESTAURANT,mHistoryList.toList()))
                        page = 1
                        getList()
                    }
                    // Code 2 empties the history and saves the empty list under the same
                    // type-specific key.
                    2 ->{
                        mHistoryList.clear()
                        SpUtils.getInstance().saveSearchHistory(if (2 == businessType) "searchSpotHistory" else "searchRestaurantHistory",SearchHistoryBean(if (2 == businessType) HistoryType.SPOT else HistoryType.RESTAURANT,mHistoryList.toList()))
                    }
                    // Code 3 resets the query and reloads only when there was typed input, which
                    // avoids a needless request.
                    3 ->{
                        if (!searchInput.isNullOrEmpty()){
                            searchInput = ""
                            binding.searchText.setText(searchInput)
                            page = 1
                            getList()
                        }
                    }
                }
            }

            // Opens the detail page only if the id is among the latest suggestions; a stale id
            // does nothing.
            override fun choose(id: Int) {
                for (business in mSearchList) {
                    if (id == business.id){
                        goBusinessDetail(id)
                        break
                    }
                }
            }

            // Each keystroke clears submitSearch, mirrors the text into the bar and requests page
            // 1 with size 9999, passing true as an extra argument that getList's call does not
            // pass.
            override fun onInput(input: String) {
                submitSearch = false
                searchInput = input
                binding.searchText.setText(input)
                homeViewModel.getBusinessListFn(BusinessListRequest(businessType,1,9999,input),true)
            }

        })
    }

    private fun goBusinessDetail(id : Int){
        val intent = Intent(this@SpotListActivity, SpotDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("ID", id)
        // The detail page gets the business id under "ID" and the current type under
        // "businessType".
        bundle.putInt("businessType",businessType)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun parseBusinessSearchList(originalList : List<Business>): List<SearchResultBean> {
        val list = mutableListOf<SearchResultBean>()
        // With no typed input, an empty list is returned, so the popup shows no suggestions.
        searchInput?.let { input->
            originalList.forEach {
                // For example, rating 4.5 with area A and address B gives "4.5分/A,B"; if area or
                // address is empty, only "4.5分" is shown.
                var info = "${it.evaluate}分"
                if (!it.area.isNullOrEmpty() && !it.address.isNullOrEmpty()){
                    info+= "/${it.area},${it.address}"
                }
                // The name highlights the typed text; the price label uses the free-entry text
                // only when needMoney is 1 on the spot type, and otherwise shows the price with a
                // "from" suffix.
                list.add(
                    SearchResultBean(
                        it.id,
                        CommonUtils.getSelectText(it.name,input),
                        info,
                        if (it.needMoney == 1 && 2 == businessType)"免费入园" else "￥${it.price}起", itemType = 1
                    ))
            }
        }
        return list
    }
}
