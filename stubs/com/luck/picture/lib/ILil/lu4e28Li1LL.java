// Stand-in for PictureSelector's SelectMimeType (obfuscated name), written from this app's calls; not the library's code.
package com.luck.picture.lib.ILil;

public final class lu4e28Li1LL {

    /** ofImage */
    public static int I1I() {
        return 1;
    }
}
