/*
 * Binds the popup_select_weekly_date layout to typed fields for two image views and three recycler
 * views under a LinearLayout root. Whether a caller starts from inflate or from an existing view,
 * bind is the single gate. bind fills every field before the private constructor runs, or throws a
 * NullPointerException naming the first absent id.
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

public final class PopupSelectWeeklyDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final RecyclerView recMonth;

  @NonNull
  public final RecyclerView recWeek;

  @NonNull
  public final RecyclerView recYear;

  private PopupSelectWeeklyDateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivConfirm, @NonNull RecyclerView recMonth, @NonNull RecyclerView recWeek,
      @NonNull RecyclerView recYear) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.recMonth = recMonth;
    this.recWeek = recWeek;
    this.recYear = recYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectWeeklyDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectWeeklyDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent lends layout params, and attachToParent true then needs
    // parent non-null so addView can run.
    View root = inflater.inflate(R.layout.popup_select_weekly_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectWeeklyDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Lookups run iv_close, iv_confirm, rec_month, rec_week, rec_year. For example, if only
    // rec_week is absent, the break leaves id on rec_week and rec_year is never looked up.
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

      id = R.id.rec_month;
      RecyclerView recMonth = rootView.findViewById(id);
      if (recMonth == null) {
        break missingId;
      }

      id = R.id.rec_week;
      RecyclerView recWeek = rootView.findViewById(id);
      if (recWeek == null) {
        break missingId;
      }

      id = R.id.rec_year;
      RecyclerView recYear = rootView.findViewById(id);
      if (recYear == null) {
        break missingId;
      }

      // Reached only with all five views found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new PopupSelectWeeklyDateBinding((LinearLayout) rootView, ivClose, ivConfirm, recMonth,
          recWeek, recYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
