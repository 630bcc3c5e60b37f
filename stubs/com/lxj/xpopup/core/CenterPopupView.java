// Stand-in for XPopup's CenterPopupView, written from this app's calls; not the library's code.
package com.lxj.xpopup.core;

import android.content.Context;

/** A popup centered on the screen (BasePopupView's default placement). */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }
}
