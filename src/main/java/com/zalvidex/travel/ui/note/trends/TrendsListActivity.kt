/*
 * Shows a paged list of trend notifications, filtered to all, comments or likes, in a
 * pull-to-refresh list where a tap opens the related note and row buttons toggle a like or open a
 * reply box. initView wires the adapter, the three NoteViewModel observers and the refresh
 * listener; initData then marks trends as read and asks for the first page. Every list request
 * goes through getList, which shares page, queryType and the loading flags with the refresh
 * listener, changeType and the list observer. The page number advances only after a successful
 * response, while like and reply results come back through their own LiveData.
 */
package com.zalvidex.travel.ui.note.trends

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.NoteTrendsAdapter
import com.zalvidex.travel.bean.NoteTrendsBean
import com.zalvidex.travel.bean.OperateTypeInfo
import com.zalvidex.travel.databinding.ActivityTrendsListBinding
import com.zalvidex.travel.request.TrendsRequest
import com.zalvidex.travel.ui.note.detail.PictureNoteActivity
import com.zalvidex.travel.ui.note.detail.VideoNoteActivity
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.widget.BottomEditPop
import com.zalvidex.travel.viewModel.NoteViewModel

class TrendsListActivity: BaseActivity<ActivityTrendsListBinding>() {
    /**
     * NewInstanceFactory.create builds the view model directly rather than through the activity's
     * ViewModelStore, so the observers set up in initView watch this instance only.
     */
    private val noteViewModel by lazy { ViewModelProvider.NewInstanceFactory().create(NoteViewModel::class.java) }
    /**
     * Next page to request: it starts at 1, is set back to 1 by refresh or a tab change, and goes
     * up by one after each successful response.
     */
    private var page = 1
    /**
     * The adapter holds this same list, so rows change only when mList is edited and a notify call
     * follows.
     */
    private var mList = mutableListOf<NoteTrendsBean>()
    private var mAdapter: NoteTrendsAdapter? = null
    /**
     * Inflated once and reused; it is added when the last page arrives with a non-empty list and
     * removed when page 1 reloads.
     */
    private var footerView: View? = null
    /**
     * 输入弹窗
     */
    private var inputPop: BottomEditPop? = null

    /**
     * 查询类型 全部0  评论1  赞2
     */
    private var queryType = 0

    /**
     * 列表请求是否进行中、是否需要在返回后重新请求、请求的页码
     */
    private var isListLoading = false
    private var isListReloadPending = false
    /**
     * This is the page captured when the request was sent, so the observer can tell a refresh from
     * a load-more even if page has changed since.
     */
    private var loadingPage = 1


    override fun getViewBinding(): ActivityTrendsListBinding {
        return ActivityTrendsListBinding.inflate(layoutInflater)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        footerView = View.inflate(this, R.layout.customer_list_footer_layout, null);
        mAdapter = NoteTrendsAdapter(mList)
        binding.rvList.adapter = mAdapter
        mAdapter?.setEmptyView(R.layout.empty_trends_view)
        // Only the reply and like areas go to the child-click listener; taps anywhere else on a
        // row reach the item-click listener.
        mAdapter?.addChildClickViewIds(R.id.reply_btn_ll, R.id.zan_btn_ll)
        mAdapter?.setOnItemClickListener { _, _, position ->
            if(CommonUtils.isFastClick()){
                return@setOnItemClickListener
            }
            // Checking the position keeps a click from a stale row away from a list that has just
            // been cleared and refilled.
            if(position<mList.size){
                val data = mList[position]
                // The read flag is set before the checks below, but the row is redrawn only on the
                // path that opens a note screen.
                data.isRead = "1"
                // Putting the constant first keeps the comparison null-safe; a status of "1" means
                // the note is deleted.
                if("1" == data.fromTrendSts){
                    showToast("该内容已删除")
                    return@setOnItemClickListener
                }
                if(data.fromTrendId.isNullOrEmpty()){
                    showToast("笔记id为空,无法查看")
                    return@setOnItemClickListener
                }
                // A type of "1" opens the video screen, and any other value, null included, opens
                // the picture screen.
                if("1" == data.fromTrendType){
                    startActivity(
                        Intent(
                            this@TrendsListActivity, VideoNoteActivity::class.java
                        ).apply {
                            //笔记id
                            val b = Bundle()
                            b.putInt("noteId", data.fromTrendId.toInt())
                            b.putInt("notePosition", position)
                            putExtras(b)
                        }
                    )
                }else{
                    startActivity(
                        Intent(
                            this@TrendsListActivity, PictureNoteActivity::class.java
                        ).apply {
                            //笔记id
                            val b = Bundle()
                            b.putInt("noteId", data.fromTrendId.toInt())
                            b.putInt("notePosition", position)
                            putExtras(b)
                        }
                    )
                }
                mAdapter?.notifyItemChanged(position)
            }
        }
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            if(CommonUtils.isFastClick()){
                return@setOnItemChildClickListener
            }
            if(position<mList.size){
                val data = mList[position]
                if("1" == data.fromTrendSts){
                    showToast("该内容已删除")
                    return@setOnItemChildClickListener
                }
                // Both ids are needed because a like acts on contentId and a reply needs the note
                // id along with contentId as the parent comment.
                if(data.fromTrendId.isNullOrEmpty() || data.contentId == null){
                    return@setOnItemChildClickListener
                }
                if(view.id == R.id.zan_btn_ll){
                    //点赞
                    if("1" == data.myIslikeSts){
                        noteViewModel.delCommentLikeFn(data.contentId ,position)
                    }else{
                        noteViewModel.addCommentLikeFn(data.contentId ,position)
                    }
                }else if(view.id == R.id.reply_btn_ll){
                    //回复
                    startAddComment("回复@${data.addUserName}", data.fromTrendId.toInt(), data.contentId)
                }
            }
        }

