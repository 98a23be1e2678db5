/*
 * Shows one picture note for voting, fetched by id. initView builds a header view with the banner,
 * author, title, text, labels and time, puts it above a comment list, and registers observers on
 * the view model's detail and like results. initData then requests the detail and installs the
 * back handler. A successful detail fills the header and the vote bar, while a failure shows an
 * error view and starts a four-second countdown that closes the screen. Vote clicks add or delete
 * a like, each like result updates the cached headInfo, and on back the new count and status go
 * back to the caller.
 */
package com.zalvidex.travel.ui.home.vote

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.luck.picture.lib.entity.LocalMedia
import com.zalvidex.common.widget.CircleImageView
import com.zalvidex.common.widget.IconFontView
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.ImageAdapter
import com.zalvidex.travel.adapter.NoteCommentAdapter
import com.zalvidex.travel.adapter.NoteLabelAdapter
import com.zalvidex.travel.bean.Annex
import com.zalvidex.travel.bean.CommentInfo
import com.zalvidex.travel.bean.NoteDetail
import com.zalvidex.travel.databinding.ActivityVotePicDetailBinding
import com.zalvidex.travel.onBackPressed
import com.zalvidex.travel.ui.note.HomepageActivity
import com.zalvidex.travel.utils.AppManager
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.PictureSelectorUtils
import com.zalvidex.travel.utils.SpUtils
import com.zalvidex.travel.utils.glide.GlideUtils
import com.zalvidex.travel.viewModel.NoteViewModel
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

class VotePicDetailActivity : BaseActivity<ActivityVotePicDetailBinding>() {

    /**
     * Read in initData. A value of -1 means no id was passed, and then no request is made.
     */
    private var noteId: Int = -1
    /**
     * List position passed in by the caller and returned unchanged in the back result, so the
     * caller knows which row to update.
     */
    private var notePosition: Int = -1
    /**
     * Latest fetched detail. It stays null until the first success, and vote clicks and like
     * results are ignored while it is null.
     */
    private var headInfo: NoteDetail? = null
    private var timer : CountDownTimer?=null
    /**
     * Set once any like result has been applied. The back handler only sets a result after this.
     */
    private var hadOperateZan = false
    private var authorId : String ?=null
    private val mBannerList: MutableList<Annex> = ArrayList()
    /**
     * One LocalMedia per annex URL, in the same order as mBannerList, so a banner position indexes
     * it directly.
     */
    private var previewList: MutableList<LocalMedia> = ArrayList()
    private val mList: MutableList<CommentInfo> = ArrayList()
    private val mLabelList: MutableList<String> = ArrayList()
    private var selfUserId = ""
    /**
     * Holds the first annex's URL, set only when the detail has at least one annex.
     */
    private var sharePicUrl: String? = null


