/*
 * Typed handle for the activity_user_personal_information_list layout, with final fields for the
 * title bar's binding and the list view, and a listener the concrete subclass forwards to the
 * title bar. The inflate overloads create the views and the bind overloads wrap views that already
 * exist; each path without a component supplies DataBindingUtil's default. The listener setter is
 * abstract, so the storing, the property notice and the rebind request live in
 * ActivityUserPersonalInformationListBindingImpl.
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
 * Personal-information list: the included title bar binding, the list, and one bindable
 * click listener (handed to the title bar).
 */
public abstract class ActivityUserPersonalInformationListBinding extends ViewDataBinding {
  /**
   * This is the title bar's binding, not a View. Invalidation, pending checks and the lifecycle
   * owner are forwarded to it by the subclass.
   */
  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Only the subclass setter assigns this, and it is null until then.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes 1 as the observed-field count, covering the include.
   */
  protected ActivityUserPersonalInformationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding include, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recycler = recycler;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public static ActivityUserPersonalInformationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPersonalInformationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast needs the view to come from this layout; the base resolves the binding by layout
    // id.
    return (ActivityUserPersonalInformationListBinding)bind(component, view, R.layout.activity_user_personal_information_list);
  }

  @NonNull
  public static ActivityUserPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns an untyped binding, hence the cast.
    return (ActivityUserPersonalInformationListBinding)inflateInternal(inflater, R.layout.activity_user_personal_information_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root is not attached and gets no parent layout params.
    return (ActivityUserPersonalInformationListBinding)inflateInternal(inflater, R.layout.activity_user_personal_information_list, null, false, component);
  }
}
