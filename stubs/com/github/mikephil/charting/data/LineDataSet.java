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

    public LineDataSet(List<Entry> values, String label) {
        super(values);
    }

    /** setColor (the line colour). */
    public void L1ii1(int color) {
        mColor = color;
    }

    /** setLineWidth. */
    public void Ll1(float width) {
        mLineWidth = width;
    }

    /** setCircleColor. */
    public void lIlIl(int color) {
        mCircleColor = color;
    }

    /** setCircleRadius. */
    public void 丨iI丨Ii丨1(float radius) {
        mCircleRadius = radius;
    }

    /** Read as setDrawCircleHole; it and 丨ll丨I11I (setDrawValues) may be the other way round, both are always false here. */
    public void 丨丨l丨1L(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    /** Read as setDrawValues. */
    public void 丨ll丨I11I(boolean enabled) {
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
