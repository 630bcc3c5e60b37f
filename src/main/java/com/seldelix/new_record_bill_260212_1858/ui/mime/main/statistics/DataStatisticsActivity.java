/*
 * Hosts three asset statistics pages (net, positive and debt) in a ViewPager2 with a row of text
 * tabs that stay in sync both ways. Tapping a tab moves the pager to its index, and any page
 * change, from a tap or a swipe, restyles the tabs through switchTab.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.statistics;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivityDataStatisticsBinding;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class DataStatisticsActivity extends BaseActivity<ActivityDataStatisticsBinding, BasePresenter> {

    /**
     * Index order must match the fragments list: 0 net, 1 positive, 2 debt; both the click handler
     * and switchTab rely on it.
     */
    private TextView[] tabViews;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        tabViews = new TextView[]{binding.tvTabNet, binding.tvTabPos, binding.tvTabDebt};

        fragments.add(NetAssetStatFragment.newInstance());
        fragments.add(PosAssetStatFragment.newInstance());
        fragments.add(DebtStatFragment.newInstance());

        // A limit of 3 keeps all three pages alive, so switching tabs does not recreate them.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instances instead of creating new ones, so each position is
                // always backed by the same fragment object.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Fires on swipes as well as programmatic moves, so the tab styling follows the
                // page whichever way it changed.
                switchTab(position);
            }
        });

        BaseCoreManager.getInstance().loadIntoContainer(this, binding.container);
        BaseCoreManager.getInstance().loadForActivity(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_tab_net) {
            // The true argument animates the move; the tab styling then updates through
            // onPageSelected, not here.
            binding.viewPager.setCurrentItem(0, true);
        } else if (id == R.id.tv_tab_pos) {
            binding.viewPager.setCurrentItem(1, true);
        } else if (id == R.id.tv_tab_debt) {
            binding.viewPager.setCurrentItem(2, true);
        }
    }

    private void switchTab(int index) {
        // Every tab is restyled on each call, so exactly one tab looks selected whatever the
        // previous state.
        for (int i = 0; i < tabViews.length; i++) {
            if (i == index) {
                tabViews[i].setBackgroundResource(R.drawable.shape_yellow_radius_max);
                tabViews[i].setTextColor(Color.parseColor("#333333"));
                tabViews[i].setTypeface(null, android.graphics.Typeface.BOLD);
            } else {
                // A transparent colour replaces the selected tab's rounded drawable.
                tabViews[i].setBackgroundColor(Color.TRANSPARENT);
                tabViews[i].setTextColor(Color.parseColor("#666666"));
                tabViews[i].setTypeface(null, android.graphics.Typeface.NORMAL);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_data_statistics);
    }
}
