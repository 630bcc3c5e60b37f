/*
 * View-binding holder for item_account_type: a LinearLayout root holding an account icon and an
 * account-name TextView. Inflation always returns the item root and adds it to the parent only on
 * request, then bind resolves both children by id and throws if either is absent.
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

public final class ItemAccountTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccountIcon;

  @NonNull
  public final TextView tvAccountName;

  private ItemAccountTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAccountIcon,
      @NonNull TextView tvAccountName) {
    this.rootView = rootView;
    this.ivAccountIcon = ivAccountIcon;
    this.tvAccountName = tvAccountName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the result is the item root. The following
    // addView attaches it when asked and fails on a null parent.
    View root = inflater.inflate(R.layout.item_account_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountTypeBinding bind(@NonNull View rootView) {
    int id;
    // A missing iv_account_icon is reported before tv_account_name is checked, because the search
    // stops at the first absent view.
    missingId: {
      id = R.id.iv_account_icon;
      ImageView ivAccountIcon = rootView.findViewById(id);
      if (ivAccountIcon == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = rootView.findViewById(id);
      if (tvAccountName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAccountTypeBinding((LinearLayout) rootView, ivAccountIcon, tvAccountName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
