// Stand-in for PictureSelector's OnResultCallbackListener, written from this app's calls; not the library's code.
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

public interface OnResultCallbackListener<T> {

    void onResult(ArrayList<T> result);

    void onCancel();
}
