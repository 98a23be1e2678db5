/*
 * Models one homestay service row for a sectioned list; an entry can nest further entries of the
 * same type in homestayServices.
 */
package com.zalvidex.travel.bean

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * isHeader defaults to true exactly when name is non-empty, evaluated once at construction, so
 * later changes to name leave it unchanged.
 */
data class BusinessHomestayServices(
        //民宿服务名称
        var name:String?,
        //项目价格
        var price:String?=null,
        //加价说明
        var needPrice:Int?=null,
        //服务项目名称
        var serviceName:String?=null,
        //图标
        var icon:String?,
        //备注
        var remark:String?=null,
        //服务设施
        var homestayServices: List<BusinessHomestayServices>?,
        //分区header
        override var isHeader: Boolean = !name.isNullOrEmpty()
): SectionEntity
