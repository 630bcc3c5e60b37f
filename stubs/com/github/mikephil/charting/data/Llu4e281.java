// Stand-in for MPAndroidChart's LineData (obfuscated name), written from this app's calls; not the library's code.
package com.github.mikephil.charting.data;

/** LineData under its obfuscated name. */
public class Llu4e281 extends LineData {

    public Llu4e281(lIiu4e28I dataSet) {
        super(dataSet);
    }
}
