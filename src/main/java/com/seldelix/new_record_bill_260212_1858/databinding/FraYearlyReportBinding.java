/*
 * Holds typed references to the twenty-one views of the fra_yearly_report layout: two charts,
 * three ConstraintLayout containers, an icon, two RecyclerViews and thirteen TextViews. It also
 * carries one bindable variable, a click listener. Every static inflate and bind overload funnels
 * into ViewDataBinding's inflateInternal or bind with R.layout.fra_yearly_report, and the library
 * resolves that layout to a concrete binding. The protected constructor only receives the views
 * that the concrete binding pulls out of its mapped bindings array. Callers read the public fields
 * after inflation and pass the listener through setOnClickListener, whose body lives in the
 * subclass.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.kmkc.noqb.R;

public abstract class FraYearlyReportBinding extends ViewDataBinding {
  @NonNull
  public final PieChart chartMethodPie;

  @NonNull
  public final LineChart chartYearlyLine;

  @NonNull
  public final ConstraintLayout clChartCalendarContainer;

  @NonNull
  public final ConstraintLayout clOutcomeMethodPieContainer;

  @NonNull
  public final ConstraintLayout clTopCard;

  @NonNull
  public final ImageView ivBillIcon;

  @NonNull
  public final RecyclerView rvBillOutcomeRank;

  @NonNull
  public final RecyclerView rvOutcomeMethodRank;

  @NonNull
  public final TextView tvBalanceSum;

  @NonNull
  public final TextView tvBillOutcomeRankTitle;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvDateYear;

  @NonNull
  public final TextView tvIncomeCountLabel;

  @NonNull
  public final TextView tvIncomeSum;

  @NonNull
  public final TextView tvOutcomeCountLabel;

  @NonNull
  public final TextView tvOutcomeMethodRankTitle;

  @NonNull
  public final TextView tvOutcomeMethodTitle;

  @NonNull
  public final TextView tvOutcomeSum;

  @NonNull
  public final TextView tvToggleIncome;

  @NonNull
  public final TextView tvToggleOutcome;

  @NonNull
  public final TextView tvYearlySummaryTitle;

  /**
   * Backing field for getOnClickListener; it is written only by the subclass's setter and stays
   * null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields to watch. The views arrive
   * strictly in this parameter order, and long runs share one type, so a subclass that swaps two
   * TextView arguments still compiles but wires the wrong views.
   */
  protected FraYearlyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieChart chartMethodPie, LineChart chartYearlyLine, ConstraintLayout clChartCalendarContainer,
      ConstraintLayout clOutcomeMethodPieContainer, ConstraintLayout clTopCard, ImageView ivBillIcon,
      RecyclerView rvBillOutcomeRank, RecyclerView rvOutcomeMethodRank, TextView tvBalanceSum,
      TextView tvBillOutcomeRankTitle, TextView tvBillType, TextView tvDateYear,
      TextView tvIncomeCountLabel, TextView tvIncomeSum, TextView tvOutcomeCountLabel,
      TextView tvOutcomeMethodRankTitle, TextView tvOutcomeMethodTitle, TextView tvOutcomeSum,
      TextView tvToggleIncome, TextView tvToggleOutcome, TextView tvYearlySummaryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartMethodPie = chartMethodPie;
    this.chartYearlyLine = chartYearlyLine;
    this.clChartCalendarContainer = clChartCalendarContainer;
    this.clOutcomeMethodPieContainer = clOutcomeMethodPieContainer;
    this.clTopCard = clTopCard;
    this.ivBillIcon = ivBillIcon;
    this.rvBillOutcomeRank = rvBillOutcomeRank;
    this.rvOutcomeMethodRank = rvOutcomeMethodRank;
    this.tvBalanceSum = tvBalanceSum;
    this.tvBillOutcomeRankTitle = tvBillOutcomeRankTitle;
    this.tvBillType = tvBillType;
    this.tvDateYear = tvDateYear;
    this.tvIncomeCountLabel = tvIncomeCountLabel;
    this.tvIncomeSum = tvIncomeSum;
    this.tvOutcomeCountLabel = tvOutcomeCountLabel;
    this.tvOutcomeMethodRankTitle = tvOutcomeMethodRankTitle;
    this.tvOutcomeMethodTitle = tvOutcomeMethodTitle;
    this.tvOutcomeSum = tvOutcomeSum;
    this.tvToggleIncome = tvToggleIncome;
    this.tvToggleOutcome = tvToggleOutcome;
    this.tvYearlySummaryTitle = tvYearlySummaryTitle;
  }

  /**
   * Implemented by the concrete binding, which stores the listener so getOnClickListener can
   * return it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraYearlyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), so any app-wide DataBindingComponent registered
    // there applies to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraYearlyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraYearlyReportBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated fra_yearly_report layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraYearlyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged; with attachToRoot true the new tree is
    // added to root during inflation.
    return ViewDataBinding.<FraYearlyReportBinding>inflateInternal(inflater, R.layout.fra_yearly_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraYearlyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parentless overload, but with an explicit binding component instead of the
    // default one.
    return ViewDataBinding.<FraYearlyReportBinding>inflateInternal(inflater, R.layout.fra_yearly_report, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FraYearlyReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against this layout id using the given component.
    return (FraYearlyReportBinding)bind(component, view, R.layout.fra_yearly_report);
  }
}
