// Stand-in for MPAndroidChart's LineDataSet (obfuscated name), written from this app's calls; not the library's code.
package com.github.mikephil.charting.data;

import java.util.List;

/** LineDataSet under its obfuscated name. */
public class lIiu4e28I extends LineDataSet {

    public lIiu4e28I(List<Entry> values, String label) {
        super(values, label);
    }
}
