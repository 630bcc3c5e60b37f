/*
 * Supplies the three report pages for BillStatActivity's ViewPager2: position 0 is weekly, 1 is
 * monthly and 2 is yearly, matching the activity's tab order.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.statistics;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * 明细报表ViewPager2适配器
 */
public class BillStatFragmentAdapter extends FragmentStateAdapter {

    public BillStatFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return BillStatWeeklyFragment.newInstance();
        } else if (position == 1) {
            return BillStatMonthlyFragment.newInstance();
        } else {
            // Any position other than 0 or 1 gets the yearly page; getItemCount keeps positions to
            // at most 2.
            return BillStatYearlyFragment.newInstance();
        }
    }

    @Override
    public int getItemCount() {
        return 3; // 周、月、年
    }
}
