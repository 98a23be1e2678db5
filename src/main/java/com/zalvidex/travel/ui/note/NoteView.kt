/*
 * Shows a paged two-column staggered grid of notes loaded through NoteViewModel and keeps it in
 * step with other note lists through EventBus. A caller picks the list kind and filters with
 * getList, which resets paging. Pull-to-refresh and load-more call getNoteList with the current
 * page, and the noteResult observer then replaces or extends mList, advances page and decides
 * whether more data exists. Tapping a note opens a detail screen through the result launcher and
 * remembers the note's id, so the returned result can update or remove that row. Like toggles go
 * through the view model; their results are applied here and posted as events, and events from
 * lists of another type are applied here by note id.
 */
package com.zalvidex.travel.ui.note

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvidex.common.widget.NoteRvItemDecoration
import com.zalvidex.travel.BaseFragment
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.NoteAdapter
import com.zalvidex.travel.bean.NoteData
import com.zalvidex.travel.bean.NoteOperateEvent
import com.zalvidex.travel.bean.NoteOperateType
import com.zalvidex.travel.bean.NoteType
import com.zalvidex.travel.databinding.FragmentNoteViewBinding
import com.zalvidex.travel.ui.note.detail.PictureNoteActivity
import com.zalvidex.travel.ui.note.detail.VideoNoteActivity
import com.zalvidex.travel.viewModel.NoteViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * noteType only decides whether an empty view is set; loading and event handling follow
 * noteListType, which getList sets.
 */
