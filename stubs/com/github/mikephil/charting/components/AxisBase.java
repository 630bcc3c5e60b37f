// Stand-in for MPAndroidChart's AxisBase, written from this app's calls; not the library's code.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import IL1Iii.I1I.IL1Iii.IL1Iii.I1I.lu4e28Li1LL;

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

    /** setDrawGridLines. */
    public void L丨1l(boolean enabled) {
        mDrawGridLines = enabled;
    }

    /** setGridColor. */
    public void 丨iI丨丨LLl(int color) {
        mGridColor = color;
    }

    /** enableGridDashedLine(lineLength, spaceLength, phase). */
    public void ILL(float lineLength, float spaceLength, float phase) {
        mGridDash = new float[]{lineLength, spaceLength, phase};
    }

    /** setAxisLineColor. */
    public void 丨丨(int color) {
        mAxisLineColor = color;
    }

    /** setTextColor. */
    public void I丨iL(int color) {
        mTextColor = color;
    }

    /** setTextSize. */
    public void L丨1丨1丨I(float size) {
        mTextSize = size;
    }

    /** The labels are evenly spaced either way, so force changes nothing here. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
    }

    /** setLabelCount. */
    public void LI丨丨l丨l(int count, boolean force) {
        setLabelCount(count, force);
    }

    /** setAxisMinimum. */
    public void l1IIi1丨(float min) {
        mAxisMinimum = min;
    }

    /** setAxisMaximum. */
    public void llI(float max) {
        mAxisMaximum = max;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    /** setValueFormatter. */
    public void L11丨(lu4e28Li1LL formatter) {
        setValueFormatter(formatter);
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
