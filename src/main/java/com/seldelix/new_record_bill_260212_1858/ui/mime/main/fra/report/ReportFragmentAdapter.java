/*
 * Supplies the three report pages for a ViewPager2 hosted in a parent fragment: position 0 builds
 * a weekly report, 1 a monthly report and 2 a yearly report, each as a new instance when the pager
 * asks for it.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.fra.report;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * 报表模块 ViewPager2 适配器
 * 管理周、月、年三个报表子页面
 */
public class ReportFragmentAdapter extends FragmentStateAdapter {

    public ReportFragmentAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return WeeklyReportFragment.newInstance();
            case 1:
                return MonthlyReportFragment.newInstance();
            case 2:
                return YearlyReportFragment.newInstance();
            // Any position outside 0–2 falls back to the weekly page. With getItemCount at 3, the
            // pager does not request one.
            default:
                return WeeklyReportFragment.newInstance();
        }
    }

    @Override
    public int getItemCount() {
        return 3; // 周、月、年三个Fragment
    }
}
