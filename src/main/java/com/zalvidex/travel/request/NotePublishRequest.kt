package com.zalvidex.travel.request

/**
 * Only annexList is var, so it can be filled after the upload; annexList and id default to null and
 * publishType to 1.
 */
class NotePublishRequest(

    // 图/视频
    // !图文最多9张/视频
    // !视频时长要大于10秒,小于30分钟
    // !视频时长封面三者必须
    // 注意视频在前,封面在中,时长在后
    var annexList: List<String>? = null,

    // 动态标题(10个字以内)
    val publishTitle: String,

    // 动态内容
    val publishText: String,

    // 目的地
    val landmark: Int,

    // 0|不确定,1|自由行,2|收藏夹,3|旅图,4|dy,5|Banner
    // 动态类型
    val trendType: Int,

    // 用分隔的字符串传递数字数组
    // 标签Id
    val labelIds: String,

    // 动态Id
    val id: Int? = null,

    // 1新增/2编辑
    val publishType: Int = 1,

    // 来源
    val fromType: String = "2"

)
