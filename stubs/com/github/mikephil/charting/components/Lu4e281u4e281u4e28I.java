// Stand-in for MPAndroidChart's XAxis (obfuscated name), written from this app's calls; not the library's code.
package com.github.mikephil.charting.components;

/** XAxis under its obfuscated name, with its position enum. LineChart.getXAxis() returns this type. */
public class Lu4e281u4e281u4e28I extends XAxis {

    /** XAxisPosition. */
    public enum IL1Iii_2 { BOTTOM }

    public void setPosition(IL1Iii_2 position) {
        setPosition(XAxisPosition.valueOf(position.name()));
    }
}
