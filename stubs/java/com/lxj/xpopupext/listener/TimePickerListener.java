// Stand-in for the XPopup extension library (not served by any registry): told of the date a
// TimePickerPopup shows as it changes, of the confirmed date, and of a cancel.
package com.lxj.xpopupext.listener;

import android.view.View;
import java.util.Date;

public interface TimePickerListener {
    void onTimeChanged(Date date);

    void onTimeConfirm(Date date, View view);

    void onCancel();
}
