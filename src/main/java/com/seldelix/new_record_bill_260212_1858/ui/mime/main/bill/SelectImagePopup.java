/*
 * Shows a bottom-sheet grid of the device's most recent images, headed by a camera tile. onCreate
 * queries MediaStore on a worker thread, prepends the "CAMERA" marker, and builds the adapter on
 * the UI thread through post. A tap reports the tapped string, either a file path or the marker
 * itself, and closes the sheet.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kmkc.noqb.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectImagePopup extends BottomPopupView {

    public interface ImageSelectListener {
        void onImageSelected(String path);
    }

    private Context mContext;
    private ImageSelectListener listener;

    public SelectImagePopup(@NonNull Context context, ImageSelectListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_image;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recycler_image);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));

        new Thread(() -> {
            List<String> imagePaths = getSystemRecentImages(mContext, 20);
            // Inserted at index 0 so adapter positions and imagePaths stay aligned. With 20 images
            // found there are 21 cells, and position 0 is the camera tile.
            imagePaths.add(0, "CAMERA");
            
            post(() -> {
                SelectImageAdapter adapter = new SelectImageAdapter(mContext, imagePaths, R.layout.item_select_image);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position, Object o) {
                        if (listener != null) {
                            // The string comes from the same list the adapter shows, so the caller
                            // has to check for "CAMERA" before treating it as a path.
                            String path = imagePaths.get(position);
                            listener.onImageSelected(path);
                        }
                        // Closes even when no listener is set.
                        dismiss();
                    }
                });
            });
        }).start();
    }

    /**
     * Returns up to maxCount file paths from the DATA column, newest first by DATE_ADDED. A null
     * cursor or any exception yields whatever was read so far, which may be an empty list.
     */
    private List<String> getSystemRecentImages(Context context, int maxCount) {
        List<String> result = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        // The sort clause stays plain (Android 11 and later reject a LIMIT in it); reading stops
        // after maxCount rows instead.
        String sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC";
        
        try (Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                sortOrder
        )) {
            if (cursor != null) {
                int pathIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                // The size check comes first, so the cursor is not advanced past another row once
                // the limit is reached.
                while (result.size() < maxCount && cursor.moveToNext()) {
                    result.add(cursor.getString(pathIndex));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
