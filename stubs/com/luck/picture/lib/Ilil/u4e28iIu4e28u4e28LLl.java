// Stand-in for PictureSelector's OnResultCallbackListener (obfuscated name), written from this app's calls; not the library's code.
package com.luck.picture.lib.Ilil;

import java.util.ArrayList;

public interface u4e28iIu4e28u4e28LLl<T> {

    /** onResult */
    void IL1Iii(ArrayList<T> result);

    void onCancel();
}
