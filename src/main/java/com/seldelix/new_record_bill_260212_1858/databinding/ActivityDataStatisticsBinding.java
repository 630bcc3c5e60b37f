/*
 * Declares the typed views and the click-listener variable of the asset statistics layout, and
 * leaves setOnClickListener to the concrete subclass. The static bind and inflate methods go
 * through the data-binding library with the default component and cast the result to this type.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.kmkc.noqb.R;

/**
 * Asset statistics screen: back button, the net/positive/debt tabs, their pager, the ad container and
 * one bindable click listener.
 */
public abstract class ActivityDataStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTabDebt;

  @NonNull
  public final TextView tvTabNet;

  @NonNull
  public final TextView tvTabPos;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores the views the subclass maps from the layout, and the argument order must match the
   * subclass's super call.
   */
  protected ActivityDataStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, ImageView ivBack, TextView tvTabDebt,
      TextView tvTabNet, TextView tvTabPos, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.tvTabDebt = tvTabDebt;
    this.tvTabNet = tvTabNet;
    this.tvTabPos = tvTabPos;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so that the subclass can mark the listener dirty and rebind the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the value last stored, which may be null.
    return mOnClickListener;
  }

  /**
   * The view must be the root of activity_data_statistics, or the cast fails.
   */
  public static ActivityDataStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed through untyped, and the library picks the binding class from the
    // layout id.
    return (ActivityDataStatisticsBinding)bind(component, view, R.layout.activity_data_statistics);
  }

  @NonNull
  public static ActivityDataStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a call with a parent and attachToRoot false takes layout
    // params from the parent without adding the root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDataStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDataStatisticsBinding)inflateInternal(inflater, R.layout.activity_data_statistics, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDataStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return (ActivityDataStatisticsBinding)inflateInternal(inflater, R.layout.activity_data_statistics, null, false, component);
  }
}
