/*
 * Declares the Retrofit service behind the home, homestay, activity, coupon and booking screens.
 * Each method is a suspend POST whose request object is sent as the body and whose result arrives
 * wrapped in CommonDataResponse, so callers must run inside a coroutine and read the payload from
 * that wrapper. Reads come back as single beans, plain lists or PageInfo pages. Write actions such
 * as adding answers, evaluations, collections or coupon clicks declare a non-null Any payload that
 * carries no data worth reading.
 */
package com.zalvidex.travel.api

import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.bean.ActivityDetailBean
import com.zalvidex.travel.bean.ActivityListBean
import com.zalvidex.travel.bean.BannerActivityBean
import com.zalvidex.travel.bean.Business
import com.zalvidex.travel.bean.BusinessCouponListBean
import com.zalvidex.travel.bean.BusinessDetail
import com.zalvidex.travel.bean.BusinessListBean
import com.zalvidex.travel.bean.CollectBusinessItem
import com.zalvidex.travel.bean.CouponInfo
import com.zalvidex.travel.bean.CreateRoomOrder
import com.zalvidex.travel.bean.EvaluateInfo
import com.zalvidex.travel.bean.EvaluateListBean
import com.zalvidex.travel.bean.HomeBannerBean
import com.zalvidex.travel.bean.HomeStayServiceBean
import com.zalvidex.travel.bean.NoteItem
import com.zalvidex.travel.bean.OrderUseCouponBean
import com.zalvidex.travel.bean.PageInfo
import com.zalvidex.travel.bean.PriceByDate
import com.zalvidex.travel.bean.QuestionDetailBean
import com.zalvidex.travel.bean.QuestionListBean
import com.zalvidex.travel.bean.RoomTypeDetail
import com.zalvidex.travel.bean.TicketDetailBean
import com.zalvidex.travel.request.ActivityListRequest
import com.zalvidex.travel.request.ActivityOrderCreateRequest
import com.zalvidex.travel.request.BusinessCollectRequest
import com.zalvidex.travel.request.BusinessDetailRequest
import com.zalvidex.travel.request.BusinessListRequest
import com.zalvidex.travel.request.CouponCodeRequest
import com.zalvidex.travel.request.CouponListRequest
import com.zalvidex.travel.request.HomestayIdRequest
import com.zalvidex.travel.request.IdRequest
import com.zalvidex.travel.request.IdWithLocationRequest
import com.zalvidex.travel.request.IdWithTypeRequest
import com.zalvidex.travel.request.InsertEvaluateRequest
import com.zalvidex.travel.request.ObjectRequest
import com.zalvidex.travel.request.OrderCouponRequest
import com.zalvidex.travel.request.OrderCreateRequest
import com.zalvidex.travel.request.PageRequest
import com.zalvidex.travel.request.QuestionRequest
import com.zalvidex.travel.request.VoteListRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Several calls share a request type but hit different paths, so the path alone picks the variant.
 * getBusinessList and getBusinessListByCoupon both send BusinessListRequest and return
 * BusinessListBean. getBusinessDetail and getHomestayDetail both send BusinessDetailRequest for a
 * BusinessDetail. The three order creators differ in result: createRoomOrder yields a
 * CreateRoomOrder bean, while createTicketOrder (also sent an OrderCreateRequest) and
 * createActivityOrder yield a String. HomestayIdRequest serves the price calendar, question,
 * evaluation and quick-receive calls alike.
 */
interface HomeApi {
    //获取首页banner
    @POST("advertisement/selectList")
    suspend fun getBannerList(@Body request: ObjectRequest): CommonDataResponse<List<HomeBannerBean>>

    //获取首页服务
    @POST("base/getHomeStayServicesInfo")
    suspend fun getHomeStayServicesInfo(@Body request: ObjectRequest): CommonDataResponse<List<HomeStayServiceBean>>

    //获取banner详情 活动
    @POST("advertisement/getDetail")
    suspend fun getBannerActivityInfo(@Body request: IdWithLocationRequest): CommonDataResponse<BannerActivityBean>

    //获取商家列表
    @POST("business/homeStay/getBusinessHomeStayList")
    suspend fun getBusinessList(@Body request: BusinessListRequest): CommonDataResponse<BusinessListBean>

    //获取商家优惠券列表
    @POST("coupon/getBusinessHomeStayList")
    suspend fun getBusinessListByCoupon(@Body request: BusinessListRequest): CommonDataResponse<BusinessListBean>

    //获取商家详情
    @POST("business/homeStay/getBusinessMerchantInfo")
    suspend fun getBusinessDetail(@Body request: BusinessDetailRequest): CommonDataResponse<BusinessDetail>

    //获取商家homeStay详情
    @POST("business/homeStay/getBusinessHomeStayInfo")
    suspend fun getHomestayDetail(@Body request: BusinessDetailRequest): CommonDataResponse<BusinessDetail>

    //获取商家信息
    @POST("business/homeStay/getBusinessHomeStay")
    suspend fun getBusinessInfo(@Body request: IdRequest): CommonDataResponse<Business>

    //根据日期获取价格日历
    @POST("business/homeType/selectPriceDetailByDate")
    suspend fun getPriceByDate(@Body request: HomestayIdRequest): CommonDataResponse<List<PriceByDate>>

