// Stand-in for the XPopup library (not served by any registry): the enter animation a popup can be
// given through XPopup.Builder.popupAnimation.
package com.lxj.xpopup.enums;

/**
 * The library defines many more enter animations, but this stub has only this one.
 */
public enum PopupAnimation {
    /** The popup grows and fades in from its top right corner. */
    ScaleAlphaFromRightTop
}
