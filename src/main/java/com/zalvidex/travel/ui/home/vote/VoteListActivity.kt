/*
 * Shows a paged, pull-to-refresh list of vote notes and lets the user toggle likes on them or open
 * a detail screen. Pages are requested through HomeViewModel.getVoteListFn, and the voteListResult
 * observer fills mList while advancing the shared page counter. Like toggles go through
 * NoteViewModel and come back on noteLikeResult tagged with the row position. A detail screen
 * started through the result launcher can hand back a new like state and count for the same row.
 * mList is passed to the adapter, and each change to it is followed by a notify call.
 */
package com.zalvidex.travel.ui.home.vote

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.scwang.smart.refresh.header.BezierRadarHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvidex.travel.App
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.VoteListAdapter
import com.zalvidex.travel.bean.NoteData
import com.zalvidex.travel.databinding.ActivityVoteListBinding
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.viewModel.HomeViewModel
import com.zalvidex.travel.viewModel.NoteViewModel

class VoteListActivity : BaseActivity<ActivityVoteListBinding>() {

    /**
     * Both view models are built directly by the factory rather than through a provider tied to
     * this activity, so each activity instance creates its own.
     */
    private val homeViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(HomeViewModel::class.java)
    }
    private val noteViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(NoteViewModel::class.java)
    }
    /**
     * Holds the next page to request: it starts at 1, is reset to 1 on refresh and grows only
     * after a successful load.
     */
    private var page: Int = 1
    private var footerView: View? = null

    private val mList = mutableListOf<NoteData>()


    private var adapter: VoteListAdapter? = null


    /**
     * Reads the extras "position", "num" and "status" from a finished detail screen. It updates
     * the row only when the position is inside mList and a status is present, so a missing or
     * stale position changes nothing.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result?.data?.let {
                    val position = it.getIntExtra("position", -1)
                    if (position > -1 && position < mList.size) {
                        val likeNum = it.getIntExtra("num", 0)
                        val likeStatus = it.getStringExtra("status")
                        likeStatus?.let {
                            mList[position].also { note ->
                                note.likeSts = likeStatus
                                note.likesNum = likeNum
                                adapter?.notifyItemChanged(position)
                            }
                        }
                    }
                }
            }
        }

    override fun getViewBinding() = ActivityVoteListBinding.inflate(layoutInflater)

    override fun initView() {
        footerView =
            View.inflate(this, R.layout.customer_list_footer_layout, null)
        // Moves the title bar down by App.titleBarHeight so it sits below the status bar.
        val params = binding.llTitle.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, App.titleBarHeight, 0, 0)
        binding.llTitle.requestLayout()
        // Both header colors are transparent, so only the header's motion shows during a pull.
        val header = BezierRadarHeader(this).setPrimaryColor(getColor(R.color.color_transparent))
            .setEnableHorizontalDrag(true)
        header.setAccentColor(getColor(R.color.color_transparent))
        binding.refreshLayout.setRefreshHeader(header)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                homeViewModel.getVoteListFn(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // No increment here, because the observer has already moved page to the next page
                // after the last success.
                homeViewModel.getVoteListFn(page)
            }

        })
        setOnClickListener(binding.back)
    }

    override fun initData() {
        adapter = VoteListAdapter(mList)
        binding.rvList.adapter = adapter
        adapter?.addChildClickViewIds(R.id.vote_status)
        adapter?.setEmptyView(R.layout.empty_common_view)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (CommonUtils.isFastClick()) {
                return@setOnItemChildClickListener
            }
            if (view.id == R.id.vote_status && position < mList.size) {
                val note = mList[position]
                // A likeSts of "1" means liked, so a tap removes the like and any other value adds
                // one. The position rides along so the result can find its row.
                if (note.likeSts == "1") {
                    noteViewModel.delNoteLikeFn(note.id, position)
                } else {
                    noteViewModel.addNoteLikeFn(note.id, position)
                }
            }
        }

        adapter?.setOnItemClickListener { adapter, view, position ->
            if (CommonUtils.isFastClick()) {
                return@setOnItemClickListener
            }
            if (position < mList.size) {
                val note = mList[position]
                val intent = Intent()
                // A trendType of "1" opens the video detail screen and any other value opens the
                // picture detail screen.
                if (note.trendType == "1") {
                    intent.setClass(this, VoteVideoDetailActivity::class.java)
                } else {
                    intent.setClass(this, VotePicDetailActivity::class.java)
                }
                val bundle = Bundle()
                bundle.putInt("noteId", note.id)
                bundle.putInt("notePosition", position)
                intent.putExtras(bundle)
                launcher.launch(intent)
            }

        }

        noteViewModel.noteLikeResult.observe(this) {
            val position = it.position
            // The bounds check matters because a refresh may have cleared mList before the result
            // arrives.
            if (position > -1 && position < mList.size) {
                val note = mList[position]
                note.likeSts = it.stauts
                // The count is adjusted locally instead of being reloaded. For example, 5 likes
                // become 6 when the status is "1" and 4 when it is anything else.
                note.likesNum = if (it.stauts == "1") {
                    note.likesNum + 1
                } else {
                    note.likesNum - 1
                }
                adapter?.notifyItemChanged(position)
            }
        }

        homeViewModel.voteListResult.observe(this) {
            // When page is 1, the list and footer are cleared before any result is checked, so a
            // failed refresh still leaves the list empty.
            if (page == 1) {
                mList.clear()
                adapter?.notifyDataSetChanged()
                binding.refreshLayout.finishRefresh()
                if (adapter?.hasFooterLayout() == true) {
                    adapter?.removeAllFooterView()
                }
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            if (it.isSuccess) {
                // Only a successful result advances page, so a failed load-more asks for the same
                // page again.
                page++
                val data = it.data
                data?.let {
                    if (it.list.isNotEmpty()) {
                        mList.addAll(it.list)
                    }
                    // A page with fewer than 7 items is treated as the last one
                    val noMore = it.list.isEmpty() || it.list.size < 7
                    binding.refreshLayout.setNoMoreData(noMore)
                    // The footer is added only once, and only when there are rows for it to
                    // follow.
                    if (noMore && mList.size > 0) {
                        if (adapter?.hasFooterLayout() == false) {
                            footerView?.let { adapter?.addFooterView(it) }
                        }

                    }
                    adapter?.notifyDataSetChanged()
                }
            }
        }

        // The first page is requested after every observer is registered, so its result is
        // handled.
        homeViewModel.getVoteListFn(page)
    }

    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)
        if (v == binding.back) {
            finish()
        }
    }
}
