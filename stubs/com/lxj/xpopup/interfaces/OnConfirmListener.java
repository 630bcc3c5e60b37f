// Stand-in for XPopup's OnConfirmListener, written from this app's calls; not the library's code.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
