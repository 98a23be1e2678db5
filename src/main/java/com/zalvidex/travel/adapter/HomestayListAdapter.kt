/*
 * Binds each business to a card with a swipeable picture banner, name, description, score, review
 * and favourite counts, and price. The banner is built with HomestayListBannerAdapter over
 * pictureList, and a page-change callback keeps the page counter current. Taps on a banner page,
 * or on the picture frame when there are no pictures, go to the one OnItemPageClick registered
 * through setOnItemPageClick.
 */
package com.zalvidex.travel.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.Business
import com.zalvidex.travel.bean.FileInfo
import com.zhpan.bannerview.BannerViewPager

class HomestayListAdapter(data: MutableList<Business>) :
    BaseQuickAdapter<Business, BaseViewHolder>(R.layout.item_homestay_list, data) {

    /**
     * Null until setOnItemPageClick is called; taps before then do nothing.
     */
    private var mListener: OnItemPageClick? = null
    override fun convert(holder: BaseViewHolder, item: Business) {

        val bannerVp = holder.getView<BannerViewPager<FileInfo>>(R.id.homestay_iv)
        val name = holder.getView<TextView>(R.id.name)
        val description = holder.getView<TextView>(R.id.desc)
        val score = holder.getView<TextView>(R.id.evaluate_score)
        val evaluateNum = holder.getView<TextView>(R.id.evaluate_num)
        val collectNum = holder.getView<TextView>(R.id.collect_num)
        val price = holder.getView<TextView>(R.id.price)
        val flPic = holder.getView<FrameLayout>(R.id.banner_fm)
        val bannerBottom = holder.getView<LinearLayout>(R.id.banner_bottom)
        val videoIcon = holder.getView<ImageView>(R.id.video_icon)
        val current = holder.getView<TextView>(R.id.current_banner)
        val total = holder.getView<TextView>(R.id.banner_total)

        if (item.pictureList.isNotEmpty()) {
            val file = item.pictureList[0]
            bannerBottom.visibility = View.VISIBLE
            bannerVp.visibility = View.VISIBLE
            // Only the first picture decides the video marker, and it is not updated as the user
            // swipes.
            videoIcon.visibility = if (file.annexSuffix == "video") View.VISIBLE else View.GONE
            // Read together with current: with five pictures, total shows "/5" and on the second
            // page current shows "2", giving 2/5.
            total.text = "/"+item.pictureList.size

            //初始化banner
            bannerVp.setAutoPlay(false)
                .setIndicatorSliderColor(
                    context!!.getColor(R.color.color_transparent),
                    context.getColor(R.color.color_transparent)
                )
                .setAdapter(HomestayListBannerAdapter(context))
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        current.text = (position + 1).toString()
                    }
                })
                .setOnPageClickListener { clickedView: View?, position: Int ->
                    mListener?.click(holder.bindingAdapterPosition)
                }
                .create(item.pictureList)
        } else {
            bannerBottom.visibility = View.GONE
            bannerVp.visibility = View.GONE
            // With no pictures the whole picture frame takes the tap in place of the hidden
            // banner.
            flPic.setOnClickListener{
                mListener?.click(holder.bindingAdapterPosition)
            }
        }


        name.text=item.name
        description.text=item.description?:""
        score.text=item.evaluate
        // An evaluateNum of 3 gives "3 条评价"; zero or a negative count shows the no-reviews text.
        evaluateNum.text= if (item.evaluateNum>0) "${item.evaluateNum} 条评价" else "暂无评价"
        collectNum.text= "${item.collectNum}收藏"
        price.text=item.price.toString()
    }

    fun setOnItemPageClick(click:OnItemPageClick){
        mListener=click
    }
    interface OnItemPageClick {
        fun click(itemPosition:Int)
    }
}
