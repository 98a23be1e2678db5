// Stand-in for the XPopup library (not served by any registry): the settings an XPopup.Builder
// hands to the popup it shows.
package com.lxj.xpopup.core;

import android.view.View;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * The library defaults isViewMode to false and shows popups in a dialog, but this stub defaults it
 * to true and never reads it.
 */
public class PopupInfo {
    /** Dims the screen outside the popup's content. */
    public boolean hasShadowBg = true;
    /** The view an attached or part-shadow popup opens beside. */
    public View atView;
    /** Side of atView to open on; null picks the side with more room. */
    public PopupPosition popupPosition;
    public PopupAnimation popupAnimation;
    /** Height of the popup's content in pixels; 0 keeps the layout's own height. */
    public int popupHeight;
    /** Corner radius of popups built in code (bottom lists); negative means the default. */
    public float borderRadius = -1f;
    /** Keeps a bottom popup above the soft keyboard. */
    public boolean moveUpToKeyboard = true;
    public boolean autoOpenSoftInput;
    public boolean autoFocusEditText;
    public boolean isDarkTheme;
    /** Drops the inflated content on dismiss, so the next show inflates and creates it again. */
    public boolean isDestroyOnDismiss;
    /** The popup is a view over the activity's window (the only way this stand-in shows one). */
    public boolean isViewMode = true;
    /** A bottom popup can be dragged down to dismiss it. */
    public boolean enableDrag = true;
    /** Dark status bar icons while a full-screen popup is shown. */
    public boolean isLightStatusBar;
    public XPopupCallback xPopupCallback;
}
