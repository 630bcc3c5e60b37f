/*
 * Hosts three report pages (weekly, monthly, yearly) in a ViewPager2 that is kept in step with a
 * tab RadioGroup, plus an income/expense toggle. The toggle state lives here in isShowOutcome.
 * Each toggle click and each page change pushes it to the page on screen through
 * dispatchRefreshToChild, which finds the fragment by the tag ViewPager2 gives it. Clicks from the
 * bound layout all arrive in onClickCallback.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.statistics;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivityBillStatBinding;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * 明细报表Activity
 */
public class BillStatActivity extends BaseActivity<ActivityBillStatBinding, BasePresenter> {

    /**
     * Starts as expense, which matches BillStatMonthlyFragment's own default, so the first
     * dispatch to that page causes no reload.
     */
    private boolean isShowOutcome = true; // true: 支出, false: 收入

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // 设置ViewPager
        BillStatFragmentAdapter adapter = new BillStatFragmentAdapter(this);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setUserInputEnabled(true); // 开启左右滑动
        // A limit of 3 keeps all three pages alive, so a page switch finds an existing fragment to
        // hand the flag to.
        binding.viewPager.setOffscreenPageLimit(3); // 预加载

        // 切换报表类型（周报/月报/年报）
        binding.rgReportTabs.setOnCheckedChangeListener((group, checkedId) -> {
            // A tab check scrolls the pager, and its onPageSelected then checks the same tab
            // again. RadioGroup ignores a check of the already-checked id, so the two listeners do
            // not loop. The default weekly check below also runs through here and moves the pager
            // to page 0.
            if (checkedId == R.id.rb_weekly) {
                binding.viewPager.setCurrentItem(0, true);
            } else if (checkedId == R.id.rb_monthly) {
                binding.viewPager.setCurrentItem(1, true);
            } else if (checkedId == R.id.rb_yearly) {
                binding.viewPager.setCurrentItem(2, true);
            }
        });

        // 监听ViewPager页面切换
        binding.viewPager.registerOnPageChangeCallback(new androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    binding.rgReportTabs.check(R.id.rb_weekly);
                } else if (position == 1) {
                    binding.rgReportTabs.check(R.id.rb_monthly);
                } else if (position == 2) {
                    binding.rgReportTabs.check(R.id.rb_yearly);
                }
                // Every page change re-sends the current toggle, since the new page may still hold
                // an older value.
                dispatchRefreshToChild();
            }
        });

        // 默认选中周报
        binding.rgReportTabs.check(R.id.rb_weekly);
        CoreManager.getInstance().register(this);
    }

    /**
     * Only the page currently on screen receives the new flag; onPageSelected hands it on.
     */
    private void dispatchRefreshToChild() {
        if (binding == null || binding.viewPager == null || binding.viewPager.getAdapter() == null) {
            return;
        }
        int currentItem = binding.viewPager.getCurrentItem();
        // FragmentStateAdapter tags each fragment with "f" plus its item id, and the default item
        // id is the position, so page 0 is "f0". A page not yet created returns null and is
        // skipped.
        String fragmentTag = "f" + currentItem; // ViewPager2 默认使用 "f{position}" 作为tag
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        
        if (fragment != null) {
            if (fragment instanceof BillStatWeeklyFragment) {
                ((BillStatWeeklyFragment) fragment).setOutcomeType(isShowOutcome);
            } else if (fragment instanceof BillStatMonthlyFragment) {
                ((BillStatMonthlyFragment) fragment).setOutcomeType(isShowOutcome);
            } else if (fragment instanceof BillStatYearlyFragment) {
                ((BillStatYearlyFragment) fragment).setOutcomeType(isShowOutcome);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();

        } else if (id == R.id.tv_toggle_income) {
            // The flag is set before dispatch because dispatchRefreshToChild reads it. Both labels
            // are restyled as a pair, so exactly one looks selected.
            isShowOutcome = false;
            binding.tvToggleIncome.setBackgroundResource(R.drawable.shape_report_tab_selected);
            binding.tvToggleIncome.setTextColor(Color.parseColor("#210D01"));
            binding.tvToggleIncome.getPaint().setFakeBoldText(true);
            
            binding.tvToggleOutcome.setBackgroundResource(0);
            binding.tvToggleOutcome.setTextColor(Color.parseColor("#999999"));
            binding.tvToggleOutcome.getPaint().setFakeBoldText(false);
            
            dispatchRefreshToChild();

        } else if (id == R.id.tv_toggle_outcome) {
            isShowOutcome = true;
            binding.tvToggleOutcome.setBackgroundResource(R.drawable.shape_report_tab_selected);
            binding.tvToggleOutcome.setTextColor(Color.parseColor("#210D01"));
            binding.tvToggleOutcome.getPaint().setFakeBoldText(true);
            
            binding.tvToggleIncome.setBackgroundResource(0);
            binding.tvToggleIncome.setTextColor(Color.parseColor("#999999"));
            binding.tvToggleIncome.getPaint().setFakeBoldText(false);
            
            dispatchRefreshToChild();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_bill_stat);
    }
}
