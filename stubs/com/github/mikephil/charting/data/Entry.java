// Stand-in for MPAndroidChart's Entry, written from this app's calls; not the library's code.
package com.github.mikephil.charting.data;

/** One point of a line chart. */
public class Entry {

    private final float mX;
    private final float mY;

    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }
}
