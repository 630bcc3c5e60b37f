/*
 * Binds the item_bill_row layout: a LinearLayout root with an ImageView ivIcon, a LinearLayout
 * llDate and seven TextViews from tvAmount to tvTime. Both inflate overloads end in bind, which
 * looks up the nine ids in alphabetical order and stops at the first one absent, so a returned
 * binding has every field set. With a private constructor and final fields, references change only
 * by binding a new view.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kmkc.noqb.R;

public final class ItemBillRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind's assignment narrows the found view, so a view with id iv_icon that is not an ImageView
     * throws ClassCastException.
     */
    @NonNull
    public final ImageView ivIcon;

    /**
     * A LinearLayout child separate from the root, found by id ll_date anywhere beneath it.
     */
    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvBudgetStatus;

    @NonNull
    public final TextView tvCategoryName;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvTime;

    private ItemBillRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull LinearLayout llDate, @NonNull TextView tvAmount, @NonNull TextView tvBudgetStatus,
            @NonNull TextView tvCategoryName, @NonNull TextView tvDay, @NonNull TextView tvMonth,
            @NonNull TextView tvRemark, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llDate = llDate;
        this.tvAmount = tvAmount;
        this.tvBudgetStatus = tvBudgetStatus;
        this.tvCategoryName = tvCategoryName;
        this.tvDay = tvDay;
        this.tvMonth = tvMonth;
        this.tvRemark = tvRemark;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflate; the returned root has no parent until a caller adds it.
     */
    @NonNull
    public static ItemBillRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBillRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params suited to parent without
        // adding the view; addView below then uses them.
        View root = inflater.inflate(R.layout.item_bill_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBillRowBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_date;
            LinearLayout llDate = rootView.findViewById(id);
            if (llDate == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_budget_status;
            TextView tvBudgetStatus = rootView.findViewById(id);
            if (tvBudgetStatus == null) {
                break missingId;
            }

            id = R.id.tv_category_name;
            TextView tvCategoryName = rootView.findViewById(id);
            if (tvCategoryName == null) {
                break missingId;
            }

            // Lookups stop at the first null: for a row lacking only tv_day, five ids resolve, the
            // sixth returns null, and tv_month, tv_remark and tv_time are never searched.
            id = R.id.tv_day;
            TextView tvDay = rootView.findViewById(id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = rootView.findViewById(id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = rootView.findViewById(id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; all nine children are already checked
            // non-null here, matching the @NonNull fields.
            return new ItemBillRowBinding((LinearLayout) rootView, ivIcon, llDate, tvAmount, tvBudgetStatus,
                    tvCategoryName, tvDay, tvMonth, tvRemark, tvTime);
        }
        // Runs only after a break, with id holding the failed lookup's id, which getResourceName
        // converts to its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
