/*
 * Declares the typed handles for the fra_main_01 layout and its static inflate and bind entry
 * points. Every view handle is final and set once in the constructor. The click listener is the
 * one mutable value: it is stored here and applied by the concrete subclass. Callers inflate
 * through the data binding library, or bind a view already inflated from fra_main_01, and then set
 * the listener so the clickable views respond.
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
 * Home tab: ledger bar, month totals, budget bar, the day-grouped list with its empty image, the
 * bottom container, and one bindable click listener.
 */
public abstract class FraMain01Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final RecyclerView dataRec;

  @NonNull
  public final FrameLayout flProgressContainer;

  @NonNull
  public final TextView icSearch;

  @NonNull
  public final TextView icZd;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivLedgerArrow;

  @NonNull
  public final ImageView ivLedgerIcon;

  @NonNull
  public final ImageView ivQsy;

  @NonNull
  public final TextView tvBudgetAmount;

  @NonNull
  public final TextView tvBudgetLabel;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvLedgerName;

  @NonNull
  public final TextView tvMonthBalance;

  @NonNull
  public final TextView tvMonthExpense;

  @NonNull
  public final TextView tvMonthIncome;

  @NonNull
  public final TextView tvStatExpense;

  @NonNull
  public final TextView tvStatRemain;

  @NonNull
  public final TextView tvYearMonth;

  @NonNull
  public final View viewProgressBg;

  @NonNull
  public final View viewProgressFill;

  /**
   * Written only through setOnClickListener, so a rebind follows; until then getOnClickListener
   * returns null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Plain assignment in parameter order. The concrete subclass chooses which view slot feeds each
   * parameter, so the two lists must change together.
   */
  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container5,
      RecyclerView dataRec, FrameLayout flProgressContainer, TextView icSearch, TextView icZd,
      ImageView ivAdd, ImageView ivLedgerArrow, ImageView ivLedgerIcon, ImageView ivQsy, TextView
      tvBudgetAmount, TextView tvBudgetLabel, TextView tvDateRange, TextView tvLedgerName,
      TextView tvMonthBalance, TextView tvMonthExpense, TextView tvMonthIncome, TextView
      tvStatExpense, TextView tvStatRemain, TextView tvYearMonth, View viewProgressBg, View
      viewProgressFill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.dataRec = dataRec;
    this.flProgressContainer = flProgressContainer;
    this.icSearch = icSearch;
    this.icZd = icZd;
    this.ivAdd = ivAdd;
    this.ivLedgerArrow = ivLedgerArrow;
    this.ivLedgerIcon = ivLedgerIcon;
    this.ivQsy = ivQsy;
    this.tvBudgetAmount = tvBudgetAmount;
    this.tvBudgetLabel = tvBudgetLabel;
    this.tvDateRange = tvDateRange;
    this.tvLedgerName = tvLedgerName;
    this.tvMonthBalance = tvMonthBalance;
    this.tvMonthExpense = tvMonthExpense;
    this.tvMonthIncome = tvMonthIncome;
    this.tvStatExpense = tvStatExpense;
    this.tvStatRemain = tvStatRemain;
    this.tvYearMonth = tvYearMonth;
    this.viewProgressBg = viewProgressBg;
    this.viewProgressFill = viewProgressFill;
  }

  /**
   * Implemented by the subclass, which sets the listener's dirty bit and requests a rebind so the
   * views receive it on the next pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public static FraMain01Binding bind(@NonNull View view) {
    // Uses the library's default component. The view must be the root of an inflated fra_main_01
    // tree, or the cast in the next method fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMain01Binding bind(@NonNull View view, @Nullable Object component) {
    return (FraMain01Binding)bind(component, view, R.layout.fra_main_01);
  }

  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the new tree is added to root. With false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes have no parent
    // to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FraMain01Binding)inflateInternal(inflater, R.layout.fra_main_01, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FraMain01Binding)inflateInternal(inflater, R.layout.fra_main_01, null, false, component);
  }
}
