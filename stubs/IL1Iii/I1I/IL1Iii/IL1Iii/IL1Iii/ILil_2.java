// Stand-in for MPAndroidChart's Easing (obfuscated name), written from this app's calls; not the library's code.
package IL1Iii.I1I.IL1Iii.IL1Iii.IL1Iii;

import com.github.mikephil.charting.animation.Easing;

/** Easing under its obfuscated name; I丨L is inherited. */
public class ILil_2 extends Easing {
}
