/*
 * Shows one video note: it loads the note detail, builds the video player from the note's first
 * attachment, fills the header, like and collect counters, and offers a bottom comment pop with
 * paging. The detail observer registered in initView does the player setup. initData reads noteId,
 * requests the detail and the first comment page, and observes collect, like, not-like and
 * comment-change results. The like and collect results mutate headInfo in place, and
 * updateOperateStatus redraws from it. On leaving, the back handler reports collect or like
 * changes to the caller through setResult. A failed detail load shows an error view and a
 * four-second countdown that closes the screen.
 */
package com.zalvidex.travel.ui.note.detail

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.lxj.xpopup.XPopup
import com.zalvidex.travel.App
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.CommentInfo
import com.zalvidex.travel.bean.NoteDetail
import com.zalvidex.travel.bean.OperateTypeInfo
import com.zalvidex.travel.databinding.ActivityVideoNoteBinding
import com.zalvidex.travel.onBackPressed
import com.zalvidex.travel.ui.home.homestay.HomestayDetailActivity
import com.zalvidex.travel.ui.home.spot.SpotDetailActivity
import com.zalvidex.travel.ui.me.setting.SuggestActivity
import com.zalvidex.travel.ui.note.HomepageActivity
import com.zalvidex.travel.utils.AppManager
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.SpUtils
import com.zalvidex.travel.utils.dialog.MessageDialog
import com.zalvidex.travel.utils.glide.GlideUtils
import com.zalvidex.travel.utils.widget.BottomEditPop
import com.zalvidex.travel.utils.widget.BottomNoteCommentPop
import com.zalvidex.travel.utils.widget.ExpandTextView
import com.zalvidex.travel.viewModel.NoteViewModel
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import kotlin.jvm.internal.Ref

class VideoNoteActivity : BaseActivity<ActivityVideoNoteBinding>() {
    private val noteViewModel: NoteViewModel by lazy { NoteViewModel() }
    /**
     * Only created when the detail load fails; onFinish and onDestroy both cancel it and set it to
     * null.
     */
    private var timer: CountDownTimer?=null
    /**
     * Set false in onResume and true in onPause; onConfigurationChanged ignores rotation while
     * paused.
     */
    private var isPause = false
    private var authorId: String?=null
    /**
     * Comment page number sent with page size 10. It is reset to 1 after a comment add or delete,
     * and incremented on each load-more.
     */
    private var page = 1
    /**
     * Stays -1 when the "noteId" extra is missing; onDestroy only reports browsing for values
     * above -1.
     */
    private var noteId = -1
    /**
     * Sent back in every result intent so the caller can find the list item this note came from.
     */
    private var notePosition = -1
    private var fromCollect=false
    /**
     * When true, the next comment list result replaces the pop's list and updates the comment
     * count label; when false, the page is appended.
     */
    private var isRefresh = true
    private var showVideoDesc = true
    /**
     * Set after any like result arrives. On back, the final like count and status are returned
     * with result type 1.
     */
    private var hadOperateZan = false
    private var selfUserId = ""
    private var headInfo: NoteDetail?=null
    private var sharePicUrl: String?=null//分享缩略图
    private val mList: MutableList<CommentInfo> = ArrayList()
    /**
     * Nothing in this class assigns it. It decides whether onDestroy releases the player and
     * whether rotation is passed to the player.
     */
    internal var isPlay = false
    internal var orientationUtils: OrientationUtils?=null
    /**
     * Captured when the activity object is constructed and sent with setNoteBrowseFn in onDestroy.
     */
    private val browseStartTime = System.currentTimeMillis()

    internal var commentDialog : BottomNoteCommentPop?=null
    internal var inputPop: BottomEditPop? = null


