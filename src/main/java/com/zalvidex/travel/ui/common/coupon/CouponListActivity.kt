/*
 * Shows the signed-in user's coupons as a paged list, filtered by the selected tab. Tab changes,
 * pull-to-refresh, load-more and UpdateCouponListEvent all go through queryCouponList, which asks
 * HomeViewModel for the current page. The selfCouponListResult observer then either replaces
 * couponList (page 1) or appends to it, advances page and updates the footer and the no-more-data
 * state. Fetching the first tab's first page also updates that tab's title with the total and
 * posts it in an UpdateUserEvent. The EventBus subscription starts in initData and ends in
 * onDestroy.
 */
package com.zalvidex.travel.ui.common.coupon

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.CouponListAdapter
import com.zalvidex.travel.bean.CouponInfo
import com.zalvidex.travel.bean.UpdateCouponListEvent
import com.zalvidex.travel.bean.UpdateUserEvent
import com.zalvidex.travel.databinding.ActivityCouponListBinding
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.viewModel.HomeViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CouponListActivity : BaseActivity<ActivityCouponListBinding>() {

    private var couponAdapter: CouponListAdapter? = null

    private val homeViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(HomeViewModel::class.java)
    }

    /**
     * Holds the next page to request. It is reset to 1 before each reload and grows by one after
     * each successful response that carries a list.
     */
    private var page = 1
    /**
     * The adapter is built on this list. The observer only clears or extends it and then calls
     * notifyDataSetChanged; the variable is never reassigned.
     */
    private var couponList = mutableListOf<CouponInfo>()
    private var footerView: View? = null


    /**
     * Holds the selected tab position, which queryCouponList uses to choose the coupon status it
     * requests.
     */
    private var tabIndex = 0
    override fun getViewBinding(): ActivityCouponListBinding {
        return ActivityCouponListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The footer is inflated once here. It is attached only when a load reports no more data
        // and the list is not empty.
        footerView = View.inflate(this, R.layout.customer_list_footer_layout, null)
        val linearLayoutManager = LinearLayoutManager(this)
        binding.rvCouponList.layoutManager = linearLayoutManager

        couponAdapter = CouponListAdapter(couponList, false, true)
        binding.rvCouponList.adapter = couponAdapter
        couponAdapter?.setEmptyView(R.layout.empty_coupon_view)
        couponAdapter?.addChildClickViewIds(R.id.pop_receive_status, R.id.coupon_go_detail)
        couponAdapter?.setOnItemChildClickListener { _, view, i ->
            //防止多次点击
            if (CommonUtils.isFastClick()) return@setOnItemChildClickListener
            // Clicks whose position falls outside couponList are ignored.
            if (i < couponList.size) {
                val couponDetailInfo = couponList[i]
                if (R.id.pop_receive_status == view.id) {
                    CommonUtils.goUseCoupon(this, couponDetailInfo)
                } else if (R.id.coupon_go_detail == view.id) {
                    val intent = Intent(this, CouponDetailActivity::class.java)
                    intent.putExtra("couponCode", couponDetailInfo.couponCode)
                    intent.putExtra("receiveCode", couponDetailInfo.receiveCode)
                    startActivity(intent)
                }
            }
        }

        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Scrolls to the top before the reload. autoRefresh then fires onRefresh, which
                // resets page and queries with the new tabIndex.
                binding.rvCouponList.scrollToPosition(0)
                tab?.let {
                    tabIndex = it.position
                    binding.refreshLayout.autoRefresh()
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                queryCouponList()
            }

            // Load-more reuses page, which the observer already advanced after the previous
            // successful response.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                queryCouponList()
            }

        })

        homeViewModel.selfCouponListResult.observe(this) {
            if (it.isSuccess) {
                // page is still 1 here, so this response is a first page. Clearing the list and
                // removing the old footer makes the reload replace the data instead of appending
                // to it.
                if (page == 1) {
                    couponList.clear()
                    if (couponAdapter?.hasFooterLayout() == true) {
                        couponAdapter?.removeAllFooterView()
                    }
                    // The count is refreshed only on the first tab. For example, a total of 12
                    // sets that tab's title suffix to 12 and posts couponNum = 12.
                    if (tabIndex == 0) {
                        val total = it.data?.total ?: 0
                        binding.tab.getTabAt(0)?.text = "全部·${total}"
                        EventBus.getDefault().post(
                            UpdateUserEvent(
                                couponNum = total
                            )
                        )
                    }
                }
                // Both indicators are finished because either a refresh or a load-more may have
                // started this request.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // When data or its list is null, page stays the same and the adapter is not
                // notified.
                it.data?.list?.let { result1 ->
                    if (result1.isNotEmpty()) {
                        this.couponList.addAll(result1)
                    }
                    page += 1
                    // This assumes pages of 10. A page of 7 ends paging and shows the footer. A
                    // full page of 10 allows one more load, which may come back empty and then end
                    // paging.
                    val noMoreData = result1.size < 10
                    binding.refreshLayout.setNoMoreData(noMoreData)
                    if (noMoreData && this.couponList.size > 0) {
                        if (couponAdapter?.hasFooterLayout() == false) {
                            footerView?.let { v ->
                                couponAdapter?.addFooterView(v)
                            }
                        }
                    }
                    couponAdapter?.notifyDataSetChanged()
                }


            } else {
                // On failure page is not advanced, so the next load-more asks for the same page
                // again.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }
        // Makes the first request for tab 0, page 1.
        queryCouponList()
    }

    private fun queryCouponList() {
        // Each tab sends its own position as the status. Any tabIndex outside 0 to 3 sends no
        // request.
        when (tabIndex) {
            0 -> {
                homeViewModel.getMyCouponList(0, page, null)
            }
            1 -> {
                homeViewModel.getMyCouponList(1, page, null)
            }
            2 -> {
                homeViewModel.getMyCouponList(2, page, null)
            }
            3 -> {
                homeViewModel.getMyCouponList(3, page, null)
            }
        }
    }

    override fun initData() {
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        setOnClickListener(binding.historyEntry, binding.receiveCouponCenterIv)
    }

    @SingleClick
    override fun onClick(v: View?) {
        super.onClick(v)
        // The target screen is chosen by comparing the clicked view with the bound views.
        if (v == binding.historyEntry) {
            val intent = Intent(this, CouponHistoryActivity::class.java)
            startActivity(intent)
        } else if (v == binding.receiveCouponCenterIv) {
            val intent = Intent(this, CouponReceiveActivity::class.java)
            startActivity(intent)
        }

    }

    /**
     * Runs on the main thread and reloads whichever tab is currently selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateCouponListEvent) {
        // A coupon received elsewhere: reload from the first page, which replaces the list.
        page = 1
        queryCouponList()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
