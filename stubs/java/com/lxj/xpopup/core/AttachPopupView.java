// Stand-in for the XPopup library (not served by any registry): a popup whose layout opens next to
// the Builder's atView, below it when there is room (or as popupPosition says), else above it.
package com.lxj.xpopup.core;

import android.content.Context;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context, KIND_ATTACH);
    }
}
