/*
 * Holds typed references to the eleven views of the bill-stat layout and one bindable click
 * listener, and provides static inflate and bind entry points for R.layout.activity_bill_stat. The
 * overloads that take no component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads, which call inflateInternal or bind. A subclass supplies the views to the
 * protected constructor and implements setOnClickListener; getOnClickListener only reads the
 * stored field.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.viterbi.common.widget.view.StatusBarView;

/**
 * Callers obtain instances only through the static bind and inflate methods; each view field is
 * set once in the constructor.
 */
public abstract class ActivityBillStatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llToggleInOut;

  @NonNull
  public final RadioButton rbMonthly;

  @NonNull
  public final RadioButton rbWeekly;

  @NonNull
  public final RadioButton rbYearly;

  @NonNull
  public final RadioGroup rgReportTabs;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToggleIncome;

  @NonNull
  public final TextView tvToggleOutcome;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Read by getOnClickListener; written only by the subclass implementation of setOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityBillStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llToggleInOut, RadioButton rbMonthly, RadioButton rbWeekly,
      RadioButton rbYearly, RadioGroup rgReportTabs, StatusBarView statusBarView, TextView tvTitle,
      TextView tvToggleIncome, TextView tvToggleOutcome, ViewPager2 viewPager) {
    // _localFieldCount is the number of observable fields the subclass tracks, passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llToggleInOut = llToggleInOut;
    this.rbMonthly = rbMonthly;
    this.rbWeekly = rbWeekly;
    this.rbYearly = rbYearly;
    this.rgReportTabs = rgReportTabs;
    this.statusBarView = statusBarView;
    this.tvTitle = tvTitle;
    this.tvToggleIncome = tvToggleIncome;
    this.tvToggleOutcome = tvToggleOutcome;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the listener and request a rebind to apply it to the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public static ActivityBillStatBinding bind(@NonNull View view) {
    // Fills in DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillStatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed on the bill-stat layout resource.
    return (ActivityBillStatBinding)bind(component, view, R.layout.activity_bill_stat);
  }

  @NonNull
  public static ActivityBillStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillStatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the hierarchy is added to root; otherwise root
    // only supplies layout params.
    return (ActivityBillStatBinding)inflateInternal(inflater, R.layout.activity_bill_stat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBillStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false create the hierarchy detached, without parent layout params.
    return (ActivityBillStatBinding)inflateInternal(inflater, R.layout.activity_bill_stat, null, false, component);
  }
}
