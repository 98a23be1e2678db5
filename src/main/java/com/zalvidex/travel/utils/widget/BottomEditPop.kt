/*
 * Shows a bottom sheet with a comment box and a send button for the note given by noteId. Pressing
 * send with empty text shows a toast. Otherwise the text, noteId and the current parentCommentId
 * go to the registered OnCommentSendCallback.
 */
package com.zalvidex.travel.utils.widget

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.lxj.xpopup.core.BottomPopupView
import com.zalvidex.travel.R
import com.zalvidex.travel.utils.CommonUtils

class BottomEditPop(popContent: Context, private var noteId: Int) : BottomPopupView(popContent), View.OnClickListener {

    private var mPopEdit: EditText? = null

    private var mSendButton: TextView? = null

    /**
     * Stays null unless setParentCommentId sets it, and is passed to onSend unchanged.
     */
    private var parentCommentId:Int? = null

    private var mPopCallback: OnCommentSendCallback? = null

    override fun onCreate() {
        super.onCreate()
        mPopEdit = findViewById(R.id.bottom_et)
        mSendButton = findViewById(R.id.send_comment)
        mSendButton?.setOnClickListener(this)
    }

    interface OnCommentSendCallback {
        fun onSend(comment: String,noteId:Int ,parentCommentId: Int?)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.customer_bottom_edit
    }

    fun getInputText(): String {
        return mPopEdit?.text.toString()
    }

    fun setInputText(placeHolderText: String) {
        mPopEdit?.text =  CommonUtils.parseString2Editable(placeHolderText)
        // Moves the cursor to the end of the inserted text.
        mPopEdit?.setSelection(placeHolderText.length)
    }

    fun setHintText(placeHolderText: String) {
        mPopEdit?.hint =  CommonUtils.parseString2Editable(placeHolderText)
    }

    fun initInput() {
        // Resets the box to the default hint and empty text, which also puts the cursor at 0.
        setHintText("说点什么...")
        setInputText("")
    }

    fun setParentCommentId(id:Int?){
        this.parentCommentId = id
    }

    fun setOnCommentSendCallback(callback: OnCommentSendCallback?) {
        mPopCallback = callback
    }

    @AopKeep
    @SingleClick
    override fun onClick(v: View) {
        // Only the send button is handled, and a null or empty Editable counts as empty input.
        if (v == mSendButton) {
            val inputText = mPopEdit?.text
            if (inputText.isNullOrEmpty()) {
                CommonUtils.showToast("说点什么吧")
            } else {
                mPopCallback?.onSend(mPopEdit?.text.toString(),noteId,parentCommentId)
            }
        }
    }
}
