/*
 * Typed handle for the fra_transfer layout. It exposes eleven views as public final fields, which
 * the subclass constructor fills once from its mapped slots. It also holds the single bindable
 * click listener, which the subclass stores and later hands to the clickable views. The static
 * inflate and bind overloads all reach ViewDataBinding.inflateInternal or bind with the
 * fra_transfer layout id, and use the default DataBindingComponent when the caller does not give
 * one.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kmkc.noqb.R;

/**
 * Base binding for fra_transfer: the views TransferFragment reads, plus the click-listener variable
 * that FraTransferBindingImpl hands to the six clickable views.
 */
public abstract class FraTransferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFeeInCheck;

  @NonNull
  public final ImageView ivFeeOutCheck;

  @NonNull
  public final ImageView ivInIcon;

  @NonNull
  public final ImageView ivOutIcon;

  @NonNull
  public final LinearLayout llFeeAmountFocus;

  @NonNull
  public final LinearLayout llOutAmountFocus;

  @NonNull
  public final TextView tvFeeAmountDisplay;

  @NonNull
  public final TextView tvInAccountName;

  @NonNull
  public final TextView tvInAmountDisplay;

  @NonNull
  public final TextView tvOutAccountName;

  @NonNull
  public final TextView tvOutAmountDisplay;

  /**
   * Protected so the subclass setter can write it and its executeBindings can read it. It is null
   * until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFeeInCheck, ImageView ivFeeOutCheck, ImageView ivInIcon, ImageView ivOutIcon,
      LinearLayout llFeeAmountFocus, LinearLayout llOutAmountFocus, TextView tvFeeAmountDisplay,
      TextView tvInAccountName, TextView tvInAmountDisplay, TextView tvOutAccountName,
      TextView tvOutAmountDisplay) {
    // The subclass passes 0 as _localFieldCount because no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeeInCheck = ivFeeInCheck;
    this.ivFeeOutCheck = ivFeeOutCheck;
    this.ivInIcon = ivInIcon;
    this.ivOutIcon = ivOutIcon;
    this.llFeeAmountFocus = llFeeAmountFocus;
    this.llOutAmountFocus = llOutAmountFocus;
    this.tvFeeAmountDisplay = tvFeeAmountDisplay;
    this.tvInAccountName = tvInAccountName;
    this.tvInAmountDisplay = tvInAmountDisplay;
    this.tvOutAccountName = tvOutAccountName;
    this.tvOutAmountDisplay = tvOutAmountDisplay;
  }

  /**
   * Stores the listener and schedules a rebind that hands it to the clickable views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the listener last stored, or null.
    return mOnClickListener;
  }

  @NonNull
  public static FraTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the caller gets a detached root that has
    // no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraTransferBinding bind(@NonNull View view) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless the app has set a default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return FraTransferBinding without a cast.
    // Both shorter inflate overloads end up here or in the next method.
    return ViewDataBinding.<FraTransferBinding>inflateInternal(inflater, R.layout.fra_transfer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraTransferBinding>inflateInternal(inflater, R.layout.fra_transfer, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FraTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to build. The cast fails if
    // the view is not a fra_transfer root.
    return (FraTransferBinding)bind(component, view, R.layout.fra_transfer);
  }
}
