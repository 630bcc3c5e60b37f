/*
 * View-binding holder for item_asset: a LinearLayout root with an asset icon, amount, name and
 * remark TextViews, and a plain divider View. inflate inflates without attaching, optionally adds
 * the root to the parent, then calls bind. bind looks up the five children by id in a fixed order
 * and throws a NullPointerException naming the first one missing, so a returned binding never
 * holds a null field.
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

public final class ItemAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAssetIcon;

  @NonNull
  public final TextView tvAssetAmount;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvAssetRemark;

  /**
   * Typed as plain View because it is only looked up by id, with no widget-specific calls needed.
   */
  @NonNull
  public final View viewDivider;

  private ItemAssetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAssetIcon,
      @NonNull TextView tvAssetAmount, @NonNull TextView tvAssetName,
      @NonNull TextView tvAssetRemark, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivAssetIcon = ivAssetIcon;
    this.tvAssetAmount = tvAssetAmount;
    this.tvAssetName = tvAssetName;
    this.tvAssetRemark = tvAssetRemark;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, amount, name, remark, then divider. If both tv_asset_name and view_divider
    // are absent, id still holds tv_asset_name at the break, so the message names it.
    missingId: {
      id = R.id.iv_asset_icon;
      ImageView ivAssetIcon = rootView.findViewById(id);
      if (ivAssetIcon == null) {
        break missingId;
      }

      id = R.id.tv_asset_amount;
      TextView tvAssetAmount = rootView.findViewById(id);
      if (tvAssetAmount == null) {
        break missingId;
      }

      id = R.id.tv_asset_name;
      TextView tvAssetName = rootView.findViewById(id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tv_asset_remark;
      TextView tvAssetRemark = rootView.findViewById(id);
      if (tvAssetRemark == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // All five views were found; the cast requires a LinearLayout root.
      return new ItemAssetBinding((LinearLayout) rootView, ivAssetIcon, tvAssetAmount,
          tvAssetName, tvAssetRemark, viewDivider);
    }
    // The resource name of the stored id is what makes the exception message point at the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
