package com.zalvidex.travel.bean

import java.io.Serializable

/**
 * 描述：【非基础数据】商家民宿政策对应后台 商家民宿实体
 */
data class BusinessHomestayPolicy(
        //描述
        var content:String?=null,
        //入住须知
        var notice:String?=null,
        //其他要求
        var otherReq:String?=null,
        //接待要求
        var receptionReqName:String?=null,
        //标准入住时间
        var standardCheckinTime:String?=null,
        //标准退房时间
        var standardOutTime:String?=null,
        //最小预定数
        var minReserve:Int?=null,
        //是否需要发票：0-不需要;1-需要;2-由商家提供
        var invoice:Int?=null,
        //押金
        var deposit:Float?=null,
        //1-商家需要提供房东或游客信息（文档参照证件管理），0-不需要
        var needIdentity:Int?=null
):Serializable
