/*
 * Shows a floating ad image that does nothing until a SmallTcAdEvent carrying an image arrives
 * through EventBus. That event stores the ad id, loads the image into floatIv and makes it
 * visible. Tapping the image then opens CouponReceiveActivity with the stored id as "adId". The
 * subscription starts in initData and ends in onDestroy.
 */
package com.zalvidex.travel.ui.home.ad

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.zalvidex.travel.BaseFragment
import com.zalvidex.travel.bean.SmallTcAdEvent
import com.zalvidex.travel.databinding.FragmentFloatAdBinding
import com.zalvidex.travel.ui.common.coupon.CouponReceiveActivity
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.glide.GlideUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FloatAdFragment : BaseFragment<FragmentFloatAdBinding>() {

    /**
     * Stays null until an event with an image arrives; until then a tap on floatIv does nothing.
     */
    private var adId: String? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentFloatAdBinding.inflate(layoutInflater)

    override fun initData() {
        EventBus.getDefault().register(this)
        setOnClickListener(binding.floatIv)
    }

    @SingleClick
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            binding.floatIv -> {
                adId?.let {
                    val intent = Intent(context, CouponReceiveActivity::class.java)
                    intent.putExtra("adId", it)
                    startActivity(intent)
                }
            }
        }

    }

    /**
     * Delivered on the main thread because the handler updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SmallTcAdEvent) {
        // An event without an image is ignored completely, and its adId is not stored.
        event.adImg?.let {
            adId = event.adId
            GlideUtils.loadImage(context, it, binding.floatIv)
            CommonUtils.showViews(binding.floatIv)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
