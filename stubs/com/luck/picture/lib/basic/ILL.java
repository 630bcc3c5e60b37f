// Stand-in for PictureSelector's PictureSelector (obfuscated name), written from this app's calls; not the library's code.
package com.luck.picture.lib.basic;

import android.content.Context;

public final class ILL {

    /** create */
    public static PictureSelector IL1Iii(Context context) {
        return PictureSelector.create(context);
    }
}