class NoteView(private val noteType: NoteType = NoteType.HOME) :
    BaseFragment<FragmentNoteViewBinding>() {

    /**
     * NewInstanceFactory builds a plain instance that is not kept in a ViewModelStore, so it lives
     * only as long as this fragment object.
     */
    private val noteViewModel: NoteViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(NoteViewModel::class.java)
    }
    /**
     * Next page to request, starting at 1; getList and refresh reset it, and each successful
     * result advances it.
     */
    private var page = 1
    private val mList = mutableListOf<NoteData>()
    /**
     * True means the next result replaces mList; every handled result sets it back to false, so
     * later pages append.
     */
    private var isRefresh = true
    private var mNoteAdapter: NoteAdapter? = null
    /**
     * Kept as an id rather than a row index, so the row is looked up again when the detail screen
     * returns.
     */
    private var openedNoteId: Int? = null
    private var userId: String? = null
    private var queryTitle: String? = null
    private var queryLabelType: String? = null
    private var landmark: String? = null
    private var mNoteChangeListener: OnNoteChangeListener? = null
    private var footerView: View? = null
    private var noteListType = NoteType.HOME

    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { data ->
                val type = data.getIntExtra("type", -1)
                // If no note was opened or that id is gone from mList, the position stays -1 and
                // the result is ignored.
                val notePosition = openedNoteId?.let { getNotePositionById(it) } ?: -1
                if (type > -1 && notePosition > -1) {
                    // Result codes: 1 is a like change, 2 is marked uninterested, and 4 is an
                    // uncollect. The row is found again by the id of the opened note.
                    if (1 == type) { // 点赞
                        val likeNum = data.getIntExtra("num", 0)
                        val likeSts = data.getStringExtra("status")
                        likeSts?.let {
                            val noteData = mList[notePosition]
                            noteData.likeSts = it
                            noteData.likesNum = likeNum
                            mNoteAdapter?.notifyItemChanged(notePosition)
                        }
                    } else if (2 == type) { // 取消感兴趣
                        // The event carries this list's type, so onMessageEvent in other NoteView
                        // instances of the same type skips it and only other list types react.
                        EventBus.getDefault()
                            .post(
                                NoteOperateEvent(
                                    noteListType,
                                    NoteOperateType.UNINTERESTED,
                                    mList[notePosition].id
                                )
                            )
                        // A user's own list keeps notes marked uninterested; every other list
                        // drops the row.
                        if (noteListType != NoteType.USER) {
                            mList.removeAt(notePosition)
                            mNoteAdapter?.notifyItemRemoved(notePosition)
                        }
                    } else if (4 == type) { // 取消收藏 当前收藏列表
                        if (noteListType == NoteType.COLLECT) {
                            mList.removeAt(notePosition)
                            mNoteAdapter?.notifyItemRemoved(notePosition)
                        }
                    }
                }
            }
        }
    }


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNoteViewBinding =
        FragmentNoteViewBinding.inflate(inflater, container, false)

    override fun initData() {
        // 注册事件订阅
        EventBus.getDefault().register(this)
        // Inflated once without a parent and attached as the "no more" footer only when the last
        // page is reached.
        footerView = View.inflate(context, R.layout.customer_list_footer_layout, null)
        binding.rvNote.layoutManager = StaggeredGridLayoutManager(
            2, StaggeredGridLayoutManager.VERTICAL
        )
        // With no item animator, notifyItemChanged redraws a row in place without the default
        // change animation.
        binding.rvNote.itemAnimator = null
        binding.rvNote.addItemDecoration(NoteRvItemDecoration())
        mNoteAdapter = NoteAdapter(R.layout.item_note, mList)
        binding.rvNote.adapter = mNoteAdapter
        // Search lists get no empty view.
        if (noteType != NoteType.SEARCH) {
            mNoteAdapter?.setEmptyView(R.layout.empty_note_view)
        }

        binding.rvNote.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findFirstVisibleItemPositions returns one entry per span and only the first
                    // span is checked: a top item at position 4 gives scrollChange(true), at 3 it
                    // gives false.
                    val manager = recyclerView.layoutManager as StaggeredGridLayoutManager?
                    val positions = manager?.findFirstVisibleItemPositions(null)
                    mNoteChangeListener?.scrollChange((positions?.get(0) ?: 0) > 3)
                }
            }
        })

        noteViewModel.noteResult.observe(this) {
            if (isRefresh) {
                // The list is cleared before isSuccess is checked, so a failed refresh leaves it
                // empty.
                mList.clear()
                mNoteAdapter?.notifyDataSetChanged()
                binding.refreshLayout.finishRefresh()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            if (it.isSuccess) {
                if (1 == page) {
                    // On the first page an earlier "no more" footer is removed, so it does not
                    // linger after a refresh.
                    if (mNoteAdapter != null && mNoteAdapter?.hasFooterLayout() == true) {
                        mNoteAdapter?.removeAllFooterView()
                    }
                    mNoteChangeListener?.totalChange(it.data?.total ?: 0)
                }
                // Advanced even when the page came back empty.
                page++
                if (!it.data?.list.isNullOrEmpty()) {
                    it.data?.list?.let { list -> mList.addAll(list) }
                }
                // User and collect lists compare count with total: with total 15 and pages of 7,
                // page 3 brings mList to 15 and it is last. Other lists stop only when a page
                // returns an empty list; a null list is not treated as last.
                val isLast = if (noteListType == NoteType.USER || noteListType == NoteType.COLLECT) {
                    mList.size >= (it.data?.total ?: 0)
                } else {
                    it.data?.list?.isEmpty() == true
                }
                binding.refreshLayout.setNoMoreData(isLast)
                // The footer is added only when there are rows, so an empty list shows the empty
                // view alone.
                if (isLast && mList.size > 0) {
                    if (mNoteAdapter != null && !mNoteAdapter!!.hasFooterLayout()) {
                        footerView?.let { footer ->
                            mNoteAdapter?.addFooterView(footer)
                        }
                    }
                }
                mNoteAdapter?.notifyDataSetChanged()
            }
            isRefresh = false
        }

        noteViewModel.noteLikeResult.observe(this) {
            // position is the index given to addNoteLikeFn or delNoteLikeFn; the bounds check
            // guards against the list having shrunk since.
            if (it.position < mList.size) {
                val note = mList[it.position]
                note.likeSts = it.stauts
                // With likesNum 5, status "1" gives 6 and anything else gives 4; the event carries
                // the same step as +1 or -1.
                note.likesNum = if ("1" == it.stauts) {
                    note.likesNum + 1
                } else {
                    note.likesNum - 1
                }
                mNoteAdapter?.notifyItemChanged(it.position)
                EventBus.getDefault()
                    .post(
                        NoteOperateEvent(
                            noteListType,
                            NoteOperateType.ZAN,
                            note.id,
                            if ("1" == it.stauts) 1 else -1
                        )
                    )
            }
        }

        // The detail screen gets both the id and the row index; the result is matched back by the
        // id kept in openedNoteId.
        mNoteAdapter?.setOnItemClickListener { _, _, position ->
            if (position < mList.size) {
                val note = mList[position]
                openedNoteId = note.id
                if ("1" == note.trendType) {  // 视频笔记
                    val intent = Intent(context, VideoNoteActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("noteId", note.id)
                    bundle.putInt("notePosition", position)
                    bundle.putBoolean("isFromCollect", noteListType == NoteType.COLLECT)
                    intent.putExtras(bundle)
                    launcher.launch(intent)
                } else {
                    val intent = Intent(context, PictureNoteActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("noteId", note.id)
                    bundle.putInt("notePosition", position)
                    bundle.putBoolean("isFromCollect", noteListType == NoteType.COLLECT)
                    intent.putExtras(bundle)
                    launcher.launch(intent)
                }
            }
        }

        mNoteAdapter?.setOnPartClickListener(object : NoteAdapter.OnPartClickListener {
            override fun onClick(type: Int, position: Int, view: View) {
                if (position < mList.size) {
                    val note = mList[position]
                    // Only part type 1 is handled; the current likeSts picks removing or adding
                    // the like, and the row changes only once noteLikeResult arrives.
                    if (1 == type) {
                        if ("1" == note.likeSts) {
                            noteViewModel.delNoteLikeFn(note.id, position)
                        } else {
                            noteViewModel.addNoteLikeFn(note.id, position)
                        }
                    }
                }
            }
        })

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                page = 1
                getNoteList()
            }

            // Load-more keeps isRefresh false and the current page, so the result is appended.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getNoteList()
            }
        })
    }

    /**
     * 获取列表
     * @param type 获取类型
     * @param userId 用户ID
     * @param queryTitle 搜索关键字
     * @param queryLabelType 搜索的标签ID
     * @param landmark 地标页搜索的城市名
     */
    fun getList(
        type: NoteType = NoteType.HOME,
        userId: String? = null,
        queryTitle: String? = "", queryLabelType: String? = null, landmark: String? = null
    ) {
        // The filters are stored so that later refresh and load-more calls reuse them.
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
        // Each branch asks for pages of 7 with the same filters; only the view model function
        // differs, and userId is passed for every type.
        when (noteListType) {
            NoteType.USER -> {
                noteViewModel.getNoteListByUserFn(
                    page,
                    7,
                    userId,
                    this.queryTitle,
                    this.queryLabelType,
                    this.landmark
                )
            }
            NoteType.COLLECT -> {
                noteViewModel.getCollectNoteListFn(
                    page,
                    7,
                    userId,
                    this.queryTitle,
                    this.queryLabelType,
                    this.landmark
                )
            }
            else -> {
                noteViewModel.getNoteListFn(
                    page,
                    7,
                    userId,
                    this.queryTitle,
                    this.queryLabelType,
                    this.landmark
                )
            }
        }
    }

    fun setOnNoteChangeListener(listener: OnNoteChangeListener) {
        mNoteChangeListener = listener
    }

    /**
     * Also tells the listener to hide the scroll-to-top control, since the scroll listener reports
     * only when scrolling settles.
     */
    fun scroll2Top() {
        val manager = binding.rvNote.layoutManager as StaggeredGridLayoutManager?
        manager?.scrollToPosition(0)
        mNoteChangeListener?.scrollChange(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NoteOperateEvent) {
        // Events posted by a list of the same type are skipped; that list already changed its own
        // row.
        if (event.type != noteListType) {
            val position = getNotePositionById(event.noteId)
            position?.let {
                // The note is read before the switch, so the removing branches do not need it
                // afterwards.
                val note = mList[it]
                when (event.operateType) {
                    NoteOperateType.DELETE -> {
                        mList.removeAt(it)
                        mNoteAdapter?.notifyItemRemoved(it)
                    }
                    NoteOperateType.ZAN -> {
                        // A zanNum of 0 carries no like change; its sign sets likeSts, so likesNum
                        // 10 with zanNum -1 becomes 9 with status "0".
                        if (event.zanNum != 0) {
                            note.likesNum = note.likesNum + event.zanNum
                            note.likeSts = if (event.zanNum < 0) "0" else "1"
                            mNoteAdapter?.notifyItemChanged(it)
                        }
                    }
                    NoteOperateType.CANCEL_COLLECT -> {
                        if (noteListType == NoteType.COLLECT) {
                            mList.removeAt(it)
                            mNoteAdapter?.notifyItemRemoved(it)
                        }
                    }
                    NoteOperateType.UNINTERESTED -> {
                        if (noteListType != NoteType.USER) {
                            mList.removeAt(it)
                            mNoteAdapter?.notifyItemRemoved(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Linear scan that returns the first index whose id matches, or null when none does.
     */
    private fun getNotePositionById(noteId: Int): Int? {
        var index = 0
        val iterator: Iterator<NoteData> = mList.iterator()
        while (iterator.hasNext()) {
            if (noteId == iterator.next().id) {
                return index
            }
            index++
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the register call made in initData.
        EventBus.getDefault().unregister(this)
    }

    /**
     * scrollChange is true once the first visible item in the first span is past position 3;
     * totalChange gets the total reported with the first page.
     */
    interface OnNoteChangeListener {
        fun scrollChange(showScrollTopIcon: Boolean)
        fun totalChange(total: Int)
    }
}
