/*
 * Shows detail media as a list of image and video rows built from Picture items.
 * BaseMultiItemQuickAdapter chooses the row layout from each item's type, and convert branches on
 * holder.itemViewType. Image rows load annexUrl. Video rows set up a GSY player with annexUrl as
 * the source, annexAlias as the thumbnail, and the title and back buttons hidden. The fullscreen
 * button of a video row opens the player in window fullscreen.
 */
package com.zalvidex.travel.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.Picture
import com.zalvidex.travel.utils.glide.GlideUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * @desc 房源详情图片 Adapter
 */
class BusinessDetailImageAdapter(mutableList: MutableList<Picture>) :
    BaseMultiItemQuickAdapter<Picture, BaseViewHolder>(mutableList) {

    init {
        // Type 0 is mapped to the image layout and type 1 to the video layout. The when in convert
        // handles only these two values.
        addItemType(0, R.layout.item_business_detail_image)
        addItemType(1, R.layout.item_business_detail_video)
    }

    override fun convert(holder: BaseViewHolder, item: Picture) {
        // Any other itemViewType falls through without binding anything.
        when (holder.itemViewType) {
            0 -> {
                GlideUtils.loadImage(context, item.annexUrl, holder.getView<ImageView>(R.id.detail_iv))
            }
            1 -> {
                val videoView = holder.getView<StandardGSYVideoPlayer>(R.id.detail_video).apply {
                    val sectionUrl = item.annexUrl
                    // An empty title is passed to setUp, and the title view is hidden a few lines
                    // later.
                    val title: String? = ""
                    setUp(sectionUrl, true, null, null, title)
                    // Inside apply, this refers to the player, so the adapter's context is
                    // qualified explicitly for the thumbnail view and the image load.
                    val imageView = ImageView(this@BusinessDetailImageAdapter.context)
                    GlideUtils.loadImage(this@BusinessDetailImageAdapter.context, item.annexAlias, imageView)
                    setThumbImageView(imageView)
                    titleTextView.visibility = View.GONE
                    backButton.visibility = View.GONE

                    fullscreenButton.setOnClickListener {
                        // The click calls startWindowFullscreen with the adapter's context and the
                        // flags false and true.
                        startWindowFullscreen(this@BusinessDetailImageAdapter.context, false, true)
                    }
                    setPlayTag(item.annexUrl)
                    // Here the position is bindingAdapterPosition, while BusinessBannerAdapter
                    // uses layoutPosition.
                    setPlayPosition(holder.bindingAdapterPosition)
                    //尺寸
                    this.setAutoFullWithSize(true)
                    //音频焦点冲突时是否释放
                    this.setReleaseWhenLossAudio(false)
                    //全屏动画
                    this.setShowFullAnimation(true)
                    // 禁用触摸手势控件.
                    this.setIsTouchWiget(false)
                }
            }
        }
    }
}
