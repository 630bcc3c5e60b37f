/*
 * Holds typed references to the search screen's views and offers factories that inflate or bind
 * the activity_search_water layout. The screen has no bindable variables, so callers set listeners
 * and adapters on these fields directly. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those call ViewDataBinding's inflateInternal or
 * bind with this layout's id and return the result as this type.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kmkc.noqb.R;

/**
 * Search screen: the search box, cancel, result list and empty state. The activity sets its
 * listeners directly, so the layout has no variables.
 */
public abstract class ActivitySearchWaterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  /**
   * This is the empty-state container, which callers can show or hide against the result list.
   */
  @NonNull
  public final LinearLayout llEmpty;

  /**
   * No adapter or layout manager is set in this class, so the caller has to attach both before any
   * results appear.
   */
  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoAdd;

  /**
   * The subclass finds the views by id and passes them in, and this constructor only stores them
   * along with the local field count for ViewDataBinding.
   */
  protected ActivitySearchWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout llEmpty, RecyclerView rvSearchResult, TextView tvCancel,
      TextView tvGoAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llEmpty = llEmpty;
    this.rvSearchResult = rvSearchResult;
    this.tvCancel = tvCancel;
    this.tvGoAdd = tvGoAdd;
  }

  @NonNull
  public static ActivitySearchWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this binding type without a cast.
    return ViewDataBinding.<ActivitySearchWaterBinding>inflateInternal(inflater, R.layout.activity_search_water, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root with false yields a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivitySearchWaterBinding>inflateInternal(inflater, R.layout.activity_search_water, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_search_water layout.
   */
  public static ActivitySearchWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchWaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding for the view belongs to activity_search_water.
    return (ActivitySearchWaterBinding)bind(component, view, R.layout.activity_search_water);
  }
}
