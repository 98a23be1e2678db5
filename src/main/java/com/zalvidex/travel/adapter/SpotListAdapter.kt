/*
 * Binds scenic-spot Business items into item_spot_list rows: cover with a video badge from the
 * first picture, name, description, stars derived from the evaluate string by
 * CommonUtils.parseRatingBarStar, review count, distance and an HTML price line built by
 * parsePrice.
 */
package com.zalvidex.travel.adapter

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.Business
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.glide.GlideUtils

/**
 * 旅游景点列表adapter
 */
class SpotListAdapter (
    data: MutableList<Business>
) : BaseQuickAdapter<Business, BaseViewHolder>(R.layout.item_spot_list, data)  {

    override fun convert(holder: BaseViewHolder, item: Business) {
        val cover = holder.getView<ImageView>(R.id.cover)
        val videoIcon = holder.getView<ImageView>(R.id.video_icon)
        val bizName = holder.getView<TextView>(R.id.name)
        val desc = holder.getView<TextView>(R.id.desc)
        val evaluationStar = holder.getView<AppCompatRatingBar>(R.id.evaluation_star)
        val evaluationScore = holder.getView<TextView>(R.id.evaluation_score)
        val evaluationNum = holder.getView<TextView>(R.id.evaluation_num)
        val distance = holder.getView<TextView>(R.id.distance)
        val price = holder.getView<TextView>(R.id.price)
        // With no pictures a null URL is still passed to GlideUtils with radius 8; the badge shows
        // only when the first file's annexSuffix equals "video".
        if(item.pictureList.isEmpty()) {
            // 没有封面
            GlideUtils.loadRadiusImage(context, null, cover, 8)
            videoIcon.visibility = View.GONE
        } else {
            // 如果有多张封面，取第一张
            val fileInfo = item.pictureList[0]
            GlideUtils.loadRadiusImage(context, fileInfo.annexUrl, cover, 8)
            if("video" == fileInfo.annexSuffix) {
                // 视频
                videoIcon.visibility = View.VISIBLE
            } else {
                videoIcon.visibility = View.GONE
            }
        }
        bizName.text = item.name
        desc.text = item.description
        evaluationStar.rating = CommonUtils.parseRatingBarStar(item.evaluate)
        evaluationScore.text = item.evaluate
        // e.g. evaluateNum 12 shows "12 条评价"; zero or less shows "暂无评价".
        evaluationNum.text = if(item.evaluateNum > 0) item.evaluateNum.toString() + " 条评价" else "暂无评价"
        // Null counts as -1, so null, zero and negative distances hide the view; its text is set
        // in every case.
        if ((item.distance ?: -1) <= 0) {
            distance.visibility = View.GONE
        } else {
            distance.visibility = View.VISIBLE
        }
        distance.text = CommonUtils.parseM2Km("距你", item.distance)
        parsePrice(item, price)
    }

    /**
     * needMoney 1 with businessType 2 shows "免费入园". Otherwise type 2 labels a ticket and any other
     * type a package, with the price wrapped in font tags for Html.fromHtml; type 2 with price 50
     * reads "门票 ￥50 起". The two-argument fromHtml needs API 24 or later.
     */
    private fun parsePrice(item: Business, priceText: TextView) {
        // 如果是免费入园的，展示免费入园
         if(item.needMoney == 1 &&
             item.businessType == 2) {
             priceText.text = "免费入园"
         } else {
             val ticketType = if(2 == item.businessType) "门票" else "套餐"
             val price = "<font size='16px' color='#007C80'>" + item.price + "</font>"
             priceText.text = Html.fromHtml(
                 ticketType +
                         " <font color='#007C80'>￥</font>" +
                         price +
                         " 起", Html.FROM_HTML_MODE_LEGACY)
         }
    }
}
