// Stand-in for XPopup (com.lxj.xpopup, not served here), working: a list popup's row listener.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
