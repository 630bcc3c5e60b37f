// Stand-in for PictureSelector's ImageEngine, written from this app's calls; not the library's code.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/** Loads a picture into an ImageView for the selector. */
public interface ImageEngine {

    void loadImage(Context context, String url, ImageView imageView);
}
