/*
 * Binds the popup_bill_filter layout, which has fifteen child views: four ImageViews, two
 * LinearLayout rows for account and category, and nine TextViews for the account and category
 * values, start and end times, a bottom confirm and four type options. An instance comes either
 * from inflate, which builds the tree, or from bind on an existing tree. bind checks the fifteen
 * ids one after another and reaches the constructor only once each has been found. A top ImageView
 * and a bottom TextView both carry the confirm name, so they are two distinct fields.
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

public final class PopupBillFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccountIcon;

  @NonNull
  public final ImageView ivCategoryIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirmTop;

  @NonNull
  public final LinearLayout llFilterAccount;

  @NonNull
  public final LinearLayout llFilterCategory;

  @NonNull
  public final TextView tvAccountValue;

  @NonNull
  public final TextView tvCategoryValue;

  @NonNull
  public final TextView tvConfirmBottom;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * tvTypeAll, tvTypeEx, tvTypeIn and tvTypeTf are four independent TextViews; nothing in this
   * class keeps only one of them selected.
   */
  @NonNull
  public final TextView tvTypeAll;

  @NonNull
  public final TextView tvTypeEx;

  @NonNull
  public final TextView tvTypeIn;

  @NonNull
  public final TextView tvTypeTf;

  /**
   * Private, so instances come only from bind after every lookup succeeds. Nine parameters share
   * the TextView type, so swapping two of them in the call from bind would still compile and
   * silently bind the wrong fields.
   */
  private PopupBillFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAccountIcon,
      @NonNull ImageView ivCategoryIcon, @NonNull ImageView ivClose, @NonNull ImageView ivConfirmTop,
      @NonNull LinearLayout llFilterAccount, @NonNull LinearLayout llFilterCategory,
      @NonNull TextView tvAccountValue, @NonNull TextView tvCategoryValue,
      @NonNull TextView tvConfirmBottom, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime, @NonNull TextView tvTypeAll, @NonNull TextView tvTypeEx,
      @NonNull TextView tvTypeIn, @NonNull TextView tvTypeTf) {
    this.rootView = rootView;
    this.ivAccountIcon = ivAccountIcon;
    this.ivCategoryIcon = ivCategoryIcon;
    this.ivClose = ivClose;
    this.ivConfirmTop = ivConfirmTop;
    this.llFilterAccount = llFilterAccount;
    this.llFilterCategory = llFilterCategory;
    this.tvAccountValue = tvAccountValue;
    this.tvCategoryValue = tvCategoryValue;
    this.tvConfirmBottom = tvConfirmBottom;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTypeAll = tvTypeAll;
    this.tvTypeEx = tvTypeEx;
    this.tvTypeIn = tvTypeIn;
    this.tvTypeTf = tvTypeTf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBillFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without container-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBillFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attachment is left to the addView call below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_bill_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBillFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first missing id ends the search. A layout lacking both
    // tv_end_time and tv_type_tf reports only tv_end_time, so fixing one error can reveal the
    // next.
    missingId: {
      id = R.id.iv_account_icon;
      ImageView ivAccountIcon = rootView.findViewById(id);
      if (ivAccountIcon == null) {
        break missingId;
      }

      id = R.id.iv_category_icon;
      ImageView ivCategoryIcon = rootView.findViewById(id);
      if (ivCategoryIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_confirm_top;
      ImageView ivConfirmTop = rootView.findViewById(id);
      if (ivConfirmTop == null) {
        break missingId;
      }

      id = R.id.ll_filter_account;
      LinearLayout llFilterAccount = rootView.findViewById(id);
      if (llFilterAccount == null) {
        break missingId;
      }

      id = R.id.ll_filter_category;
      LinearLayout llFilterCategory = rootView.findViewById(id);
      if (llFilterCategory == null) {
        break missingId;
      }

      id = R.id.tv_account_value;
      TextView tvAccountValue = rootView.findViewById(id);
      if (tvAccountValue == null) {
        break missingId;
      }

      id = R.id.tv_category_value;
      TextView tvCategoryValue = rootView.findViewById(id);
      if (tvCategoryValue == null) {
        break missingId;
      }

      id = R.id.tv_confirm_bottom;
      TextView tvConfirmBottom = rootView.findViewById(id);
      if (tvConfirmBottom == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_type_all;
      TextView tvTypeAll = rootView.findViewById(id);
      if (tvTypeAll == null) {
        break missingId;
      }

      id = R.id.tv_type_ex;
      TextView tvTypeEx = rootView.findViewById(id);
      if (tvTypeEx == null) {
        break missingId;
      }

      id = R.id.tv_type_in;
      TextView tvTypeIn = rootView.findViewById(id);
      if (tvTypeIn == null) {
        break missingId;
      }

      id = R.id.tv_type_tf;
      TextView tvTypeTf = rootView.findViewById(id);
      if (tvTypeTf == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast requires the bound root to be a
      // LinearLayout.
      return new PopupBillFilterBinding((LinearLayout) rootView, ivAccountIcon, ivCategoryIcon,
          ivClose, ivConfirmTop, llFilterAccount, llFilterCategory, tvAccountValue, tvCategoryValue,
          tvConfirmBottom, tvEndTime, tvStartTime, tvTypeAll, tvTypeEx, tvTypeIn, tvTypeTf);
    }
    // Runs only on the break path, where id holds the id of the first view not found;
    // getResourceName resolves it to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException during inflate or bind, before any field can
    // be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
