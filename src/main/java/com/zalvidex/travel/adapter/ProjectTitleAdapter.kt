/*
 * Fills each row of the caller-supplied layout with the item's name and image resource. The layout
 * needs an ImageView with id icon and a TextView with id name.
 */
package com.zalvidex.travel.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.ProjectItemBean

class ProjectTitleAdapter(layoutId: Int, mutableList: MutableList<ProjectItemBean>) :
    BaseQuickAdapter<ProjectItemBean, BaseViewHolder>(layoutId, mutableList) {

    override fun convert(holder: BaseViewHolder, item: ProjectItemBean) {
        val icon = holder.getView<ImageView>(R.id.icon)
        val name = holder.getView<TextView>(R.id.name)
        name.text = item.name
        icon.setImageResource(item.res)
    }
}
