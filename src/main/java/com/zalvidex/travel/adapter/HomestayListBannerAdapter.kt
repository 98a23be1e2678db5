/*
 * Supplies the pages of the listing banner, all inflated from one layout. getViewType marks pages
 * whose annexSuffix is "video" as type 1, and bindData uses that type to load annexAlias for those
 * pages and annexUrl for every other page.
 */
package com.zalvidex.travel.adapter

import android.content.Context
import android.widget.ImageView
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.FileInfo
import com.zalvidex.travel.utils.glide.GlideUtils
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomestayListBannerAdapter constructor(private val context: Context): BaseBannerAdapter<FileInfo>(){

    override fun bindData(holder: BaseViewHolder<FileInfo>, data: FileInfo, position: Int, pageSize: Int) {
        val ivBanner = holder.findViewById<ImageView>(R.id.banner_image)
        GlideUtils.loadImage(context,if(getViewType(position) == 1) data.annexAlias else data.annexUrl,ivBanner)
    }

    override fun getViewType(position: Int): Int {
        return if (mList[position].annexSuffix == "video")  1 else 0
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_business_detail_banner
    }
}
