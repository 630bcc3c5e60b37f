/*
 * Typed handle for the fra_stat_pos_asset layout. The subclass maps the views and hands them to
 * the constructor, which stores them in public final fields that are set once. The page's one
 * bindable variable is the click listener in mOnClickListener; the abstract setter makes the
 * subclass store it and schedule a rebind. Every static bind and inflate overload funnels into
 * ViewDataBinding.bind or inflateInternal with the fra_stat_pos_asset layout id, and falls back to
 * the default DataBindingComponent when none is passed.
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
 * Statistics page (fra_stat_pos_asset): the year picker row, the positive-asset line, pie and account ranking, and one
 * bindable click listener.
 */
public abstract class FraStatPosAssetBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chartPosAssetLine;

  @NonNull
  public final PieChart chartPosAssetPie;

  @NonNull
  public final LinearLayout llDatePicker;

  @NonNull
  public final RecyclerView recyclerAccountRank;

  @NonNull
  public final TextView tvDate;

  /**
   * Protected so the subclass setter can store the listener and its executeBindings can read it.
   * It is null until first set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraStatPosAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chartPosAssetLine, PieChart chartPosAssetPie, LinearLayout llDatePicker,
      RecyclerView recyclerAccountRank, TextView tvDate) {
    // _localFieldCount counts observable fields; the subclass passes 0 because nothing here is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.chartPosAssetLine = chartPosAssetLine;
    this.chartPosAssetPie = chartPosAssetPie;
    this.llDatePicker = llDatePicker;
    this.recyclerAccountRank = recyclerAccountRank;
    this.tvDate = tvDate;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the stored listener, or null if none was ever set.
    return mOnClickListener;
  }

  /**
   * The view must be the root of fra_stat_pos_asset, or the cast fails.
   */
  public static FraStatPosAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraStatPosAssetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class the data binding mapper builds. The cast fails if
    // the view belongs to another layout.
    return (FraStatPosAssetBinding)bind(component, view, R.layout.fra_stat_pos_asset);
  }

  @NonNull
  public static FraStatPosAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraStatPosAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraStatPosAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FraStatPosAssetBinding)inflateInternal(inflater, R.layout.fra_stat_pos_asset, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraStatPosAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the returned root carries no
    // container layout params and is not attached.
    return (FraStatPosAssetBinding)inflateInternal(inflater, R.layout.fra_stat_pos_asset, null, false, component);
  }
}
