/*
 * Typed handle for the fra_stat_net_asset layout. The base constructor stores the four views the
 * subclass maps, and they are never reassigned. The click listener is the single bindable
 * variable, kept in mOnClickListener; the abstract setter leaves storing it and scheduling a
 * rebind to the subclass. Every static bind and inflate overload reaches ViewDataBinding.bind or
 * inflateInternal with this layout's id, and uses the default DataBindingComponent when the caller
 * supplies none.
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
import com.kmkc.noqb.R;

/**
 * Statistics page (fra_stat_net_asset): the year picker row, the net-asset trend line and the month table, and one
 * bindable click listener.
 */
public abstract class FraStatNetAssetBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chartNetAsset;

  @NonNull
  public final LinearLayout llDatePicker;

  @NonNull
  public final RecyclerView recyclerMonthRank;

  @NonNull
  public final TextView tvDate;

  /**
   * The subclass writes this in its setter and reads it in executeBindings. It stays null until a
   * listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraStatNetAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chartNetAsset, LinearLayout llDatePicker, RecyclerView recyclerMonthRank,
      TextView tvDate) {
    // The subclass passes 0 as _localFieldCount because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.chartNetAsset = chartNetAsset;
    this.llDatePicker = llDatePicker;
    this.recyclerMonthRank = recyclerMonthRank;
    this.tvDate = tvDate;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the listener last stored, which may be null.
    return mOnClickListener;
  }

  /**
   * The view must be the root of fra_stat_net_asset, or the cast fails.
   */
  public static FraStatNetAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraStatNetAssetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the data binding mapper creates. The cast assumes
    // the view is the root of this layout.
    return (FraStatNetAssetBinding)bind(component, view, R.layout.fra_stat_net_asset);
  }

  @NonNull
  public static FraStatNetAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless the app registered a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraStatNetAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraStatNetAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FraStatNetAssetBinding)inflateInternal(inflater, R.layout.fra_stat_net_asset, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraStatNetAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller receives a detached root that has no container
    // layout params.
    return (FraStatNetAssetBinding)inflateInternal(inflater, R.layout.fra_stat_net_asset, null, false, component);
  }
}
