// Stand-in for the XPopup library (not served by any registry): size helper used by the popups'
// callers.
package com.lxj.xpopup.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    /** Converts dp to pixels with the context's display metrics (the system's without a context). */
    public static float dp2px(Context context, float dp) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());
    }
}
