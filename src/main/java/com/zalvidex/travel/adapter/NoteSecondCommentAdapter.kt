/*
 * Binds reply comments inside a parent comment row, using the same avatar, name, like, count, text
 * and author-badge layout as top-level comments. Like taps, text taps and text long presses are
 * reported through OnPartClickListener as type codes 1, 2 and 3, with the reply's own position.
 * NoteCommentAdapter registers a listener that adds the parent row's position before passing each
 * event on.
 */
package com.zalvidex.travel.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.common.widget.CircleImageView
import com.zalvidex.common.widget.IconFontView
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.CommentInfo
import com.zalvidex.travel.utils.glide.GlideUtils

class NoteSecondCommentAdapter(layoutId: Int, mutableList: MutableList<CommentInfo>) :
    BaseQuickAdapter<CommentInfo, BaseViewHolder>(layoutId, mutableList) {
    /**
     * Null until setOnPartClickListener is called; any event raised before then is dropped.
     */
    private var mListener: OnPartClickListener? = null
    override fun convert(holder: BaseViewHolder, item: CommentInfo) {
        var iv_head = holder.getView<CircleImageView>(R.id.iv_head)
        var name = holder.getView<TextView>(R.id.name)
        var iCon = holder.getView<IconFontView>(R.id.second_like)
        var second_like_num = holder.getView<TextView>(R.id.second_like_num)
        var second_comment_content = holder.getView<TextView>(R.id.second_comment_content)
        var author_like_label = holder.getView<TextView>(R.id.author_like_label)

        GlideUtils.loadUserHead(context, item.headImg, iv_head)
        name.text = item.userName
        iCon.text = if (item.myIsZan) "\ue6f6" else "\ue6f5"
        iCon.setTextColor(context.getColor(if (item.myIsZan) R.color.color_F13E49 else R.color.color_B4B7BF))
        iCon.setOnClickListener {
            mListener?.onClick(1, item.id, holder.bindingAdapterPosition)
        }
        // A null followZanNum shows as 0.
        second_like_num.text = item.followZanNum?.toString() ?: "0"
        second_comment_content.text = item.commentContent
        author_like_label.visibility = if (item.authorIsZan) View.VISIBLE else View.GONE
        second_comment_content.setOnClickListener {
            mListener?.onClick(2, item.id, holder.bindingAdapterPosition)
        }
        second_comment_content.setOnLongClickListener {
            mListener?.onClick(3, item.id, holder.bindingAdapterPosition)
            // Returning true consumes the long press, so no ordinary click fires for the same
            // touch.
            true
        }
    }

    fun setOnPartClickListener(listener: OnPartClickListener) {
        this.mListener = listener
    }

    interface OnPartClickListener {
        /**
         * position is this reply's index in its own list, read at event time via
         * bindingAdapterPosition.
         */
        fun onClick(type: Int, id: Int, position: Int)
    }
}
