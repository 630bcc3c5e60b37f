package com.seldelix.new_record_bill_260212_1858.utils;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Texts and paths for the picture selector.
 */
public class VTBStringUtils {

    /**
     * The picked image's file path (null if the media has none).
     */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        return media.getRealPath();
    }

    /**
     * Explains the photo-album permission to the user before it is requested.
     */
    public static String getPersmissionsPrompt(Context context) {
        return "相册权限说明：用于从相册选择照片，作为收据/凭证图片添加到账单中。";
    }
}
