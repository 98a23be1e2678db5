/*
 * Shows one activity's details and lets the user register interest, call the service line, open a
 * map app or go on to enrolment. A request started in initData with the "ID" extra delivers its
 * result to an observer set up in initView. That observer stores the bean in detailInfo and fills
 * the layout through setViewData, which takes one of two layouts depending on the activity type.
 * The interested flag is shared by the interest observer, setViewData, onClick and
 * updateInterestSts. The map and enrol buttons do nothing until the detail has loaded, and the
 * shared video player is paused in onPause and released in onDestroy.
 */
package com.zalvidex.travel.ui.home.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.luck.picture.lib.entity.LocalMedia
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.ActivityEnrollUserAdapter
import com.zalvidex.travel.adapter.BusinessBannerAdapter
import com.zalvidex.travel.bean.ActivityDetailBean
import com.zalvidex.travel.bean.Picture
import com.zalvidex.travel.databinding.ActivityDetailActivityBinding
import com.zalvidex.travel.request.IdRequest
import com.zalvidex.travel.request.IdWithTypeRequest
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.PictureSelectorUtils
import com.zalvidex.travel.utils.widget.FigureIndicatorView
import com.zalvidex.travel.viewModel.HomeViewModel
import com.shuyu.gsyvideoplayer.GSYVideoManager
import me.wcy.htmltext.HtmlImageLoader
import me.wcy.htmltext.HtmlText
import me.wcy.htmltext.OnTagClickListener

/**
 *@Des 活动详情
 */
class ActivityDetailActivity : BaseActivity<ActivityDetailActivityBinding>() {

