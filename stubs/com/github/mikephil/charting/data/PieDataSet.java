// Stand-in for MPAndroidChart's PieDataSet, written from this app's calls; not the library's code.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import IL1Iii.I1I.IL1Iii.IL1Iii.I1I.lu4e28Li1LL;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Collections;
import java.util.List;

/** The slices of a pie and how their values are drawn. Sizes are in dp; line lengths are fractions of the radius. */
public class PieDataSet extends DataSet<PieEntry> {

    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private List<Integer> mColors = Collections.singletonList(Color.GRAY);
    private float mValueTextSize = 12f;
    private int mValueTextColor = Color.BLACK;
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;
    private float mValueLinePart1OffsetPercentage = 75f;
    private float mValueLinePart1Length = 0.3f;
    private float mValueLinePart2Length = 0.4f;
    private int mValueLineColor = Color.BLACK;
    private boolean mUsingSliceColorAsValueLineColor = true;
    private ValueFormatter mValueFormatter = new ValueFormatter();

    public PieDataSet(List<PieEntry> values, String label) {
        super(values);
    }

    /** Slice colours; slice i takes colour i modulo their count. */
    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    /** setColors. */
    public void Li1l(List<Integer> colors) {
        setColors(colors);
    }

    /** setValueTextSize. */
    public void LL丨(float size) {
        mValueTextSize = size;
    }

    /** setValueTextColor. */
    public void I11II丨i(int color) {
        mValueTextColor = color;
    }

    /** Read as setXValuePosition (entry labels, not drawn here); it and 丨IlL1ll1 may be the other way round, both get OUTSIDE_SLICE here. */
    public void Lli(ValuePosition position) {
    }

    /** Read as setYValuePosition (values). */
    public void 丨IlL1ll1(ValuePosition position) {
        mYValuePosition = position;
    }

    /** setValueLinePart1OffsetPercentage. */
    public void 丨丨l丨1L(float percent) {
        mValueLinePart1OffsetPercentage = percent;
    }

    /** setValueLinePart1Length. */
    public void 丨iI丨Ii丨1(float length) {
        mValueLinePart1Length = length;
    }

    /** setValueLinePart2Length. */
    public void LLi丨l(float length) {
        mValueLinePart2Length = length;
    }

    /** setValueLineColor. */
    public void lIlIl(int color) {
        mValueLineColor = color;
    }

    /** setUsingSliceColorAsValueLineColor. */
    public void LIiiILi(boolean enabled) {
        mUsingSliceColorAsValueLineColor = enabled;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    /** setValueFormatter. */
    public void i丨1I1I1l(lu4e28Li1LL formatter) {
        setValueFormatter(formatter);
    }

    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    public ValuePosition getYValuePosition() {
        return mYValuePosition;
    }

    public float getValueLinePart1OffsetPercentage() {
        return mValueLinePart1OffsetPercentage;
    }

    public float getValueLinePart1Length() {
        return mValueLinePart1Length;
    }

    public float getValueLinePart2Length() {
        return mValueLinePart2Length;
    }

    public int getValueLineColor() {
        return mValueLineColor;
    }

    public boolean isUsingSliceColorAsValueLineColor() {
        return mUsingSliceColorAsValueLineColor;
    }

    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }
}
