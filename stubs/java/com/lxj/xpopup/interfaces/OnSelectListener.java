// Stand-in for the XPopup library (not served by any registry): a functional interface told which
// row of a bottom list popup was picked.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
