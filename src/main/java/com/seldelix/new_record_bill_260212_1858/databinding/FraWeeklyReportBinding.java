/*
 * Typed holder for the fra_weekly_report layout: it exposes fourteen views of the page as final
 * fields and keeps one bindable click listener. The static bind and inflate methods hand a view or
 * an inflater to the data binding library together with R.layout.fra_weekly_report. The library
 * creates the layout's concrete binding, and these methods return it cast to this type. Callers
 * then reach the charts, lists and text views through the fields. The subclass supplies
 * setOnClickListener.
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
 * Weekly report page (fra_weekly_report): ledger and week header, totals, the day line and calendar,
 * rankings and the account pie, plus a bindable click listener.
 */
public abstract class FraWeeklyReportBinding extends ViewDataBinding {
  /**
   * MPAndroidChart pie chart taken from the layout; like the other view fields, it is set once in
   * the constructor and never replaced.
   */
  @NonNull
  public final PieChart chartMethodPie;

  @NonNull
  public final LineChart chartWeeklyLine;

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
  public final TextView tvIncomeSum;

  @NonNull
  public final TextView tvOutcomeSum;

  @NonNull
  public final TextView tvToggleIncome;

  @NonNull
  public final TextView tvToggleOutcome;

  /**
   * Written only by the subclass setter; getOnClickListener returns whatever was stored last,
   * which is null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Only stores the views the subclass has already mapped. _localFieldCount is the number of
   * observable fields the binding tracks, and the weekly report passes zero.
   */
  protected FraWeeklyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieChart chartMethodPie, LineChart chartWeeklyLine, ImageView ivBillIcon,
      RecyclerView rvBillOutcomeRank, RecyclerView rvCalendarDays, RecyclerView rvOutcomeMethodRank,
      TextView tvBalanceSum, TextView tvBillType, TextView tvDateRange, TextView tvDateYearMonth,
      TextView tvIncomeSum, TextView tvOutcomeSum, TextView tvToggleIncome,
      TextView tvToggleOutcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartMethodPie = chartMethodPie;
    this.chartWeeklyLine = chartWeeklyLine;
    this.ivBillIcon = ivBillIcon;
    this.rvBillOutcomeRank = rvBillOutcomeRank;
    this.rvCalendarDays = rvCalendarDays;
    this.rvOutcomeMethodRank = rvOutcomeMethodRank;
    this.tvBalanceSum = tvBalanceSum;
    this.tvBillType = tvBillType;
    this.tvDateRange = tvDateRange;
    this.tvDateYearMonth = tvDateYearMonth;
    this.tvIncomeSum = tvIncomeSum;
    this.tvOutcomeSum = tvOutcomeSum;
    this.tvToggleIncome = tvToggleIncome;
    this.tvToggleOutcome = tvToggleOutcome;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The view must be the root of fra_weekly_report, or the cast fails.
   */
  public static FraWeeklyReportBinding bind(@NonNull View view) {
    // Passes the default DataBindingComponent, which is null unless the app has installed one
    // through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraWeeklyReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this layout id on the view; the cast holds only because the
    // id is this class's own layout.
    return (FraWeeklyReportBinding)bind(component, view, R.layout.fra_weekly_report);
  }

  @NonNull
  public static FraWeeklyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraWeeklyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraWeeklyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fra_weekly_report and wraps the tree in its binding, and
    // the cast returns that binding as this type.
    return (FraWeeklyReportBinding)inflateInternal(inflater, R.layout.fra_weekly_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraWeeklyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FraWeeklyReportBinding)inflateInternal(inflater, R.layout.fra_weekly_report, null, false, component);
  }
}
