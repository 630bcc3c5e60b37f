// Stand-in for MPAndroidChart's LineDataSet, written from this app's calls; not the library's code.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/** The points of one line and how it is drawn. Widths and radii are in dp. */
public class LineDataSet extends DataSet<Entry> {

    public enum Mode { LINEAR, CUBIC_BEZIER }

    private int mColor = Color.DKGRAY;
    private float mLineWidth = 1f;
    private int mCircleColor = Color.DKGRAY;
    private float mCircleRadius = 4f;
    private boolean mDrawCircleHole = true;
    private boolean mDrawValues = true;
    private Mode mMode = Mode.LINEAR;

    /**
     * The label is dropped in this stub, unlike MPAndroidChart, which keeps it on the data set,
     * for example for the legend.
     */
    public LineDataSet(List<Entry> values, String label) {
        super(values);
    }

    /** The line colour. */
    public void setColor(int color) {
        mColor = color;
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public void setCircleRadius(float radius) {
        mCircleRadius = radius;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public int getColor() {
        return mColor;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public int getCircleColor() {
        return mCircleColor;
    }

    public float getCircleRadius() {
        return mCircleRadius;
    }

    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public Mode getMode() {
        return mMode;
    }
}
