// Stand-in for the XPopup extension library (not served by any registry): told of the province,
// city and area a city picker shows as they change, of the confirmed choice, and of a cancel.
package com.lxj.xpopupext.listener;

import android.view.View;

public interface CityPickerListener {
    void onCityConfirm(String province, String city, String area, View v);

    void onCityChange(String province, String city, String area);

    void onCancel();
}
