/*
 * Shows a business's coupons as a horizontal strip of at most two cards with a total count, and
 * opens a popup that lists them all for receiving. initData sets up the strip, registers three
 * observers on HomeViewModel results, then requests the coupons. The coupon observer clears and
 * refills mList and mSimpleCouponList in place; these are the lists handed to the adapter and the
 * popup. Clicking the receive button creates the popup once, and its callback starts a single or
 * bulk receive. Those results return through the other two observers, which update the popup and
 * show toasts.
 */
package com.zalvidex.travel.ui.common.coupon

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.lxj.xpopup.XPopup
import com.zalvidex.travel.BaseFragment
import com.zalvidex.travel.adapter.CouponOutListAdapter
import com.zalvidex.travel.bean.CouponInfo
import com.zalvidex.travel.databinding.FragmentCouponCardBinding
import com.zalvidex.travel.request.HomestayIdRequest
import com.zalvidex.travel.request.IdRequest
import com.zalvidex.travel.utils.widget.QuickReceiveCouponPop
import com.zalvidex.travel.viewModel.HomeViewModel

/**
 * businessId is sent in every coupon request; when no value is passed, -1 is sent as is.
 */
class CouponCardFragment(
    private val businessId: Int = -1

) : BaseFragment<FragmentCouponCardBinding>(){

    /**
     * 优惠券列表
     */
    private var mList = mutableListOf<CouponInfo>()


    /**
     * 简洁展示的优惠券列表
     */
    private var mSimpleCouponList = mutableListOf<CouponInfo>()


    /**
     * Counts private plus platform coupons without the divider row; the popup only receives this
     * value when it is first created.
     */
    private var couponNum = 0

    private val homeViewModel: HomeViewModel by lazy {
        // NewInstanceFactory builds a plain new HomeViewModel that is not kept in any
        // ViewModelStore, so it lives only as long as this fragment instance.
        ViewModelProvider.NewInstanceFactory().create(HomeViewModel::class.java)
    }

    private var couponOutAdapter: CouponOutListAdapter? = null

    /**
     * Stays null until the first click, so before that the observers' calls on it do nothing.
     */
    private var quickReceivePop: QuickReceiveCouponPop? = null

    override fun getViewBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentCouponCardBinding {
        // Inflates with the fragment's own layoutInflater and ignores both parameters, so no
        // parent is attached.
        return FragmentCouponCardBinding.inflate(layoutInflater)
    }

    override fun initData() {

        binding.rvCouponOut.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        couponOutAdapter = CouponOutListAdapter(mSimpleCouponList)
        binding.rvCouponOut.adapter = couponOutAdapter

        // 获取商家优惠券
        homeViewModel.businessCouponResult.observe(this) {
            if (it.isSuccess) {

                // Clearing first keeps a repeated result, such as the refetch after a bulk
                // receive, from duplicating entries.
                mList.clear()
                mSimpleCouponList.clear()

                val currentList = mutableListOf<CouponInfo>()

                it?.data?.privateCouponList?.let { priList ->
                    currentList.addAll(priList)
                    mList.addAll(priList)
                }

                it?.data?.platCouponList?.let { plaList ->
                    if (mList.isNotEmpty()) {
                        // The divider row with itemType 1 is added only after private coupons. For
                        // example, 3 private and 2 platform coupons give 6 entries in mList but 5
                        // in currentList.
                        val otherTip = CouponInfo(label = "其他平台优惠券", itemType = 1)
                        mList.add(otherTip)
                    }
                    currentList.addAll(plaList)
                    mList.addAll(plaList)
                }

                // With 5 coupons the strip shows the first two; with 2 or fewer it shows all of
                // them.
                if (currentList.size > 2) {
                    mSimpleCouponList.add(currentList[0])
                    mSimpleCouponList.add(currentList[1])
                } else {
                    mSimpleCouponList.addAll(currentList)
                }
                couponNum = currentList.size
                binding.couponNum.text = "共 $couponNum 张"
                couponOutAdapter?.notifyDataSetChanged()

                // When the result has isUpdate set, the refreshed mList goes to the popup.
                // Otherwise the click listeners are bound again.
                if (it?.data?.isUpdate == true) {
                    quickReceivePop?.receiveSuccessUpdate(null, mList, null)
                } else {
                    binding.run {
                        setOnClickListener(receiveCoupon, receiveCouponIcon)
                    }
                }
            }

        }

        // 券弹框中优惠券领取每一张券的结果
        homeViewModel.receiveCouponResult.observe(this) {

            // Runs before any branch, so the dialog opened for a single receive closes on every
            // outcome.
            dismissProgressDialog()

            if (it.isSuccess) {
                // 已抢光的情况
                if (it.data?.status == "2") {
                    // A success with status "2" is handled like error code 10001: the popup gets
                    // "4" and the toast says the coupon is sold out.
                    quickReceivePop?.receiveSuccessUpdate(it.data?.position, null, "4")
                    showToast("已抢光")
                } else {
                    quickReceivePop?.receiveSuccessUpdate(it.data?.position, null, "2")
                    showToast("领取成功")
                }
            } else {
                // 已抢光的情况
                if (it.code == 10001) {
                    quickReceivePop?.receiveSuccessUpdate(it.data?.position, null, "4")
                    showToast("已抢光")
                } else if (it.code == 10002) {

                    quickReceivePop?.receiveSuccessUpdate(it.data?.position, null, "2")
                    showToast("已领取")


                } else { // 其他原因
                    // Any other failure only shows the message and leaves the popup unchanged.
                    showToast(it.msg)
                }

            }
        }

        // 领取本商家全部优惠券
        homeViewModel.quickReceiveCouponResult.observe(this) { result ->
            dismissProgressDialog()
            if (result.isSuccess) {
                // 刷新界面优惠券列表
                showToast("领取成功")
                // Passing true refetches the coupons so that the popup can be refreshed.
                homeViewModel.getCouponByBusiness(IdRequest(id = businessId), true)
            } else {
                showToast(result.msg)
            }
        }

        homeViewModel.getCouponByBusiness(IdRequest(id = businessId))
    }

    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)
        binding.run {

            if (v == receiveCoupon || v == receiveCouponIcon) { // 点击领取优惠券

                // The popup is three quarters of the screen height; for example, 2400 px gives
                // 1800.
                val totalH: Int = com.zalvidex.travel.utils.CommonUtils.getScreenHeight() * 3 / 4

                if (quickReceivePop == null) {
                    // couponNum and mList are taken only here, when the popup is first created.
                    quickReceivePop = QuickReceiveCouponPop(requireContext(), this@CouponCardFragment.couponNum, mList).also {
                        it.setOnCouponPopCallback(object : QuickReceiveCouponPop.OnQuickReceivePopClick {
                            override fun callback(type: Int, couponCode: String?, position: Int?) {

                                // 单张优惠券
                                if (1 == type) {
                                    // If the code or position is missing, nothing is sent and no
                                    // dialog is shown.
                                    if (position != null && couponCode != null) {
                                        showProgressDialog("领取中...")
                                        homeViewModel.receiveCoupon(couponCode, position)
                                    }
                                } else if (2 == type) { // 全部领取
                                    showProgressDialog("领取中...")
                                    homeViewModel.quickReceiveCoupon(HomestayIdRequest(businessId))
                                }

                            }
                        })
                    }
                }

                // Each click builds a new XPopup around the same quickReceivePop instance.
                XPopup.Builder(context)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .isViewMode(true)
                    .enableDrag(false)
                    .popupHeight(totalH)
                    .asCustom(quickReceivePop)
                    .show()

            }
        }
    }

}
