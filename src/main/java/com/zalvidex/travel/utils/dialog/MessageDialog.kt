/*
 * Builds a two-button confirm dialog on a shared dialog layout, inflating its own message view
 * into that layout's container. Every setter writes straight to a view and returns the builder, so
 * setters can be chained in any order after construction. A tap on either button goes through
 * onClick, which closes the dialog and then calls the matching OnListener method. onCancel has an
 * empty default, so callers that only care about confirmation implement a single method.
 */
package com.zalvidex.travel.utils.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.zalvidex.common.BaseDialog
import com.zalvidex.travel.R

/**
 * A confirm dialog: an optional title, a message, and cancel and confirm buttons. Either button
 * closes it and then tells the listener.
 */
class MessageDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val mTitleView: TextView
        private val mMessageView: TextView
        private val mCancelView: TextView
        private val mConfirmView: TextView
        private var mListener: OnListener? = null

        init {
            setContentView(R.layout.ui_dialog)
            setAnimStyle(BaseDialog.ANIM_IOS)
            mTitleView = findViewById(R.id.tv_ui_title)
            mCancelView = findViewById(R.id.tv_ui_cancel)
            mConfirmView = findViewById(R.id.tv_ui_confirm)
            // The message layout fills the common dialog's content area.
            val container: ViewGroup = findViewById(R.id.ll_ui_container)
            mMessageView = LayoutInflater.from(context)
                .inflate(R.layout.message_dialog, container, false) as TextView
            container.addView(mMessageView)
            // The title shows only once one is set.
            mTitleView.visibility = View.GONE
            // Default button texts come from string resources. setCancel and setConfirm replace
            // them.
            mCancelView.text = getString(R.string.common_cancel)
            mConfirmView.text = getString(R.string.common_confirm)
            setOnClickListener(mCancelView, mConfirmView)
        }

        fun setTitle(text: CharSequence?): Builder {
            mTitleView.text = text
            // Null and empty text both hide the title, so clearing it later also removes its space
            // again.
            mTitleView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            return this
        }

        fun setMessage(text: CharSequence?): Builder {
            mMessageView.text = text
            return this
        }

        fun setCancel(@StringRes id: Int): Builder {
            mCancelView.text = getString(id)
            return this
        }

        fun setConfirm(text: CharSequence?): Builder {
            mConfirmView.text = text
            return this
        }

        fun setCancelColor(color: Int): Builder {
            mCancelView.setTextColor(color)
            return this
        }

        fun setConfirmColor(color: Int): Builder {
            mConfirmView.setTextColor(color)
            return this
        }

        /**
         * Colours any TextView in the dialog's layout by id, not only the views held in fields.
         * The id must name a TextView in this layout.
         */
        fun setTextColor(@IdRes id: Int, color: Int): Builder {
            findViewById<TextView>(id).setTextColor(color)
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            mListener = listener
            return this
        }

        /**
         * Only the confirm button is handled; the lambda gets no dialog, as it has closed by then.
         */
        fun setListener(listener: (MessageDialog?) -> Unit): Builder {
            return setListener(object : OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    listener(null)
                }
            })
        }

        override fun onClick(v: View) {
            if (v === mConfirmView) {
                dismiss()
                mListener?.onConfirm(getDialog())
            } else if (v === mCancelView) {
                dismiss()
                mListener?.onCancel(getDialog())
            }
        }
    }

    interface OnListener {
        fun onConfirm(dialog: BaseDialog?)

        /**
         * The empty default makes cancel handling optional for implementers.
         */
        fun onCancel(dialog: BaseDialog?) {}
    }
}
