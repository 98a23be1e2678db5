/*
 * Supplies banner pages built from Picture items, each either a video player or a still image.
 * getViewType marks an item as type 1 when annexSuffix is "video". getLayoutId maps type 1 to the
 * video layout and type 0 to the image layout. bindData branches on the same check, so the views
 * it looks up match the inflated layout. Video pages play annexUrl with annexAlias as the cover
 * and have the title, back and fullscreen buttons hidden. Image pages load annexUrl
 * center-cropped.
 */
package com.zalvidex.travel.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.Picture
import com.zalvidex.travel.utils.glide.GlideUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BusinessBannerAdapter(private val context: Context) : BaseBannerAdapter<Picture>() {
    /**
     * This is an exact string comparison, so any other suffix, including null, falls through to
     * type 0.
     */
    override fun getViewType(position: Int) =
        if (mList[position].annexSuffix == "video") 1 else 0

    override fun getLayoutId(viewType: Int) = if (viewType == 0) {
        R.layout.item_business_detail_banner
    } else {
        R.layout.item_business_detail_banner_video
    }

    override fun bindData(holder: BaseViewHolder<Picture>, data: Picture, position: Int, pageSize: Int) {
        // Calling getViewType again ensures this branch uses the same type that chose the layout,
        // so banner_video is only looked up in the video layout.
        if (getViewType(position) == 1) {
            val videoView = holder.findViewById<StandardGSYVideoPlayer>(R.id.banner_video)
            // 设置播放地址
            videoView.setUp(data.annexUrl, true, null, null, "")
            // 设置标题栏可见性、返回键可见性
            videoView.titleTextView.visibility = View.GONE
            videoView.backButton.visibility = View.GONE
            // 设置封面图
            val cover = ImageView(context)
            // A new ImageView is created on every bind to serve as the cover, using the context
            // given to the constructor rather than one taken from the holder.
            GlideUtils.loadImageWithCenterCrop(context, data.annexAlias, cover)
            videoView.thumbImageView = cover
            // 隐藏全屏按钮
            videoView.fullscreenButton.visibility = View.GONE
            // The play tag is the same URL passed to setUp. The play position is the holder's
            // layoutPosition, not the position argument of bindData.
            videoView.setPlayTag(data.annexUrl)
            videoView.setPlayPosition(holder.layoutPosition)
            //尺寸
            videoView.setAutoFullWithSize(true)
            //音频焦点冲突时是否释放
            videoView.setReleaseWhenLossAudio(false)
            //全屏动画
            videoView.setShowFullAnimation(true)
            // 禁用触摸手势控件.
            videoView.setIsTouchWiget(false)
        } else {
            val bannerImage = holder.findViewById<ImageView>(R.id.banner_image)
            GlideUtils.loadImageWithCenterCrop(context, data.annexUrl, bannerImage)
        }
    }
}
