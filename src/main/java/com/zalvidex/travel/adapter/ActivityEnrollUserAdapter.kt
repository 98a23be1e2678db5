/*
 * Shows a row of circular user head images, one for each string in the list, loaded through
 * GlideUtils.loadUserHead. When showMore is false, the last image has its end margin set to 0.
 */
package com.zalvidex.travel.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.common.widget.CircleImageView
import com.zalvidex.travel.R
import com.zalvidex.travel.utils.glide.GlideUtils

class ActivityEnrollUserAdapter(
    private val showMore: Boolean = false,
    private val mutableList: MutableList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_activity_enroll_user, mutableList) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val headImage = holder.getView<CircleImageView>(R.id.iv_head)
        GlideUtils.loadUserHead(context, item, headImage)
        //设置最后一个是否保留差值.
        if (holder.bindingAdapterPosition == mutableList.size - 1 && !showMore) {
            val layoutParams = headImage.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginEnd = 0
        }
    }
}
