/*
 * Shows one calendar year of bills as a pie chart and a ranked category list, for either spending
 * or income. Every refresh goes through loadData, which first disposes any pending load. It then
 * reads one ledger's records for January 1 to December 31 on an IO thread and sums the amounts per
 * category name. It packs slices, colours and rank rows into a PieChartData and renders them on
 * the main thread. currentYear and isShowOutcomeInChart are the state the query reads, so
 * initCalendar must run before initCurrentYear and loadData.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.statistics;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.kmkc.noqb.R;
import com.lxj.xpopup.XPopup;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.databinding.FraBillStatBinding;
import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.IconCategoryEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.LedgerEntity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.asset.SelectDatePopup;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.fra.report.YearlyRankAdapter;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 账单统计-年度
 */
public class BillStatYearlyFragment extends BaseFragment<FraBillStatBinding, BasePresenter> {
    /**
     * Always held at January 1, 00:00 of the selected year; loadData derives both query bounds
     * from it.
     */
    private Calendar currentYear;
    /**
     * True keeps records whose type is "ex", false keeps "in"; the background task reads it when
     * it runs, not when it is scheduled.
     */
    private boolean isShowOutcomeInChart = true;
    private YearlyRankAdapter categoryRankAdapter;
    /**
     * The latest load; disposing it before a new load starts keeps an older, slower result from
     * overwriting a newer one.
     */
    private Disposable loadDisposable;

    public static BillStatYearlyFragment newInstance() {
        return new BillStatYearlyFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_bill_stat;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Order matters: currentYear must exist before the title and the query read it, and the
        // adapter must exist before results arrive.
        initCalendar();
        initPieChart();
        initRankLists();
        initCurrentYear();
        loadData();
    }

    private void initCalendar() {
        currentYear = Calendar.getInstance();
        currentYear.set(Calendar.MONTH, Calendar.JANUARY);
        currentYear.set(Calendar.DAY_OF_MONTH, 1);
        currentYear.set(Calendar.HOUR_OF_DAY, 0);
        // Clearing the time fields makes them zero, so the start bound always formats as the first
        // day of the year.
        currentYear.clear(Calendar.MINUTE);
        currentYear.clear(Calendar.SECOND);
        currentYear.clear(Calendar.MILLISECOND);
    }

    private void initPieChart() {
        binding.chartMethodPie.setNoDataText("暂无数据");
        binding.chartMethodPie.setNoDataTextColor(Color.parseColor("#999999"));
        // With percent values on, the chart passes percentages rather than raw amounts to the
        // value formatter below.
        binding.chartMethodPie.setUsePercentValues(true);
        binding.chartMethodPie.getDescription().setEnabled(false);
        binding.chartMethodPie.setDrawHoleEnabled(true);
        binding.chartMethodPie.setHoleRadius(50f);
        binding.chartMethodPie.setTransparentCircleRadius(0f);
        binding.chartMethodPie.setHoleColor(Color.parseColor("#F5F2EC"));
        binding.chartMethodPie.setDrawCenterText(true);
        binding.chartMethodPie.setCenterTextSize(14f);
        binding.chartMethodPie.setCenterTextColor(Color.parseColor("#333333"));
        binding.chartMethodPie.setRotationEnabled(false);
        binding.chartMethodPie.setHighlightPerTapEnabled(true);
        binding.chartMethodPie.getLegend().setEnabled(true);
        binding.chartMethodPie.getLegend().setForm(Legend.LegendForm.CIRCLE);
        binding.chartMethodPie.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        binding.chartMethodPie.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        binding.chartMethodPie.getLegend().setOrientation(Legend.LegendOrientation.VERTICAL);
        binding.chartMethodPie.getLegend().setWordWrapEnabled(true);
        binding.chartMethodPie.setDrawEntryLabels(false);
        binding.chartMethodPie.setExtraOffsets(20f, 10f, 20f, 10f);
    }

    private void initRankLists() {
        binding.rvBillOutcomeRank.setLayoutManager(new LinearLayoutManager(mContext));
        categoryRankAdapter = new YearlyRankAdapter(mContext, new ArrayList<>());
        binding.rvBillOutcomeRank.setAdapter(categoryRankAdapter);
    }

    private void initCurrentYear() {
        // Only the year is shown; the range line used by other periods is hidden.
        binding.tvDateYearMonth.setText(String.format(Locale.CHINA, "%d年", currentYear.get(Calendar.YEAR)));
        binding.tvDateRange.setVisibility(View.GONE);
    }

