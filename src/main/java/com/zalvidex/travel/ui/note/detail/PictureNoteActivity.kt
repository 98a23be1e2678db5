/*
 * Shows one picture note and its comments, and handles the user's actions on it. initView
 * registers every LiveData observer on NoteViewModel and wires the header and bottom-bar clicks,
 * and initData sends the first detail and page-1 comment requests. Clicks send requests to the
 * view model, and the observers write the results into headInfo, mList and the views. The header
 * view with the banner, author, text, labels and landmark is the first item of the comment list,
 * so adapter positions are one ahead of mList indices. On back or "not interested", a result
 * intent carries a type code and the note's list position to the caller, and onDestroy reports the
 * browse start time.
 */
package com.zalvidex.travel.ui.note.detail

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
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
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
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
import com.zalvidex.travel.bean.OperateTypeInfo
import com.zalvidex.travel.databinding.ActivityPictureNoteBinding
import com.zalvidex.travel.onBackPressed
import com.zalvidex.travel.ui.home.homestay.HomestayDetailActivity
import com.zalvidex.travel.ui.home.spot.SpotDetailActivity
import com.zalvidex.travel.ui.me.setting.SuggestActivity
import com.zalvidex.travel.ui.note.HomepageActivity
import com.zalvidex.travel.utils.AppManager
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.PictureSelectorUtils
import com.zalvidex.travel.utils.SpUtils
import com.zalvidex.travel.utils.glide.GlideUtils
import com.zalvidex.travel.utils.widget.BottomEditPop
import com.zalvidex.travel.utils.widget.NoteNotLikePop
import com.zalvidex.travel.viewModel.NoteViewModel
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import kotlin.math.min

class PictureNoteActivity : BaseActivity<ActivityPictureNoteBinding>(), View.OnClickListener {

    /**
     * Next comment page to request. It starts at 1, goes up after each successful page and is
     * reset to 1 when a comment is added or deleted.
     */
    private var page: Int = 1
    /**
     * Stays null until a detail request succeeds. Every bottom-bar action, the share and the back
     * result check it first.
     */
    private var headInfo: NoteDetail? = null
    /**
     * -1 means the intent had no "noteId" extra, and no detail, comment or browse request is sent
     * for it.
     */
    var noteId = -1
    /**
     * List position of this note in the calling screen, sent back unchanged in every result
     * intent.
     */
    private var notePosition = -1

    /**
     * True means the next comment result replaces mList and updates the header count. Load-more
     * sets it to false, and adding or deleting a comment sets it back to true.
     */
    private var isRefresh: Boolean = true
    /**
     * Input popup for the comment being written. Each startAddComment call replaces it, and the
     * operate-type observer dismisses it after an add or delete.
     */
    var inputPop: BottomEditPop? = null
    private var timer: CountDownTimer? = null

    /**
     * Banner items and previewList are filled from the same annex list, so banner position n has
     * preview item n.
     */
    private val mBannerList: MutableList<Annex> = mutableListOf()
    private val previewList: MutableList<LocalMedia> = mutableListOf()
    /**
     * Backing list shared with NoteCommentAdapter, so any change must be followed by a notify call
     * on that adapter.
     */
    private val mList: MutableList<CommentInfo> = mutableListOf()
    private val mLabelList: MutableList<String> = mutableListOf()
    private var authorId: String? = null
    /**
     * Set once a like result arrives, so the back handler reports the new like count and status to
     * the caller.
     */
    private var hadOperateZan = false
    private var selfUserId = ""
    /**
     * True when the note was opened from the collection list, so un-collecting it asks the caller
     * to remove the entry.
     */
    private var fromCollect = false
    /**
     * URL of the first annex, used as the share picture. It stays null when the note has no
     * annexes.
     */
    private var sharePicUrl: String? = null

    /**
     * Taken when the activity object is created and sent as the browse start in onDestroy.
     */
    private val browseStartTime = System.currentTimeMillis()

