// Stand-in for MPAndroidChart's AxisBase, written from this app's calls; not the library's code.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Settings shared by the x and y axes. Sizes are in dp; an unset minimum or maximum is NaN. */
public abstract class AxisBase extends ComponentBase {

    private boolean mDrawGridLines = true;
    private int mGridColor = Color.GRAY;
    private float[] mGridDash;
    private int mAxisLineColor = Color.GRAY;
    private int mTextColor = Color.BLACK;
    private float mTextSize = 10f;
    private int mLabelCount = 6;
    private float mAxisMinimum = Float.NaN;
    private float mAxisMaximum = Float.NaN;
    private ValueFormatter mValueFormatter = new ValueFormatter();

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDash = new float[]{lineLength, spaceLength, phase};
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public void setTextSize(float size) {
        mTextSize = size;
    }

    /** The labels are evenly spaced either way, so force changes nothing here. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public int getGridColor() {
        return mGridColor;
    }

    /** {lineLength, spaceLength, phase}, or null for solid grid lines. */
    public float[] getGridDash() {
        return mGridDash;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }
}
