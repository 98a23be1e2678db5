// Stand-in for the XPopup library (not served by any registry): a popup whose layout fills the
// screen between the system bars.
package com.lxj.xpopup.impl;

import android.content.Context;
import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(Context context) {
        super(context, KIND_FULL);
    }
}
