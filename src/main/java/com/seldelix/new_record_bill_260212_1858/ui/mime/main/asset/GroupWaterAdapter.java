/*
 * Shows ledger entries grouped by day: each RecyclerView item is one DayGroup, whose header and
 * income/expense summary sit above a container of per-entry cards. Cards are not recycled; every
 * bind clears the container and inflates one item_water_detail view per GroupEntry, filling it
 * from the entity's type string, flags and amounts. Icons arrive precomputed in
 * GroupEntry.iconRes, so binding does no database or background work. Inside each card the generic
 * settings come first, and the "rf" and "tf" branches then override badge, icon and image-marker
 * visibility, so that order must be kept. Tapping a card opens WaterDetailActivity with that
 * entity's id.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.asset;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill.WaterDetailActivity;
import com.seldelix.new_record_bill_260212_1858.utils.VTBTimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The outer list is per day, so getItemCount counts groups, not entries.
 */
public class GroupWaterAdapter extends RecyclerView.Adapter<GroupWaterAdapter.GroupVH> {

    // ===== 数据模型 =====

    public static class GroupEntry {
        public FlowingWaterEntity entity;
        /**
         * 0 means no icon was resolved; binding then falls back to the default icon.
         */
        public int iconRes;
    }

    public static class DayGroup {
        /**
         * The header and both totals are prebuilt strings; the adapter only tests the totals
         * against null, empty and the exact text "¥0.00".
         */
        public String dateHeader;
        public String incomeTotal;
        public String expenseTotal;
        /**
         * Entries are rendered in list order; the last one gets no visible dashed separator.
         */
        public List<GroupEntry> entries = new ArrayList<>();
    }

    private Context mContext;
    private List<DayGroup> mData;

