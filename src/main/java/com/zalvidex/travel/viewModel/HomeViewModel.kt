/*
 * Sends network requests for lodging listings, questions and answers, reviews, coupons, orders,
 * room prices, votes and activities, and hands most results to screens through LiveData fields.
 * Every public method starts a coroutine in viewModelScope. Most of them run one request inside
 * CommonUtils.apiCall and post the returned CommonDataResponse, which may be null, with postValue.
 * A few pass the work to load* helpers instead, and their target field is chosen there. Several
 * fields are written by more than one method, so an observer sees whichever call finished last. No
 * call depends on another having run first, and nothing here cancels or merges an earlier request
 * of the same kind.
 */
package com.zalvidex.travel.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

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
import com.zalvidex.travel.bean.CouponReceiveBean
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
import com.zalvidex.travel.request.HomestayIdRequest
import com.zalvidex.travel.request.IdRequest
import com.zalvidex.travel.request.IdWithLocationRequest
import com.zalvidex.travel.request.IdWithTypeRequest
import com.zalvidex.travel.request.InsertEvaluateRequest
import com.zalvidex.travel.request.OrderCouponRequest
import com.zalvidex.travel.request.OrderCreateRequest
import com.zalvidex.travel.request.QuestionRequest
import com.zalvidex.travel.utils.CommonUtils

import kotlinx.coroutines.launch

/**
 * All state lives in the MutableLiveData fields. They are declared var, so code that replaces an
 * instance leaves existing observers on the old object, and those observers get no further values.
 * Because postValue is used everywhere, several posts that land before the main thread runs
 * deliver only the last one.
 */
class HomeViewModel : ViewModel() {
    //-------------首页的livedata--------------
    var bannerResult = MutableLiveData<CommonDataResponse<List<HomeBannerBean>>>()





    //-------------收藏民宿--------------
    var collectBusiness = MutableLiveData<CommonDataResponse<PageInfo<CollectBusinessItem>>>()

    //-------------民宿的livedata--------------
    var businessInfoResult = MutableLiveData<CommonDataResponse<Business>>()


    /**
     * Written here by getBusinessListByCouponFn; the plain list goes through loadBusinessList,
     * which decides where its result lands.
     */
    var businessListResult = MutableLiveData<CommonDataResponse<BusinessListBean>>()
    var searchBusinessResult = MutableLiveData<CommonDataResponse<BusinessListBean>>()
    /**
     * Written by both getBusinessDetailFn and getHomestayDetailFn with the same payload type, so a
     * value carries no sign of which request produced it.
     */
    var businessDetailResult = MutableLiveData<CommonDataResponse<BusinessDetail>>()


    var businessCollectResult= MutableLiveData<CommonDataResponse<Boolean>>()


    var businessQuestionResult = MutableLiveData<CommonDataResponse<QuestionListBean>>()
    var questionDetailResult = MutableLiveData<CommonDataResponse<QuestionDetailBean>>()
    /**
     * Shared by addQuestionFn, addAnswerFn, addEvaluateFn and delEvaluateFn; when several run at
     * once, results arrive in completion order, not call order.
     */
    var operateResult = MutableLiveData<CommonDataResponse<Any>>()



    var evaluateInfoResult = MutableLiveData<CommonDataResponse<EvaluateInfo>>()
    var evaluateListResult = MutableLiveData<CommonDataResponse<PageInfo<EvaluateListBean>>>()


    var businessCouponResult = MutableLiveData<CommonDataResponse<BusinessCouponListBean>>()

    var ticketDetailResult = MutableLiveData<CommonDataResponse<TicketDetailBean>>()
    /**
     * Only receiveCoupon posts here, and it always posts a non-null response that carries the
     * caller's list position.
     */
    var receiveCouponResult = MutableLiveData<CommonDataResponse<CouponReceiveBean>>()
    var quickReceiveCouponResult = MutableLiveData<CommonDataResponse<Any>>()
    /**
     * Shared by getMyCouponList, getReceiveCouponList and getCouponByAd; the posted page does not
     * say which of the three produced it.
     */
    var selfCouponListResult = MutableLiveData<CommonDataResponse<PageInfo<CouponInfo>>>()
    var couponDetailResult = MutableLiveData<CommonDataResponse<CouponInfo>>()
    var orderUseCouponResult = MutableLiveData<CommonDataResponse<OrderUseCouponBean>>()

    var createOrderResult = MutableLiveData<CommonDataResponse<String>>()
    /**
     * createOrder and createRoomOrder take the same request type but post here and to
     * createOrderResult respectively, with different payload types.
     */
    var createRoomOrderResult = MutableLiveData<CommonDataResponse<CreateRoomOrder>>()



    //-------------商家服务 Service 相关--------------
    var allService = MutableLiveData<CommonDataResponse<List<HomeStayServiceBean>>>()

