// Stand-in for Android-PickerView's TimePickerBuilder (obfuscated name), written from this app's calls; not the library's code.
package com.bigkoo.pickerview.ILil;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.lu4e28Li1LL.ILil_2;

import java.util.Calendar;
import java.util.Date;

/**
 * Collects the options and builds the picker (IL1Iii()). Looks-only options (labels, colours,
 * text size, divider, centre label, decor view) are accepted and ignored: the system pickers keep
 * their own style.
 */
public class IL1Iii_2 {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Context context;
    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, false, false, false};
    private String title;
    private Calendar date;
    private Calendar start;
    private Calendar end;

    public IL1Iii_2(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** setType: year, month, day, hours, minutes, seconds. */
    public IL1Iii_2 Ll丨1(boolean[] type) {
        this.type = type;
        return this;
    }

    /** setLabel */
    public IL1Iii_2 I丨iL(String year, String month, String day, String hours, String mins, String seconds) {
        return this;
    }

    public IL1Iii_2 ILil(boolean centerLabel) {
        return this;
    }

    /** setDividerColor */
    public IL1Iii_2 iI丨LLL1(int color) {
        return this;
    }

    /** setTextColorCenter */
    public IL1Iii_2 丨il(int color) {
        return this;
    }

    /** setTextColorOut */
    public IL1Iii_2 I1I(int color) {
        return this;
    }

    /** setTitleText */
    public IL1Iii_2 ILL(String title) {
        this.title = title;
        return this;
    }

    /** setContentTextSize */
    public IL1Iii_2 I丨L(int size) {
        return this;
    }

    /** setDate: the start value. */
    public IL1Iii_2 Ilil(Calendar date) {
        this.date = date;
        return this;
    }

    /** setRangDate */
    public IL1Iii_2 L丨1丨1丨I(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    /** setDecorView */
    public IL1Iii_2 l丨Li1LL(ViewGroup decorView) {
        return this;
    }

    /** build */
    public ILil_2 IL1Iii() {
        return new ILil_2(context, listener, type, title, date, start, end);
    }
}
