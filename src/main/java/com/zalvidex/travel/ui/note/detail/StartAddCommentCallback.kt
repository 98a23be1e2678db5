/*
 * Links the comment input popup to its VideoNoteActivity through a shared Ref.BooleanRef.
 * beforeShow sets the flag and onDismiss clears it, and keyboard reports act only while the flag
 * is set. The activity's inputPop is read on each call and may be null.
 */
package com.zalvidex.travel.ui.note.detail

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import kotlin.jvm.internal.Ref

/**
 * Popup callback of VideoNoteActivity's comment input: sets the hint once the input shows, and
 * closes the input when the keyboard is hidden after it was shown.
 */
class StartAddCommentCallback(
    private val isShowing: Ref.BooleanRef,
    private val activity: VideoNoteActivity,
    private val hint: String
) : XPopupCallback {

    override fun onCreated(popupView: BasePopupView?) {}

    override fun beforeShow(popupView: BasePopupView?) {
        isShowing.element = true
    }

    override fun onShow(popupView: BasePopupView?) {
        activity.inputPop?.setHintText(hint)
    }

    override fun beforeDismiss(popupView: BasePopupView?) {}

    override fun onDismiss(popupView: BasePopupView?) {
        isShowing.element = false
    }

    /**
     * Returning false leaves back handling to the popup itself.
     */
    override fun onBackPressed(popupView: BasePopupView?): Boolean = false

    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
        // Height 0 or less means the keyboard is closed; reports arriving before beforeShow or
        // after onDismiss are ignored because the flag is false then.
        if (isShowing.element && height <= 0) {
            activity.inputPop?.dismiss()
        }
    }

    override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {}

    override fun onClickOutside(popupView: BasePopupView?) {}
}
