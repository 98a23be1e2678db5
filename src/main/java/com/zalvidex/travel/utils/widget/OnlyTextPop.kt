/*
 * Bottom sheet that shows a fixed title and body text and closes when its close icon is tapped.
 */
package com.zalvidex.travel.utils.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.lxj.xpopup.core.BottomPopupView
import com.zalvidex.travel.R

class OnlyTextPop constructor(
    popContent: Context,
    private val title: String,
    private val content: String
) : BottomPopupView(popContent), View.OnClickListener {
    private var mPopClose: com.zalvidex.common.widget.IconFontView? = null
    private var mPopTitle: TextView? = null
    private var mPopContent: TextView? = null

    override fun onCreate() {
        super.onCreate()
        mPopClose = findViewById(R.id.close_pop)
        mPopTitle = findViewById(R.id.pop_title)
        mPopContent = findViewById(R.id.pop_content)
        // Text is set only here, at creation, so showing different text needs a new OnlyTextPop.
        mPopTitle?.text = title
        mPopContent?.text = content
        mPopClose?.setOnClickListener(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_only_text
    }

    @SingleClick
    override fun onClick(v: View) {
        // Only the close icon has this listener, so other taps on the sheet are not handled here.
        if (v == mPopClose) {
            dismiss()
        }
    }
}