    // Banner 宣传
    var bannerActivityResult = MutableLiveData<CommonDataResponse<BannerActivityBean>>()



    var roomTypeDetailResult = MutableLiveData<CommonDataResponse<RoomTypeDetail>>()
    /**
     * Holds the list returned for a HomestayIdRequest by getPriceByDateFn.
     */
    var priceByDateResult = MutableLiveData<CommonDataResponse<List<PriceByDate>>>()



    //-----------------描述活动-----------------
    var activityListResult =   MutableLiveData<CommonDataResponse<PageInfo<ActivityListBean>>>()
    var activitySearchResult = MutableLiveData<CommonDataResponse<PageInfo<ActivityListBean>>>()
    var activityDetailResult = MutableLiveData<CommonDataResponse<ActivityDetailBean>>()
    var interestResult = MutableLiveData<CommonDataResponse<Any>>()
    var createActivityOrderResult = MutableLiveData<CommonDataResponse<String>>()






    //-----------------首页-----------------
    /**
     * 获取首页Banner数据
     */
    fun getBannerListFn(){
        // Because the coroutine is tied to the view model, clearing the view model cancels an
        // unfinished request, and then nothing is posted.
        viewModelScope.launch {
            val res = CommonUtils.apiCall { getBannerListRes() }
            // postValue hands the value to the main thread, so observers receive it on a later
            // main-loop pass and not during this call.
            bannerResult.postValue(res)
        }
    }
   



    //-----------------收藏民宿-----------------
    /**
     * 获取我的收藏列表数据
     */
    fun getCollectListFn(page:Int,pageSize:Int=10){
        viewModelScope.launch {
            // page is passed through unchanged, and pageSize is 10 when the caller leaves it out.
            val res = CommonUtils.apiCall {
                getCollectListRes(page, pageSize)
            }
            collectBusiness.postValue(res)
        }
    }






    //-------------民宿----------------
    /**
     * 获取民宿信息
     */
    fun getBusinessInfoFn(id:Int){
        viewModelScope.launch {
            // The id is passed straight to the request, with no range check here.
            val res = CommonUtils.apiCall { getBusinessInfoRes(id) }
            businessInfoResult.postValue(res)
        }
    }




    /**
     * 获取民宿列表数据，isSearch 区分普通列表和搜索结果
     */
    fun getBusinessListFn(request: BusinessListRequest,isSearch:Boolean=false){
        viewModelScope.launch {
            // Inside launch a plain this is the CoroutineScope, so the qualified this is needed to
            // pass the view model itself; isSearch goes to the helper as its first argument.
            loadBusinessList(isSearch,this@HomeViewModel, request)
        }
    }

    /**
     * 获取带优惠券的民宿列表数据
     */
    fun getBusinessListByCouponFn(request: BusinessListRequest){
        viewModelScope.launch {
            val res = CommonUtils.apiCall {
                getBusinessListByCouponRes(request)
            }
            // Posts to the same field name used for the normal list, so coupon-filtered and plain
            // results can overwrite each other for one observer.
            businessListResult.postValue(res)
        }
    }




    /**
     * 获取民宿详情
     */
    fun getBusinessDetailFn(request: BusinessDetailRequest){
        viewModelScope.launch {
            val res = CommonUtils.apiCall { getBusinessDetailRes(request) }
            businessDetailResult.postValue(res)
        }
    }

    /**
     * Identical in shape to getBusinessDetailFn; only the called endpoint differs, and both post
     * into businessDetailResult.
     */
    fun getHomestayDetailFn(request: BusinessDetailRequest){
        viewModelScope.launch {
            val res = CommonUtils.apiCall { getHomestayDetailRes(request) }
            businessDetailResult.postValue(res)
        }
    }



    fun operateBusinessCollectFn(request: BusinessCollectRequest,isCancel:Boolean){
        viewModelScope.launch {
            // Same pattern as getBusinessListFn: isCancel is the helper's first argument, and the
            // qualified this passes the view model rather than the coroutine scope.
            loadOperateBusinessCollect(isCancel,this@HomeViewModel, request)
        }
    }

    /**
     * 获取问题列表
     */
    fun getQuestionListFn(homestayId:Int){
        viewModelScope.launch {
            val res = CommonUtils.apiCall {
                // Takes the bare homestayId, while getEvaluateInfoFn for the same lodging wraps it
                // in HomestayIdRequest.
                getQuestionListRes(homestayId)
            }
            businessQuestionResult.postValue(res)
        }
    }

    /**
     * 获取问题详情
     */
    fun getQuestionDetailFn(homestayId:Int,id:Int){
        viewModelScope.launch {
            val res = CommonUtils.apiCall {
                // homestayId comes before id, in the same order as this method's parameters.
                getQuestionDetailRes(homestayId,id)
            }
            questionDetailResult.postValue(res)
        }
    }