    /**
     * NewInstanceFactory builds a plain NoteViewModel with its no-arg constructor, outside the
     * activity's ViewModelStore.
     */
    val noteViewModel: NoteViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(NoteViewModel::class.java)
    }
    override fun getViewBinding(): ActivityPictureNoteBinding {
        return ActivityPictureNoteBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // A missing user id becomes an empty string. It is compared with the author's id to hide
        // the "not interested" controls on one's own note.
        selfUserId = SpUtils.getInstance().getStringValue("USER_ID") ?: ""
        notePosition = intent.getIntExtra("notePosition", -1)
        fromCollect = intent.getBooleanExtra("isFromCollect", false)
        // Inflated without a parent and later added as the adapter header, so it scrolls together
        // with the comments.
        val head = View.inflate(this, R.layout.picture_note_head, null)
        val bannerContainer = head.findViewById<LinearLayout>(R.id.ll_banner)
        val mBanner = head.findViewById<Banner<Annex, ImageAdapter>>(R.id.note_banner)
        val pic = head.findViewById<CircleImageView>(R.id.iv_head)
        val nickName = head.findViewById<TextView>(R.id.name)
        val homePage = head.findViewById<TextView>(R.id.home_page)
        val noteTitle = head.findViewById<TextView>(R.id.note_title)
        val noteContent = head.findViewById<TextView>(R.id.note_content)
        val labelRv = head.findViewById<RecyclerView>(R.id.label_rv)
        val homestayLay = head.findViewById<LinearLayout>(R.id.ll_homestay)
        val homestayPic = head.findViewById<CircleImageView>(R.id.homestay_iv)
        val homestayName = head.findViewById<TextView>(R.id.homestay_name)
        val noteTime = head.findViewById<TextView>(R.id.publish_time)
        val commentCount = head.findViewById<TextView>(R.id.comment_count)
        val notLikeIcon = head.findViewById<IconFontView>(R.id.not_like_icon)
        val notLikeText = head.findViewById<TextView>(R.id.not_like_text)
        // Wrapping flexbox layout, so labels flow onto more lines instead of scrolling sideways.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP//设置换行模式
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START//设置对齐方式
        labelRv.layoutManager = flexboxLayoutManager
        val mLabelAdapter = NoteLabelAdapter(R.layout.item_note_label, mLabelList)
        labelRv.adapter = mLabelAdapter

        val layoutManager = LinearLayoutManager(this)
        binding.rvComment.layoutManager = layoutManager
        val mAdapter = NoteCommentAdapter(R.layout.item_note_comment, mList)
        binding.rvComment.adapter = mAdapter
        // With headerWithEmptyEnable, the header stays visible above the empty view when there are
        // no comments.
        mAdapter.setEmptyView(R.layout.empty_comment_view)
        mAdapter.addHeaderView(head)
        mAdapter.headerWithEmptyEnable = true
        homePage.setOnClickListener(this)
        homestayLay.setOnClickListener(this)
        notLikeIcon.setOnClickListener(this)
        notLikeText.setOnClickListener(this)
        binding.etCommentTip.setOnClickListener(this)
        binding.share.setOnClickListener(this)
        binding.collect.setOnClickListener(this)
        binding.zan.setOnClickListener(this)
        binding.tvJumpTip.setOnClickListener(this)
        mAdapter.setOnPartClickListener(object : NoteCommentAdapter.OnPartClickListener{
            // position is the adapter position, so position - 1 indexes mList. A non-null
            // childPosition picks a reply in sonFollows, and the parent is used when sonFollows is
            // null. Example: position 3 with childPosition 0 gives mList[2].sonFollows[0].
            override fun onClick(type: Int, id: Int, position: Int, childPosition: Int?) {
                // adapter positions are shifted by one because of the header view
                val commentInfo: CommentInfo? = if (position - 1 < mList.size) {
                    val tempInfo = mList[position - 1]
                    if (null != childPosition) {
                        val sonFollows = tempInfo?.sonFollows
                        if (null != sonFollows) sonFollows[childPosition] else tempInfo
                    }else{
                        tempInfo
                    }
                }else{
                    null
                }
                if (null != commentInfo) {
                    when(type){
                        // toggle like
                        1 -> {
                            // Optimistic update: the count and flag change locally before the
                            // request. The count is clamped at 0, so a liked comment showing 0
                            // likes stays at 0 on unlike.
                            val likesNum = commentInfo.followZanNum ?: 0
                            if(commentInfo.myIsZan){
                                commentInfo.followZanNum = if(likesNum > 0) likesNum - 1 else 0
                                noteViewModel.delCommentLikeFn(id)
                            }else{
                                commentInfo.followZanNum =  likesNum + 1
                                noteViewModel.addCommentLikeFn(id)
                            }
                            commentInfo.myIsZan = !commentInfo.myIsZan
                            // notifyItemChanged takes the adapter position, which already counts
                            // the header, so no -1 here.
                            mAdapter.notifyItemChanged(position)
                        }
                        // reply
                        2 -> {
                            // The reply is sent with this comment's id as the parent comment id.
                            startAddComment("回复@${commentInfo.userName}", commentInfo.id)
                        }
                        // action menu
                        3 -> {
                            // The third menu entry is report, or delete when the comment is the
                            // user's own (myFollow).
                            var array = arrayOf("回复", "复制", "举报")
                            if(commentInfo.myFollow){
                                array = arrayOf("回复", "复制", "删除")
                            }
                            XPopup.Builder(this@PictureNoteActivity)
                                .isDarkTheme(false)
                                .hasShadowBg(true)
                                .moveUpToKeyboard(true)
                                .isDestroyOnDismiss(true)
                                .asBottomList(null,
                                    array
                                ) { _, choiceText: String? ->
                                    when (choiceText) {
                                        "回复" -> {
                                            startAddComment("回复@${commentInfo.userName}", commentInfo.id)
                                        }
                                        "复制" -> copyText(commentInfo.commentContent)
                                        "举报" -> {
                                            val intent = Intent(
                                                this@PictureNoteActivity,
                                                SuggestActivity::class.java
                                            )
                                            intent.putExtra("suggestType", 1)
                                            startActivity(intent)
                                        }
                                        "删除" -> {
                                            // The deletion result arrives as
                                            // OperateTypeInfo.COMMENT_DEL, which reloads comments
                                            // from page 1.
                                            noteViewModel.delCommentFn(commentInfo.id)
                                        }
                                    }
                                }.show()
                        }
                    }
                }
            }
        })
        noteViewModel.noteDetailResult.observe(this) {
            if(it.isSuccess){
                CommonUtils.showViews(binding.noteDetail)
                CommonUtils.hideViews(binding.contentError)
                if (null != it.data) {
                    headInfo = it.data
                    // The banner height comes from the first image. Wider-than-tall images may use
                    // the full screen height, and others are capped at 3/5 of it. Example: on a
                    // 2000 px screen, a 1080x1920 image gets min(1920, 1200) = 1200, and a
                    // 1920x1080 image gets min(1080, 2000) = 1080.
                    if (it.data!!.annexs.isNotEmpty()) {
                        val sonFollows = it.data!!.annexs[0]
                        sharePicUrl = sonFollows.annexUrl
                        val exceed = CommonUtils.screenHeight * 3 / 5
                        val screenHeight =
                            if (sonFollows.annexWidth > sonFollows.annexHeight) CommonUtils.screenHeight else exceed
                        val activityHeight = min(sonFollows.annexHeight, screenHeight)
                        val layoutParams = bannerContainer.layoutParams as LinearLayout.LayoutParams
                        layoutParams.height = activityHeight
                        bannerContainer.layoutParams = layoutParams
                        // Builds the preview list in banner order, which the banner click relies
                        // on when it indexes previewList by position.
                        it.data!!.annexs.forEach { info ->
                            previewList.add(LocalMedia.generateHttpAsLocalMedia(info.annexUrl))
                        }
                    }
                    mBannerList.addAll(it.data!!.annexs)

                    GlideUtils.loadUserHead(this, it.data!!.headImg, pic)
                    GlideUtils.loadUserHead(this, it.data!!.landmarkPicture, homestayPic)
                    // Draws the collect (1) and like (2) icons and counts from the newly loaded
                    // headInfo.
                    updateOperateStatus(1)
                    updateOperateStatus(2)
                    authorId = it.data?.userId
                    // Hides the "not interested" controls on the user's own note.
                    if(authorId == selfUserId){
                        notLikeIcon.visibility = View.GONE
                        notLikeText.visibility = View.GONE
                    }
                    nickName.text = it.data!!.nickname
                    noteTitle.text = it.data!!.publishTitle
                    noteContent.text = it.data!!.publishText
                    noteTime.text = it.data!!.addTime
                    homestayName.text = it.data!!.landmarkName
                    // The header count first comes from the detail, and a refreshing comment-list
                    // result later overwrites it with that list's total.
                    commentCount.text = getString(R.string.comment_count_format, it.data!!.commentsNum.toString())
                    if (null != it.data!!.labelNames) {
                        // labelNames is comma-separated, so "a,b" becomes two label chips.
                        mLabelList.addAll(it.data!!.labelNames!!.split(","))
                        mLabelAdapter.notifyDataSetChanged()
                    }
                    val bannerAdapter = ImageAdapter(this@PictureNoteActivity, mBannerList)
                    // The banner is tied to the activity lifecycle and does not auto-loop. A tap
                    // opens the full-screen preview at the same index.
                    mBanner.addBannerLifecycleObserver(this@PictureNoteActivity)
                        .setAdapter(bannerAdapter)
                        .isAutoLoop(false)
                        .setIndicator(CircleIndicator(this@PictureNoteActivity))
                        .setOnBannerListener { _, position ->
                            if(CommonUtils.isFastClick()){
                                return@setOnBannerListener
                            }
                            if(position < previewList.size){
                                PictureSelectorUtils.openPreView(this@PictureNoteActivity,position,previewList,false)
                            }
                        }
                }
            }else{
                // On failure, the error view replaces the content and a 4-second countdown starts
                // that then closes the screen.
                CommonUtils.hideViews(binding.noteDetail)
                CommonUtils.showViews(binding.contentError)
                showTimeCountDown()
            }
        }
        noteViewModel.commentListResult.observe(this) {
            // Called before the success check, so the load-more spinner also stops when the
            // request fails.
            binding.refreshLayout.finishLoadMore()
            if (it.isSuccess) {
                if (null != it.data) {
                    if (isRefresh) {
                        mList.clear()
                        commentCount.text =getString(R.string.comment_count_format, it.data!!.total.toString())
                    }
                    // The page advances only after a non-null successful result, so a failed
                    // load-more retries the same page.
                    page++
                    mList.addAll(it.data!!.list)
                    // When hasNextPage is false, the refresh layout stops offering load-more.
                    binding.refreshLayout.setNoMoreData(!it.data!!.hasNextPage)
                    mAdapter.notifyDataSetChanged()
                }
            } else {
                showToast(it.msg)
            }
        }
        // Pull-to-refresh is turned off. Comments reload only through load-more or after adding or
        // deleting a comment.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            isRefresh = false
            if (noteId > -1) {
                noteViewModel.getCommentListFn(noteId, null, page, 10)
            }
        }
        // A stauts of "1" means the note is now collected. The count is changed locally by one
        // instead of being reloaded.
        noteViewModel.noteCollectResult.observe(this) {
            if(null != headInfo){
                headInfo!!.collectionSts = it.stauts
                headInfo!!.collectionNum = if ("1" == it.stauts) headInfo!!.collectionNum + 1 else headInfo!!.collectionNum - 1
                updateOperateStatus(1)
            }
        }
        // Same pattern as collect. It also records that the like changed, for the back result.
        noteViewModel.noteLikeResult.observe(this) {
            if(null != headInfo){
                headInfo!!.likeSts = it.stauts
                headInfo!!.likesNum = if ("1" == it.stauts) headInfo!!.likesNum + 1 else headInfo!!.likesNum - 1
                updateOperateStatus(2)
                hadOperateZan = true
            }
        }
        // Any "not interested" result returns type 2 with the note's position to the caller and
        // closes the screen.
        noteViewModel.noteNotLikeResult.observe(this) {
            showToast("反馈成功,我们将为你优化推荐结果")
            val intent = Intent()
            intent.putExtra("type",2)
            intent.putExtra("position",notePosition)
            setResult(RESULT_OK,intent)
            finish()
        }
        // After a comment is added or deleted, the input popup is reset and closed, and page 1 is
        // reloaded as a refresh.
        noteViewModel.operateTypeResult.observe(this) {
            when (it) {
                OperateTypeInfo.COMMENT_ADD,
                OperateTypeInfo.COMMENT_DEL -> {
                    isRefresh = true
                    page = 1
                    inputPop?.initInput()
                    inputPop?.dismiss()
                    noteViewModel.getCommentListFn(noteId, null, page, 10)
                }
                else -> {}
            }
        }
    }

    private fun showTimeCountDown(){
        // Runs for 4000 ms and ticks every 1000 ms. The label shows whole seconds left, so 2999 ms
        // shows as 2s.
        timer = object : CountDownTimer(4000,1000){
            override fun onTick(millisUntilFinished: Long) {
                binding.tvJumpTip.text = "跳转到主页 · ${millisUntilFinished/1000}s"
            }

            override fun onFinish() {
                // The null check lets the finish path run only while the timer is still held.
                // onDestroy also nulls it.
                if(null != timer){
                    timer?.cancel()
                    timer = null
                    backHomepage()
                }
            }

        }
        timer?.start()
    }

    /**
     * Only closes this screen, returning to whatever is beneath it on the back stack.
     */
    private fun backHomepage(){
        finish()
    }

    /**
     * Opens the comment input popup. A null parentCommentId posts a top-level comment, and an id
     * posts a reply.
     */
    private fun startAddComment(
        hintText: String = "说点什么...",
        parentCommentId: Int? = null
    ) {
        // Keyboard changes are ignored until beforeShow has run. After that, the keyboard closing
        // (height 0 or below) dismisses the popup.
        var isBeforeShow = false
        inputPop = BottomEditPop(this@PictureNoteActivity,noteId)
        XPopup.Builder(this@PictureNoteActivity)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .setPopupCallback(object : XPopupCallback {
                override fun onCreated(popupView: BasePopupView) {

                }

                override fun beforeShow(popupView: BasePopupView) {
                    isBeforeShow = true
                }

                override fun onShow(popupView: BasePopupView) {
                    // Hint and parent id are applied in onShow, after the popup is shown.
                    inputPop?.setParentCommentId(parentCommentId)
                    inputPop?.setHintText(hintText)
                }

                override fun onDismiss(popupView: BasePopupView) {

                }

                // Returning false leaves back-press handling to the popup's default behaviour.
                override fun onBackPressed(popupView: BasePopupView): Boolean {
                    return false
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {
                    // close the input once the keyboard has been hidden
                    if (isBeforeShow && height <= 0) {
                        inputPop?.dismiss()
                    }
                }

                override fun onDrag(
                    popupView: BasePopupView?,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {

                }

                override fun beforeDismiss(popupView: BasePopupView?) {

                }

                override fun onClickOutside(popupView: BasePopupView?) {

                }
            })
            .asCustom(inputPop).show()
        // The send callback is set after show(). Sending forwards to addCommentFn, and success
        // comes back as OperateTypeInfo.COMMENT_ADD.
        inputPop?.setOnCommentSendCallback(object : BottomEditPop.OnCommentSendCallback {
            // This noteId is the one the popup was built with, not the activity field.
            override fun onSend(comment: String, noteId: Int, parentCommentId: Int?) {
                noteViewModel.addCommentFn(comment, noteId, parentCommentId)
            }

        })
    }

    override fun initData() {
        // Read here, after initView, so the observers registered there are in place before the
        // first requests.
        noteId = intent.getIntExtra("noteId", -1)
        if (noteId > -1) {
            noteViewModel.getNoteDetailFn(noteId)
            noteViewModel.getCommentListFn(noteId, null, page, 10)
        }
        // Back result: a note opened from the collection and no longer collected returns type 4.
        // Otherwise a changed like returns type 1 with the count and status. If the detail never
        // loaded, the screen just finishes with no result.
        onBackPressed {
            if(null != headInfo){
                if(fromCollect && "1" != headInfo!!.collectionSts){
                    val intent = Intent()
                    intent.putExtra("type",4)
                    intent.putExtra("position",notePosition)
                    setResult(RESULT_OK,intent)
                    finish()
                    return@onBackPressed
                }else{
                    if(hadOperateZan){
                        val intent = Intent()
                        intent.putExtra("type",1)
                        intent.putExtra("position",notePosition)
                        intent.putExtra("num",headInfo!!.likesNum)
                        intent.putExtra("status",headInfo!!.likeSts)
                        setResult(RESULT_OK,intent)
                    }
                }
            }
            finish()
        }
    }

    /**
     * Searches top-level comments and their replies. For a match in a reply, it returns the
     * top-level comment that contains it, not the reply itself.
     */
    private fun findCommentById(id: Int): CommentInfo? {
        for (index in mList.indices) {
            if (id == mList[index].id) {
                return mList[index]
            } else {
                if (mList[index].sonFollows?.isNotEmpty() == true) {
                    mList[index].sonFollows?.forEach { info ->
                        if (info != null) {
                            if (id == info.id) {
                                return mList[index]
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.et_comment_tip -> startAddComment()
            // Landmark types "2" and "3" open SpotDetailActivity, "1" and "4" fall through to
            // HomestayDetailActivity, and any other type opens nothing.
            R.id.ll_homestay ->
                if (null != headInfo) {
                    val type = headInfo!!.landmarkType
                    val id = headInfo!!.landmark
                    val intent = Intent()
                    // Both the id and the type are parsed as integers; a non-numeric value opens
                    // nothing.
                    intent.putExtra("ID", id.toIntOrNull() ?: return)
                    intent.putExtra("businessType", type.toIntOrNull() ?: return)
                    when (type) {
                        "1" -> {}
                        "2" -> {
                            intent.setClass(this, SpotDetailActivity::class.java)
                            startActivity(intent)
                            return
                        }
                        "3" -> {
                            intent.setClass(this, SpotDetailActivity::class.java)
                            startActivity(intent)
                            return
                        }
                        "4" -> {}
                        else -> return
                    }
                    intent.setClass(this, HomestayDetailActivity::class.java)
                    startActivity(intent)
                }
            R.id.home_page -> {
                // authorId is set only after a successful detail load, so this does nothing before
                // then.
                if(null != authorId){
                    HomepageActivity.openHomepageActivity(this,authorId!!)
                }
            }
            R.id.not_like_icon,
            R.id.not_like_text -> {
                // Whichever option is picked in the popup, the same notLikeNoteFn(noteId, 0)
                // request is sent.
                val inputPop = NoteNotLikePop(this@PictureNoteActivity)
                inputPop.setOnCommentPopCallback(object : NoteNotLikePop.OnPopItemClick {
                    override fun callback(type: Int) {
                        noteViewModel.notLikeNoteFn(noteId,0)
                    }
                })
                XPopup.Builder(this@PictureNoteActivity)
                    .autoFocusEditText(true)
                    .asCustom(inputPop).show()
            }
            R.id.share -> {
                if(null != headInfo){
                    // The share uses the note's detail path with its id, the title and the first
                    // image URL, which may be null.
                    CommonUtils.share2Wx("/personal/note/detail/index?id=$noteId",
                        headInfo!!.publishTitle,
                        this,
                        sharePicUrl)
                }
            }
            R.id.collect -> {
                if(null != headInfo){
                    // The toggle follows the current status. Icon and count change only when the
                    // result observer runs.
                    if("1" == headInfo!!.collectionSts){
                        noteViewModel.delNoteCollectFn(noteId,0)
                    }else{
                        noteViewModel.addNoteCollectFn(noteId,0)
                    }
                }
            }
            R.id.zan -> {
                if(null != headInfo){
                    if("1" == headInfo!!.likeSts){
                        noteViewModel.delNoteLikeFn(noteId,0)
                    }else{
                        noteViewModel.addNoteLikeFn(noteId,0)
                    }
                }
            }
            R.id.tv_jump_tip -> {
                // Skips the rest of the failure countdown.
                backHomepage()
            }
        }
    }

    /**
     * type 1 redraws collect and type 2 redraws like. A count of 0 shows the action's label
     * instead of "0".
     */
    private fun updateOperateStatus(type: Int){
        when(type){
            1 -> {
                if(null != headInfo){
                    binding.collectIcon.text = if("1" == headInfo!!.collectionSts) "\ue6c0" else "\ue6b6"
                    binding.collectIcon.setTextColor(if("1" == headInfo!!.collectionSts) getColor(R.color.color_F13E49) else getColor(R.color.color_242529))
                    binding.collectNum.text = if(headInfo!!.collectionNum == 0) "收藏" else headInfo!!.collectionNum.toString()
                }
            }
            2 -> {
                if(null != headInfo){
                    binding.zanIcon.text = if("1" == headInfo!!.likeSts) "\ue6f6" else "\ue6f5"
                    binding.zanIcon.setTextColor(if("1" == headInfo!!.likeSts) getColor(R.color.color_F13E49) else getColor(R.color.color_242529))
                    binding.zanNum.text = if(headInfo!!.likesNum == 0) "点赞" else headInfo!!.likesNum.toString()
                }
            }
        }
    }

    private fun copyText(value: String){
        val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is plain text, so any app reading the clipboard gets the raw comment text.
        val mClipData = ClipData.newPlainText("label", value)
        cm.setPrimaryClip(mClipData)
        showToast("复制成功")
    }

    private fun updateCommentLikeStatus(isLike: Boolean){

    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports the browse start time once the screen is destroyed, but only for a valid note
        // id.
        if(noteId > -1){
            noteViewModel.setNoteBrowseFn(noteId,browseStartTime)
        }
        // Cancelling here stops the countdown from calling finish after the activity is destroyed.
        if(null != timer){
            timer?.cancel()
            timer = null
        }
        AppManager.getInstance().finishActivity(this as Activity)
    }

}
