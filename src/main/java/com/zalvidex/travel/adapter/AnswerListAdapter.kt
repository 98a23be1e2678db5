/*
 * Binds question and answer entries: content, time, and an avatar and name taken from userName.
 * userName holds both values in one comma-separated string, with the name first and the head image
 * second. service_card is visible only when userType is 2 and gone for every other value,
 * including null. The layout id comes from the caller, so that layout must contain every view id
 * read in convert.
 */
package com.zalvidex.travel.adapter

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.common.widget.CircleImageView
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.BusinessHomestayQuestion
import com.zalvidex.travel.utils.glide.GlideUtils

class AnswerListAdapter(
    layoutId: Int,
    mutableList: MutableList<BusinessHomestayQuestion>
) : BaseQuickAdapter<BusinessHomestayQuestion, BaseViewHolder>(layoutId, mutableList) {

    override fun convert(holder: BaseViewHolder, item: BusinessHomestayQuestion) {
        val head = holder.getView<CircleImageView>(R.id.answer_head)
        val name = holder.getView<TextView>(R.id.answer_name)
        val card = holder.getView<CardView>(R.id.service_card)
        val content = holder.getView<TextView>(R.id.answer_content)
        val time = holder.getView<TextView>(R.id.answer_time)
        content.text = item.content
        if (item.userType == 2) {
            card.visibility = View.VISIBLE
        } else {
            card.visibility = View.GONE
        }
        time.text = item.addTime
        item.userName?.let {
            // For example, "Wang,head.png" splits into the name "Wang" and the head "head.png". A
            // value with no comma, or with more than one, does not split into exactly 2 parts, so
            // that row's head and name are left as they were.
            val split = it.split(",")
            if (split.size == 2) {
                GlideUtils.loadUserHead(context, split[1], head)
                name.text = split[0]
            }
        }
    }
}