    /**
     * 添加提问
     */
    fun addQuestionFn(request:QuestionRequest){
        viewModelScope.launch {
            val res = CommonUtils.apiCall {
                addQuestionRes(request)
            }
            operateResult.postValue(res)
        }
    }

    /**
     * 添加回答
     */
    fun addAnswerFn(request:QuestionRequest){
        viewModelScope.launch {
            val res = CommonUtils.apiCall {
                addAnswerRes(request)
            }
            operateResult.postValue(res)
        }
    }

    /**
     * 获取评价信息
     */
    fun getEvaluateInfoFn(request: HomestayIdRequest){
        viewModelScope.launch {
            val res = CommonUtils.apiCall {
                getEvaluateInfoRes(request)
            }
            evaluateInfoResult.postValue(res)
        }
    }

    /**
     * 获取评价列表
     */
    fun getEvaluateListFn(homestayId: Int, page:Int,orderId:Int?=null){
        viewModelScope.launch {
            val res = CommonUtils.apiCall {
                // orderId stays null when the caller omits it and is forwarded as null.
                getEvaluateListRes(homestayId,page,orderId)
            }
            evaluateListResult.postValue(res)
        }
    }

    /**
     * 添加评价
     */
    fun addEvaluateFn(request: InsertEvaluateRequest?){
        viewModelScope.launch {
            val res = CommonUtils.apiCall {
                // When request is null, the elvis with return@apiCall null ends the block early
                // without calling addEvaluateRes; whatever apiCall makes of that null result is
                // what operateResult receives.
                addEvaluateRes(request ?: return@apiCall null)
            }
            operateResult.postValue(res)
        }
    }

    /**
     * 删除评价
     */
    fun delEvaluateFn(request: IdRequest){
        viewModelScope.launch {
            val res = CommonUtils.apiCall {
                // The deletion result goes to operateResult, so it can be mistaken for a question,
                // answer or new-review result if those run at the same time.
                delEvaluateRes(request)
            }
            operateResult.postValue(res)
        }
    }


    /**
     * 获取优惠券列表
     */
    fun getCouponByBusiness(request: IdRequest,isUpdate:Boolean=false){
        viewModelScope.launch {
            // isUpdate is forwarded unchanged, and the field that receives the coupon list is
            // chosen inside the helper.
            loadCouponByBusiness(isUpdate,this@HomeViewModel,request)
        }
    }

    fun getTicketDetail(request: IdRequest){
        viewModelScope.launch {
            val res = CommonUtils.apiCall { getTicketDetailRes(request) }
            ticketDetailResult.postValue(res)
        }
    }
    fun receiveCoupon(code: String, position: Int){
        viewModelScope.launch {
            val res = CommonUtils.apiCall { receiveCouponRes(code) }
            // Pairs the returned data with the caller's position. For example, receiveCoupon(code,
            // 3) yields CouponReceiveBean(data, 3), and data is null when apiCall returned null,
            // so the observer learns which position the outcome belongs to.
            val data = CouponReceiveBean(res?.data,position)
            // Rebuilds the response so the posted value is never null. If apiCall returned null,
            // code and data are null and msg falls back to the failure text; if only msg is null,
            // the same fallback applies.
            receiveCouponResult.postValue(CommonDataResponse(res?.code,res?.msg ?: "领取失败",data))
        }
    }
    fun quickReceiveCoupon(request: HomestayIdRequest){
        viewModelScope.launch {
            val res = CommonUtils.apiCall { quickReceiveCouponRes(request) }
            quickReceiveCouponResult.postValue(res)
        }
    }



    fun getMyCouponList(queryType: Int=0,page: Int=1,companyNames: String? = null){
        viewModelScope.launch {
            val res = CommonUtils.apiCall { 
                // The arguments are reordered: the call takes (queryType, companyNames, page),
                // while this method takes (queryType, page, companyNames), so keep that mapping
                // when editing.
                getMyCouponListRes(queryType,companyNames,page)
            }
            selfCouponListResult.postValue(res)
        }
    }
    /**
     * 优惠券公屏统计
     */
    fun addCouponClickFn(adId: String){
        viewModelScope.launch {
            // Not wrapped in CommonUtils.apiCall, and nothing is posted afterward, so callers see
            // no outcome of the click count.
            addCouponClick(adId)
        }
    }

    /**
     * 商家的所有优惠券
     */
    fun getReceiveCouponList(couponPlat: Int=1,page: Int=1,companyNames: String?=null){
        viewModelScope.launch {
            val res = CommonUtils.apiCall {
                // The order passed is (companyNames, page, couponPlat), which differs from this
                // method's parameter order; couponPlat is 1 and page is 1 by default.
                getReceiveCouponListRes(companyNames,page,couponPlat)
            }
            selfCouponListResult.postValue(res)
        }
    }



