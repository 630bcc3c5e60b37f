/*
 * Builds a yearly income and expense report for one ledger and shows it as summary figures, a
 * monthly line chart, a pie chart of spending per account and two ranked lists. initView sets up
 * the calendar, charts and adapters and then calls loadData, which reads the year's flows on an IO
 * thread, folds them into a ReportSummary and renders that summary on the main thread. The shared
 * state is currentYearCalendar, held at January 1 of the chosen year, plus the income/expense
 * toggle flag. Changing the year, the toggle or the ledger, resuming and unhiding all rerun
 * loadData, which disposes the previous load first.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.fra.report;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.kmkc.noqb.R;
import com.lxj.xpopup.XPopup;
import com.seldelix.new_record_bill_260212_1858.common.AccountPresets;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.databinding.FraYearlyReportBinding;
import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.IconCategoryEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.LedgerEntity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.asset.SelectDatePopup;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.popup.SelectLedgerPopup;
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
 * Fragment whose click handling goes through onClickCallback, dispatched on view id.
 */
public class YearlyReportFragment extends BaseFragment<FraYearlyReportBinding, BasePresenter> {

    /**
     * Set at the end of initView; onResume checks it because loadData clones currentYearCalendar,
     * which is null until initCalendar runs.
     */
    private boolean isViewCreated = false;

    /**
     * Read inside the background task when the line entries are built, so a toggle only takes
     * effect through a new loadData.
     */
    private boolean isShowOutcomeInChart = true; // 默认显示支出

    /**
     * Always kept at January 1, 00:00 of the report year; loadData derives both query bounds and
     * all twelve month labels from it.
     */
    private Calendar currentYearCalendar;

    // 分类排行
    private YearlyRankAdapter categoryRankAdapter;
    // 支出方式排行
    private YearlyRankAdapter methodRankAdapter;
    /**
     * The pending report load; replaced by every loadData and disposed in onDestroyView so no
     * result reaches a destroyed view.
     */
    private Disposable loadDisposable;

    public static YearlyReportFragment newInstance() {
        return new YearlyReportFragment();
    }

    @Override
    public void bindEvent() {
        // All five views share one handler, which tells them apart by id.
        binding.tvToggleIncome.setOnClickListener(this::onClickCallback);
        binding.tvToggleOutcome.setOnClickListener(this::onClickCallback);
        binding.tvDateYear.setOnClickListener(this::onClickCallback);
        binding.tvBillType.setOnClickListener(this::onClickCallback);
        binding.ivBillIcon.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // 初始化日历到当前年份1月
        initCalendar();

        // 初始化折线图
        initLineChart();

        // 初始化饼形图
        initPieChart();

        // 初始化列表
        initRankLists();

        // 更新顶部日期显示
        initCurrentYear();

        // Set before the first load so later onResume calls are allowed to refresh.
        isViewCreated = true;
        loadData();
    }

    /**
     * Starts from now and drops everything below the year, giving January 1 at midnight of the
     * current year.
     */
    private void initCalendar() {
        currentYearCalendar = Calendar.getInstance();
        // 设置为当前年的1月1日
        currentYearCalendar.set(Calendar.MONTH, Calendar.JANUARY);
        currentYearCalendar.set(Calendar.DAY_OF_MONTH, 1);
        currentYearCalendar.set(Calendar.HOUR_OF_DAY, 0);
        currentYearCalendar.clear(Calendar.MINUTE);
        currentYearCalendar.clear(Calendar.SECOND);
        currentYearCalendar.clear(Calendar.MILLISECOND);
    }

    private void initCurrentYear() {
        // For example a calendar year value of 2030 would show "2030年 >".
        binding.tvDateYear.setText(String.format(Locale.CHINA, "%d年 >", currentYearCalendar.get(Calendar.YEAR)));
    }

