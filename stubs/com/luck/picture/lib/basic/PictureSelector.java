// Stand-in for PictureSelector's PictureSelector, written from this app's calls; not the library's code.
package com.luck.picture.lib.basic;

import android.content.Context;

public class PictureSelector {

    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(context, mimeType);
    }
}
