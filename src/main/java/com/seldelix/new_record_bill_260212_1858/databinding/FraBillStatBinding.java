/*
 * Declares the typed handles for the fra_bill_stat layout and the static ways to obtain them:
 * inflate a new tree, or bind one already inflated. The handles are final and set once in the
 * constructor. The click listener is the only value that changes, and the concrete subclass
 * applies it.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.kmkc.noqb.R;

/**
 * Category breakdown page (fra_bill_stat) of the bill statistics: period picker, pie, ranking, empty
 * hint, and one bindable click listener.
 */
public abstract class FraBillStatBinding extends ViewDataBinding {
  /**
   * A chart view from the charting library. This binding only holds the reference and never puts
   * data into it.
   */
  @NonNull
  public final PieChart chartMethodPie;

  @NonNull
  public final RecyclerView rvBillOutcomeRank;

  @NonNull
  public final TextView tvBillOutcomeRankTitle;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvDateYearMonth;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Written only through setOnClickListener so that a rebind is scheduled. getOnClickListener
   * reads it back.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameter order must match the slot casts in the concrete subclass. A mismatch would
   * assign the wrong view or fail a cast.
   */
  protected FraBillStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieChart chartMethodPie, RecyclerView rvBillOutcomeRank, TextView tvBillOutcomeRankTitle,
      TextView tvDateRange, TextView tvDateYearMonth, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartMethodPie = chartMethodPie;
    this.rvBillOutcomeRank = rvBillOutcomeRank;
    this.tvBillOutcomeRankTitle = tvBillOutcomeRankTitle;
    this.tvDateRange = tvDateRange;
    this.tvDateYearMonth = tvDateYearMonth;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Implemented by the subclass, which also sets the listener's dirty bit and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The view must be the root of fra_bill_stat, or the cast fails.
   */
  public static FraBillStatBinding bind(@NonNull View view) {
    // Uses the library's default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraBillStatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraBillStatBinding)bind(component, view, R.layout.fra_bill_stat);
  }

  @NonNull
  public static FraBillStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraBillStatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraBillStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FraBillStatBinding)inflateInternal(inflater, R.layout.fra_bill_stat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraBillStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FraBillStatBinding)inflateInternal(inflater, R.layout.fra_bill_stat, null, false, component);
  }
}
