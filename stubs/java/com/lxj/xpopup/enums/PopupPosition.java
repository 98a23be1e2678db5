// Stand-in for the XPopup library (not served by any registry): the side of the anchor view an
// attached or part-shadow popup opens on.
package com.lxj.xpopup.enums;

/**
 * The library also has Left and Right, but this stub has only Top and Bottom.
 */
public enum PopupPosition {
    Top,
    Bottom
}
