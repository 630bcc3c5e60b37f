/*
 * Shows one month's income or expense as a pie chart and a ranked category list. loadData does the
 * work off the main thread: it picks the ledger in use, reads that month's bills, sums them by
 * category for the chosen type and looks up each category's icon. It then binds the chart and
 * list, or the empty view, on the main thread. Shared state is currentMonth, always the first day
 * of the shown month, and isShowOutcomeInChart. Loads start from initView, onResume,
 * onHiddenChanged, the date picker and setOutcomeType, and each one first cancels the previous
 * load.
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
import com.lxj.xpopup.XPopup;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.databinding.FraBillStatBinding;
import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.IconCategoryEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.LedgerEntity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.asset.SelectDatePopup;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.fra.report.MonthlyRankAdapter;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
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
 * 月报Fragment
 */
public class BillStatMonthlyFragment extends BaseFragment<FraBillStatBinding, BasePresenter> {

    /**
     * Points at day 1 of the shown month at midnight; loadData derives the whole month's date
     * range from it.
     */
    private Calendar currentMonth;
    private MonthlyRankAdapter categoryRankAdapter;
    /**
     * true shows expense ("ex") bills and false shows income ("in"); the background load reads it
     * at the time it runs.
     */
    private boolean isShowOutcomeInChart = true;
    /**
     * Holds the running load, so a newer load or the destruction of the view can cancel it before
     * it binds stale data.
     */
    private Disposable loadDisposable;

