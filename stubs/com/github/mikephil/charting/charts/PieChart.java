// Stand-in for MPAndroidChart's PieChart, written from this app's calls; not the library's code.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * Pie chart view: coloured slices clockwise from the top, an optional hole with centre text, and
 * each slice's label from the data set's formatter (inside, or outside on a two-part line).
 */
public class PieChart extends Chart<PieData> {

    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private float mHoleRadius = 50f;
    private int mHoleColor = Color.WHITE;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private float mCenterTextSize = 12f;
    private int mCenterTextColor = Color.BLACK;
    private final float[] mExtraOffsets = new float[4];

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Slice values reach the formatter as shares of the total, 0 to 100. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    /** No transparent ring is drawn here; ignored. */
    public void setTransparentCircleRadius(float percent) {
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterTextSize(float size) {
        mCenterTextSize = size;
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
    }

    /** No touch input here; ignored. */
    public void setRotationEnabled(boolean enabled) {
    }

    /** No touch input here; ignored. */
    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    /** Entry labels (the PieEntry labels) are not drawn here; ignored. */
    public void setDrawEntryLabels(boolean enabled) {
    }

    /** Space (dp) kept free around the pie: left, top, right, bottom. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
    }

    /** Animation over the given milliseconds with an easing curve; here it just redraws. */
    public void animateY(int durationMillis, TimeInterpolator easing) {
        invalidate();
    }

    /** The text drawn for slice index: the formatter's getPieLabel of its value (or percentage). */
    public String getSliceLabel(int index) {
        PieDataSet set = mData.getDataSet();
        PieEntry entry = set.getEntryForIndex(index);
        float total = mData.getYValueSum();
        float value = !mUsePercentValues ? entry.getValue() : total == 0 ? 0f : entry.getValue() / total * 100f;
        return set.getValueFormatter().getPieLabel(value, entry);
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        float left = dp(mExtraOffsets[0]), top = dp(mExtraOffsets[1]);
        float right = getWidth() - dp(mExtraOffsets[2]), bottom = getHeight() - dp(mExtraOffsets[3]);
        float cx = (left + right) / 2, cy = (top + bottom) / 2;
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float radius = Math.min(right - left, bottom - top) / 2 * (outside ? 0.6f : 0.95f);
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float[] sweeps = new float[set.getEntryCount()];
        float angle = 270f;
        for (int i = 0; i < sweeps.length; i++) {
            sweeps[i] = total == 0 ? 0f : set.getEntryForIndex(i).getValue() / total * 360f;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweeps[i], true, mPaint);
            angle += sweeps[i];
        }
        if (mDrawHole) {
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadius / 100f, mPaint);
        }
        for (int i = 0; i < sweeps.length; i++) {
            double mid = Math.toRadians(angle + sweeps[i] / 2);
            angle += sweeps[i];
            float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid);
            String label = getSliceLabel(i);
            if (!outside) {
                drawText(canvas, label, cx + cos * radius * 0.75f, cy + sin * radius * 0.75f,
                        set.getValueTextSize(), set.getValueTextColor(), Paint.Align.CENTER);
                continue;
            }
            float r0 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
            float r1 = radius * (1 + set.getValueLinePart1Length());
            float x1 = cx + cos * r1, y1 = cy + sin * r1;
            float x2 = x1 + Math.signum(cos) * radius * set.getValueLinePart2Length();
            stroke(set.isUsingSliceColorAsValueLineColor() ? set.getColor(i) : set.getValueLineColor());
            canvas.drawLine(cx + cos * r0, cy + sin * r0, x1, y1, mPaint);
            canvas.drawLine(x1, y1, x2, y1, mPaint);
            drawText(canvas, label, x2 + Math.signum(cos) * dp(2), y1 + dp(4), set.getValueTextSize(),
                    set.getValueTextColor(), cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
        }
        if (mDrawCenterText && mCenterText != null) {
            String[] lines = mCenterText.toString().split("\n");
            float lineHeight = dp(mCenterTextSize) * 1.2f;
            float y = cy - (lines.length - 1) * lineHeight / 2 + dp(mCenterTextSize) / 3;
            for (String line : lines) {
                drawText(canvas, line, cx, y, mCenterTextSize, mCenterTextColor, Paint.Align.CENTER);
                y += lineHeight;
            }
        }
    }
}
