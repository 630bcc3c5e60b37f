/*
 * Gives typed access to four required views of the item_water_group layout under a LinearLayout
 * root: the ll_card_container LinearLayout, the rl_header RelativeLayout and two text views. The
 * inflate overloads create the tree and pass it to bind. bind verifies each child in order and
 * either returns a holder with all four or throws NullPointerException naming the first one
 * missing.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kmkc.noqb.R;

/**
 * Instances exist only through bind, so none of the public fields can be null.
 */
public final class ItemWaterGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCardContainer;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvDateHeader;

  @NonNull
  public final TextView tvDayStat;

  private ItemWaterGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCardContainer, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvDateHeader, @NonNull TextView tvDayStat) {
    this.rootView = rootView;
    this.llCardContainer = llCardContainer;
    this.rlHeader = rlHeader;
    this.tvDateHeader = tvDateHeader;
    this.tvDayStat = tvDayStat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies layout params. The addView call
    // below attaches it when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_water_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ll_card_container, rl_header, tv_date_header, tv_day_stat. If rl_header and
    // tv_day_stat are both missing, id is R.id.rl_header at the break, so only rl_header is
    // reported.
    missingId: {
      id = R.id.ll_card_container;
      LinearLayout llCardContainer = rootView.findViewById(id);
      if (llCardContainer == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_date_header;
      TextView tvDateHeader = rootView.findViewById(id);
      if (tvDateHeader == null) {
        break missingId;
      }

      id = R.id.tv_day_stat;
      TextView tvDayStat = rootView.findViewById(id);
      if (tvDayStat == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemWaterGroupBinding((LinearLayout) rootView, llCardContainer, rlHeader,
          tvDateHeader, tvDayStat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name that getResourceName returned above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
