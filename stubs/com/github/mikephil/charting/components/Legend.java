// Stand-in for MPAndroidChart's Legend, written from this app's calls; not the library's code.
package com.github.mikephil.charting.components;

/** Legend options; the stand-in charts draw no legend, so the looks are accepted and ignored. */
public class Legend extends ComponentBase {

    public enum LegendForm { CIRCLE }

    public enum LegendHorizontalAlignment { RIGHT }

    public enum LegendVerticalAlignment { CENTER }

    public enum LegendOrientation { VERTICAL }

    public void setForm(LegendForm form) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    }

    public void setOrientation(LegendOrientation orientation) {
    }

    public void setWordWrapEnabled(boolean enabled) {
    }
}
