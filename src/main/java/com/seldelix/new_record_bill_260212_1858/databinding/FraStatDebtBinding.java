/*
 * Typed handle for the fra_stat_debt layout. The subclass constructor fills the public final view
 * fields once from its mapped views and then never reassigns them. The one bindable variable, the
 * click listener, is kept in mOnClickListener; the abstract setter leaves it to the subclass to
 * store the listener and schedule a rebind. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with the fra_stat_debt layout id, and uses the default
 * DataBindingComponent when the caller gives none.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.kmkc.noqb.R;

/**
 * Statistics page (fra_stat_debt): the year picker row, the debt line, pie and account ranking, and one
 * bindable click listener.
 */
public abstract class FraStatDebtBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chartDebtLine;

  @NonNull
  public final PieChart chartDebtPie;

  @NonNull
  public final LinearLayout llDatePicker;

  @NonNull
  public final RecyclerView recyclerAccountRank;

  @NonNull
  public final TextView tvDate;

  /**
   * Protected so the subclass can write the listener in its setter and read it back when it
   * applies bindings.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraStatDebtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chartDebtLine, PieChart chartDebtPie, LinearLayout llDatePicker,
      RecyclerView recyclerAccountRank, TextView tvDate) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chartDebtLine = chartDebtLine;
    this.chartDebtPie = chartDebtPie;
    this.llDatePicker = llDatePicker;
    this.recyclerAccountRank = recyclerAccountRank;
    this.tvDate = tvDate;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the listener last stored, which may be null. Rebinding never clears it.
    return mOnClickListener;
  }

  /**
   * The view must be the root of fra_stat_debt, or the cast fails.
   */
  public static FraStatDebtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraStatDebtBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to build for the view. The
    // cast fails if the view belongs to a different layout.
    return (FraStatDebtBinding)bind(component, view, R.layout.fra_stat_debt);
  }

  @NonNull
  public static FraStatDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns null unless the app has set a default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraStatDebtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraStatDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FraStatDebtBinding)inflateInternal(inflater, R.layout.fra_stat_debt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraStatDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The root view therefore gets no layout
    // params from a container, and the caller must add it somewhere.
    return (FraStatDebtBinding)inflateInternal(inflater, R.layout.fra_stat_debt, null, false, component);
  }
}