    /**
     * 数据加载
     */
    @SuppressLint("CheckResult")
    private void loadData() {
        // For year Y, the bounds become "Y-01-01" and "Y-12-31", compared as day strings by the
        // DAO queries.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        final String startTime = sdf.format(currentYear.getTime());
        // Cloning leaves currentYear at January 1 while the copy moves to December 31.
        final Calendar endCalendar = (Calendar) currentYear.clone();
        endCalendar.set(Calendar.MONTH, Calendar.DECEMBER);
        endCalendar.set(Calendar.DAY_OF_MONTH, 31);
        final String endTime = sdf.format(endCalendar.getTime());

        // Cancels a load still in flight, so only the most recent trigger updates the UI.
        if (loadDisposable != null) loadDisposable.dispose();
        loadDisposable = Observable.create((ObservableOnSubscribe<PieChartData>) emitter -> {
            // Ledger choice: the first ledger marked used, else the first in the list; a null or
            // empty list leaves none, and the query then spans all ledgers in the date range.
            List<LedgerEntity> ledgers = DatabaseManager.getInstance(mContext).getLedgerDao().getAll();
            LedgerEntity activeLedger = null;
            if (ledgers != null) {
                for (LedgerEntity ledger : ledgers) {
                    if (ledger.isUsed()) {
                        activeLedger = ledger;
                        break;
                    }
                }
                if (activeLedger == null && !ledgers.isEmpty()) {
                    activeLedger = ledgers.get(0);
                }
            }

            PieChartData data = new PieChartData();
            List<FlowingWaterEntity> flowingWaterList;
            if (activeLedger != null) {
                flowingWaterList = DatabaseManager.getInstance(mContext).getFlowingWaterDao()
                        .listByDateRangeAndLedger(startTime, endTime, activeLedger.getId());
            } else {
                flowingWaterList = DatabaseManager.getInstance(mContext).getFlowingWaterDao()
                        .listByBelongingDateRange(startTime, endTime);
            }

            // 按分类聚合数据
            Map<String, Float> categoryMap = new HashMap<>();
            Map<String, String> categoryToKey = new HashMap<>();
            float totalAmount = 0;
            for (FlowingWaterEntity flowingWater : flowingWaterList) {
                // Records of the other type are skipped, so they count toward neither the total
                // nor any category.
                if ((isShowOutcomeInChart ? "ex" : "in").equals(flowingWater.getType())) {
                    float amount = flowingWater.getAmount2();
                    totalAmount += amount;
                    String name = flowingWater.getName();
                    // Records with an empty name are merged under one shared bucket.
                    if (TextUtils.isEmpty(name)) name = "未分类";
                    categoryMap.put(name, categoryMap.getOrDefault(name, 0f) + amount);
                    if (!TextUtils.isEmpty(flowingWater.getKey())) {
                        // If records of one name carry different keys, the last non-empty key seen
                        // decides the icon.
                        categoryToKey.put(name, flowingWater.getKey());
                    }
                }
            }

            data.total = totalAmount;
            data.rankItems = new ArrayList<>();
            data.entries = new ArrayList<>();
            data.colors = new ArrayList<>();

            // Six colours are cycled by index, so a seventh category reuses the first colour.
            int[] basicColors = {
                    Color.parseColor("#F44336"), Color.parseColor("#FF9800"),
                    Color.parseColor("#4CAF50"), Color.parseColor("#2196F3"),
                    Color.parseColor("#9C27B0"), Color.parseColor("#00BCD4")
            };

            int i = 0;
            // HashMap order is not defined, so slice order and colour assignment can change
            // between loads; only the rank list is sorted afterwards.
            for (Map.Entry<String, Float> entry : categoryMap.entrySet()) {
                float amount = entry.getValue();
                // Percent is a fraction, not a percentage: 30 out of a total of 120 gives 0.25. A
                // zero total yields 0 instead of dividing by zero.
                float percent = totalAmount == 0 ? 0 : amount / totalAmount;
                String key = categoryToKey.get(entry.getKey());
                // The default icon is kept when the category has no key or the key has no matching
                // icon row.
                int resIcon = R.mipmap.aa_zc_icon01;
                if (key != null) {
                    // One database lookup per category, acceptable here because this runs on the
                    // IO thread.
                    IconCategoryEntity iconCategoryEntity = DatabaseManager.getInstance(mContext)
                            .getIconCategoryDao().findByKey(key);
                    if (iconCategoryEntity != null) {
                        resIcon = iconCategoryEntity.getResIcon();
                    }
                }
                data.rankItems.add(new YearlyRankAdapter.YearlyRankItem(entry.getKey(), amount, percent, resIcon));
                data.entries.add(new PieEntry(amount, entry.getKey()));
                data.colors.add(basicColors[i % basicColors.length]);
                i++;
            }
            // 按金额降序排序
            Collections.sort(data.rankItems, (o1, o2) -> Float.compare(o2.amount, o1.amount));
            emitter.onNext(data);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(data -> {
              // No entries means no records of the chosen type in the range; the chart is cleared
              // and the empty view shown instead.
              if (!data.entries.isEmpty()) {
                  PieDataSet pieDataSet = new PieDataSet(data.entries, "");
                  pieDataSet.setColors(data.colors);
                  pieDataSet.setValueTextSize(11f);
                  pieDataSet.setValueTextColor(Color.parseColor("#333333"));
                  pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                  pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                  pieDataSet.setValueLinePart1OffsetPercentage(80f);
                  pieDataSet.setValueLinePart1Length(0.2f);
                  pieDataSet.setValueLinePart2Length(0.4f);
                  pieDataSet.setValueLineColor(Color.parseColor("#999999"));
                  pieDataSet.setUsingSliceColorAsValueLineColor(false);

                  pieDataSet.setValueFormatter(new ValueFormatter() {
                      @Override
                      public String getPieLabel(float value, PieEntry entry) {
                          // The value arrives as a percentage and %.0f rounds it, so 25.4 prints
                          // as "25%" followed by the slice label.
                          return String.format(Locale.CHINA, "%.0f%% %s", value, entry.getLabel());
                      }

                      @Override
                      public String getFormattedValue(float value) {
                          return String.format(Locale.CHINA, "%.0f%%", value);
                      }
                  });

                  PieData pieData = new PieData(pieDataSet);
                  binding.chartMethodPie.setData(pieData);
                  // The centre shows the absolute total with two decimals, unlike the slices,
                  // which show shares.
                  binding.chartMethodPie.setCenterText(String.format(Locale.CHINA, "总额\n¥%.2f", data.total));
                  binding.chartMethodPie.animateY(1000, Easing.EaseInOutQuad);
                  binding.chartMethodPie.invalidate();

                  binding.tvEmpty.setVisibility(View.GONE);
                  binding.rvBillOutcomeRank.setVisibility(View.VISIBLE);
                  categoryRankAdapter.addAllAndClear(data.rankItems);
              } else {
                  binding.chartMethodPie.clear();
                  binding.tvEmpty.setVisibility(View.VISIBLE);
                  binding.rvBillOutcomeRank.setVisibility(View.GONE);
                  // Passing an empty list empties the ranking, so the previous year's rows don't
                  // linger.
                  categoryRankAdapter.addAllAndClear(new ArrayList<>());
              }
          }, Throwable::printStackTrace);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_date_year_month) {
            // The callback uses only the year; month and day are reset so currentYear stays at the
            // start of that year.
            SelectDatePopup selectDatePopup = new SelectDatePopup(mContext, SelectDatePopup.MODE_YEAR, (year, month, day) -> {
                currentYear.set(Calendar.YEAR, year);
                currentYear.set(Calendar.MONTH, Calendar.JANUARY);
                currentYear.set(Calendar.DAY_OF_MONTH, 1);
                initCurrentYear();
                loadData();
            });
            new XPopup.Builder(mContext)
                    .asCustom(selectDatePopup)
                    .show();
        }
    }

    public void setOutcomeType(boolean isOutcome) {
        // Reloads only on an actual change, and retitles the ranking to match the chosen type.
        if (this.isShowOutcomeInChart != isOutcome) {
            this.isShowOutcomeInChart = isOutcome;
            binding.tvBillOutcomeRankTitle.setText(isOutcome ? "账单支出排行榜" : "账单收入排行榜");
            loadData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads whenever the fragment becomes visible again, so edits made elsewhere show up;
        // overlapping calls are resolved by the dispose in loadData.
        if (!hidden) {
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume also reloads, so the first display may start two loads; the second disposes the
        // first.
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here stops a late result from touching the binding after the view is gone.
        if (loadDisposable != null) loadDisposable.dispose();
    }

    /**
     * Built entirely on the background thread and only read in the main-thread subscriber, so it
     * needs no synchronisation.
     */
    private static class PieChartData {
        List<PieEntry> entries;
        List<Integer> colors;
        List<YearlyRankAdapter.YearlyRankItem> rankItems;
        float total;
    }
}