        // Every response, successful or not, ends the pending refresh or load-more, so the spinner
        // never sticks. A requested page of 1 means the request was a refresh, because onRefresh and
        // changeType reset the page before fetching.
        // Only one list request runs at a time. A response whose request was superseded is dropped
        // and the latest request is sent instead.
        noteViewModel.trendsListResult.observe(this) { it ->
            isListLoading = false
            if (loadingPage == 1) {
                binding.refreshLayout.finishRefresh()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            if (isListReloadPending) {
                isListReloadPending = false
                getList()
                return@observe
            }
            // On failure page is left as it was, so the next load-more asks for the same page
            // again.
            if (it.isSuccess) {
                val data = it.data ?: return@observe
                // A page of 1 means this response replaces the list. For example, a refresh sets
                // page to 1, the response clears mList and page becomes 2, so the next load-more
                // asks for 2.
                if (page == 1) {
                    mList.clear()
                    if (mAdapter?.hasFooterLayout() == true) {
                        mAdapter?.removeAllFooterView()
                    }
                }
                page++
                mList.addAll(data.list)
                // Once the last page is reached, the refresh layout stops firing load-more.
                binding.refreshLayout.setNoMoreData(!data.hasNextPage)
                // The hasFooterLayout check keeps the footer from being added twice when several
                // responses arrive.
                if (!data.hasNextPage && mList.isNotEmpty() && mAdapter?.hasFooterLayout() == false) {
                    footerView?.let {
                        mAdapter?.addFooterView(it)
                    }
                }
                mAdapter?.notifyDataSetChanged()
            } else {
                showToast(it.msg)
            }
        }

        noteViewModel.trendZanResult.observe(this) {
            if (it != null) {
                // The position is checked because the list may have been reloaded and shortened
                // while the like request was in flight.
                if(it.position < mList.size){
                    mList[it.position].myIslikeSts = it.stauts
                    mAdapter?.notifyItemChanged(it.position)
                }
            }
        }

        noteViewModel.operateTypeResult.observe(this) {
            // Only a successful comment add is handled here; it closes the reply popup that
            // startAddComment stored in inputPop.
            if(it == OperateTypeInfo.COMMENT_ADD){
                //评论
                showToast("回复成功")
                inputPop?.dismiss()
            }
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // page is reset before the fetch so the response clears the list and the observer
                // finishes the refresh instead of a load-more.
                page = 1
                getList()
            }
        })
    }

    /**
     * A new BottomEditPop is made on each call and kept in inputPop so the comment-added observer
     * can close it; the hint and parent comment id are set in onShow, once the popup view exists.
     */
    private fun startAddComment(hintText: String = "说点什么...",noteId: Int, parentCommentId: Int? = null){
        // Keyboard-height callbacks that come before beforeShow are ignored, so the popup is not
        // closed before it has opened.
        var isBeforeShow = false
        inputPop = BottomEditPop(this, noteId)
        XPopup.Builder(this)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .setPopupCallback(object: XPopupCallback {
                override fun onCreated(popupView: BasePopupView?) {
                }
                override fun beforeShow(popupView: BasePopupView?) {
                    //是否已经弹出的标识
                    isBeforeShow = true
                }
                override fun onShow(popupView: BasePopupView?) {
                    inputPop?.setParentCommentId(parentCommentId)
                    inputPop?.setHintText(hintText)
                }
                override fun onDismiss(popupView: BasePopupView?) {
                }
                override fun beforeDismiss(popupView: BasePopupView?) {
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                    //软键盘收起时关闭弹窗
                    if (isBeforeShow && height <= 0) {
                        inputPop?.dismiss()
                    }
                }
                override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {
                }
                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    // Returning false leaves the back key to the popup library's default handling.
                    return false
                }
                override fun onClickOutside(popupView: BasePopupView?) {
                }
            })
            .asCustom(inputPop)
            .show()
        //评论发送
        inputPop?.setOnCommentSendCallback(object: BottomEditPop.OnCommentSendCallback {
            // A sent comment goes to addCommentFn, and success comes back through
            // operateTypeResult with COMMENT_ADD.
            override fun onSend(comment: String, noteId: Int, parentCommentId: Int?) {
                noteViewModel.addCommentFn(comment, noteId, parentCommentId)
            }
        })
    }

    override fun initData() {
        // Selecting the "all" tab matches queryType's starting value of 0.
        binding.typeAll.isSelected = true
        setOnClickListener(binding.typeAll, binding.typeComment, binding.typeZan)
        noteViewModel.setTrendsReadFn()
        getList()
    }

    private fun getList() {
        // While a request is in flight, a new call only sets the pending flag; the observer then
        // sends one request with whatever page and queryType hold at that time.
        if (isListLoading) {
            isListReloadPending = true
            return
        }
        isListLoading = true
        loadingPage = page
        noteViewModel.getTrendsListFn(TrendsRequest(queryType, page))
    }

    /**
     * @param type 查询类型 全部0 评论1 赞2
     */
    private fun changeType(type: Int){
        // Tapping the tab that is already selected does nothing, so no extra reload is sent.
        if(type == queryType){
            return
        }
        queryType = type
        binding.typeAll.isSelected = (type == 0)
        binding.typeComment.isSelected = (type == 1)
        binding.typeZan.isSelected = (type == 2)
        page = 1
        getList()
    }

    @SingleClick
    override fun onClick(v: View) {
        // super.onClick runs first, then each tab view is mapped to its query type through
        // changeType.
        super.onClick(v)
        if(v == binding.typeAll){
            changeType(0)
        }else if(v == binding.typeComment){
            changeType(1)
        }else if(v == binding.typeZan){
            changeType(2)
        }
    }
}
