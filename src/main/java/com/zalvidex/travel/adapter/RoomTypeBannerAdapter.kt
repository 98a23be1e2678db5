/*
 * Feeds image URL strings to a banner view: each page inflates item_business_detail_banner,
 * whatever the view type, and loads its string through GlideUtils with center crop into
 * banner_image, using the Context given at construction.
 */
package com.zalvidex.travel.adapter

import android.content.Context
import android.widget.ImageView
import com.zalvidex.travel.R
import com.zalvidex.travel.utils.glide.GlideUtils
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * 民宿房型轮播图
 */
class RoomTypeBannerAdapter(
    private val context: Context
) : BaseBannerAdapter<String>() {

    override fun bindData(holder: BaseViewHolder<String>, data: String, position: Int, pageSize: Int) {
        val bannerImage = holder.findViewById<ImageView>(R.id.banner_image)
        GlideUtils.loadImageWithCenterCrop(context, data, bannerImage)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_business_detail_banner
    }
}
