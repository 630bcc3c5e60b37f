// Stand-in for MPAndroidChart's LineChart, written from this app's calls; not the library's code.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Line chart view: draws each data set as a polyline (or a smooth curve) with dots, inside the
 * left axis' range and the x axis' range (the data's range where an axis limit is unset).
 */
public class LineChart extends Chart<LineData> {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mDrawGridBackground;
    private int mGridBackgroundColor = Color.LTGRAY;
    private float mLeft, mTop, mRight, mBottom, mX0, mX1, mY0, mY1;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    /** Kept for its settings; only the left axis is drawn. */
    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    /** Animation over the given milliseconds; here it just redraws. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    @Override
    protected void drawData(Canvas canvas) {
        float minX = Float.POSITIVE_INFINITY, maxX = Float.NEGATIVE_INFINITY, minY = minX, maxY = maxX;
        for (LineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        mX0 = orElse(mXAxis.getAxisMinimum(), minX);
        mX1 = Math.max(orElse(mXAxis.getAxisMaximum(), maxX), mX0 + 1);
        // An unset y limit falls back to the exact data minimum or maximum in this stub, unlike
        // MPAndroidChart, which by default pads the automatic range by 10% of it on each side.
        mY0 = orElse(mAxisLeft.getAxisMinimum(), minY);
        mY1 = Math.max(orElse(mAxisLeft.getAxisMaximum(), maxY), mY0 + 1);
        // The plot insets are fixed dp values here, whereas MPAndroidChart sizes them from the
        // measured axis label widths and the legend.
        mLeft = dp(mAxisLeft.isEnabled() ? 40 : 10);
        mTop = dp(16);
        mRight = getWidth() - dp(12);
        mBottom = getHeight() - dp(20);

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(mLeft, mTop, mRight, mBottom, mPaint);
        }
        if (mAxisLeft.isEnabled()) {
            // Labels always sit at both range ends and at even steps between, which MPAndroidChart
            // does only when the label count is forced; unforced, it picks rounded step sizes.
            int n = Math.max(mAxisLeft.getLabelCount(), 2);
            for (int i = 0; i < n; i++) {
                float value = mY0 + (mY1 - mY0) * i / (n - 1);
                float y = py(value);
                if (mAxisLeft.isDrawGridLinesEnabled()) {
                    drawGridLine(canvas, mAxisLeft, mLeft, y, mRight, y);
                }
                drawText(canvas, mAxisLeft.getValueFormatter().getFormattedValue(value), mLeft - dp(4), y + dp(3),
                        mAxisLeft.getTextSize(), mAxisLeft.getTextColor(), Paint.Align.RIGHT);
            }
            canvas.drawLine(mLeft, mTop, mLeft, mBottom, stroke(mAxisLeft.getAxisLineColor()));
        }
        if (mXAxis.isEnabled()) {
            boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float lineY = bottom ? mBottom : mTop;
            float labelY = bottom ? mBottom + dp(4 + mXAxis.getTextSize()) : mTop - dp(4);
            // Labels come from the first data set's x values, not from the axis label count and
            // granularity that MPAndroidChart uses to place x labels.
            for (Entry e : mData.getDataSetByIndex(0).getValues()) {
                String label = mXAxis.getValueFormatter().getFormattedValue(e.getX());
                if (label.isEmpty()) {
                    continue;
                }
                float x = px(e.getX());
                if (mXAxis.isDrawGridLinesEnabled()) {
                    drawGridLine(canvas, mXAxis, x, mTop, x, mBottom);
                }
                drawText(canvas, label, x, labelY, mXAxis.getTextSize(), mXAxis.getTextColor(), Paint.Align.CENTER);
            }
            canvas.drawLine(mLeft, lineY, mRight, lineY, stroke(mXAxis.getAxisLineColor()));
        }

        for (LineDataSet set : mData.getDataSets()) {
            Path path = new Path();
            float lastX = 0, lastY = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                float x = px(set.getEntryForIndex(i).getX()), y = py(set.getEntryForIndex(i).getY());
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float midX = (lastX + x) / 2;
                    path.cubicTo(midX, lastY, midX, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
                lastX = x;
                lastY = y;
            }
            stroke(set.getColor()).setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, mPaint);
            for (Entry e : set.getValues()) {
                float x = px(e.getX()), y = py(e.getY()), r = dp(set.getCircleRadius());
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, r, mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, r / 2, mPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    drawText(canvas, new ValueFormatter().getFormattedValue(e.getY()), x, y - r - dp(2), 9,
                            set.getColor(), Paint.Align.CENTER);
                }
            }
        }
    }

    private void drawGridLine(Canvas canvas, AxisBase axis, float x0, float y0, float x1, float y1) {
        float[] dash = axis.getGridDash();
        stroke(axis.getGridColor()).setPathEffect(dash == null ? null
                : new DashPathEffect(new float[]{dp(dash[0]), dp(dash[1])}, dp(dash[2])));
        canvas.drawLine(x0, y0, x1, y1, mPaint);
        mPaint.setPathEffect(null);
    }

    private float px(float x) {
        return mLeft + (x - mX0) / (mX1 - mX0) * (mRight - mLeft);
    }

    private float py(float y) {
        return mBottom - (y - mY0) / (mY1 - mY0) * (mBottom - mTop);
    }

    private static float orElse(float value, float fallback) {
        return Float.isNaN(value) ? fallback : value;
    }
}
