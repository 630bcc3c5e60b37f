/*
 * Binds account ranking rows in a RecyclerView. Each AccountRankItem carries a name, an amount,
 * its share of the total as a fraction, and a color. convert paints the row's text, a round color
 * dot, and a progress bar tinted in that color. The item for each row is read from the base
 * adapter's list by position.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.statistics;

import android.content.Context;

import com.kmkc.noqb.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;
import java.util.Locale;

/**
 * 账户排行榜适配器
 */
public class AccountRankAdapter extends BaseRecylerAdapter<AccountRankAdapter.AccountRankItem> {

    public AccountRankAdapter(Context context, List<AccountRankItem> list) {
        super(context, list, R.layout.item_stat_account_rank);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // percent is a fraction, not a percentage: 0.253 shows as "25.3%" here and becomes
        // progress 25, because the int cast truncates.
        AccountRankItem item = mDatas.get(position);
        holder.setText(R.id.tv_account_name, item.accountName);
        holder.setText(R.id.tv_amount, String.format(Locale.getDefault(), "%.2f", item.amount));
        holder.setText(R.id.tv_percent, String.format(Locale.getDefault(), "%.1f%%", item.percent * 100));

        // A new drawable is built on every bind, so recycled rows never share one whose color was
        // set for another account.
        android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
        drawable.setShape(android.graphics.drawable.GradientDrawable.OVAL);
        drawable.setColor(item.color);
        holder.getView(R.id.view_color_dot).setBackground(drawable);

        android.widget.ProgressBar progressBar = holder.getView(R.id.progress_bar);
        progressBar.setProgress((int) (item.percent * 100));

        // Build the progress drawable manually with the item's color
        android.graphics.drawable.GradientDrawable bgShape = new android.graphics.drawable.GradientDrawable();
        bgShape.setCornerRadius(10f);
        bgShape.setColor(android.graphics.Color.parseColor("#F0F0F0")); // Light Gray bg

        android.graphics.drawable.GradientDrawable pgShape = new android.graphics.drawable.GradientDrawable();
        pgShape.setCornerRadius(10f);
        pgShape.setColor(item.color); // Actual Color

        // The clip layer reveals the colored shape from the left in proportion to its level, and
        // ProgressBar sets that level from the progress value.
        android.graphics.drawable.ClipDrawable clip = new android.graphics.drawable.ClipDrawable(pgShape,
                android.view.Gravity.LEFT,
                android.graphics.drawable.ClipDrawable.HORIZONTAL);

        android.graphics.drawable.LayerDrawable layerDrawable = new android.graphics.drawable.LayerDrawable(
                new android.graphics.drawable.Drawable[] { bgShape, clip });
        // These ids let ProgressBar find the track and the layer whose level it drives.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.progress);

        progressBar.setProgressDrawable(layerDrawable);
        // Progress is applied again once the new drawable is in place, so the bar reflects this
        // item's share.
        progressBar.setProgress((int) (item.percent * 100));
    }

    /**
     * 账户排行榜项
     */
    public static class AccountRankItem {
        public String accountName;
        public float amount;
        public float percent;
        public int color;

        public AccountRankItem(String accountName, float amount, float percent, int color) {
            this.accountName = accountName;
            this.amount = amount;
            this.percent = percent;
            this.color = color;
        }
    }
}
