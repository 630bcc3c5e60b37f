// Stand-in for MPAndroidChart's DataSet, written from this app's calls; not the library's code.
package com.github.mikephil.charting.data;

import java.util.List;

/** The entries shared by line and pie data sets. */
public abstract class DataSet<T extends Entry> {

    private final List<T> mValues;

    DataSet(List<T> values) {
        mValues = values;
    }

    public List<T> getValues() {
        return mValues;
    }

    public int getEntryCount() {
        return mValues.size();
    }

    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }
}
