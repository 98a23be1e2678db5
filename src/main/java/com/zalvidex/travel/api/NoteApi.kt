package com.zalvidex.travel.api

import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.bean.CommentList
import com.zalvidex.travel.bean.NoteDetail
import com.zalvidex.travel.bean.NoteItem
import com.zalvidex.travel.bean.NoteTrendsBean
import com.zalvidex.travel.bean.PageInfo
import com.zalvidex.travel.request.CommentLikeRequest
import com.zalvidex.travel.request.CommentListRequest
import com.zalvidex.travel.request.CommentRequest
import com.zalvidex.travel.request.IdRequest
import com.zalvidex.travel.request.NoteBrowseRequest
import com.zalvidex.travel.request.NoteListRequest
import com.zalvidex.travel.request.NotePublishRequest
import com.zalvidex.travel.request.NoteSearchRequest
import com.zalvidex.travel.request.ObjectRequest
import com.zalvidex.travel.request.RecordIdRequest
import com.zalvidex.travel.request.TrendIdRequest
import com.zalvidex.travel.request.TrendsRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service for travel notes, their comments, likes, collections and friend activity. Note
 * collect and uncollect take RecordIdRequest, while note like, unlike and dislike take
 * TrendIdRequest. Comment like and unlike use a separate userFollowLike path with
 * CommentLikeRequest. publishNote and editNote both send NotePublishRequest, so the path alone
 * decides create versus update. getTrendsList declares a nullable payload, so
 * an empty result can arrive as null rather than as an empty page.
 */
interface NoteApi {
    //获取我收藏的游记
    @POST("userCollection/selectTrendList")
    suspend fun getCollectNoteList(@Body request: NoteListRequest): CommonDataResponse<NoteItem>

    //获取所有游记列表
    @POST("userTrend/selectAllUserTrendForApp")
    suspend fun getNoteList(@Body request: NoteListRequest): CommonDataResponse<NoteItem>

    //获取我发布的游记
    @POST("userTrend/selecUserTrends")
    suspend fun getNoteListByUser(@Body request: NoteListRequest): CommonDataResponse<NoteItem>

    //获取游记详情
    @POST("userTrend/selectUserTrendsDetail")
    suspend fun getNoteDetail(@Body request: IdRequest): CommonDataResponse<NoteDetail>

    //获取游记评论
    @POST("userTrend/selectUserTrendsComment")
    suspend fun getCommentList(@Body request: CommentListRequest): CommonDataResponse<CommentList>

    //向游记中添加评论
    @POST("userTrend/addComment")
    suspend fun addComment(@Body request: CommentRequest): CommonDataResponse<Any?>

    //收藏游记
    @POST("userCollection/add")
    suspend fun addNoteCollect(@Body request: RecordIdRequest): CommonDataResponse<Any?>

    //取消收藏游记
    @POST("userCollection/del")
    suspend fun delNoteCollect(@Body request: RecordIdRequest): CommonDataResponse<Any?>

    //点赞游记
    @POST("userLike/add")
    suspend fun addNoteLike(@Body request: TrendIdRequest): CommonDataResponse<Any?>

    //取消点赞游记
    @POST("userLike/del")
    suspend fun delNoteLike(@Body request: TrendIdRequest): CommonDataResponse<Any?>

    //不喜欢游记

    @POST("userLike/dontLike")
    suspend fun notLikeNote(@Body request: TrendIdRequest): CommonDataResponse<Any?>

    //发布游记
    @POST("userTrend/addUserTrends")
    suspend fun publishNote(@Body request: NotePublishRequest): CommonDataResponse<Any?>

    //编辑游记
    @POST("userTrend/editUserTrends")
    suspend fun editNote(@Body request: NotePublishRequest): CommonDataResponse<Any?>

    //删除游记
    @POST("userTrend/delUserTrend")
    suspend fun delNote(@Body request: IdRequest): CommonDataResponse<Any?>

    //浏览游记
    @POST("userActionRecord/add")
    suspend fun setNoteBrowse(@Body request: NoteBrowseRequest): CommonDataResponse<Any?>

    //获取当前登录用户的好友动态描述
    @POST("userMessageNotice/selectMyNotice")
    suspend fun getTrendsList(@Body request: TrendsRequest): CommonDataResponse<PageInfo<NoteTrendsBean>?>

    //删除游记评论
    @POST("userTrend/delComment")
    suspend fun delComment(@Body request: IdRequest): CommonDataResponse<Any?>

    //游记评论点赞
    @POST("userFollowLike/add")
    suspend fun addCommentLike(@Body request: CommentLikeRequest): CommonDataResponse<Any?>

    //游记评论取消点赞
    @POST("userFollowLike/del")
    suspend fun delCommentLike(@Body request: CommentLikeRequest): CommonDataResponse<Any?>

    //游记搜索
    @POST("userTrend/selectTrendTitle")
    suspend fun selectTrendTitle(@Body request: NoteSearchRequest): CommonDataResponse<NoteItem>

    //设置动态已读
    @POST("userMessageNotice/removeNewTz")
    suspend fun setTrendsRead(@Body request: ObjectRequest): CommonDataResponse<Any?>


}
