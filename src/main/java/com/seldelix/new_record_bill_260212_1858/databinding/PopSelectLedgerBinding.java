/*
 * Holds typed references to the views of the pop_select_ledger layout. Both inflate overloads
 * build the tree from that layout and pass its root to bind, which finds four children by id and
 * hands them, with the root cast to LinearLayout, to the private constructor. Because bind throws
 * rather than construct with a missing view, no public field of an instance is ever null.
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

public final class PopSelectLedgerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final LinearLayout llCreateLedger;

  @NonNull
  public final RecyclerView recLedger;

  private PopSelectLedgerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivConfirm, @NonNull LinearLayout llCreateLedger,
      @NonNull RecyclerView recLedger) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.llCreateLedger = llCreateLedger;
    this.recLedger = recLedger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes get no LayoutParams, and the view comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params. If
    // attachToParent is true while parent is null, addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.pop_select_ledger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectLedgerBinding bind(@NonNull View rootView) {
    int id;
    // On the first failed lookup the break skips the return and leaves id set to that view's id.
    // If both iv_close and rec_ledger are absent, only iv_close is reported.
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

      id = R.id.ll_create_ledger;
      LinearLayout llCreateLedger = rootView.findViewById(id);
      if (llCreateLedger == null) {
        break missingId;
      }

      id = R.id.rec_ledger;
      RecyclerView recLedger = rootView.findViewById(id);
      if (recLedger == null) {
        break missingId;
      }

      return new PopSelectLedgerBinding((LinearLayout) rootView, ivClose, ivConfirm,
          llCreateLedger, recLedger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
