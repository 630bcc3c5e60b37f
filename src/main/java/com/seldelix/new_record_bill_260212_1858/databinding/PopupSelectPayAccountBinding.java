/*
 * Binds the popup_select_pay_account layout: a LinearLayout root holding a close image and one
 * recycler view. The inflate methods inflate the layout, optionally add it to a parent, and then
 * rely on bind. bind checks both ids in turn and either returns a binding with both final fields
 * set or throws a NullPointerException naming the missing id.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kmkc.noqb.R;

public final class PopupSelectPayAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recAccount;

  private PopupSelectPayAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recAccount) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recAccount = recAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectPayAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectPayAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never attaches here; addView below does that, so
    // attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.popup_select_pay_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectPayAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // iv_close is checked before rec_account, so if both are missing the message names iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rec_account;
      RecyclerView recAccount = rootView.findViewById(id);
      if (recAccount == null) {
        break missingId;
      }

      // Builds only after both lookups succeed; the root must itself be a LinearLayout for the
      // cast.
      return new PopupSelectPayAccountBinding((LinearLayout) rootView, ivClose, recAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
