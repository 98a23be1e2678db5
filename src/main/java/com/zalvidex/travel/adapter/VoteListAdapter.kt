/*
 * Binds NoteData items to vote cards showing a cover, the title, the author's avatar and name, the
 * vote count and a toggle label driven by likeSts. Images load through GlideUtils, and the cover
 * path comes from getNoteCover, which depends on trendType.
 */
package com.zalvidex.travel.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.common.widget.CircleImageView
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.NoteData
import com.zalvidex.travel.utils.glide.GlideUtils

class VoteListAdapter(mutableList: MutableList<NoteData>) :
    BaseQuickAdapter<NoteData, BaseViewHolder>(R.layout.item_vote_list, mutableList) {


    override fun convert(holder: BaseViewHolder, item: NoteData) {

        val videoIcon = holder.getView<ImageView>(R.id.video_icon)
        val voteCover = holder.getView<ImageView>(R.id.vote_cover)
        val voteTitle = holder.getView<TextView>(R.id.vote_title)
        val ivHead = holder.getView<CircleImageView>(R.id.iv_head)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val voteNum = holder.getView<TextView>(R.id.vote_num)
        val voteStatus = holder.getView<TextView>(R.id.vote_status)

        // trendType "1" shows the video icon and makes getNoteCover take the cover from annexAlias
        // instead of annexUrl.
        videoIcon.visibility = if (item.trendType == "1") View.VISIBLE else View.GONE
        GlideUtils.loadRadiusImage(context, getNoteCover(item), voteCover, 8)
        voteTitle.text = item.publishTitle
        GlideUtils.loadUserHead(context, item.headImg, ivHead)
        tvName.text = item.nickname
        voteNum.text = "${item.likesNum} 票"

        // likeSts "1" gives the cancel-vote label with isSelected false. Any other value,
        // including null, gives the vote label with isSelected true.
        if (item.likeSts == "1") {
            voteStatus.isSelected = false
            voteStatus.text = "取消投票"
        } else {
            voteStatus.isSelected = true
            voteStatus.text = "投票"
        }

    }

    private fun getNoteCover(params: NoteData): String? {
        // Only the first attachment is used, and an empty annexs list gives a null cover path.
        val annex = if (params.annexs.isNotEmpty()) params.annexs[0] else null
        return if (params.trendType == "1") {
            annex?.annexAlias
        } else {
            annex?.annexUrl
        }
    }

}
