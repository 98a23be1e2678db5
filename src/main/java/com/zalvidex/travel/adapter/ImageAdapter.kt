/*
 * Shows each attachment's annexUrl in the banner's image view through GlideUtils, always with the
 * context given at construction; unlike BannerAdapter, it has no fallback.
 */
package com.zalvidex.travel.adapter

import android.content.Context
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.zalvidex.travel.bean.Annex
import com.zalvidex.travel.utils.glide.GlideUtils

/**
 * 图文笔记的图片轮播
 */
class ImageAdapter(private val context: Context, list: List<Annex>) : BannerImageAdapter<Annex>(list) {

    override fun onBindView(holder: BannerImageHolder, data: Annex, position: Int, size: Int) {
        GlideUtils.loadImage(context, data.annexUrl, holder.imageView)
    }
}
