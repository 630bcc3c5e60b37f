// Stand-in for MPAndroidChart's YAxis (obfuscated name), written from this app's calls; not the library's code.
package com.github.mikephil.charting.components;

/** YAxis under its obfuscated name. LineChart.getAxisLeft()/getAxisRight() return this type. */
public class u4e28il extends YAxis {
}
