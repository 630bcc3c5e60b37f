/*
 * Gives typed access to the two text views of fra_main_my and a bindable click listener, plus
 * static bind and inflate helpers that resolve to R.layout.fra_main_my. The constructor stores the
 * views once. The listener is written only by a subclass's setOnClickListener and read by
 * getOnClickListener. Overloads without a component use DataBindingUtil's default component and
 * delegate to the ones that take it.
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

import com.kmkc.noqb.R;

/**
 * "My" tab: the entries of the personal-information list and the third-party sharing list, and
 * one bindable click listener.
 */
public abstract class FraMainMyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPersonalInfo;

  @NonNull
  public final TextView tvThirdShare;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views come in already cast from the subclass's slot array; _localFieldCount counts observed
   * fields.
   */
  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPersonalInfo, TextView tvThirdShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPersonalInfo = tvPersonalInfo;
    this.tvThirdShare = tvThirdShare;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Null until a listener is set.
    return mOnClickListener;
  }

  public static FraMainMyBinding bind(@NonNull View view) {
    // The view must be the root of a fra_main_my layout for the cast inside bind to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraMainMyBinding)bind(component, view, R.layout.fra_main_my);
  }

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout's binding class extends this type.
    return (FraMainMyBinding)inflateInternal(inflater, R.layout.fra_main_my, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FraMainMyBinding)inflateInternal(inflater, R.layout.fra_main_my, null, false, component);
  }
}
