/*
 * Shows an advertisement image dialog built from a TcAdBean. setAdInfo stores the ad id and
 * small-image URL and loads the large image. Clicks pass through the AOP join point in onClick to
 * the real handler. Closing posts a SmallTcAdEvent with the id and small image before dismissing.
 * Tapping the image opens CouponReceiveActivity with the id, then posts the same event and
 * dismisses.
 */
package com.zalvidex.travel.utils.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep
import com.flyjingfish.android_aop_annotation.utils.ObjectGetUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.zalvidex.common.BaseDialog
import com.zalvidex.common.widget.IconFontView
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.SmallTcAdEvent
import com.zalvidex.travel.bean.TcAdBean
import com.zalvidex.travel.ui.common.coupon.CouponReceiveActivity
import com.zalvidex.travel.utils.glide.GlideUtils
import org.greenrobot.eventbus.EventBus

class TcAdDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val mAdIv: ImageView
        private val mCloseView: IconFontView
        /**
         * Null until setAdInfo runs; while it is null, closing posts no SmallTcAdEvent.
         */
        private var adSmallImgUrl: String? = null
        /**
         * Null until setAdInfo runs; while it is null, taps on the image do nothing.
         */
        private var adId: String? = null

        @SingleClick
        @AopKeep
        override fun onClick(v: View) {
            // Same setup as the other dialogs: full configuration only on a fresh join point, then
            // execution through the InvokeMethod.
            val androidAopJoinPoint: AndroidAopJoinPoint = ObjectGetUtils.getAndroidAopJoinPoint(
                "com_zalvidex_travel_utils_dialog_TcAdDialog\$Builder\$Invokebc628219a8fd552cbd296de2a5106e07",
                Builder::class.java, this, "onClick", "onClick\$\$35e747430b38b2dd31f500143dc74e7a\$\$AndroidAOP", false)
            if (androidAopJoinPoint.isInit()) {
                androidAopJoinPoint.setTarget(this)
                androidAopJoinPoint.setArgs(arrayOf<Any?>(v))
            } else {
                androidAopJoinPoint.setCutMatchClassNames(arrayOf<String>())
                androidAopJoinPoint.setArgClasses(arrayOf<Class<*>>(View::class.java))
                androidAopJoinPoint.setParamNames(arrayOf("v"))
                androidAopJoinPoint.setReturnClass(Void.TYPE)
                androidAopJoinPoint.setInvokeMethod(`TcAdDialog$Builder$Invokebc628219a8fd552cbd296de2a5106e07`())
                androidAopJoinPoint.setTarget(this)
                androidAopJoinPoint.setArgs(arrayOf<Any?>(v))
            }
            androidAopJoinPoint.joinPointExecute(null)
        }

        @AopKeep
        fun `onClick$$35e747430b38b2dd31f500143dc74e7a$$AndroidAOP`(v: View) {
            if (v === mCloseView) {
                // The event is posted only when a small image URL exists; an ad without one just
                // dismisses.
                adSmallImgUrl?.let { EventBus.getDefault().post(SmallTcAdEvent(adId, it)) }
                dismiss()
            } else if (v === mAdIv) {
                if (adId != null) {
                    val intent = Intent(getContext(), CouponReceiveActivity::class.java)
                    intent.putExtra("adId", adId)
                    startActivity(intent)

                    adSmallImgUrl?.let { EventBus.getDefault().post(SmallTcAdEvent(adId, it)) }
                    dismiss()
                }
            }
        }

        fun setAdInfo(adInfo: TcAdBean): Builder {
            // toString always yields a non-null String, so adId is set after this call and image
            // taps become active.
            adId = adInfo.id.toString()
            adSmallImgUrl = adInfo.imgUrlSmall
            GlideUtils.loadImage(getContext(), adInfo.imgUrl, mAdIv)
            return this
        }

        init {
            setContentView(R.layout.tc_ad_dialog)
            setAnimStyle(BaseDialog.ANIM_IOS)
            setCanceledOnTouchOutside(false)
            mAdIv = findViewById(R.id.ad_iv)
            mCloseView = findViewById(R.id.dialog_close)
            setOnClickListener(mAdIv, mCloseView)
        }
    }
}