    /**
     * 公屏点击的优惠券列表
     */
    fun getCouponByAd(page: Int=1,adId:String?=null){
        viewModelScope.launch {
            val res = CommonUtils.apiCall {
                // adId may be null and is forwarded as it is, with page defaulting to 1.
                getCouponByAdRes(page,adId)
            }
            selfCouponListResult.postValue(res)
        }
    }

    /**
     * 优惠券详情
     */
    fun getCouponDetail(code: String, receiveCode:String? = null){
        viewModelScope.launch {
            // receiveCode goes first and code second, the reverse of this method's parameters, and
            // receiveCode may be null.
            val res = CommonUtils.apiCall { getCouponDetailRes(receiveCode,code) }
            couponDetailResult.postValue(res)
        }
    }
    fun getOrderCoupon(request: OrderCouponRequest){
        viewModelScope.launch {
            val res = CommonUtils.apiCall {
                getOrderCouponRes(request)
            }
            orderUseCouponResult.postValue(res)
        }
    }
    fun createOrder(request: OrderCreateRequest){
        viewModelScope.launch {
            // The payload is a String, unlike createRoomOrder, which posts a CreateRoomOrder
            // object.
            val res = CommonUtils.apiCall { createOrderRes(request) }
            createOrderResult.postValue(res)
        }
    }


    fun createRoomOrder(request: OrderCreateRequest){
        viewModelScope.launch {
            val res = CommonUtils.apiCall { createRoomOrderRes(request) }
            createRoomOrderResult.postValue(res)
        }
    }

    // ---------------获取商家拥有的服务-----------------
    /**
     * 获取服务信息
     */
    fun getHomeStayServicesInfo(){
        viewModelScope.launch {
            val res = CommonUtils.apiCall {
                // Takes no arguments; the full service list is fetched on every call, with no
                // caching.
                getHomeStayServicesInfoRes()
            }
            allService.postValue(res)
        }
    }


    /**
     * banner宣传
     */
    fun getBannerActivityInfoFn(request: IdWithLocationRequest){
        viewModelScope.launch {
            val res =  CommonUtils.apiCall {
                getBannerActivityInfoRes(request)
            }
            bannerActivityResult.postValue(res)
        }
    }

    fun getRoomTypeDetailFn(request: IdRequest){
        viewModelScope.launch {
            // Posts a single RoomTypeDetail, separate from the lodging detail in
            // businessDetailResult.
            val res = CommonUtils.apiCall { getRoomTypeDetailRes(request) }
            roomTypeDetailResult.postValue(res)
        }
    }
    fun getPriceByDateFn(request: HomestayIdRequest){
        viewModelScope.launch {
            val res = CommonUtils.apiCall { getPriceByDateRes(request) }
            priceByDateResult.postValue(res)
        }
    }
    fun getActivityListFn(request: ActivityListRequest){
        viewModelScope.launch {
            val res = CommonUtils.apiCall { getActivityListRes(request) }
            activityListResult.postValue(res)
        }
    }
    fun getActivityListSearchFn(request: ActivityListRequest){
        viewModelScope.launch {
            // Uses the same request type as getActivityListFn but posts into activitySearchResult,
            // so list and search observers stay separate.
            val res = CommonUtils.apiCall { getActivityListSearchRes(request) }
            activitySearchResult.postValue(res)
        }
    }

    fun getActivityDetailFn(request: IdRequest){
        viewModelScope.launch {
            val res = CommonUtils.apiCall { getActivityDetailRes(request) }
            activityDetailResult.postValue(res)
        }
    }
    fun setActivityInterestedFn(request: IdWithTypeRequest){
        viewModelScope.launch {
            // The interest toggle result is posted untyped as Any; only its code and msg are
            // meaningful to observers.
            val res = CommonUtils.apiCall { setActivityInterestedRes(request) }
            interestResult.postValue(res)
        }
    }
    fun createActivityOrderFn(request: ActivityOrderCreateRequest){
        viewModelScope.launch {
            // Posts into createActivityOrderResult, kept apart from createOrderResult even though
            // both carry a String.
            val res = CommonUtils.apiCall { createActivityOrderRes(request) }
            createActivityOrderResult.postValue(res)
        }
    }



    // ----------------- 请求投票列表Fn -----------------
    var voteListResult = MutableLiveData<CommonDataResponse<NoteItem>>()


    /**
     * 获取投票列表数据
     */
    fun getVoteListFn(page: Int){
        viewModelScope.launch {
            // The page number goes to the request as it is, and the payload is a single NoteItem
            // rather than the PageInfo wrapper used by the other paged lists.
            val res = CommonUtils.apiCall { getVoteListRes(page) }
            voteListResult.postValue(res)
        }
    }



















}
