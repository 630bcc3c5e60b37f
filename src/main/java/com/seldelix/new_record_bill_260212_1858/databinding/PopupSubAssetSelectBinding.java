/*
 * Binds the popup_sub_asset_select layout: a close image, one inner LinearLayout and two recycler
 * views under a LinearLayout root. inflate creates the view tree and passes it to bind, which
 * finds the four children by id in a fixed order. bind returns an instance only when all four are
 * present; otherwise it throws a NullPointerException naming the first absent id.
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

public final class PopupSubAssetSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCreateAsset;

  @NonNull
  public final RecyclerView recyclerAsset;

  @NonNull
  public final RecyclerView recyclerCredit;

  private PopupSubAssetSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCreateAsset, @NonNull RecyclerView recyclerAsset,
      @NonNull RecyclerView recyclerCredit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llCreateAsset = llCreateAsset;
    this.recyclerAsset = recyclerAsset;
    this.recyclerCredit = recyclerCredit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSubAssetSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSubAssetSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the root is attached afterwards by
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_sub_asset_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSubAssetSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Checks run iv_close, ll_create_asset, recycler_asset, recycler_credit; if, say,
    // recycler_asset is the first absent one, id stays on recycler_asset and recycler_credit is
    // skipped.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_create_asset;
      LinearLayout llCreateAsset = rootView.findViewById(id);
      if (llCreateAsset == null) {
        break missingId;
      }

      id = R.id.recycler_asset;
      RecyclerView recyclerAsset = rootView.findViewById(id);
      if (recyclerAsset == null) {
        break missingId;
      }

      id = R.id.recycler_credit;
      RecyclerView recyclerCredit = rootView.findViewById(id);
      if (recyclerCredit == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; it assumes the root is itself a
      // LinearLayout.
      return new PopupSubAssetSelectBinding((LinearLayout) rootView, ivClose, llCreateAsset,
          recyclerAsset, recyclerCredit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
