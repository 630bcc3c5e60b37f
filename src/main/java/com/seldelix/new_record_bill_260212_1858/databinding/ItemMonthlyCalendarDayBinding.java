/*
 * Declares the data-binding type for the item_monthly_calendar_day layout, exposing its
 * ConstraintLayout container and four TextViews as fields that subclasses fill in through the
 * protected constructor. Unlike the plain view bindings, inflation goes through
 * ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind, both keyed by the
 * layout id, so the data-binding library supplies the concrete implementation. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads
 * that take one.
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

public abstract class ItemMonthlyCalendarDayBinding extends ViewDataBinding {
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

  protected ItemMonthlyCalendarDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDayContainer, TextView tvDateDay, TextView tvIncome,
      TextView tvOutcome, TextView tvWeekDay) {
    // _localFieldCount sizes the slots for observed fields; ItemMonthlyCalendarDayBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDayContainer = clDayContainer;
    this.tvDateDay = tvDateDay;
    this.tvIncome = tvIncome;
    this.tvOutcome = tvOutcome;
    this.tvWeekDay = tvWeekDay;
  }

  @NonNull
  public static ItemMonthlyCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonthlyCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the returned binding's root view is detached.
    return ViewDataBinding.<ItemMonthlyCalendarDayBinding>inflateInternal(inflater, R.layout.item_monthly_calendar_day, null, false, component);
  }

  @NonNull
  public static ItemMonthlyCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonthlyCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root by the library call rather than
    // by an addView here.
    return ViewDataBinding.<ItemMonthlyCalendarDayBinding>inflateInternal(inflater, R.layout.item_monthly_calendar_day, root, attachToRoot, component);
  }

  public static ItemMonthlyCalendarDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonthlyCalendarDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen by the layout id, so the result is cast down
    // to this type.
    return (ItemMonthlyCalendarDayBinding)bind(component, view, R.layout.item_monthly_calendar_day);
  }
}
