/*
 * Gives typed access to the popup_filter_category layout under a LinearLayout root: close and
 * confirm icons, a category RecyclerView and three TextViews named for no-limit and two tabs.
 * inflate produces the tree and passes its root to bind. bind resolves the six ids in order and
 * either returns a fully populated instance or throws, naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kmkc.noqb.R;

public final class PopupFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvNoLimit;

  @NonNull
  public final TextView tvTabEx;

  @NonNull
  public final TextView tvTabIn;

  private PopupFilterCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivConfirm, @NonNull RecyclerView rvCategory,
      @NonNull TextView tvNoLimit, @NonNull TextView tvTabEx, @NonNull TextView tvTabIn) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.rvCategory = rvCategory;
    this.tvNoLimit = tvNoLimit;
    this.tvTabEx = tvTabEx;
    this.tvTabIn = tvTabIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false gives the root parent-derived layout params and
    // still returns the layout's own root, which bind needs; an attaching inflate would return
    // parent instead.
    View root = inflater.inflate(R.layout.popup_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFilterCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs: every failed lookup takes the same exit, after
    // which id is turned into the error message.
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

      id = R.id.rv_category;
      // No adapter or layout manager is set here; the RecyclerView is bound exactly as inflation
      // left it.
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tv_no_limit;
      TextView tvNoLimit = rootView.findViewById(id);
      if (tvNoLimit == null) {
        break missingId;
      }

      id = R.id.tv_tab_ex;
      TextView tvTabEx = rootView.findViewById(id);
      if (tvTabEx == null) {
        break missingId;
      }

      id = R.id.tv_tab_in;
      TextView tvTabIn = rootView.findViewById(id);
      if (tvTabIn == null) {
        break missingId;
      }

      return new PopupFilterCategoryBinding((LinearLayout) rootView, ivClose, ivConfirm, rvCategory,
          tvNoLimit, tvTabEx, tvTabIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message embeds the resource name; a missing rv_category, for example, gives a message
    // ending in ":id/rv_category".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
