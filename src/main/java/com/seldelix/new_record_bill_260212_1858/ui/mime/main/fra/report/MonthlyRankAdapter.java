/*
 * Binds MonthlyRankItem rows, each showing a name, its share as a percentage, a yuan amount, a
 * progress bar filled by the same share, and an icon with a fallback image.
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
 * 月度榜单适配器
 */
public class MonthlyRankAdapter extends BaseRecylerAdapter<MonthlyRankAdapter.MonthlyRankItem> {

    public static class MonthlyRankItem {
        public String name;             // 名称
        public float amount;            // 金额
        public float percent;           // 百分比（0-1）
        public int iconResId;           // 图标资源ID

        public MonthlyRankItem(String name, float amount, float percent, int iconResId) {
            this.name = name;
            this.amount = amount;
            this.percent = percent;
            this.iconResId = iconResId;
        }
    }

    public MonthlyRankAdapter(Context context, List<MonthlyRankItem> list) {
        super(context, list, R.layout.item_monthly_rank);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        MonthlyRankItem item = mDatas.get(position);

        holder.setText(R.id.tv_rank_name, item.name);
        // percent is a 0–1 fraction. %.0f rounds, so 0.456 reads "[46%]", while the progress bar
        // below truncates the same value to 45.
        holder.setText(R.id.tv_rank_percent, String.format(Locale.CHINA, "[%.0f%%]", item.percent * 100));
        // Locale.CHINA fixes '.' as the decimal mark, so 1234.5 renders as "¥1234.50".
        holder.setText(R.id.tv_rank_amount, String.format(Locale.CHINA, "¥%.2f", item.amount));

        ProgressBar progressBar = holder.getView(R.id.progress_bar);
        // The int cast drops the fraction, giving a 0–100 integer while percent stays within 0–1.
        progressBar.setProgress((int)(item.percent * 100));

        // 设置图标
        ImageView ivIcon = holder.getView(R.id.iv_rank_icon);
        // An iconResId of 0 means no icon was supplied, so a default image is shown instead.
        if (item.iconResId != 0) {
            ivIcon.setImageResource(item.iconResId);
        } else {
            ivIcon.setImageResource(R.mipmap.aa_zc_icon01);
        }
    }
}
