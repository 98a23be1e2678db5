/*
 * A DialogFragment that shows a loading hint. Its message and outside-tap behaviour can be set
 * before or after its view exists. Each setter stores its value in a field and also applies it to
 * the live dialog or hint view when present. onCreateView applies the stored values when the view
 * is built, and onDestroyView drops the view reference.
 */
package com.zalvidex.common.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zalvidex.common.R

/**
 * The loading dialog of screens: a spinner with a hint (R.layout.layout_dialog), shown with
 * show(fragmentManager, tag) and closed with dismiss().
 */
class CustomerLoadingDialog : DialogFragment() {

    private var mHintMsg: String? = null
    private var mCancelOnTouchOutside = false
    private var mHintView: TextView? = null

    /** Whether a tap outside the dialog closes it. */
    fun setOnTouchOutside(cancel: Boolean): CustomerLoadingDialog {
        mCancelOnTouchOutside = cancel
        dialog?.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setHintMsg(msg: String) {
        mHintMsg = msg
        mHintView?.text = msg
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because DialogFragment reads it when it builds the dialog,
        // which happens after this call.
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.layout_dialog, container, false)
        mHintView = view.findViewById<TextView>(R.id.tv_ios_loading_dialog_hint)?.apply { text = mHintMsg }
        dialog?.setCanceledOnTouchOutside(mCancelOnTouchOutside)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, setHintMsg only updates the field, and the next onCreateView shows the new
        // message.
        mHintView = null
    }
}
