/*
 * Binds YearlyRankItem rows for the yearly ranking. Each row shows a name, a share as both a
 * percentage label and a progress bar, a yuan amount, and an icon that falls back to a default
 * image when none is set.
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
 * 年度榜单适配器
 */
public class YearlyRankAdapter extends BaseRecylerAdapter<YearlyRankAdapter.YearlyRankItem> {

    public static class YearlyRankItem {
        public String name;             // 名称
        public float amount;            // 金额(元)
        public float percent;           // 百分比（0-1）
        public int iconResId;           // 图标资源ID

        public YearlyRankItem(String name, float amount, float percent, int iconResId) {
            this.name = name;
            this.amount = amount;
            this.percent = percent;
            this.iconResId = iconResId;
        }
    }

    public YearlyRankAdapter(Context context, List<YearlyRankItem> list) {
        super(context, list, R.layout.item_yearly_rank);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        YearlyRankItem item = mDatas.get(position);

        holder.setText(R.id.tv_rank_name, item.name);
        // The share is scaled by 100 and rounded to no decimals, so 0.125 shows as "[13%]".
        holder.setText(R.id.tv_rank_percent, String.format(Locale.CHINA, "[%.0f%%]", item.percent * 100));
        // Locale.CHINA keeps '.' as the decimal point, giving "¥3600.00" for 3600.
        holder.setText(R.id.tv_rank_amount, String.format(Locale.CHINA, "¥%.2f", item.amount));

        ProgressBar progressBar = holder.getView(R.id.progress_bar);
        // The bar gets the truncated value, so the same 0.125 fills 12.
        progressBar.setProgress((int)(item.percent * 100));

        // 设置图标
        ImageView ivIcon = holder.getView(R.id.iv_rank_icon);
        // A zero iconResId selects the default mipmap icon.
        if (item.iconResId != 0) {
            ivIcon.setImageResource(item.iconResId);
        } else {
            ivIcon.setImageResource(R.mipmap.aa_zc_icon01);
        }
    }
}
