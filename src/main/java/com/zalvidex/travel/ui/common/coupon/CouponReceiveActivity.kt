/*
 * Shows a paged list of coupons that the user can claim, split into two tabs, or into one tab when
 * an ad id is passed in. Pull-to-refresh, load-more, tab switches and bus events all go through
 * queryCouponList, and a single list observer merges each returned page into couponList. Claim
 * taps go to HomeViewModel, and its result observer patches the one affected row by the position
 * echoed back in the response. The activity registers with EventBus in initView and unregisters in
 * onDestroy.
 */
package com.zalvidex.travel.ui.common.coupon

import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.CouponListAdapter
import com.zalvidex.travel.bean.CouponInfo
import com.zalvidex.travel.bean.ReceiveCouponSts
import com.zalvidex.travel.bean.UpdateCouponListEvent
import com.zalvidex.travel.databinding.ActivityCouponReceiveBinding
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.viewModel.HomeViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CouponReceiveActivity : BaseActivity<ActivityCouponReceiveBinding>() {
    private val homeViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(HomeViewModel::class.java)
    }
    override fun getViewBinding(): ActivityCouponReceiveBinding = ActivityCouponReceiveBinding.inflate(layoutInflater)
    private var couponAdapter: CouponListAdapter? = null
    private var footerView: View? = null
    /**
     * Selects the query in queryCouponList: 0 is the first tab (or ad mode) and 1 is the second
     * tab.
     */
    private var tabIndex = 0
    /**
     * Non-null only when the launching intent carries "adId". It switches the first tab to
     * getCouponByAd and shows a total in the tab title.
     */
    private var activityAdId: String? = null
    /**
     * Next page to request. Refresh resets it to 1, and each successful list response advances it
     * by one.
     */
    private var page = 1
    /**
     * Shared by reference with the adapter, so it is changed in place and never reassigned.
     */
    private var couponList = mutableListOf<CouponInfo>()
    override fun initView() {
        EventBus.getDefault().register(this)
        footerView = View.inflate(this, R.layout.customer_list_footer_layout, null)
        binding.rvCouponList.layoutManager = LinearLayoutManager(this)
        couponAdapter = CouponListAdapter(couponList)
        binding.rvCouponList.adapter = couponAdapter
        couponAdapter?.setEmptyView(R.layout.empty_coupon_view)
        couponAdapter?.addChildClickViewIds(R.id.pop_receive_status, R.id.coupon_go_detail)
        binding.tab.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.rvCouponList.scrollToPosition(0)
                tab?.apply {
                    tabIndex = position
                    // autoRefresh goes through onRefresh, which resets page to 1 before querying
                    // the newly chosen tab.
                    binding.refreshLayout.autoRefresh()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        couponAdapter?.apply {
            setOnItemChildClickListener { adapter, view, position ->
                if (CommonUtils.isFastClick()) return@setOnItemChildClickListener
                // Guards against a position that is out of range for the current list, since the
                // list can be cleared by a refresh.
                if (position < couponList.size) {
                    val item = couponList[position]
                    if (R.id.pop_receive_status == view.id) {
                        if (CommonUtils.needIntercept("领取优惠券", this@CouponReceiveActivity)) return@setOnItemChildClickListener
                        item.couponCode?.apply {
                            // A claim is sent only for items with a non-null couponCode whose
                            // receiveStatus is "0". The position travels with the request so the
                            // result can find its row again.
                            if ("0" == item.receiveStatus) {
                                homeViewModel.receiveCoupon(this, position)
                            }
                        }
                    } else if (R.id.coupon_go_detail == view.id) {
                        val intent = Intent(this@CouponReceiveActivity, CouponDetailActivity::class.java)
                        intent.putExtra("couponCode", item.couponCode)
                        // The position is passed along so a later ReceiveCouponSts event can
                        // update this row in onMessageEvent.
                        intent.putExtra("itemPosition", position)
                        startActivity(intent)
                    }
                }
            }
        }
        homeViewModel.apply {
            this.receiveCouponResult.observe(this@CouponReceiveActivity) {
                dismissProgressDialog()
                if (it.isSuccess()) {
                    EventBus.getDefault().post(UpdateCouponListEvent())
                    // The row is found by data.position rather than by couponCode. A position
                    // beyond the current list size is ignored.
                    it?.data?.position?.apply {
                        if (this < couponList.size) {
                            val item = couponList[this]
                            if (it?.data?.status == "2") {
                                //已抢光
                                item.receiveStatus = "4"
                                couponAdapter?.notifyItemChanged(this)
                                showToast("已抢光")
                            } else {
                                item.receiveStatus = "2"
                                couponAdapter?.notifyItemChanged(this)
                                showToast("领取成功")
                            }
                        }
                    }
                } else {
                    // Codes 10001 and 10002 still update the row: 10001 sets status "4" and 10002
                    // sets "2". Any other failure only shows the server message.
                    if (it.code != null && (it.code == 10001 || it.code == 10002)) {
                        it?.data?.position?.apply {
                            if (this < couponList.size) {
                                val item = couponList[this]
                                if (it.code == 10001) {
                                    //已抢光
                                    item.receiveStatus = "4"
                                    couponAdapter?.notifyItemChanged(this)
                                    showToast("已抢光")
                                } else {
                                    item.receiveStatus = "2"
                                    couponAdapter?.notifyItemChanged(this)
                                    showToast("已领取")
                                }
                            }
                        }
                    } else {
                        showToast(it.msg)
                    }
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
        homeViewModel.selfCouponListResult.observe(this) {
            if (it.isSuccess()) {
                // page is read before it is incremented below, so 1 here means this response is
                // the first page. Older rows and the footer are then dropped.
                if (page == 1) {
                    couponList.clear()
                    if (couponAdapter?.hasFooterLayout() == true) {
                        couponAdapter?.removeAllFooterView()
                    }
                    if (!activityAdId.isNullOrEmpty()) {
                        binding.tab.getTabAt(0)?.text = "全部·${it.data?.total ?: 0}"
                    }
                }
                // Both are finished on every success because the same observer serves refresh and
                // load-more. On failure both are finished as unsuccessful further below.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                it?.data?.list?.apply {
                    if (isNotEmpty()) {
                        couponList.addAll(this)
                    }
                    // Advances whenever a list arrives, even an empty one.
                    page++
                    val toTalPage = this.size < 10
                    binding.refreshLayout.setNoMoreData(this.size < 10)
                    // The footer is added once, only when the list is non-empty and no footer is
                    // present yet.
                    if (toTalPage && couponList.size > 0 && (couponAdapter?.hasFooterLayout() != true) && footerView != null) {
                        couponAdapter?.addFooterView(footerView!!)
                    }
                    couponAdapter?.notifyDataSetChanged()
                }
            } else {
                binding.refreshLayout.finishRefresh(false)
                binding.refreshLayout.finishLoadMore(false)
            }
        }
    }

    private fun queryCouponList() {
        // Tab 0 uses getReceiveCouponList with 1 or getCouponByAd, and tab 1 uses
        // getReceiveCouponList with 2. Any other index sends nothing.
        when (tabIndex) {
            0 -> {
                if (activityAdId.isNullOrEmpty()) {
                    homeViewModel.getReceiveCouponList(1, page, null)
                } else {
                    homeViewModel.getCouponByAd(page, activityAdId)
                }
            }
            1 -> {
                homeViewModel.getReceiveCouponList(2, page, null)
            }
        }
    }


    override fun initData() {
        // In ad mode the second tab is removed, so tabIndex can only stay 0. The tab strip is also
        // shrunk to its content width.
        intent.getStringExtra("adId")?.apply {
            activityAdId = this
            binding.tab.getTabAt(0)?.apply {
                text = "全部·0"
            }
            binding.tab.removeTabAt(1)
            binding.tab.tabGravity = TabLayout.GRAVITY_START
            binding.tab.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.tab.requestLayout()
            homeViewModel.addCouponClickFn(this)
            titleBar?.title = "领取优惠券"
        }

        // The first page is requested directly, without autoRefresh, so no refresh animation runs
        // for this load.
        queryCouponList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ReceiveCouponSts) {
        // An in-range position updates a single row with the status from the event. Any other
        // position, such as -1, reloads the list from page 1.
        if (event.position > -1 && event.position < couponList.size) {
            couponList[event.position].receiveStatus = event.sts
            couponAdapter?.notifyItemChanged(event.position)
        } else {
            page = 1
            queryCouponList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView so the bus drops its reference to this
        // activity.
        EventBus.getDefault().unregister(this)
    }
}
