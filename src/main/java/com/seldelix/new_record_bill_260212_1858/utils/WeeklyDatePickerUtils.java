package com.seldelix.new_record_bill_260212_1858.utils;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.asset.SelectWeeklyDatePopup;

/**
 * Opens the week picker (SelectWeeklyDatePopup) and hands the chosen week back.
 */
public class WeeklyDatePickerUtils {

    /**
     * One week: startMillis is Monday 00:00, endMillis Sunday 00:00, label like "3月4日-3月10日".
     * Placeholder items have no label.
     */
    public static class WeekItem {
        public long startMillis, endMillis;
        public String label;
    }

    public interface OnWeekSelectedListener {
        void onWeekSelected(WeekItem item);
    }

    public static void showPicker(Context context, long defaultWeekMillis, OnWeekSelectedListener listener) {
        new XPopup.Builder(context)
                .asCustom(new SelectWeeklyDatePopup(context, defaultWeekMillis, listener))
                .show();
    }
}
