// Stand-in for MPAndroidChart's Description, written from this app's calls; not the library's code.
package com.github.mikephil.charting.components;

/** The chart's description label; the app only switches it off, and it is not drawn. */
public class Description extends ComponentBase {
}
