/*
 * Holds typed references to the five required children of the item_stat_account_rank layout under
 * its LinearLayout root: a progress bar, three text views and a plain view. The inflate overloads
 * build the view tree and pass it to bind. bind looks up each child in a fixed order and creates
 * the holder only when all five are present. A missing child ends in a NullPointerException whose
 * message carries that child's resource name.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kmkc.noqb.R;

/**
 * The constructor is private, so bind creates every instance, and it does so only after each
 * field's view has been found non-null.
 */
public final class ItemStatAccountRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final View viewColorDot;

  private ItemStatAccountRankBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvAccountName,
      @NonNull TextView tvAmount, @NonNull TextView tvPercent, @NonNull View viewColorDot) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvAccountName = tvAccountName;
    this.tvAmount = tvAmount;
    this.tvPercent = tvPercent;
    this.viewColorDot = viewColorDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatAccountRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatAccountRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still resolving layout params
    // against parent. The addView call below then attaches it, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_stat_account_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatAccountRankBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. For example, if tv_amount is absent, id already equals
    // R.id.tv_amount when the break runs, and that name goes into the message.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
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

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.view_color_dot;
      // Looked up as a plain View, so a view of any type with this id passes the check.
      View viewColorDot = rootView.findViewById(id);
      if (viewColorDot == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemStatAccountRankBinding((LinearLayout) rootView, progressBar, tvAccountName,
          tvAmount, tvPercent, viewColorDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
