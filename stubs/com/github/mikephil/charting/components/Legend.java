// Stand-in for MPAndroidChart's Legend, written from this app's calls; not the library's code.
package com.github.mikephil.charting.components;

/** Legend settings, kept for reading back; the stand-in charts do not draw a legend. */
public class Legend extends ComponentBase {

    public enum LegendForm { SQUARE, CIRCLE, LINE }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendForm mForm = LegendForm.SQUARE;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private boolean mWordWrapEnabled;

    public void setForm(LegendForm form) {
        mForm = form;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        mHorizontalAlignment = alignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        mVerticalAlignment = alignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        mOrientation = orientation;
    }

    /** A boolean option set after the orientation; read as setWordWrapEnabled (setDrawInside is possible). */
    public void LI丨丨l丨l(boolean enabled) {
        mWordWrapEnabled = enabled;
    }

    public LegendForm getForm() {
        return mForm;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontalAlignment;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return mVerticalAlignment;
    }

    public LegendOrientation getOrientation() {
        return mOrientation;
    }

    public boolean isWordWrapEnabled() {
        return mWordWrapEnabled;
    }
}
