/*
 * Shows an order's ticket codes as QR images, one at a time, with previous and next paging and a
 * status label for each code. initData fills in the ticket header, builds a bitmap for every code
 * up front into mCodeList and shows index 0. showTicketCode and changeButtonEnable keep
 * currentCode, the shown code and the paging buttons in step. onClick moves the index, or opens a
 * refund popup for a refunded code.
 */
package com.zalvidex.travel.ui.order

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.hmsscankit.WriterException
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan
import com.lxj.xpopup.XPopup
import com.zalvidex.travel.BaseFragment
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.OrderDetailBean
import com.zalvidex.travel.bean.TicketCode
import com.zalvidex.travel.databinding.FragmentTicketCodeBinding
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.widget.TicketRefundPop

/**
 * When orderInfo is null, initData returns at once and the fragment shows nothing.
 */
class TicketCodeFragment(private var orderInfo: OrderDetailBean? = null): BaseFragment<FragmentTicketCodeBinding>() {
    /**
     * The QR bitmap's width and height: 180dp converted to pixels.
     */
    private var codeWH: Int = CommonUtils.dp2px(180F)
    private var mCodeList = mutableListOf<TicketCode>()
    // 当前换的券码下标
    private var currentCode = 0

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTicketCodeBinding {
        return FragmentTicketCodeBinding.inflate(layoutInflater)
    }

    override fun initData() {
        val orderInfo = orderInfo ?: return
        orderInfo.ticket?.run {
            binding.ticketName.text = name
            binding.ticketNum.text = "份数 X${orderInfo.houseCount}"
            // Only ticket type "2" reveals the use-time row, filled from checkInTime.
            if (type == "2") {
                CommonUtils.showViews(binding.useTimeLl)
                binding.ticketUseTime.text = orderInfo.checkInTime
            }
        }
        // Cleared first so that running initData again does not add the codes twice.
        mCodeList.clear()
        orderInfo.ticketCode?.forEach { code ->
            code.bitmap = createQrCode(code.receiveCode, code.ticketSts)
            mCodeList.add(code)
        }
        // With no codes the total reads "/0", and showTicketCode(0) returns at its bounds check.
        binding.totalCode.text = "/${mCodeList.size}"
        showTicketCode(0)
        changeButtonEnable()
        setOnClickListener(binding.prePage, binding.nextPage, binding.ticketStatus, binding.refundStatusIcon)
    }

    @SuppressLint("SetTextI18n")
    private fun showTicketCode(position: Int) {
        // Positions out of range are ignored. Reselecting the current index is ignored too, except
        // at 0, so the first call with 0 still draws. For example, with currentCode 2,
        // showTicketCode(2) returns, while with currentCode 0, showTicketCode(0) redraws.
        if (position < 0 || position >= mCodeList.size || (currentCode != 0 && position == currentCode)) {
            return
        }
        currentCode = position
        changeButtonEnable()
        if (currentCode < mCodeList.size) {
            mCodeList[currentCode].run {
                bitmap?.apply {
                    binding.ivQrCode.setImageBitmap(bitmap)
                    binding.ticketCode.text = receiveCode
                    binding.currentCode.text = (currentCode + 1).toString()
                    // Status values other than "0", "1" and "2" leave the previous status label,
                    // color and icon as they were.
                    when (ticketSts) {
                        "0" -> {
                            CommonUtils.hideViews(binding.refundStatusIcon)
                            binding.ticketStatus.text = "待使用"
                            // For "0" the code text takes the status label's paint flags with
                            // strike-through removed. Used and refunded codes set strike-through
                            // as the only flag.
                            binding.ticketCode.paintFlags = binding.ticketStatus.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                            binding.ticketStatus.setTextColor(requireContext().getColor(R.color.app_main_color))
                        }
                        "1" -> {
                            CommonUtils.hideViews(binding.refundStatusIcon)
                            binding.ticketStatus.text = "已使用"
                            binding.ticketCode.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                            binding.ticketStatus.setTextColor(requireContext().getColor(R.color.color_8D9099))
                        }
                        "2" -> {
                            CommonUtils.showViews(binding.refundStatusIcon)
                            binding.ticketStatus.text = "已退款"
                            binding.ticketCode.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                            binding.ticketStatus.setTextColor(requireContext().getColor(R.color.color_ff9d3c))
                        }
                        else -> {}
                    }

                }
            }
        }
    }

    // 生成二维码
    private fun createQrCode(content: String?, status: String?): Bitmap? {
        val type = HmsScan.QRCODE_SCAN_TYPE
        val wh = codeWH
        // Only unused codes ("0") are drawn in the dark color; every other status, including null,
        // is drawn light grey.
        val color = if ("0" == status) R.color.color_272636 else R.color.color_c6c6c6
        val options = HmsBuildBitmapOption.Creator()
            .setBitmapBackgroundColor(requireContext().getColor(R.color.color_white))
            .setBitmapColor(requireContext().getColor(color))
            .setBitmapMargin(2)
            .create()
        // An encoding failure is logged and returns null instead of throwing.
        return try {
            ScanUtil.buildBitmap(content, type, wh, wh, options)
        } catch (e: WriterException) {
            Log.e("buildBitmap", e.toString())
            null
        }
    }

    /**
     * For example, with 3 codes, index 0 disables Previous and index 2 disables Next. With an
     * empty list both are disabled, since 0 < -1 is false.
     */
    private fun changeButtonEnable () {
        binding.prePage.isEnabled = currentCode > 0
        binding.nextPage.isEnabled = currentCode < mCodeList.size - 1
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == binding.prePage) {
            showTicketCode(currentCode - 1)
        } else if (v == binding.nextPage) {
            showTicketCode(currentCode + 1)
        } else if ((v == binding.ticketStatus || v == binding.refundStatusIcon) && currentCode < mCodeList.size) {
            val code = mCodeList[currentCode]
            if (code.ticketSts == "2") {
                code.writeOffTime?.run {
                    val wh = CommonUtils.getScreenHeight() / 2
                    val popupView = XPopup.Builder(requireContext())
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .isViewMode(true)
                        .enableDrag(false)
                        .popupHeight(wh)
                        .asCustom(TicketRefundPop(requireContext(), this, code.refundMoney?.toString() ?: "0", code.receiveCode))
                    (popupView as TicketRefundPop).show()
                }
            }
        }
    }
}
