/*
 * Builds a tip dialog with an add button and a close label that cannot be dismissed by touching
 * outside it. Clicks on either view enter onClick, which prepares an AOP join point; the library
 * then calls the real handler through the invoke class. The add button fires the optional
 * ConfirmCallback before dismissing, while the close label only dismisses. Callers configure the
 * dialog through the chained setters before showing it.
 */
package com.zalvidex.travel.utils.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep
import com.flyjingfish.android_aop_annotation.utils.ObjectGetUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.zalvidex.common.BaseDialog
import com.zalvidex.travel.R

class AuthorizeTipDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val mTvAddBtn: TextView
        private val mCloseView: TextView
        private var mCallback: ConfirmCallback? = null

        @SingleClick
        @AopKeep
        override fun onClick(v: View) {
            // The join point is looked up by the invoke class key. A fresh join point gets
            // argument types, parameter names, return type and the InvokeMethod before target and
            // args; later calls only refresh target and args.
            val androidAopJoinPoint: AndroidAopJoinPoint = ObjectGetUtils.getAndroidAopJoinPoint(
                "com_zalvidex_travel_utils_dialog_AuthorizeTipDialog\$Builder\$Invoke0ca959942db36c8245c4b3931717f6a3",
                Builder::class.java, this, "onClick", "onClick\$\$af9a2af3f18bd87522df9e8cc0e06e76\$\$AndroidAOP", false)
            if (androidAopJoinPoint.isInit()) {
                androidAopJoinPoint.setTarget(this)
                androidAopJoinPoint.setArgs(arrayOf<Any?>(v))
            } else {
                androidAopJoinPoint.setCutMatchClassNames(arrayOf<String>())
                androidAopJoinPoint.setArgClasses(arrayOf<Class<*>>(View::class.java))
                androidAopJoinPoint.setParamNames(arrayOf("v"))
                androidAopJoinPoint.setReturnClass(Void.TYPE)
                androidAopJoinPoint.setInvokeMethod(`AuthorizeTipDialog$Builder$Invoke0ca959942db36c8245c4b3931717f6a3`())
                androidAopJoinPoint.setTarget(this)
                androidAopJoinPoint.setArgs(arrayOf<Any?>(v))
            }
            // The real handler runs only through this call, via the InvokeMethod set above.
            androidAopJoinPoint.joinPointExecute(null)
        }

        @AopKeep
        fun `onClick$$af9a2af3f18bd87522df9e8cc0e06e76$$AndroidAOP`(v: View) {
            // Views are compared by identity with the fields bound in init, so clicks on any other
            // view are ignored.
            if (v === mCloseView) {
                dismiss()
            } else if (v === mTvAddBtn) {
                if (mCallback != null) mCallback!!.callback()
                dismiss()
            }
        }

        fun setAddBtnText(text: CharSequence?): Builder {
            mTvAddBtn.text = text
            return this
        }

        fun setConfirmCallback(callback: ConfirmCallback): Builder {
            this.mCallback = callback
            return this
        }

        interface ConfirmCallback {
            fun callback()
        }

        /**
         * Runs before any setter, so setAddBtnText can rely on mTvAddBtn already being bound.
         */
        init {
            setContentView(R.layout.authorize_tip_dialog)
            setAnimStyle(BaseDialog.ANIM_IOS)
            setCanceledOnTouchOutside(false)
            mTvAddBtn = findViewById(R.id.tv_add_btn)
            mCloseView = findViewById(R.id.tv_tip_close)
            setOnClickListener(mTvAddBtn, mCloseView)
        }
    }
}
