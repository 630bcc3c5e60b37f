/*
 * Holds typed references to the views of fra_main_03 and one bindable variable, a click listener,
 * and offers factory methods that inflate or bind that layout. The fields are final and set once
 * by the constructor. A concrete subclass supplies setOnClickListener and decides which views
 * receive the listener. Every bind and inflate overload reaches bind or inflateInternal with
 * R.layout.fra_main_03, using DataBindingUtil's default component where none is given, then casts
 * the result to this type.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.kmkc.noqb.R;

/**
 * Reports tab (fra_main_03): the week/month/year radio group, the pager for the three reports, the
 * ad container, and one bindable click listener.
 */
public abstract class FraMain03Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView icJl;

  @NonNull
  public final RadioButton rbMonthly;

  @NonNull
  public final RadioButton rbWeekly;

  @NonNull
  public final RadioButton rbYearly;

  @NonNull
  public final RadioGroup rgReportTabs;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the view arguments
   * arrive already cast from the subclass's slot array.
   */
  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView icJl, RadioButton rbMonthly, RadioButton rbWeekly,
      RadioButton rbYearly, RadioGroup rgReportTabs, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icJl = icJl;
    this.rbMonthly = rbMonthly;
    this.rbWeekly = rbWeekly;
    this.rbYearly = rbYearly;
    this.rgReportTabs = rgReportTabs;
    this.viewPager = viewPager;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns null until a listener is set, and again after null is set.
    return mOnClickListener;
  }

  /**
   * The view must be the root of fra_main_03, or the cast fails.
   */
  public static FraMain03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMain03Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for R.layout.fra_main_03 extends this class.
    return (FraMain03Binding)bind(component, view, R.layout.fra_main_03);
  }

  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FraMain03Binding)inflateInternal(inflater, R.layout.fra_main_03, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached tree with no parent layout parameters.
    return (FraMain03Binding)inflateInternal(inflater, R.layout.fra_main_03, null, false, component);
  }
}
