/*
 * Binds the popup_account_more layout to final fields: a LinearLayout root, two ImageView icons
 * and three LinearLayout rows named for delete, edit and repay. inflate creates the tree and
 * delegates to bind, which resolves the five ids in a fixed order and builds an instance only when
 * all are found, so callers can use every field without null checks.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kmkc.noqb.R;

public final class PopupAccountMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llRepay;

  private PopupAccountMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivOk, @NonNull LinearLayout llDelete, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llRepay) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivOk = ivOk;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llRepay = llRepay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAccountMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAccountMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_account_more, parent, false);
    // Adding the view here, instead of inflating with attach set to true, matters: an attaching
    // inflate returns parent itself, which bind would then search and cast in place of the
    // layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAccountMoreBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null check breaks out while id still holds the id just looked up, so the
    // code after the block knows which view was missing.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = rootView.findViewById(id);
      if (ivOk == null) {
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

      id = R.id.ll_repay;
      LinearLayout llRepay = rootView.findViewById(id);
      if (llRepay == null) {
        break missingId;
      }

      // The cast assumes the view passed in is a LinearLayout; binding any other view throws
      // ClassCastException.
      return new PopupAccountMoreBinding((LinearLayout) rootView, ivClose, ivOk, llDelete, llEdit,
          llRepay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
