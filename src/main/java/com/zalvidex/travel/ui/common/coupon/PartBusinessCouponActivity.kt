/*
 * Shows a paged list of businesses linked to a coupon code, split by tab into four business types,
 * with pull-to-refresh and load-more. Both adapters share the one backing list mList. The selected
 * tab decides which adapter the RecyclerView shows and which business type getList requests. A tab
 * change clears the list and calls autoRefresh, whose onRefresh resets page to 1 and calls
 * getList. The observer on businessListResult then clears on page 1, appends the results, advances
 * page and adds a footer once no next page remains.
 */
package com.zalvidex.travel.ui.common.coupon

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.HomestayListAdapter
import com.zalvidex.travel.adapter.SpotListAdapter
import com.zalvidex.travel.bean.Business
import com.zalvidex.travel.databinding.ActivityPartBusinessCouponBinding
import com.zalvidex.travel.request.BusinessListRequest
import com.zalvidex.travel.ui.home.homestay.HomestayDetailActivity
import com.zalvidex.travel.ui.home.spot.SpotDetailActivity
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.viewModel.HomeViewModel

class PartBusinessCouponActivity : BaseActivity<ActivityPartBusinessCouponBinding>() {

    private var footerView: View? = null
    private var mHomestayAdapter: HomestayListAdapter? = null
    private var mSpotAdapter: SpotListAdapter? = null

    /**
     * Tabs 0 and 1 use the homestay adapter and tabs 2 and 3 the spot adapter; getList maps the
     * index to a business type.
     */
    private var tabIndex = 0

    private var couponCode: String? = null

    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(HomeViewModel::class.java)
    }

    /**
     * Next page to request. Reset to 1 on refresh and incremented only after a successful response
     * with data, so a failed load-more asks for the same page again.
     */
    private var page = 1
    /**
     * Shared by both adapters, so filling or clearing it changes whichever one is attached;
     * notifyData tells both.
     */
    private val mList = mutableListOf<Business>()

    override fun getViewBinding(): ActivityPartBusinessCouponBinding {
        return ActivityPartBusinessCouponBinding.inflate(layoutInflater)
    }

    override fun initView() {
        footerView = View.inflate(this, R.layout.customer_list_footer_layout, null)
        mHomestayAdapter = HomestayListAdapter(mList)
        mSpotAdapter = SpotListAdapter(mList)
        binding.rvList.adapter = mHomestayAdapter
        mHomestayAdapter?.setEmptyView(R.layout.empty_common_view)
        mSpotAdapter?.setEmptyView(R.layout.empty_common_view)
        //民宿adapter
        mHomestayAdapter?.setOnItemClickListener { _, _, position ->
            if (CommonUtils.isFastClick()) {
                return@setOnItemClickListener
            }
            // Skips a click whose position no longer exists after the list was cleared by a tab
            // switch or refresh.
            if (position < mList.size) {
                //跳转到民宿详情
                goBusinessDetail(mList[position])
            }
        }
        mSpotAdapter?.setOnItemClickListener { _, _, position ->
            if (CommonUtils.isFastClick()) {
                return@setOnItemClickListener
            }
            if (position < mList.size) {
                //跳转到详情
                goBusinessDetail(mList[position])
            }
        }
        //业务模块选择事件
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.rvList.scrollToPosition(0)
                tab?.let {
                    tabIndex = it.position
                    clearData()
                    // Example: tab 1 requests type 4 and still uses the homestay adapter, which
                    // matches goBusinessDetail sending types 1 and 4 to the homestay detail.
                    if (tabIndex <= 1) {
                        binding.rvList.adapter = mHomestayAdapter
                    } else {
                        binding.rvList.adapter = mSpotAdapter
                    }
                    // autoRefresh fires onRefresh, which resets page and loads data for the new
                    // tab.
                    binding.refreshLayout.autoRefresh()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        //列表刷新
        binding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getList()
            }
        })

    }

    private fun goBusinessDetail(item: Business) {
        // Any other business type falls through the else branch, so the click does nothing.
        when (val type = item.businessType) {
            1, 4 -> {
                //跳民宿详情
                HomestayDetailActivity.startHomestayDetailActivity(this, item.id, type)
            }
            2, 3 -> {
                //跳景区详情
                SpotDetailActivity.startSpotDetailActivity(this, item.id, type)
            }
            else -> {
            }
        }

    }

    override fun initData() {
        couponCode = intent?.getStringExtra("couponCode")

        // Both the refresh and the load-more state are finished whichever one started the request,
        // and on failure too.
        homeViewModel.businessListResult.observe(this, { it ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // page is still 1 only when this response answers a refresh or the first load, because
            // page is incremented after this check.
            if (page == 1) {
                //刷新数据的时候清除列表
                mList.clear()
                //如果有footer,就把footer移除
                if (hasFooterLayout()) {
                    operateFooterLayout(false)
                }
                notifyData()
            }
            if (it.isSuccess) {
                it.data?.let { data ->
                    page++
                    mList.addAll(data.list)
                    // Turns off load-more once the server reports no next page.
                    binding.refreshLayout.setNoMoreData(!data.hasNextPage)
                    if (!data.hasNextPage) {
                        // With an empty result the adapter's empty view shows instead of the
                        // footer.
                        if (mList.size > 0) {
                            //如果有数据之后又没有下一页了，就添加footer
                            if (!hasFooterLayout()) {
                                operateFooterLayout(true)
                            }
                        }
                    }
                    notifyData()
                }
            }

        })
        // First load for tab 0 at page 1, using the couponCode read above.
        getList()
    }

    private fun clearData() {
        mList.clear()
        // Footers are removed from both adapters, since either may still hold one from an earlier
        // tab.
        mHomestayAdapter?.removeAllFooterView()
        mSpotAdapter?.removeAllFooterView()
        notifyData()
    }

    private fun notifyData() {
        mHomestayAdapter?.notifyDataSetChanged()
        mSpotAdapter?.notifyDataSetChanged()
    }

    //当前页面是否已经添加了footer
    private fun hasFooterLayout(): Boolean {
        // Uses the same tabIndex rule as onTabSelected, so it checks the adapter that is attached.
        return if (tabIndex <= 1) {
            mHomestayAdapter?.hasFooterLayout() ?: false
        } else {
            mSpotAdapter?.hasFooterLayout() ?: false
        }
    }

    //添加或者删除footer
    private fun operateFooterLayout(isAdd: Boolean) {
        if (tabIndex <= 1) {
            if (isAdd) {
                footerView?.let {
                    mHomestayAdapter?.addFooterView(it)
                }
            } else {
                mHomestayAdapter?.removeAllFooterView()
            }
        } else {
            if (isAdd) {
                footerView?.let {
                    mSpotAdapter?.addFooterView(it)
                }
            } else {
                mSpotAdapter?.removeAllFooterView()
            }
        }
    }

    private fun getList() {
        homeViewModel.getBusinessListByCouponFn(
            BusinessListRequest(
                businessType = when (tabIndex) {
                    0 -> 1
                    1 -> 4
                    2 -> 2
                    3 -> 3
                    else -> 1
                },
                page = page, couponCode = couponCode
            )
        )
    }
}
