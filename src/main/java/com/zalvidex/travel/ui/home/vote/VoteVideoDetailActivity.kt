/*
 * Loads one note by the noteId extra through NoteViewModel and renders it from the
 * noteDetailResult observer. On success the observer fills author, title and text and sets up the
 * GSY player; on failure it shows the error view and starts a countdown that closes the screen.
 * Voting calls add or delete like. The noteLikeResult observer updates headInfo in place and marks
 * that a vote happened. Back uses that mark to decide whether to return the new count and status.
 */
package com.zalvidex.travel.ui.home.vote

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.zalvidex.travel.App
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.bean.NoteDetail
import com.zalvidex.travel.databinding.ActivityVoteVideoDetailBinding
import com.zalvidex.travel.onBackPressed
import com.zalvidex.travel.ui.note.HomepageActivity
import com.zalvidex.travel.utils.AppManager
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.glide.GlideUtils
import com.zalvidex.travel.viewModel.NoteViewModel

/**
 * The video counterpart of VotePicDetailActivity: plays the note's first annex, shows its author,
 * title and text, and toggles the vote. Extras and results are those of VotePicDetailActivity.
 */
class VoteVideoDetailActivity : BaseActivity<ActivityVoteVideoDetailBinding>() {

    /**
     * -1 means no note; initData then sends no request.
     */
    private var noteId: Int = -1
    private var notePosition: Int = -1
    /**
     * The last loaded detail, edited in place by like results; while it is null, vote taps and the
     * back result do nothing.
     */
    private var headInfo: NoteDetail? = null
    private var timer: CountDownTimer? = null
    /**
     * Set only after a like result arrives, so merely opening and closing the screen returns no
     * result.
     */
    private var hadOperateZan = false
    private var authorId: String? = null
    /**
     * Starts true: the description is shown until a close button toggles it.
     */
    private var showVideoDesc = true

    /**
     * Created directly by the factory rather than fetched from the activity's ViewModelStore, so
     * each activity instance gets its own instance.
     */
    private val noteViewModel: NoteViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(NoteViewModel::class.java)
    }

    override fun getViewBinding(): ActivityVoteVideoDetailBinding =
        ActivityVoteVideoDetailBinding.inflate(layoutInflater)

    override fun initView() {
        (binding.backIcon.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, App.titleBarHeight, 0, 0)
        binding.backIcon.requestLayout()
        notePosition = intent.getIntExtra("notePosition", -1)
        noteViewModel.noteDetailResult.observe(this) { response ->
            if (response.isSuccess) {
                CommonUtils.showViews(binding.noteDetail)
                CommonUtils.hideViews(binding.contentError)
                response.data?.let { result ->
                    headInfo = result
                    authorId = result.userId
                    binding.userName.text = result.nickname
                    GlideUtils.loadUserHead(this, result.headImg, binding.userHead)
                    binding.noteTitle.text = result.publishTitle
                    binding.content.setContentText(result.publishText)
                    updateOperateStatus()
                    // With no annexes the player is never configured, while the text parts still
                    // show.
                    if (result.annexs.isNotEmpty()) {
                        // The first annex is the video; its alias is the cover.
                        val cover = ImageView(this)
                        GlideUtils.loadImage(this, result.annexs[0].annexAlias, cover)
                        GSYVideoOptionBuilder()
                            .setThumbImageView(cover)
                            .setIsTouchWiget(true)
                            .setRotateViewAuto(false)
                            .setAutoFullWithSize(true)
                            .setShowFullAnimation(false)
                            .setUrl(result.annexs[0].annexUrl)
                            .setCacheWithPlay(false)
                            .setVideoTitle("")
                            .build(binding.video)
                        // The player's own back button is hidden, so backIcon and the system back
                        // are the only ways out.
                        binding.video.backButton.visibility = View.GONE
                    }
                }
            } else {
                CommonUtils.hideViews(binding.noteDetail)
                CommonUtils.showViews(binding.contentError)
                // The countdown closes the screen after about four seconds unless the tip is
                // tapped first.
                showTimeCountDown()
            }
        }
        noteViewModel.noteLikeResult.observe(this) { status ->
            headInfo?.let {
                it.likeSts = status.stauts
                // Status "1" means the vote now counts: 10 votes become 11, and any other status
                // takes one away.
                it.likesNum = if ("1" == status.stauts) it.likesNum + 1 else it.likesNum - 1
                updateOperateStatus()
                hadOperateZan = true
            }
        }
        setOnClickListener(binding.backIcon, binding.homepage, binding.voteStatus, binding.tvJumpTip,
            binding.descCloseButton, binding.descOpenButton, binding.video.fullscreenButton)
    }

    private fun updateOperateStatus() {
        headInfo?.let {
            binding.voteNum.text = "${it.likesNum} 票"
            // The selected state is inverted against the vote: a voted note shows unselected with
            // 取消投票.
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
        // Runs 4000 ms with 1000 ms ticks; the label divides with truncation, so a first tick near
        // 3999 ms shows 3s.
        timer = object : CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvJumpTip.text = "跳转到主页 · ${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                // The timer is nulled before finish. onDestroy also cancels and nulls it, so a
                // finish already under way is not repeated from here.
                timer?.let {
                    it.cancel()
                    timer = null
                    finish()
                }
            }
        }.start()
    }

    override fun initData() {
        noteId = intent.getIntExtra("noteId", -1)
        // A missing or negative id skips the request, and the observers then never fire.
        if (noteId > -1) {
            noteViewModel.getNoteDetailFn(noteId)
        }
        onBackPressed {
            // A fullscreen player is closed first and the screen stays open.
            if (GSYVideoManager.backFromWindowFull(this)) return@onBackPressed
            // A result is set only when the detail loaded and a vote changed; position comes from
            // the notePosition extra so the caller can update that row.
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
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v) {
            // Routed through the dispatcher so the icon shares the handler above with the system
            // back, including closing fullscreen first.
            binding.backIcon -> onBackPressedDispatcher.onBackPressed()
            binding.homepage -> authorId?.let { HomepageActivity.openHomepageActivity(this, it) }
            binding.voteStatus -> headInfo?.let {
                if ("1" == it.likeSts) {
                    // An existing vote ("1") is deleted and otherwise one is added; the count and
                    // button change only when noteLikeResult reports back.
                    noteViewModel.delNoteLikeFn(noteId, 0)
                } else {
                    noteViewModel.addNoteLikeFn(noteId, 0)
                }
            }
            binding.descCloseButton, binding.descOpenButton -> {
                // Both buttons flip the same flag; the open button is visible exactly when the
                // description is hidden.
                showVideoDesc = !showVideoDesc
                binding.videoDesc.visibility = if (showVideoDesc) View.VISIBLE else View.GONE
                binding.descOpenButton.visibility = if (showVideoDesc) View.GONE else View.VISIBLE
            }
            binding.video.fullscreenButton -> binding.video.startWindowFullscreen(this, true, true)
            // Tapping the tip closes at once without waiting for the countdown.
            binding.tvJumpTip -> finish()
        }
    }

    override fun onPause() {
        // Playback follows the activity lifecycle: it pauses before super.onPause and resumes
        // before super.onResume.
        binding.video.getCurrentPlayer().onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        binding.video.getCurrentPlayer().onVideoResume(false)
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player, cancels a pending countdown so its onFinish cannot fire, and
        // removes this activity from AppManager's stack.
        binding.video.getCurrentPlayer().release()
        timer?.let {
            it.cancel()
            timer = null
        }
        AppManager.getInstance().finishActivity(this)
    }
}
