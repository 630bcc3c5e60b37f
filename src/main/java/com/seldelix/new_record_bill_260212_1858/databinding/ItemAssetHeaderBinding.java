/*
 * Binds the item_asset_header layout, a LinearLayout root with two required TextViews,
 * tvCategoryName and tvCategoryTotal. Callers inflate or hand over a view, bind resolves both ids
 * in that order, and the object keeps the references so text can be set without repeated lookups.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kmkc.noqb.R;

public final class ItemAssetHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCategoryName;

    @NonNull
    public final TextView tvCategoryTotal;

    private ItemAssetHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCategoryName,
            @NonNull TextView tvCategoryTotal) {
        this.rootView = rootView;
        this.tvCategoryName = tvCategoryName;
        this.tvCategoryTotal = tvCategoryTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAssetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is inflated detached, so layout attributes on its root element
        // have no parent to resolve against until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAssetHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_asset_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so with attachToParent true the returned binding already wraps
        // a view that sits in parent.
        return bind(root);
    }

    @NonNull
    public static ItemAssetHeaderBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named.
        int id;
        missingId: {
            id = R.id.tv_category_name;
            TextView tvCategoryName = rootView.findViewById(id);
            if (tvCategoryName == null) {
                break missingId;
            }

            id = R.id.tv_category_total;
            TextView tvCategoryTotal = rootView.findViewById(id);
            if (tvCategoryTotal == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null; if tv_category_total is absent, id
            // still holds that id at the break and the message below names it, while the found
            // tv_category_name view is discarded.
            return new ItemAssetHeaderBinding((LinearLayout) rootView, tvCategoryName, tvCategoryTotal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
