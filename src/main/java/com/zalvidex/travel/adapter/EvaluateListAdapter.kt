/*
 * Binds each review to a row showing the reviewer's avatar and name, the text, a score with
 * matching stars, an optional attachment strip and an optional merchant reply. Attachments go to a
 * nested GridFileAdapter laid out by a wrapping flexbox, and a tap opens a preview of all of that
 * review's attachments starting at the tapped index. The isSpot flag set at construction decides
 * whether the room type and check-in line appears.
 */
package com.zalvidex.travel.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.luck.picture.lib.entity.LocalMedia
import com.zalvidex.common.widget.CircleImageView
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.EvaluateListBean
import com.zalvidex.travel.bean.FileInfo
import com.zalvidex.travel.utils.widget.ExpandTextView
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.NoScrollRecyclerView
import com.zalvidex.travel.utils.PictureSelectorUtils
import com.zalvidex.travel.utils.glide.GlideUtils
import java.util.ArrayList

/**
 * isSpot defaults to true, which hides the check-in line on every row; pass false where
 * homeTypeName and checkinTime should be shown.
 */
class EvaluateListAdapter(data: MutableList<EvaluateListBean>, private val isSpot:Boolean = true) :
    BaseQuickAdapter<EvaluateListBean, BaseViewHolder>(
        R.layout.item_evaluate_list,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: EvaluateListBean) {
        val userHead = holder.getView<CircleImageView>(R.id.user_head)
        val userName = holder.getView<TextView>(R.id.user_name)

        val scoreTotal = holder.getView<TextView>(R.id.score_total)
        val evaluationStar = holder.getView<AppCompatRatingBar>(R.id.evaluation_star)
        val replyCard = holder.getView<CardView>(R.id.reply_card)
        val content = holder.getView<TextView>(R.id.content)
        val rvPic = holder.getView<NoScrollRecyclerView>(R.id.rv_pic)
        val checkIn = holder.getView<TextView>(R.id.check_in)
        GlideUtils.loadUserHead(context,item.headImg,userHead)
        userName.text = item.nickname
        content.text = item.content

        val list = item.annexList
        // A new layout manager and adapter are built on every bind, so a recycled row never keeps
        // the previous review's attachments; a null or empty list hides the strip instead.
        if(list!=null && list.isNotEmpty()){
            rvPic.visibility = View.VISIBLE
            val flexboxLayoutManager =  FlexboxLayoutManager(context)
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            rvPic.layoutManager = flexboxLayoutManager
            val listAdapter = GridFileAdapter(list.toMutableList())
            rvPic.adapter=listAdapter
            // The preview list is rebuilt from every annexUrl at tap time in the same order as the
            // grid, so position points at the tapped tile; isFastClick drops rapid repeat taps.
            listAdapter.setOnItemClickListener{adapter, view, position ->
                if(!CommonUtils.isFastClick()){
                    val localList = ArrayList<LocalMedia>()
                    list.forEach {
                        localList.add(LocalMedia.generateHttpAsLocalMedia(it.annexUrl))
                    }
                    if(localList.isNotEmpty()){
                        PictureSelectorUtils.openPreView(context, position ,localList,false)
                    }
                }
            }
        }else rvPic.visibility = View.GONE

        // Null and empty followContent both hide the card; otherwise the text is shown after the
        // fixed reply label.
        if (item.followContent.isNullOrEmpty()) replyCard.visibility = View.GONE
        else {
            replyCard.visibility = View.VISIBLE
            val replyText= holder.getView<ExpandTextView>(R.id.reply_text)
            replyText.setCurrentText("商家回复:" + item.followContent)
        }
        scoreTotal.text = item.evaluate
        // The same evaluate string is shown as text and converted by parseRatingBarStar for the
        // star widget.
        evaluationStar.rating = CommonUtils.parseRatingBarStar(item.evaluate)
        if(this.isSpot){
            checkIn.visibility=View.GONE
        }else{
            checkIn.visibility=View.VISIBLE
            checkIn.text = item.homeTypeName+"|"+item.checkinTime+"入住"
        }
    }
}
