/*
 * Declares the typed view fields for the item_weekly_calendar_day layout on top of the data
 * binding runtime, leaving ItemWeeklyCalendarDayBindingImpl to fill them in. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id and a binding component.
 * Every bind overload ends in ViewDataBinding.bind. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kmkc.noqb.R;

/**
 * Extends ViewDataBinding rather than implementing ViewBinding, so instances carry pending-rebind
 * state that the runtime checks and executes.
 */
public abstract class ItemWeeklyCalendarDayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDayContainer;

  @NonNull
  public final TextView tvDateDay;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvOutcome;

  @NonNull
  public final TextView tvWeekDay;

  /**
   * _localFieldCount tells the base class how many observable local fields it tracks;
   * ItemWeeklyCalendarDayBindingImpl passes 0.
   */
  protected ItemWeeklyCalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDayContainer, TextView tvDateDay, TextView tvIncome, TextView tvOutcome,
      TextView tvWeekDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDayContainer = clDayContainer;
    this.tvDateDay = tvDateDay;
    this.tvIncome = tvIncome;
    this.tvOutcome = tvOutcome;
    this.tvWeekDay = tvWeekDay;
  }

  @NonNull
  public static ItemWeeklyCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, which uses no parent and never attaches the
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeeklyCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeeklyCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent goes straight to inflateInternal, so, unlike the ViewBinding holders, no
    // separate addView step appears here.
    return ViewDataBinding.<ItemWeeklyCalendarDayBinding>inflateInternal(inflater, R.layout.item_weekly_calendar_day, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemWeeklyCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWeeklyCalendarDayBinding>inflateInternal(inflater, R.layout.item_weekly_calendar_day, null, false, component);
  }

  public static ItemWeeklyCalendarDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeeklyCalendarDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for the view, and the result is cast
    // from the base type to this class.
    return (ItemWeeklyCalendarDayBinding)bind(component, view, R.layout.item_weekly_calendar_day);
  }
}
