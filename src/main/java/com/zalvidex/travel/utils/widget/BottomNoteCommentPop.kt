/*
 * Shows a note's comments in a bottom popup: a header with the note's title, text, labels, time
 * and comment count, then a paged comment list, and buttons for new comments, replies and
 * not-like. Data comes in from the host through setHeadInfo, setCommentList and setNoMoreData.
 * User actions go out through OnCommentPopCallback. Creation asks the host for header and
 * comments, and load-more asks for the next page. Both the comment list and the header views
 * belong to one adapter, so every adapter position is one higher than its index in mList.
 */
package com.zalvidex.travel.utils.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.interfaces.XPopupCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zalvidex.common.widget.IconFontView
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.NoteCommentAdapter
import com.zalvidex.travel.adapter.NoteLabelAdapter
import com.zalvidex.travel.bean.CommentInfo
import com.zalvidex.travel.bean.NoteDetail

class BottomNoteCommentPop(private val popContent: Context) : BottomPopupView(popContent),
    View.OnClickListener {

    /**
     * Host listener for every outgoing request; it must be set before the popup is created, or the
     * initial request in onCreate is lost.
     */
    internal var mPopCallback: OnCommentPopCallback? = null
    private var mFirstCommentAdapter: NoteCommentAdapter? = null
    /**
     * Backing list shared with the comment adapter; it is changed only in setCommentList and by
     * the like toggle, then the adapter is notified.
     */
    private val mList: MutableList<CommentInfo> = mutableListOf()
    private val mLabelList: MutableList<String> = mutableListOf()
    private var mLabelAdapter: NoteLabelAdapter? = null

    /**
     * Stays -1 until setHeadInfo gets a non-null detail; it is passed to each new BottomEditPop
     * and so reaches inputComment.
     */
    private var noteId: Int = -1

    private var mPopClose: IconFontView? = null

    private var mPopEtLayout: LinearLayout? = null
    /**
     * Holds the unsent draft: the edit popup writes its text back here on dismiss and reads it on
     * the next show.
     */
    internal var mPopEdit: TextView? = null
    private var mRvComment: RecyclerView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var mNoteTitle: TextView? = null
    private var mNoteContent: TextView? = null
    private var mPublishTime: TextView? = null
    private var mCommentCount: TextView? = null
    private var mNotLikeIcon: IconFontView? = null
    private var mNotLikeText: TextView? = null

    /**
     * Views and adapters are bound in initHead before the host is asked for header info and the
     * first page, so replies arriving through setHeadInfo or setCommentList find non-null views.
     */
    override fun onCreate() {
        super.onCreate()
        initHead()
        mPopCallback?.callback(true, true)
    }

    /**
     * The header is inflated from its own layout and added to the comment adapter, not the popup,
     * so it scrolls with the comments.
     */
    private fun initHead() {
        mPopClose = findViewById(R.id.close_pop)
        mPopEtLayout = findViewById(R.id.pop_et_layout)
        mPopEdit = findViewById(R.id.pop_et)
        mRvComment = findViewById(R.id.rv_comment)
        refreshLayout = findViewById(R.id.refresh_layout)

        val headLayoutView = inflate(context, R.layout.video_note_comment_head, null)
        mNoteTitle = headLayoutView.findViewById(R.id.note_title)
        mNoteContent = headLayoutView.findViewById(R.id.note_content)
        val labelRv = headLayoutView.findViewById<RecyclerView>(R.id.label_rv)
        mPublishTime = headLayoutView.findViewById(R.id.publish_time)
        mCommentCount = headLayoutView.findViewById(R.id.comment_count)
        mNotLikeIcon = headLayoutView.findViewById(R.id.not_like_icon)
        mNotLikeText = headLayoutView.findViewById(R.id.not_like_text)

        mPopClose?.setOnClickListener(this)
        mNotLikeIcon?.setOnClickListener(this)
        mNotLikeText?.setOnClickListener(this)
        mPopEtLayout?.setOnClickListener(this)

        // Pull-to-refresh is off and only load-more is used; each load-more asks for comments
        // without header info, and the host answers with setCommentList(false, ...) and
        // setNoMoreData.
        refreshLayout?.apply {
            setEnableRefresh(false)
            setOnLoadMoreListener {
                mPopCallback?.callback(false, true)
            }
        }

        // Wrapping flex layout lets label chips flow onto new lines instead of scrolling sideways.
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        labelRv.layoutManager = flexboxLayoutManager

        mLabelAdapter = NoteLabelAdapter(R.layout.item_note_label, mLabelList, false)
        labelRv.adapter = mLabelAdapter

        mRvComment?.layoutManager = LinearLayoutManager(context)

        mFirstCommentAdapter = NoteCommentAdapter(R.layout.item_note_comment, mList)
        mRvComment?.adapter = mFirstCommentAdapter

        mFirstCommentAdapter?.apply {
            setEmptyView(R.layout.empty_comment_view)
            addHeaderView(headLayoutView, 0)
            // Keeps the header visible when the comment list is empty and the empty view is shown.
            headerWithEmptyEnable = true

            setOnPartClickListener(object : NoteCommentAdapter.OnPartClickListener {
                override fun onClick(
                    type: Int,
                    id: Int,
                    position: Int,
                    childPosition: Int?,
                ) {
                    // 第一项是头部，需减去
                    val realPos = position - 1
                    // realPos indexes mList, while position stays the adapter position with the
                    // header; for example a tap at adapter position 3 reads mList[2].
                    if (realPos < mList.size) {
                        // With a childPosition the reply is taken from the comment's sonFollows;
                        // if that yields null, the top-level comment is used instead.
                        val comment =
                            if (childPosition == null) mList[realPos] else mList[realPos]?.sonFollows?.get(
                                childPosition
                            ) ?: mList[realPos]
                        comment?.let { commentInfo ->
                            when (type) {
                                1 -> {
                                    // The host gets the like state from before the toggle, so it
                                    // can tell whether this tap adds or removes the like.
                                    mPopCallback?.operateComment(
                                        commentInfo.commentContent,
                                        id,
                                        1,
                                        commentInfo.myIsZan
                                    )
                                    // The count and flag are updated locally without waiting for
                                    // the host: for example with 5 and myIsZan true the count
                                    // becomes 4, and with a null count and myIsZan false it
                                    // becomes 1; the count never drops below 0.
                                    val zanNum = commentInfo.followZanNum ?: 0
                                    if (commentInfo.myIsZan) {
                                        commentInfo.followZanNum = if (zanNum > 0) zanNum - 1 else 0
                                    } else {
                                        commentInfo.followZanNum = zanNum + 1
                                    }
                                    commentInfo.myIsZan = !commentInfo.myIsZan
                                    // Uses the adapter position, not realPos, because the adapter
                                    // counts the header row.
                                    mFirstCommentAdapter?.notifyItemChanged(position)
                                }
                                2 -> {
                                    // Starts a reply whose hint names the author, with this
                                    // comment's id as the parent id.
                                    startAddComment("回复@${commentInfo.userName}", commentInfo.id)
                                }
                                3 -> {
                                    //自己的评论可删除，否则可举报
                                    var actionNames = arrayOf<String>("回复", "复制", "举报")
                                    // myFollow decides the third entry: delete for one's own
                                    // comment, report otherwise.
                                    if (commentInfo.myFollow) {
                                        actionNames = arrayOf<String>("回复", "复制", "删除")
                                    }

                                    // The chosen entry is matched by its label text, so these
                                    // labels must stay the same as the strings in actionNames; the
                                    // lambda's position parameter hides the outer one and is not
                                    // used.
                                    XPopup.Builder(this@BottomNoteCommentPop.context)
                                        .isDarkTheme(false)
                                        .hasShadowBg(true)
                                        .moveUpToKeyboard(true)
                                        .isDestroyOnDismiss(true)
                                        .asBottomList(
                                            null,
                                            actionNames,
                                            OnSelectListener { position, text ->

                                                when(text){
                                                    "复制" -> {
                                                        // operateComment type codes used here are 2 for
                                                        // copy, 3 for report and 4 for delete; the like
                                                        // action above uses 1.
                                                        mPopCallback?.operateComment(
                                                            commentInfo.commentContent,
                                                            commentInfo.id,
                                                            2,
                                                            commentInfo.myIsZan
                                                        )
                                                    }
                                                    "回复" -> {
                                                        startAddComment(
                                                            "回复@${commentInfo.userName}",
                                                            commentInfo.id
                                                        )
                                                    }
                                                    "举报" -> {
                                                        mPopCallback?.operateComment(
                                                            commentInfo.commentContent,
                                                            commentInfo.id,
                                                            3,
                                                            commentInfo.myIsZan
                                                        )
                                                    }
                                                    "删除" -> {
                                                        mPopCallback?.operateComment(
                                                            commentInfo.commentContent,
                                                            commentInfo.id,
                                                            4,
                                                            commentInfo.myIsZan
                                                        )
                                                    }
                                                }

                                            })
                                        .show()
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * A null detail leaves the header unchanged; when the note's userId equals selfUserId, the
     * not-like icon and text are hidden.
     */
    fun setHeadInfo(detail: NoteDetail?, selfUserId: String?) {
        detail?.apply {
            if (userId == selfUserId) {
                mNotLikeIcon?.visibility = View.GONE
                mNotLikeText?.visibility = View.GONE
            }
            noteId = id
            mNoteTitle?.text = publishTitle
            mNoteContent?.text = publishText
            mPublishTime?.text = addTime
            mCommentCount?.text =
                popContent.getString(R.string.comment_count_format, commentsNum.toString())
            mLabelList.clear()
            if (labelNames != null) {
                // dropLastWhile removes only trailing empty parts: "a,b," gives [a, b], but "a,,b"
                // keeps the empty middle label.
                mLabelList.addAll(labelNames.split(",".toRegex()).dropLastWhile { it.isEmpty() })
                mLabelAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * isRefresh true replaces the list, false appends the next page; a null list still notifies,
     * so a refresh with null shows the empty view.
     */
    fun setCommentList(isRefresh: Boolean, list: List<CommentInfo>?) {
        if (isRefresh) mList.clear()
        list?.let { mList.addAll(it) }
        mFirstCommentAdapter?.notifyDataSetChanged()
    }

    /**
     * Forwarded to the refresh layout so load-more stops once the host reports the last page.
     */
    fun setNoMoreData(noMore: Boolean) {
        refreshLayout?.setNoMoreData(noMore)
    }

    fun setOnCommentPopCallback(callback: OnCommentPopCallback?) {
        mPopCallback = callback
    }

    /**
     * callback flags by caller: onCreate sends (true, true), load-more sends (false, true), and a
     * not-like choice sends (false, false, true).
     */
    interface OnCommentPopCallback {
        fun callback(
            needHeadInfo: Boolean, queryComment: Boolean, notLike: Boolean = false
        )

        fun operateComment(
            comment: String, commentId: Int, type: Int, myIsZan: Boolean
        )

        /**
         * parentCommentId is null for a top-level comment and the replied comment's id for a
         * reply.
         */
        fun inputComment(comment: String, noteId: Int, parentCommentId: Int?)
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v) {
            // The type chosen in the not-like popup is not passed on; the host only learns that
            // not-like was picked.
            mNotLikeIcon, mNotLikeText -> {
                val notLikePop = NoteNotLikePop(popContent)
                notLikePop.setOnCommentPopCallback(object : NoteNotLikePop.OnPopItemClick {
                    override fun callback(type: Int) {
                        mPopCallback?.callback(false, false, true)
                    }

                })
                XPopup.Builder(context)
                    .autoFocusEditText(true)
                    .asCustom(notLikePop)
                    .show()
            }

            // Opens the edit popup with the default hint and no parent, so the result is a
            // top-level comment.
            mPopEtLayout -> startAddComment()

            mPopClose -> dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_bottom_note_comment

    /**
     * Opens a BottomEditPop for a new comment or a reply, brings back any saved draft, and sends
     * the result to the host through inputComment.
     */
    private fun startAddComment(
        noteTitle: String = "说点什么...", parentCommentId: Int? = null
    ) {
        // Set in beforeShow, so keyboard-hidden events that come before the popup is shown do not
        // close it.
        var isAddKeyBoard = false
        val commentPop = BottomEditPop(popContent, noteId)
        XPopup.Builder(context)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .setPopupCallback(object : XPopupCallback {
                override fun beforeShow(popupView: BasePopupView?) {
                    isAddKeyBoard = true
                }

                override fun onShow(popupView: BasePopupView?) {
                    // A saved draft takes priority over the hint: when mPopEdit has text it
                    // becomes the input and noteTitle is not shown.
                    val tissue = "${mPopEdit?.text}"
                    if (tissue.isNotEmpty()) {
                        commentPop.setInputText(tissue)
                    } else {
                        commentPop.setHintText(noteTitle)
                    }
                    commentPop.setParentCommentId(parentCommentId)
                }

                override fun onDismiss(popupView: BasePopupView?) {
                    val inputText = commentPop.getInputText()
                    // The current input is saved back to mPopEdit on dismiss; an empty input
                    // clears an earlier draft, so after a send (initInput runs before dismiss) no
                    // old draft text remains.
                    mPopEdit?.text = inputText
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                    // Once shown, closing the keyboard (height 0 or less) dismisses the edit
                    // popup, and onDismiss then saves the draft.
                    if (isAddKeyBoard && height <= 0) commentPop.dismiss()
                }

                override fun beforeDismiss(popupView: BasePopupView?) {
                }

                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    return false
                }

                override fun onClickOutside(popupView: BasePopupView?) {
                }

                override fun onCreated(popupView: BasePopupView?) {
                }

                override fun onDrag(
                    popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean
                ) {
                }

            })
            .asCustom(commentPop)
            .show()

        // On send the text goes to the host, then the input is cleared before dismiss, so
        // onDismiss saves an empty draft.
        commentPop.setOnCommentSendCallback(object : BottomEditPop.OnCommentSendCallback {
            override fun onSend(comment: String, noteId: Int, parentCommentId: Int?) {
                mPopCallback?.inputComment(comment, noteId, parentCommentId)
                commentPop.initInput()
                commentPop.dismiss()
            }
        })
    }
}
