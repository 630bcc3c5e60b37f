/*
 * Binds WeeklyCalendarDay cells showing the weekday, the day number and whole-number income and
 * expense, with one highlighted position held in the adapter. Unlike the monthly calendar it has
 * no placeholder case: every item shows its weekday and date whatever its dayKey.
 * setSelectedPosition moves the highlight and rebinds all cells.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.fra.report;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kmkc.noqb.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * 周报表日历适配器
 */
public class WeeklyCalendarAdapter extends BaseRecylerAdapter<WeeklyCalendarAdapter.WeeklyCalendarDay> {
    /**
     * Starts at 6, so the seventh cell is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = 6; // 默认选中位置6

    public static class WeeklyCalendarDay {
        public String weekDay;      // 周几
        public String dayKey;       // 日期字符串key
        public int dayOfMonth;      // 日期 (1-31)
        public float income;        // 收入
        public float expense;       // 支出
        public long timestamp;      // 时间戳
    }

    public WeeklyCalendarAdapter(Context context, List<WeeklyCalendarDay> list) {
        super(context, list, R.layout.item_weekly_calendar_day);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        WeeklyCalendarDay day = mDatas.get(position);

        holder.setText(R.id.tv_week_day, day.weekDay);
        holder.setText(R.id.tv_date_day, String.valueOf(day.dayOfMonth));

        TextView tvIncome = holder.getView(R.id.tv_income);
        TextView tvOutcome = holder.getView(R.id.tv_outcome);

        // 显示收入
        if (day.income > 0) {
            // The cast drops the fraction, so 88.6 shows as "+88". Zero or negative income hides
            // the view instead.
            tvIncome.setVisibility(View.VISIBLE);
            tvIncome.setText("+" + (int) day.income);
        } else {
            tvIncome.setVisibility(View.GONE);
        }

        // 显示支出
        if (day.expense > 0) {
            tvOutcome.setVisibility(View.VISIBLE);
            tvOutcome.setText("-" + (int) day.expense);
        } else {
            tvOutcome.setVisibility(View.GONE);
        }

        // 设置选中状态
        ConstraintLayout rootView = holder.getView(R.id.cl_day_container);
        if (position == selectedPosition) {
            // Every other position has its background reset to none, so a reused cell does not
            // keep an old highlight.
            rootView.setBackgroundResource(R.drawable.shape_calendar_day_bg);
        } else {
            rootView.setBackgroundResource(0);
        }
    }

    /**
     * notifyDataSetChanged rebinds every cell, which is what clears the previous highlight. An
     * out-of-range value leaves no cell highlighted.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