    //获取房型详情
    @POST("business/homeType/selectHomeTypeDetail")
    suspend fun getRoomTypeDetail(@Body request: IdRequest): CommonDataResponse<RoomTypeDetail>

    //获取游乐项目详情
    @POST("ticket/selectTicketDetail")
    suspend fun getTicketDetail(@Body request: IdRequest): CommonDataResponse<TicketDetailBean>

    //增加提问词
    @POST("business/homeStayQuestion/addQuestion")
    suspend fun addQuestion(@Body request: QuestionRequest): CommonDataResponse<Any>

    //添加回答
    @POST("business/homeStayQuestion/addAnswer")
    suspend fun addAnswer(@Body request: QuestionRequest): CommonDataResponse<Any>

    //获取问答列表
    @POST("business/homeStayQuestion/getBusinessHomestayQuestionList")
    suspend fun getQuestionList(@Body request: HomestayIdRequest): CommonDataResponse<QuestionListBean>

    //获取问答详情
    @POST("business/homeStayQuestion/getBusinessHomestayQuestionInfo")
    suspend fun getQuestionDetail(@Body request: HomestayIdRequest): CommonDataResponse<QuestionDetailBean>

    //添加评价
    @POST("business/homeStayEvaluate/evaluate")
    suspend fun addEvaluate(@Body request: InsertEvaluateRequest): CommonDataResponse<Any>


    //获取评价列表
    @POST("business/homeStayEvaluate/getBusinessHomeStayEvaluateList")
    suspend fun getEvaluateList(@Body request: HomestayIdRequest): CommonDataResponse<PageInfo<EvaluateListBean>>

    //获取评价信息
    @POST("business/homeStayEvaluate/getBusinessHomeStayEvaluateInfo")
    suspend fun getEvaluateInfo(@Body request: HomestayIdRequest): CommonDataResponse<EvaluateInfo>


    //删除评价信息
    @POST("business/homeStayEvaluate/deleteEvaluate")
    suspend fun delEvaluate(@Body request: IdRequest): CommonDataResponse<Any>


    //生成住宿订单
    @POST("order/insertData")
    suspend fun createRoomOrder(@Body request: OrderCreateRequest): CommonDataResponse<CreateRoomOrder>

    //生成票务订单
    @POST("order/create")
    suspend fun createTicketOrder(@Body request: OrderCreateRequest): CommonDataResponse<String>

    //生成活动订单
    @POST("activityClient/enterActivity")
    suspend fun createActivityOrder(@Body request: ActivityOrderCreateRequest): CommonDataResponse<String>

    //添加关注商家
    @POST("userCollectionSj/add")
    suspend fun addBusinessCollect(@Body request: BusinessCollectRequest): CommonDataResponse<Any>

    //删除关注商家
    @POST("userCollectionSj/del")
    suspend fun delBusinessCollect(@Body request: BusinessCollectRequest): CommonDataResponse<Any>

    //获取关注商家列表
    @POST("userCollection/selectMsList")
    suspend fun getCollectList(@Body collect: PageRequest): CommonDataResponse<PageInfo<CollectBusinessItem>>

    //获取投票列表
    @POST("userTrend/selectAllUserTrend")
    suspend fun getVoteList(@Body request: VoteListRequest): CommonDataResponse<NoteItem>

    //获取活动列表
    @POST("activityClient/getActivityList")
    suspend fun getActivityList(@Body request: ActivityListRequest): CommonDataResponse<PageInfo<ActivityListBean>>

    //获取活动详情
    @POST("activityClient/getActivityDetail")
    suspend fun getActivityDetail(@Body request: IdRequest): CommonDataResponse<ActivityDetailBean>

    //活动设置意向
    @POST("activityClient/interested")
    suspend fun setActivityInterested(@Body request: IdWithTypeRequest): CommonDataResponse<Any>

    //获取商家所有优惠券
    @POST("coupon/getCouponListByHomeStayId")
    suspend fun getCouponByHomestayId(@Body request: IdRequest): CommonDataResponse<BusinessCouponListBean>

    //领取优惠券
    @POST("coupon/receiveCoupon")
    suspend fun receiveCoupon(@Body request: CouponCodeRequest): CommonDataResponse<String>

    //快捷领取
    @POST("coupon/quickReceiveCoupon")
    suspend fun quickReceiveCoupon(@Body request: HomestayIdRequest): CommonDataResponse<Any>

    //已领取优惠券列表
    @POST("coupon/getCouponList")
    suspend fun getReceiveCouponList(@Body request: CouponListRequest): CommonDataResponse<PageInfo<CouponInfo>>

    //我的优惠券列表
    @POST("coupon/getMyCouponList")
    suspend fun getMyCouponList(@Body request: CouponListRequest): CommonDataResponse<PageInfo<CouponInfo>>

    //优惠券详情
    @POST("coupon/getCouponDetail")
    suspend fun getCouponDetail(@Body request: CouponCodeRequest): CommonDataResponse<CouponInfo>

    //可使用优惠券
    @POST("order/getCoupon")
    suspend fun getOrderCoupon(@Body request: OrderCouponRequest): CommonDataResponse<OrderUseCouponBean>

    //添加优惠券点击量
    @POST("coupon/clickNum")
    suspend fun addCouponClick(@Body request: IdRequest): CommonDataResponse<Any>

}
