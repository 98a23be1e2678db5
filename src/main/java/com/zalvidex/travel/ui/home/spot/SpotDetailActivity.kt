/*
 * Shows the detail screen for one scenic-spot business. initData reads the ID and businessType
 * extras and asks HomeViewModel for the detail. The businessDetailResult observer registered in
 * initView then fills the header, the picture and video banner, the ticket list, the configuration
 * labels and detail images, and adds the coupon and note fragments. The collect state lives in
 * isCollect: the detail result seeds it, businessCollectResult replaces it, and updateCollectSts
 * draws it. Video playback goes through the GSYVideoManager singleton, which is paused on banner
 * page changes and in onPause, and released in onDestroy.
 */
package com.zalvidex.travel.ui.home.spot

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
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.BusinessBannerAdapter
import com.zalvidex.travel.adapter.BusinessDetailImageAdapter
import com.zalvidex.travel.adapter.BusinessLabelAdapter
import com.zalvidex.travel.adapter.TicketListAdapter
import com.zalvidex.travel.bean.BusinessHomestay
import com.zalvidex.travel.bean.NoteType
import com.zalvidex.travel.bean.Picture
import com.zalvidex.travel.databinding.ActivitySpotDetailBinding
import com.zalvidex.travel.request.BusinessCollectRequest
import com.zalvidex.travel.request.BusinessDetailRequest
import com.zalvidex.travel.ui.common.CommonWebViewActivity
import com.zalvidex.travel.ui.common.coupon.CouponCardFragment
import com.zalvidex.travel.ui.home.evaluate.EvaluateListActivity
import com.zalvidex.travel.ui.home.question.QuestionCard
import com.zalvidex.travel.ui.note.NoteView
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.PictureSelectorUtils
import com.zalvidex.travel.utils.widget.FigureIndicatorView
import com.zalvidex.travel.utils.widget.OnlyTextPop
import com.zalvidex.travel.viewModel.HomeViewModel
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

/**
 * Most click handlers read businessBaseInfo, so they do nothing until a successful detail result
 * has arrived.
 */
