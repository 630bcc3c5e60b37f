// Stand-in for MPAndroidChart's XAxis, written from this app's calls; not the library's code.
package com.github.mikephil.charting.components;

/** The x axis: labels at the x values of the first data set, on the chosen side. */
public class XAxis extends AxisBase {

    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
