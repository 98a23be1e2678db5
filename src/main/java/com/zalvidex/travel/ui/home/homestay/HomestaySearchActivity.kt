/*
 * The search form keeps three pieces of state: businessType from the intent and the stay as two
 * yyyy-MM-dd strings. initView fills in default dates, the calendar popup's callback replaces
 * them, and setCheckInOutDay renders them. Confirming passes all of them with the trimmed keyword
 * to HomestayListActivity. The popup is built on first use and then reused, so its range and
 * callback are fixed from that first open.
 */
package com.zalvidex.travel.ui.home.homestay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.yumi.calendar.model.CalendarModel
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.databinding.ActivityHomestaySearchBinding
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.widget.CalendarDateChoosePop
import java.util.Calendar
import java.util.Date

/**
 * 民宿/酒店搜索: takes a place or name, check-in and check-out dates, and opens
 * HomestayListActivity with them. businessType 1 is homestays, 4 hotels.
 */
class HomestaySearchActivity : BaseActivity<ActivityHomestaySearchBinding>() {

    /**
     * Matches the default used when the extra is missing, so an intent without businessType
     * searches homestays.
     */
    private var businessType = 1
    /**
     * Held as yyyy-MM-dd strings; they are parsed back to Date for display and for the picker's
     * preselection.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * Null until the first chooseDate call, which builds it once; later taps only show it again.
     */
    private var dateChoosePop: CalendarDateChoosePop? = null

    override fun getViewBinding() = ActivityHomestaySearchBinding.inflate(layoutInflater)

    override fun initView() {
        // Any value other than 4 is labelled as 民宿, including unexpected ones.
        businessType = intent.getIntExtra("businessType", 1)
        binding.businessType.text = if (4 == businessType) "酒店" else "民宿"
        // Check-in defaults to today and check-out to tomorrow, as in HomestayListActivity.
        startDate = CommonUtils.formatDate2String(CommonUtils.getFutureDate())
        endDate = CommonUtils.formatDate2String(CommonUtils.getFutureDate(1))
        setCheckInOutDay()
    }

    override fun initData() {
        setOnClickListener(binding.iconBack, binding.llCheckInOutDay, binding.searchConfirm)
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v) {
            binding.iconBack -> finish()
            binding.llCheckInOutDay -> chooseDate()
            // The keyword may be empty after trimming; the dates are passed as the current
            // strings, even if never changed from the defaults.
            binding.searchConfirm -> HomestayListActivity.startHomestayListActivity(
                this, businessType, binding.etSearch.text.toString().trim(), startDate, endDate
            )
        }
    }

    private fun chooseDate() {
        if (dateChoosePop == null) {
            // Selectable dates run from today to five months ahead, with the current stay
            // preselected.
            val maxCalendar = Calendar.getInstance()
            maxCalendar.add(Calendar.MONTH, 5)
            val model = CalendarModel(CalendarDateChoosePop.SELECTION_MODE_RANGE, Date(), maxCalendar.time)
            // The current stay becomes the picker's preselected range; because this runs only when
            // the popup is first built, later opens are not given the dates again here.
            val dateList = listOf(CommonUtils.formatDate(startDate), CommonUtils.formatDate(endDate))
            dateChoosePop = XPopup.Builder(this).hasShadowBg(true).moveUpToKeyboard(false).isViewMode(true).enableDrag(false)
                .popupHeight(CommonUtils.screenHeight * 3 / 4)
                .asCustom(CalendarDateChoosePop(this, CalendarDateChoosePop.DATE_PICK_TYPE_DEFAULT, Gson().toJson(model), dateList)) as CalendarDateChoosePop
            dateChoosePop?.setOnDateChooseCallback(object : CalendarDateChoosePop.OnDateChooseCallback {
                override fun callback(date: Date?, dateRange: List<Date>?) {
                    // Only a full range of exactly two dates updates the stay, with the first
                    // taken as check-in; a null or one-date result leaves the previous dates and
                    // labels unchanged.
                    if (dateRange != null && dateRange.size == 2) {
                        startDate = CommonUtils.formatDate2String(dateRange[0])
                        endDate = CommonUtils.formatDate2String(dateRange[1])
                        setCheckInOutDay()
                    }
                }
            })
        }
        dateChoosePop?.show()
    }

    private fun setCheckInOutDay() {
        // These locals shadow the fields with Date values; an unparseable string falls back to the
        // current time through formatDate.
        val startDate = CommonUtils.formatDate(startDate)
        val endDate = CommonUtils.formatDate(endDate)
        binding.checkInDay.text = CommonUtils.formatDate2String(startDate, "MM.dd")
        binding.checkOutDay.text = CommonUtils.formatDate2String(endDate, "MM.dd")
        // calculateDateDays counts calendar days, so check-in 05-01 and check-out 05-03 give "共 2
        // 晚".
        binding.dayInterval.text = "共 ${CommonUtils.calculateDateDays(startDate, endDate)} 晚"
    }

    companion object {
        /**
         * If the context is null, no activity is started.
         */
        fun startHomestaySearchActivity(activity: Context?, type: Int) {
            val intent = Intent(activity, HomestaySearchActivity::class.java)
            val bundle = Bundle()
            // The key matches the one initView reads, which defaults to 1 when absent.
            bundle.putInt("businessType", type)
            intent.putExtras(bundle)
            activity?.startActivity(intent)
        }
    }
}
