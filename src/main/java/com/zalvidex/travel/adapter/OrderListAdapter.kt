/*
 * Binds each order to a list row. The order type picks the icon, type label, title and
 * description. The order status decides which status text, action button, delete icon and refund
 * label are shown. Orders with status "0" get a countdown to 30 minutes after their add time. That
 * countdown runs on a CountDownTimer stored both in the TextView's tag and in timerMap under the
 * order id. When a timer ends, the registered OrderCountDownCallback receives the row position and
 * order id. clearTimerFn cancels every timer still reachable through timerMap.
 */
package com.zalvidex.travel.adapter

import android.os.CountDownTimer
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.common.widget.IconFontView
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.OrderDetailBean
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.CommonUtils.hideViews
import com.zalvidex.travel.utils.CommonUtils.showViews
import java.lang.ref.WeakReference
import java.util.Date

class OrderListAdapter(mutableList: MutableList<OrderDetailBean>) :
    BaseQuickAdapter<OrderDetailBean, BaseViewHolder>(R.layout.item_order_list, mutableList) {

    /**
     * Receives countdown end events; while it is null, finished timers notify no one.
     */
    private var mListener: OrderCountDownCallback? = null

    /**
     * Timers keyed by order id and held weakly; starting a new timer for an id first removes and
     * cancels the old entry.
     */
    private val timerMap = mutableMapOf<Int, WeakReference<CountDownTimer>>()

    /**
     * Visibility is set on both sides of each status check because holders are recycled and would
     * otherwise keep the state of the order they showed before.
     */
    override fun convert(holder: BaseViewHolder, item: OrderDetailBean) {
        val orderTypeIcon = holder.getView<IconFontView>(R.id.order_type_icon)
        val orderTypeTv = holder.getView<TextView>(R.id.order_type)
        val countDownLl = holder.getView<LinearLayout>(R.id.ll_count_down)
        val tvCountDownTime = holder.getView<TextView>(R.id.count_down_time)
        val statusDot = holder.getView<IconFontView>(R.id.status_dot)
        val orderStr = holder.getView<TextView>(R.id.order_str)
        val orderTitle = holder.getView<TextView>(R.id.name)
        val orderDesc = holder.getView<TextView>(R.id.desc)
        val price = holder.getView<TextView>(R.id.price)
        val delIcon = holder.getView<IconFontView>(R.id.del_icon)
        val refundTv = holder.getView<TextView>(R.id.refund_process)
        val btnOperate = holder.getView<TextView>(R.id.btn_operate)
        // Both dates are parsed for every order, but only types 1 and 4 use them, and only when
        // both check-in and check-out strings are non-empty.
        val beginDate = CommonUtils.formatDate(item.checkInTime)
        val endDate = CommonUtils.formatDate(item.checkOutTime)
        // These stay empty unless a type branch fills them, so an unknown orderType shows a blank
        // title and description.
        var nameStr = ""
        var descStr = ""
        when (item.orderType) {
            1 -> {
                // 民宿/度假
                orderTypeIcon.text = "\ue6c7"
                orderTypeTv.text = "民宿/度假"
                nameStr = item.homestayName ?: ""
                // Gives "MM.dd 至 MM.dd · 共N晚" plus the room type name, with N taken from
                // calculateDateDays on the two parsed dates.
                if (!item.checkInTime.isNullOrEmpty() && !item.checkOutTime.isNullOrEmpty()) {
                    descStr =
                        "${CommonUtils.formatDate2String(beginDate, "MM.dd")} 至 ${
                            CommonUtils.formatDate2String(
                                endDate,
                                "MM.dd"
                            )
                        } · 共${
                            CommonUtils.calculateDateDays(beginDate, endDate)
                        }晚 ${item.roomTypeName}"
                }
            }

            2 -> {
                // 景点/门票
                orderTypeIcon.text = "\ue626"
                orderTypeTv.text = "景点/门票"
                // The title is both names joined by a space only when both are present; otherwise
                // it stays empty rather than showing one half.
                if (!item.homestayName.isNullOrEmpty() && !item.roomTypeName.isNullOrEmpty()) {
                    nameStr = "${item.homestayName} ${item.roomTypeName}"
                }
                // With no endTime the validity reads "永久有效"; otherwise it reads "有效期至" followed by
                // the raw endTime string, then houseCount with the counter 张.
                descStr =
                    "${if (item.endTime.isNullOrEmpty()) "永久有效" else "有效期至${item.endTime}"} · ${item.houseCount}张"
            }

            3 -> {
                // 餐饮
                orderTypeIcon.text = "\ue6ec"
                orderTypeTv.text = "餐饮"
                if (!item.homestayName.isNullOrEmpty() && !item.roomTypeName.isNullOrEmpty()) {
                    nameStr = "${item.homestayName} ${item.roomTypeName}"
                }
                descStr =
                    "${if (item.endTime.isNullOrEmpty()) "永久有效" else "有效期至${item.endTime}"} · ${item.houseCount}张"
            }

            4 -> {
                // 酒店
                orderTypeIcon.text = "\ue6eb"
                orderTypeTv.text = "酒店"
                nameStr = item.homestayName ?: ""
                if (!item.checkInTime.isNullOrEmpty() && !item.checkOutTime.isNullOrEmpty()) {
                    descStr =
                        "${CommonUtils.formatDate2String(beginDate, "MM.dd")} 至 ${
                            CommonUtils.formatDate2String(
                                endDate,
                                "MM.dd"
                            )
                        } · 共${
                            CommonUtils.calculateDateDays(beginDate, endDate)
                        }晚 ${item.roomTypeName}"
                }
            }

            5 -> {
                // 活动
                orderTypeIcon.text = "\ue6e8"
                orderTypeTv.text = "活动"
                // The name falls back to empty when activityInfo or its name is null.
                nameStr = item.activityInfo?.name ?: ""
                descStr = "活动时间 ${item.activityInfo?.start} - ${item.activityInfo?.end} · ${item.houseCount}张"
            }

            else -> {
            }
        }
        orderTitle.text = nameStr
        orderDesc.text = descStr
        price.text = "￥${item.orderSumCredit}"

        // Status "0" replaces the status dot and text with the countdown and the "去支付" button,
        // though countDown may switch back to the fixed "待支付" text.
        when (item.orderSts) {
            "0" -> {
                hideViews(statusDot, orderStr)
                showViews(countDownLl)
                countDown(
                    item.addTime,
                    tvCountDownTime,
                    holder.layoutPosition,
                    item.id,
                    orderStr,
                    countDownLl
                )
                btnOperate.text = "去支付"
                showViews(btnOperate)
            }

            else -> {
                hideViews(countDownLl)
                showViews(orderStr)
                orderStr.text = item.orderStsStr
                // parseOrderStatus supplies the status text, its color, whether the dot shows and
                // the button text; a null result hides both the status text and the button.
                val operateItem = CommonUtils.parseOrderStatus(item, item.orderType)
                if (operateItem == null) {
                    hideViews(orderStr)
                    hideViews(btnOperate)
                } else {
                    if (operateItem.showDot) showViews(statusDot) else hideViews(statusDot)
                    showViews(orderStr)
                    orderStr.text = operateItem.statusStr
                    orderStr.setTextColor(
                        context.getColor(operateItem.statusColor)
                    )
                    if (operateItem.operateButtonText == null) {
                        hideViews(btnOperate)
                    } else {
                        btnOperate.text = operateItem.operateButtonText
                        showViews(btnOperate)
                        // Only the "查看评价" button uses main-color text on shape_main_color_4; any
                        // other button text gets white text on the enabled button background.
                        if (operateItem.operateButtonText == "查看评价") {
                            btnOperate.setTextColor(context.getColor(R.color.app_main_color))
                            btnOperate.setBackgroundResource(R.drawable.shape_main_color_4)
                        } else {
                            btnOperate.setTextColor(context.getColor(R.color.color_white))
                            btnOperate.setBackgroundResource(R.drawable.shape_question_button_enable)
                        }
                    }
                }
            }
        }

        // The delete icon shows only for statuses "2", "5" and "8".
        when (item.orderSts) {
            "2", "5", "8" -> {
                showViews(delIcon)
            }

            else -> {
                hideViews(delIcon)
            }
        }

        // The refund label needs both a status of "5" or "8" and an order type of 1 or 4 (homestay
        // or hotel).
        when (item.orderSts) {
            "5", "8" -> {
                if ((item.orderType == 1) || (item.orderType == 4)) {
                    showViews(refundTv)
                } else {
                    hideViews(refundTv)
                }
            }

            else -> {
                hideViews(refundTv)
            }
        }
    }

    /**
     * Cancels every timer still reachable through the map and empties it, so those timers deliver
     * no further ticks or onFinish calls.
     */
    fun clearTimerFn() {
        for (entry in timerMap.entries) {
            entry.value.get()?.cancel()
        }
        timerMap.clear()
    }

    /**
     * 下单30分钟倒计时
     */
    private fun countDown(
        startTime: String,
        tvTime: TextView,
        position: Int,
        orderId: Int,
        orderStr: TextView,
        countDownLl: LinearLayout
    ) {
        // A timer already running for this order, or for the order this view showed before, is
        // stopped so that only the timer started below writes to this TextView.
        (tvTime.tag as? CountDownTimer)?.cancel()
        timerMap.remove(orderId)?.get()?.cancel()
        // The deadline is addTime, parsed as yyyy-MM-dd HH:mm:ss, plus 1,800,000 ms. Example: an
        // order added 10 minutes ago leaves about 1,200,000 ms, so the timer counts down for about
        // 20 minutes.
        val endTime = CommonUtils.formatDate(startTime, "yyyy-MM-dd HH:mm:ss").time + 30 * 60 * 1000
        val surplusTime = endTime - Date().time
        // If the deadline has passed (negative), or lies more than 30 minutes ahead (an addTime
        // later than the device clock), no timer starts and the row shows the fixed "待支付" text.
        if (surplusTime < 0 || surplusTime > 1_800_000L) {
            hideViews(countDownLl)
            orderStr.text = "待支付"
            showViews(orderStr)
            return
        }
        // Ticks once a second and writes the remaining time, formatted by millisecondToTime, into
        // tvTime.
        val timer = object : CountDownTimer(surplusTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tvTime.text =
                    CommonUtils.millisecondToTime(millisUntilFinished)
            }

            // Removes its own map entry so clearTimerFn stops tracking it, then reports the
            // position and order id captured when this row was bound.
            override fun onFinish() {
                cancel()
                timerMap.remove(orderId)
                mListener?.onEnd(position, orderId)
            }
        }
        timer.start()
        // The tag lets a later bind of this TextView cancel the timer by view, and the map lets
        // clearTimerFn and the next bind of the same order cancel it by id.
        tvTime.tag = timer
        timerMap[orderId] = WeakReference(timer)
    }

    /**
     * Implemented by the host to react when a payment countdown reaches zero.
     */
    interface OrderCountDownCallback {
        fun onEnd(position: Int, orderId: Int)
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setOrderCountDownCallback(callback: OrderCountDownCallback) {
        mListener = callback
    }

}
