package com.zalvidex.travel.bean

import android.text.SpannableString

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 搜索结果实体类
 * The multi-type adapter reads itemType to pick a layout; itemType defaults to 0 when omitted.
 */
class SearchResultBean constructor(val id:Int, val name:SpannableString, val desc:String?=null, val price:String? = null, override val itemType: Int = 0) : MultiItemEntity