    public GroupWaterAdapter(Context context, List<DayGroup> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero groups.
        return mData != null ? mData.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull GroupVH holder, int position) {
        DayGroup group = mData.get(position);

        // 日期标题
        holder.tvDateHeader.setText(group.dateHeader);

        // 当日收支汇总
        StringBuilder sb = new StringBuilder();
        // E.g. income "¥120.00" with expense "¥0.00" yields "收:¥120.00"; with expense "¥35.50" it
        // becomes "收:¥120.00  支:¥35.50", with two spaces between. A total like "¥0" is not equal
        // to "¥0.00" and would still show.
        if (group.incomeTotal != null && !group.incomeTotal.isEmpty()
                && !"¥0.00".equals(group.incomeTotal)) {
            sb.append("收:").append(group.incomeTotal);
        }
        if (group.expenseTotal != null && !group.expenseTotal.isEmpty()
                && !"¥0.00".equals(group.expenseTotal)) {
            if (sb.length() > 0) sb.append("  ");
            sb.append("支:").append(group.expenseTotal);
        }
        // When both totals are skipped, the stat text is set empty, clearing any summary left from
        // the group this holder showed before.
        holder.tvDayStat.setText(sb.toString());

        // 动态添加账单卡片
        holder.llCardContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        int totalCount = group.entries.size();

        // An empty entries list leaves the container empty.
        for (int i = 0; i < totalCount; i++) {
            GroupEntry ge = group.entries.get(i);
            FlowingWaterEntity entity = ge.entity;

            // Not attached here so the card gets the container's layout params; it is added only
            // after all its fields are set, at the end of the loop body.
            View cardView = inflater.inflate(R.layout.item_water_detail, holder.llCardContainer, false);

            // Card views are looked up per card, because cards are recreated on every bind and
            // never held by the holder.
            ImageView ivIcon = cardView.findViewById(R.id.iv_icon);
            TextView tvCategory = cardView.findViewById(R.id.tv_category);
            TextView tvTime = cardView.findViewById(R.id.tv_time);
            TextView tvRemark = cardView.findViewById(R.id.tv_remark);
            TextView tvBadge = cardView.findViewById(R.id.tv_badge);
            TextView tvAmount = cardView.findViewById(R.id.tv_amount);
            View vDashLine = cardView.findViewById(R.id.v_dash_line);
            TextView tvNotBudget = cardView.findViewById(R.id.tv_not_budget);
            TextView tvReimburse = cardView.findViewById(R.id.tv_reimburse);
            ImageView ivTransferIcon = cardView.findViewById(R.id.iv_transfer_icon);
            TextView tvAmountDeleted = cardView.findViewById(R.id.tv_amount_deleted);
            TextView tvRfSource = cardView.findViewById(R.id.tv_rf_source);
            TextView tvReimbursedTag = cardView.findViewById(R.id.tv_reimbursed_tag);

            // 设置分类图标
            if ("tf".equals(entity.getType())) {
                // "tf" always uses this icon regardless of iconRes; "rf" cards get theirs later in
                // the type branch.
                ivIcon.setImageResource(R.mipmap.aa_sy_icon_tk);
            } else if (ge.iconRes != 0) {
                ivIcon.setImageResource(ge.iconRes);
            } else {
                ivIcon.setImageResource(R.mipmap.aa_sy_icon06);
            }

            // 检查是否有图片凭证
            boolean hasImage = entity.getImageUrl() != null && !entity.getImageUrl().isEmpty();
            if (hasImage) {
                ivTransferIcon.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the marker's space in the layout; the "rf" and "tf" branches
                // below switch it to GONE.
                ivTransferIcon.setVisibility(View.INVISIBLE);
            }

            // 设置分类名称
            tvCategory.setText(entity.getName());

            // 账户标签
            if (entity.getAccountName() != null && !entity.getAccountName().isEmpty()) {
                tvBadge.setVisibility(View.VISIBLE);
                tvBadge.setText(entity.getAccountName());
                tvBadge.setTextColor(Color.parseColor("#749BD4"));
                tvBadge.setBackgroundColor(Color.parseColor("#EAF1FA"));
            } else {
                tvBadge.setVisibility(View.INVISIBLE);
            }

            // 报销/退款标签
            if ("rf".equals(entity.getType())) {
                // Overrides the account badge shown above, since this branch runs after the
                // generic badge step.
                tvBadge.setVisibility(View.INVISIBLE);
                ivIcon.setImageResource(
                        entity.getName().contains("报销") ? R.mipmap.aa_sy_icon_bx : R.mipmap.aa_sy_icon_tk);
                ivTransferIcon.setVisibility(View.GONE);

                // 与报销/退款关联的源账单信息
                if (!TextUtils.isEmpty(entity.getLabel())) {
                    tvRfSource.setVisibility(View.VISIBLE);
                    String termLabel = entity.getName().contains("退款") ? "退单账单: " : "报销账单: ";
                    tvRfSource.setText(termLabel + entity.getLabel());
                } else {
                    tvRfSource.setVisibility(View.GONE);
                }
            } else if ("tf".equals(entity.getType())) {
                tvBadge.setVisibility(View.INVISIBLE);
                tvRfSource.setVisibility(View.GONE);

                // 转账：分类名显示转出账户与转入账户
                String fromAcct = entity.getAccountName() != null ? entity.getAccountName() : "未知";
                String toAcct = entity.getTransferInAccountName() != null ? entity.getTransferInAccountName() : "未知";
                // Replaces the category name set earlier with the source and target accounts,
                // using a placeholder for either when null.
                tvCategory.setText(fromAcct + " 转入 " + toAcct);

                // 转账不显示图片凭证图标
                ivTransferIcon.setVisibility(View.GONE);
            } else {
                tvRfSource.setVisibility(View.GONE);
            }

            // 时间
            tvTime.setText(VTBTimeUtils.formatDateTime(entity.getTime(), "HH:mm"));

            // 备注
            if (entity.getRemarks() != null && !entity.getRemarks().isEmpty()) {
                tvRemark.setVisibility(View.VISIBLE);
                tvRemark.setText("备注: " + entity.getRemarks());
            } else {
                tvRemark.setVisibility(View.INVISIBLE);
            }

            // 不计入预算标签
            if (entity.getIsBudget() == 0 && !"tf".equals(entity.getType())) {
                // Only the exact value 0 shows the label; any other value hides it, and "tf" cards
                // never show it.
                tvNotBudget.setVisibility(View.VISIBLE);
            } else {
                tvNotBudget.setVisibility(View.GONE);
            }

            // 报销标签
            if (entity.getIsReimburse() == 1 && !"tf".equals(entity.getType())) {
                // Only isReimburse exactly 1 shows this label; "tf" cards never do.
                tvReimburse.setVisibility(View.VISIBLE);
            } else {
                tvReimburse.setVisibility(View.GONE);
            }

            // 金额区域
            float principal = 0;
            try {
                principal = Float.parseFloat(entity.getAmount());
            } catch (Exception ignored) {
            }
            float actual = entity.getAmount2();

            // Same rule as in DetailWaterAdapter: e.g. principal "250" with actual 200 on an "in"
            // card shows "+¥50.00" struck through and "已抵销50.00"; "rf" cards never show it.
            if (!"rf".equals(entity.getType()) && (Math.abs(principal) > actual + 0.01f)) {
                tvAmountDeleted.setVisibility(View.VISIBLE);
                tvReimbursedTag.setVisibility(View.VISIBLE);

                if ("ex".equals(entity.getType())) {
                    tvAmountDeleted.setText(String.format(Locale.getDefault(), "-¥%.2f", Math.abs(principal) - actual));
                } else {
                    tvAmountDeleted.setText(String.format(Locale.getDefault(), "+¥%.2f", Math.abs(principal) - actual));
                }

                tvAmountDeleted.setPaintFlags(tvAmountDeleted.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvReimbursedTag.setText(
                        String.format(Locale.getDefault(), "已抵销%.2f", Math.abs(principal) - actual));
            } else {
                tvAmountDeleted.setVisibility(View.GONE);
                tvReimbursedTag.setVisibility(View.GONE);
            }

            // 按类型显示实际金额
            if ("ex".equals(entity.getType())) {
                tvAmount.setText(String.format(Locale.getDefault(), "- ¥%.2f", actual));
                tvAmount.setTextColor(Color.parseColor("#210D01"));
            } else if ("in".equals(entity.getType())) {
                tvAmount.setText(String.format(Locale.getDefault(), "+ ¥%.2f", actual));
                tvAmount.setTextColor(Color.parseColor("#ECA332"));
            } else if ("tf".equals(entity.getType())) {
                tvAmount.setText(String.format(Locale.getDefault(), "¥%.2f", actual));
                tvAmount.setTextColor(Color.parseColor("#999999"));
            } else {
                // "rf" and any unrecognised type fall through to the same styling as "in".
                tvAmount.setText(String.format(Locale.getDefault(), "+ ¥%.2f", actual));
                tvAmount.setTextColor(Color.parseColor("#ECA332"));
            }

            // 虚线：最后一张卡片隐藏
            if (i == totalCount - 1) {
                // INVISIBLE hides the line but keeps its space in the layout.
                vDashLine.setVisibility(View.INVISIBLE);
            } else {
                vDashLine.setVisibility(View.VISIBLE);
            }

            // 点击跳转到账单详情页
            cardView.setOnClickListener(v -> {
                // Captures this card's entity; since cards are rebuilt on each bind, no listener
                // outlives its entity.
                Intent intent = new Intent(mContext, WaterDetailActivity.class);
                intent.putExtra("extra_water_id", entity.getId());
                mContext.startActivity(intent);
            });

            // 添加到卡片容器
            holder.llCardContainer.addView(cardView);
        }
    }

    @NonNull
    @Override
    public GroupVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the group shell is inflated here; the cards are added in onBindViewHolder.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_water_group, parent, false);
        return new GroupVH(view);
    }

    /**
     * Holds just the header, summary and card container; the card children are rebuilt on each
     * bind.
     */
    static class GroupVH extends RecyclerView.ViewHolder {
        TextView tvDateHeader, tvDayStat;
        LinearLayout llCardContainer;

        public GroupVH(@NonNull View itemView) {
            super(itemView);
            tvDateHeader = itemView.findViewById(R.id.tv_date_header);
            tvDayStat = itemView.findViewById(R.id.tv_day_stat);
            llCardContainer = itemView.findViewById(R.id.ll_card_container);
        }
    }
}
