/*
 * Binds a flat list of ledger rows into a RecyclerView, where each row is either a single
 * opening-balance line or one FlowingWaterEntity shown as a dated entry. onBindViewHolder switches
 * on DetailRow.isInitFund and toggles the two sub-layouts of one item_detail_water view. Every
 * bind resets the visibility of both halves, because a holder can be reused for either kind. For
 * entity rows the type string ("tf", "rf", "ex" or anything else) picks the icon, labels, amount
 * sign and colour; only the category icon needs a database lookup, which runs off the main thread
 * and is guarded by the ImageView tag. Tapping an entity row opens WaterDetailActivity with the
 * entity id.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.asset;

import android.annotation.SuppressLint;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill.WaterDetailActivity;
import com.seldelix.new_record_bill_260212_1858.utils.VTBTimeUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

/**
 * One view type serves both row kinds; the kind is chosen per bind from the row, not through
 * getItemViewType.
 */
public class DetailWaterAdapter extends RecyclerView.Adapter<DetailWaterAdapter.VH> {

    // 数据模型
    public static class DetailRow {
        public boolean isInitFund; // true=初始金额行, false=普通流水行
        public FlowingWaterEntity entity;
        public float initAmount;

        /**
         * Builds the opening-balance row; entity stays null, so rows from this constructor must
         * never reach the entity branch of onBindViewHolder.
         */
        public DetailRow(float initAmount) {
            this.isInitFund = true;
            this.initAmount = initAmount;
        }

        /**
         * Builds a ledger row for one entity; initAmount stays 0 and is never read for such rows.
         */
        public DetailRow(FlowingWaterEntity entity) {
            this.isInitFund = false;
            this.entity = entity;
        }
    }

    private Context mContext;
    private List<DetailRow> mData;

