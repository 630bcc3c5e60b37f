/*
 * Binds the item_monthly_rank layout, a LinearLayout row with a rank icon, a ProgressBar and three
 * TextViews for amount, name and percent, to typed fields. inflate builds the tree without
 * attaching it inside the inflater, adds it to the parent only when asked, and then delegates to
 * bind. bind looks up the five children in a fixed order and throws a NullPointerException naming
 * the first missing id, so instances exist only with every field set.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kmkc.noqb.R;

public final class ItemMonthlyRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRankIcon;

  /**
   * Because the local is a ProgressBar, the view with id progress_bar must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvRankAmount;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankPercent;

  private ItemMonthlyRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRankIcon,
      @NonNull ProgressBar progressBar, @NonNull TextView tvRankAmount,
      @NonNull TextView tvRankName, @NonNull TextView tvRankPercent) {
    this.rootView = rootView;
    this.ivRankIcon = ivRankIcon;
    this.progressBar = progressBar;
    this.tvRankAmount = tvRankAmount;
    this.tvRankName = tvRankName;
    this.tvRankPercent = tvRankPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthlyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthlyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root. When attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_monthly_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthlyRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The order is iv_rank_icon, progress_bar, tv_rank_amount, tv_rank_name, tv_rank_percent. For
    // example, with tv_rank_amount absent, id holds that id and the last two views are never
    // searched.
    missingId: {
      id = R.id.iv_rank_icon;
      ImageView ivRankIcon = rootView.findViewById(id);
      if (ivRankIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_rank_amount;
      TextView tvRankAmount = rootView.findViewById(id);
      if (tvRankAmount == null) {
        break missingId;
      }

      id = R.id.tv_rank_name;
      TextView tvRankName = rootView.findViewById(id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tv_rank_percent;
      TextView tvRankPercent = rootView.findViewById(id);
      if (tvRankPercent == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast throws if the view is not a
      // LinearLayout.
      return new ItemMonthlyRankBinding((LinearLayout) rootView, ivRankIcon, progressBar,
          tvRankAmount, tvRankName, tvRankPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
