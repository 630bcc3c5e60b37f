// Stand-in for PictureSelector's SelectMimeType, written from this app's calls; not the library's code.
package com.luck.picture.lib.config;

public final class SelectMimeType {

    public static int ofImage() {
        return 1;
    }
}
