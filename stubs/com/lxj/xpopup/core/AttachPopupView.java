// Stand-in for XPopup's AttachPopupView, written from this app's calls; not the library's code.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/** A popup placed just below its anchor view's left edge (top left of the screen without one). */
public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(Window window) {
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.TOP | Gravity.START;
        if (atView != null) {
            int[] loc = new int[2];
            atView.getLocationOnScreen(loc);
            lp.x = loc[0];
            lp.y = loc[1] + atView.getHeight();
        }
        window.setAttributes(lp);
    }
}
