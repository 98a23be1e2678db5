/*
 * Shows a bottom popup with three linked NumberPicker wheels that pick a province, a city in it
 * and a district in that city from cityData. The wheels hold indexes into cityData. A province
 * change refills the city wheel, and every refill resets the wheels below it to their first entry,
 * so the three indexes always point into matching lists. Each wheel change reports the current
 * names through onCityChange, the confirm button reports them through onCityConfirm, and either
 * button closes the popup. The pickers are found in onCreate, so nothing that reads them may run
 * earlier.
 */
package com.zalvidex.travel.utils.widget

import android.content.Context
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopupext.listener.CityPickerListener
import com.zalvidex.travel.R

/**
 * Bottom sheet with province, city and district wheels over a small built-in list; each change
 * and the confirmed choice go to the CityPickerListener.
 */
class CityPickerPop(context: Context) : BottomPopupView(context), View.OnClickListener {

    private var mListener: CityPickerListener? = null
    private var mCancelView: TextView? = null
    private var mConfirmView: TextView? = null
    private lateinit var mProvincePicker: NumberPicker
    private lateinit var mCityPicker: NumberPicker
    private lateinit var mAreaPicker: NumberPicker

    /**
     * Province to its cities, each city to its districts.
     */
    private val cityData: List<Pair<String, List<Pair<String, List<String>>>>> = listOf(
        "北京市" to listOf("北京市" to listOf("东城区", "西城区", "朝阳区", "海淀区")),
        "上海市" to listOf("上海市" to listOf("黄浦区", "徐汇区", "浦东新区")),
        "浙江省" to listOf(
            "杭州市" to listOf("上城区", "西湖区", "滨江区"),
            "宁波市" to listOf("海曙区", "江北区", "鄞州区")
        ),
        "广东省" to listOf(
            "广州市" to listOf("天河区", "越秀区", "海珠区"),
            "深圳市" to listOf("福田区", "南山区", "宝安区")
        ),
        "四川省" to listOf("成都市" to listOf("锦江区", "武侯区", "青羊区")),
        "云南省" to listOf(
            "昆明市" to listOf("五华区", "盘龙区"),
            "大理白族自治州" to listOf("大理市")
        )
    )

    fun setCityPickerListener(listener: CityPickerListener): CityPickerPop {
        mListener = listener
        return this
    }

    override fun getImplLayoutId(): Int {
        // This layout must contain the ids looked up in onCreate, with options1 to options3 being
        // NumberPickers.
        return R.layout._xpopup_ext_city_picker
    }

    override fun onCreate() {
        super.onCreate()
        mCancelView = findViewById(R.id.btnCancel)
        mConfirmView = findViewById(R.id.btnConfirm)
        mProvincePicker = findViewById(R.id.options1)
        mCityPicker = findViewById(R.id.options2)
        mAreaPicker = findViewById(R.id.options3)
        // Filling the provinces and then their cities sets every wheel to index 0, so the first
        // province, city and district show initially.
        fill(mProvincePicker, cityData.map { it.first })
        fillCities()
        // The listener arguments go unused; each handler reads the wheels' current values instead.
        mProvincePicker.setOnValueChangedListener { _, _, _ ->
            fillCities()
            // The wheels below are refilled before notifyChange, so the report names the new
            // province's first city and district rather than stale indexes.
            notifyChange()
        }
        mCityPicker.setOnValueChangedListener { _, _, _ ->
            fillAreas()
            notifyChange()
        }
        mAreaPicker.setOnValueChangedListener { _, _, _ -> notifyChange() }
        mCancelView?.setOnClickListener(this)
        mConfirmView?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v == mConfirmView) {
            // The names are read from the wheel positions at the moment of the tap. The listener
            // runs before the popup is dismissed.
            mListener?.onCityConfirm(province(), city(), area(), v)
            dismiss()
        } else if (v == mCancelView) {
            mListener?.onCancel()
            dismiss()
        }
    }

    private fun cities() = cityData[mProvincePicker.value].second

    private fun province() = cityData[mProvincePicker.value].first

    private fun city() = cities()[mCityPicker.value].first

    /**
     * With 浙江省 at province index 2 and 宁波市 at city index 1, district index 2 gives 鄞州区.
     */
    private fun area() = cities()[mCityPicker.value].second[mAreaPicker.value]

    private fun fillCities() {
        fill(mCityPicker, cities().map { it.first })
        // A new city list always needs a new district list, so districts are refilled for the city
        // now at index 0.
        fillAreas()
    }

    private fun fillAreas() {
        fill(mAreaPicker, cities()[mCityPicker.value].second)
    }

    private fun notifyChange() {
        mListener?.onCityChange(province(), city(), area())
    }

    /**
     * Shows the names from the first one; the old names are cleared first, as the picker checks
     * them against the new range.
     */
    private fun fill(picker: NumberPicker, names: List<String>) {
        picker.displayedValues = null
        picker.minValue = 0
        picker.value = 0
        // maxValue is the last index, for example 3 for the four districts under 北京市.
        picker.maxValue = names.size - 1
        picker.displayedValues = names.toTypedArray()
        // With wrapping off, scrolling stops at the first and last entries instead of cycling
        // round.
        picker.wrapSelectorWheel = false
        // Blocking descendant focus keeps the wheel's inner text field from taking focus and
        // raising the keyboard.
        picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
    }
}
