// Stand-in for MPAndroidChart's ValueFormatter, written from this app's calls; not the library's code.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

/** Turns chart values into label text; the charts call only these two names. */
public class ValueFormatter {

    /** Axis and value text; by default the number with at most one decimal. */
    public String getFormattedValue(float value) {
        return new DecimalFormat("0.#").format(value);
    }

    /** Text beside a pie slice; by default the formatted value. */
    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }
}
