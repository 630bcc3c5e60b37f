// Stand-in for MPAndroidChart's PieDataSet (obfuscated name), written from this app's calls; not the library's code.
package com.github.mikephil.charting.data;

import java.util.List;

/** PieDataSet under its obfuscated name, with its value position enum. */
public class llu4e28L1ii extends PieDataSet {

    /** ValuePosition. */
    public enum IL1Iii_2 { OUTSIDE_SLICE }

    public llu4e28L1ii(List<PieEntry> values, String label) {
        super(values, label);
    }

    /** setXValuePosition. */
    public void setXValuePosition(IL1Iii_2 position) {
        setXValuePosition(ValuePosition.valueOf(position.name()));
    }

    /** setYValuePosition. */
    public void setYValuePosition(IL1Iii_2 position) {
        setYValuePosition(ValuePosition.valueOf(position.name()));
    }
}
