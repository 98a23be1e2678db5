/*
 * Builds a consent dialog whose body text holds two tappable links and whose two buttons report
 * the user's answer. The init block lays out the views and builds the linked text through
 * buildContent and appendLink. It also hands both buttons to the base builder, and onClick
 * compares against those buttons. The listener from setAgreementListener is read only when a link
 * or button is tapped, so it can be set after construction. Until it is set, the privacy link does
 * nothing and the buttons only close the dialog.
 */
package com.zalvidex.travel.utils.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.zalvidex.common.BaseDialog
import com.zalvidex.travel.R
import com.zalvidex.travel.common.Constants
import com.zalvidex.travel.ui.welcome.AgreementActivity

/**
 * The consent dialog shown before first use: its text links to the user agreement and the privacy
 * policy; it closes only through agree or exit.
 */
class AgreementDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val mAgreeView: TextView
        private val mExitView: TextView
        private var mListener: AgreementClickListener? = null

        init {
            setContentView(R.layout.agreement_dialog)
            setAnimStyle(BaseDialog.ANIM_IOS)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            findViewById<TextView>(R.id.txt_title).text = "用户协议与隐私政策"
            val contentView: TextView = findViewById(R.id.auto_content)
            contentView.text = buildContent()
            // Without LinkMovementMethod the ClickableSpans would still be drawn, but taps on them
            // would never reach their onClick.
            contentView.movementMethod = LinkMovementMethod.getInstance()
            mAgreeView = findViewById(R.id.tv_agreed_agreement)
            mExitView = findViewById(R.id.tv_exit_app)
            mAgreeView.text = "同意"
            mExitView.text = "不同意"
            // Both views are given to the base builder, and onClick below tells them apart by
            // identity.
            setOnClickListener(mAgreeView, mExitView)
        }

        private fun buildContent(): CharSequence {
            val builder = SpannableStringBuilder("感谢您使用本应用！我们非常重视您的个人信息和隐私保护。在使用前，请您仔细阅读")
            appendLink(builder, "《用户协议》") {
                // The user agreement link opens its page directly. Only the privacy link goes
                // through the listener.
                AgreementActivity.startAgreementActivity(getContext(), "用户协议", Constants.HY_AGREEMENT)
            }
            builder.append("和")
            appendLink(builder, "《隐私政策》") { mListener?.lookProtocol() }
            builder.append("，了解我们如何收集、使用和保护您的信息。点击“同意”即表示您已阅读并同意上述协议。")
            return builder
        }

        /**
         * Makes only the newly appended text clickable. start is taken before the append, so the
         * span runs from there to the new end. EXCLUSIVE_EXCLUSIVE keeps text appended later, such
         * as the following 和, outside the link.
         */
        private fun appendLink(builder: SpannableStringBuilder, text: String, onClick: () -> Unit) {
            val start = builder.length
            builder.append(text)
            // The colour is looked up once per link and captured by the span.
            val color = getContext().getColor(R.color.app_main_color)
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick()

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    // ClickableSpan underlines by default. Turning that off leaves the colour as
                    // the only sign of a link.
                    ds.isUnderlineText = false
                }
            }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        fun setAgreementListener(listener: AgreementClickListener): Builder {
            mListener = listener
            return this
        }

        override fun onClick(v: View) {
            if (v === mAgreeView) {
                // Dismissing first means both listener methods always run with the dialog already
                // closed.
                dismiss()
                mListener?.agree()
            } else if (v === mExitView) {
                dismiss()
                mListener?.exitApp()
            }
        }
    }

    interface AgreementClickListener {
        fun agree()

        fun exitApp()

        /**
         * The privacy policy link was tapped.
         */
        fun lookProtocol()
    }
}
