/*
 * Binds the item_bill_month_group layout, a LinearLayout root holding a RelativeLayout rlHeader,
 * TextViews tvMonthHeader and tvMonthStat, and the LinearLayout llCardContainer. The layout is
 * inflated, optionally added to a parent, then handed to bind, which resolves the four ids in
 * order and builds the binding only when all are present.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kmkc.noqb.R;

public final class ItemBillMonthGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Exposed as a LinearLayout, so callers can add child views to it through the ViewGroup
     * methods.
     */
    @NonNull
    public final LinearLayout llCardContainer;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final TextView tvMonthHeader;

    @NonNull
    public final TextView tvMonthStat;

    /**
     * Private; its only caller is bind, after it has checked every argument for null.
     */
    private ItemBillMonthGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCardContainer,
            @NonNull RelativeLayout rlHeader, @NonNull TextView tvMonthHeader, @NonNull TextView tvMonthStat) {
        this.rootView = rootView;
        this.llCardContainer = llCardContainer;
        this.rlHeader = rlHeader;
        this.tvMonthHeader = tvMonthHeader;
        this.tvMonthStat = tvMonthStat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBillMonthGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBillMonthGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is always inflated detached; attachToParent is honoured only by the addView
        // call that follows.
        View root = inflater.inflate(R.layout.item_bill_month_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBillMonthGroupBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named.
        int id;
        missingId: {
            id = R.id.ll_card_container;
            LinearLayout llCardContainer = rootView.findViewById(id);
            if (llCardContainer == null) {
                break missingId;
            }

            id = R.id.rl_header;
            // Assignment narrows the result to RelativeLayout, so a view with id rl_header of
            // another type throws ClassCastException instead of reaching the missing-id path.
            RelativeLayout rlHeader = rootView.findViewById(id);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.tv_month_header;
            TextView tvMonthHeader = rootView.findViewById(id);
            if (tvMonthHeader == null) {
                break missingId;
            }

            id = R.id.tv_month_stat;
            TextView tvMonthStat = rootView.findViewById(id);
            if (tvMonthStat == null) {
                break missingId;
            }

            // If ll_card_container is absent the very first lookup breaks, so none of the header
            // views are searched and the message names ll_card_container.
            return new ItemBillMonthGroupBinding((LinearLayout) rootView, llCardContainer, rlHeader, tvMonthHeader,
                    tvMonthStat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