    /**
     * The factory creates the instance directly rather than through a ViewModelStore, so each
     * activity instance gets its own HomeViewModel and the results observed in initView come only
     * from requests made here.
     */
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(HomeViewModel::class.java)
    }

    /**
     * -1 means no id was received. initData and the interest click send requests only when the id
     * is greater than -1.
     */
    private var activityId = -1
    private var interested = false
    /**
     * Stays null until the detail request succeeds with data, so the map and enrol buttons do
     * nothing before then.
     */
    private var detailInfo: ActivityDetailBean? = null
    private var sharePicUrl: String? = null

    companion object {
        /**
         * The extra key "ID" must match the one read in initData.
         */
        fun startActivityDetail(activity: Context?, id: Int) {
            val intent = Intent(activity, ActivityDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("ID", id)
            intent.putExtras(bundle)
            activity?.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityDetailActivityBinding {
        return ActivityDetailActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        //获取活动详情
        homeViewModel.activityDetailResult.observe(this) { result ->
            dismissProgressDialog()
            // On success with null data, only the progress dialog is dismissed and the screen
            // stays empty. On failure, the server message is shown.
            if (result.isSuccess) {
                val data = result.data
                data?.let {
                    detailInfo = it
                    setViewData(it)
                }
            } else {
                showToast(result.msg)
            }
        }

        //设置感兴趣
        homeViewModel.interestResult.observe(this) { result ->
            if (result.isSuccess) {
                // The toast says the organiser was notified. The flag is set locally, so the icon
                // changes without reloading the detail.
                showToast("已通知主办方，请及时关注报名活动")
                interested = true
                updateInterestSts()
            } else {
                showToast(result.msg)
            }
        }
    }

    override fun initData() {
        // A missing extra gives -1, so no request and no progress dialog start. The click
        // listeners are still registered.
        activityId = intent.getIntExtra("ID", -1)
        if (activityId > -1) {
            showProgressDialog()
            homeViewModel.getActivityDetailFn(IdRequest(activityId))
        }
        setOnClickListener(
            binding.backIcon,
            binding.serviceLl,
            binding.interestedLl,
            binding.openMap,
            binding.confirmBtn
        )
    }


    @SuppressLint("SetTextI18n")
    private fun setViewData(base: ActivityDetailBean) {
        // scrollMaxHeight is 280dp converted to pixels, so it can be compared with the pixel
        // scrollY in the listener below.
        titleBar?.setTitle(base.name)
        val scrollMaxHeight = CommonUtils.dp2px(280F)

        // Type 1 shows a white page with the title bar always visible and only the HTML content,
        // notice and refund text. Every other type uses the banner and card layout.
        if (base.type == 1) {
            binding.parentLl.setBackgroundColor(getColor(R.color.color_white))
            CommonUtils.showViews(titleBar, binding.customerTv, binding.llCustomerDesc)
            CommonUtils.hideViews(
                binding.cardSystem0,
                binding.cardDesc,
                binding.cardSystem1,
                binding.cardSystem2,
                binding.cardSystem3,
                binding.cardSystem4
            )
            // The screen width is the image width limit for HTML in this layout.
            if (!base.content.isNullOrEmpty()) {
                loadHtmlText(base.content!!, binding.customerTv, CommonUtils.getScreenWidth())
            } else {
                binding.customerTv.visibility = View.GONE
            }
            binding.descCustomer.text = base.notice
            // With allowRefund the deadline follows the label. Otherwise it states that refunds
            // are not possible after enrolling.
            binding.refundRulesCustomer.text =
                if (base.allowRefund) "退款截止时间 ${base.refundDeadLine}" else "报名后不可退款"
        } else {
            CommonUtils.hideViews(titleBar, binding.customerTv, binding.llCustomerDesc)
            // In the card layout the title bar stays hidden until the page is scrolled more than
            // 280dp, and it hides again when scrolled back above that.
            binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY > scrollMaxHeight) {
                    CommonUtils.showViews(titleBar)
                } else {
                    CommonUtils.hideViews(titleBar)
                }
            })
            //banner
            val banners = base.pictureList
            if (!banners.isNullOrEmpty()) {
                val bannerList = mutableListOf<Picture>() //banner图片+视频
                bannerList.addAll(banners)
                // Only the first picture decides whether a video is present. For a video the share
                // picture comes from annexAlias, otherwise from annexUrl.
                val bannerUrl = banners[0] //banner图片
                val hasVideo: Boolean
                if (bannerUrl.annexSuffix == "video") {
                    hasVideo = true
                    sharePicUrl = bannerUrl.annexAlias
                } else {
                    hasVideo = false
                    sharePicUrl = bannerUrl.annexUrl
                }
                binding.bannerBottom.visibility = View.VISIBLE
                binding.videoIcon.visibility = if (hasVideo) View.VISIBLE else View.GONE
                if (hasVideo) {
                    binding.videoIcon.setOnClickListener {
                        if (CommonUtils.isFastClick()) return@setOnClickListener
                        // The video, when there is one, is always page 0, so the icon jumps back
                        // to it. isFastClick stops repeated taps.
                        binding.detailBanner.setCurrentItem(0, true)
                    }
                }
                // Only the total is set here. The current index is written by onPageSelected,
                // giving for example "2" and "/5".
                binding.bannerTotal.text = "/" + bannerList.size
                val imgList: MutableList<LocalMedia> = ArrayList()
                for (url in bannerList) {
                    // Every item, videos included, becomes a preview entry from its annexUrl, so
                    // tapping page n opens the preview at the same index.
                    val media = LocalMedia.generateHttpAsLocalMedia(url.annexUrl)
                    imgList.add(media)
                }
                val figureIndicator = FigureIndicatorView(this@ActivityDetailActivity)
                figureIndicator.setBackgroundColor(Color.parseColor("#80242529"))
                binding.detailBanner.setIndicatorSliderColor(
                    getColor(R.color.color_transparent),
                    getColor(R.color.color_transparent)
                ) //指示器颜色
                    .setAutoPlay(false)
                    .setAdapter(BusinessBannerAdapter(this@ActivityDetailActivity))
                    .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            binding.currentBanner.text = (position + 1).toString() + ""
                            // Page 0 is where a video would be, so the current player resumes on
                            // it and pauses on any other page.
                            if (position == 0) {
                                if (GSYVideoManager.instance() != null && GSYVideoManager.instance()
                                        .curPlayerManager != null
                                ) {
                                    GSYVideoManager.instance().curPlayerManager.start()
                                }
                            } else {
                                if (GSYVideoManager.instance() != null && GSYVideoManager.instance()
                                        .curPlayerManager != null
                                ) {
                                    GSYVideoManager.instance().curPlayerManager.pause()
                                }
                            }
                        }
                    })
                    .setOnPageClickListener { _, position ->
                        if (imgList.isNotEmpty()) {
                            PictureSelectorUtils.openPreView(
                                this@ActivityDetailActivity,
                                position,
                                imgList,
                                false
                            )
                        }
                    }.create(bannerList)
            }
            binding.name.text = base.name
            binding.activityTime.text = "${base.start}-${base.end}"
            binding.place.text = base.place
            // Missing parts become empty strings and are joined without separators, for example a
            // province and city with a null area give just the two joined.
            binding.address.text = (base.province ?: "") + (base.city ?: "") +
                    (base.area ?: "") + (base.town ?: "") + (base.address ?: "")
            binding.enrollTime.text = "${base.enterStart}-${base.enterEnd}"
            // Without numLimit the count reads as unlimited instead of base.number.
            binding.enrollLimitNum.text =
                if (base.numLimit) base.number.toString() else "不限"

            //活动详情
            if (!base.content.isNullOrEmpty()) {
                loadHtmlText(
                    base.content!!,
                    binding.activityDetail,
                    CommonUtils.getScreenWidth() - CommonUtils.dp2px(64F)
                )
            } else {
                // The HTML card is hidden when there is no content, and the notice card when there
                // is no notice.
                binding.cardSystem3.visibility = View.GONE
            }

            //温馨提示
            if (!base.notice.isNullOrEmpty()) {
                binding.desc.text = base.notice
            } else {
                binding.cardDesc.visibility = View.GONE
            }
            binding.refundRules.text =
                if (base.allowRefund) "退款截止时间${base.refundDeadLine}" else "报名后不可退款"
        }

        //报名按钮
        val statusInfo =
            CommonUtils.getActivityStatus(base.state, base.free, base.price)
        // Button label and enabled state both come from the state, free and price mapping in
        // CommonUtils.
        binding.confirmBtn.text = statusInfo.statusStr
        binding.confirmBtn.isEnabled = statusInfo.enable

        // Only states 4 and 5 show the interest control. The server value 1 means already
        // interested, and any other value leaves it unset.
        if (base.state == 4) {
            CommonUtils.showViews(binding.interestedLl)
            interested = base.interested == 1
            updateInterestSts()
        } else if (base.state == 5) {
            //已满员
            CommonUtils.showViews(binding.interestedLl)
            interested = base.interested == 1
            updateInterestSts()
        }

        //报名成员
        if (!base.userInfoList.isNullOrEmpty()) {
            CommonUtils.showViews(binding.enrollGap)
            binding.rvEnrollHead.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            val showList = arrayListOf<String>()
            // With more than four members the first five are shown plus the more indicator, so six
            // members show five heads. The adapter is told the same more-than-four flag.
            if (base.userInfoList!!.size > 4) {
                showList.addAll(base.userInfoList!!.subList(0, 5))
                CommonUtils.showViews(binding.ivMoreHead)
            } else {
                showList.addAll(base.userInfoList!!)
            }
            binding.rvEnrollHead.adapter =
                ActivityEnrollUserAdapter(base.userInfoList!!.size > 4, showList)
            CommonUtils.showViews(binding.rvEnrollHead)
        } else {
            CommonUtils.hideViews(binding.rvEnrollHead)
        }

        //已报名人数
        val numPeople = (base.numberCount ?: 0).toString()
        // For 12 people the highlight range passed below is 2 to 5, which is after the first two
        // characters and covers the count.
        val numText = "已有 $numPeople 人报名"
        if (base.state == 5) {
            val fullNumText = "$numText(已满员)"
            // In the full case the first call marks the count. The second call colours the last
            // five characters, which are the five-character full suffix, as long as the returned
            // text keeps the length of fullNumText.
            val textPeople = CommonUtils.getSelectText(2, numPeople.length + 3, fullNumText)
            binding.hadEnrollNum.text = CommonUtils.getSelectText(
                textPeople.length - 5,
                textPeople.length,
                textPeople,
                R.color.color_242529
            )
        } else {
            binding.hadEnrollNum.text =
                CommonUtils.getSelectText(2, numPeople.length + 3, numText)
        }
    }

    /**
     * Renders HTML into textView, fetching each embedded image through CommonUtils and scaling it
     * to at most viewWith pixels. While an image loads, and if it fails, the same placeholder
     * drawable is used.
     */
    private fun loadHtmlText(content: String, textView: TextView, viewWith: Int) {
        HtmlText.from(content)
            .setImageLoader(object : HtmlImageLoader {
                override fun loadImage(url: String, callback: HtmlImageLoader.Callback) {
                    // The bitmap callback is set just before the fetch, so loadSuccess and
                    // loadFail forward to this image's HtmlImageLoader callback.
                    CommonUtils.setCreateBitmapCallback(object :
                        CommonUtils.CreateBitmapCallback {
                        override fun loadSuccess(bitmap: Bitmap) {
                            callback.onLoadComplete(bitmap)
                        }

                        override fun loadFail() {
                            callback.onLoadFailed()
                        }

                    })
                    CommonUtils.getBitmapFromUrl(url)
                }

                override fun getDefaultDrawable(): Drawable? {
                    return AppCompatResources.getDrawable(
                        this@ActivityDetailActivity,
                        R.drawable.ic_default_image
                    )
                }

                override fun getErrorDrawable(): Drawable? {
                    return AppCompatResources.getDrawable(
                        this@ActivityDetailActivity,
                        R.drawable.ic_default_image
                    )
                }

                override fun getMaxWidth(): Int {
                    return viewWith
                }

                // Returning true asks HtmlText to fit images to the max width above.
                override fun fitWidth(): Boolean {
                    return true
                }
            })
            .setOnTagClickListener(object : OnTagClickListener {
                // Image and link taps inside the HTML are deliberately left without action.
                override fun onImageClick(
                    context: Context,
                    imageUrlList: List<String?>,
                    position: Int
                ) {
                    //ignore
                }

                override fun onLinkClick(context: Context, url: String) {
                    //ignore
                }
            })
            .into(textView)
    }

    @SuppressLint("SetTextI18n")
    private fun updateInterestSts() {
        // Two icon-font glyphs mark the interested and not-interested states, each paired with its
        // own colour resource.
        binding.interestedIcon.text = if (interested) "\uE6C0" else "\uE6EA"
        binding.interestedIcon.setTextColor(if (interested) getColor(R.color.color_F13E49) else getColor(
            R.color.color_242529
        ))
    }

    @AopKeep
    @SingleClick
    override fun onClick(view: View?) {
        // The when matches the clicked view by reference against the binding views registered in
        // initData.
        super.onClick(view)
        when (view) {
            binding.backIcon -> {
                finish()
            }

            binding.serviceLl -> {
                // A bottom sheet lists the service number, and choosing it opens the dialler with
                // that number filled in. The sheet is kept for reuse rather than destroyed on
                // dismiss.
                XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .isDestroyOnDismiss(false)
                    .borderRadius(XPopupUtils.dp2px(this, 15F))
                    .asBottomList("", arrayOf("13000000000"))
                    { _, _ ->
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:13000000000")))
                    }
                    .show()
            }

            binding.interestedLl -> {
                // Interest can only be set, never cleared. A click after it is set, or without a
                // valid id, sends nothing. The result arrives in the interestResult observer.
                if (!interested && activityId > -1) {
                    homeViewModel.setActivityInterestedFn(IdWithTypeRequest(activityId, 1))
                }
            }

            binding.openMap -> {
                detailInfo?.let { base ->
                    val longitude = base.longitude
                    val latitude = base.latitude
                    // The return leaves onClick, so no sheet opens when either coordinate is
                    // missing.
                    if (longitude == null || latitude == null) return
                    XPopup.Builder(this)
                        .moveUpToKeyboard(false)
                        .isDestroyOnDismiss(false)
                        .borderRadius(XPopupUtils.dp2px(this, 15F))
                        .asBottomList(
                            "", arrayOf("高德地图", "百度地图", "腾讯地图")
                        ) { position, _ ->
                            when (position) {
                                // The list position matches the order of the three option labels,
                                // and each helper gets latitude first, then longitude, then the
                                // activity name.
                                0 -> CommonUtils.openGaoDeMap(
                                    this,
                                    latitude,
                                    longitude,
                                    base.name
                                )

                                1 -> CommonUtils.openBaiduMap(
                                    this,
                                    latitude,
                                    longitude,
                                    base.name
                                )

                                2 -> CommonUtils.openTencent(
                                    this,
                                    latitude,
                                    longitude,
                                    base.name
                                )
                            }
                        }.show()
                }
            }

            binding.confirmBtn -> {
                detailInfo?.let { base ->
                    if (CommonUtils.needIntercept("报名", this)) return
                    ActivityPayActivity.startActivityPay(this, base.id)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The video player is shared app-wide through GSYVideoManager, so it is paused when this
        // screen leaves the foreground and released when the screen is destroyed.
        GSYVideoManager.instance()?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.instance()?.releaseMediaPlayer()
    }
}
