/*
 * Binds one search-result row per flowing-water record, with the layout chosen by the record's
 * type. "rf" rows show a reimburse or refund icon, the source bill and a yellow plus amount. "tf"
 * rows show "from 转入 to" with a grey amount. "ex" rows show a dark minus amount, and every other
 * type shows a yellow plus amount. Each row that is not "rf" gets a struck-through offset amount
 * when its parsed amount exceeds amount2. The category icon for ordinary rows is looked up on a
 * new thread, as the comment in convert explains.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill.search;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.IconCategoryEntity;
import com.seldelix.new_record_bill_260212_1858.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;
import java.util.Locale;

/**
 * 流水搜索结果Adapter
 */
public class SearchWaterAdapter extends BaseRecylerAdapter<FlowingWaterEntity> {

    /**
     * This context is cast to Activity in convert, so the adapter must be built with an Activity.
     */
    private Context context;

    public SearchWaterAdapter(Context context, List<FlowingWaterEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder mHolder, int position) {
        FlowingWaterEntity entity = mDatas.get(position);

        ImageView iv_icon = mHolder.getImageView(R.id.iv_icon);
        TextView tv_category = mHolder.getTextView(R.id.tv_category);
        TextView tv_time = mHolder.getTextView(R.id.tv_time);
        TextView tv_remark = mHolder.getTextView(R.id.tv_remark);
        TextView tv_amount = mHolder.getTextView(R.id.tv_amount);
        TextView tv_badge = mHolder.getTextView(R.id.tv_badge);
        ImageView iv_transfer_icon = mHolder.getImageView(R.id.iv_transfer_icon);
        View view_dash_line = mHolder.getView(R.id.v_dash_line);
        TextView tv_rf_source = mHolder.getTextView(R.id.tv_rf_source);
        TextView tv_amount_deleted = mHolder.getTextView(R.id.tv_amount_deleted);
        TextView tv_reimbursed_tag = mHolder.getTextView(R.id.tv_reimbursed_tag);

        View tv_not_budget = mHolder.getView(R.id.tv_not_budget);
        View tv_reimburse = mHolder.getView(R.id.tv_reimburse);
        // 搜索结果中这两个标签始终隐藏
        tv_not_budget.setVisibility(View.GONE);
        tv_reimburse.setVisibility(View.GONE);
        // "tf" rows get a fixed icon, and "rf" rows get theirs further down. Other types look up
        // the category icon by key on a new thread and post the result back to the UI thread,
        // falling back to a default icon when there is no match or resIcon is 0 or less. The view
        // is tagged with the row it shows, so a result that arrives after the holder was bound to
        // another row is dropped.
        iv_icon.setTag(entity);
        if ("tf".equals(entity.getType())) {
            iv_icon.setImageResource(R.mipmap.aa_sy_icon_tk);
        } else if (!"rf".equals(entity.getType())) {
            new Thread(() -> {
                IconCategoryEntity category = DatabaseManager.getInstance(context)
                        .getIconCategoryDao().findByKey(entity.getKey());
                final int resIcon = (category != null) ? category.getResIcon() : 0;
                ((Activity) context).runOnUiThread(() -> {
                    if (iv_icon.getTag() != entity) return;
                    if (resIcon > 0) {
                        iv_icon.setImageResource(resIcon);
                    } else {
                        iv_icon.setImageResource(R.mipmap.aa_sy_icon06);
                    }
                });
            }).start();
        }
        // 附件标识
        if (entity.getImageUrl() == null || entity.getImageUrl().isEmpty()) {
            iv_transfer_icon.setVisibility(View.GONE);
        } else {
            iv_transfer_icon.setVisibility(View.VISIBLE);
        }

        tv_category.setText(entity.getName());
        tv_time.setText(VTBTimeUtils.formatDateTime(entity.getTime(), "HH:mm"));
        String remarks = entity.getRemarks();
        if (remarks == null || remarks.isEmpty()) {
            tv_remark.setText("备注: 无");
        } else {
            tv_remark.setText("备注: " + remarks);
        }
        // amount2 is the amount that is shown. amount is parsed from the string field, and text
        // that does not parse counts as 0.
        float amount2 = entity.getAmount2();
        float amount;
        try {
            amount = Float.parseFloat(entity.getAmount());
        } catch (Exception e) {
            amount = 0;
        }
        // 1. 报销/退款 (rf)
        if ("rf".equals(entity.getType())) {
            tv_badge.setVisibility(View.INVISIBLE); // 报销不显示资产标签
            // 根据名称设置图标
            if (entity.getName().contains("报销")) {
                iv_icon.setImageResource(R.mipmap.aa_sy_icon_bx);
            } else {
                iv_icon.setImageResource(R.mipmap.aa_sy_icon_tk);
            }

            iv_transfer_icon.setVisibility(View.GONE);
            // 显示来源账单
            if (!TextUtils.isEmpty(entity.getLabel())) {
                tv_rf_source.setVisibility(View.VISIBLE);
                // The prefix is the refund label when the name contains "退款", and the reimburse
                // label otherwise.
                String prefix = entity.getName().contains("退款") ? "退单账单: " : "报销账单: ";
                tv_rf_source.setText(prefix + entity.getLabel());
            } else {
                tv_rf_source.setVisibility(View.GONE);
            }
            // 恢复分类名字
            tv_category.setText(entity.getName());
            // 报销/退款 显示黄色加号
            tv_amount.setText(String.format(Locale.getDefault(), "+ ¥%.2f", amount2));
            tv_amount.setTextColor(Color.parseColor("#ECA332"));
        }

        // 2. 转账 (tf)
        else if ("tf".equals(entity.getType())) {
            tv_badge.setVisibility(View.INVISIBLE); // 转账不显示资产标签
            tv_rf_source.setVisibility(View.GONE); // 转账不显示来源账单
            // A null account name on either side is shown as "未知".
            String from = entity.getAccountName() != null ? entity.getAccountName() : "未知";
            String to = entity.getTransferInAccountName() != null ? entity.getTransferInAccountName() : "未知";
            tv_category.setText(from + " 转入 " + to);
            tv_amount.setText(String.format(Locale.getDefault(), "¥%.2f", amount2));
            tv_amount.setTextColor(Color.parseColor("#999999"));
            iv_transfer_icon.setVisibility(View.GONE);
        }

        // 3. 支出 (ex) 和 收入
        else {
            tv_rf_source.setVisibility(View.GONE);// 隐藏报销/退款对应的账单

            // 显示资产标签
            if (entity.getAccountName() != null && !entity.getAccountName().isEmpty()) {
                tv_badge.setVisibility(View.VISIBLE);
                tv_badge.setText(entity.getAccountName());
                tv_badge.setTextColor(Color.parseColor("#749BD4"));
                tv_badge.setBackgroundColor(Color.parseColor("#EAF1FA"));
            } else {
                tv_badge.setVisibility(View.INVISIBLE);
            }

            // Any type other than "ex" that reaches this branch gets the income style.
            if ("ex".equals(entity.getType())) {
                tv_amount.setText(String.format(Locale.getDefault(), "- ¥%.2f", amount2));
                // 支出颜色：深色
                tv_amount.setTextColor(Color.parseColor("#210D01"));
            } else {
                // 收入：显示黄色加号
                tv_amount.setText(String.format(Locale.getDefault(), "+ ¥%.2f", amount2));
                tv_amount.setTextColor(Color.parseColor("#ECA332"));
            }
        }

        // The 0.01 margin keeps float rounding from showing a tiny offset. For example, an "ex"
        // row with amount "-50" and amount2 30 shows "-¥20.00" struck through and the tag
        // "已抵销20.00".
        if (!"rf".equals(entity.getType()) && Math.abs(amount) > amount2 + 0.01f) {
            tv_amount_deleted.setVisibility(View.VISIBLE);
            tv_reimbursed_tag.setVisibility(View.VISIBLE);
            // 带删除线显示已抵销的金额
            if ("ex".equals(entity.getType())) {
                tv_amount_deleted.setText(String.format(Locale.getDefault(), "-¥%.2f", Math.abs(amount) - amount2));
            } else {
                tv_amount_deleted.setText(String.format(Locale.getDefault(), "+¥%.2f", Math.abs(amount) - amount2));
            }
            tv_amount_deleted.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // 显示已抵销金额标签
            tv_reimbursed_tag.setText(String.format(Locale.getDefault(), "已抵销%.2f", Math.abs(amount) - amount2));
        } else {
            tv_amount_deleted.setVisibility(View.GONE);
            tv_reimbursed_tag.setVisibility(View.GONE);
        }

        // 处理虚线显示
        if (position == mDatas.size() - 1) {
            view_dash_line.setVisibility(View.GONE);
        } else {
            view_dash_line.setVisibility(View.VISIBLE);
        }
    }
}
