/*
 * Collects the views of the popup_amount_input layout under a LinearLayout root: an EditText, a
 * TextView, three ImageViews and a JokerCustomKeyBoradView. The static inflate methods create the
 * tree and lead into bind, which looks up the six ids in order and throws on the first one it
 * cannot find. An instance is therefore only ever built with all six children present.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.widget.view.JokerCustomKeyBoradView;

public final class PopupAmountInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivAssetIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final JokerCustomKeyBoradView keyboardView;

  @NonNull
  public final TextView tvAssetName;

  private PopupAmountInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull ImageView ivAssetIcon, @NonNull ImageView ivClose, @NonNull ImageView ivConfirm,
      @NonNull JokerCustomKeyBoradView keyboardView, @NonNull TextView tvAssetName) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.ivAssetIcon = ivAssetIcon;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.keyboardView = keyboardView;
    this.tvAssetName = tvAssetName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAmountInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAmountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_amount_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAmountInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_amount;
      // findViewById searches the root and all its descendants and returns the first match, so
      // these views may sit at any depth of the layout.
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_asset_icon;
      ImageView ivAssetIcon = rootView.findViewById(id);
      if (ivAssetIcon == null) {
        break missingId;
      }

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

      id = R.id.keyboard_view;
      // The lookup's result is cast to the keyboard view class. A view with this id but of another
      // class throws ClassCastException instead of taking the missing-id path.
      JokerCustomKeyBoradView keyboardView = rootView.findViewById(id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.tv_asset_name;
      TextView tvAssetName = rootView.findViewById(id);
      if (tvAssetName == null) {
        break missingId;
      }

      return new PopupAmountInputBinding((LinearLayout) rootView, etAmount, ivAssetIcon, ivClose,
          ivConfirm, keyboardView, tvAssetName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tv_asset_name yields a message ending in ":id/tv_asset_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
