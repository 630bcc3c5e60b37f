// Stand-in for MPAndroidChart's Easing, written from this app's calls; not the library's code.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/** Easing curves for chart animations. */
public class Easing {

    /** Quadratic ease-in-out. */
    public static final TimeInterpolator EaseInOutQuad = t -> t < 0.5f ? 2 * t * t : -1 + (4 - 2 * t) * t;
}
