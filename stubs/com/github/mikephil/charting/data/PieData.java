// Stand-in for MPAndroidChart's PieData, written from this app's calls; not the library's code.
package com.github.mikephil.charting.data;

/** The one data set of a pie chart. */
public class PieData {

    private final PieDataSet mDataSet;

    public PieData(PieDataSet dataSet) {
        mDataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return mDataSet;
    }

    /** Sum of the slice values, the base of the percentages. */
    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry entry : mDataSet.getValues()) {
            sum += entry.getValue();
        }
        return sum;
    }
}
