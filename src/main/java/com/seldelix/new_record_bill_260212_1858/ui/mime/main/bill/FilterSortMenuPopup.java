/*
 * An attached popup menu with four sort options, time descending or ascending and amount
 * descending or ascending. The option at index currentSort is highlighted. Tapping an option
 * reports its index only when it differs from currentSort, and the popup dismisses either way.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kmkc.noqb.R;
import com.lxj.xpopup.core.AttachPopupView;

public class FilterSortMenuPopup extends AttachPopupView {

    /**
     * A value outside 0..3 highlights nothing, and every option then counts as a change when
     * tapped.
     */
    private int currentSort = 0; // index of the selected sort option, 0..3
    private SortCallback callback;

    public interface SortCallback {
        void onSortSelected(int sortType);
    }

    public FilterSortMenuPopup(@NonNull Context context, int currentSort, SortCallback callback) {
        super(context);
        this.currentSort = currentSort;
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_filter_sort_menu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tvTimeDesc = findViewById(R.id.tv_sort_time_desc);
        TextView tvTimeAsc = findViewById(R.id.tv_sort_time_asc);
        TextView tvAmountDesc = findViewById(R.id.tv_sort_amount_desc);
        TextView tvAmountAsc = findViewById(R.id.tv_sort_amount_asc);

        // The array order fixes the index each option reports. Reordering it changes which sort
        // the callback receives.
        TextView[] views = { tvTimeDesc, tvTimeAsc, tvAmountDesc, tvAmountAsc };

        // index 0: time_desc
        // index 1: time_asc
        // index 2: amount_desc
        // index 3: amount_asc

        for (int i = 0; i < 4; i++) {
            if (i == currentSort) {
                views[i].setTextColor(Color.parseColor("#F4C758"));
            } else {
                views[i].setTextColor(Color.parseColor("#333333"));
            }

            // Copied to a fresh local variable in each loop pass because the lambda may only
            // capture effectively final variables.
            int finalI = i;
            views[i].setOnClickListener(v -> {
                // Tapping the already-selected option just closes the menu without calling back.
                if (callback != null && finalI != currentSort) {
                    callback.onSortSelected(finalI);
                }
                dismiss();
            });
        }
    }
}
