/*
 * Shows a two-tab, paged coupon history list loaded through HomeViewModel. Selecting a tab stores
 * its index and starts the refresh layout's auto refresh, whose onRefresh resets page to 1 and
 * calls queryCouponList. Load-more calls it again with the current page. The selfCouponListResult
 * observer merges each result into couponList, advances page and decides whether more data or the
 * footer applies. Tapping an item's detail view opens CouponDetailActivity with that coupon's
 * codes.
 */
package com.zalvidex.travel.ui.common.coupon

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.CouponHistoryAdapter
import com.zalvidex.travel.bean.CouponInfo
import com.zalvidex.travel.bean.PageInfo
import com.zalvidex.travel.databinding.ActivityCouponHistoryBinding
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.viewModel.HomeViewModel

/**
 * 优惠券历史记录
 */
class CouponHistoryActivity : BaseActivity<ActivityCouponHistoryBinding>() {

    /**
     * Only 0 and 1 map to a request in queryCouponList; any other value makes it send nothing.
     */
    private var tabIndex = 0
    private var couponAdapter: CouponHistoryAdapter? = null
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(
            HomeViewModel::class.java
        )
    }
    /**
     * Next page to request; while it is 1, the next successful result replaces the list instead of
     * appending to it.
     */
    private var page = 1
    /**
     * The adapter is built on this same list instance, so adding or clearing here plus
     * notifyDataSetChanged updates the rows; reassigning the field would leave the adapter on the
     * old list.
     */
    private var couponList: MutableList<CouponInfo> = ArrayList()
    private var footerView: View? = null

    override fun getViewBinding() = ActivityCouponHistoryBinding.inflate(layoutInflater)

    override fun initView() {
        footerView = View.inflate(
            this,
            R.layout.customer_list_footer_layout, null
        )
        val layoutManager = LinearLayoutManager(this)
        binding.rvCouponList.layoutManager = layoutManager
        couponAdapter = CouponHistoryAdapter(couponList)
        binding.rvCouponList.adapter = couponAdapter
        couponAdapter?.setEmptyView(R.layout.empty_coupon_view)
        couponAdapter?.addChildClickViewIds(R.id.coupon_go_detail)
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.rvCouponList.scrollToPosition(0)
                if (tab != null) {
                    tabIndex = tab.position
                    // Tells the adapter whether the first tab is the active one.
                    couponAdapter?.setUsed(tabIndex == 0)
                    // Auto refresh runs onRefresh, which resets page, so each newly selected tab
                    // loads from page 1.
                    binding.refreshLayout.autoRefresh()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        couponAdapter?.setOnItemChildClickListener { _, view, i ->
            if (R.id.coupon_go_detail == view.id) {
                // Guards against a position outside the current list before indexing it.
                if (i < couponList.size) {
                    // Ignores the tap when CommonUtils.isFastClick reports a repeated click.
                    if (CommonUtils.isFastClick()) return@setOnItemChildClickListener
                    val intent = Intent(this, CouponDetailActivity::class.java)
                    intent.putExtra("couponCode", couponList[i].couponCode)
                    intent.putExtra("receiveCode", couponList[i].receiveCode)
                    startActivity(intent)
                }
            }
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                queryCouponList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                queryCouponList()
            }
        })

        homeViewModel.selfCouponListResult.observe(this) { response: CommonDataResponse<PageInfo<CouponInfo>> ->
            if (response.isSuccess()) {
                if (page == 1) {
                    couponList.clear()
                    if (couponAdapter != null && couponAdapter!!.hasFooterLayout()) {
                        couponAdapter?.removeAllFooterView()
                    }
                }
                // Both calls run so whichever indicator is active stops; the failure branch
                // repeats them so the spinner does not stay on.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                response.data?.list?.let { couponListResult ->
                    if (couponListResult.isNotEmpty()) {
                        couponList.addAll(couponListResult)
                    }
                    // Advances even when the page came back empty.
                    page++
                    val noMoreData = couponListResult.size < 10
                    // With a page size of 10, a result of 7 items ends paging; exactly 10 allows
                    // another load-more, and if that returns 0 items paging ends then.
                    binding.refreshLayout.setNoMoreData(noMoreData)
                    // The footer is added only when rows exist, so an empty result shows the empty
                    // view alone.
                    if (noMoreData && couponList.size > 0) {
                        if (couponAdapter != null && !couponAdapter!!.hasFooterLayout() && footerView != null) {
                            couponAdapter?.addFooterView(footerView!!)
                        }
                    }
                    couponAdapter?.notifyDataSetChanged()
                }
            } else {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }
        // First load, for tab 0 and page 1.
        queryCouponList()
    }

    private fun queryCouponList() {
        when (tabIndex) {
            0 -> homeViewModel.getMyCouponList(4, page, null)
            1 -> homeViewModel.getMyCouponList(5, page, null)
        }
    }

    override fun initData() {

    }
}
