/*
 * Shows one week's expense or income totals per category, as a pie chart and as a ranked list. The
 * week is held in currentWeekMonday, which starts at this week's Monday midnight and is moved by
 * the week picker; initCurrentWeek writes the header text from it, and loadData queries Monday
 * through Sunday of that week. loadData reads and groups the records on an IO thread, then fills
 * the chart and list on the main thread, disposing any earlier subscription first. Loads start
 * from view setup, resume, becoming visible, picking a week, and setOutcomeType switching between
 * expense and income.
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
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.databinding.FraBillStatBinding;
import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.IconCategoryEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.LedgerEntity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.fra.report.WeeklyRankAdapter;
import com.seldelix.new_record_bill_260212_1858.utils.WeeklyDatePickerUtils;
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

public class BillStatWeeklyFragment extends BaseFragment<FraBillStatBinding, BasePresenter> {

    /**
     * Start of the shown week, changed in place by the picker callback; the header text and the
     * query range are both read from it.
     */
    private Calendar currentWeekMonday;
    /**
     * True keeps records whose type is "ex", false keeps "in"; the background task reads it when
     * it runs, not when it is created.
     */
    private boolean isShowOutcomeInChart = true;
    private WeeklyRankAdapter categoryRankAdapter;
    /**
     * Subscription of the latest load, disposed before each new load and in onDestroyView so an
     * older result cannot overwrite a newer one.
     */
    private Disposable loadDisposable;

    public static BillStatWeeklyFragment newInstance() {
        return new BillStatWeeklyFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // initCalendar must run before initCurrentWeek and loadData, which both read
        // currentWeekMonday, and the adapter must exist before a load result arrives.
        initCalendar();
        initPieChart();
        initRankLists();
        initCurrentWeek();
        loadData();
    }

    private void initCalendar() {
        currentWeekMonday = Calendar.getInstance();
        currentWeekMonday.setFirstDayOfWeek(Calendar.MONDAY);
        // With Monday as the first day of the week, setting DAY_OF_WEEK moves to the Monday of the
        // same week, so a Sunday maps back six days rather than forward one.
        currentWeekMonday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        currentWeekMonday.set(Calendar.HOUR_OF_DAY, 0);
        currentWeekMonday.clear(Calendar.MINUTE);
        currentWeekMonday.clear(Calendar.SECOND);
        currentWeekMonday.clear(Calendar.MILLISECOND);
    }

    private void initCurrentWeek() {
        // The header uses the Monday's year and month, so a week that crosses a month boundary is
        // labelled with its Monday's month.
        binding.tvDateYearMonth.setText(String.format(Locale.CHINA, "%d年%02d月", currentWeekMonday.get(Calendar.YEAR), currentWeekMonday.get(Calendar.MONTH) + 1));
        // Cloned so that adding six days does not move the shared week start; a Monday on the 29th
        // of a 31-day month yields an end on the 4th of the next month.
        Calendar endCal = (Calendar) currentWeekMonday.clone();
        endCal.add(Calendar.DATE, 6);
        binding.tvDateRange.setVisibility(View.VISIBLE);
        binding.tvDateRange.setText(String.format(Locale.CHINA, "%d月%d日-%d月%d日", currentWeekMonday.get(Calendar.MONTH) + 1, currentWeekMonday.get(Calendar.DAY_OF_MONTH), endCal.get(Calendar.MONTH) + 1, endCal.get(Calendar.DAY_OF_MONTH)));
    }

    private void initPieChart() {
        binding.chartMethodPie.setNoDataText("暂无数据");
        binding.chartMethodPie.setNoDataTextColor(Color.parseColor("#999999"));
        // With percent values on, the value formatter below receives each slice's share in
        // percent, not its amount; the amount total goes in the centre text instead.
        binding.chartMethodPie.setUsePercentValues(true);
        binding.chartMethodPie.getDescription().setEnabled(false);
        binding.chartMethodPie.setDrawHoleEnabled(true);
        binding.chartMethodPie.setHoleRadius(50f);
        binding.chartMethodPie.setTransparentCircleRadius(0);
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
        binding.chartMethodPie.setExtraOffsets(20, 10, 20, 10);
    }

    /**
     * Result handed from the IO thread to the main thread; pieEntries and sliceColors share
     * indexes, rankItems is sorted separately, and totalAmount is the sum of all kept amounts.
     */
    private static class PieChartData {
        List<PieEntry> pieEntries;
        List<Integer> sliceColors;
        List<WeeklyRankAdapter.WeeklyRankItem> rankItems;
        float totalAmount;
    }

    private void initRankLists() {
        binding.rvBillOutcomeRank.setLayoutManager(new LinearLayoutManager(mContext));
        categoryRankAdapter = new WeeklyRankAdapter(mContext, new ArrayList<>());
        binding.rvBillOutcomeRank.setAdapter(categoryRankAdapter);
    }

    @SuppressLint("CheckResult")
    private void loadData() {
        // Both ends are sent as day strings, Monday and the following Sunday, computed on the
        // calling thread before the background work starts.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String startTime = dateFormat.format(currentWeekMonday.getTime());
        Calendar endCal = (Calendar) currentWeekMonday.clone();
        endCal.add(Calendar.DATE, 6);
        String endTime = dateFormat.format(endCal.getTime());
        ObservableOnSubscribe<PieChartData> subscribe = emitter -> {
            List<LedgerEntity> ledgerList = DatabaseManager.getInstance(mContext).getLedgerDao().getAll();
            // Prefer the ledger in use, otherwise fall back to the first one
            LedgerEntity currentLedger = null;
            // A null or empty ledger list leaves currentLedger null, and the query then falls back
            // to the date-range-only method.
            if (ledgerList != null) {
                for (LedgerEntity ledger : ledgerList) {
                    if (ledger.isUsed()) {
                        currentLedger = ledger;
                        break;
                    }
                }
                if (currentLedger == null && !ledgerList.isEmpty()) {
                    currentLedger = ledgerList.get(0);
                }
            }

            PieChartData chartData = new PieChartData();
            List<FlowingWaterEntity> waters;
            if (currentLedger != null) {
                waters = DatabaseManager.getInstance(mContext).getFlowingWaterDao().listByDateRangeAndLedger(startTime, endTime, currentLedger.getId());
            } else {
                waters = DatabaseManager.getInstance(mContext).getFlowingWaterDao().listByBelongingDateRange(startTime, endTime);
            }

            Map<String, Float> categoryMap = new HashMap<>();
            Map<String, String> categoryIconKeyMap = new HashMap<>();
            float total = 0f;
            for (FlowingWaterEntity water : waters) {
                String expectedType = isShowOutcomeInChart ? "ex" : "in";
                // Records of the other type are skipped entirely and add nothing to the total.
                if (expectedType.equals(water.getType())) {
                    float amount = water.getAmount2();
                    total += amount;
                    String categoryName = water.getName();
                    // Records with no name are grouped together under one placeholder category.
                    if (TextUtils.isEmpty(categoryName)) {
                        categoryName = "未分类";
                    }
                    // Sums per category name; two expense records of 12.5 and 7.5 under the same
                    // name give one entry of 20.
                    categoryMap.put(categoryName, categoryMap.getOrDefault(categoryName, 0f) + amount);
                    // When records in one category carry different keys, the last non-empty key
                    // seen decides the icon.
                    if (!TextUtils.isEmpty(water.getKey())) {
                        categoryIconKeyMap.put(categoryName, water.getKey());
                    }
                }
            }

            chartData.totalAmount = total;
            chartData.rankItems = new ArrayList<>();
            chartData.pieEntries = new ArrayList<>();
            chartData.sliceColors = new ArrayList<>();

            // Six colours are cycled by index, so a seventh category reuses the first colour.
            int[] colors = new int[]{Color.parseColor("#F44336"), Color.parseColor("#FF9800"), Color.parseColor("#4CAF50"), Color.parseColor("#2196F3"), Color.parseColor("#9C27B0"), Color.parseColor("#00BCD4")};
            int colorIndex = 0;
            // HashMap iteration order is unspecified, so the order of slices and the colour each
            // category gets can differ between loads.
            for (Map.Entry<String, Float> entry : categoryMap.entrySet()) {
                // A fraction from 0 to 1, not a percent; 20 out of a total of 80 gives 0.25, and a
                // zero total gives 0 instead of dividing by zero.
                float percentage = total == 0f ? 0f : (entry.getValue() / total);
                String iconKey = categoryIconKeyMap.get(entry.getKey());
                // Default icon used when the category has no key or the key has no matching row;
                // the lookup runs once per category on the IO thread.
                int iconRes = R.mipmap.aa_zc_icon01;
                if (iconKey != null) {
                    IconCategoryEntity iconCategory = DatabaseManager.getInstance(mContext).getIconCategoryDao().findByKey(iconKey);
                    if (iconCategory != null) {
                        iconRes = iconCategory.getResIcon();
                    }
                }
                chartData.rankItems.add(new WeeklyRankAdapter.WeeklyRankItem(entry.getKey(), entry.getValue(), percentage, iconRes));
                chartData.pieEntries.add(new PieEntry(entry.getValue(), entry.getKey()));
                chartData.sliceColors.add(colors[colorIndex % colors.length]);
                colorIndex++;
            }
            // Only the rank list is sorted, largest amount first; the pie entries keep map order.
            Collections.sort(chartData.rankItems, (item1, item2) -> Float.compare(item2.amount, item1.amount));
            emitter.onNext(chartData);
            emitter.onComplete();
        };

        if (loadDisposable != null) loadDisposable.dispose();
        // Errors are only printed, leaving the chart and list as they were before this load.
        loadDisposable = Observable.create(subscribe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chartData -> {
                    // Any kept record, even one with amount zero, creates an entry, so the empty
                    // state shows only when no record of the chosen type exists in the week.
                    if (!chartData.pieEntries.isEmpty()) {
                        PieDataSet pieDataSet = new PieDataSet(chartData.pieEntries, "");
                        pieDataSet.setColors(chartData.sliceColors);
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
                            public String getPieLabel(float value, PieEntry pieEntry) {
                                // The value here is already a percentage because of
                                // setUsePercentValues, and %.0f rounds it, so 24.6 prints as 25%.
                                return String.format(Locale.CHINA, "%.0f%% %s", value, pieEntry.getLabel());
                            }

                            @Override
                            public String getFormattedValue(float value) {
                                return String.format(Locale.CHINA, "%.0f%%", value);
                            }
                        });
                        PieData pieData = new PieData(pieDataSet);
                        binding.chartMethodPie.setData(pieData);
                        // Shows the raw sum with two decimals, complementing the percentage labels
                        // on the slices.
                        binding.chartMethodPie.setCenterText(String.format(Locale.CHINA, "总额\n¥%.2f", chartData.totalAmount));
                        binding.chartMethodPie.animateY(1000, Easing.EaseInOutQuad);
                        binding.chartMethodPie.invalidate();
                        binding.tvEmpty.setVisibility(View.GONE);
                        binding.rvBillOutcomeRank.setVisibility(View.VISIBLE);
                        categoryRankAdapter.addAllAndClear(chartData.rankItems);
                    } else {
                        binding.chartMethodPie.clear();
                        binding.tvEmpty.setVisibility(View.VISIBLE);
                        binding.rvBillOutcomeRank.setVisibility(View.GONE);
                        categoryRankAdapter.addAllAndClear(new ArrayList<>());
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_bill_stat;
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_date_year_month) {
            // The picker starts from the current week's millis; the callback takes the chosen
            // week's start, then refreshes the header before reloading.
            WeeklyDatePickerUtils.showPicker(mContext, currentWeekMonday.getTimeInMillis(), weeklyDate -> {
                currentWeekMonday.setTimeInMillis(weeklyDate.startMillis);
                initCurrentWeek();
                loadData();
            });
        }
    }

    public void setOutcomeType(boolean isOutcome) {
        // Skips work when the type is unchanged; otherwise the list title is switched to match and
        // the data is reloaded with the new filter.
        if (isShowOutcomeInChart != isOutcome) {
            isShowOutcomeInChart = isOutcome;
            binding.tvBillOutcomeRankTitle.setText(isOutcome ? "账单支出排行榜" : "账单收入排行榜");
            loadData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads whenever the fragment is shown again, so records added while it was hidden
        // appear.
        if (!hidden) {
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first display initView has already called loadData, so this call disposes that
        // subscription and starts another.
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending result from touching the binding after the view is gone.
        if (loadDisposable != null) loadDisposable.dispose();
    }
}