class SpotDetailActivity : BaseActivity<ActivitySpotDetailBinding>() {
    /**
     * Stays null until the detail result carries a businessHomestay. Share, collect, map, phone
     * and VR clicks are skipped while it is null.
     */
    var businessBaseInfo: BusinessHomestay? = null
    /**
     * Seeded as collectNum > 0 from the detail, then overwritten by each successful collect
     * result. It is sent as the current state when the collect request is made.
     */
    private var isCollect = false
    /**
     * Taken from the first banner item: annexAlias when that item is a video, annexUrl otherwise.
     * It stays null when there are no pictures.
     */
    private var sharePicUrl :String? = null
    /**
     * NewInstanceFactory builds a plain instance here, so the view model is not kept in a
     * ViewModelStore and is created again with each new activity instance.
     */
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(
            HomeViewModel::class.java
        )
    }
    /**
     * -1 means no ID. initData sets it, and it is then used by the coupon, question and note
     * fragments, the evaluate screen and the share path.
     */
    private var businessId = -1
    /**
     * initData overwrites this default with the intent extra, whose fallback is -1, so the default
     * 2 never reaches the request.
     */
    private var businessType = 2

    /**
     * The label, banner and detail image lists are the same instances the adapters and the banner
     * hold. They are filled with addAll and never cleared, so each successful delivery appends to
     * them.
     */
    private val mLabelList = mutableListOf<String>()
    private val mBannerList = mutableListOf<Picture>()
    private val mDetailImageList = mutableListOf<Picture>()

    override fun getViewBinding(): ActivitySpotDetailBinding = ActivitySpotDetailBinding.inflate(
        layoutInflater
    )

    /**
     * Sets up the two RecyclerViews, registers the detail observer that renders the whole screen,
     * and routes the clickable views to onClick.
     */
    override fun initView() {
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        // WRAP lets the labels flow onto new rows instead of staying on one line.
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        binding.detailRvLabel.layoutManager = flexboxLayoutManager
        val mRvLabelAdapter =
            BusinessLabelAdapter(R.layout.item_business_label, mLabelList)
        binding.detailRvLabel.adapter = mRvLabelAdapter

        binding.detailRvImage.layoutManager = LinearLayoutManager(this)
        val mRvDetailImageAdapter = BusinessDetailImageAdapter(mDetailImageList)
        binding.detailRvImage.adapter = mRvDetailImageAdapter
        //详情
        homeViewModel.businessDetailResult.observe(this) {
            // Runs for both success and failure, so the dialog shown in initData always closes
            // once a result arrives.
            dismissProgressDialog()
            if (it.isSuccess) {
                val result = it.data
                if (result != null) {
                    // The header and banner need businessHomestay, but the coupon, ticket,
                    // configuration and note sections below still run when it is null.
                    result.businessHomestay?.let {
                        businessBaseInfo = it
                        isCollect = it.collectNum > 0
                        binding.businessName.text = it.name
                        binding.topBusinessName.text = it.name
                        binding.businessDesc.currentText = it.description ?: ""
                        binding.evaluationScore.text = it.evaluate
                        // The rating bar value comes from the evaluate string through
                        // CommonUtils.parseRatingBarStar.
                        binding.evaluationStar.rating = CommonUtils.parseRatingBarStar(it.evaluate)
                        binding.evaluateNum.text =
                            if (it.evaluateNum > 0) "${it.evaluateNum} 条评价" else "暂无评价"
                        // The open time and remark views are only ever made visible here, never
                        // hidden, so when these values are empty the layout's own visibility
                        // applies.
                        if (it.openTime != null && it.openTime.isNotEmpty()) {
                            binding.openTime.visibility = View.VISIBLE
                            binding.openTime.text = it.openTime
                        }
                        if (it.remark != null && it.remark.isNotEmpty()) {
                            binding.openTimeRemark.visibility = View.VISIBLE
                            binding.openTimeRemark.text = it.remark
                        }
                        // Null parts become empty strings. For example, province "A", city null,
                        // area "B", town null and address "C" give "ABC". The text is left
                        // unchanged when address is empty.
                        if (!it.address.isNullOrEmpty()) {
                            binding.address.text =
                                "${it.province ?: ""}${it.city ?: ""}${it.area ?: ""}${it.town ?: ""}${it.address}"
                        }
                        // A null price is shown as "--".
                        binding.bottomPrice.text = if (it.price == null) "--" else "${it.price}"
                        updateCollectSts()
                        //banner图
                        if (it.pictureList.isNotEmpty()) {
                            mBannerList.addAll(it.pictureList)
                            var videoFlag = false
                            val firstData = it.pictureList[0]
                            // Only index 0 is checked, so the video icon appears only when the
                            // first banner item is a video. Tapping the icon scrolls the banner
                            // back to page 0.
                            if (firstData.annexSuffix == "video") {
                                videoFlag = true
                                sharePicUrl = firstData.annexAlias
                            }else{
                                sharePicUrl = firstData.annexUrl
                            }
                            binding.bannerBottom.visibility = View.VISIBLE
                            binding.vrImg.visibility =
                                if (!it.vr.isNullOrEmpty()) View.VISIBLE else View.GONE
                            binding.videoIcon.visibility =
                                if (videoFlag) View.VISIBLE else View.GONE
                            if (videoFlag) {
                                // isFastClick drops repeated taps that come too quickly.
                                binding.videoIcon.setOnClickListener { v ->
                                    if (CommonUtils.isFastClick()) {
                                        return@setOnClickListener
                                    }
                                    binding.detailBanner.setCurrentItem(0, true)
                                }
                            }
                            // Combined with currentBanner, this shows the page counter. For
                            // example, page position 2 of 5 items reads "3" and "/5".
                            binding.bannerTotal.text = "/" + mBannerList.size
                            //预览数据
                            val pictureList: MutableList<LocalMedia> = mutableListOf()
                            // The preview list keeps the banner order and uses annexUrl for video
                            // items too, so a tapped banner position can be passed straight to
                            // openPreView.
                            for (pic in mBannerList) {
                                val media = LocalMedia.generateHttpAsLocalMedia(pic.annexUrl)
                                pictureList.add(media)
                            }
                            FigureIndicatorView(this).setBackgroundColor(Color.parseColor("#80242529"))
                            // Both indicator colours are transparent and autoplay is off. The
                            // chain ends with create(mBannerList), which gives the banner its
                            // data.
                            binding.detailBanner
                                .setIndicatorSliderColor(
                                    getColor(R.color.color_transparent),
                                    getColor(R.color.color_transparent)
                                )
                                .setAutoPlay(false)
                                .setAdapter(BusinessBannerAdapter(this))
                                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                                    override fun onPageSelected(position: Int) {
                                        binding.currentBanner.text = "" + (position + 1)
                                        // The player is resumed on page 0 and paused on every
                                        // other page, which matches video being detected only at
                                        // the first item.
                                        if (position == 0) {
                                            //继续播放
                                            val gsyVideoPlayer = GSYVideoManager.instance()
                                            if (gsyVideoPlayer != null) {
                                                gsyVideoPlayer.curPlayerManager?.start()
                                            }
                                        } else {
                                            //暂停播放
                                            val gsyVideoPlayer = GSYVideoManager.instance()
                                            if (gsyVideoPlayer != null) {
                                                gsyVideoPlayer.curPlayerManager?.pause()
                                            }
                                        }
                                    }
                                })
                                .setOnPageClickListener { page, position ->
                                    if (pictureList.isNotEmpty()) {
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
                    //优惠券
                    addCouponFragment()
                    //票种列表
                    result.typeList?.let {
                        // The ticket list is shown only when typeList is non-empty. It is not
                        // hidden when the list is empty.
                        if (it.isNotEmpty()) {
                            binding.rvTicketDetail.visibility = View.VISIBLE
                            binding.rvTicketDetail.layoutManager = LinearLayoutManager(this)
                            // The adapter gets a mutable copy of typeList.
                            val ticketAdapter = TicketListAdapter(it.toMutableList())
                            binding.rvTicketDetail.adapter = ticketAdapter
                            ticketAdapter.setTicketClickListener(object :
                                TicketListAdapter.TicketClickListener {
                                override fun onClick(type: Int, ticketId: Int, desc: String?) {
                                    // Type 1 opens the purchase notice popup when desc is
                                    // non-null. Type 2 opens the ticket detail with the business
                                    // name and ticketId. Any other type is ignored.
                                    when (type) {
                                        1 -> {
                                            if (desc != null) {
                                                showDescPop(desc)
                                            }
                                        }

                                        2 -> {
                                            // When needIntercept returns true, this return leaves
                                            // only the listener's onClick and no ticket screen is
                                            // opened.
                                            if (CommonUtils.needIntercept("购票", this@SpotDetailActivity)) {
                                                return
                                            }
                                            val intent = Intent(
                                                this@SpotDetailActivity,
                                                TicketDetailActivity::class.java
                                            )
                                            intent.putExtra("leftTitle", businessBaseInfo?.name)
                                            intent.putExtra("ticketId", ticketId)
                                            startActivity(intent)
                                        }
                                    }
                                }

                            })
                        }
                    }
                    //详情
                    result.businessHomestayConfiguration?.let {
                        // Hides the detail text when the configuration description is null or
                        // empty.
                        if (it.description == null || it.description.isEmpty()) {
                            binding.detailDesc.visibility = View.GONE
                        } else {
                            binding.detailDesc.text = it.description
                        }
                        // The configurations string is turned into label strings by
                        // CommonUtils.parseString2List, and the adapter is then refreshed.
                        mLabelList.addAll(CommonUtils.parseString2List(it.configurations))
                        mRvLabelAdapter.notifyDataSetChanged()

                        val detailImageList = it.pictureList
                        if (!detailImageList.isNullOrEmpty()) {
                            //试图区图片集合
                            binding.detailRvImage.visibility = View.VISIBLE
                            // Video items get itemType 1 and other items keep their existing
                            // itemType. Every item is added in its original order.
                            for (item in detailImageList) {
                                if (item.annexSuffix == "video") {
                                    //视频
                                    item.itemType = 1
                                    mDetailImageList.add(item)
                                } else {
                                    mDetailImageList.add(item)
                                }
                            }

                            mRvDetailImageAdapter.notifyDataSetChanged()
                        }
                    }

                    // The note fragment replaces whatever is in homestay_note. Its list is then
                    // requested with NoteType.BUSINESS and businessId passed as a string.
                    supportFragmentManager.beginTransaction().apply {
                        val noteView = NoteView(NoteType.BUSINESS)
                        replace(R.id.homestay_note, noteView)
                        commit()
                        noteView.getList(NoteType.BUSINESS, null, null, null, "$businessId")
                    }
                }
            } else {
                // On failure only a toast is shown, and the screen keeps its layout defaults.
                showToast(it.msg)
            }
        }

        // Every listed view is sent to the onClick below, which tells them apart by identity.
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
            binding.vrImg
        )
    }

    /**
     * Called on every successful detail result, and replace swaps out any earlier coupon fragment.
     * It uses businessId as set in initData.
     */
    private fun addCouponFragment() {
        supportFragmentManager.beginTransaction().apply {
            val couponCardFragment = CouponCardFragment(businessId)
            replace(R.id.coupon_fm, couponCardFragment)
            commit()
        }
    }
    /**
     * The popup is three quarters of the screen height, for example 1800 px on a 2400 px screen.
     * Dragging is disabled and it has a shadowed background.
     */
    fun showDescPop(content: String) {
        val pop = XPopup.Builder(this)
            .hasShadowBg(true)
            .moveUpToKeyboard(false)
            .isViewMode(true)
            .enableDrag(false)
            .popupHeight(CommonUtils.getScreenHeight()*3/4)
            .asCustom(OnlyTextPop(this,"购买须知", content))
        pop.show()
    }
    /**
     * Keeps the top and bottom collect icons in step: both get the same glyph and colour, chosen
     * by isCollect.
     */
    private fun updateCollectSts() {
        if (isCollect) {
            binding.collectIcon.text = "\ue6c0"
            binding.bottomCollectIcon.text = "\ue6c0"
        } else {
            binding.collectIcon.text = "\ue6b6"
            binding.bottomCollectIcon.text = "\ue6b6"
        }
        binding.collectIcon.setTextColor(getColor(if (isCollect) R.color.color_C44146 else R.color.app_text_color_333))
        binding.bottomCollectIcon.setTextColor(getColor(if (isCollect) R.color.color_C44146 else R.color.app_text_color_333))
    }

    /**
     * Wires the scroll bars, reads the extras, starts the detail request, adds the question card,
     * observes collect results and sets the global video scaling.
     */
    override fun initData() {
        // The top bar appears once scrollY passes 300 dp and the bottom bar once it passes 350 dp.
        // At 320 dp, for example, only the top bar is visible.
        val topHeight = CommonUtils.dp2px(300f)
        val bottomHeight = CommonUtils.dp2px(350f)
        binding.scrollview.setOnScrollChangeListener(View.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            binding.topInfo.visibility = if (scrollY > topHeight) View.VISIBLE else View.GONE
            binding.bottomInfo.visibility = if (scrollY > bottomHeight) View.VISIBLE else View.GONE
        })
        //获取ID
        businessId = intent.getIntExtra("ID", -1)
        // Both extras fall back to -1. No request is made and no question card is added unless
        // both are at least 0.
        businessType = intent.getIntExtra("businessType", -1)
        if (businessId > -1 && businessType > -1) {
            showProgressDialog()
            // The progress dialog is shown first and closed by the detail observer.
            homeViewModel.getBusinessDetailFn(BusinessDetailRequest(businessType, businessId))
            //添加问询板块
            supportFragmentManager.beginTransaction().apply {
                val questionCard = QuestionCard(businessId)
                replace(R.id.question_fm, questionCard)
                commit()
            }
        }
        //收藏
        homeViewModel.businessCollectResult.observe(this) {
            if (it.isSuccess) {
                it.data?.let {
                    isCollect = it
                    updateCollectSts()
                }
            } else {
                showToast(it.msg)
            }
        }
        //videoview配置
        GSYVideoType.setShowType(GSYVideoType.SCREEN_MATCH_FULL);
        // 9 / 16F is float division and gives 0.5625.
        GSYVideoType.setScreenScaleRatio(9 / 16F);
    }

    @SingleClick
    override fun onClick(v: View?) {
        super.onClick(v)
        // Branches compare view identity. Views that are not listed fall through to the empty
        // else.
        when (v) {
            binding.backIcon, binding.topBackIcon -> {
                finish()
            }

            binding.shareIcon, binding.topShareIcon -> {
                //微信分享
                businessBaseInfo?.run {
                    CommonUtils.share2Wx(
                        "/home/ticket-detail/index?id=${businessId}",
                        name,
                        this@SpotDetailActivity,
                        sharePicUrl
                    )
                }
            }
            binding.collectIcon, binding.collectText, binding.bottomLlCollect -> {
                businessBaseInfo?.run {
                    // Sends the current isCollect. The new state comes back through
                    // businessCollectResult, not from this call.
                    homeViewModel.operateBusinessCollectFn(
                        BusinessCollectRequest(id.toString()),
                        isCollect
                    )
                }
            }

            binding.rlEvaluate -> {
                // Opens the evaluation list only when a valid businessId was read, and flags it as
                // a spot.
                if (businessId > -1) {
                    val intent = Intent(this, EvaluateListActivity::class.java)
                    intent.putExtra("businessId", businessId)
                    intent.putExtra("isSpot", true)
                    startActivity(intent)
                }
            }

            binding.openMap -> {
                businessBaseInfo?.let {businessBaseInfo->
                    val longitude = businessBaseInfo.longitude
                    val latitude = businessBaseInfo.latitude
                    if (longitude.isNullOrEmpty() || latitude.isNullOrEmpty()) return
                    XPopup.Builder(this)
                        .moveUpToKeyboard(false)
                        .isDestroyOnDismiss(false)
                        .borderRadius(XPopupUtils.dp2px(this, 15f))
                        .asBottomList(
                            "",
                            arrayOf("高德地图", "百度地图", "腾讯地图")
                        ) { position, text ->
                            when (position) {
                                0 -> CommonUtils.openGaoDeMap(
                                    this, latitude.toDouble(), longitude.toDouble(), businessBaseInfo.name
                                )
                                1 -> CommonUtils.openBaiduMap(
                                    this, latitude.toDouble(), longitude.toDouble(), businessBaseInfo.name
                                )
                                2 -> CommonUtils.openTencent(
                                    this, latitude.toDouble(), longitude.toDouble(), businessBaseInfo.name
                                )
                            }
                        }
                        .show()
                }
            }

            binding.bottomLlPhone, binding.openCall -> {
                businessBaseInfo?.let {businessBaseInfo->
                    if (businessBaseInfo.phone.isNullOrEmpty()) return
                    XPopup.Builder(this)
                        .moveUpToKeyboard(false)
                        .isDestroyOnDismiss(false)
                        .borderRadius(XPopupUtils.dp2px(this, 15f))
                        .asBottomList("", arrayOf(businessBaseInfo.phone)) { _, _ ->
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

            binding.bottomScrollTop -> {
                // scrollTo jumps to the top at once, without animation. The scroll listener then
                // hides both bars.
                binding.scrollview.scrollTo(0, 0)
            }
            binding.vrImg -> {
                // Opens the VR link in the web view with an empty title, only when vr is
                // non-empty.
                businessBaseInfo?.let {
                    it.vr?.run {
                        if (isNotEmpty()){
                            CommonWebViewActivity.startWebViewActivity(this@SpotDetailActivity,"",it.vr)
                        }
                    }
                }
            }

            else -> {}
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the shared player so video stops when the screen leaves the foreground.
        GSYVideoManager.instance()?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared media player once this screen is destroyed.
        GSYVideoManager.instance()?.releaseMediaPlayer()
    }

    companion object {
        /**
         * Puts id under "ID" and type under "businessType", the keys initData reads. With a null
         * context the intent is built but never started, because of the safe call.
         */
        fun startSpotDetailActivity(activity: Context?, id: Int, type: Int) {
            val intent = Intent(activity, SpotDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("ID", id)
            bundle.putInt("businessType", type)
            intent.putExtras(bundle)
            activity?.startActivity(intent)
        }
    }
}
