/*
 * Binds the popup_filter_sort_menu layout, whose LinearLayout root holds four TextViews named for
 * sorting by amount and by time, each ascending and descending. inflate builds the tree and passes
 * it to bind, which finds the four views by id and constructs the binding only when all are
 * present; otherwise it throws with the missing id.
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

public final class PopupFilterSortMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSortAmountAsc;

  @NonNull
  public final TextView tvSortAmountDesc;

  @NonNull
  public final TextView tvSortTimeAsc;

  @NonNull
  public final TextView tvSortTimeDesc;

  private PopupFilterSortMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSortAmountAsc, @NonNull TextView tvSortAmountDesc,
      @NonNull TextView tvSortTimeAsc, @NonNull TextView tvSortTimeDesc) {
    this.rootView = rootView;
    this.tvSortAmountAsc = tvSortAmountAsc;
    this.tvSortAmountDesc = tvSortAmountDesc;
    this.tvSortTimeAsc = tvSortTimeAsc;
    this.tvSortTimeDesc = tvSortTimeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFilterSortMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the returned root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFilterSortMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_filter_sort_menu, parent, false);
    // The inflater was told not to attach, so this is the only place the root joins parent. It
    // happens after inflation, so bind still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFilterSortMenuBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups are checked in field order. The first null exits this block with id
    // pointing at that view, e.g. tv_sort_time_asc when both time entries are missing.
    missingId: {
      id = R.id.tv_sort_amount_asc;
      TextView tvSortAmountAsc = rootView.findViewById(id);
      if (tvSortAmountAsc == null) {
        break missingId;
      }

      id = R.id.tv_sort_amount_desc;
      TextView tvSortAmountDesc = rootView.findViewById(id);
      if (tvSortAmountDesc == null) {
        break missingId;
      }

      id = R.id.tv_sort_time_asc;
      TextView tvSortTimeAsc = rootView.findViewById(id);
      if (tvSortTimeAsc == null) {
        break missingId;
      }

      id = R.id.tv_sort_time_desc;
      TextView tvSortTimeDesc = rootView.findViewById(id);
      if (tvSortTimeDesc == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even when all
      // four children exist.
      return new PopupFilterSortMenuBinding((LinearLayout) rootView, tvSortAmountAsc,
          tvSortAmountDesc, tvSortTimeAsc, tvSortTimeDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
