/*
 * Holds typed references to the bill-list layout's views, including the nested binding of an
 * included title layout, plus one bindable click listener. The static inflate and bind overloads
 * that take no component pass DataBindingUtil's default component to the deprecated overloads,
 * which create or look up the binding for R.layout.activity_bill_list. A subclass supplies the
 * views to the protected constructor and implements setOnClickListener, whose stored value
 * getOnClickListener returns.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kmkc.noqb.R;

public abstract class ActivityBillListBinding extends ViewDataBinding {
  /**
   * A binding for the included title layout rather than a plain view; the subclass forwards the
   * listener, lifecycle owner and invalidation to it.
   */
  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFilterBar;

  @NonNull
  public final LinearLayout llLedgerSelect;

  @NonNull
  public final RecyclerView rvBillList;

  @NonNull
  public final TextView tvGoAdd;

  @NonNull
  public final TextView tvLedgerName;

  /**
   * Read by getOnClickListener; the subclass's setOnClickListener writes it and requests a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityBillListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding include, LinearLayout llEmpty, LinearLayout llFilter,
      LinearLayout llFilterBar, LinearLayout llLedgerSelect, RecyclerView rvBillList,
      TextView tvGoAdd, TextView tvLedgerName) {
    // The bill-list subclass passes 1 here, since the included binding is its one local field.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.llEmpty = llEmpty;
    this.llFilter = llFilter;
    this.llFilterBar = llFilterBar;
    this.llLedgerSelect = llLedgerSelect;
    this.rvBillList = rvBillList;
    this.tvGoAdd = tvGoAdd;
    this.tvLedgerName = tvLedgerName;
  }

  /**
   * Implementations store the listener and schedule a rebind that also hands the listener to the
   * included title binding.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public static ActivityBillListBinding bind(@NonNull View view) {
    // Fills in DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed on the bill-list layout resource.
    return (ActivityBillListBinding)bind(component, view, R.layout.activity_bill_list);
  }

  @NonNull
  public static ActivityBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the hierarchy is added to root; otherwise root
    // only supplies layout params.
    return (ActivityBillListBinding)inflateInternal(inflater, R.layout.activity_bill_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false create the hierarchy detached.
    return (ActivityBillListBinding)inflateInternal(inflater, R.layout.activity_bill_list, null, false, component);
  }
}
