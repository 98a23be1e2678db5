/*
 * Sends note, comment and activity-feed requests and hands the results to observers through
 * LiveData fields. Each public method starts a coroutine, runs a suspend request inside
 * CommonUtils.apiCall, and posts what comes back to one field. Several methods post to the same
 * field, so an observer cannot tell which call produced a value. The like, collect, dislike and
 * delete methods post nothing here: they pass the ViewModel itself and the item position to helper
 * functions. No method in this class writes the StatusWithPosition fields, so the ViewModel
 * reference is the only path those helpers have to them.
 */
package com.zalvidex.travel.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.bean.CommentList
import com.zalvidex.travel.bean.NoteDetail
import com.zalvidex.travel.bean.NoteItem
import com.zalvidex.travel.bean.NoteTrendsBean
import com.zalvidex.travel.bean.OperateTypeInfo
import com.zalvidex.travel.bean.PageInfo
import com.zalvidex.travel.bean.StatusWithPosition
import com.zalvidex.travel.request.NotePublishRequest
import com.zalvidex.travel.request.TrendsRequest
import com.zalvidex.travel.utils.CommonUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The fields are var, so assigning a new MutableLiveData to one leaves observers attached to the
 * old instance, and those observers receive nothing more.
 */
class NoteViewModel : ViewModel() {

    //笔记发布返回值
    var notePublishResult = MutableLiveData<CommonDataResponse<Any>>()

    //获取笔记列表返回值
    var noteResult = MutableLiveData<CommonDataResponse<NoteItem>>()

    //获取笔记详情返回值
    var noteDetailResult = MutableLiveData<CommonDataResponse<NoteDetail>>()

    //笔记点赞
    var noteLikeResult = MutableLiveData<StatusWithPosition>()

    //笔记收藏
    var noteCollectResult = MutableLiveData<StatusWithPosition>()

    //笔记不喜欢
    var noteNotLikeResult = MutableLiveData<StatusWithPosition>()

    //删除笔记
    var delNoteResult = MutableLiveData<StatusWithPosition>()

    //评论列表
    var commentListResult = MutableLiveData<CommonDataResponse<CommentList>>()

    //返回操作的类型
    var operateTypeResult = MutableLiveData<OperateTypeInfo>()

    //我的动态
    var trendsListResult = MutableLiveData<CommonDataResponse<PageInfo<NoteTrendsBean>>>()

    //点赞
    var trendZanResult = MutableLiveData<StatusWithPosition>()

    //发布笔记
    fun publishNoteFn(
        request: NotePublishRequest?
    ) {
        viewModelScope.launch {
            val res = CommonUtils.apiCall {
                // A null request makes the apiCall block return null without sending anything, and
                // whatever apiCall makes of that null is posted below.
                publishNoteRes(request ?: return@apiCall null)
            }
            // Publish and edit share notePublishResult, so one observer handles both outcomes the
            // same way.
            notePublishResult.postValue(res)
        }
    }

    //编辑笔记
    fun editNoteFn(
        request: NotePublishRequest?
    ) {
        viewModelScope.launch {
            val res = CommonUtils.apiCall {
                editNoteRes(request ?: return@apiCall null)
            }
            notePublishResult.postValue(res)
        }
    }

    //获取笔记列表
    fun getNoteListFn(
        page: Int = 1,
        pageSize: Int = 7,
        userId: String? = null, //查询作者用户id
        queryTitle: String?,
        queryLabelType: String? = null, //查询标签
        landmark: String? = null //查询景点
    ) {
        // queryTitle has no default, so callers who skip the earlier parameters must name it. For
        // example, getNoteListFn(queryTitle = "x") asks for page 1 with 7 items and no user, label
        // or landmark filter.
        viewModelScope.launch {
            val res = CommonUtils.apiCall {
                getNoteListRes(
                    page,
                    pageSize,
                    userId,
                    queryTitle,
                    queryLabelType,
                    landmark
                )
            }
            // Three list methods post to noteResult. If two of them finish before the main thread
            // runs, postValue keeps only the later value, and the earlier page is never delivered.
            noteResult.postValue(res)
        }
    }

    //根据用户，获取笔记列表
    fun getNoteListByUserFn(
        page: Int,
        pageSize: Int,
        userId: String?,
        queryTitle: String?,
        queryLabelType: String?, //查询标签
        landmark: String? //查询景点
    ){
        viewModelScope.launch {
            val res = CommonUtils.apiCall {
                getNoteListByUserRes(
                    page,
                    pageSize,
                    userId,
                    queryTitle,
                    queryLabelType,
                    landmark
                )
            }
            noteResult.postValue(res)
        }
    }
    //获取收藏笔记列表
    fun getCollectNoteListFn(
        page: Int,
        pageSize: Int,
        userId: String?,
        queryTitle: String?,
        queryLabelType: String?, //查询标签
        landmark: String? //查询景点
    ){
        viewModelScope.launch {
            val res = CommonUtils.apiCall {
                getCollectNoteListRes(
                    page,
                    pageSize,
                    userId,
                    queryTitle,
                    queryLabelType,
                    landmark
                )
            }
            noteResult.postValue(res)
        }
    }

