/*
 * Shows a paged two-column grid of notes, loads pages of 7 through NoteViewModel and renders them
 * with NoteAdapter. The query, set by getList, picks the collect, by-user or general endpoint, and
 * later calls reuse it for the next page. LiveData observers fill mList, attach the end-of-list
 * footer and report refresh and load-more progress to the OnNoteNoScrollChangeListener. Likes,
 * deletes and detail-screen results update single rows. Like, delete, not-interested and uncollect
 * changes are shared with other instances through EventBus NoteOperateEvent. initData must run
 * before any load, because it registers the observers that consume the results.
 */
package com.zalvidex.travel.ui.note

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lxj.xpopup.XPopup
import com.zalvidex.common.widget.NoteRvItemDecoration
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.BaseFragment
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.NoteAdapter
import com.zalvidex.travel.bean.NoteData
import com.zalvidex.travel.bean.NoteItem
import com.zalvidex.travel.bean.NoteOperateEvent
import com.zalvidex.travel.bean.NoteOperateType
import com.zalvidex.travel.bean.NoteType
import com.zalvidex.travel.databinding.FragmentNoteNoScrollViewBinding
import com.zalvidex.travel.ui.me.setting.AuthorizeActivity
import com.zalvidex.travel.ui.note.detail.PictureNoteActivity
import com.zalvidex.travel.ui.note.detail.VideoNoteActivity
import com.zalvidex.travel.ui.note.publish.NotePublishActivity
import com.zalvidex.travel.utils.SpUtils
import com.zalvidex.travel.utils.dialog.MessageDialog
import com.zalvidex.travel.utils.widget.NoteEditPop
import com.zalvidex.travel.viewModel.NoteViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *@Description: 笔记列表NoScrollView
 */
