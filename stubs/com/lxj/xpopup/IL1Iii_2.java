// Stand-in for XPopup's XPopup (obfuscated name), written from this app's calls; not the library's code.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class IL1Iii_2 {

    /** The builder: Ilil(View) = atView, I丨L(BasePopupView) = asCustom. */
    public static class IL1Iii_3 {
        private View anchor;

        public IL1Iii_3(Context context) {
        }

        public IL1Iii_3 Ilil(View view) {
            this.anchor = view;
            return this;
        }

        public BasePopupView I丨L(BasePopupView popup) {
            popup.atView = anchor;
            return popup;
        }
    }
}