    override fun getViewBinding(): ActivityVideoNoteBinding = ActivityVideoNoteBinding.inflate(layoutInflater)
    override fun initView(){
        (binding.backIcon.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, App.titleBarHeight, 0, 0)
        binding.backIcon.requestLayout()
        selfUserId = SpUtils.getInstance().getStringValue("USER_ID") ?: ""
        notePosition = intent.getIntExtra("notePosition",-1)
        fromCollect = intent.getBooleanExtra("isFromCollect",false)

        noteViewModel.noteDetailResult.observe(this) {
            // A fresh OrientationUtils is created on every detail result, with auto-rotation off
            // until the player's lock listener changes it.
            orientationUtils = OrientationUtils(this, binding.video)
            //关闭自动旋转
            orientationUtils?.isEnable = false
            // Thumbnail view handed to the player builder; the cover image is loaded into it
            // before the player is built.
            val imageView= ImageView(this)
            if(it.isSuccess()){
                CommonUtils.showViews(binding.noteDetail)
                CommonUtils.hideViews(binding.contentError)
                it.data?.let {p->
                    headInfo = p
                    // Expects annexs to have at least one entry. Entry 0 supplies the share
                    // thumbnail, the cover (annexAlias) and the video address (annexUrl).
                    sharePicUrl = p.annexs[0].annexAlias
                    //封面
                    GlideUtils.loadImage(this, p.annexs[0].annexAlias, imageView)
                    //取景地
                    GlideUtils.loadImage(this, headInfo?.landmarkPicture, binding.homestayIv)
                    binding.homestayName.text=headInfo?.landmarkName
                    binding.noteTitle.text= headInfo?.publishTitle
                    // publishText must be non-null. Newlines are removed and the text is cut to 50
                    // characters, so an 80-character description shows only its first 50.
                    var content = headInfo?.publishText!!.replace("\n","")
                    if(content!!.length>50){
                        content = content!!.substring(0, 50)
                    }
                    binding.content.setContentText(content)
                    // Expanding hides the action bar, shows the close button and applies the
                    // current showVideoDesc state. Collapsing restores the action bar and hides
                    // both desc buttons.
                    binding.content.setOnExpandClickListener(ExpandTextView.OnExpandClickListener { textView, expand ->
                        if(expand){//展开
                            supportActionBar?.hide()
                            CommonUtils.showViews(binding.descCloseButton)
                            descButtonShow()
                        }else{
                            supportActionBar?.show()
                            CommonUtils.hideViews(binding.descCloseButton,binding.descOpenButton)
                        }
                    })
                    binding.userName.text= headInfo?.nickname
                    GlideUtils.loadUserHead(this,headInfo?.headImg,binding.userHead)
                    // Type 1 redraws the collect widgets and type 2 the like widgets from the
                    // headInfo just stored.
                    updateOperateStatus(1)
                    updateOperateStatus(2)
                    authorId = p.userId
                    // Touch gestures are on and auto-rotation is off. Fullscreen follows the
                    // video's size, and the lock button re-enables orientation handling only while
                    // unlocked.
                    val builder: GSYVideoOptionBuilder = GSYVideoOptionBuilder()
                    builder.setThumbImageView(imageView)
                        .setIsTouchWiget(true)
                        .setRotateViewAuto(false)
                        .setLockLand(false)
                        .setAutoFullWithSize(true)
                        .setShowFullAnimation(false)
                        .setNeedLockFull(true)
                        .setUrl(p.annexs[0].annexUrl)
                        .setCacheWithPlay(false)
                        .setVideoTitle("")
                        .setVideoAllCallBack(VideoAllCallBackListener(this))
                        .setLockClickListener { view, lock -> orientationUtils?.isEnable = !lock }
                        .build(binding.video)

                    // The player's own back button is hidden; back goes through backIcon and the
                    // activity's back handler instead.
                    binding.video.backButton.visibility= View.GONE
                }
            }else{
                CommonUtils.hideViews(binding.noteDetail)
                CommonUtils.showViews(binding.contentError)
                // On failure the countdown closes the screen unless the user taps the jump tip
                // first.
                showTimeCountDown()
            }
        }
        // All these views route to onClick below.
        setOnClickListener(binding.homepage,binding.descCloseButton,binding.descOpenButton,binding.llHomestay,
            binding.backIcon,binding.video.fullscreenButton,binding.etCommentTip,
            binding.share,binding.collect,binding.comment,binding.zan,binding.tvJumpTip)
    }

