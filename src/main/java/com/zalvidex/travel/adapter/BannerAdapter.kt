/*
 * Binds each home banner item's picture into the banner's image view, cropped to fill it.
 */
package com.zalvidex.travel.adapter

import android.content.Context
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.zalvidex.travel.bean.HomeBannerBean
import com.zalvidex.travel.utils.glide.GlideUtils

/**
 * 首页轮播图
 */
class BannerAdapter(private val context: Context?, list: List<HomeBannerBean>) :
    BannerImageAdapter<HomeBannerBean>(list) {

    override fun onBindView(holder: BannerImageHolder, data: HomeBannerBean, position: Int, size: Int) {
        // When no context was passed, the image view's own context is used to load the image.
        GlideUtils.loadImageWithCenterCrop(context ?: holder.imageView.context, data.picture, holder.imageView)
    }
}
