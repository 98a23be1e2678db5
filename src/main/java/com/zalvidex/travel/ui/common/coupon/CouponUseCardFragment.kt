/*
 * Shows and manages the coupon row of an order form. The host calls getOrderCouponFn, which stores
 * the order amounts and asks HomeViewModel for coupons. The observer registered in initData
 * refills the usable and unusable lists, clears the selection and refreshes the row. Tapping the
 * row opens a popup, built once from those lists, and a coupon picked there is priced with
 * parseCouponValue and shown. Every refresh goes through changeCouponUseTip, which also reports
 * the parsed coupon, or null for none, to the registered OnCouponChoose.
 */
package com.zalvidex.travel.ui.common.coupon

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.lxj.xpopup.XPopup
import com.zalvidex.travel.BaseFragment
import com.zalvidex.travel.bean.CouponInfo
import com.zalvidex.travel.bean.CouponParseBean
import com.zalvidex.travel.databinding.FragmentCouponUseCardBinding
import com.zalvidex.travel.request.OrderCouponRequest
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.widget.CouponUsePop
import com.zalvidex.travel.viewModel.HomeViewModel

class CouponUseCardFragment : BaseFragment<FragmentCouponUseCardBinding>() {

  // 当前选择的优惠券
  var chooseCouponCode: String? = null

  // 优惠券弹窗及可用、不可用优惠券列表
  private var couponUsePop: CouponUsePop? = null
  /**
   * These same list objects are handed to the popup when it is first built, so each load clears
   * and refills them in place rather than replacing them.
   */
  private val mCanUseList = mutableListOf<CouponInfo>()
  private val mCannotUseList = mutableListOf<CouponInfo>()

  // 下单金额
  var orderAmount = 0F
  /**
   * Set only by getOrderCouponFn and passed with every chosen coupon to parseCouponValue, so a
   * choice made before any request is priced with zero amounts.
   */
  var onePrice = 0F

  private val homeViewModel: HomeViewModel by lazy {
    ViewModelProvider.NewInstanceFactory().create(HomeViewModel::class.java)
  }

  override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCouponUseCardBinding {
    return FragmentCouponUseCardBinding.inflate(layoutInflater)
  }

  override fun initData() {
    // On a failed result the lists and the current selection are left as they were.
    homeViewModel.orderUseCouponResult.observe(this) {
      if (it.isSuccess) {
        mCanUseList.clear()
        mCannotUseList.clear()
        it?.data?.canUseList?.let { list -> mCanUseList.addAll(list) }
        it?.data?.cannotUseList?.forEach { coupon ->
          coupon.itemType = 1
          mCannotUseList.add(coupon)
        }

        // The selection is dropped on each load so a code from an earlier list is not kept, and
        // the row falls back to showing the usable count.
        chooseCouponCode = null
        changeCouponUseTip()
      }
    }

    setOnClickListener(binding.rlCoupon)
  }

  /**
   * The result only reaches this fragment if initData has already registered the observer.
   */
  fun getOrderCouponFn(request: OrderCouponRequest) {
    orderAmount = request.orderAmount
    onePrice = request.onePrice

    homeViewModel.getOrderCoupon(request)
  }

  /**
   * 设置选中回调
   */
  private var mCallback: OnCouponChoose? = null
  fun setOnCouponChoose(callback: OnCouponChoose) {
    mCallback = callback
  }

  /**
   * 优惠券使用提示更改
   */
  fun changeCouponUseTip(useCoupon: CouponParseBean? = null) {
    // Null means no coupon is chosen: with 3 usable coupons the row reads "3 张优惠券可用", and with
    // none tvNoUseCoupon is shown instead.
    if (useCoupon == null) {
      // 优惠券使用文案提示
      if (mCanUseList.isEmpty()) binding.tvNoUseCoupon.visibility = View.VISIBLE
      else binding.tvNoUseCoupon.visibility = View.GONE

      if (mCanUseList.isEmpty()) binding.tvCouponAmount.visibility = View.GONE
      else binding.tvCouponAmount.visibility = View.GONE

      if (mCanUseList.isEmpty()) binding.canUseNum.visibility = View.GONE
      else {
        binding.canUseNum.visibility = View.VISIBLE
        binding.canUseNum.text = "${mCanUseList.size} 张优惠券可用"
      }
    } else {
      binding.tvNoUseCoupon.visibility = View.GONE

      binding.tvCouponAmount.visibility = View.VISIBLE
      binding.canUseNum.visibility = View.GONE
      binding.tvCouponAmount.text = useCoupon.minusStr
    }

    // Fires on every call, including after each load, so the host also hears when the selection is
    // cleared.
    mCallback?.onCouponChange(useCoupon)
  }

  @AopKeep
  @SingleClick
  override fun onClick(v: View?) {
    super.onClick(v)

    when (v) {
      binding.rlCoupon -> {
        // The popup is built on the first tap only, taking the selection as it stood then; later
        // taps pass the current code through updateChooseCoupon. Its height is three quarters of
        // the screen, for example 1800 px on a 2400 px screen.
        if (couponUsePop == null) {
          val screenHeight = CommonUtils.getScreenHeight()
          couponUsePop = XPopup.Builder(context)
              .hasShadowBg(true)
              .moveUpToKeyboard(false)
              .isViewMode(true)
              .enableDrag(false)
              .popupHeight((screenHeight * 3) / 4)
              .asCustom(CouponUsePop(requireContext(), chooseCouponCode, mCanUseList, mCannotUseList)) as CouponUsePop

          couponUsePop?.setOnChooseCouponCallback(object : CouponUsePop.OnChooseCouponClick {
            override fun callback(coupon: CouponInfo?) {
              // A null coupon from the popup means the user cleared the choice.
              if (coupon == null) {
                chooseCouponCode = null
                changeCouponUseTip()
              } else {
                chooseCouponCode = coupon.receiveCode
                changeCouponUseTip(CommonUtils.parseCouponValue(coupon, orderAmount, onePrice))
              }
            }
          })
        } else {
          couponUsePop?.updateChooseCoupon(chooseCouponCode)
        }

        couponUsePop?.show()
      }
    }
  }

  interface OnCouponChoose {
    fun onCouponChange(useCoupon: CouponParseBean? = null)
  }
}
