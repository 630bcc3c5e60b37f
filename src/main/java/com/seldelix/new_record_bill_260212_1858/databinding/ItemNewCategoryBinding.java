/*
 * Binds the item_new_category layout: an ImageView background and a TextView name are found by id,
 * and the LinearLayout root serves as both rootView and llItem. inflate creates the tree and
 * forwards it to bind, which throws naming the first of iv_list_bg or tv_list_name that is absent.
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

public final class ItemNewCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivListBg;

  /**
   * This is the same object as rootView, so any change made through one shows through the other.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvListName;

  private ItemNewCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivListBg,
      @NonNull LinearLayout llItem, @NonNull TextView tvListName) {
    this.rootView = rootView;
    this.ivListBg = ivListBg;
    this.llItem = llItem;
    this.tvListName = tvListName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root. A requested attach then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_list_bg;
      ImageView ivListBg = rootView.findViewById(id);
      if (ivListBg == null) {
        break missingId;
      }

      // The root layout itself is the item container.
      LinearLayout llItem = (LinearLayout) rootView;

      // This lookup runs after the root cast, so a root that is not a LinearLayout fails with
      // ClassCastException before tv_list_name is searched.
      id = R.id.tv_list_name;
      TextView tvListName = rootView.findViewById(id);
      if (tvListName == null) {
        break missingId;
      }

      // The root object is passed twice, once as rootView and once as llItem.
      return new ItemNewCategoryBinding((LinearLayout) rootView, ivListBg, llItem, tvListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
