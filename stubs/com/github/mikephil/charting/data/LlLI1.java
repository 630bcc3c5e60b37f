// Stand-in for MPAndroidChart's PieData (obfuscated name), written from this app's calls; not the library's code.
package com.github.mikephil.charting.data;

/** PieData under its obfuscated name. */
public class LlLI1 extends PieData {

    public LlLI1(llu4e28L1ii dataSet) {
        super(dataSet);
    }
}
