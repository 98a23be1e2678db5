/*
 * Bottom sheet that offers two reactions to a note: marking it as not liked, which is reported
 * through OnPopItemClick, or opening SuggestActivity to file a complaint. The close icon only
 * dismisses the sheet.
 */
package com.zalvidex.travel.utils.widget

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.lxj.xpopup.core.BottomPopupView
import com.zalvidex.travel.R
import com.zalvidex.travel.ui.me.setting.SuggestActivity

class NoteNotLikePop constructor(private val popContent: Context) : BottomPopupView(popContent),
    View.OnClickListener {
    private var mPopClose: com.zalvidex.common.widget.IconFontView? = null
    private var mRlNotLike: RelativeLayout? = null
    private var mRlComplaint: RelativeLayout? = null
    private var mPopCallback: OnPopItemClick? = null

    override fun onCreate() {
        super.onCreate()
        mPopClose = findViewById(R.id.pop_close)
        mRlNotLike = findViewById(R.id.rl_not_like)
        mRlComplaint = findViewById(R.id.rl_complaint)
        mPopClose?.setOnClickListener(this)
        mRlNotLike?.setOnClickListener(this)
        mRlComplaint?.setOnClickListener(this)
    }

    /**
     * A null callback makes the not-like row just close the sheet.
     */
    fun setOnCommentPopCallback(callback: OnPopItemClick?) {
        mPopCallback = callback
    }

    /**
     * The type is always 1, sent from the not-like row.
     */
    interface OnPopItemClick {
        fun callback(type: Int)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.customer_note_not_like_pop
    }

    @SingleClick
    override fun onClick(v: View) {
        if (v == mPopClose) {
            dismiss()
        } else if (v == mRlNotLike) {
            mPopCallback?.callback(1)
            dismiss()
        } else if (v == mRlComplaint) {
            // The complaint row opens SuggestActivity with suggestType 1 through the Context given
            // to the constructor. Unlike the other rows, it leaves the sheet open and sends no
            // callback.
            val intent = Intent(popContent, SuggestActivity::class.java)
            intent.putExtra("suggestType", 1)
            popContent.startActivity(intent)
        }
    }
}
