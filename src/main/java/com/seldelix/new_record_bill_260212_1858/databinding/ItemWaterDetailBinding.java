/*
 * Holds typed references to the fourteen required children of the item_water_detail layout under a
 * ConstraintLayout root: two image views, a LinearLayout with id ll_tags, ten text views and a
 * plain view with id v_dash_line. Both inflate overloads build the tree and then defer to bind,
 * which can also be called on an existing view. bind runs fourteen lookups in a fixed order. It
 * constructs the holder only if every one succeeds and otherwise throws NullPointerException with
 * the resource name of the first missing child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kmkc.noqb.R;

/**
 * The private constructor leaves bind as the only way to get an instance, so every public field
 * below refers to a view that was found in the tree.
 */
public final class ItemWaterDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTransferIcon;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountDeleted;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvNotBudget;

  @NonNull
  public final TextView tvReimburse;

  @NonNull
  public final TextView tvReimbursedTag;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRfSource;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as a plain View, so the check in bind only requires that some view carries the
   * v_dash_line id, whatever its type.
   */
  @NonNull
  public final View vDashLine;

  /**
   * Parameter order follows the field order and the lookup order in bind. Adding a child means
   * extending the fields, this parameter list, the assignments and bind together.
   */
  private ItemWaterDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivTransferIcon, @NonNull LinearLayout llTags, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountDeleted, @NonNull TextView tvBadge, @NonNull TextView tvCategory,
      @NonNull TextView tvNotBudget, @NonNull TextView tvReimburse,
      @NonNull TextView tvReimbursedTag, @NonNull TextView tvRemark, @NonNull TextView tvRfSource,
      @NonNull TextView tvTime, @NonNull View vDashLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivTransferIcon = ivTransferIcon;
    this.llTags = llTags;
    this.tvAmount = tvAmount;
    this.tvAmountDeleted = tvAmountDeleted;
    this.tvBadge = tvBadge;
    this.tvCategory = tvCategory;
    this.tvNotBudget = tvNotBudget;
    this.tvReimburse = tvReimburse;
    this.tvReimbursedTag = tvReimbursedTag;
    this.tvRemark = tvRemark;
    this.tvRfSource = tvRfSource;
    this.tvTime = tvTime;
    this.vDashLine = vDashLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the view is attached by the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_water_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the view was attached, bind runs on the new root, so a layout without a
    // required id fails at inflate time rather than on first use.
    return bind(root);
  }

  @NonNull
  public static ItemWaterDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the fourteen searches, so the message names the first missing child
    // even when later ones are also absent. For example, if both iv_transfer_icon and tv_time are
    // missing, the error names iv_transfer_icon, and tv_time is never searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_transfer_icon;
      ImageView ivTransferIcon = rootView.findViewById(id);
      if (ivTransferIcon == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_deleted;
      TextView tvAmountDeleted = rootView.findViewById(id);
      if (tvAmountDeleted == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = rootView.findViewById(id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_not_budget;
      TextView tvNotBudget = rootView.findViewById(id);
      if (tvNotBudget == null) {
        break missingId;
      }

      id = R.id.tv_reimburse;
      TextView tvReimburse = rootView.findViewById(id);
      if (tvReimburse == null) {
        break missingId;
      }

      id = R.id.tv_reimbursed_tag;
      TextView tvReimbursedTag = rootView.findViewById(id);
      if (tvReimbursedTag == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_rf_source;
      TextView tvRfSource = rootView.findViewById(id);
      if (tvRfSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_dash_line;
      View vDashLine = rootView.findViewById(id);
      if (vDashLine == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ItemWaterDetailBinding((ConstraintLayout) rootView, ivIcon, ivTransferIcon,
          llTags, tvAmount, tvAmountDeleted, tvBadge, tvCategory, tvNotBudget, tvReimburse,
          tvReimbursedTag, tvRemark, tvRfSource, tvTime, vDashLine);
    }
    // getResourceName produces the package:type/name form for the message, and throws
    // Resources.NotFoundException instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
