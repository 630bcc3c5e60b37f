// Stand-in for Android-PickerView's TimePickerView, written from this app's calls; not the library's code.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * An AlertDialog with a spinner DatePicker (and a TimePicker when hours or minutes are asked for),
 * limited to the range. 确定 hands the picked Date and the view given to show to the listener.
 * The dialog is built once, so it reopens on the last picked value.
 */
public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final String title;
    private final Calendar date;
    private final Calendar start;
    private final Calendar end;
    private AlertDialog dialog;
    private View clickedView;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String title,
                          Calendar date, Calendar start, Calendar end) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.title = title;
        this.date = date;
        this.start = start;
        this.end = end;
    }

    public void show(View v) {
        clickedView = v;
        if (dialog == null) {
            dialog = build();
        }
        dialog.show();
    }

    private AlertDialog build() {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        DatePicker datePicker = new DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
        datePicker.setCalendarViewShown(false);
        // start, end and date must all be set, because null throws here; the library instead falls
        // back to a default range and the current time.
        datePicker.setMinDate(start.getTimeInMillis());
        datePicker.setMaxDate(end.getTimeInMillis());
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        box.addView(datePicker);
        TimePicker timePicker = null;
        // Year, month and day always show and seconds never do, whatever type asks; the library
        // shows only the wheels that type turns on. The picked seconds stay those of date.
        if (type[3] || type[4]) {
            timePicker = new TimePicker(context, null, 0, 0);
            timePicker.setIs24HourView(true);
            timePicker.setHour(date.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(date.get(Calendar.MINUTE));
            box.addView(timePicker);
        }
        TimePicker finalTimePicker = timePicker;
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(box)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (DialogInterface d, int which) -> {
                    Calendar picked = (Calendar) date.clone();
                    picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    if (finalTimePicker != null) {
                        picked.set(Calendar.HOUR_OF_DAY, finalTimePicker.getHour());
                        picked.set(Calendar.MINUTE, finalTimePicker.getMinute());
                    }
                    listener.onTimeSelect(picked.getTime(), clickedView);
                })
                .create();
    }
}
