/*
 * Displays the month groups built by BillListActivity. Each RecyclerView item is one month card:
 * its header shows the title and the totals, and its rows are inflated by hand into a LinearLayout
 * inside the card. A row shows a date badge when its date differs from the row before, plus a
 * category icon, name, time, optional remark, signed amount and budget tag. Tapping a row opens
 * WaterDetailActivity with the record's id. MonthGroup and BillRow are plain holders that the
 * activity fills on a background thread.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.seldelix.new_record_bill_260212_1858.utils.VTBTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class BillListAdapter extends RecyclerView.Adapter<BillListAdapter.GroupVH> {

    public static class MonthGroup {
        public String monthTitle;
        public String incomeTotal;
        public String expenseTotal;
        public List<BillRow> rows = new ArrayList<>();
    }

    public static class BillRow {
        public FlowingWaterEntity entity;
        /**
         * This is the drawable id resolved by the activity. A value of 0 or below makes the row
         * show a default icon.
         */
        public int iconRes;
    }

    public static class GroupVH extends RecyclerView.ViewHolder {
        TextView tvMonthHeader, tvMonthStat;
        LinearLayout llCardContainer;

        public GroupVH(@NonNull View itemView) {
            super(itemView);
            tvMonthHeader = itemView.findViewById(R.id.tv_month_header);
            tvMonthStat = itemView.findViewById(R.id.tv_month_stat);
            llCardContainer = itemView.findViewById(R.id.ll_card_container);
        }
    }

    private Context mContext;
    /**
     * The list reference is stored without copying. setNewData swaps it, and getItemCount treats
     * null as empty.
     */
    private List<MonthGroup> mData;

    public BillListAdapter(Context context, List<MonthGroup> data) {
        mContext = context;
        mData = data;
    }

    public void setNewData(List<MonthGroup> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GroupVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bill_month_group, parent, false);
        return new GroupVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupVH holder, int position) {
        MonthGroup group = mData.get(position);
        holder.tvMonthHeader.setText(group.monthTitle);
        holder.tvMonthStat.setText(String.format("收:%s  支:%s", group.incomeTotal, group.expenseTotal));

        // Rows are rebuilt on every bind, so a recycled card must be emptied first or it would
        // keep the previous month's rows.
        holder.llCardContainer.removeAllViews();

        // Date tracking is per card, and the rows arrive in the order the activity sorted them.
        // Under an amount sort, one date can get a badge each time it reappears after another
        // date.
        String currentDateStr = "";

        for (int i = 0; i < group.rows.size(); i++) {
            BillRow row = group.rows.get(i);
            FlowingWaterEntity entity = row.entity;

            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_bill_row, holder.llCardContainer, false);

            // 绑定控件
            LinearLayout llDate = itemView.findViewById(R.id.ll_date);
            TextView tvDay = itemView.findViewById(R.id.tv_day);
            TextView tvMonth = itemView.findViewById(R.id.tv_month);
            ImageView ivIcon = itemView.findViewById(R.id.iv_icon);
            TextView tvCategoryName = itemView.findViewById(R.id.tv_category_name);
            TextView tvTime = itemView.findViewById(R.id.tv_time);
            TextView tvRemark = itemView.findViewById(R.id.tv_remark);
            TextView tvAmount = itemView.findViewById(R.id.tv_amount);
            TextView tvBudgetStatus = itemView.findViewById(R.id.tv_budget_status);

            // Handle Date logic: only show date if it's new date in the month
            String entryDate = entity.getBelongingDate(); // yyyy-MM-dd
            // A hidden badge is INVISIBLE rather than GONE, so the icon column stays aligned with
            // rows that do show a date.
            if (!entryDate.equals(currentDateStr)) {
                currentDateStr = entryDate;
                llDate.setVisibility(View.VISIBLE);
                // Parse date for day and month
                try {
                    // For "2024-03-07" the badge reads month "3月" and day "07": the month is
                    // parsed to drop the leading zero, and the day is shown as stored. A date with
                    // fewer than three parts leaves the layout's default text.
                    String[] parts = entryDate.split("-");
                    if (parts.length >= 3) {
                        tvMonth.setText(Integer.parseInt(parts[1]) + "月");
                        tvDay.setText(parts[2]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                llDate.setVisibility(View.INVISIBLE); // Keep space but hide
            }

            // A "tf" record gets the transfer icon whatever row.iconRes holds.
            if ("tf".equals(entity.getType())) {
                ivIcon.setImageResource(R.mipmap.aa_sy_icon_tk);
            } else {
                if (row.iconRes > 0) {
                    ivIcon.setImageResource(row.iconRes);
                } else {
                    ivIcon.setImageResource(R.mipmap.aa_sy_icon06);
                }
            }

            tvCategoryName.setText(entity.getName());
            tvTime.setText(VTBTimeUtils.formatDateTime(entity.getTime(), "HH:mm"));

            if (entity.getRemarks() != null && !entity.getRemarks().isEmpty()) {
                tvRemark.setVisibility(View.VISIBLE);
                tvRemark.setText("| 备注: " + entity.getRemarks());
            } else {
                tvRemark.setVisibility(View.GONE);
            }

            // Income and refunds get a plus sign, as on Home; every other type, transfers
            // included, a minus sign. Every type other than "in" gets the dark color.
            String prefix = "in".equals(entity.getType()) || "rf".equals(entity.getType()) ? "+" : "-";
            int amountColor = "in".equals(entity.getType()) ? Color.parseColor("#F4C758") : Color.parseColor("#333333");

            // Any sign in the stored string is removed before the prefix is added. For example,
            // "-12.00" with type "ex" shows "-¥12.00", without a doubled sign.
            tvAmount.setText(prefix + "¥" + entity.getAmount().replace("-", "").replace("+", ""));
            tvAmount.setTextColor(amountColor);

            // Budget status logic
            if (entity.getIsBudget() == 0 && "ex".equals(entity.getType())) {
                tvBudgetStatus.setVisibility(View.VISIBLE);
            } else {
                tvBudgetStatus.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, WaterDetailActivity.class);
                intent.putExtra("extra_water_id", entity.getId());
                mContext.startActivity(intent);
            });

            holder.llCardContainer.addView(itemView);

            // Add divider if not the last item
            if (i < group.rows.size() - 1) {
                View divider = new View(mContext);
                divider.setBackgroundColor(Color.parseColor("#E6E6E6"));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                params.setMargins(dip2px(52), 0, 0, 0); // Left margin of 52dp
                holder.llCardContainer.addView(divider, params);
            }
        }
    }

    private int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 52 dp at
        // density 2.75 gives 143 + 0.5 = 143.5, which becomes 143.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
