/*
 * Binds MonthRankItem rows to a list layout, where each row shows the month number with 月 and
 * three amounts passed through formatAmount.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.statistics;

import android.content.Context;

import com.kmkc.noqb.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;
import java.util.Locale;

/**
 * One row per month, showing net, positive and debt amounts.
 */
public class MonthRankAdapter extends BaseRecylerAdapter<MonthRankAdapter.MonthRankItem> {

    /**
     * A plain holder with public fields; month is shown as given, so 3 becomes "3月".
     */
    public static class MonthRankItem {
        public int month;
        public float netAmount;
        public float positiveAmount;
        public float debtAmount;

        public MonthRankItem(int month, float netAmount, float positiveAmount, float debtAmount) {
            this.month = month;
            this.netAmount = netAmount;
            this.positiveAmount = positiveAmount;
            this.debtAmount = debtAmount;
        }
    }

    public MonthRankAdapter(Context context, List<MonthRankItem> datas) {
        super(context, datas, R.layout.item_stat_month_rank);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        MonthRankItem item = mDatas.get(position);
        holder.setText(R.id.tv_month, item.month + "月");

        holder.setText(R.id.tv_net, formatAmount(item.netAmount));
        holder.setText(R.id.tv_pos, formatAmount(item.positiveAmount));
        holder.setText(R.id.tv_debt, formatAmount(item.debtAmount));
    }

    private String formatAmount(float amount) {
        // An exact zero shows "-"; any other value gets two decimals in the default locale, so
        // 0.004 shows "0.00" and -12.5 shows "-12.50".
        if (amount == 0) return "-";
        return String.format(Locale.getDefault(), "%.2f", amount);
    }
}
