// Stand-in for PictureSelector's LocalMedia, written from this app's calls; not the library's code.
package com.luck.picture.lib.entity;

/** A picked file; its real path is its file system path. */
public class LocalMedia {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return path;
    }
}
