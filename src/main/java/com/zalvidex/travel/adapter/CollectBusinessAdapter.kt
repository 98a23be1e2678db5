/*
 * Binds one favourited business per row of the layout the caller passes in. Each row gets a cover
 * image derived from item.picture by getStringListCover, the name, an optional description, and
 * either a price block or a free-entry label. Which of the price block and the free label shows
 * depends on price and businessType together, as traced in convert.
 */
package com.zalvidex.travel.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.CollectBusinessItem
import com.zalvidex.travel.utils.CommonUtils.getStringListCover
import com.zalvidex.travel.utils.CommonUtils.hideViews
import com.zalvidex.travel.utils.CommonUtils.showViews
import com.zalvidex.travel.utils.glide.GlideUtils.loadImage

//收藏商家适配器
class CollectBusinessAdapter(layoutId: Int, list: MutableList<CollectBusinessItem>) :
    BaseQuickAdapter<CollectBusinessItem, BaseViewHolder>(layoutId, list) {

    override fun convert(holder: BaseViewHolder, item: CollectBusinessItem) {
        val businessImg = holder.getView<ImageView>(R.id.business_iv)
        val businessName = holder.getView<TextView>(R.id.business_name)
        val businessDesc = holder.getView<TextView>(R.id.business_desc)
        val priceLayout = holder.getView<LinearLayout>(R.id.ll_price)
        val priceTv = holder.getView<TextView>(R.id.price)
        val freeTv = holder.getView<TextView>(R.id.free_enter)

        loadImage(context, getStringListCover(item.picture), businessImg)
        businessName.text = item.name
        //描述是否有值
        val desc = item.description
        // A null or empty description hides the view, so no blank text line is left.
        if (desc.isNullOrEmpty()) {
            hideViews(businessDesc)
        } else {
            showViews(businessDesc)
            businessDesc.text = item.description
        }

        // With no price, types 2 and 3 show only the free label, and every other type shows the
        // price block with "0". For example, businessType 1 with a null price renders 0.
        if (item.price == null) {
            if (item.businessType == 2 || item.businessType == 3) {
                hideViews(priceLayout)
                showViews(freeTv)
            } else {
                showViews(priceLayout)
                hideViews(freeTv)
                priceTv.text = "0"
            }
        } else {
            // With a price, types 1 and 4 always show it, and types 2 and 3 show it unless
            // needMoney is 1. For example, type 3 with needMoney 0 and price 50 renders "50".
            if (item.businessType == 1 || item.businessType == 4 || ((item.businessType == 2 || item.businessType == 3) && item.needMoney != 1)) {
                showViews(priceLayout)
                hideViews(freeTv)
                priceTv.text = item.price.toString()
            } else {
                // For types 2 and 3, reaching this branch means needMoney is 1, so the free label
                // takes the place of the price.
                if (item.businessType == 2 || item.businessType == 3) {
                    hideViews(priceLayout)
                    showViews(freeTv)
                }
            }
        }
    }
}