    public DetailWaterAdapter(Context context, List<DetailRow> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no bind is requested and mData.get is never reached
        // with null data.
        return mData != null ? mData.size() : 0;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        DetailRow row = mData.get(position);

        if (row.isInitFund) {
            // ===== 初始金额行 =====
            holder.rlInitFund.setVisibility(View.VISIBLE);
            holder.llNormalWater.setVisibility(View.GONE);
            // Uses the default locale, so 1234.5 shows as ¥1234.50 in an English locale but may
            // use a comma as the decimal separator elsewhere.
            holder.tvInitAmount.setText(String.format(Locale.getDefault(), "初始金额: ¥%.2f", row.initAmount));
        } else {
            // ===== 普通流水行 =====
            holder.rlInitFund.setVisibility(View.GONE);
            holder.llNormalWater.setVisibility(View.VISIBLE);

            FlowingWaterEntity entity = row.entity;

            // Zero-pads to two digits, e.g. day 5 becomes "05".
            holder.tvDay.setText(String.format(Locale.getDefault(), "%02d", entity.getDay()));
            holder.tvMonth.setText(entity.getMonth() + "月");

            // Transfers get a fixed icon with no database lookup; refunds get theirs below.
            // The tag marks the entity the row shows, so a lookup that ends after the holder was
            // rebound leaves the icon alone.
            holder.ivIcon.setTag(entity);
            if ("tf".equals(entity.getType())) {
                holder.ivIcon.setImageResource(R.mipmap.aa_sy_icon_tk);
            } else if (!"rf".equals(entity.getType())) {
                // The category icon lookup runs on the io scheduler and posts back to the main
                // thread. If findByKey finds nothing, getResIcon throws inside the emitter, and the
                // error handler shows the default icon.
                Observable.create(emitter -> {
                    Integer resIcon = DatabaseManager.getInstance(mContext).getIconCategoryDao()
                            .findByKey(entity.getKey()).getResIcon();
                    emitter.onNext(resIcon);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(iconRes -> {
                            // Reference comparison: if the holder has since been bound to another
                            // entity, its tag differs and this late result is dropped.
                            if (holder.ivIcon.getTag() == entity) holder.ivIcon.setImageResource((Integer) iconRes);
                        }, throwable -> {
                            // Same tag guard as the success path, so a failed lookup for an old
                            // entity cannot replace the current row's icon.
                            if (holder.ivIcon.getTag() == entity) holder.ivIcon.setImageResource(R.mipmap.aa_sy_icon06);
                        });
            }

            holder.tvCName.setText(entity.getName());

            // 时间 + 备注
            String time = VTBTimeUtils.formatDateTime(entity.getTime(), "HH:mm");
            // Null or empty remarks fall back to a fixed placeholder, so the line always reads
            // time, separator, remark.
            String remarks = (entity.getRemarks() != null && !entity.getRemarks().isEmpty())
                    ? entity.getRemarks() : "无";
            holder.tvTimeMemos.setText(time + " | 备注: " + remarks);

            // principal comes from the string amount and actual from getAmount2; if the string is
            // null or not a number, the parse throws and principal stays 0.
            float principal = 0;
            try {
                principal = Float.parseFloat(entity.getAmount());
            } catch (Exception ignored) {
            }
            float actual = entity.getAmount2();

            // 报销/退款标签
            if ("rf".equals(entity.getType())) {
                holder.tvAccountName.setVisibility(View.GONE);
                // Rows of type "rf" never start a lookup, so this synchronous icon is final; a
                // name containing 报销 picks aa_sy_icon_bx, otherwise aa_sy_icon_tk.
                holder.ivIcon.setImageResource(
                        entity.getName().contains("报销") ? R.mipmap.aa_sy_icon_bx : R.mipmap.aa_sy_icon_tk);

                // 与报销/退款关联的源账单信息
                if (!TextUtils.isEmpty(entity.getLabel())) {
                    holder.tvRfSource.setVisibility(View.VISIBLE);
                    // A name containing 退款 picks the first prefix; every other "rf" name gets the
                    // second.
                    String termLabel = entity.getName().contains("退款") ? "退单账单: " : "报销账单: ";
                    holder.tvRfSource.setText(termLabel + entity.getLabel());
                } else {
                    holder.tvRfSource.setVisibility(View.GONE);
                }
            } else {
                holder.tvAccountName.setVisibility(View.VISIBLE);
                holder.tvRfSource.setVisibility(View.GONE);
            }

            // The struck-through difference appears when |principal| exceeds actual by more than
            // 0.01. E.g. principal "-100" and actual 60 give 40.00, shown as "-¥40.00" for "ex"
            // and "+¥40.00" otherwise, with the tag "已抵销40.00". A failed parse leaves principal 0,
            // so with a non-negative actual nothing shows.
            if (!"rf".equals(entity.getType()) && (Math.abs(principal) > actual + 0.01f)) {
                holder.tvAmountDeleted.setVisibility(View.VISIBLE);
                holder.tvReimbursedTag.setVisibility(View.VISIBLE);
                if ("ex".equals(entity.getType())) {
                    holder.tvAmountDeleted.setText(
                            String.format(Locale.getDefault(), "-¥%.2f", Math.abs(principal) - actual));
                } else {
                    holder.tvAmountDeleted.setText(
                            String.format(Locale.getDefault(), "+¥%.2f", Math.abs(principal) - actual));
                }
                // The strike-through flag is only ever added; it matters only while this view is
                // visible, which happens solely in this branch.
                holder.tvAmountDeleted.setPaintFlags(holder.tvAmountDeleted.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvReimbursedTag.setText(
                        String.format(Locale.getDefault(), "已抵销%.2f", Math.abs(principal) - actual));
            } else {
                holder.tvAmountDeleted.setVisibility(View.GONE);
                holder.tvReimbursedTag.setVisibility(View.GONE);
            }

            // 转账
            if ("tf".equals(entity.getType())) {
                holder.tvAccountName.setVisibility(View.GONE);
                holder.tvRfSource.setVisibility(View.GONE);

                String fromAcct = entity.getAccountName() != null ? entity.getAccountName() : "未知";
                String toAcct = entity.getTransferInAccountName() != null ? entity.getTransferInAccountName() : "未知";
                // Overwrites the category name set above, so transfer rows show the source and
                // target account names, each falling back to a placeholder when null.
                holder.tvCName.setText(fromAcct + " 转入 " + toAcct);

                holder.tvAmount.setText(String.format(Locale.getDefault(), "¥%.2f", actual));
                holder.tvAmount.setTextColor(Color.parseColor("#999999"));
            } else if ("ex".equals(entity.getType())) {
                holder.tvAmount.setText(String.format(Locale.getDefault(), "- ¥%.2f", actual));
                holder.tvAmount.setTextColor(Color.parseColor("#210D01"));
            } else {
                // Any type other than "tf" and "ex", including "rf", is styled as a positive
                // amount.
                holder.tvAmount.setText(String.format(Locale.getDefault(), "+ ¥%.2f", actual));
                holder.tvAmount.setTextColor(Color.parseColor("#ECA332"));
            }

            if (!"tf".equals(entity.getType())) {
                // Also runs for "rf" rows, whose account view was hidden above; transfer rows
                // carry the account names in the title instead.
                holder.tvAccountName.setText(entity.getAccountName());
            }

            // 点击跳转到账单详情页
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, WaterDetailActivity.class);
                intent.putExtra("extra_water_id", entity.getId());
                mContext.startActivity(intent);
            });
        }

        // 分割线：最后一条隐藏
        holder.viewLine.setVisibility(position == mData.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent to get its layout params, but leaves attaching the view to
        // RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_detail_water, parent, false);
        return new VH(view);
    }

    /**
     * Looks up each child view once per holder, so binds touch only cached references.
     */
    static class VH extends RecyclerView.ViewHolder {
        RelativeLayout rlInitFund;
        TextView tvInitAmount;
        LinearLayout llNormalWater;
        TextView tvDay, tvMonth, tvAccountName, tvCName, tvTimeMemos, tvAmount, tvAmountDeleted, tvReimbursedTag, tvRfSource;
        ImageView ivIcon;
        View viewLine;

        public VH(@NonNull View itemView) {
            super(itemView);
            rlInitFund = itemView.findViewById(R.id.rl_init_fund);
            tvInitAmount = itemView.findViewById(R.id.tv_init_amount);
            llNormalWater = itemView.findViewById(R.id.ll_normal_water);
            tvDay = itemView.findViewById(R.id.tv_day);
            tvMonth = itemView.findViewById(R.id.tv_month);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvCName = itemView.findViewById(R.id.tv_c_name);
            tvTimeMemos = itemView.findViewById(R.id.tv_time_memos);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvAccountName = itemView.findViewById(R.id.tv_account_name);
            viewLine = itemView.findViewById(R.id.view_line);
            tvAmountDeleted = itemView.findViewById(R.id.tv_amount_deleted);
            tvRfSource = itemView.findViewById(R.id.tv_rf_source);
            tvReimbursedTag = itemView.findViewById(R.id.tv_reimbursed_tag);
        }
    }
}
