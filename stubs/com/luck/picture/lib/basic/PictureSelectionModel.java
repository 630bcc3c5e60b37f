// Stand-in for PictureSelector's PictureSelectionModel, written from this app's calls; not the library's code.
package com.luck.picture.lib.basic;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Picks one file through the system picker (ACTION_GET_CONTENT), launched from the activity's
 * ActivityResultRegistry. The returned Uri becomes a real file: a file:// path as is, a content://
 * Uri through MediaStore's DATA column when readable, else a copy in the cache dir. No pick (or an
 * unreadable one) calls onCancel.
 */
public class PictureSelectionModel {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final Context context;
    private final int mimeType;

    PictureSelectionModel(Context context, int mimeType) {
        this.context = context;
        this.mimeType = mimeType;
    }

    /** The system picker draws its own thumbnails, so the engine is not needed. */
    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        return this;
    }

    /** Max count; the system picker returns one file. */
    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        return this;
    }

    /** Ignored here. */
    public PictureSelectionModel isDisplayCamera(boolean isDisplayCamera) {
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        Context c = context;
        while (!(c instanceof ComponentActivity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        ComponentActivity activity = (ComponentActivity) c;
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String> l = activity.getActivityResultRegistry().register(
                "picture_selector_" + NEXT_KEY.incrementAndGet(), new ActivityResultContracts.GetContent(), uri -> {
                    launcher[0].unregister();
                    String path = uri == null ? null : toFile(activity, uri);
                    if (path == null) {
                        listener.onCancel();
                    } else {
                        ArrayList<LocalMedia> result = new ArrayList<>();
                        result.add(new LocalMedia(path));
                        listener.onResult(result);
                    }
                });
        launcher[0] = l;
        l.launch(mimeType == SelectMimeType.ofImage() ? "image/*" : "*/*");
    }

    private static String toFile(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            int column = cursor == null ? -1 : cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            String data = column >= 0 && cursor.moveToFirst() ? cursor.getString(column) : null;
            if (data != null && new File(data).canRead()) {
                return data;
            }
        } catch (Exception ignored) {
            // The provider has no DATA column: copy the stream below.
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) return null;
            File out = new File(context.getCacheDir(), "picture_" + System.currentTimeMillis());
            try (OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    os.write(buf, 0, n);
                }
            }
            return out.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