    private void initLineChart() {
        binding.chartYearlyLine.setNoDataText("暂无数据");
        binding.chartYearlyLine.setNoDataTextColor(Color.parseColor("#999999"));
        binding.chartYearlyLine.getDescription().setEnabled(false);
        // Touch is off, so the chart only displays and never scrolls or zooms.
        binding.chartYearlyLine.setTouchEnabled(false); // 禁止滑动/缩放

        binding.chartYearlyLine.getLegend().setEnabled(false);

        XAxis xAxis = binding.chartYearlyLine.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setGridColor(Color.parseColor("#E0E0E0"));
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setAxisLineColor(Color.parseColor("#E0E0E0"));
        xAxis.setTextColor(Color.parseColor("#999999"));
        // Twelve x slots, one per month, with x values 0 through 11 matching the entry indexes
        // built in loadData.
        xAxis.setLabelCount(12, false);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(11f);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Turns the zero-based month index into a one-based label: 0 becomes "1月", 11
                // becomes "12月".
                return ((int) value + 1) + "月";
            }
        });

        YAxis leftAxis = binding.chartYearlyLine.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#E0E0E0"));
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setAxisLineColor(Color.TRANSPARENT);
        leftAxis.setTextColor(Color.parseColor("#999999"));
        // The y axis starts at zero; its top is set per load in the render step.
        leftAxis.setAxisMinimum(0f);
        // Forcing four labels spreads them evenly from zero to the current maximum.
        leftAxis.setLabelCount(4, true);

        binding.chartYearlyLine.getAxisRight().setEnabled(false);
    }

    private void initPieChart() {
        binding.chartMethodPie.setNoDataText("暂无支出分配数据");
        binding.chartMethodPie.setNoDataTextColor(Color.parseColor("#999999"));
        // With percent values on, the value formatter receives each slice's share as 0–100 rather
        // than its amount.
        binding.chartMethodPie.setUsePercentValues(true);
        binding.chartMethodPie.getDescription().setEnabled(false);
        binding.chartMethodPie.setDrawHoleEnabled(true);
        binding.chartMethodPie.setHoleRadius(50f);
        binding.chartMethodPie.setTransparentCircleRadius(0f);
        binding.chartMethodPie.setHoleColor(Color.WHITE);
        binding.chartMethodPie.setDrawCenterText(true);
        binding.chartMethodPie.setCenterTextSize(14f);
        binding.chartMethodPie.setCenterTextColor(Color.parseColor("#333333"));
        // Rotation off keeps the outside labels where they were laid out.
        binding.chartMethodPie.setRotationEnabled(false);
        binding.chartMethodPie.setHighlightPerTapEnabled(true);
        binding.chartMethodPie.getLegend().setEnabled(false);
        // 关闭外部大字标签，将其挪入 ValueFormatter
        binding.chartMethodPie.setDrawEntryLabels(false);

        // Extra left and right padding leaves room for the labels drawn outside the slices.
        binding.chartMethodPie.setExtraOffsets(20f, 10f, 20f, 10f);
    }

    private void initRankLists() {
        // Two lists with their own adapters: spending by category and spending by account.
        binding.rvBillOutcomeRank.setLayoutManager(new LinearLayoutManager(mContext));
        categoryRankAdapter = new YearlyRankAdapter(mContext, new ArrayList<>());
        binding.rvBillOutcomeRank.setAdapter(categoryRankAdapter);

        binding.rvOutcomeMethodRank.setLayoutManager(new LinearLayoutManager(mContext));
        methodRankAdapter = new YearlyRankAdapter(mContext, new ArrayList<>());
        binding.rvOutcomeMethodRank.setAdapter(methodRankAdapter);
    }

    /**
     * Each load disposes the one before it, so an older result never overwrites a newer one.
     */
    private void loadData() {
        // 获取日期范围：当年1月1日 到 当年12月31日
        SimpleDateFormat dayFormatForQuery = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Used to build a "yyyy-MM" prefix for each month, matched against each flow's belonging
        // date.
        SimpleDateFormat monthFormatForDay = new SimpleDateFormat("yyyy-MM", Locale.getDefault());

        // 使用一个局部的Calendar，不要直接修改currentYearCalendar供全局使用
        Calendar startCal = (Calendar) currentYearCalendar.clone();
        // The start bound is January 1 of the report year in "yyyy-MM-dd" form.
        String startDate = dayFormatForQuery.format(startCal.getTime());

        Calendar endCal = (Calendar) currentYearCalendar.clone();
        // The base calendar is on day 1, so moving to December and then to day 31 gives the last
        // day of the same year without rolling over.
        endCal.set(Calendar.MONTH, Calendar.DECEMBER);
        endCal.set(Calendar.DAY_OF_MONTH, 31);
        String endDate = dayFormatForQuery.format(endCal.getTime());

        // 在IO线程获取全部账本
        if (loadDisposable != null) loadDisposable.dispose();
        // Everything inside create runs on the IO scheduler, including every DAO call, and emits
        // one ReportSummary.
        loadDisposable = Observable.create(emitter -> {
            List<LedgerEntity> allLedgers = DatabaseManager.getInstance(mContext).getLedgerDao().getAll();
            // Picks the first ledger marked used, else the first ledger; if there are no ledgers
            // at all, flows are read without a ledger filter.
            LedgerEntity usedLedger = null;
            if (allLedgers != null) {
                for (LedgerEntity ledger : allLedgers) {
                    if (ledger.isUsed()) {
                        usedLedger = ledger;
                        break;
                    }
                }
                // 没有可用账本，默认取第一个
                if (usedLedger == null && !allLedgers.isEmpty()) {
                    usedLedger = allLedgers.get(0);
                }
            }

            ReportSummary summary = new ReportSummary();

            List<FlowingWaterEntity> yearFlows;

            if (usedLedger != null) {
                // With a ledger the query is limited to its id and the ledger's title heads the
                // report.
                yearFlows = DatabaseManager.getInstance(mContext).getFlowingWaterDao().listByDateRangeAndLedger(startDate, endDate, usedLedger.getId());
                summary.billTitle = usedLedger.getTitleType();
            } else {
                yearFlows = DatabaseManager.getInstance(mContext).getFlowingWaterDao().listByBelongingDateRange(startDate, endDate);
                summary.billTitle = "全部账单";
            }
            // Covers a ledger whose title is empty.
            if (TextUtils.isEmpty(summary.billTitle)) {
                summary.billTitle = "日常账单"; // Fallback
            }

            // Prepare 12 months data container
            summary.monthlyTotals = new ArrayList<>();
            for (int i = 0; i < 12; i++) {
                MonthlyTotal mt = new MonthlyTotal();
                mt.month = i + 1;
                // 生成对应的 "yyyy-MM" 格式字符串用于匹配
                Calendar tempCal = (Calendar) startCal.clone();
                tempCal.set(Calendar.MONTH, Calendar.JANUARY + i);
                mt.monthLabel = monthFormatForDay.format(tempCal.getTime());
                summary.monthlyTotals.add(mt);
            }

            float totalIncome = 0f;
            float totalOutcome = 0f;

            // 统计用数据临时变量
            Map<String, Float> outcomeCategoryMap = new HashMap<>();
            Map<String, String> categoryImageMap = new HashMap<>();

            Map<String, Float> outcomeAccountMap = new HashMap<>();
            Map<String, Integer> accountIconMap = new HashMap<>();

            // One pass over the year's flows fills totals, counts, monthly sums and both spending
            // maps together.
            for (FlowingWaterEntity item : yearFlows) {
                float amount = item.getAmount2();
                // Only types "in" and "ex" count; a flow with any other type adds to no total,
                // count or month.
                if ("in".equals(item.getType())) {
                    totalIncome += amount;
                    summary.incomeCount++;
                } else if ("ex".equals(item.getType())) {
                    totalOutcome += amount;
                    summary.outcomeCount++;
                }

                // 填充到对应月份
                for (MonthlyTotal mt : summary.monthlyTotals) {
                    // 用开头字符判断是否属于该月
                    if (item.getBelongingDate() != null && item.getBelongingDate().startsWith(mt.monthLabel)) {
                        if ("in".equals(item.getType())) {
                            mt.income += amount;
                        } else if ("ex".equals(item.getType())) {
                            mt.expense += amount;
                        }
                        // Month prefixes do not overlap, so stopping at the first match puts each
                        // flow in at most one month.
                        break;
                    }
                }

                // 支出统计
                if ("ex".equals(item.getType())) {
                    String cat = item.getName();
                    if (TextUtils.isEmpty(cat)) cat = "未分类";
                    // Sums per category name, with empty names grouped under one fallback label;
                    // for example 100 and 50 under the same name give 150.
                    outcomeCategoryMap.put(cat, outcomeCategoryMap.getOrDefault(cat, 0f) + amount);
                    if (!TextUtils.isEmpty(item.getKey())) {
                        // When flows of one category carry different keys, the last non-empty key
                        // seen decides its icon.
                        categoryImageMap.put(cat, item.getKey());
                    }

                    // 账户维度
                    String accountName = item.getAccountName();
                    if (TextUtils.isEmpty(accountName)) {
                        accountName = "未命名账户";
                    }
                    outcomeAccountMap.put(accountName, outcomeAccountMap.getOrDefault(accountName, 0f) + amount);
                    // The account is looked up only the first time a name appears with a positive
                    // id; names without a lookup fall back to a default icon later.
                    if (item.getAccountId() > 0 && !accountIconMap.containsKey(accountName)) {
                        AssetEntity account = DatabaseManager.getInstance(mContext).getAssetDao().findById(item.getAccountId());
                        if (account != null) {
                            accountIconMap.put(accountName, AccountPresets.getAccountIconRes(account.getType()));
                        }
                    }
                }
            }

            summary.incomeTotal = totalIncome;
            summary.outcomeTotal = totalOutcome;
            // Can be negative when spending exceeds income.
            summary.balance = totalIncome - totalOutcome;

            // 分类排行
            summary.categoryRanks = new ArrayList<>();
            for (Map.Entry<String, Float> entry : outcomeCategoryMap.entrySet()) {
                // The share is a fraction of total spending, 300 of 1200 giving 0.25; the zero
                // check keeps an all-zero year from dividing by zero.
                float percent = totalOutcome == 0 ? 0 : (entry.getValue() / totalOutcome);
                String imgKey = categoryImageMap.get(entry.getKey()); // Map category name to iconKey.
                // Used when the category has no key or the key finds no icon entry.
                int resIcon = R.mipmap.aa_zc_icon01; // Default
                // 通过 key 查询分类图标
                if (imgKey != null) {
                    IconCategoryEntity icEntity = DatabaseManager.getInstance(mContext).getIconCategoryDao().findByKey(imgKey);
                    if (icEntity != null) resIcon = icEntity.getResIcon();
                }

                summary.categoryRanks.add(new YearlyRankAdapter.YearlyRankItem(entry.getKey(), entry.getValue(), percent, resIcon));
            }
            // Sorted by descending amount so the largest category comes first.
            Collections.sort(summary.categoryRanks, (o1, o2) -> Float.compare(o2.amount, o1.amount));

            // 方式排行
            summary.methodRanks = new ArrayList<>();
            summary.methodPieEntries = new ArrayList<>();
            summary.methodColors = new ArrayList<>();

            // Pie slice palette; the index wraps, so a seventh account reuses the first color.
            int[] chartColors = new int[]{
                    Color.parseColor("#F44336"),
                    Color.parseColor("#FF9800"),
                    Color.parseColor("#4CAF50"),
                    Color.parseColor("#2196F3"),
                    Color.parseColor("#9C27B0"),
                    Color.parseColor("#00BCD4")
            };

            int colorIdx = 0;
            // Rank items, pie entries and colors are built in the same pass, so the i-th color
            // belongs to the i-th pie entry; the pie keeps HashMap order while only the rank list
            // is sorted afterward.
            for (Map.Entry<String, Float> entry : outcomeAccountMap.entrySet()) {
                float percent = totalOutcome == 0 ? 0 : (entry.getValue() / totalOutcome);
                String accName = entry.getKey();
                int resIcon = accountIconMap.containsKey(accName) ? accountIconMap.get(accName) : R.mipmap.aa_sy_icon03;

                summary.methodRanks.add(new YearlyRankAdapter.YearlyRankItem(accName, entry.getValue(), percent, resIcon));
                summary.methodPieEntries.add(new PieEntry(entry.getValue(), accName));
                summary.methodColors.add(chartColors[colorIdx % chartColors.length]);
                colorIdx++;
            }
            // Sorting happens after the pie entries are built, so the list order can differ from
            // the slice order.
            Collections.sort(summary.methodRanks, (o1, o2) -> Float.compare(o2.amount, o1.amount));

            // Chart Entries
            summary.lineEntries = new ArrayList<>();
            // Always produces twelve entries, x 0 to 11, one per month, taking either the expense
            // or income sum according to the toggle.
            for (int m = 0; m < summary.monthlyTotals.size(); m++) {
                float val = isShowOutcomeInChart ? summary.monthlyTotals.get(m).expense : summary.monthlyTotals.get(m).income;
                if (val > 0) {
                    summary.lineEntries.add(new Entry(m, val));
                } else {
                    summary.lineEntries.add(new Entry(m, 0f)); // 0也要有点让它画出来
                }
            }

            emitter.onNext(summary);
            emitter.onComplete();

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obj -> {
                    // The emitter is untyped, so the summary comes back as Object and is cast
                    // here.
                    ReportSummary rs = (ReportSummary) obj;

                    // UI渲染
                    binding.tvBillType.setText(rs.billTitle);
                    // Amounts show with two decimals, so 1234.5 becomes "¥1234.50".
                    binding.tvOutcomeSum.setText(String.format(Locale.CHINA, "¥%.2f", rs.outcomeTotal));
                    binding.tvIncomeSum.setText(String.format(Locale.CHINA, "¥%.2f", rs.incomeTotal));
                    binding.tvBalanceSum.setText(String.format(Locale.CHINA, "¥%.2f", rs.balance));

                    binding.tvOutcomeCountLabel.setText(String.format(Locale.CHINA, "本年支出(%d)", rs.outcomeCount));
                    binding.tvIncomeCountLabel.setText(String.format(Locale.CHINA, "本年收入(%d)", rs.incomeCount));

                    // Render Line Chart
                    if (!rs.lineEntries.isEmpty()) {
                        // A year with no month above zero clears the chart so its no-data text
                        // shows instead of a flat line.
                        boolean emptyData = true;
                        for (Entry e : rs.lineEntries) {
                            if (e.getY() > 0) {
                                emptyData = false;
                                break;
                            }
                        }
                        if (emptyData) {
                            binding.chartYearlyLine.clear();
                        } else {
                            LineDataSet lineDataSet = new LineDataSet(rs.lineEntries, "金额");
                            // One line color is used for expense, another for income, following
                            // the toggle.
                            int thisColor = isShowOutcomeInChart ? Color.parseColor("#F44336") : Color.parseColor("#4CAF50");
                            lineDataSet.setColor(thisColor);
                            lineDataSet.setLineWidth(2f);
                            lineDataSet.setCircleColor(thisColor);
                            lineDataSet.setCircleRadius(3f);
                            lineDataSet.setDrawCircleHole(false);
                            lineDataSet.setDrawValues(false);

                            // Calculate Max to add some headroom
                            float max = 0f;
                            // The largest monthly value sets the axis top.
                            for (Entry e : rs.lineEntries) if (e.getY() > max) max = e.getY();
                            if (max == 0) max = 100f;

                            // Twenty percent headroom above the peak: a peak of 500 gives an axis
                            // top of 600.
                            binding.chartYearlyLine.getAxisLeft().setAxisMaximum(max * 1.2f);

                            LineData data = new LineData(lineDataSet);
                            binding.chartYearlyLine.setData(data);
                            binding.chartYearlyLine.animateX(700);
                        }
                    } else {
                        binding.chartYearlyLine.clear();
                    }

                    // Render Pie Chart
                    if (!rs.methodPieEntries.isEmpty()) {
                        PieDataSet dataSet = new PieDataSet(rs.methodPieEntries, "");
                        dataSet.setColors(rs.methodColors);
                        dataSet.setValueTextSize(11f);
                        dataSet.setValueTextColor(Color.parseColor("#333333"));

                        // Names and values are drawn outside the slices with two-part connector
                        // lines, sized by the settings that follow.
                        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

                        dataSet.setValueLinePart1OffsetPercentage(80f);
                        dataSet.setValueLinePart1Length(0.2f);

                        dataSet.setValueLinePart2Length(0.4f);
                        dataSet.setValueLineColor(Color.parseColor("#999999"));
                        dataSet.setUsingSliceColorAsValueLineColor(false);

                        // 替换默认比例显示逻辑要显示数值与名称
                        dataSet.setValueFormatter(new ValueFormatter() {
                            @Override
                            public String getFormattedValue(float value) {
                                // The value here is already a percentage because of
                                // setUsePercentValues; 24.6 rounds to "25%".
                                return String.format(Locale.CHINA, "%.0f%%", value);
                            }

                            @Override
                            public String getPieLabel(float value, PieEntry pieEntry) {
                                // Prefixes the account name with the rounded share, so a 24.6
                                // share for an account labelled Cash reads "25% Cash".
                                return String.format(Locale.CHINA, "%.0f%% %s", value, pieEntry.getLabel());
                            }
                        });

                        PieData data = new PieData(dataSet);
                        binding.chartMethodPie.setData(data);
                        // The center shows total spending on a second line under its heading.
                        binding.chartMethodPie.setCenterText(String.format(Locale.CHINA, "总支出\n¥%.2f", rs.outcomeTotal));

                        binding.chartMethodPie.animateY(1000, Easing.EaseInOutQuad);
                        binding.chartMethodPie.invalidate();
                    } else {
                        binding.chartMethodPie.clear();
                    }

                    // Render Lists
                    categoryRankAdapter.addAllAndClear(rs.categoryRanks);
                    methodRankAdapter.addAllAndClear(rs.methodRanks);

                }, throwable -> {
                    // A failed load only logs the error and leaves the previous report on screen.
                    throwable.printStackTrace();
                });
    }

    /**
     * Built on the IO thread and handed to the main thread whole, so rendering never touches the
     * database.
     */
    private static class ReportSummary {
        String billTitle;
        float incomeTotal = 0f;
        float outcomeTotal = 0f;
        float balance = 0f;
        int incomeCount = 0;
        int outcomeCount = 0;
        List<Entry> lineEntries;
        List<YearlyRankAdapter.YearlyRankItem> categoryRanks;
        List<YearlyRankAdapter.YearlyRankItem> methodRanks;
        List<PieEntry> methodPieEntries;
        List<Integer> methodColors;

        List<MonthlyTotal> monthlyTotals;
    }

    /**
     * One calendar month: month is 1–12 and monthLabel its "yyyy-MM" prefix.
     */
    public static class MonthlyTotal {
        public String monthLabel;
        public int month;
        public float income = 0f;
        public float expense = 0f;
    }

    @Override
    public void onClickCallback(View view) {
        // The income tab styles itself as selected, clears the expense tab and reloads so the line
        // chart is rebuilt from income.
        if (view.getId() == R.id.tv_toggle_income) {
            isShowOutcomeInChart = false;
            binding.tvToggleIncome.setBackgroundResource(R.drawable.shape_report_tab_selected);
            binding.tvToggleIncome.setTextColor(Color.parseColor("#210D01"));
            binding.tvToggleIncome.getPaint().setFakeBoldText(true);

            binding.tvToggleOutcome.setBackgroundResource(0);
            binding.tvToggleOutcome.setTextColor(Color.parseColor("#999999"));
            binding.tvToggleOutcome.getPaint().setFakeBoldText(false);

            loadData();
        } else if (view.getId() == R.id.tv_toggle_outcome) {
            // Mirror of the income branch, switching the line chart back to expenses.
            isShowOutcomeInChart = true;
            binding.tvToggleOutcome.setBackgroundResource(R.drawable.shape_report_tab_selected);
            binding.tvToggleOutcome.setTextColor(Color.parseColor("#210D01"));
            binding.tvToggleOutcome.getPaint().setFakeBoldText(true);

            binding.tvToggleIncome.setBackgroundResource(0);
            binding.tvToggleIncome.setTextColor(Color.parseColor("#999999"));
            binding.tvToggleIncome.getPaint().setFakeBoldText(false);

            loadData();
        } else if (view.getId() == R.id.tv_date_year) {
            // 选择年份
            SelectDatePopup selectDatePopup =
                    new SelectDatePopup(mContext, SelectDatePopup.MODE_YEAR, (year, month, day) -> {
                        // The month and day from the picker are ignored; the calendar is reset to
                        // January 1 so both query bounds stay on whole years.
                        currentYearCalendar.set(Calendar.YEAR, year);
                        currentYearCalendar.set(Calendar.MONTH, Calendar.JANUARY);
                        currentYearCalendar.set(Calendar.DAY_OF_MONTH, 1);
                        initCurrentYear();
                        loadData();
                    });
            new XPopup.Builder(mContext).asCustom(selectDatePopup).show();
        } else if (view.getId() == R.id.tv_bill_type || view.getId() == R.id.iv_bill_icon) {
            // 弹出账本切换
            Observable.create(emitter -> {
                List<LedgerEntity> allLedgers = DatabaseManager.getInstance(mContext).getLedgerDao().getAll();
                if (allLedgers == null) allLedgers = new ArrayList<>();
                emitter.onNext(allLedgers);
                emitter.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(obj -> {
                        // Unchecked cast of the emitted Object back to the ledger list.
                        List<LedgerEntity> list = (List<LedgerEntity>) obj;
                        // Stays -1 when no ledger is marked used.
                        long usedId = -1;
                        for (LedgerEntity le : list) {
                            if (le.isUsed()) {
                                usedId = le.getId();
                                break;
                            }
                        }
                        SelectLedgerPopup popup = new SelectLedgerPopup(mContext, list, usedId);
                        popup.setOnLedgerSelectedListener(selected -> {
                            // Runs on the IO thread; every ledger in the snapshot that is marked
                            // used is unmarked before the chosen one is marked and saved, so
                            // loadData's search for the first used ledger finds it.
                            Observable.create(emitter -> {
                                for (LedgerEntity l : list) {
                                    if (l.isUsed()) {
                                        l.setUsed(false);
                                        DatabaseManager.getInstance(mContext).getLedgerDao().updateLedger(l);
                                    }
                                }
                                selected.setUsed(true);
                                DatabaseManager.getInstance(mContext).getLedgerDao().updateLedger(selected);
                                emitter.onNext(selected);
                                emitter.onComplete();
                            }).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(obj2 -> {
                                        // Reloads the report for the newly marked ledger.
                                        loadData();
                                    }, Throwable::printStackTrace);
                        });
                        new XPopup.Builder(mContext).asCustom(popup).show();
                    }, Throwable::printStackTrace);
        }
    }

    @Override
    public int onSetLayoutId() {
        // Layout inflated for this fragment's binding.
        return R.layout.fra_yearly_report;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reloads whenever the fragment is shown again, picking up changes made elsewhere.
            loadData(); // 当显示到前面时刷新数据
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until initView has run, since the calendar and adapters do not exist before
        // then.
        if (isViewCreated) {
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a load still running so its result is not delivered after the view is gone.
        if (loadDisposable != null) loadDisposable.dispose();
    }
}
