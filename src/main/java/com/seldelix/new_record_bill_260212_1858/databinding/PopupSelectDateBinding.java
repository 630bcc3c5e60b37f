/*
 * Binds the popup_select_date layout to typed fields. It exposes two image views and three
 * recycler views found by id under a LinearLayout root. Every path to an instance runs through
 * bind, which returns a fully populated binding or throws a NullPointerException naming the first
 * id it fails to find.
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

public final class PopupSelectDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final RecyclerView recDay;

  @NonNull
  public final RecyclerView recMonth;

  @NonNull
  public final RecyclerView recYear;

  private PopupSelectDateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivConfirm, @NonNull RecyclerView recDay, @NonNull RecyclerView recMonth,
      @NonNull RecyclerView recYear) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.recDay = recDay;
    this.recMonth = recMonth;
    this.recYear = recYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent only lends layout params; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.popup_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The five lookups run in field order, iv_close first and rec_year last; the first null breaks
    // out with id left on that view, so only one missing view is ever named per call.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = rootView.findViewById(id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.rec_day;
      RecyclerView recDay = rootView.findViewById(id);
      if (recDay == null) {
        break missingId;
      }

      id = R.id.rec_month;
      RecyclerView recMonth = rootView.findViewById(id);
      if (recMonth == null) {
        break missingId;
      }

      id = R.id.rec_year;
      RecyclerView recYear = rootView.findViewById(id);
      if (recYear == null) {
        break missingId;
      }

      // Reached only when all five views were found, and it needs the root itself to be a
      // LinearLayout for the cast to succeed.
      return new PopupSelectDateBinding((LinearLayout) rootView, ivClose, ivConfirm, recDay,
          recMonth, recYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
