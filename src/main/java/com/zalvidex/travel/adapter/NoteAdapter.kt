/*
 * Binds each note to a card with a cover sized by its shape, a video marker, landmark, title,
 * author and like state, and adds load-more paging through the library's load-more module. When
 * isSelf is true the card also shows the approval state and an edit icon. Taps on the like and
 * edit icons are reported through one OnPartClickListener with a type code and row position,
 * leaving the actual work to the caller.
 */
package com.zalvidex.travel.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.common.widget.CircleImageView
import com.zalvidex.common.widget.IconFontView
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.Annex
import com.zalvidex.travel.bean.NoteData
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.glide.GlideUtils

/**
 * isSelf defaults to false, which hides the edit icon and approval badge on every row.
 */
class NoteAdapter(layoutId: Int, listData: MutableList<NoteData>, private val isSelf: Boolean = false) :
    BaseQuickAdapter<NoteData, BaseViewHolder>(layoutId, listData), LoadMoreModule {

    private var mListener:OnPartClickListener?=null

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: NoteData) {

        val approveCard = holder.getView<CardView>(R.id.approve_card)
        val approveSts = holder.getView<TextView>(R.id.approve_sts)


        val notePoster = holder.getView<ImageView>(R.id.note_poster)
        val noteTypeIcon = holder.getView<ImageView>(R.id.video_icon)
        val editIcon = holder.getView<ImageView>(R.id.edit_icon)
        val address = holder.getView<TextView>(R.id.address)
        val title = holder.getView<TextView>(R.id.title)
        val head = holder.getView<CircleImageView>(R.id.iv_head)
        val nickName = holder.getView<TextView>(R.id.name)
        val like = holder.getView<IconFontView>(R.id.like)
        val likesNum = holder.getView<TextView>(R.id.like_num)

        // 获取攻略封面
        loadCover(item.trendType,getNoteCover(item) , notePoster)

        //如果是视频类型则显示视频标记
        noteTypeIcon.visibility =
            if (item.trendType == "1") View.VISIBLE else View.GONE

        address.text = item.landmarkName
        title.text = item.publishTitle
        GlideUtils.loadUserHead(context,item.headImg,head)
        nickName.text = item.nickname

        // likeSts "0" selects the first glyph in grey; any other value, null included, selects the
        // second glyph in red.
        like.text = if ("0" == item.likeSts) "\ue6f5" else "\ue6f6"
        like.setTextColor( context.getColor(if ("0" == item.likeSts) R.color.color_B4B7BF else R.color.color_F13E49))

        like.setOnClickListener {
            // Type 1 marks a like tap; layoutPosition is read at tap time, not at bind time.
            mListener?.onClick(1,holder.layoutPosition,like)
        }

        likesNum.text = item.likesNum.toString()

        if(isSelf){
            // "0" shows the under-review badge and hides editing; "-1" shows the rejected badge
            // with editing allowed; any other value hides the badge and allows editing.
            if(item.approveSts=="0"){
                editIcon.visibility = View.GONE
                approveCard.visibility=View.VISIBLE
                approveCard.setCardBackgroundColor(context.getColor(R.color.color_3468FE))
                approveSts.text="审核中"
            }else {

                editIcon.visibility = View.VISIBLE
                editIcon.setOnClickListener{
                    mListener?.onClick(2,holder.layoutPosition,editIcon)
                }
                if("-1"==item.approveSts){
                    approveCard.visibility=View.VISIBLE
                    approveCard.setCardBackgroundColor(context.getColor(R.color.color_ff9d3c))
                    approveSts.text="未通过"
                }else{
                    approveCard.visibility=View.GONE
                }
            }
        }else{
            editIcon.visibility=View.GONE
            approveCard.visibility=View.GONE
        }
    }

    /**
     * Only the first annex is used as the cover; with no annexes this returns null and loadCover
     * clears the image.
     */
    private fun getNoteCover(params: NoteData):Annex? =  if(params.annexs.isNotEmpty()) params.annexs[0] else null

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
    /**
     * 获取封面
     */
    private fun loadCover(trendType:String?,item: Annex?, imageView: ImageView) {
        // Clearing matters because rows are recycled: without it a note with no annex would keep
        // the previous note's cover.
        if (item == null) Glide.with(context).clear(imageView)
        item?.let {
            //封面宽高
            val px = CommonUtils.dp2px(16f)
            // Two columns share the screen width less a 16dp margin; a cover taller than wide gets
            // height w times 1.3333334, so w = 516 gives 688, while any other annex, including one
            // with null sizes, is square.
            val w = (CommonUtils.getScreenWidth() - px) / 2
            val h = if(item.annexHeight?:0 > item.annexWidth?:0) (w * 1.3333334F).toInt() else w.toInt()
            GlideUtils.loadNoteCoverImage(
                context,
                if ("1" == trendType)
                    item.annexAlias
                else item.annexUrl,
                imageView, w, h, px
            )
        }
    }
    /**
     * In this adapter type is 1 for the like icon and 2 for the edit icon.
     */
    interface OnPartClickListener{
        fun onClick(type:Int, position:Int,view:View)
    }

    fun setOnPartClickListener(listener:OnPartClickListener){
        this.mListener=listener
    }
}
