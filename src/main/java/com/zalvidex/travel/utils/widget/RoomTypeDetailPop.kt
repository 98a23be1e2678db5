/*
 * Shows a room type's details in a partial-shadow popup. onCreate binds the views from
 * pop_room_type_detail, wires the close button, then fills every view in one pass from the detail
 * and serviceList given to the constructor. Name and description go to text views, and the
 * pictures feed a banner whose page callback updates a counter. Tapping a page previews those same
 * pictures, and a VR icon becomes clickable only when a VR link exists. onClick routes the close
 * and VR taps.
 */
package com.zalvidex.travel.utils.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.impl.PartShadowPopupView
import com.zalvidex.common.widget.IconFontView
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.RoomTypeBannerAdapter
import com.zalvidex.travel.adapter.RoomTypeServiceAdapter
import com.zalvidex.travel.bean.BusinessHomestayServices
import com.zalvidex.travel.bean.BusinessRoomType
import com.zalvidex.travel.ui.common.CommonWebViewActivity
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.NoScrollRecyclerView
import com.zalvidex.travel.utils.PictureSelectorUtils
import com.zhpan.bannerview.BannerViewPager

class RoomTypeDetailPop(
    popContent: Context,
    private var detail: BusinessRoomType? = null,
    private var serviceList: MutableList<BusinessHomestayServices>? = null
) : PartShadowPopupView(popContent), View.OnClickListener {

    private var mPopClose: IconFontView? = null
    private var banner: BannerViewPager<String>? = null
    private var roomName: TextView? = null
    private var desc: TextView? = null
    private var bannerBottom: LinearLayout? = null
    private var currentBanner: TextView? = null
    private var bannerTotal: TextView? = null
    private var rvService: NoScrollRecyclerView? = null
    private var vrImg: ImageView? = null
    /**
     * Set only when detail carries a non-empty vr value; onClick reads it for the VR tap.
     */
    private var vrUrl: String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_room_type_detail
    }

    override fun onCreate() {
        super.onCreate()
        mPopClose = findViewById(R.id.close_pop)
        banner = findViewById(R.id.detail_banner)
        roomName = findViewById(R.id.name)
        desc = findViewById(R.id.desc)
        bannerBottom = findViewById(R.id.banner_bottom)
        currentBanner = findViewById(R.id.current_banner)
        bannerTotal = findViewById(R.id.banner_total)
        rvService = findViewById(R.id.rv_service)
        vrImg = findViewById(R.id.vr_img)

        mPopClose?.setOnClickListener(this)

        // Must run after the lookups above, or every null-safe call in setViewData would silently
        // do nothing.
        setViewData()
    }

    private fun setViewData() {
        // With a null detail, only the service list is filled; name, description and banner keep
        // their layout state.
        detail?.let {
            // 设置标题
            roomName?.text = it.name

            // 处理Bed和房间描述
            var descStr = ""
            // Beds are joined with no separator, e.g. bedNum 1 "大床" and 2 "单床" give "1张大床2张单床";
            // livable 2 and area 25 then append " 宜住2人 25㎡". With no beds the string starts with a
            // space.
            it.bedList?.let { beds ->
                if (beds.isNotEmpty()) {
                    beds.forEach { bedItem ->
                        descStr += "${bedItem.bedNum}张${bedItem.name}"
                    }
                }
            }

            it.livable?.let { liva ->
                descStr += " 宜住${liva}人"
            }
            it.area?.let { area ->
                descStr += " ${area}㎡"
            }

            desc?.text = descStr

            // 判断VR是否展示
            if (!it.vr.isNullOrEmpty()) {
                CommonUtils.showViews(vrImg)
                vrUrl = it.vr
                vrImg?.setOnClickListener(this)
            }

            // 准备Banner数据
            val picture: String? = it.picture
            // mList drives both the banner pages and previewData in the same order, so a page
            // index is also a preview index.
            val mList: MutableList<String> = CommonUtils.parseString2List(picture)
            val previewData = mutableListOf<LocalMedia>()

            // An empty list skips the counter row and the whole banner setup, including create.
            if (mList.isNotEmpty()) {
                CommonUtils.showViews(bannerBottom)
                // 设置banner数据
                bannerTotal?.text = "/${mList.size}"

                mList.forEach { pic ->
                    previewData.add(LocalMedia.generateHttpAsLocalMedia(pic))
                }

                // Transparent colors for both indicator states hide the slider indicator; the page
                // counter replaces it.
                banner?.setIndicatorSliderColor(
                    context.getColor(R.color.color_transparent),
                    context.getColor(R.color.color_transparent)
                )?.setAutoPlay(false)
                    ?.setAdapter(RoomTypeBannerAdapter(context))
                    ?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            // 更新当前播放页
                            currentBanner?.text = (position + 1).toString()
                        }
                    })?.apply {
                        setOnPageClickListener { v, i ->
                            if (previewData.isNotEmpty()) {
                                PictureSelectorUtils.openPreView(
                                    context,
                                    i,
                                    previewData,
                                    false
                                )
                            }
                        }
                    }?.create(mList)
            }
        }

        // Filled independently of detail, so services can show without room data.
        serviceList?.let {
            // 设置入住服务信息
            rvService?.adapter = RoomTypeServiceAdapter(it)
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        // Views are matched by identity against the stored references.
        if (v == mPopClose){
            dismiss()
        }else if (v == vrImg){
            // 跳转VR页面
            vrUrl?.let { CommonWebViewActivity.startWebViewActivity(context,null,it) }
        }
    }
}