    public static BillStatMonthlyFragment newInstance() {
        return new BillStatMonthlyFragment();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tv_date_year_month) {
            // The callback's month is treated as 1-based and shifted to Calendar's 0-based field:
            // 3 (March) is stored as 2.
            SelectDatePopup popup = new SelectDatePopup(mContext, SelectDatePopup.MODE_YM, (year, month, day) -> {
                currentMonth.set(Calendar.YEAR, year);
                currentMonth.set(Calendar.MONTH, month - 1);
                // Day is reset to 1 so currentMonth stays on the month's first day, which loadData
                // formats as the start date.
                currentMonth.set(Calendar.DAY_OF_MONTH, 1);
                
                initCurrentMonth();
                loadData();
            });
            new XPopup.Builder(mContext).asCustom(popup).show();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads when the fragment is shown again after being hidden, picking up any bills
        // changed in the meantime.
        if (!hidden) {
            // Fragment became visible
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次页面进入前台，用最新的 Calendar 和数据库状态刷新
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subscriber writes to binding, so the pending load is cancelled once the view is
        // gone.
        if (loadDisposable != null) loadDisposable.dispose();
    }



    @Override
    public int onSetLayoutId() {
        return R.layout.fra_bill_stat;
    }

    @Override
    public void initView() {
        // Order matters: the calendar must exist before initCurrentMonth and loadData read it, and
        // the chart and adapter must exist before a result is bound.
        initCalendar();
        initPieChart();
        initRankLists();
        initCurrentMonth();
        loadData(); // Initial load
    }

    private void initCalendar() {
        currentMonth = Calendar.getInstance();
        // Sets the time to 00:00:00.000 on day 1 of the current month; clear() zeroes the minute,
        // second and millisecond fields.
        currentMonth.set(Calendar.DAY_OF_MONTH, 1);
        currentMonth.set(Calendar.HOUR_OF_DAY, 0);
        currentMonth.clear(Calendar.MINUTE);
        currentMonth.clear(Calendar.SECOND);
        currentMonth.clear(Calendar.MILLISECOND);
    }

    private void initCurrentMonth() {
        // Calendar.MONTH is 0-based, hence the + 1: March 2024 shows as "2024年03月".
        binding.tvDateYearMonth.setText(String.format(Locale.CHINA, "%d年%02d月", 
            currentMonth.get(Calendar.YEAR), currentMonth.get(Calendar.MONTH) + 1));
        binding.tvDateRange.setVisibility(View.GONE);
    }

    private void initPieChart() {
        // 设置"暂无数据"提示
        binding.chartMethodPie.setNoDataText("暂无数据");
        binding.chartMethodPie.setNoDataTextColor(Color.parseColor("#999999"));
        
        // 配置饼状图
        binding.chartMethodPie.setUsePercentValues(true);
        binding.chartMethodPie.getDescription().setEnabled(false);
        binding.chartMethodPie.setDrawHoleEnabled(true);
        binding.chartMethodPie.setHoleRadius(50f);
        // A radius of 0 drops the translucent ring around the 50% hole.
        binding.chartMethodPie.setTransparentCircleRadius(0f);
        binding.chartMethodPie.setHoleColor(Color.parseColor("#F5F2EC"));
        
        binding.chartMethodPie.setDrawCenterText(true);
        binding.chartMethodPie.setCenterTextSize(14f);
        binding.chartMethodPie.setCenterTextColor(Color.parseColor("#333333"));
        
        binding.chartMethodPie.setRotationEnabled(false);
        binding.chartMethodPie.setHighlightPerTapEnabled(true);
        
        // 配置图例
        binding.chartMethodPie.getLegend().setEnabled(true);
        binding.chartMethodPie.getLegend().setForm(Legend.LegendForm.CIRCLE);
        binding.chartMethodPie.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        binding.chartMethodPie.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        binding.chartMethodPie.getLegend().setOrientation(Legend.LegendOrientation.VERTICAL);
        binding.chartMethodPie.getLegend().setWordWrapEnabled(true);
        
        // Category names reach the chart through the value formatter and the legend instead of as
        // entry labels.
        binding.chartMethodPie.setDrawEntryLabels(false);
        binding.chartMethodPie.setExtraOffsets(20f, 10f, 20f, 10f);
    }

    private void initRankLists() {
        binding.rvBillOutcomeRank.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with an empty list; each load then hands the adapter its rows.
        categoryRankAdapter = new MonthlyRankAdapter(mContext, new ArrayList<>());
        binding.rvBillOutcomeRank.setAdapter(categoryRankAdapter);
    }

    @SuppressLint("CheckResult")
    private void loadData() {
        // 计算月份的日期范围
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // For March 2024 the range is "2024-03-01" to "2024-03-31"; for February 2024,
        // getActualMaximum gives 29.
        String startDate = sdf.format(currentMonth.getTime());
        // Cloned so that moving the day to the month's end leaves currentMonth on day 1.
        Calendar endCal = (Calendar) currentMonth.clone();
        endCal.set(Calendar.DAY_OF_MONTH, currentMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
        String endDate = sdf.format(endCal.getTime());
        
        // Cancelling first keeps a slower, earlier load from binding over a newer one.
        if (loadDisposable != null) loadDisposable.dispose();
        loadDisposable = Observable.<PieChartData>create(emitter -> {
            // 获取当前激活的账本
            List<LedgerEntity> ledgerList = DatabaseManager.getInstance(mContext)
                    .getLedgerDao().getAll();
            // Picks the first ledger flagged as in use, or else the first in the list. With a null
            // or empty list it stays null, and the unfiltered query below is used instead.
            LedgerEntity activeLedger = null;
            if (ledgerList != null) {
                for (LedgerEntity ledger : ledgerList) {
                    if (ledger.isUsed()) {
                        activeLedger = ledger;
                        break;
                    }
                }
                // 如果没有激活账本，使用第一个
                if (activeLedger == null && !ledgerList.isEmpty()) {
                    activeLedger = ledgerList.get(0);
                }
            }
            
            // 准备饼状图数据
            PieChartData data = new PieChartData();
            
            // 获取所有账单数据（只获取当前激活账本）
            List<FlowingWaterEntity> allBills;
            if (activeLedger != null) {
                // 使用带账本ID的查询方法
                allBills = DatabaseManager.getInstance(mContext)
                        .getFlowingWaterDao()
                        .listByDateRangeAndLedger(startDate, endDate, activeLedger.getId());
            } else {
                // 如果没有账本，获取所有账单（fallback）
                allBills = DatabaseManager.getInstance(mContext)
                        .getFlowingWaterDao()
                        .listByBelongingDateRange(startDate, endDate);
            }
            
            // 按分类聚合当前这一个月的数据
            Map<String, Float> categoryMap = new HashMap<>();
            Map<String, String> categoryKeyMap = new HashMap<>(); // 存储分类key用于获取图标
            float totalAmount = 0;
            
            // Example: expense bills of 30 and 20 named Food and one of 50 named Transport give
            // Food 50 and Transport 50, a total of 100, and a share of 0.5 each. Bills of the
            // other type are skipped and add nothing to the total.
            for (FlowingWaterEntity flow : allBills) {
                // 根据isShowOutcomeInChart筛选类型（ex=支出, in=收入）
                String targetType = isShowOutcomeInChart ? "ex" : "in";
                if (targetType.equals(flow.getType())) {
                    float amount = flow.getAmount2();
                    totalAmount += amount;
                    
                    String categoryName = flow.getName();
                    // Bills with no name are pooled under one fallback category.
                    if (TextUtils.isEmpty(categoryName)) categoryName = "未分类";
                    categoryMap.put(categoryName, categoryMap.getOrDefault(categoryName, 0f) + amount);
                    
                    // 保存分类key用于获取图标
                    if (!TextUtils.isEmpty(flow.getKey())) {
                        // When a category's bills carry different keys, the last non-empty key
                        // seen decides its icon.
                        categoryKeyMap.put(categoryName, flow.getKey());
                    }
                }
            }
            
            data.total = totalAmount;
            data.rankItems = new ArrayList<>();
            data.pieEntries = new ArrayList<>();
            data.sliceColors = new ArrayList<>();
            
            // 生成饼状图数据
            int[] colors = {
                Color.parseColor("#F44336"),  // 红色
                Color.parseColor("#FF9800"),  // 橙色
                Color.parseColor("#4CAF50"),  // 绿色
                Color.parseColor("#2196F3"),  // 蓝色
                Color.parseColor("#9C27B0"),  // 紫色
                Color.parseColor("#00BCD4")   // 青色
            };
            
            int colorIndex = 0;
            // HashMap iteration order is unspecified, so slice order and colors follow that order
            // rather than amount. Only rankItems is sorted afterwards, in descending amount order.
            for (Map.Entry<String, Float> entry : categoryMap.entrySet()) {
                // A zero total, which happens when every matching amount is 0, gives a share of 0
                // instead of dividing 0 by 0.
                float percent = totalAmount == 0 ? 0 : entry.getValue() / totalAmount;
                
                // 从数据库获取分类图标
                String categoryKey = categoryKeyMap.get(entry.getKey());
                // The fallback icon is used when the category has no key or no matching icon
                // record.
                int iconRes = R.mipmap.aa_zc_icon01; // 默认图标
                if (categoryKey != null) {
                    IconCategoryEntity iconCategory = DatabaseManager.getInstance(mContext).getIconCategoryDao().findByKey(categoryKey);
                    if (iconCategory != null) {
                        iconRes = iconCategory.getResIcon();
                    }
                }
                
                data.rankItems.add(new MonthlyRankAdapter.MonthlyRankItem(entry.getKey(), entry.getValue(), percent, iconRes));
                data.pieEntries.add(new PieEntry(entry.getValue(), entry.getKey()));
                // Colors cycle through the six above, so the seventh category gets red again.
                data.sliceColors.add(colors[colorIndex % colors.length]);
                colorIndex++;
            }
            
            // 按金额排序
            Collections.sort(data.rankItems, (o1, o2) -> Float.compare(o2.amount, o1.amount));
            
            emitter.onNext(data);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // No slices means no bill of the selected type in the range. This callback
                    // runs on the main thread, so binding can be touched here.
                    if (!data.pieEntries.isEmpty()) {
                        // 有数据时：显示饼状图和列表
                        PieDataSet dataSet = new PieDataSet(data.pieEntries, "");
                        // sliceColors was filled in step with pieEntries, so index i colors slice
                        // i.
                        dataSet.setColors(data.sliceColors);
                        
                        // 配置饼状图样式
                        dataSet.setValueTextSize(11f);
                        dataSet.setValueTextColor(Color.parseColor("#333333"));

                        // 显示标签：使用 OUTSIDE_SLICE 显示所有标签
                        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

                        // These settings shape the two-part leader line from each slice to its
                        // outside label.
                        dataSet.setValueLinePart1OffsetPercentage(80f);
                        dataSet.setValueLinePart1Length(0.2f);
                        dataSet.setValueLinePart2Length(0.4f);
                        dataSet.setValueLineColor(Color.parseColor("#999999")); // 设置标签线颜色

                        dataSet.setUsingSliceColorAsValueLineColor(false);

                        // 设置值格式化器，显示百分比+标签
                        dataSet.setValueFormatter(new ValueFormatter() {
                            // Because percent values are on, value is the slice's share out of
                            // 100, not the amount: 50 of a 150 total arrives as 33.33 and prints
                            // "33%" followed by the category name. Entry labels are off, so this
                            // is where the name reaches the slice.
                            @Override
                            public String getPieLabel(float value, PieEntry entry) {
                                // 显示扇区的百分比+标签名称
                                return String.format(Locale.CHINA, "%.0f%% %s", value, entry.getLabel());
                            }

                            @Override
                            public String getFormattedValue(float value) {
                                // 默认格式化器，显示百分比
                                return String.format(Locale.CHINA, "%.0f%%", value);
                            }
                        });

                        PieData chartData = new PieData(dataSet);
                        binding.chartMethodPie.setData(chartData);
                        
                        // 更新中心文本
                        binding.chartMethodPie.setCenterText(String.format(Locale.CHINA, "总额\n¥%.2f", data.total));
                        
                        binding.chartMethodPie.animateY(1000, Easing.EaseInOutQuad);
                        binding.chartMethodPie.invalidate();
                        
                        // 显示列表，隐藏空视图
                        binding.tvEmpty.setVisibility(View.GONE);
                        binding.rvBillOutcomeRank.setVisibility(View.VISIBLE);
                        categoryRankAdapter.addAllAndClear(data.rankItems);
                    } else {
                        // 没有数据时：清空图表和列表，显示空视图
                        binding.chartMethodPie.clear(); // 清除图表数据
                        // The chart, cleared above, now shows the no-data text set in
                        // initPieChart, and the empty view takes the list's place.
                        binding.tvEmpty.setVisibility(View.VISIBLE);
                        binding.rvBillOutcomeRank.setVisibility(View.GONE);
                        categoryRankAdapter.addAllAndClear(new ArrayList<>());
                    }
                }, Throwable::printStackTrace);
    }


    
    /**
     * 饼状图数据类
     */
    private static class PieChartData {
        /**
         * Carries one load's result from the IO thread to the main thread. pieEntries and
         * sliceColors run in parallel, and rankItems is sorted by amount.
         */
        List<MonthlyRankAdapter.MonthlyRankItem> rankItems;
        List<PieEntry> pieEntries;
        List<Integer> sliceColors;
        float total;
    }
    
    /**
     * 切换收入/支出显示
     */
    public void setOutcomeType(boolean isShowOutcome) {
        // Only a real change reloads, so the activity re-sending the same flag on every page
        // change costs nothing. The view must exist, since the title and loadData both use
        // binding.
        if (this.isShowOutcomeInChart != isShowOutcome) {
            this.isShowOutcomeInChart = isShowOutcome;
            
            // Update title
            binding.tvBillOutcomeRankTitle.setText(isShowOutcome ? "账单支出排行榜" : "账单收入排行榜");
            
            loadData();
        }
    }
}
