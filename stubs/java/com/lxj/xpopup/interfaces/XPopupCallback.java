// Stand-in for the XPopup library (not served by any registry): the life-cycle callback a popup
// calls while it is created, shown, dismissed, dragged and while the soft keyboard changes.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** Once, after the popup's layout is inflated and its onCreate has run. */
    void onCreated(BasePopupView popupView);

    /** Each time, before the popup is shown. */
    void beforeShow(BasePopupView popupView);

    /** Each time, once the popup is on the screen. */
    void onShow(BasePopupView popupView);

    /** Each time, before the popup is taken off the screen. */
    void beforeDismiss(BasePopupView popupView);

    /** Each time, once the popup is off the screen. */
    void onDismiss(BasePopupView popupView);

    /** Back was pressed while the popup is shown; true keeps the popup open. */
    boolean onBackPressed(BasePopupView popupView);

    /** The soft keyboard's height changed while the popup is shown (0 when it closed). */
    void onKeyBoardStateChanged(BasePopupView popupView, int height);

    /** A bottom popup is dragged down by value pixels, percent of its height. */
    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);

    /** The area outside the popup's content was tapped. */
    void onClickOutside(BasePopupView popupView);
}
