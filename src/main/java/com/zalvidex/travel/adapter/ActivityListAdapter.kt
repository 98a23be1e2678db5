/*
 * Binds activity cards with a cover, name, optional enroll count, optional enrollment number, time
 * range and a status area. The radius passed to the constructor sets both the card's corner radius
 * and the first two corner values of the cover image. isSelf is set through setSelf and chooses
 * between two status layouts. When it is true, enroll_status is shown unless state is 4, which
 * switches to an "activity has ended" label. When it is false, enroll_status stays hidden and the
 * label comes from CommonUtils.getActivityStatus.
 */
package com.zalvidex.travel.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.ActivityListBean
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.glide.GlideUtils

/**
 * @describe:活动列表
 */
class ActivityListAdapter(
    private val radius: Int = 0, mutableList: MutableList<ActivityListBean>
) : BaseQuickAdapter<ActivityListBean, BaseViewHolder>(
    R.layout.item_activity_list, mutableList
) {

    /**
     * Defaults to false and is read on every convert call, so setSelf only affects rows bound
     * after it is called.
     */
    private var isSelf = false
    fun setSelf(self: Boolean) { isSelf = self }

    override fun convert(holder: BaseViewHolder, item: ActivityListBean) {
        val parentCard = holder.getView<CardView>(R.id.parent_card)
        val cover = holder.getView<ImageView>(R.id.iv_cover)
        val enrollNumLayout = holder.getView<LinearLayout>(R.id.ll_enroll_num)
        val enrollNum = holder.getView<TextView>(R.id.enroll_num)
        val name = holder.getView<TextView>(R.id.name)
        val tvTime = holder.getView<TextView>(R.id.time)
        val tvIdCard = holder.getView<TextView>(R.id.enroll_id_card)
        val activityStatus = holder.getView<TextView>(R.id.activity_status)
        val enrollStatus = holder.getView<LinearLayout>(R.id.enroll_status)
        parentCard.radius = radius.toFloat()
        // Only the first picture is used as the cover. A null or empty pictures list passes null
        // to the image loader.
        val coverStr = if (!item.pictures.isNullOrEmpty()) {
            item.pictures!![0]
        } else {
            null
        }
        // The radius fills the first two corner arguments and 0 fills the last two. For example,
        // radius 8 gives 8F, 8F, 0F, 0F.
        GlideUtils.loadRadiusImage(context, coverStr, cover, radius.toFloat(), radius.toFloat(), 0F, 0F)
        name.text = item.name
        // When showNumCount is false, the count block is hidden no matter what numberCount holds.
        if (item.showNumCount) {
            enrollNum.text = item.numberCount.toString()
            CommonUtils.showViews(enrollNumLayout)
        } else CommonUtils.hideViews(enrollNumLayout)

        // The enrollment number is prefixed with "报名号:". A null or empty enterNum hides the view.
        if (!item.enterNum.isNullOrEmpty()) {
            tvIdCard.text = "报名号:" + item.enterNum
            CommonUtils.showViews(tvIdCard)
        } else CommonUtils.hideViews(tvIdCard)

        tvTime.text = "活动时间:" + item.start + " - " + item.end
        if (isSelf) {
            // A null state and any state other than 4 both show enroll_status and hide the status
            // label.
            if (item.state == null || item.state != 4) {
                CommonUtils.hideViews(activityStatus)
                CommonUtils.showViews(enrollStatus)
            } else {
                CommonUtils.hideViews(enrollStatus)
                CommonUtils.showViews(activityStatus)
                activityStatus.text = "活动已结束"
            }
        } else {
            CommonUtils.hideViews(enrollStatus)
            // The status comes from state, free and price together. An empty statusStr hides the
            // label. Otherwise the text is shown, and enable is copied to the label's isEnabled.
            val status = CommonUtils.getActivityStatus(item.state, item.free, item.price)
            if (status.statusStr.isEmpty()) {
                CommonUtils.hideViews(activityStatus)
            } else {
                activityStatus.text = status.statusStr
                activityStatus.isEnabled = status.enable
                CommonUtils.showViews(activityStatus)
            }
        }
    }
}
