/*
 * Holds typed references to the repayment screen's views, the nested title-bar binding and one
 * click-listener variable, and offers factories that inflate or bind the activity_repayment
 * layout. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. Those call ViewDataBinding's inflateInternal or bind with this layout's id. A
 * subclass supplies the listener setter, and the getter reads the field that setter writes.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kmkc.noqb.R;

/**
 * Repayment screen: the credit account row, the pay-from row, the amount, the included title bar,
 * and one bindable click listener.
 */
public abstract class ActivityRepaymentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAmount;

  /**
   * This is the binding for the included title layout, so its views and listener are reached
   * through it rather than through this class.
   */
  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final ImageView ivCreditIcon;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final TextView tvCreditBalance;

  @NonNull
  public final TextView tvCreditName;

  @NonNull
  public final TextView tvPayName;

  /**
   * Stays null until setOnClickListener runs. It is marked bindable so that property-change
   * observers are told of updates.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass locates the views and the nested binding, and this constructor just stores them.
   * It passes the local field count to ViewDataBinding for observer tracking.
   */
  protected ActivityRepaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAmount, LayoutTitleBinding include, ImageView ivCreditIcon, ImageView ivPayIcon,
      TextView tvCreditBalance, TextView tvCreditName, TextView tvPayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.include = include;
    this.ivCreditIcon = ivCreditIcon;
    this.ivPayIcon = ivPayIcon;
    this.tvCreditBalance = tvCreditBalance;
    this.tvCreditName = tvCreditName;
    this.tvPayName = tvPayName;
  }

  /**
   * An implementation has to store the listener and request a rebind, so the clickable rows and
   * the title bar receive it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the tree is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type without a cast.
    return ViewDataBinding.<ActivityRepaymentBinding>inflateInternal(inflater, R.layout.activity_repayment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root with false inflates a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityRepaymentBinding>inflateInternal(inflater, R.layout.activity_repayment, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_repayment layout.
   */
  public static ActivityRepaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding for the view was built from activity_repayment.
    return (ActivityRepaymentBinding)bind(component, view, R.layout.activity_repayment);
  }
}
