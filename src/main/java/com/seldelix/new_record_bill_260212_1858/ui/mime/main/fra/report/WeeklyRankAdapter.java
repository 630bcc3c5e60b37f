/*
 * Binds WeeklyRankItem rows for the weekly spending ranking: a name, a rounded percentage, a yuan
 * amount with two decimals, a progress bar from the same share, and an icon with a fallback.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.fra.report;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.kmkc.noqb.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;
import java.util.Locale;

/**
 * 周报表消费榜适配器
 */
public class WeeklyRankAdapter extends BaseRecylerAdapter<WeeklyRankAdapter.WeeklyRankItem> {

    public static class WeeklyRankItem {
        public String name;             // 名称
        public float amount;            // 金额
        public float percent;           // 百分比（0-1）
        public int iconResId;           // 图标资源ID

        public WeeklyRankItem(String name, float amount, float percent, int iconResId) {
            this.name = name;
            this.amount = amount;
            this.percent = percent;
            this.iconResId = iconResId;
        }
    }

    public WeeklyRankAdapter(Context context, List<WeeklyRankItem> list) {
        super(context, list, R.layout.item_weekly_rank);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        WeeklyRankItem item = mDatas.get(position);

        holder.setText(R.id.tv_rank_name, item.name);
        // percent is expected as a 0–1 fraction, so 0.25 becomes "[25%]"; %% prints a literal
        // percent sign.
        holder.setText(R.id.tv_rank_percent, String.format(Locale.CHINA, "[%.0f%%]", item.percent * 100));
        // With Locale.CHINA the amount 50 renders as "¥50.00", always with two decimals.
        holder.setText(R.id.tv_rank_amount, String.format(Locale.CHINA, "¥%.2f", item.amount));

        ProgressBar progressBar = holder.getView(R.id.progress_bar);
        // The int cast truncates, so percent 0.456 fills 45 while the label above rounds it to
        // 46%.
        progressBar.setProgress((int)(item.percent * 100));

        // 设置图标
        ImageView ivIcon = holder.getView(R.id.iv_rank_icon);
        // A zero resource id counts as no icon and is replaced by the default image.
        if (item.iconResId != 0) {
            ivIcon.setImageResource(item.iconResId);
        } else {
            ivIcon.setImageResource(R.mipmap.aa_zc_icon01);
        }
    }
}
