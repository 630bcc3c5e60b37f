/*
 * Wraps an inflated item_asset_group layout whose root is a LinearLayout and holds references to
 * three required children: llCardContainer, tvCategoryName and tvCategoryTotal. Both inflate
 * overloads end in bind, which looks up each child by id once, so callers read the fields instead
 * of searching the tree again. A layout lacking any of the three ids fails in bind with a
 * NullPointerException naming the first missing id.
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

public final class ItemAssetGroupBinding implements ViewBinding {
    /**
     * Root handed to bind; getRoot returns it, and every public field comes from a lookup beneath
     * this view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llCardContainer;

    @NonNull
    public final TextView tvCategoryName;

    @NonNull
    public final TextView tvCategoryTotal;

    private ItemAssetGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCardContainer,
            @NonNull TextView tvCategoryName, @NonNull TextView tvCategoryTotal) {
        this.rootView = rootView;
        this.llCardContainer = llCardContainer;
        this.tvCategoryName = tvCategoryName;
        this.tvCategoryTotal = tvCategoryTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAssetGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAssetGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params suited to it;
        // attaching is left to the next step, so attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_asset_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAssetGroupBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named.
        int id;
        missingId: {
            id = R.id.ll_card_container;
            // findViewById checks rootView and its whole subtree, so this child may sit at any
            // depth, not only directly under the root.
            LinearLayout llCardContainer = rootView.findViewById(id);
            if (llCardContainer == null) {
                break missingId;
            }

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

            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // even after all three lookups succeed.
            return new ItemAssetGroupBinding((LinearLayout) rootView, llCardContainer, tvCategoryName,
                    tvCategoryTotal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
