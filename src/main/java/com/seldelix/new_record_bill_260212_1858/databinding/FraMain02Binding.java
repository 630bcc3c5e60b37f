/*
 * Declares the typed handles for the fra_main_02 layout and the static entry points that inflate
 * it or bind an existing tree from it. The twelve view handles are final and set once in the
 * constructor. The click listener is the one mutable value: it is stored in mOnClickListener and
 * set through the abstract setOnClickListener. Both inflate and bind go through the data binding
 * library, using its default component unless one is passed to a deprecated overload.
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
import androidx.recyclerview.widget.RecyclerView;

import com.kmkc.noqb.R;

/**
 * Assets tab: month header, summary card, account group list, empty image, ad container, and one
 * bindable click listener.
 */
public abstract class FraMain02Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView dataRec;

  @NonNull
  public final ImageView ivQsy;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvDebt;

  @NonNull
  public final TextView tvDebtAmount;

  @NonNull
  public final TextView tvLendAmount;

  @NonNull
  public final TextView tvNetAsset;

  @NonNull
  public final TextView tvPosAsset;

  @NonNull
  public final TextView tvReimbursedAmount;

  @NonNull
  public final TextView tvUnreimbursedAmount;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Written through setOnClickListener; getOnClickListener returns null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Assigns the handles in parameter order. An implementing subclass supplies the views, so the
   * parameter order and its slot casts must change together.
   */
  protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView dataRec, ImageView ivQsy, TextView tvDateRange,
      TextView tvDebt, TextView tvDebtAmount, TextView tvLendAmount, TextView tvNetAsset,
      TextView tvPosAsset, TextView tvReimbursedAmount, TextView tvUnreimbursedAmount,
      TextView tvYearMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dataRec = dataRec;
    this.ivQsy = ivQsy;
    this.tvDateRange = tvDateRange;
    this.tvDebt = tvDebt;
    this.tvDebtAmount = tvDebtAmount;
    this.tvLendAmount = tvLendAmount;
    this.tvNetAsset = tvNetAsset;
    this.tvPosAsset = tvPosAsset;
    this.tvReimbursedAmount = tvReimbursedAmount;
    this.tvUnreimbursedAmount = tvUnreimbursedAmount;
    this.tvYearMonth = tvYearMonth;
  }

  /**
   * Abstract: storing the value and applying it to views is left to the implementing class.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes are not
    // resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the layout id decides which binding the library
    // builds.
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, null, false, component);
  }

  /**
   * The view must be the root of an inflated fra_main_02 layout.
   */
  public static FraMain02Binding bind(@NonNull View view) {
    // Uses the library's default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMain02Binding bind(@NonNull View view, @Nullable Object component) {
    return (FraMain02Binding)bind(component, view, R.layout.fra_main_02);
  }
}
