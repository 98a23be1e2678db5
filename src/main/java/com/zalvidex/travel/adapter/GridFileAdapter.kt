/*
 * Binds one attachment tile: the cover is loaded from annexUrl with corner radius 8, and the video
 * marker shows only when annexSuffix equals "video" exactly, so any other or null suffix hides it.
 */
package com.zalvidex.travel.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.FileInfo
import com.zalvidex.travel.utils.glide.GlideUtils

class GridFileAdapter(data: MutableList<FileInfo>) :
    BaseQuickAdapter<FileInfo, BaseViewHolder>(R.layout.item_file_grid_list, data) {

    override fun convert(holder: BaseViewHolder, item: FileInfo) {
        val cover = holder.getView<ImageView>(R.id.cover)
        val videoIcon = holder.getView<ImageView>(R.id.video_icon)
        videoIcon.visibility = if ("video" == item.annexSuffix) View.VISIBLE else View.GONE
        GlideUtils.loadRadiusImage(context, item.annexUrl, cover, 8)
    }
}