    /**
     * Built through NewInstanceFactory.create directly rather than from the activity's
     * ViewModelProvider, so each activity instance gets a fresh view model. The lazy delegate
     * defers creation until initView first touches it.
     */
    private val noteViewModel: NoteViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(NoteViewModel::class.java)
    }


    override fun getViewBinding(): ActivityVotePicDetailBinding =
        ActivityVotePicDetailBinding.inflate(layoutInflater)

    override fun initView() {
        // A missing stored user id becomes an empty string.
        selfUserId = SpUtils.getInstance().getStringValue("USER_ID") ?: ""
        notePosition = intent.getIntExtra("notePosition", -1)
        // Inflated with no parent because it is handed to the comment adapter as a header, so it
        // scrolls together with the comments.
        val headView = View.inflate(this, R.layout.picture_note_head, null)
        val llBanner = headView.findViewById<LinearLayout>(R.id.ll_banner)
        val noteBanner = headView.findViewById<Banner<Annex, ImageAdapter>>(R.id.note_banner)
        val ivHead = headView.findViewById<CircleImageView>(R.id.iv_head)
        val username = headView.findViewById<TextView>(R.id.name)
        val homePage = headView.findViewById<TextView>(R.id.home_page)
        val notTitle = headView.findViewById<TextView>(R.id.note_title)
        val notContent = headView.findViewById<TextView>(R.id.note_content)
        val labelRv = headView.findViewById<RecyclerView>(R.id.label_rv)
        val llHomestay = headView.findViewById<LinearLayout>(R.id.ll_homestay)
        val publishTime = headView.findViewById<TextView>(R.id.publish_time)
        val tvCommentCount = headView.findViewById<TextView>(R.id.comment_count)
        val ivNotLike = headView.findViewById<IconFontView>(R.id.not_like_icon)
        val tvNotLike = headView.findViewById<TextView>(R.id.not_like_text)
        // This screen hides the dislike control, homestay block, comment count and split line from
        // the shared note header layout.
        ivNotLike.visibility = View.GONE
        tvNotLike.visibility = View.GONE
        llHomestay.visibility = View.GONE
        tvCommentCount.visibility = View.GONE
        val splitCommentLine = headView.findViewById<View>(R.id.split_line)
        splitCommentLine.visibility = View.GONE

        // Labels wrap onto new rows and are packed from the start edge.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        labelRv.layoutManager = flexboxLayoutManager
        val labelAdapter = NoteLabelAdapter(R.layout.item_note_label, mLabelList)
        labelRv.adapter = labelAdapter

        val layoutManager = LinearLayoutManager(this)
        binding.rvComment.layoutManager = layoutManager
        val adapter = NoteCommentAdapter(R.layout.item_note_comment, mList)
        binding.rvComment.adapter = adapter
        adapter.addHeaderView(headView)
        // Keeps the header shown even while the comment list is empty.
        adapter.headerWithEmptyEnable = true
        homePage.setOnClickListener(this)
        binding.tvJumpTip.setOnClickListener(this)
        binding.voteStatus.setOnClickListener(this)
        // On success the detail views are shown. If data is null they stay visible but unfilled.
        noteViewModel.noteDetailResult.observe(this) { response ->
            if (response.isSuccess) {
                CommonUtils.showViews(binding.noteDetail)
                CommonUtils.hideViews(binding.contentError)
                response.data?.let { result ->
                    headInfo = result
                    if (result.annexs.isNotEmpty()) {
                        val annex = result.annexs[0]
                        sharePicUrl = annex.annexUrl
                        // Example: with a screen height of 2000, maxHeight is 1200. A 1080x1600
                        // portrait image gets 1200, and a 1920x1080 landscape image gets 1080.
                        val maxHeight = CommonUtils.getScreenHeight() * 3 / 5
                        val imgHeight = if (annex.annexWidth > annex.annexHeight) {
                            //宽>高为横图，高度不超过屏幕高度；否则高度不超过屏幕高度的3/5
                            annex.annexHeight.coerceAtMost(CommonUtils.getScreenHeight())
                        } else {
                            annex.annexHeight.coerceAtMost(maxHeight)
                        }
                        // The cast requires the banner container's parent to be a LinearLayout.
                        val params = llBanner.layoutParams as LinearLayout.LayoutParams
                        params.height = imgHeight
                        llBanner.layoutParams = params
                        for (bean in result.annexs) {
                            previewList.add(LocalMedia.generateHttpAsLocalMedia(bean.annexUrl))
                        }
                    }
                    // Appends rather than replaces, so every successful emission adds the annexes
                    // again.
                    mBannerList.addAll(result.annexs)
                    GlideUtils.loadUserHead(this, result.headImg, ivHead)
                    // Runs after headInfo is assigned so the vote bar shows the fetched count and
                    // status.
                    updateOperateStatus()
                    authorId = result.userId
                    username.text = result.nickname
                    notTitle.text = result.publishTitle
                    notContent.text = result.publishText
                    publishTime.text = result.addTime

                    val labelNameStr = result.labelNames
                    if (labelNameStr != null) {
                        // Splits comma-separated names, for example "a,b" into two labels. An
                        // empty string yields one empty label.
                        mLabelList.addAll(labelNameStr.split(","))
                        labelAdapter.notifyDataSetChanged()
                    }

                    val bannerAdapter = ImageAdapter(this, mBannerList)
                    // The banner follows the activity lifecycle and does not loop automatically.
                    noteBanner.addBannerLifecycleObserver(this)
                        .setAdapter(bannerAdapter)
                        .isAutoLoop(false)
                        .setIndicator(CircleIndicator(this))
                        .setOnBannerListener { data, position ->
                            if (CommonUtils.isFastClick()) return@setOnBannerListener
                            // Guards the preview index, since previewList is filled only when
                            // annexes exist.
                            if (position < previewList.size) {
                                PictureSelectorUtils.openPreView(this, position, previewList, false)
                            }
                        }
                }
            } else {
                CommonUtils.hideViews(binding.noteDetail)
                CommonUtils.showViews(binding.contentError)
                // On failure the user is sent away after the countdown or by tapping the tip.
                showTimeCountDown()
            }
        }
        // "1" means liked, which adds one to the count; any other status subtracts one. The count
        // is adjusted locally, without refetching the detail.
        noteViewModel.noteLikeResult.observe(this) { status ->
                headInfo?.let {
                    it.likeSts = status.stauts
                    it.likesNum = if ("1" == status.stauts) {
                        it.likesNum + 1
                    } else {
                        it.likesNum - 1
                    }
                    updateOperateStatus()
                    hadOperateZan = true
                }
        }

    }
    /**
     * The button is unselected while liked and selected while not liked. Its label switches
     * between cancel-vote and vote to match.
     */
    private fun updateOperateStatus() {
        headInfo?.let {
            binding.voteNum.text = "${it.likesNum} 票"
            if ("1" == it.likeSts) {
                binding.voteStatus.isSelected = false
                binding.voteStatus.text = "取消投票"
            } else {
                binding.voteStatus.isSelected = true
                binding.voteStatus.text = "投票"
            }
        }
    }
    private fun showTimeCountDown() {
        // Runs 4000 ms with a tick every 1000 ms. Integer division floors the remaining time, so
        // 2999 ms shows "2s".
        timer = object : CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvJumpTip.text = "跳转到主页 · ${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                // Clears the field before finishing, so onDestroy finds nothing left to cancel.
                timer?.let {
                    it.cancel()
                    timer = null
                    backHomepage()
                }
            }
        }.start()
    }

    private fun backHomepage() {
        finish()
    }

    override fun initData() {
        noteId = intent.getIntExtra("noteId", -1)
        // Only non-negative ids are fetched. Otherwise no observer ever fires and the screen keeps
        // its initial state.
        if (noteId > -1) {
            noteViewModel.getNoteDetailFn(noteId)
        }
        // Returns position, count and status only when a like change was applied and headInfo
        // exists. The activity finishes either way.
        onBackPressed(callback = {
            headInfo?.let {
                if (hadOperateZan) {
                    val resultIntent = Intent()
                    resultIntent.putExtra("position", notePosition)
                    resultIntent.putExtra("num", it.likesNum)
                    resultIntent.putExtra("status", it.likeSts)
                    setResult(Activity.RESULT_OK, resultIntent)
                }
            }
            finish()
        })
    }

    @SingleClick
    override fun onClick(v: View?) {
        // Voting toggles on the current likeSts: delete when it is "1", add otherwise. The second
        // argument is always 0.
        when (v?.id) {
            R.id.home_page -> {
                authorId?.let {
                    HomepageActivity.openHomepageActivity(this, it)
                }
            }
            R.id.vote_status -> {
                headInfo?.let {
                    if ("1" == it.likeSts) {
                        noteViewModel.delNoteLikeFn(noteId, 0)
                    } else {
                        noteViewModel.addNoteLikeFn(noteId, 0)
                    }
                }
            }
            R.id.tv_jump_tip -> {
                backHomepage()
            }
        }
    }

    /**
     * Cancels a pending countdown so it cannot call finish after destruction, then removes this
     * activity from AppManager.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.let {
            it.cancel()
            timer = null
        }
        AppManager.getInstance().finishActivity(this)
    }

}
