// Stand-in for the XPopup library (not served by any registry): a full-width popup that drops down
// below the Builder's atView (or rises above it), dimming only that part of the screen; a touch on
// the rest dismisses it and reaches the activity.
package com.lxj.xpopup.impl;

import android.content.Context;
import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context, KIND_PART_SHADOW);
    }
}
