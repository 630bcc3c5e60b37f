// Stand-in for MPAndroidChart's Chart, written from this app's calls; not the library's code.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;

/** A chart view that keeps its data; with none it draws the no-data text. */
public abstract class Chart<D> extends View {

    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected D mData;
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = Color.GRAY;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(D data) {
        mData = data;
        invalidate();
    }

    public D getData() {
        return mData;
    }

    /** Drops the data, so the no-data text shows. */
    public void clear() {
        mData = null;
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
    }

    /** The stand-in charts take no touch input, so there is nothing to switch off. */
    public void setTouchEnabled(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData != null) {
            drawData(canvas);
        } else {
            drawText(canvas, mNoDataText, getWidth() / 2f, getHeight() / 2f, 12, mNoDataTextColor, Paint.Align.CENTER);
        }
    }

    protected abstract void drawData(Canvas canvas);

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Draws text with the given size (dp), colour and alignment. */
    protected void drawText(Canvas canvas, String text, float x, float y, float size, int color, Paint.Align align) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(dp(size));
        mPaint.setColor(color);
        mPaint.setTextAlign(align);
        canvas.drawText(text, x, y, mPaint);
    }

    /** Sets the paint up for a stroke of the given colour, 1dp wide. */
    protected Paint stroke(int color) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1));
        mPaint.setColor(color);
        mPaint.setPathEffect(null);
        return mPaint;
    }
}
