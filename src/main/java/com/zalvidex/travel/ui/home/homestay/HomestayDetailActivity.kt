/*
 * Shows the detail page of one homestay or hotel. initData reads the id, business type and stay
 * dates from the launching intent, fills the check-in and check-out labels and asks HomeViewModel
 * for the detail. The detail arrives through the businessDetailResult observer registered in
 * initView, which fills the header, banner, room list, configuration labels and images, and
 * attaches the coupon, other-service and note fragments. A later date choice sets isUpdateDate, so
 * the same observer then refreshes only the room types, while collect toggling returns through
 * businessCollectResult and redraws both collect icons.
 */
package com.zalvidex.travel.ui.home.homestay

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.zalvidex.common.widget.MyRvItemDecoration
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.BusinessBannerAdapter
import com.zalvidex.travel.adapter.BusinessDetailImageAdapter
import com.zalvidex.travel.adapter.BusinessLabelAdapter
import com.zalvidex.travel.adapter.BusinessRoomTypeAdapter
import com.zalvidex.travel.bean.BusinessHomestay
import com.zalvidex.travel.bean.BusinessHomestayPolicy
import com.zalvidex.travel.bean.BusinessRoomType
import com.zalvidex.travel.bean.NoteType
import com.zalvidex.travel.bean.Picture
import com.zalvidex.travel.databinding.ActivityHomestayDetailBinding
import com.zalvidex.travel.request.BusinessCollectRequest
import com.zalvidex.travel.request.BusinessDetailRequest
import com.zalvidex.travel.ui.common.CommonWebViewActivity
import com.zalvidex.travel.ui.common.coupon.CouponCardFragment
import com.zalvidex.travel.ui.home.evaluate.EvaluateListActivity
import com.zalvidex.travel.ui.home.question.QuestionCard
import com.zalvidex.travel.ui.note.NoteView
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.PictureSelectorUtils
import com.zalvidex.travel.utils.widget.CalendarDateChoosePop
import com.zalvidex.travel.utils.widget.FigureIndicatorView
import com.zalvidex.travel.utils.widget.OnlyTextPop
import com.zalvidex.travel.viewModel.HomeViewModel
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.yumi.calendar.model.CalendarModel
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class HomestayDetailActivity : BaseActivity<ActivityHomestayDetailBinding>() {

    /**
     * Created on first use with a plain factory call, so the instance belongs to this activity
     * object itself and is not kept in a ViewModelStore.
     */
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(HomeViewModel::class.java)
    }

    /**
     * Date strings read by CommonUtils.formatDate; initData fills both with defaults when the
     * intent has none, and booking a room dereferences them with !!.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * Number of nights between the two dates, recomputed by setCheckInOutDay on each date change.
     */
    private var dayInterval = 1

    /**
     * -1 means no id was passed; the detail request, the question card and the evaluate list all
     * require a value above -1.
     */
    private var businessId: Int = -1

    /**
     * Stays null until the first successful detail load, so share, collect, map, phone and VR
     * clicks do nothing before then.
     */
    private var businessBaseInfo: BusinessHomestay? = null

    /**
     * Starts from collectNum in the detail and is then replaced by each collect result; it is sent
     * as the current state with every collect request.
     */
    private var isCollect: Boolean = false

    /**
     * Backing lists for the label and banner views; the detail observer only appends to them.
     */
    private val mLabelList: MutableList<String> = ArrayList()
    private val mBannerList: MutableList<Picture> = ArrayList()

    /**
     * Created lazily by the first setRoomTypeList call and reused when the dates change.
     */
    private var roomTypeAdapter: BusinessRoomTypeAdapter? = null
    private val mRoomTypeList: MutableList<BusinessRoomType> = ArrayList()
    private val mDetailImageList: MutableList<Picture> = ArrayList()

    /**
     * Kept from the detail response so it can be forwarded to the room type detail page when a
     * room is booked.
     */
    private var homestayPolicy: BusinessHomestayPolicy? = null
    /**
     * Kept so a new date choice can push the new check-in and check-out labels into the fragment
     * already shown.
     */
    private var otherServiceFragment: OtherServiceFragment? = null

    /**
     * Built once in chooseDate and reused, so its date callback is registered only once.
     */
    private var priceDateChoosePop: CalendarDateChoosePop? = null

    /**
     * Set after the user picks new dates; from then on the detail observer refreshes only the room
     * list.
     */
    private var isUpdateDate = false

    /**
     * Overwritten in initData from the intent, which falls back to -1 when the extra is missing.
     */
    private var businessType = 1

    /**
     * Picture link handed to the share helper, taken from the first banner item.
     */
    private var sharePicUrl: String? = null

    override fun getViewBinding(): ActivityHomestayDetailBinding {
        return ActivityHomestayDetailBinding.inflate(layoutInflater)
    }

    /**
     * Sets up the label and detail image lists, registers the detail observer that fills the whole
     * page, and routes the clickable views to onClick.
     */
    override fun initView() {
        // Wrapping flexbox lets the labels flow onto new rows instead of one scrolling line.
        val layoutManager = FlexboxLayoutManager(this).apply {
            flexWrap = FlexWrap.WRAP
        }
        binding.detailRvLabel.layoutManager = layoutManager
        val labelAdapter =
            BusinessLabelAdapter(R.layout.item_business_label, mLabelList)
        binding.detailRvLabel.adapter = labelAdapter

        binding.detailRvImage.layoutManager = LinearLayoutManager(this)
        val detailImageAdapter =
            BusinessDetailImageAdapter(mDetailImageList)
        binding.detailRvImage.adapter = detailImageAdapter


        val businessDetailResult = homeViewModel.businessDetailResult
        // Each result of getHomestayDetailFn lands here, whether it came from initData or from a
        // new date range.
        businessDetailResult.observe(this, {
            // The progress dialog is dismissed for every result, including failures and date-only
            // refreshes.
            dismissProgressDialog()
            if (it.isSuccess) {
                it?.data?.also { data ->
                    if (isUpdateDate) {//仅更新房型信息
                        setRoomTypeList(data.businessHomeTypeList)
                        return@observe
                    }
                    //民宿/酒店信息
                    data.businessHomestay?.also { base ->
                        businessBaseInfo = base
                        // Any collectNum above 0 counts as already collected.
                        isCollect = base.collectNum > 0
                        binding.businessName.text = base.name
                        binding.topBusinessName.text = base.name
                        binding.businessDesc.setCurrentText(base.description ?: "")
                        binding.evaluationScore.text = base.evaluate
                        // The evaluate string is converted to a star count by
                        // CommonUtils.parseRatingBarStar.
                        binding.evaluationStar.rating =
                            CommonUtils.parseRatingBarStar(base.evaluate)
                        // For example, evaluateNum 12 shows "12 条评价", while 0 shows the no-reviews
                        // text.
                        binding.evaluateNum.text =
                            if (base.evaluateNum > 0) "${base.evaluateNum} 条评价" else "暂无评价"
                        // Opening time and remark are shown only when non-empty; otherwise their
                        // views keep the visibility from the layout.
                        base.openTime?.also { openTime ->
                            if (openTime.isNotEmpty()) {
                                binding.openTime.visibility = View.VISIBLE
                                binding.openTime.text = base.openTime
                            }
                        }
                        base.remark?.also { remark ->
                            if (remark.isNotEmpty()) {
                                binding.openTimeRemark.visibility = View.VISIBLE
                                binding.openTimeRemark.text = base.remark
                            }
                        }
                        // Region parts are joined with no separator and null parts become empty,
                        // so province "A", city null and address "B" display as "AB"; nothing is
                        // written when address is empty.
                        if (base.address != null && base.address?.isNotEmpty() == true) {
                            binding.address.text =
                                "${base.province ?: ""}${base.city ?: ""}${base.area ?: ""}${base.town ?: ""}${base.address}"
                        }
                        // A missing price shows "--".
                        binding.bottomPrice.text =
                            if (base.price == null) "--" else base.price.toString()

                        updateCollectSts()

                        //视频和图片
                        if (base.pictureList.isNotEmpty()) {
                            mBannerList.addAll(base.pictureList)
                            // Only the first picture is checked for video, by an annexSuffix of
                            // "video"; for a video the share link uses annexAlias, otherwise
                            // annexUrl.
                            val isVideo = base.pictureList[0].annexSuffix == "video"
                            //用于分享的图片链接
                            sharePicUrl = if (isVideo) {
                                base.pictureList[0].annexAlias
                            } else base.pictureList[0].annexUrl
                            binding.bannerBottom.visibility = View.VISIBLE
                            binding.vrImg.visibility =
                                if (base.vr.isNullOrEmpty()) View.GONE else View.VISIBLE
                            binding.videoIcon.visibility =
                                if (isVideo) View.VISIBLE else View.GONE
                            // The video icon jumps the banner back to page 0, where the video item
                            // is, and ignores rapid repeat taps.
                            if (isVideo) {
                                binding.videoIcon.setOnClickListener {
                                    if (!CommonUtils.isFastClick()) {
                                        binding.detailBanner.setCurrentItem(0, true)
                                    }
                                }
                            }
                            // The counter reads current over total, so the third page of five
                            // shows "3" beside "/5".
                            binding.bannerTotal.text = "/${mBannerList.size}"
                            // Every banner item, including a video one, gets a preview entry from
                            // its annexUrl, so preview indices match banner positions.
                            val pictureList = ArrayList<LocalMedia>()
                            mBannerList.forEach {
                                val localMedia =
                                    LocalMedia.generateHttpAsLocalMedia(it.annexUrl)
                                pictureList.add(localMedia)
                            }
                            //轮播
                            val mFigureIndicatorView =
                                FigureIndicatorView(this).setBackgroundColor(
                                    Color.parseColor("#80242529")
                                )
                            // Transparent slider colors hide the built-in indicator, and autoplay
                            // is off so the banner only moves when swiped.
                            binding.detailBanner.setIndicatorSliderColor(
                                getColor(R.color.color_transparent),
                                getColor(R.color.color_transparent)
                            )
                                .setAutoPlay(false)
                                .setAdapter(BusinessBannerAdapter(this@HomestayDetailActivity))
                                .registerOnPageChangeCallback(object :
                                    ViewPager2.OnPageChangeCallback() {
                                    // Page 0 is the only page that can hold the video, so it
                                    // resumes the current player there and pauses it on any other
                                    // page.
                                    override fun onPageSelected(position: Int) {
                                        binding.currentBanner.text =
                                            (position + 1).toString()
                                        if (position == 0) {
                                            //开始播放
                                            GSYVideoManager.instance()?.curPlayerManager?.start()
                                        } else {
                                            //暂停播放
                                            GSYVideoManager.instance()?.curPlayerManager?.pause()
                                        }
                                    }
                                })
                                .setOnPageClickListener { _, position ->
                                    if (pictureList.isNotEmpty()) {
                                        // The preview opens at the tapped banner position over the
                                        // whole picture list.
                                        PictureSelectorUtils.openPreView(
                                            this,
                                            position,
                                            pictureList,
                                            false
                                        )
                                    }
                                }
                                .create(mBannerList)
                        }
                    }
                    // The coupon card is attached only on a full load, never on a date-only
                    // refresh.
                    addCouponFragment()
                    //房型信息
                    setRoomTypeList(data.businessHomeTypeList)
                    //民宿配置
                    data.businessHomestayConfiguration?.also { homestayConfig ->
                        if (homestayConfig.description.isNullOrEmpty()) {
                            binding.detailDesc.visibility = View.GONE
                        } else {
                            binding.detailDesc.text = homestayConfig.description
                        }
                        // The configurations string is split by CommonUtils.parseString2List into
                        // the label items.
                        mLabelList.addAll(CommonUtils.parseString2List(homestayConfig.configurations))
                        labelAdapter.notifyDataSetChanged()
                        homestayConfig.pictureList?.also { pictures ->
                            if (pictures.isNotEmpty()) {
                                binding.detailRvImage.visibility = View.VISIBLE
                                pictures.forEach {
                                    // Video items get itemType 1 before being added; other
                                    // pictures are added with the itemType they already carry.
                                    if (it.annexSuffix == "video") {
                                        it.itemType = 1
                                        mDetailImageList.add(it)
                                    } else {
                                        mDetailImageList.add(it)
                                    }
                                }
                                detailImageAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                    //其他服务
                    val fm = supportFragmentManager
                    // The other-service and note fragments are attached in one transaction.
                    fm.beginTransaction().apply {
                        // The other-service fragment is created only when a policy or a service
                        // list is present, and reads the check-in and check-out labels that
                        // setCheckInOutDay already set in initData.
                        if (data.businessHomestayPolicy != null || data.businessHomestayServices != null) {
                            homestayPolicy = data.businessHomestayPolicy
                            otherServiceFragment = OtherServiceFragment(
                                binding.checkInDay.text.toString(),
                                binding.checkOutDay.text.toString(),
                                data.businessHomestayPolicy,
                                data.businessHomestayServices,
                            )
                            this.replace(
                                R.id.other_service,
                                otherServiceFragment!!
                            )
                        }
                        //入住须知
                        val noteView = NoteView(NoteType.BUSINESS)
                        // Replacing keeps a single note view in its container.
                        this.replace(R.id.homestay_note, noteView)

                        this.commit()
                        //查询备注
                        noteView.getList(NoteType.BUSINESS, null, null, null, businessId.toString())
                    }
                }
            } else {
                // On failure the detail is left unchanged and only the server message is shown.
                showToast(it.msg)
            }
        })

        // Each of these views dispatches to onClick, where it is matched by identity.
        setOnClickListener(
            binding.backIcon,
            binding.topBackIcon,
            binding.shareIcon,
            binding.topShareIcon,
            binding.openMap,
            binding.openCall,
            binding.rlEvaluate,
            binding.collectIcon,
            binding.collectText,
            binding.bottomLlPhone,
            binding.bottomLlCollect,
            binding.bottomScrollTop,
            binding.vrImg,
            binding.llCheckInOutDay,
        )
    }

    /**
     * Replacing the container keeps one coupon card, bound to the current businessId.
     */
    private fun addCouponFragment() {
        val fm = supportFragmentManager
        fm.beginTransaction().apply {
            replace(
                R.id.coupon_fm,
                CouponCardFragment(businessId = businessId)
            )
            commit()
        }
    }

    /**
     * 显示购买须知
     */
    private fun showDescPop(content: String) {
        // The popup takes three quarters of the screen, so a 2400 px screen gives 1800 px.
        val phoneViewHeight = CommonUtils.getScreenHeight() * 3 / 4
        val infoPop =
            XPopup.Builder(this)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .enableDrag(false)
                .popupHeight(phoneViewHeight)
                .asCustom(OnlyTextPop(this, "购买须知", content)) as OnlyTextPop
        infoPop.show()
    }

    /**
     * 更新收藏状态
     */
    private fun updateCollectSts() {
        // The top and bottom collect icons always share the same glyph and color, chosen only from
        // isCollect.
        binding.collectIcon.setText(if (isCollect) "\ue6c0" else "\ue6b6")
        binding.bottomCollectIcon.setText(if (isCollect) "\ue6c0" else "\ue6b6")
        binding.collectIcon.setTextColor(
            getColor(
                if (isCollect) R.color.color_C44146
                else R.color.app_text_color_333
            )
        )
        binding.bottomCollectIcon.setTextColor(
            getColor(
                if (isCollect) R.color.color_C44146
                else R.color.app_text_color_333
            )
        )
    }

    /**
     * Sets up the scroll-driven bars, reads the launch extras, fills default dates, starts the
     * detail request, and observes collect results.
     */
    override fun initData() {
        //根据滚动距离显示顶部和底部信息栏
        val startY = CommonUtils.dp2px(72f)
        val endY = CommonUtils.dp2px(350f)
        binding.scrollview.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.topInfo.visibility = if (scrollY > startY) View.VISIBLE else View.GONE
            binding.bottomInfo.visibility = if (scrollY > endY) View.VISIBLE else View.GONE
        }

        // These keys match the ones written by startHomestayDetailActivity.
        businessId = intent.getIntExtra("ID", -1)
        businessType = intent.getIntExtra("businessType", -1)

        startDate = intent.getStringExtra("startDate")
        // Missing dates fall back to CommonUtils.getFutureDate() for check-in and getFutureDate(1)
        // for check-out, both formatted with formatDate2String.
        if (startDate.isNullOrEmpty()) {
            startDate = CommonUtils.formatDate2String(CommonUtils.getFutureDate())
        }
        endDate = intent.getStringExtra("endDate")
        if (endDate.isNullOrEmpty()) {
            endDate = CommonUtils.formatDate2String(CommonUtils.getFutureDate(1))
        }

        // The labels are set before the request, so the other-service fragment built in the
        // observer receives real dates.
        setCheckInOutDay()

        // Both extras must be present; otherwise no detail or question card is loaded and the page
        // keeps its empty layout.
        if (businessId > -1 && businessType > -1) {
            showProgressDialog()
            homeViewModel.getHomestayDetailFn(
                BusinessDetailRequest(
                    businessType,
                    businessId,
                    startDate,
                    endDate
                )
            )

            //填充问题
            supportFragmentManager.beginTransaction().apply {
                this.replace(R.id.question_fm, QuestionCard(businessId))
                this.commit()
            }
        }

        // A successful result carries the new collect state, which replaces isCollect and redraws
        // the icons.
        homeViewModel.businessCollectResult.observe(this, {
            if (it.isSuccess) {
                it.data?.also { status ->
                    isCollect = status
                    updateCollectSts()
                }
            } else {
                showToast(it.msg)
            }
        })

        // These are static settings of the video library, applied before any banner video plays.
        GSYVideoType.setShowType(-4)
        GSYVideoType.setScreenScaleRatio(9f / 16f)
    }


    /**
     * Opens the range calendar, creating it on first use with the current stay preselected.
     */
    private fun chooseDate() {
        if (priceDateChoosePop == null) {
            // The current check-in and check-out dates become the preselected range.
            val dateRange = ArrayList<Date>()
            if (startDate != null && endDate != null) {
                dateRange.add(CommonUtils.formatDate(startDate))
                dateRange.add(CommonUtils.formatDate(endDate))
            }
            val phoneViewHeight = CommonUtils.getScreenHeight() * 3 / 4

            // Selectable dates run from today to five months ahead.
            val futureDate = Calendar.getInstance()
            futureDate.add(Calendar.MONTH, 5)

            val calendarModel = CalendarModel(
                CalendarDateChoosePop.SELECTION_MODE_RANGE,
                Date(),
                futureDate.time
            )

            // The calendar takes its selection mode and bounds as a JSON string.
            val params = Gson().toJson(calendarModel)

            val infoPop =
                XPopup.Builder(this)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .isViewMode(true)
                    .enableDrag(false)
                    .popupHeight(phoneViewHeight)
                    .asCustom(
                        CalendarDateChoosePop(
                            this,
                            CalendarDateChoosePop.DATE_PICK_TYPE_DEFAULT,
                            params,
                            dateRange
                        )
                    ) as CalendarDateChoosePop
            priceDateChoosePop = infoPop
            priceDateChoosePop!!.setOnDateChooseCallback(object :
                CalendarDateChoosePop.OnDateChooseCallback {
                // Only a completed range of exactly two dates triggers a reload; a single tapped
                // date is ignored.
                override fun callback(date: Date?, dateRange: List<Date>?) {
                    if (dateRange?.size == 2) {
                        // The flag makes the detail observer refresh only the room list for the
                        // new dates.
                        isUpdateDate = true
                        startDate = CommonUtils.formatDate2String(dateRange[0])
                        endDate = CommonUtils.formatDate2String(dateRange[1])

                        setCheckInOutDay()
                        homeViewModel.getHomestayDetailFn(
                            BusinessDetailRequest(
                                businessType,
                                businessId,
                                startDate,
                                endDate
                            )
                        )
                        // The other-service fragment, if one was created, receives the new labels.
                        otherServiceFragment?.updateCheckInOutDate(
                            binding.checkInDay.text.toString(),
                            binding.checkOutDay.text.toString(),
                        )
                    }
                }
            })
        }
        priceDateChoosePop?.show()
    }

    /**
     * Parses both date strings, shows them in "MM月dd日" form, and stores the night count; if
     * calculateDateDays returns 2, the label reads "共 2 晚".
     */
    private fun setCheckInOutDay() {
        val checkIn = CommonUtils.formatDate(startDate)
        val checkOut = CommonUtils.formatDate(endDate)
        binding.checkInDay.text = CommonUtils.formatDate2String(checkIn, "MM月dd日")
        binding.checkOutDay.text = CommonUtils.formatDate2String(checkOut, "MM月dd日")
        dayInterval = CommonUtils.calculateDateDays(checkIn, checkOut)
        binding.dayInterval.text = "共 ${dayInterval} 晚"
    }

    /**
     * Rebuilds the room list from a response; the first call also creates the adapter, its
     * divider, its empty view and the booking button hook.
     */
    private fun setRoomTypeList(roomTypeList: List<BusinessRoomType>?) {
        mRoomTypeList.clear()
        if (roomTypeAdapter == null) {
            binding.rvRoom.visibility = View.VISIBLE
            binding.rvRoom.layoutManager = LinearLayoutManager(this)
            roomTypeAdapter = BusinessRoomTypeAdapter(mRoomTypeList)
            binding.rvRoom.adapter = roomTypeAdapter
            binding.rvRoom.addItemDecoration(MyRvItemDecoration(getColor(R.color.app_back_ground_f5)))
            roomTypeAdapter?.setEmptyView(R.layout.empty_home_type)
            roomTypeAdapter?.addChildClickViewIds(R.id.book_text)
        }
        // The click listener is set again on every call and reads the current list and dates when
        // tapped.
        roomTypeAdapter?.setOnItemChildClickListener { _, view, position ->
            if (CommonUtils.isFastClick())
                return@setOnItemChildClickListener

            // Positions outside the current list are ignored.
            if (position < mRoomTypeList.size) {
                if (view.id == R.id.book_text) {
                    // CommonUtils.needIntercept may stop the booking before the room page opens.
                    if (CommonUtils.needIntercept("订房", this)) {
                        return@setOnItemChildClickListener
                    }
                    val roomTypeData = mRoomTypeList[position]
                    // A missing availableNum is passed as 1.
                    RoomTypeDetailActivity.startRoomTypeDetailActivity(
                        this,
                        roomTypeData.id,
                        businessId,
                        businessType,
                        startDate!!,
                        endDate!!,
                        homestayPolicy,
                        roomTypeData.availableNum ?: 1,
                        binding.topBusinessName.text.toString(),
                    )
                }
            }
        }
        // A null or empty list leaves the list cleared, so the adapter shows its empty view.
        roomTypeList?.let {
            if (it.isNotEmpty()) {
                mRoomTypeList.addAll(it)
            }
        }
        roomTypeAdapter?.setList(mRoomTypeList)
    }

    @SingleClick
    override fun onClick(v: View?) {
        super.onClick(v)


        // Branches compare view references, so one branch can serve both the top-bar and body
        // copies of a control.
        when (v) {
            binding.backIcon, binding.topBackIcon -> {
                finish()
            }
            binding.shareIcon, binding.topShareIcon -> {
                businessBaseInfo?.also {
                    // The share path carries the business id as hotelId, with the name as title
                    // and the first banner picture.
                    CommonUtils.share2Wx(
                        "/home/hotel/hotel?hotelId=${businessId}", it.name,
                        this,
                        sharePicUrl
                    )
                }
            }
            binding.collectIcon, binding.collectText, binding.bottomLlCollect -> {
                businessBaseInfo?.also {
                    //收藏
                    homeViewModel.operateBusinessCollectFn(
                        BusinessCollectRequest(it.id.toString()),
                        isCollect
                    )
                }
            }
            binding.rlEvaluate -> {
                //评价列表
                if (businessId > -1) {
                    val intent = Intent(this, EvaluateListActivity::class.java)
                    intent.putExtra("businessId", businessId)
                    intent.putExtra("isSpot", false)
                    startActivity(intent)
                }
            }
            binding.openMap -> {
                businessBaseInfo?.also {
                    //打开地图
                    val longitude = it.longitude
                    val latitude = it.latitude
                    if (!longitude.isNullOrEmpty() && !latitude.isNullOrEmpty()) {
                        XPopup.Builder(this)
                            .moveUpToKeyboard(false)
                            .isDestroyOnDismiss(false)
                            .borderRadius(XPopupUtils.dp2px(this, 15f).toFloat())
                            .asBottomList(
                                "",
                                arrayOf("高德地图", "百度地图", "腾讯地图")
                            ) { position, _ ->
                                when (position) {
                                    0 -> {
                                        CommonUtils.openGaoDeMap(
                                            this,
                                            latitude.toDouble(),
                                            longitude.toDouble(),
                                            it.name
                                        )
                                    }
                                    1 -> {
                                        CommonUtils.openBaiduMap(
                                            this,
                                            latitude.toDouble(),
                                            longitude.toDouble(),
                                            it.name
                                        )
                                    }
                                    2 -> {
                                        CommonUtils.openTencent(
                                            this,
                                            latitude.toDouble(),
                                            longitude.toDouble(),
                                            it.name
                                        )
                                    }
                                }
                            }.show()
                    }
                }
            }
            binding.bottomLlPhone, binding.openCall -> {
                businessBaseInfo?.also { businessBaseInfo ->
                    businessBaseInfo.phone?.also { phone ->
                        if (phone.isNotEmpty()) {
                            // The single list entry is the number, and tapping it opens the dialer
                            // with the number filled in rather than placing the call.
                            XPopup.Builder(this)
                                .moveUpToKeyboard(false)
                                .isDestroyOnDismiss(false)
                                .borderRadius(XPopupUtils.dp2px(this, 15f).toFloat())
                                .asBottomList(
                                    "", arrayOf(phone)
                                ) { _, _ ->
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_DIAL,
                                            Uri.parse("tel:${businessBaseInfo.phone}")
                                        )
                                    )
                                }
                                .show()
                        }
                    }
                }
            }
            binding.bottomScrollTop -> {
                // Jumps to the top instantly, with no scroll animation.
                binding.scrollview.scrollTo(0, 0)
            }
            binding.vrImg -> {
                businessBaseInfo?.also { hotelBaseInfo ->
                    if (!hotelBaseInfo.vr.isNullOrEmpty()) {
                        // The VR link opens in the shared web view page with an empty title.
                        CommonWebViewActivity.startWebViewActivity(
                            this,
                            "", hotelBaseInfo.vr
                        )
                    }
                }
            }
            binding.llCheckInOutDay -> {
                chooseDate()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the banner video whenever the page leaves the foreground.
        GSYVideoManager.instance()?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player together with the activity.
        GSYVideoManager.instance()?.releaseMediaPlayer()
    }

    companion object {
        /**
         * Puts the id, business type and optional dates into the extras read by initData; null
         * dates make initData use its defaults.
         */
        fun startHomestayDetailActivity(
            activity: Context?,
            id: Int,
            type: Int,
            startDate: String? = null,
            endDate: String? = null,
        ) {
            val intent = Intent(activity, HomestayDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("ID", id)
            bundle.putInt("businessType", type)
            bundle.putString("startDate", startDate)
            bundle.putString("endDate", endDate)
            intent.putExtras(bundle)
            activity?.startActivity(intent)
        }
    }
}