    private fun showTimeCountDown() {
        // Runs 4000 ms with a tick every 1000 ms. The label shows whole seconds left by integer
        // division, so 2500 ms left reads as 2s.
        timer = object : CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvJumpTip.text = "跳转到主页 · " + millisUntilFinished / 1000 + "s"
            }
            override fun onFinish() {
                // The null check stops onFinish from closing the screen once onDestroy has
                // cancelled and cleared the timer.
                if(timer!=null) {
                    timer?.cancel()
                    timer = null
                    backHomepage()
                }
            }
        }.start()
    }

    /**
     * Only finishes this activity; it is called by the countdown and the jump tip.
     */
    private fun backHomepage() {
        finish()
    }

    override fun initData(){
        // Read here and used by every note request; -1 when the extra is missing.
        noteId = intent.getIntExtra("noteId",-1)

        noteViewModel.getNoteDetailFn(noteId)

        noteViewModel.commentListResult.observe(this) {result ->
            if(result.isSuccess()){
                result.data?.let {
                    if(isRefresh){
                        // Only a refreshed first page updates the counter; a total of 0 shows the
                        // word label instead of a number.
                        binding.commentNum.text = if (it.total == 0) "评论" else it.total.toString()
                    }
                    commentDialog?.setCommentList(isRefresh,it.list)
                    // Load-more is switched off when the server reports no next page.
                    commentDialog?.setNoMoreData(!it.hasNextPage)
                }
            }else{
                showToast(result.msg)
            }
        }

        noteViewModel.noteCollectResult.observe(this) {
            headInfo?.let { f ->
                f.collectionSts = it.stauts
                // Status "1" means now collected, so the count goes up by one (5 becomes 6); any
                // other status lowers it by one.
                f.collectionNum = if ("1" == it.stauts) f.collectionNum + 1 else f.collectionNum - 1
                updateOperateStatus(1)
            }
        }
        noteViewModel.noteLikeResult.observe(this) {
            headInfo?.let { f ->
                f.likeSts = it.stauts
                // Same counting rule as collect: status "1" adds one like and any other status
                // removes one.
                f.likesNum = if ("1" == it.stauts) f.likesNum + 1 else f.likesNum - 1
                updateOperateStatus(2)
                hadOperateZan = true
            }
        }

        noteViewModel.noteNotLikeResult.observe(this) {
            showToast("反馈成功,我们将为你优化推荐结果")
            // Result type 2 tells the caller to handle the note at notePosition, then the screen
            // closes at once.
            val intent = Intent()
            intent.putExtra("type", 2)
            intent.putExtra("position", notePosition)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        noteViewModel.operateTypeResult.observe(this) {
            when(it){
                // After a comment is added or deleted, paging restarts at page 1 with isRefresh
                // on. The input pop is cleared and dismissed, and the first page of 10 is
                // reloaded.
                OperateTypeInfo.COMMENT_ADD,OperateTypeInfo.COMMENT_DEL -> {
                    isRefresh = true
                    page = 1
                    inputPop?.initInput()
                    inputPop?.dismiss()
                    noteViewModel.getCommentListFn(noteId, null, page,10)
                }
                else -> {}
            }
        }

        // Integer math multiplies before dividing, so a 2400-pixel screen gives 1800.
        val popupHeight = CommonUtils.screenHeight *  3/4
        // View mode, no shadow, no drag, and it does not move up with the keyboard; it is shown
        // from onClick for the comment button.
        commentDialog = XPopup.Builder(this)
            .hasShadowBg(false)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isViewMode(true)
            .popupHeight(popupHeight)
            .asCustom(BottomNoteCommentPop(this)) as BottomNoteCommentPop

        commentDialog?.setOnCommentPopCallback( object : BottomNoteCommentPop.OnCommentPopCallback{

            // needHeadInfo feeds the note header and the current user id into the pop;
            // queryComment loads the current page on the first show (with needHeadInfo) and the
            // next page on load-more.
            override fun callback(needHeadInfo: Boolean, queryComment: Boolean, isNotLike: Boolean) {
                if(needHeadInfo){
                    commentDialog?.setHeadInfo(headInfo, selfUserId)
                }
                if(isNotLike){
                    // The not-like result observer then returns result type 2 and closes the
                    // screen.
                    noteViewModel.notLikeNoteFn(noteId, 0)
                }
                if(queryComment) {
                    if (!needHeadInfo) {
                        isRefresh = false
                        page++
                    }
                    noteViewModel.getCommentListFn(noteId, null, page,10)
                }
            }

            // Passes the text straight to addCommentFn. The list reloads when operateTypeResult
            // reports COMMENT_ADD.
            override fun inputComment(comment: String, noteId: Int, commentId: Int?) {
                noteViewModel.addCommentFn(comment, noteId, commentId)
            }

            override fun operateComment(content: String, commentId: Int, type: Int, isMyZan: Boolean) {
                // Type 1 toggles the comment like depending on isMyZan, 2 copies the text, 3 opens
                // SuggestActivity with suggestType 1, and 4 deletes after confirmation. Other
                // types are ignored.
                when (type) {
                    1 -> {//评论点赞or取消点赞
                        if (isMyZan) {
                            noteViewModel.delCommentLikeFn(commentId)
                        } else {
                            noteViewModel.addCommentLikeFn(commentId)
                        }
                    }
                    2 -> {//复制
                        copyText(content)
                    }
                    3 -> {//举报
                        startActivity(
                            Intent(this@VideoNoteActivity, SuggestActivity::class.java).putExtra("suggestType", 1)
                        )
                    }
                    4 -> {//删除
                        MessageDialog.Builder(this@VideoNoteActivity)
                            .setMessage("确定要删除该条评论吗?")
                            .setConfirm("确定")
                            .setCancelColor(getColor(R.color.color_242529))
                            .setConfirmColor(getColor(R.color.color_F13E49))
                            .setListener {
                                noteViewModel.delCommentFn(commentId)
                            }.show()
                    }
                }
            }

        } )

        // First comment page, page 1 with size 10, requested while isRefresh is still true, so it
        // sets the count label.
        noteViewModel.getCommentListFn(noteId, null, page,10)

        onBackPressed {
            // Order matters: restore portrait, and if the player was in window fullscreen, that
            // exit consumes the back press. Then a note opened from the collection list and no
            // longer collected returns type 4. Otherwise a changed like returns type 1 with count
            // and status before finishing.
            orientationUtils?.backToProtVideo()
            if (GSYVideoManager.backFromWindowFull(this)) {return@onBackPressed}
            headInfo?.let {
                if(fromCollect && "1" != it.collectionSts){//收藏，去收藏后返回
                    val intent = Intent()
                    intent.putExtra("type", 4)
                    intent.putExtra("position", notePosition)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                    return@onBackPressed
                }
                if(hadOperateZan){
                    val intent = Intent()
                    intent.putExtra("type", 1)
                    intent.putExtra("position", notePosition)
                    intent.putExtra("num", it.likesNum)
                    intent.putExtra("status", it.likeSts)
                    setResult(Activity.RESULT_OK, intent)
                }
            }
            finish()
        }
    }

    /**
     * 开始评论
     */
    private fun startAddComment(hint: String= "说点什么...") {
        // Mutable flag shared with StartAddCommentCallback across popup lifecycle calls.
        val isShowing = Ref.BooleanRef()
        // A new BottomEditPop replaces inputPop on each call. The send callback is attached after
        // show, and operateTypeResult later clears and dismisses the pop.
        inputPop = BottomEditPop(this,noteId)
        XPopup.Builder(this).autoOpenSoftInput(true).autoFocusEditText(true).
        setPopupCallback(StartAddCommentCallback(isShowing, this, hint)).
        asCustom(inputPop).show()

        inputPop?.setOnCommentSendCallback( object : BottomEditPop.OnCommentSendCallback{
            override fun onSend(content: String, ownerType: Int, commentId: Int?) {
                noteViewModel.addCommentFn(content,ownerType,commentId)
            }
        } )
    }

    /**
     * 切换描述显示状态
     */
    private fun descButtonShow() {
        // The description and the open button are always in opposite visibility states.
        binding.videoDesc.visibility= if(showVideoDesc) View.VISIBLE else View.GONE
        binding.descOpenButton.visibility=if(showVideoDesc) View.GONE else View.VISIBLE
    }

    //复制文本
    private fun copyText(content: String){
        // Puts the comment text on the system clipboard as plain text.
        val cmb = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText("label",content))
        showToast("复制成功")
    }

    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)
        when(v){
            binding.homepage -> {
                HomepageActivity.openHomepageActivity(this, authorId)
            }
            binding.descCloseButton,binding.descOpenButton -> {
                // Both buttons flip the same flag, so either one toggles the description.
                showVideoDesc = !showVideoDesc
                descButtonShow()
            }
            binding.llHomestay -> {
                headInfo?.let {
                    val type = it.landmarkType
                    val landmarkId = it.landmark
                    val intent = Intent()
                    // landmark and landmarkType that are not numbers open nothing. Types other
                    // than 1 to 4 do nothing.
                    intent.putExtra("ID", landmarkId.toIntOrNull() ?: return@let)
                    intent.putExtra("businessType",type.toIntOrNull() ?: return@let)
                    // Types 1 and 4 open HomestayDetailActivity, and 2 or 3 open
                    // SpotDetailActivity. "ID" and "businessType" carry the numeric landmark and
                    // type.
                    when (type) {
                        "1" -> {//民宿
                            intent.setClass(this, HomestayDetailActivity::class.java)
                            startActivity(intent)
                        }
                        "2", "3"-> {//景区or景点
                            intent.setClass(this, SpotDetailActivity::class.java)
                            startActivity(intent)
                        }
                        "4" -> {
                            intent.setClass(this, HomestayDetailActivity::class.java)
                            startActivity(intent)
                        }
                    }
                }
            }
            binding.backIcon -> {
                // Goes through the dispatcher so the onBackPressed handler from initData runs,
                // including its result reporting.
                onBackPressedDispatcher.onBackPressed()
            }
            binding.video.fullscreenButton -> {//全屏播放
                // Opens the player in window fullscreen, hiding the action bar and status bar.
                binding.video.startWindowFullscreen(this, true, true)
            }
            binding.etCommentTip -> {
                startAddComment()
            }
            binding.share -> {
                headInfo?.let {
                    // The share path embeds noteId, and the cover address saved from the detail is
                    // the thumbnail.
                    CommonUtils.share2Wx(path = "/personal/note/detail/index?id=${noteId}",
                        desc = headInfo!!.publishTitle,
                        context = this,
                        url = sharePicUrl)
                }
            }
            binding.collect -> {
                headInfo?.let {
                    // Toggles on the current status; the counters change only when
                    // noteCollectResult arrives.
                    if ("1" == it.collectionSts) {
                        noteViewModel.delNoteCollectFn(noteId, 0)
                    } else {
                        noteViewModel.addNoteCollectFn(noteId, 0)
                    }
                }
            }
            binding.comment -> {
                commentDialog?.show()
            }
            binding.zan -> {
                headInfo?.let {
                    if ("1" == it.likeSts) {
                        // Toggles on the current like status; counters and hadOperateZan update in
                        // the noteLikeResult observer.
                        noteViewModel.delNoteLikeFn(noteId, 0)
                    } else {
                        noteViewModel.addNoteLikeFn(noteId, 0)
                    }
                }
            }
            binding.tvJumpTip -> {
                backHomepage()
            }
        }
    }

    /**
     * Type 1 draws collect and type 2 draws like. Each picks its glyph and highlight color by
     * whether the status is "1", and shows the word label instead of a zero count.
     */
    private fun updateOperateStatus(type: Int){
        headInfo?.let {
            when(type){
                1 -> {//收藏
                    binding.collectIcon.text = if ("1" == it.collectionSts) "\ue6c0" else "\ue6b6"
                    binding.collectIcon.setTextColor(if ("1" == it.collectionSts) getColor(R.color.color_F13E49) else getColor(R.color.color_242529))
                    binding.collectNum.text = if (it.collectionNum == 0) "收藏" else it.collectionNum.toString()
                }
                2 -> {//点赞
                    binding.zanIcon.text = if ("1" == it.likeSts) "\ue6f6" else "\ue6f5"
                    binding.zanIcon.setTextColor(if ("1" == it.likeSts) getColor(R.color.color_F13E49) else getColor(R.color.color_242529))
                    binding.zanNum.text = if (it.likesNum == 0) "点赞" else it.likesNum.toString()
                }
            }
        }
    }

    override fun onPause() {
        // Pauses whichever player is current, which may be the fullscreen one, and records the
        // paused state for onConfigurationChanged.
        binding.video.getCurrentPlayer().onVideoPause()
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        binding.video.getCurrentPlayer().onVideoResume(false)
        super.onResume()
        isPause = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports how long the note was open, from browseStartTime, only for a valid id.
        if(noteId>-1){
            noteViewModel.setNoteBrowseFn(noteId,browseStartTime)
        }
        if (isPlay) {
            // The player is released only if isPlay was set elsewhere.
            binding.video.getCurrentPlayer().release()
        }
        if (timer!=null) {
            timer?.cancel()
            timer = null
        }
        // Drops the orientation listener and removes this activity from AppManager's tracking.
        orientationUtils?.releaseListener()
        AppManager.getInstance().finishActivity(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            binding.video.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }

    companion object{
        /**
         * Passes noteId and notePosition only, so isFromCollect stays false; a null context starts
         * nothing.
         */
        fun openVideoNoteActivity(context: Context?, noteId: Int,position: Int) {
            val intent = Intent(context, VideoNoteActivity::class.java)
            val extras = Bundle()
            extras.putInt("noteId", noteId)
            extras.putInt("notePosition",position)
            intent.putExtras(extras)
            context?.startActivity(intent)
        }
    }

}
