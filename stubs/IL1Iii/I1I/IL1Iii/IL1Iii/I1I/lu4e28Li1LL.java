// Stand-in for MPAndroidChart's ValueFormatter (obfuscated name), written from this app's calls; not the library's code.
package IL1Iii.I1I.IL1Iii.IL1Iii.I1I;

import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/** ValueFormatter under its obfuscated names: the real names forward to these, which app code overrides. */
public class lu4e28Li1LL extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return l丨Li1LL(value);
    }

    @Override
    public String getPieLabel(float value, PieEntry pieEntry) {
        return iI丨LLL1(value, pieEntry);
    }

    /** getFormattedValue. */
    public String l丨Li1LL(float value) {
        return super.getFormattedValue(value);
    }

    /** getPieLabel: by default the formatted value. */
    public String iI丨LLL1(float value, PieEntry pieEntry) {
        return l丨Li1LL(value);
    }
}