    //选择标题获取笔记列表
    fun selectTrendTitleFn(
        page: Int = 1,
        pageSize: Int = 7,
        queryTitle: String?
    ) {
        viewModelScope.launch {
            val res = CommonUtils.apiCall {
                selectTrendTitleRes(
                    page,
                    pageSize,
                    queryTitle
                )
            }
            noteResult.postValue(res)
        }
    }

    //获取笔记详情
    fun getNoteDetailFn(
        id: Int
    ) {
        viewModelScope.launch {
            val res = CommonUtils.apiCall {
                getNoteDetailRes(id)
            }
            noteDetailResult.postValue(res)
        }
    }

    //笔记点赞
    fun addNoteLikeFn(
        id: Int, position: Int
    ) {
        viewModelScope.launch {
            // The arguments go in the order id, ViewModel, position. The comment-like helpers
            // below take them in a different order.
            addNoteLike(id, this@NoteViewModel, position)
        }
    }

    //笔记取消点赞
    fun delNoteLikeFn(
        id: Int, position: Int
    ) {
        viewModelScope.launch {
            delNoteLike(id, this@NoteViewModel, position)
        }
    }

    //笔记收藏
    fun addNoteCollectFn(
        id: Int, position: Int
    ) {
        viewModelScope.launch {
            addNoteCollect(id, this@NoteViewModel, position)
        }
    }

    //取消笔记收藏
    fun delNoteCollectFn(
        id: Int, position: Int
    ) {
        viewModelScope.launch {
            delNoteCollect(id, this@NoteViewModel, position)
        }
    }

    //不喜欢笔记
    fun notLikeNoteFn(
        id: Int, position: Int
    ) {
        viewModelScope.launch {
            notLikeNote(id, this@NoteViewModel, position)
        }
    }

    //删除笔记
    fun delNoteFn(
        id: Int, position: Int
    ) {
        viewModelScope.launch {
            delNote(id, this@NoteViewModel, position)
        }
    }

    //查询评论列表
    fun getCommentListFn(
        id: Int,
        queryCommentId: Int?,
        page: Int,
        pageSize: Int
    ) {
        viewModelScope.launch {
            val res = CommonUtils.apiCall {
                getCommentListRes(
                    id,
                    queryCommentId,
                    page,
                    pageSize
                )
            }
            commentListResult.postValue(res)
        }
    }

    //笔记添加评论
    fun addCommentFn(
        comment: String, //评论内容
        id: Int, //笔记id
        parentId: Int?, //评论上级id
    ) {
        viewModelScope.launch {
            val res = CommonUtils.apiCall {
                addCommentRes(
                    comment,
                    id,
                    parentId
                )
            }
            // A null response and a failed one both lead to the toast. When res is null, the toast
            // receives a null message.
            if (res != null && res.isSuccess()){
                // Only the kind of operation is posted, not the new comment. Observers have to
                // reload to see the change.
                operateTypeResult.postValue(OperateTypeInfo.COMMENT_ADD)
            }else CommonUtils.showToast(res?.msg)
        }
    }

    //删除评论
    fun delCommentFn(
        id: Int //评论id
    ) {
        viewModelScope.launch {
            val res = CommonUtils.apiCall {
                delCommentRes(
                    id
                )
            }
            if (res != null && res.isSuccess()){
                operateTypeResult.postValue(OperateTypeInfo.COMMENT_DEL)
            }else CommonUtils.showToast(res?.msg)
        }
    }

    //添加评论点赞
    fun addCommentLikeFn(
        id: Int, //评论id
        position: Int? = null
    ) {
        viewModelScope.launch {
            // The arguments go in the order position, ViewModel, id, the reverse of the note
            // helpers. position may be null, because both comment-like methods default it to null.
            addCommentLike(
                position,
                this@NoteViewModel,
                id
            )
        }
    }

    //删除评论点赞
    fun delCommentLikeFn(
        id: Int, //评论id
        position: Int? = null
    ) {
        viewModelScope.launch {
            delCommentLike(
                position,
                this@NoteViewModel,
                id
            )
        }
    }

    //我的动态
    fun getTrendsListFn(
        request: TrendsRequest
    ) {
        viewModelScope.launch {
            // The whole TrendsRequest is passed through unchanged, so paging and filters are set
            // by the caller.
            val res = CommonUtils.apiCall {
                getTrendsListRes(
                    request
                )
            }
            trendsListResult.postValue(res)
        }
    }

    //设置已读
    fun setTrendsReadFn() {
        viewModelScope.launch {
            // Nothing is posted afterwards, so callers get no signal of success or failure.
            setTrendsRead()
        }
    }

    //记录笔记浏览
    fun setNoteBrowseFn(noteId: Int, startTime: Long) {
        // GlobalScope is not tied to this ViewModel. The browse record keeps running after the
        // ViewModel is cleared, and no result is posted.
        GlobalScope.launch {
            setNoteBrowse(noteId, startTime)
        }
    }
}
