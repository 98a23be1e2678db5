/*
 * Binds top-level comments, each showing an avatar, name, like icon and count, text and an author
 * badge, and nests a NoteSecondCommentAdapter for any replies inside the same row. Like taps, text
 * taps and text long presses all go to one OnPartClickListener. Reply events come back through
 * that same listener, tagged with the reply's index, so the host handles both levels in one place.
 * If the listener is still null when an event fires, the event is dropped.
 */
package com.zalvidex.travel.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.common.widget.CircleImageView
import com.zalvidex.common.widget.IconFontView
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.CommentInfo
import com.zalvidex.travel.utils.NoScrollRecyclerView
import com.zalvidex.travel.utils.glide.GlideUtils

class NoteCommentAdapter(layoutId: Int, mutableList: MutableList<CommentInfo>) :
    BaseQuickAdapter<CommentInfo, BaseViewHolder>(layoutId, mutableList) {
    private var mListener: OnPartClickListener? = null//1点赞 2点击评论 3长按评论

    interface OnPartClickListener {
        /**
         * childPosition is null for events on the top-level comment, and holds the reply's index
         * in its nested list when the event came from a reply.
         */
        fun onClick(type: Int, id: Int, position: Int, childPosition: Int?)
    }

    override fun convert(holder: BaseViewHolder, item: CommentInfo) {
        var iv_head = holder.getView<CircleImageView>(R.id.iv_head)
        var name = holder.getView<TextView>(R.id.name)
        var like = holder.getView<IconFontView>(R.id.like)
        var like_num = holder.getView<TextView>(R.id.like_num)
        var comment_content = holder.getView<TextView>(R.id.comment_content)
        var author_like_label = holder.getView<TextView>(R.id.author_like_label)
        var second_comment_rv = holder.getView<NoScrollRecyclerView>(R.id.second_comment_rv)

        GlideUtils.loadUserHead(context, item.headImg, iv_head)
        name.text = item.userName
        // The glyph and its colour both follow myIsZan, so they stay in step when a recycled row
        // is rebound.
        like.text = if (item.myIsZan) "\ue6f6" else "\ue6f5"
        like.setTextColor(context.getColor(if (item.myIsZan) R.color.color_F13E49 else R.color.color_B4B7BF))
        like.setOnClickListener {
            // bindingAdapterPosition is read when the tap happens, not at bind time, so it follows
            // moves; it is RecyclerView.NO_POSITION if the row has been removed.
            mListener?.onClick(1, item.id, holder.bindingAdapterPosition, null)
        }
        // A null followZanNum shows as 0.
        like_num.text = item.followZanNum?.toString() ?: "0"
        comment_content.text = item.commentContent
        author_like_label.visibility = if (item.authorIsZan) View.VISIBLE else View.GONE
        comment_content.setOnClickListener {
            mListener?.onClick(2, item.id, holder.bindingAdapterPosition, null)
        }
        comment_content.setOnLongClickListener {
            mListener?.onClick(3, item.id, holder.bindingAdapterPosition, null)
            true
        }
        // A null sonFollows hides the reply list, while an empty list still shows it with no rows;
        // a fresh layout manager and child adapter are built on every bind.
        val sons = item.sonFollows
        if (sons != null) {
            second_comment_rv.visibility = View.VISIBLE
            val layoutManager = LinearLayoutManager(context)
            val secondCommentAdapter =
                NoteSecondCommentAdapter(R.layout.item_note_second_comment, sons as MutableList<CommentInfo>)
            second_comment_rv.layoutManager = layoutManager
            second_comment_rv.adapter = secondCommentAdapter
            secondCommentAdapter.setOnPartClickListener(object :
                NoteSecondCommentAdapter.OnPartClickListener {
                override fun onClick(type: Int, id: Int, position: Int) {
                    // Type and id come from the reply, the outer position is the parent row's, and
                    // the reply's own index goes in as childPosition.
                    mListener?.onClick(type, id, holder.bindingAdapterPosition, position)
                }
            })
        } else {
            second_comment_rv.visibility = View.GONE
        }
    }

    fun setOnPartClickListener(listener: OnPartClickListener) {
        this.mListener = listener
    }
}
