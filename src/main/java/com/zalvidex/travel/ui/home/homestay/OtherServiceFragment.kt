/*
 * Fills a homestay's service and policy cards from data passed in through the constructor.
 * initData first flattens the service groups into one list of header and child rows for the
 * service adapter. It then writes the check-in, booking, invoice, deposit and refund texts from
 * the policy, and shows the check-in card only when showCheckIn is set. updateCheckInOutDate
 * writes the stay dates; initData calls it only when the refund text splits into exactly four
 * rules, and the host can call it again later.
 */
package com.zalvidex.travel.ui.home.homestay

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvidex.travel.BaseFragment
import com.zalvidex.travel.adapter.BusinessReceptionAdapter
import com.zalvidex.travel.adapter.BusinessServiceAdapter
import com.zalvidex.travel.bean.BusinessHomestayPolicy
import com.zalvidex.travel.bean.BusinessHomestayServices
import com.zalvidex.travel.databinding.FragmentOtherServiceBinding
import com.zalvidex.travel.utils.CommonUtils
import java.math.BigDecimal

class OtherServiceFragment(
    private var startDate: String? = null,
    private var endDate: String? = null,
    private var homestayPolicy: BusinessHomestayPolicy? = null,
    private var serviceList: List<BusinessHomestayServices>? = null,
    private var showCheckIn:Boolean = true) : BaseFragment<FragmentOtherServiceBinding>() {

    private var mAdapter: BusinessServiceAdapter? = null
    /**
     * Holds header entries and their child services together. Its order is the display order the
     * adapter receives.
     */
    var mList: MutableList<BusinessHomestayServices> = mutableListOf()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOtherServiceBinding = FragmentOtherServiceBinding.inflate(layoutInflater)
    override fun initData() {
        // The service card is shown only for a non-empty list. Otherwise it keeps its layout
        // default.
        if (serviceList?.isNotEmpty()==true){
            CommonUtils.showViews(binding.serviceCard)
            serviceList?.let { list->
                // headers are followed by their child services in one flat list
                for (policy in list) {
                    // Marks the passed-in group object itself as a header. For example, groups
                    // with 3 and 2 services give 2 + 3 + 2 = 7 rows.
                    policy.isHeader = true
                    mList.add(policy)
                    policy.homestayServices?.forEach { bean->
                        mList.add(bean)
                    }
                }
            }
            mAdapter = BusinessServiceAdapter(mList)
            binding.rvService.adapter = mAdapter

        }
        homestayPolicy?.let { policy->
            policy.let {
                if (showCheckIn) {
                    CommonUtils.showViews(binding.checkInCard)
                    // Both times must be present, or the line is left empty.
                    binding.checkInOutTime.text = if (policy.standardCheckinTime == null || policy.standardOutTime == null) {
                        ""
                    } else {
                        "${policy.standardCheckinTime}后入住,${policy.standardOutTime}前退房"
                    }
                    // Only the value 2 picks the first text. Every other value shares the second.
                    binding.needIdCard.text = when(policy.needIdentity){
                        2 -> {
                            "不需要"
                        }
                        else -> {
                            "需要"
                        }
                    }
                    // A missing notice is shown as empty text rather than passed on as null.
                    binding.cityNotice.setCurrentText(policy.notice ?: "")

                    val reqList = CommonUtils.parseString2List(policy.receptionReqName)

                    binding.rvRules.adapter = BusinessReceptionAdapter(reqList)
                    binding.otherReq.text = policy.otherReq ?: ""
                }else{
                    CommonUtils.hideViews(binding.checkInCard)
                }
                // A set value is followed by the nights suffix, e.g. 2 gives "2晚".
                binding.minBook.text = if (policy.minReserve == null) {
                    "无要求"
                } else {
                    "${policy.minReserve}晚"
                }
                binding.invoice.text = if (policy.invoice == null) {
                    "门店开票"
                } else {
                    // Only 1 selects the platform text. Null and all other values show the store
                    // text.
                    when (policy.invoice) {
                        1 -> "平台开票"
                        else -> "门店开票"
                    }
                }
                binding.deposit.text = if (policy.deposit == null) {
                    "免押金"
                } else {
                    // Compared as a BigDecimal built from the deposit's string form, so 0 and 0.00
                    // both count as no deposit. A positive value such as 200 is shown with its
                    // amount.
                    if (BigDecimal(policy.deposit.toString()).compareTo(BigDecimal.ZERO) > 0) {
                        "到店支付 ￥${policy.deposit} 退房时退还"
                    } else {
                        "免押金"
                    }
                }
                // The content is split on the full-width comma. Exactly four parts fill the four
                // rule lines, and any other count hides them while INVISIBLE keeps their space.
                val split = CommonUtils.parseString2List(policy.content,"，")
                if (split.size == 4) {
                    binding.refundRules1.text = split[0]
                    binding.refundRules2.text = split[1]
                    binding.refundRules3.text = split[2]
                    binding.refundRules4.text = split[3]

                    updateCheckInOutDate(startDate,endDate)
                } else {
                    CommonUtils.invisibleViews(
                        binding.refundRules1,
                        binding.refundRules2,
                        binding.refundRules3,
                        binding.refundRules4
                    )
                }
            }
        }
    }

    /**
     * A null argument appears as the text "null" inside these string templates.
     */
    fun updateCheckInOutDate(startDate: String?,endDate: String?) {
        binding.checkInDate.text = "现在预订($startDate)"
        binding.checkOutDate.text = "离店($endDate)"
    }
}
