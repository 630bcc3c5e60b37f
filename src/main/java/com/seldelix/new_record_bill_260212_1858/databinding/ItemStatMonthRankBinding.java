/*
 * Binds the item_stat_month_rank layout: a LinearLayout root with four required text views,
 * tv_debt, tv_month, tv_net and tv_pos. inflate creates the tree, attaches it if asked, and then
 * calls bind. bind finds each text view in turn and throws NullPointerException naming the first
 * id it could not find.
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

public final class ItemStatMonthRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDebt;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvPos;

  private ItemStatMonthRankBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDebt,
      @NonNull TextView tvMonth, @NonNull TextView tvNet, @NonNull TextView tvPos) {
    this.rootView = rootView;
    this.tvDebt = tvDebt;
    this.tvMonth = tvMonth;
    this.tvNet = tvNet;
    this.tvPos = tvPos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatMonthRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the layout_ attributes on the root element are not
    // applied until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatMonthRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stat_month_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatMonthRankBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. The labeled break skips the constructor and lands
    // on the error path with that id still set.
    missingId: {
      id = R.id.tv_debt;
      TextView tvDebt = rootView.findViewById(id);
      if (tvDebt == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_net;
      TextView tvNet = rootView.findViewById(id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = rootView.findViewById(id);
      if (tvPos == null) {
        break missingId;
      }

      return new ItemStatMonthRankBinding((LinearLayout) rootView, tvDebt, tvMonth, tvNet, tvPos);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // It throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
