package com.zalvidex.travel.bean

/**
 * 描述：【非基础数据】商家民宿政策对应后台 商家民宿提问实体
 */
data class BusinessHomestayQuestion(
        //添加时间
        val addTime:String,
        //内容
        val content:String,
        //编号
        val id:Int,
        //用户名称
        val userName:String?,
        //提问来源 （2-f民宿，3-pc） 留待以后扩展
        val questionId:Int,
        //是否匿名：0->实名；1->匿名
        val niming:Int,
        //用户类型：0->普通用户；1商家（商家回复）
        val userType:Int,
        //回复信息
        val answers:List<BusinessHomestayQuestion>?
)
