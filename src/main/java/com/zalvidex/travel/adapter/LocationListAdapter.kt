/*
 * Binds a location row with name, address and a rounded cover picture, using a layout chosen by
 * the caller that must contain the three view ids looked up here.
 */
package com.zalvidex.travel.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.LocationInfo
import com.zalvidex.travel.utils.glide.GlideUtils

class LocationListAdapter(layoutId: Int, data: MutableList<LocationInfo>) :
    BaseQuickAdapter<LocationInfo, BaseViewHolder>(layoutId, data) {
    override fun convert(holder: BaseViewHolder, item: LocationInfo) {
       val locationCover= holder.getView<ImageView>(R.id.iv_location_cover)
        val locationName= holder.getView<TextView>(R.id.location_name)
        val locationAddress= holder.getView<TextView>(R.id.location_address)

        locationName.text=item.name
        locationAddress.text=item.address
        val picture = item.picture
        if(picture != null){
            // picture is a comma-separated list and only its first entry is loaded, so
            // "a.jpg,b.jpg" shows a.jpg; when picture is null the loader is still called, with
            // null, instead of being skipped.
            val coverPic:List<String> = picture.split(",")
            if(coverPic.isNotEmpty()){
                GlideUtils.loadRadiusImage(context,coverPic[0],locationCover,4)
            }
        } else GlideUtils.loadRadiusImage(context,null,locationCover,4)
    }
}
