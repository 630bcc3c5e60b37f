/*
 * Displays grouped assets in a RecyclerView where each adapter row is one AssetGroup with a header
 * name and total. The group's AssetItem entries are inflated by hand into a LinearLayout inside
 * that row, not bound as separate adapter items. Amounts pass through formatAmount, which shows
 * the sign as a prefix before the absolute value, and negative item amounts are shown in red.
 * Credit details appear only when an item carries both billDaysLeft and availableLimit. Taps on
 * items are passed to an optional OnAssetClickListener set through setOnAssetClickListener.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.asset;

import android.content.Context;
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

import java.util.List;
import java.util.Locale;

public class AssetAdapter extends RecyclerView.Adapter<AssetAdapter.GroupHolder> {
    private final Context mContext;
    /**
     * The list is kept by reference, so later changes to it show up only after the caller issues a
     * RecyclerView notify call.
     */
    private final List<AssetGroup> mData;

    public AssetAdapter(Context context, List<AssetGroup> data) {
        this.mContext = context;
        this.mData = data;
    }

    @NonNull
    @Override
    public GroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_asset_group, parent, false);
        return new GroupHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupHolder holder, int position) {
        AssetGroup group = mData.get(position);
        holder.tvCategoryName.setText(group.categoryName);
        // Group totals use the same format as item amounts: -12.5 becomes "- ¥ 12.50".
        holder.tvCategoryTotal.setText(formatAmount(group.categoryTotal, true));

        // 清空容器
        holder.llCardContainer.removeAllViews();

        // 动态添加卡片项
        for (int i = 0; i < group.items.size(); i++) {
            // Recycled holders would keep cards from the group they showed before, so the
            // container is emptied first; each pass then inflates a fresh card.
            AssetItem item = group.items.get(i);
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_asset_item_inner, holder.llCardContainer, false);
            
            ImageView ivIcon = itemView.findViewById(R.id.iv_asset_icon);
            TextView tvName = itemView.findViewById(R.id.tv_asset_name);
            TextView tvRemark = itemView.findViewById(R.id.tv_asset_remark);
            TextView tvAmount = itemView.findViewById(R.id.tv_asset_amount);
            
            // iconRes is passed straight to setImageResource, so it must be a drawable resource
            // id.
            ivIcon.setImageResource(item.iconRes);
            tvName.setText(item.name);
            
            if (item.remark != null && !item.remark.isEmpty()) {
                tvRemark.setText("备注：" + item.remark);
                tvRemark.setVisibility(View.VISIBLE);
            } else {
                tvRemark.setVisibility(View.GONE);
            }
            
            // The text carries the sign as a prefix; the colour chosen next marks negative amounts
            // in red.
            tvAmount.setText(formatAmount(item.amount, false));
            
            // 根据金额正负设置颜色 (负数为红色)
            tvAmount.setTextColor(item.amount < 0 ? Color.parseColor("#E21C1B") : Color.parseColor("#210D01"));

            // 处理信贷特有字段
            TextView tvBillDaysLeft = itemView.findViewById(R.id.tv_bill_days_left);
            TextView tvAvailableLimit = itemView.findViewById(R.id.tv_available_limit);
            
            // Both values must be non-null for either text to show; if only one is set, both texts
            // are hidden.
            if (item.billDaysLeft != null && item.availableLimit != null) {
                tvBillDaysLeft.setVisibility(View.VISIBLE);
                tvAvailableLimit.setVisibility(View.VISIBLE);
                
                tvBillDaysLeft.setText(item.billDaysLeft);
                // The limit is shown with two decimals in the device locale, so 5000 appears as
                // "5000.00" in a locale that uses a point.
                tvAvailableLimit.setText("可用额度: " + String.format(Locale.getDefault(), "%.2f", item.availableLimit));
            } else {
                tvBillDaysLeft.setVisibility(View.GONE);
                tvAvailableLimit.setVisibility(View.GONE);
            }

            // 添加点击事件
            itemView.setOnClickListener(v -> {
                // The listener is read at click time, so one set after binding still receives
                // taps; with none set, taps do nothing.
                if (mClickListener != null) {
                    mClickListener.onAssetClick(item);
                }
            });
            
            holder.llCardContainer.addView(itemView);

            // 如果不是最后一个元素，添加分割线
            if (i < group.items.size() - 1) {
                // Dividers go only between cards: a group of three items gets one after index 0
                // and one after index 1, and none after the last.
                View divider = new View(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 
                        dp2px(mContext, 2)); // 2dp 虚线
                // 16dp side margins inset the dashed line from the card edges.
                params.setMargins(dp2px(mContext, 16), 0, dp2px(mContext, 16), 0);
                divider.setLayoutParams(params);
                divider.setBackgroundResource(R.drawable.shape_divider_dash);
                // 使用软件层绘制虚线
                divider.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                
                holder.llCardContainer.addView(divider);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as having no rows.
        return mData != null ? mData.size() : 0;
    }
    
    /**
     * Looks up the header views and the card container once per holder, so binding only sets their
     * content.
     */
    static class GroupHolder extends RecyclerView.ViewHolder {
        TextView tvCategoryName;
        TextView tvCategoryTotal;
        LinearLayout llCardContainer;
        
        GroupHolder(View view) {
            super(view);
            tvCategoryName = view.findViewById(R.id.tv_category_name);
            tvCategoryTotal = view.findViewById(R.id.tv_category_total);
            llCardContainer = view.findViewById(R.id.ll_card_container);
        }
    }
    
    private String formatAmount(float amount, boolean isGroupTotal) {
        // The sign goes into the prefix and the number is printed as an absolute value: -0.5 gives
        // "- ¥ 0.50" and 0 gives "¥ 0.00".
        String prefix = amount < 0 ? "- ¥ " : "¥ ";
        // 负数显示为负号前缀加绝对值
        return String.format(Locale.getDefault(), "%s%.2f", prefix, Math.abs(amount));
    }
    
    private int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 2dp at density 1.5 is 3.0 +
        // 0.5, which gives 3.
        return (int) (dpValue * scale + 0.5f);
    }
    
    /**
     * Fields are public and mutable; items must be non-null, because onBindViewHolder calls size
     * on it.
     */
    public static class AssetGroup {
        public String categoryName;
        public float categoryTotal;
        public List<AssetItem> items;
        
        public AssetGroup(String categoryName, float categoryTotal, List<AssetItem> items) {
            this.categoryName = categoryName;
            this.categoryTotal = categoryTotal;
            this.items = items;
        }
    }
    
    /**
     * All fields are final; the two credit fields use reference types so that null can mean "not a
     * credit item".
     */
    public static class AssetItem {
        public final long assetId;
        public final String name;
        public final String remark;
        public final int iconRes;
        public final int accountType;
        public final float amount;
        public final int status;
        // 信贷特有字段
        public final String billDaysLeft;
        public final Float availableLimit;
        
        public AssetItem(long assetId, String name, String remark, int iconRes, int accountType, float amount, int status, String billDaysLeft, Float availableLimit) {
            this.assetId = assetId;
            this.name = name;
            this.remark = remark;
            this.iconRes = iconRes;
            this.accountType = accountType;
            this.amount = amount;
            this.status = status;
            this.billDaysLeft = billDaysLeft;
            this.availableLimit = availableLimit;
        }
    }
    
    /**
     * Stays null until setOnAssetClickListener is called.
     */
    private OnAssetClickListener mClickListener;
    
    public interface OnAssetClickListener {
        void onAssetClick(AssetItem item);
    }
    
    public void setOnAssetClickListener(OnAssetClickListener listener) {
        this.mClickListener = listener;
    }
}
