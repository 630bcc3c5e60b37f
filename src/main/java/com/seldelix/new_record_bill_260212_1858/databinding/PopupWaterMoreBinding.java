/*
 * Binds the popup_water_more layout: a LinearLayout root with two plain views, four LinearLayouts
 * and four text views found by id. The inflate methods inflate the layout, optionally attach it to
 * a parent, and hand it to bind. bind checks the ten ids in a fixed order and builds the binding
 * only when every one is found. Otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class PopupWaterMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as plain View, so any view type with the line_refund id satisfies the lookup; the same
   * holds for lineReimburse.
   */
  @NonNull
  public final View lineRefund;

  @NonNull
  public final View lineReimburse;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final LinearLayout llReimburse;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvReimburse;

  /**
   * Private, so every instance comes from bind with all ten children already checked non-null.
   */
  private PopupWaterMoreBinding(@NonNull LinearLayout rootView, @NonNull View lineRefund,
      @NonNull View lineReimburse, @NonNull LinearLayout llDelete, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llRefund, @NonNull LinearLayout llReimburse,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvRefund,
      @NonNull TextView tvReimburse) {
    this.rootView = rootView;
    this.lineRefund = lineRefund;
    this.lineReimburse = lineReimburse;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llRefund = llRefund;
    this.llReimburse = llReimburse;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvRefund = tvRefund;
    this.tvReimburse = tvReimburse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWaterMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWaterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the root joins parent through addView below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_water_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWaterMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The two line views are checked first, then the four LinearLayouts, then the four text views;
    // whichever is first missing in that order is the one named, and later ids are not looked up.
    missingId: {
      id = R.id.line_refund;
      View lineRefund = rootView.findViewById(id);
      if (lineRefund == null) {
        break missingId;
      }

      id = R.id.line_reimburse;
      View lineReimburse = rootView.findViewById(id);
      if (lineReimburse == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_refund;
      LinearLayout llRefund = rootView.findViewById(id);
      if (llRefund == null) {
        break missingId;
      }

      id = R.id.ll_reimburse;
      LinearLayout llReimburse = rootView.findViewById(id);
      if (llReimburse == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_reimburse;
      TextView tvReimburse = rootView.findViewById(id);
      if (tvReimburse == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast fails with ClassCastException even
      // when all ten children were found.
      return new PopupWaterMoreBinding((LinearLayout) rootView, lineRefund, lineReimburse, llDelete,
          llEdit, llRefund, llReimburse, tvDelete, tvEdit, tvRefund, tvReimburse);
    }
    // Converts the failed numeric id into its resource name so the message can show, for example,
    // tv_reimburse when only that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
