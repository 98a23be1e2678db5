/*
 * Binds note activity notifications, each showing who acted, an action phrase with the time, the
 * note cover, an unread dot and, for fromType 2 or 3, comment text with a like icon. fromType
 * chooses both the phrase, through getOperateType, and whether the comment area is shown. Every
 * branch sets visibility explicitly, so recycled rows carry no stale state.
 */
package com.zalvidex.travel.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.common.widget.CircleImageView
import com.zalvidex.common.widget.IconFontView
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.NoteTrendsBean
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.glide.GlideUtils

class NoteTrendsAdapter( mutableList: MutableList<NoteTrendsBean>) :
    BaseQuickAdapter<NoteTrendsBean, BaseViewHolder>(R.layout.item_note_trends_list, mutableList) {
    override fun convert(holder: BaseViewHolder, item: NoteTrendsBean) {
        var iv_head = holder.getView<CircleImageView>(R.id.iv_head)
        var user_name = holder.getView<TextView>(R.id.user_name)
        var operate_time = holder.getView<TextView>(R.id.operate_content_time)
        var reply_content = holder.getView<TextView>(R.id.reply_content)
        var operate_ll = holder.getView<LinearLayout>(R.id.operate_ll)
        var zan_icon = holder.getView<IconFontView>(R.id.zan_icon)
        var note_cover = holder.getView<ImageView>(R.id.note_cover)
        var status_dot = holder.getView<IconFontView>(R.id.status_dot)
        GlideUtils.loadUserHead(context, item.addUserHeadImg, iv_head)
        GlideUtils.loadRadiusImage(context,item.fromTrendImg,note_cover, 2)
        user_name.text = item.addUserName
        operate_time.text = getOperateType(item.fromType, item.addTimeStr)
        // Only fromType "2" and "3" show the comment text; any other value, including null, hides
        // both the text and the like row.
        if (item.fromType == "2" || item.fromType == "3") {
            CommonUtils.showViews(reply_content)
            // If either formCommentSts or thisUfDelSts is "1", the like row is hidden and a fixed
            // notice replaces the content.
            if (item.formCommentSts == "1" || item.thisUfDelSts == "1") {
                CommonUtils.hideViews(operate_ll)
                reply_content.text = "该评论已删除"
            } else {
                // Only myIslikeSts "1" gets the red colour and the first glyph; null or any other
                // value gets the grey colour and the other glyph.
                zan_icon.setTextColor(context.getColor(if (item.myIslikeSts == "1") R.color.color_F13E49 else R.color.color_555761))
                zan_icon.text = if (item.myIslikeSts == "1") "\ue6f6" else "\ue6f5"
                CommonUtils.showViews(operate_ll)
                reply_content.text = item.content
            }
        } else {
            CommonUtils.hideViews(reply_content, operate_ll)
        }
        // The dot shows only for isRead "0"; null or any other value hides it.
        status_dot.visibility = if (item.isRead == "0") View.VISIBLE else View.GONE
    }

    /**
     * Maps fromType "1" to "4" to a fixed phrase and anything else to an empty string, then
     * appends the time after two spaces; e.g. type "5" with time "10:30" yields two spaces then
     * "10:30", and a null addTimeStr is rendered as the text null.
     */
    private fun getOperateType(type: String?, addTimeStr: String?): String {
        val operate_type = when (type) {
            "1" -> {
                "赞了你的笔记"
            }

            "2" -> {
                "评论了你的笔记"
            }

            "3" -> {
                "回复了你的评论"
            }

            "4" -> {
                "赞了你的评论"
            }

            else -> {
                ""
            }
        }
        return "$operate_type  $addTimeStr"
    }
}
