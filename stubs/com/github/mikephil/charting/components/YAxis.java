// Stand-in for MPAndroidChart's YAxis, written from this app's calls; not the library's code.
package com.github.mikephil.charting.components;

/** The y axis: label count evenly spaced labels from its minimum to its maximum. */
public class YAxis extends AxisBase {
}
