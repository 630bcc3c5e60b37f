// Stand-in for MPAndroidChart's ComponentBase, written from this app's calls; not the library's code.
package com.github.mikephil.charting.components;

/** A part of a chart (axis, legend, description) that can be switched off. */
public abstract class ComponentBase {

    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
