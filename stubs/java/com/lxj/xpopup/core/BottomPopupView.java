// Stand-in for the XPopup library (not served by any registry): a popup whose layout slides up
// from the bottom of the screen, full width, and can be dragged down to dismiss it.
package com.lxj.xpopup.core;

import android.content.Context;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context, KIND_BOTTOM);
    }
}
