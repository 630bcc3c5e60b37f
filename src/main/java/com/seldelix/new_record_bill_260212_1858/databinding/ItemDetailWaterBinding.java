/*
 * Holds typed references to the fourteen child views of the item_detail_water layout, whose root
 * is a LinearLayout, so callers read them as fields instead of looking each one up. Both inflate
 * overloads build the view tree from that layout and hand it to bind. bind looks up every child by
 * id in a fixed order and calls the private constructor only after all of them are found. A failed
 * lookup stops the sequence at that view and throws, so an instance exists only with every field
 * set.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kmkc.noqb.R;

public final class ItemDetailWaterBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind obtains it by casting the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llNormalWater;

  @NonNull
  public final RelativeLayout rlInitFund;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountDeleted;

  @NonNull
  public final TextView tvCName;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvInitAmount;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvReimbursedTag;

  @NonNull
  public final TextView tvRfSource;

  @NonNull
  public final TextView tvTimeMemos;

  @NonNull
  public final View viewLine;

  private ItemDetailWaterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llNormalWater, @NonNull RelativeLayout rlInitFund,
      @NonNull TextView tvAccountName, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountDeleted, @NonNull TextView tvCName, @NonNull TextView tvDay,
      @NonNull TextView tvInitAmount, @NonNull TextView tvMonth,
      @NonNull TextView tvReimbursedTag, @NonNull TextView tvRfSource,
      @NonNull TextView tvTimeMemos, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llNormalWater = llNormalWater;
    this.rlInitFund = rlInitFund;
    this.tvAccountName = tvAccountName;
    this.tvAmount = tvAmount;
    this.tvAmountDeleted = tvAmountDeleted;
    this.tvCName = tvCName;
    this.tvDay = tvDay;
    this.tvInitAmount = tvInitAmount;
    this.tvMonth = tvMonth;
    this.tvReimbursedTag = tvReimbursedTag;
    this.tvRfSource = tvRfSource;
    this.tvTimeMemos = tvTimeMemos;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params for the root, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and the parent is used only for layout params. Attaching, when requested, happens
    // separately below.
    View root = inflater.inflate(R.layout.item_detail_water, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookup path runs for a freshly inflated tree as for a view inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static ItemDetailWaterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in this order and stop at the first null. For example, if tv_amount is absent,
    // iv_icon through tv_account_name are found, id holds R.id.tv_amount, and the nine later views
    // are never searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_normal_water;
      LinearLayout llNormalWater = rootView.findViewById(id);
      if (llNormalWater == null) {
        break missingId;
      }

      id = R.id.rl_init_fund;
      RelativeLayout rlInitFund = rootView.findViewById(id);
      if (rlInitFund == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = rootView.findViewById(id);
      if (tvAccountName == null) {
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

      id = R.id.tv_c_name;
      TextView tvCName = rootView.findViewById(id);
      if (tvCName == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_init_amount;
      TextView tvInitAmount = rootView.findViewById(id);
      if (tvInitAmount == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_reimbursed_tag;
      TextView tvReimbursedTag = rootView.findViewById(id);
      if (tvReimbursedTag == null) {
        break missingId;
      }

      id = R.id.tv_rf_source;
      TextView tvRfSource = rootView.findViewById(id);
      if (tvRfSource == null) {
        break missingId;
      }

      id = R.id.tv_time_memos;
      TextView tvTimeMemos = rootView.findViewById(id);
      if (tvTimeMemos == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root cast throws ClassCastException if
      // the view passed in is not a LinearLayout.
      return new ItemDetailWaterBinding((LinearLayout) rootView, ivIcon, llNormalWater, rlInitFund,
          tvAccountName, tvAmount, tvAmountDeleted, tvCName, tvDay, tvInitAmount, tvMonth,
          tvReimbursedTag, tvRfSource, tvTimeMemos, viewLine);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding is what lets every public field be declared
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
