/*
 * Holds typed, final references to the sixteen views of fra_monthly_report, among them a pie
 * chart, a line chart and three RecyclerViews, plus one bindable click listener. Each is assigned
 * once in the constructor from arguments the subclass casts out of its slot array. A subclass
 * decides what setOnClickListener does, and getOnClickListener returns whatever it stored. The
 * static bind and inflate overloads all end in bind or inflateInternal with
 * R.layout.fra_monthly_report, using DataBindingUtil's default component where none is given, and
 * cast the result to this type.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.kmkc.noqb.R;

/**
 * Monthly report page (fra_monthly_report): ledger and month header, totals with counts, the day line
 * and calendar, rankings and the account pie, plus a bindable click listener.
 */
public abstract class FraMonthlyReportBinding extends ViewDataBinding {
  /**
   * PieChart and LineChart are MPAndroidChart widgets, typed here so callers need no casts.
   */
  @NonNull
  public final PieChart chartMethodPie;

  @NonNull
  public final LineChart chartMonthlyLine;

  @NonNull
  public final ImageView ivBillIcon;

  @NonNull
  public final RecyclerView rvBillOutcomeRank;

  @NonNull
  public final RecyclerView rvCalendarDays;

  @NonNull
  public final RecyclerView rvOutcomeMethodRank;

  @NonNull
  public final TextView tvBalanceSum;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvDateYearMonth;

  @NonNull
  public final TextView tvIncomeCountLabel;

  @NonNull
  public final TextView tvIncomeSum;

  @NonNull
  public final TextView tvOutcomeCountLabel;

  @NonNull
  public final TextView tvOutcomeSum;

  @NonNull
  public final TextView tvToggleIncome;

  @NonNull
  public final TextView tvToggleOutcome;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Sixteen view arguments arrive in a fixed order, and the subclass must pass its slots in
   * exactly this order. Many share the TextView type, so a mix-up would not be caught at compile
   * time.
   */
  protected FraMonthlyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieChart chartMethodPie, LineChart chartMonthlyLine, ImageView ivBillIcon,
      RecyclerView rvBillOutcomeRank, RecyclerView rvCalendarDays, RecyclerView rvOutcomeMethodRank,
      TextView tvBalanceSum, TextView tvBillType, TextView tvDateRange, TextView tvDateYearMonth,
      TextView tvIncomeCountLabel, TextView tvIncomeSum, TextView tvOutcomeCountLabel,
      TextView tvOutcomeSum, TextView tvToggleIncome, TextView tvToggleOutcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartMethodPie = chartMethodPie;
    this.chartMonthlyLine = chartMonthlyLine;
    this.ivBillIcon = ivBillIcon;
    this.rvBillOutcomeRank = rvBillOutcomeRank;
    this.rvCalendarDays = rvCalendarDays;
    this.rvOutcomeMethodRank = rvOutcomeMethodRank;
    this.tvBalanceSum = tvBalanceSum;
    this.tvBillType = tvBillType;
    this.tvDateRange = tvDateRange;
    this.tvDateYearMonth = tvDateYearMonth;
    this.tvIncomeCountLabel = tvIncomeCountLabel;
    this.tvIncomeSum = tvIncomeSum;
    this.tvOutcomeCountLabel = tvOutcomeCountLabel;
    this.tvOutcomeSum = tvOutcomeSum;
    this.tvToggleIncome = tvToggleIncome;
    this.tvToggleOutcome = tvToggleOutcome;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last value passed to the subclass's setter, or null if none was passed.
    return mOnClickListener;
  }

  /**
   * The view must be the root of fra_monthly_report, or the cast fails.
   */
  public static FraMonthlyReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMonthlyReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for R.layout.fra_monthly_report being a subclass of this
    // type.
    return (FraMonthlyReportBinding)bind(component, view, R.layout.fra_monthly_report);
  }

  @NonNull
  public static FraMonthlyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMonthlyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMonthlyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FraMonthlyReportBinding)inflateInternal(inflater, R.layout.fra_monthly_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraMonthlyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree, with no parent to supply layout parameters.
    return (FraMonthlyReportBinding)inflateInternal(inflater, R.layout.fra_monthly_report, null, false, component);
  }
}