class NoteNoScrollView(private val noteType: NoteType = NoteType.HOME) :
    BaseFragment<FragmentNoteNoScrollViewBinding>() {

    /**
     * Built directly through NewInstanceFactory.create, so each fragment instance gets its own new
     * view model rather than one kept in a ViewModelStore.
     */
    private val noteViewModel: NoteViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(NoteViewModel::class.java)
    }

    /**
     * Receives completion codes from the result observer: 1 after a refresh, 2 after a load-more,
     * then 3 with the no-more-data flag on success.
     */
    private var mNoteChangeListener: OnNoteNoScrollChangeListener? = null
    /**
     * Page number of the next request; reset to 1 by a refresh and increased only after a
     * successful response.
     */
    private var page = 1
    /**
     * When true, the next page result replaces mList instead of appending to it; it is cleared
     * after every result, whether or not it succeeded.
     */
    private var isRefresh = true
    /**
     * Footer row added once every item has been loaded and removed again when page 1 is reloaded.
     */
    private var footerView: View? = null
    /**
     * The same list instance is handed to NoteAdapter, so every change here is followed by a
     * matching notify call on the adapter.
     */
    internal var mList: MutableList<NoteData> = ArrayList()
    private var mNoteAdapter: NoteAdapter? = null
    /**
     * Id of the note opened in a detail screen; the activity result finds the row again by this
     * id, because its position may have changed meanwhile.
     */
    private var openedNoteId: Int? = null
    /**
     * Type of the current query, set by getList; it picks the endpoint and the end-of-list rule,
     * while the constructor's noteType only sets the adapter mode and the empty-view button.
     */
    private var noteListType: NoteType = NoteType.HOME

    /**
     * The chosen index, 0 or 1, is passed to NotePublishActivity as the publish type.
     */
    private val notePublishTypeList = arrayOf("发布图片", "发布视频")

    /**
     * 获取列表的参数
     */
    private var userId: String? = null
    /**
     * Query parameters are kept so that load-more requests repeat the query of the last getList
     * call.
     */
    private var queryTitle: String? = null
    private var queryLabelType: String? = null
    private var landmark: String? = null

    /**
     * Inflates the binding without attaching it to the container.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNoteNoScrollViewBinding = FragmentNoteNoScrollViewBinding.inflate(inflater, container,false)

    /**
     * Registers for EventBus events (undone in onDestroyView), sets up the grid and adapter, then
     * attaches observers with the fragment itself as lifecycle owner.
     */
    override fun initData() {
        EventBus.getDefault().register(this);
        footerView =
            View.inflate(context, R.layout.customer_list_footer_layout, null)
        val manager = StaggeredGridLayoutManager(
            2, StaggeredGridLayoutManager.VERTICAL
        )
        binding.rvNote.layoutManager = manager
        // With no item animator, notifyItemChanged redraws a row in place without a change
        // animation.
        binding.rvNote.itemAnimator = null
        binding.rvNote.addItemDecoration(NoteRvItemDecoration())
        // The third argument is true only for the user's own notes.
        mNoteAdapter = NoteAdapter(R.layout.item_note, mList,noteType == NoteType.SELF)
        binding.rvNote.adapter = mNoteAdapter
        val emptyView = View.inflate(context, R.layout.empty_note_view, null)
        // Only the own-notes list shows the create button on its empty view, and it leads to
        // openPublishNote.
        if (noteType == NoteType.SELF) {
            val noteEmptyCreateBtn = emptyView.findViewById<LinearLayout>(R.id.create_button_ll)
            noteEmptyCreateBtn.visibility = View.VISIBLE
            noteEmptyCreateBtn.setOnClickListener { openPublishNote() }
            mNoteAdapter?.setEmptyView(emptyView)
        } else {
            mNoteAdapter?.setEmptyView(emptyView)
        }


        // Handles each page result; on a refresh the old rows are cleared first, even when the
        // request failed.
        noteViewModel.noteResult.observe(this, Observer<CommonDataResponse<NoteItem>> { response ->
            if (isRefresh) {
                mList.clear()
                mNoteAdapter?.notifyDataSetChanged()
                // The completion code is sent before the success check, so the caller's refresh or
                // load indicator stops even on failure.
                if (mNoteChangeListener != null) {
                    mNoteChangeListener!!.refreshLoadMoreComplete(1, false)
                }
            } else {
                if (mNoteChangeListener != null) {
                    mNoteChangeListener!!.refreshLoadMoreComplete(2, false)
                }
            }
            if (response.isSuccess) {
                // On the first page, a footer left from an earlier query is removed and the server
                // total is reported, or 0 when data is null.
                if (1 == page) {
                    if (mNoteAdapter != null && mNoteAdapter!!.hasFooterLayout()) {
                        if (mNoteAdapter != null) mNoteAdapter!!.removeAllFooterView()
                    }
                    if (mNoteChangeListener != null) {
                        mNoteChangeListener!!.totalChange(
                            response.data?.total ?: 0
                        )
                    }
                }
                // A failed load-more leaves page unchanged, so the next attempt requests the same
                // page again.
                page++
                if (response.data != null
                    && response.data?.list != null
                    && !response.data?.list.isNullOrEmpty()
                ) {
                    if (response.data?.list != null) {
                        mList.addAll(response.data?.list!!)
                    }
                }
                var nodata = false
                // For user, collect and own lists the end comes when the loaded count reaches
                // total; with total 15, pages of 7 give sizes 7, 14 and 15, so nodata becomes true
                // after the third page.
                if (noteListType == NoteType.USER || noteListType == NoteType.COLLECT || noteListType == NoteType.SELF) {
                    nodata =
                        mList.size >= (response.data?.total ?: 0)
                } else {
                    // Other lists end only when a page returns an empty list; a null data field
                    // leaves nodata false.
                    nodata =
                        response.data != null && response.data?.list?.isEmpty() == true
                }
                if (mNoteChangeListener != null) {
                    mNoteChangeListener!!.refreshLoadMoreComplete(3, nodata)
                }
                // The footer is only added when rows exist, and at most once, so an empty list
                // shows just the empty view.
                if (nodata) {
                    val count = mList.size
                    if (count > 0) {
                        if (mNoteAdapter != null && !mNoteAdapter!!.hasFooterLayout()) {
                            if (footerView != null) {
                                if (mNoteAdapter != null) mNoteAdapter!!.addFooterView(
                                    footerView!!
                                )
                            }
                        }
                    }
                }
                mNoteAdapter?.notifyDataSetChanged()
            }
            isRefresh = false


        })
        // Like toggle result: status "1" means liked and adds one to the count, any other status
        // subtracts one; positions beyond the list are ignored.
        noteViewModel.noteLikeResult.observe(this) {
            if (it.position >= mList.size) {
            } else {
                val noteData = mList[it.position]
                noteData.likeSts = it.stauts
                noteData.likesNum =
                    if ("1" == it.stauts) noteData.likesNum + 1 else noteData.likesNum - 1
                mNoteAdapter?.notifyItemChanged(it.position)

                // Posts ZAN with +1 or -1, so instances showing a different list type adjust the
                // same note's count.
                EventBus.getDefault()
                    .post(
                        NoteOperateEvent(
                            noteListType,
                            NoteOperateType.ZAN,
                            noteData.id,
                            if ("1" != it.stauts) {
                                -1
                            } else {
                                1
                            }
                        )
                    )
            }
        }
        // Removes the row only if the position is still in range; the toast is shown in either
        // case.
        noteViewModel.delNoteResult.observe(this) {
            if (it.position > -1 && it.position < mList.size) {
                mList.removeAt(it.position)
                mNoteAdapter?.notifyItemRemoved(it.position)
            }
            showToast("删除成功")
        }
        // Opens the video detail for trendType "1" and the picture detail otherwise, through
        // launcher, so the result handler can apply changes made there.
        mNoteAdapter?.setOnItemClickListener { adapter, view, position ->
            if (position < mList.size) {
                val noteData = mList[position]
                openedNoteId = noteData.id
                if ("1" == noteData.trendType) {
                    launcher.launch(Intent(context, VideoNoteActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putInt("noteId", noteData.id)
                            putInt("notePosition", position)
                            putBoolean("isFromCollect", noteListType == NoteType.COLLECT)
                        })
                    })
                } else {
                    launcher.launch(Intent(context, PictureNoteActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putInt("noteId", noteData.id)
                            putInt("notePosition", position)
                            putBoolean("isFromCollect", noteListType == NoteType.COLLECT)
                        })
                    })
                }
            }
        }
        // Part click type 1 toggles the like based on the current likeSts; type 2 opens the edit
        // popup anchored to the tapped view.
        mNoteAdapter?.setOnPartClickListener(object : NoteAdapter.OnPartClickListener {
            override fun onClick(type: Int, position: Int, view: View) {
                if (position < mList.size) {
                    val noteData = mList[position]
                    if (1 == type) {
                        if ("1" == noteData.likeSts) {
                            noteViewModel.delNoteLikeFn(noteData.id, position)
                        } else {
                            noteViewModel.addNoteLikeFn(noteData.id, position)
                        }
                    } else if (2 == type) {
                        (XPopup.Builder(context).hasShadowBg(false)
                            .moveUpToKeyboard(false)
                            .atView(view)
                            .asCustom(
                                NoteEditPop(
                                    requireContext(),
                                    noteData.id, position, noteData.trendType
                                )
                            ) as NoteEditPop).apply {
                                this.setOnEditOperateCallback(object :
                                    NoteEditPop.OnEditOperateClick {
                                    override fun callback(
                                        editType: Int,
                                        id: Int,
                                        pos: Int,
                                        type: String
                                    ) {
                                        // The position is checked again because the list may have
                                        // changed while the popup was open; editType 1 edits, but
                                        // only when the note type parses as an integer, and 2 asks
                                        // before deleting.
                                        if (pos < mList.size && pos > -1) {
                                            if (editType == 1) {
                                                type.toIntOrNull()?.let {
                                                    NotePublishActivity.openNotePublishActivity(
                                                        context,
                                                        it,
                                                        id
                                                    )
                                                }
                                            } else if (2 == editType) {
                                                showDelTip(id, pos)
                                            }
                                        }
                                    }

                                })
                            }.show()
                    }
                }
            }
        })

    }

    /**
     * Only the confirm action calls delNoteFn; the row is removed later by the delNoteResult
     * observer.
     */
    private fun showDelTip(id: Int, position: Int) {
        MessageDialog.Builder(requireContext())
            .setTitle("提示")
            .setMessage("确定要删除该笔记吗?")
            .setConfirm("删除")
            .setCancelColor(requireContext().getColor(R.color.color_8D9099))
            .setListener { dialog: MessageDialog? ->
                noteViewModel.delNoteFn(id, position)
            }
            .create().show()
    }

    /**
     * 刷新或加载更多
     */
    fun startRefreshLoadMore(type: Int) {
        // Type 1 restarts at page 1 and replaces the list; any other value fetches the next page
        // with the stored query.
        if (1 == type) {
            isRefresh = true
            page = 1
            getNoteList()
        } else {
            getNoteList()
        }
    }

    /**
     * Publishing requires smSts "2"; other users get a dialog that leads to AuthorizeActivity, and
     * nothing happens when no user info is stored.
     */
    fun openPublishNote() {
        val _userDetailInfo = SpUtils.getInstance().getUserInfo()
        if (_userDetailInfo != null) {
            if (_userDetailInfo.smSts != "2") {
                MessageDialog.Builder(requireContext())
                    .setTitle("提示")
                    .setMessage("需实名认证通过才可发布笔记")
                    .setConfirm("去认证")
                    .setCancelColor(requireContext().getColor(R.color.color_8D9099))
                    .setConfirmColor(requireContext().getColor(R.color.app_main_color))
                    .setListener { dialog: MessageDialog? ->
                        startActivity(
                            Intent(
                                context,
                                AuthorizeActivity::class.java
                            )
                        )
                    }
                    .create().show()
            } else {
                XPopup.Builder(context).isDarkTheme(false).hasShadowBg(true)
                    .moveUpToKeyboard(true)
                    .isDestroyOnDismiss(true)
                    .asBottomList(
                        null, notePublishTypeList
                    ) { position: Int, text: String? ->
                        NotePublishActivity.openNotePublishActivity(
                            context,
                            position
                        )
                    }.show()
            }
        }
    }

    /**
     * Replaces the stored query and reloads from page 1; omitted arguments fall back to the
     * defaults, so a new query never keeps earlier filters.
     */
    fun getList(
        type: NoteType = NoteType.HOME,
        userId: String? = null,
        queryTitle: String? = "",
        queryLabelType: String? = null,
        landmark: String? = null
    ) {
        this.noteListType = type
        this.userId = userId
        this.queryTitle = queryTitle
        this.queryLabelType = queryLabelType
        this.landmark = landmark
        isRefresh = true
        page = 1
        getNoteList()
    }

    private fun getNoteList() {
        // Every request asks for 7 items; USER and SELF share the by-user endpoint, and every type
        // other than COLLECT, USER and SELF uses the general one.
        when (noteListType) {
            NoteType.COLLECT -> {
                noteViewModel.getCollectNoteListFn(page, 7, userId, queryTitle, queryLabelType, landmark)
            }
            NoteType.USER, NoteType.SELF -> {
                noteViewModel.getNoteListByUserFn(page, 7, userId, queryTitle, queryLabelType, landmark)
            }
            else-> {
                noteViewModel.getNoteListFn(page, 7, userId, queryTitle, queryLabelType, landmark)
            }
        }
    }

    /**
     * Registered in a field initializer, so the launcher exists before the fragment is started, as
     * the activity-result API requires.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { it ->
        if (it.resultCode == RESULT_OK) {
            val data: Intent? = it.data
            if (data != null) {
                val type = data.getIntExtra("type", -1)
                // If the opened note is no longer in the list, position becomes -1 and the result
                // is ignored.
                val position = openedNoteId?.let { getNotePositionById(it) } ?: -1
                // The result type is 1 for a like change with an absolute count, 2 for not
                // interested, and 4 for a removal that applies only to the collect list. The
                // row is found again by the id of the opened note.
                if (type > -1 && position > -1) {
                    // The like status and count are applied only when a "status" extra is present;
                    // a missing "num" sets the count to 0.
                    if (1 == type) {
                        val count = data.getIntExtra("num", 0)
                        data.getStringExtra("status")?.let {
                            mList[position].apply {
                                this.likeSts = it
                                this.likesNum = count
                            }.also { noteData -> mNoteAdapter?.notifyItemChanged(position) }
                        }
                    } else if (2 == type) {
                        // The event lets lists of other types drop the note as well; a USER list
                        // keeps the row in its own list.
                        EventBus.getDefault().post(
                            NoteOperateEvent(
                                noteListType,
                                NoteOperateType.UNINTERESTED,
                                mList[position].id
                            )
                        )
                        if (noteListType != NoteType.USER) {
                            mList.removeAt(position)
                            mNoteAdapter?.notifyItemRemoved(position)
                        }
                    } else if (4 == type) {
                        if (noteListType == NoteType.COLLECT) {
                            mList.removeAt(position)
                            mNoteAdapter?.notifyItemRemoved(position)
                        }
                    }
                }
            }
        }
    }


    /**
     * 刷新加载监听
     */
    interface OnNoteNoScrollChangeListener {
        /**
         * Type is 1 for refresh done, 2 for load-more done and 3 for data applied, with noData
         * true once no further page should be requested.
         */
        fun refreshLoadMoreComplete(type: Int, noData: Boolean)
        fun totalChange(total: Int)
    }

    /**
     * 在使用改控件的地方设置监听，监听列表刷新状态
     * */
    fun setOnNoteChangeListener(listener: OnNoteNoScrollChangeListener) {
        // Must be set before loading, because results that arrive earlier are not reported to any
        // listener.
        mNoteChangeListener = listener
    }

    /**
     * Events posted for the same list type are skipped, because that list already applied the
     * change itself; notes not present here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NoteOperateEvent) {
        if (event.type != noteListType) {
            val changePosition = getNotePositionById(event.noteId)
            if (changePosition != null) {
                val noteData = mList[changePosition]
                when (event.operateType) {
                    NoteOperateType.ZAN -> {
                        // A zero change is ignored; a negative zanNum marks the note not liked, a
                        // positive one marks it liked, and the count is adjusted by the signed
                        // amount.
                        if (event.zanNum != 0) {
                            noteData.likesNum = noteData.likesNum + event.zanNum
                            noteData.likeSts = if (event.zanNum < 0) "0" else "1"
                            mNoteAdapter?.notifyItemChanged(changePosition)
                        }
                    }
                    NoteOperateType.DELETE -> {
                        //其它界面删除，对应移除
                        mList.removeAt(changePosition)
                        mNoteAdapter?.notifyItemRemoved(changePosition)
                    }
                    NoteOperateType.UNINTERESTED -> {
                        //其它界面标记不感兴趣，对应移除
                        if (noteListType != NoteType.USER) {
                            mList.removeAt(changePosition)
                            mNoteAdapter?.notifyItemRemoved(changePosition)
                        }
                    }
                    // Uncollecting only removes the row from collect lists, because other lists
                    // still show the note.
                    NoteOperateType.CANCEL_COLLECT -> {
                        if (noteListType == NoteType.COLLECT) {
                            mList.removeAt(changePosition)
                            mNoteAdapter?.notifyItemRemoved(changePosition)
                        }
                    }
                }
            }
        }
    }

    /**
     * Linear search that returns the first row with this id, or null if none matches.
     */
    private fun getNotePositionById(id: Int): Int? {
        var offPosition: Int? = null
        for (position in mList.indices) {
            if (id == mList[position].id) {
                offPosition = position
                break
            }
        }
        return offPosition
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the register call in initData, so events are no longer delivered once the view
        // is gone.
        EventBus.getDefault().unregister(this);
    }
}
