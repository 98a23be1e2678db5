/*
 * Shows an attached popup with edit and delete actions for one note, reports the choice through
 * OnEditOperateClick, then closes. The constructor's id, position and noteType are stored only to
 * be handed back unchanged in the callback, so the caller can act on the note without its own
 * lookup.
 */
package com.zalvidex.travel.utils.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.lxj.xpopup.core.AttachPopupView
import com.zalvidex.travel.R

class NoteEditPop constructor(
    context: Context,
    private val id: Int,
    private val position: Int,
    private val noteType: String
) : AttachPopupView(context), View.OnClickListener {
    private var tvEdit: TextView? = null
    private var tvDel: TextView? = null
    /**
     * Optional; when it is unset, either action still dismisses the popup but reports nothing.
     */
    private var mPopCallback: NoteEditPop.OnEditOperateClick? = null

    override fun onCreate() {
        super.onCreate()
        tvEdit = findViewById(R.id.tv_edit)
        tvDel = findViewById(R.id.tv_del)
        tvEdit?.setOnClickListener(this)
        tvDel?.setOnClickListener(this)
    }

    fun setOnEditOperateCallback(callback: NoteEditPop.OnEditOperateClick?) {
        mPopCallback = callback
    }

    interface OnEditOperateClick {
        fun callback(type: Int, id: Int, position: Int, noteType: String)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_note_edit
    }

    @SingleClick
    override fun onClick(v: View?) {
        // Edit reports type 1 and delete reports type 2.
        if (v == tvEdit) {
            mPopCallback?.callback(1, id, position, noteType)
            dismiss()
        } else if (v == tvDel) {
            mPopCallback?.callback(2, id, position, noteType)
            dismiss()
        }
    }
}
