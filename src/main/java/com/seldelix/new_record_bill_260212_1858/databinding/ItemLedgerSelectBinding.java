/*
 * Binds the item_ledger_select layout to four typed children under a LinearLayout root: a divider
 * View, two ImageViews and a TextView. inflate builds the tree from that layout and forwards it to
 * bind, and bind can also wrap a view that was inflated some other way. Lookups follow field order
 * and stop at the first absent id, whose resource name goes into the thrown NullPointerException.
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

public final class ItemLedgerSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed only as View, so any widget carrying the divider_item id satisfies the
   * lookup.
   */
  @NonNull
  public final View dividerItem;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivLedgerIcon;

  @NonNull
  public final TextView tvLedgerName;

  private ItemLedgerSelectBinding(@NonNull LinearLayout rootView, @NonNull View dividerItem,
      @NonNull ImageView ivCheck, @NonNull ImageView ivLedgerIcon,
      @NonNull TextView tvLedgerName) {
    this.rootView = rootView;
    this.dividerItem = dividerItem;
    this.ivCheck = ivCheck;
    this.ivLedgerIcon = ivLedgerIcon;
    this.tvLedgerName = tvLedgerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLedgerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLedgerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's root. The parent, which
    // must be non-null when attachToParent is true, gets the view through addView.
    View root = inflater.inflate(R.layout.item_ledger_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLedgerSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The lookup order is divider_item, iv_check, iv_ledger_icon, tv_ledger_name. For example,
    // with iv_check absent, id stays R.id.iv_check and the last two views are skipped.
    missingId: {
      id = R.id.divider_item;
      View dividerItem = rootView.findViewById(id);
      if (dividerItem == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_ledger_icon;
      ImageView ivLedgerIcon = rootView.findViewById(id);
      if (ivLedgerIcon == null) {
        break missingId;
      }

      id = R.id.tv_ledger_name;
      TextView tvLedgerName = rootView.findViewById(id);
      if (tvLedgerName == null) {
        break missingId;
      }

      // Built only after all four lookups return non-null. The root must be a LinearLayout, or the
      // cast throws.
      return new ItemLedgerSelectBinding((LinearLayout) rootView, dividerItem, ivCheck,
          ivLedgerIcon, tvLedgerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
