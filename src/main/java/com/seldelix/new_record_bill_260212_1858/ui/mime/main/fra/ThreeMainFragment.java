/*
 * Hosts the report tab: a ViewPager2 of weekly, monthly and yearly report pages kept in step with
 * a three-button RadioGroup, plus an icon that opens the bill statistics screen. initView wires
 * the adapter and both listeners, then checks the weekly button so page 0 shows first. Whenever
 * the fragment resumes or becomes visible again, the child page currently shown is looked up and
 * asked to refresh. onResume also asks CoreManager to show its content for the third-tab page key.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.databinding.FraMain03Binding;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.fra.report.MonthlyReportFragment;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.fra.report.ReportFragmentAdapter;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.fra.report.WeeklyReportFragment;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.fra.report.YearlyReportFragment;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.statistics.BillStatActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageKey;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

/**
 * 报表 Fragment（左右滑动切换三个视图）
 */
public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // 设置ViewPager适配器
        ReportFragmentAdapter adapter = new ReportFragmentAdapter(this);
        binding.viewPager.setAdapter(adapter);
        
        // 启用用户滑动切换（左右滑动）
        binding.viewPager.setUserInputEnabled(true);

        // 监听RadioGroup选择变化，切换ViewPager
        binding.rgReportTabs.setOnCheckedChangeListener((group, checkedId) -> {
            // Button ids map to page indices 0 weekly, 1 monthly and 2 yearly, and onPageSelected
            // below must use the same order; an unknown id leaves the page unchanged.
            if (checkedId == R.id.rb_weekly) {
                binding.viewPager.setCurrentItem(0, true);
            } else if (checkedId == R.id.rb_monthly) {
                binding.viewPager.setCurrentItem(1, true);
            } else if (checkedId == R.id.rb_yearly) {
                binding.viewPager.setCurrentItem(2, true);
            }
        });

        // 监听ViewPager滑动，更新RadioGroup选中状态
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // RadioGroup ignores a check of the button that is already checked, so this
                // callback and the checked-change listener do not keep triggering each other.
                if (position == 0) {
                    binding.rgReportTabs.check(R.id.rb_weekly);
                } else if (position == 1) {
                    binding.rgReportTabs.check(R.id.rb_monthly);
                } else if (position == 2) {
                    binding.rgReportTabs.check(R.id.rb_yearly);
                }
            }
        });

        // 设置默认选中周报
        binding.rgReportTabs.check(R.id.rb_weekly);

        // CoreManager places its content into the layout's container view, using the hosting
        // activity.
        CoreManager.getInstance().attachToContainer(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ic_jl) {
            // 跳转到账单流水统计页面
            startActivity(new Intent(mContext, BillStatActivity.class));
        }
    }

    /**
     * 当页面从后台返回或 Tab 由隐藏变显示时，刷新当前选中的子页
     */
    private void dispatchRefreshToChild() {
        // Returns without doing anything if the binding, pager or adapter is not set, for example
        // when this runs before initView.
        if (binding != null && binding.viewPager != null && binding.viewPager.getAdapter() != null) {
            int index = binding.viewPager.getCurrentItem();
            // Looks up the visible child by the tag "f" plus the current index, the naming
            // ViewPager2's fragment adapter uses with default item ids; if no child has that tag,
            // nothing is refreshed.
            Fragment child = getChildFragmentManager().findFragmentByTag("f" + index);
            if (child != null) {
                // Each report page's onResume is called directly so it reloads; a child of any
                // other type is ignored.
                if (child instanceof WeeklyReportFragment) {
                    ((WeeklyReportFragment) child).onResume();
                } else if (child instanceof MonthlyReportFragment) {
                    ((MonthlyReportFragment) child).onResume();
                } else if (child instanceof YearlyReportFragment) {
                    ((YearlyReportFragment) child).onResume();
                }
            }
        }
    }

    /**
     * 由隐藏变为显示时刷新当前子页
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            dispatchRefreshToChild();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchRefreshToChild();
        CoreManager.getInstance().showForPage(getActivity(), PageKey.THIRD_TAB);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }
}
