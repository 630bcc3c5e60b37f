// Stand-in for DateTimePicker's CardDatePickerDialog, written from this app's calls; not the library's code.
package com.loper7.date_time_picker.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

/**
 * A dialog starting at now, with a DatePicker when the display types include year, month or day
 * (0, 1, 2) and a 24-hour TimePicker when they include hour or minute (3, 4). The choose button
 * passes the picked time in milliseconds (seconds zeroed) to the callback.
 */
public class CardDatePickerDialog extends AlertDialog {

    private CardDatePickerDialog(Builder b) {
        super(b.context);
        Calendar time = Calendar.getInstance();
        LinearLayout box = new LinearLayout(b.context);
        box.setOrientation(LinearLayout.VERTICAL);
        DatePicker datePicker = null;
        TimePicker timePicker = null;
        for (int t : b.displayTypes) {
            if (t <= 2 && datePicker == null) {
                datePicker = new DatePicker(b.context, null, 0, android.R.style.Widget_DatePicker);
                datePicker.setCalendarViewShown(false);
                datePicker.updateDate(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH));
            } else if ((t == 3 || t == 4) && timePicker == null) {
                timePicker = new TimePicker(b.context, null, 0, 0);
                timePicker.setIs24HourView(true);
                timePicker.setHour(time.get(Calendar.HOUR_OF_DAY));
                timePicker.setMinute(time.get(Calendar.MINUTE));
            }
        }
        if (datePicker != null) box.addView(datePicker);
        if (timePicker != null) box.addView(timePicker);
        DatePicker dp = datePicker;
        TimePicker tp = timePicker;
        setTitle(b.title);
        setView(box);
        setButton(BUTTON_NEGATIVE, "取消", (d, which) -> { });
        setButton(BUTTON_POSITIVE, b.chooseText, (d, which) -> {
            if (dp != null) time.set(dp.getYear(), dp.getMonth(), dp.getDayOfMonth());
            if (tp != null) {
                time.set(Calendar.HOUR_OF_DAY, tp.getHour());
                time.set(Calendar.MINUTE, tp.getMinute());
            }
            time.set(Calendar.SECOND, 0);
            time.set(Calendar.MILLISECOND, 0);
            b.onChoose.invoke(time.getTimeInMillis());
        });
    }

    public static class Builder {
        private final Context context;
        private String title;
        private int[] displayTypes = {0, 1, 2, 3, 4};
        private String chooseText = "确定";
        private Function1<? super Long, ?> onChoose;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** A display option; ignored here. */
        public Builder ILL(boolean value) {
            return this;
        }

        /** A display option; ignored here. */
        public Builder Ll丨1(boolean value) {
            return this;
        }

        /** 0 year, 1 month, 2 day, 3 hour, 4 minute. */
        public Builder setDisplayType(int... types) {
            this.displayTypes = types;
            return this;
        }

        /** The listener gets the picked time in milliseconds. */
        public Builder setOnChoose(String text, Function1<? super Long, ?> listener) {
            this.chooseText = text;
            this.onChoose = listener;
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(this);
        }
    }
}
