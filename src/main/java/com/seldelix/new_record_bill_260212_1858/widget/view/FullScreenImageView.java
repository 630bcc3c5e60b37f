package com.seldelix.new_record_bill_260212_1858.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Holds on to a bitmap until the next layout, then shows a copy scaled from the view and bitmap
 * sizes.
 */
public class FullScreenImageView extends AppCompatImageView {

    public static final String TAG = FullScreenImageView.class.getSimpleName();

    private Bitmap mBitmap;
    private boolean mLock;

    public FullScreenImageView(Context context) {
        this(context, null);
    }

    public FullScreenImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // mLock means a bitmap was set after the last layout. Clearing it makes each
        // setImageBitmap call scale only once.
        if (mBitmap == null || !mLock) return;

        mLock = false;
        float vWidth = getWidth();
        float vHeight = getHeight();
        float bWidth = mBitmap.getWidth();
        float bHeight = mBitmap.getHeight();
        // One scale for both sides, the smaller of view width over bitmap width and view height
        // over bitmap height, so the copy fits the view undistorted. A 1080x1920 view with a
        // 960x540 bitmap gives 1.125, for a 1080x608 copy.
        float widthRatio = vWidth / bWidth;
        float heightRatio = vHeight / bHeight;
        float ratio = Math.min(widthRatio, heightRatio);
        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio);
        Bitmap bmp = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
        // Calls super because the override here would only store the bitmap again.
        super.setImageBitmap(bmp);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // Stores the bitmap and asks for the layout pass that shows it.
        mBitmap = bitmap;
        mLock = true;
        requestLayout();
    }


}
