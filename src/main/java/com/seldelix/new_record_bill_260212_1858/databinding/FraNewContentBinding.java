/*
 * Gives typed access to the single RecyclerView of fra_new_content and a bindable click listener,
 * with static helpers that inflate or bind that layout. The recycler field is set once by the
 * constructor. The listener is written only by a subclass's setOnClickListener and returned by
 * getOnClickListener. Overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated overloads, which call inflateInternal or bind with
 * R.layout.fra_new_content.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kmkc.noqb.R;

/**
 * Base binding for fra_new_content: the category grid plus the click-listener variable, which no
 * view of this layout takes. The concrete class is FraNewContentBindingImpl.
 */
public abstract class FraNewContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount counts observed fields; recycler arrives already cast by the subclass.
   */
  protected FraNewContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraNewContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraNewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraNewContentBinding bind(@NonNull View view) {
    // The view must be the root of fra_new_content, or the cast inside bind fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraNewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic result be returned without a cast.
    return ViewDataBinding.<FraNewContentBinding>inflateInternal(inflater, R.layout.fra_new_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraNewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraNewContentBinding>inflateInternal(inflater, R.layout.fra_new_content, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FraNewContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike the inflate overloads, this one casts the result; both rely on the layout's binding
    // class extending this type.
    return (FraNewContentBinding)bind(component, view, R.layout.fra_new_content);
  }
}
