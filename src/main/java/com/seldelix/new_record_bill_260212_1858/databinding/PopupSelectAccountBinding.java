/*
 * Gives typed, non-null access to the views of the popup_select_account layout. Both inflate
 * methods end in bind, and callers that already hold the view tree can call bind directly. bind
 * finds eleven views by id under the root. It throws a NullPointerException naming the first id it
 * cannot find, and only after every lookup succeeds does it build an instance whose final fields
 * the private constructor sets once.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kmkc.noqb.R;

public final class PopupSelectAccountBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout, and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and every public field below are set once in the constructor and cannot be null, because
   * bind constructs only after every lookup has found its view.
   */
  @NonNull
  public final Button btnCombineConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCreateAsset;

  @NonNull
  public final LinearLayout llCreateCombineAccount;

  @NonNull
  public final LinearLayout llNoAccount;

  @NonNull
  public final RecyclerView recyclerAsset;

  @NonNull
  public final RecyclerView recyclerCombine;

  @NonNull
  public final RecyclerView recyclerCredit;

  @NonNull
  public final TextView tvTabCombine;

  @NonNull
  public final TextView tvTabSingle;

  @NonNull
  public final ViewFlipper viewFlipper;

  private PopupSelectAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCombineConfirm, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCreateAsset, @NonNull LinearLayout llCreateCombineAccount,
      @NonNull LinearLayout llNoAccount, @NonNull RecyclerView recyclerAsset,
      @NonNull RecyclerView recyclerCombine, @NonNull RecyclerView recyclerCredit,
      @NonNull TextView tvTabCombine, @NonNull TextView tvTabSingle,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.btnCombineConfirm = btnCombineConfirm;
    this.ivClose = ivClose;
    this.llCreateAsset = llCreateAsset;
    this.llCreateCombineAccount = llCreateCombineAccount;
    this.llNoAccount = llNoAccount;
    this.recyclerAsset = recyclerAsset;
    this.recyclerCombine = recyclerCombine;
    this.recyclerCredit = recyclerCredit;
    this.tvTabCombine = tvTabCombine;
    this.tvTabSingle = tvTabSingle;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout params against, so the
   * root's layout_ attributes are not applied until a caller adds it to a container.
   */
  @NonNull
  public static PopupSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; the addView below
    // does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_select_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A failed lookup breaks out to the throw with id still holding the failed id, so lookup order
    // decides what is reported. For example, if btn_combine_confirm and iv_close exist but
    // ll_create_asset does not, the message names ll_create_asset and later ids go unchecked.
    missingId: {
      id = R.id.btn_combine_confirm;
      Button btnCombineConfirm = rootView.findViewById(id);
      if (btnCombineConfirm == null) {
        break missingId;
      }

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

      id = R.id.ll_create_combine_account;
      LinearLayout llCreateCombineAccount = rootView.findViewById(id);
      if (llCreateCombineAccount == null) {
        break missingId;
      }

      id = R.id.ll_no_account;
      LinearLayout llNoAccount = rootView.findViewById(id);
      if (llNoAccount == null) {
        break missingId;
      }

      id = R.id.recycler_asset;
      RecyclerView recyclerAsset = rootView.findViewById(id);
      if (recyclerAsset == null) {
        break missingId;
      }

      id = R.id.recycler_combine;
      RecyclerView recyclerCombine = rootView.findViewById(id);
      if (recyclerCombine == null) {
        break missingId;
      }

      id = R.id.recycler_credit;
      RecyclerView recyclerCredit = rootView.findViewById(id);
      if (recyclerCredit == null) {
        break missingId;
      }

      id = R.id.tv_tab_combine;
      TextView tvTabCombine = rootView.findViewById(id);
      if (tvTabCombine == null) {
        break missingId;
      }

      id = R.id.tv_tab_single;
      TextView tvTabSingle = rootView.findViewById(id);
      if (tvTabSingle == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view message.
      return new PopupSelectAccountBinding((LinearLayout) rootView, btnCombineConfirm, ivClose,
          llCreateAsset, llCreateCombineAccount, llNoAccount, recyclerAsset, recyclerCombine,
          recyclerCredit, tvTabCombine, tvTabSingle, viewFlipper);
    }
    // Turns the numeric id into its full resource name, so the message shows a readable id such as
    // view_flipper rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
