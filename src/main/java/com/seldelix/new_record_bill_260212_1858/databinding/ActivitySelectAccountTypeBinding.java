/*
 * Declares the typed handle for the activity_select_account_type layout. It holds three views that
 * are resolved once when the binding is built, plus a listener that the concrete subclass stores
 * and pushes into the views. Each inflate and bind overload ends in one of the component-taking
 * variants, which pass this layout's resource id to the ViewDataBinding base. The short forms only
 * add DataBindingUtil's default component. Storing the listener and scheduling a rebind happen in
 * ActivitySelectAccountTypeBindingImpl, because the setter here is abstract.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kmkc.noqb.R;

/**
 * Account type picker: the included title bar, the section container, the ad container, and one
 * bindable click listener (it reaches the title bar only).
 */
public abstract class ActivitySelectAccountTypeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * This is the title bar's own binding, not a View. The subclass registers it as a contained
   * binding and forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Only the subclass setter writes this, and the same setter announces property 1. The getter
   * below returns it unchanged, which is null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The count is the number of observed local fields the base tracks;
   * ActivitySelectAccountTypeBindingImpl passes 1, for the include.
   */
  protected ActivitySelectAccountTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LayoutTitleBinding include, LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.include = include;
    this.llContainer = llContainer;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivitySelectAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding mapped to it.
    return ViewDataBinding.<ActivitySelectAccountTypeBinding>inflateInternal(inflater, R.layout.activity_select_account_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so nothing is attached and no parent layout params apply to the
    // root.
    return ViewDataBinding.<ActivitySelectAccountTypeBinding>inflateInternal(inflater, R.layout.activity_select_account_type, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_select_account_type layout.
   */
  public static ActivitySelectAccountTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAccountTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout resolves to this binding type; the base looks the
    // binding up by the layout id.
    return (ActivitySelectAccountTypeBinding)bind(component, view, R.layout.activity_select_account_type);
  }
}
