/*
 * Binds one calendar cell per MonthlyCalendarDay, showing the weekday, the day number and
 * whole-number income and expense, and draws a highlight on the single selected position. Items
 * whose dayKey is null or empty are blank placeholders: the cell keeps its size but shows nothing.
 * The selection index lives in the adapter and changes only through setSelectedPosition, which
 * rebinds every cell.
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

public class MonthlyCalendarAdapter extends BaseRecylerAdapter<MonthlyCalendarAdapter.MonthlyCalendarDay> {
    /**
     * Index of the highlighted cell. It starts at 6 until setSelectedPosition is called; if the
     * list has fewer than seven items, no cell is highlighted.
     */
    private int selectedPosition = 6; // 默认选中位置6

    public static class MonthlyCalendarDay {
        public String weekDay;      // 周几
        public String dayKey;       // 日期字符串key，空字符串表示不显示该天
        public int dayOfMonth;      // 日期（1-31）
        public float income;        // 收入
        public float expense;       // 支出
        public long timestamp;      // 时间戳
    }

    public MonthlyCalendarAdapter(Context context, List<MonthlyCalendarDay> list) {
        super(context, list, R.layout.item_monthly_calendar_day);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        MonthlyCalendarDay day = mDatas.get(position);
        // 找到子view
        ConstraintLayout clContainer = holder.getView(R.id.cl_day_container);
        TextView tvWeekDay = holder.getView(R.id.tv_week_day);
        TextView tvDateDay = holder.getView(R.id.tv_date_day);
        TextView tvIncome = holder.getView(R.id.tv_income);
        TextView tvOutcome = holder.getView(R.id.tv_outcome);

        // 判断是否为占位item（dayKey为空）
        if (day.dayKey == null || day.dayKey.isEmpty()) {
            // 占位项只隐藏内容，不隐藏容器
            tvWeekDay.setVisibility(View.INVISIBLE);
            tvDateDay.setVisibility(View.INVISIBLE);
            tvIncome.setVisibility(View.GONE);
            tvOutcome.setVisibility(View.GONE);
            // Clearing the background here stops a placeholder from showing the highlight even
            // when it sits at selectedPosition.
            clContainer.setBackgroundResource(0);
            return;
        }

        // 正常显示
        tvWeekDay.setVisibility(View.VISIBLE);
        // Visibility is set back explicitly because a holder last bound to a placeholder would
        // otherwise keep its hidden text.
        tvDateDay.setVisibility(View.VISIBLE);
        tvWeekDay.setText(day.weekDay);
        tvDateDay.setText(String.valueOf(day.dayOfMonth));

        // 金额处理
        if (day.income > 0) {
            // The cast truncates toward zero, so an income of 12.9 shows as "+12".
            tvIncome.setVisibility(View.VISIBLE);
            tvIncome.setText("+" + (int)day.income);
        } else {
            tvIncome.setVisibility(View.GONE);
        }

        if (day.expense > 0) {
            tvOutcome.setVisibility(View.VISIBLE);
            tvOutcome.setText("-" + (int)day.expense);
        } else {
            tvOutcome.setVisibility(View.GONE);
        }

        // 选中背景
        if (position == selectedPosition) {
            clContainer.setBackgroundResource(R.drawable.shape_calendar_day_bg);
        } else {
            clContainer.setBackgroundResource(0);
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
