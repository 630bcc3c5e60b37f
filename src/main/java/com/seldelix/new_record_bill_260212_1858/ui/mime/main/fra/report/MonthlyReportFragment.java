/*
 * Builds a monthly bill report for one ledger: loadData reads the month's flow records from the
 * database on an io thread, folds them into a MonthlyReportData, and then binds that result on the
 * main thread to the header totals, a 7-column calendar grid, a daily line chart, an account pie
 * chart and two ranking lists. The displayed month lives in currentMonthFirstDay, which the month
 * picker changes in place, and isShowOutcomeInChart decides whether the line chart plots expense
 * or income. loadData runs again after the income/expense toggle, a month pick, a ledger switch,
 * onResume once the view exists, and un-hiding. The active ledger is stored as the isUsed flag in
 * the database, so switching ledgers only writes that flag and reloads. initView must set up the
 * calendar field, charts and adapters before the first load, because loadData and its result
 * handler read all of them.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.fra.report;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.kmkc.noqb.R;
import com.lxj.xpopup.XPopup;
import com.seldelix.new_record_bill_260212_1858.common.AccountPresets;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.databinding.FraMonthlyReportBinding;
import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.IconCategoryEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.LedgerEntity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.asset.SelectDatePopup;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.fra.report.MonthlyCalendarAdapter.MonthlyCalendarDay;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.fra.report.MonthlyRankAdapter.MonthlyRankItem;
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
 * 月阅略界面
 */
public class MonthlyReportFragment extends BaseFragment<FraMonthlyReportBinding, BasePresenter> {

    /**
     * True plots daily expense on the line chart and false plots income. The io lambda reads it
     * when it builds the line entries, so a toggle has to start a fresh load to take effect.
     * Totals, rankings and the pie chart ignore it.
     */
    private boolean isShowOutcomeInChart = true;
    /**
     * Midnight on day 1 of the month on screen. initCurrentMonth and loadData derive every date
     * string and the calendar layout from it, and the month picker changes it in place.
     */
    private Calendar currentMonthFirstDay;
    private MonthlyCalendarAdapter calendarAdapter;
    private MonthlyRankAdapter categoryRankAdapter;
    private MonthlyRankAdapter methodRankAdapter;
    /**
     * Holds the latest load. Disposing it before a new load starts, and in onDestroyView, stops an
     * older query from binding its month over a newer one or into a destroyed view.
     */
    private Disposable loadDisposable;

    /**
     * Set at the end of initView so that onResume only reloads once the bindings, adapters and
     * currentMonthFirstDay it depends on have been set up.
     */
    private boolean isViewCreated = false;

    public static MonthlyReportFragment newInstance(){
        return new MonthlyReportFragment();
    }

    @Override
    public void bindEvent() {
        // All five clickable views go to onClickCallback, which branches on the view id.
        binding.tvToggleIncome.setOnClickListener(this::onClickCallback);
        binding.tvToggleOutcome.setOnClickListener(this::onClickCallback);
        binding.tvDateYearMonth.setOnClickListener(this::onClickCallback);
        binding.tvBillType.setOnClickListener(this::onClickCallback);
        binding.ivBillIcon.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // initCalendar must run before initCurrentMonth and loadData, because both read
        // currentMonthFirstDay. The flag is set before the first load so later resumes can reload.
        initCalendar();
        initLineChart();
        initPieChart();
        initRankLists();
        initCurrentMonth();
        isViewCreated = true;
        loadData();
    }

    private void initCalendar() {
        // Starts from now, then moves to day 1 at 00:00:00.000, so adding i days later lands on
        // each date of the month and formats to that date's yyyy-MM-dd key.
        currentMonthFirstDay = Calendar.getInstance();
        currentMonthFirstDay.set(Calendar.DATE, 1);
        currentMonthFirstDay.set(Calendar.HOUR_OF_DAY, 0);
        currentMonthFirstDay.clear(Calendar.MINUTE);
        currentMonthFirstDay.clear(Calendar.SECOND);
        currentMonthFirstDay.clear(Calendar.MILLISECOND);
    }

    private void initCurrentMonth() {
        // Calendar.MONTH is zero-based, hence the +1. For February 2025 the label reads 2025年02月
        // >.
        binding.tvDateYearMonth.setText(String.format(Locale.CHINA, "%d年%02d月 >", currentMonthFirstDay.get(Calendar.YEAR), currentMonthFirstDay.get(Calendar.MONTH) + 1));
        
        // 更新日期范围
        Calendar lastDay = (Calendar) currentMonthFirstDay.clone();
        // getActualMaximum gives the real month length. For February 2024 it is 29, so the range
        // text becomes 2月1日-2月29日. The clone keeps currentMonthFirstDay on day 1.
        lastDay.set(Calendar.DAY_OF_MONTH, lastDay.getActualMaximum(Calendar.DAY_OF_MONTH));
        binding.tvDateRange.setText(String.format(Locale.CHINA, "%d月1日-%d月%d日", 
                currentMonthFirstDay.get(Calendar.MONTH) + 1,
                lastDay.get(Calendar.MONTH) + 1,
                lastDay.get(Calendar.DAY_OF_MONTH)));
    }

    private void initLineChart() {
        binding.chartMonthlyLine.setNoDataText("暂无数据");
        binding.chartMonthlyLine.setNoDataTextColor(Color.parseColor("#999999"));
        binding.chartMonthlyLine.getDescription().setEnabled(false);
        // Touch and the legend are off, so the line chart is display only.
        binding.chartMonthlyLine.setTouchEnabled(false);
        binding.chartMonthlyLine.getLegend().setEnabled(false);

        XAxis xAxis = binding.chartMonthlyLine.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true); // 开启网格线
        xAxis.setGridColor(Color.parseColor("#E0E0E0")); // 虚线颜色
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setAxisLineColor(Color.parseColor("#E0E0E0")); // 轴线颜色
        xAxis.setTextColor(Color.parseColor("#999999")); // 文字颜色
        xAxis.setLabelCount(6, false);
        xAxis.setAxisMinimum(0f);
        // The x values are day-of-month minus one, so the fixed range 0 to 30 covers days 1
        // through 31.
        xAxis.setAxisMaximum(30f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // 此时 value 的范围是 0 到 monthMax - 1。
                // 我们需要转换为 1 到 monthMax。
                int day = (int) value + 1;
                // 每5天显示一次，或者显示关键节点
                if (day == 1 || day % 5 == 0) {
                    // Worked cases: value 0 gives day 1 and shows 1日, value 4 gives 5日, value 9
                    // gives 10日, and value 2 (day 3) returns an empty label, so it is hidden.
                    return day + "日";
                } else {
                    return "";
                }
            }
        });

        YAxis leftAxis = binding.chartMonthlyLine.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#E0E0E0")); // 虚线颜色
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setAxisLineColor(Color.TRANSPARENT); // 无轴线
        leftAxis.setTextColor(Color.parseColor("#999999")); // 文字颜色
        leftAxis.setAxisMinimum(0f);
        // Three evenly forced labels run from 0 up to the maximum that the result handler sets
        // from the data, which is the largest day plus 20 percent.
        leftAxis.setLabelCount(3, true);

        binding.chartMonthlyLine.getAxisRight().setEnabled(false);
    }

    private void initPieChart() {
        binding.chartMethodPie.setNoDataText("暂无支出分配数据");
        binding.chartMethodPie.setNoDataTextColor(Color.parseColor("#999999"));
        // With percent values on, the chart hands the value formatters below a slice's share out
        // of 100 instead of its raw amount.
        binding.chartMethodPie.setUsePercentValues(true);
        binding.chartMethodPie.getDescription().setEnabled(false);
        binding.chartMethodPie.setDrawHoleEnabled(true);
        binding.chartMethodPie.setHoleRadius(50f);
        binding.chartMethodPie.setTransparentCircleRadius(0f);
        binding.chartMethodPie.setHoleColor(Color.WHITE);
        binding.chartMethodPie.setDrawCenterText(true);
        binding.chartMethodPie.setCenterTextSize(14f);
        binding.chartMethodPie.setCenterTextColor(Color.parseColor("#333333"));
        binding.chartMethodPie.setRotationEnabled(false);
        binding.chartMethodPie.setHighlightPerTapEnabled(true);
        binding.chartMethodPie.getLegend().setEnabled(false); // 隐藏图例，改为外部标签显示

        binding.chartMethodPie.setDrawEntryLabels(false); // 初始不显示内部标签
        // The extra left and right padding leaves room for the slice labels that the data set
        // later draws outside the pie.
        binding.chartMethodPie.setExtraOffsets(20f, 10f, 20f, 10f);
    }

    private void initRankLists() {
        // Seven columns, one per weekday with Sunday first, match the placeholder cells loadData
        // puts before day 1. The grid has its own vertical scrolling turned off.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 7) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvCalendarDays.setLayoutManager(gridLayoutManager);
        // Each adapter starts empty and gets its whole list replaced through addAllAndClear on
        // every load.
        calendarAdapter = new MonthlyCalendarAdapter(mContext, new ArrayList<>());
        binding.rvCalendarDays.setAdapter(calendarAdapter);

        binding.rvBillOutcomeRank.setLayoutManager(new LinearLayoutManager(mContext));
        categoryRankAdapter = new MonthlyRankAdapter(mContext, new ArrayList<>());
        binding.rvBillOutcomeRank.setAdapter(categoryRankAdapter);

        binding.rvOutcomeMethodRank.setLayoutManager(new LinearLayoutManager(mContext));
        methodRankAdapter = new MonthlyRankAdapter(mContext, new ArrayList<>());
        binding.rvOutcomeMethodRank.setAdapter(methodRankAdapter);
    }

    @SuppressLint("CheckResult")
    private void loadData() {
        // yyyy-MM-dd is used for the query bounds and for calendar day keys. Those keys are
        // compared as strings with each flow's belonging date, so the formats must match.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String startDate = sdf.format(currentMonthFirstDay.getTime());
        
        Calendar endCal = (Calendar) currentMonthFirstDay.clone();
        // Last day of the displayed month, used as the upper bound of the date query.
        endCal.set(Calendar.DAY_OF_MONTH, endCal.getActualMaximum(Calendar.DAY_OF_MONTH));
        String endDate = sdf.format(endCal.getTime());

        // Indexed by DAY_OF_WEEK - 1, where Calendar counts Sunday as 1, so index 0 is Sunday.
        String[] weekDays = {"日", "一", "二", "三", "四", "五", "六"};
        // Read on the calling thread, before the io work starts, for the same reason as the copy
        // below.
        int monthMaxDay = currentMonthFirstDay.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The io thread works on its own copy, as the month picker changes the field in place.
        final Calendar firstDay = (Calendar) currentMonthFirstDay.clone();

        // Disposing the previous load drops its pending result, so only the newest request reaches
        // the views.
        if (loadDisposable != null) loadDisposable.dispose();
        loadDisposable = Observable.create(emitter -> {
            // 1. 获取默认选中账本
            List<LedgerEntity> ledgers = DatabaseManager.getInstance(mContext).getLedgerDao().getAll();
            // The ledger is the first one flagged isUsed, then the first in the list, and stays
            // null only when no ledgers come back.
            LedgerEntity selectedLedger = null;
            if (ledgers != null) {
                for (LedgerEntity l : ledgers) {
                    if (l.isUsed()) {
                        selectedLedger = l;
                        break;
                    }
                }
                if (selectedLedger == null && !ledgers.isEmpty()) {
                    selectedLedger = ledgers.get(0);
                }
            }

            MonthlyReportData data = new MonthlyReportData();
            List<FlowingWaterEntity> monthFlows;
            if (selectedLedger != null) {
                // With a ledger, only that ledger's flows in the date range are read, and its
                // title heads the page.
                monthFlows = DatabaseManager.getInstance(mContext).getFlowingWaterDao().listByDateRangeAndLedger(startDate, endDate, selectedLedger.getId());
                data.billTitle = selectedLedger.getTitleType();
            } else {
                // Without any ledger, flows from every ledger in the range are counted under an
                // all-bills title.
                monthFlows = DatabaseManager.getInstance(mContext).getFlowingWaterDao().listByBelongingDateRange(startDate, endDate);
                data.billTitle = "全部账单";
            }
            // Fallback title when the chosen ledger has an empty title.
            if (TextUtils.isEmpty(data.billTitle)) data.billTitle = "日常账单";

            // 2. 初始化日历数据
            data.calendarDays = new ArrayList<>();
            
            // 填充空白占位符：根据月份第一天在一周中的位置
            int firstDayWeek = firstDay.get(Calendar.DAY_OF_WEEK) - 1; // 0-6 (周日-周六)
            // Example: a month starting on a Wednesday has DAY_OF_WEEK 4, so firstDayWeek is 3 and
            // three placeholders push day 1 into the fourth column.
            for (int i = 0; i < firstDayWeek; i++) {
                MonthlyCalendarDay emptyDay = new MonthlyCalendarDay();
                // The main thread relies on an empty key to tell placeholders apart when choosing
                // the selected day.
                emptyDay.dayKey = ""; // 使用空 dayKey 标识占位符
                data.calendarDays.add(emptyDay);
            }

            for (int i = 0; i < monthMaxDay; i++) {
                // Each day is a fresh clone of day 1 plus i days, so month ends roll over
                // correctly and firstDay itself never changes.
                Calendar c = (Calendar) firstDay.clone();
                c.add(Calendar.DATE, i);
                String key = sdf.format(c.getTime());
                
                MonthlyCalendarDay day = new MonthlyCalendarDay();
                day.dayKey = key;
                day.dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
                day.weekDay = weekDays[c.get(Calendar.DAY_OF_WEEK) - 1];
                day.timestamp = c.getTimeInMillis();
                data.calendarDays.add(day);
            }

            // 3. 遍历流水数据
            Map<String, Float> outcomeCategoryMap = new HashMap<>();
            Map<String, String> categoryIconKeyMap = new HashMap<>(); // 分类名 -> 图标Key
            Map<String, Float> outcomeMethodMap = new HashMap<>();
            Map<String, Integer> outcomeMethodIconMap = new HashMap<>(); // 存储账户名 -> 图标

            float totalIncome = 0;
            float totalOutcome = 0;

            // Only type "in" adds to income and only "ex" adds to expense. Flows of any other type
            // are read but change no total, day cell or ranking.
            for (FlowingWaterEntity flow : monthFlows) {
                float amount = flow.getAmount2();
                if ("in".equals(flow.getType())) {
                    totalIncome += amount;
                    data.incomeCount++;
                } else if ("ex".equals(flow.getType())) {
                    totalOutcome += amount;
                    data.outcomeCount++;
                }

                // 填充日历
                for (MonthlyCalendarDay day : data.calendarDays) {
                    // Linear scan over the cells, stopping at the first match. A flow whose
                    // belonging date matches no key in the month changes no cell.
                    if (day.dayKey.equals(flow.getBelongingDate())) {
                        if ("in".equals(flow.getType())) day.income += amount;
                        else if ("ex".equals(flow.getType())) day.expense += amount;
                        break;
                    }
                }

                // 支出分类统计
                if ("ex".equals(flow.getType())) {
                    String categoryName = flow.getName();
                    if (TextUtils.isEmpty(categoryName)) categoryName = "未分类";
                    // Sums expense per category name. For example, two "ex" flows named the same
                    // with 20 and 30 give 50. Empty names are grouped under 未分类.
                    outcomeCategoryMap.put(categoryName, outcomeCategoryMap.getOrDefault(categoryName, 0f) + amount);
                    
                    // 保存分类的图标
                    if (!TextUtils.isEmpty(flow.getKey())) {
                        // The last flow with a non-empty key sets the icon key for its category.
                        categoryIconKeyMap.put(categoryName, flow.getKey());
                    }

                    // 支出账户统计
                    String accountName = flow.getAccountName();
                    if (TextUtils.isEmpty(accountName)) accountName = "未命名账户";
                    outcomeMethodMap.put(accountName, outcomeMethodMap.getOrDefault(accountName, 0f) + amount);
                    
                    // 如果有账户ID，查询账户类型以确定图标
                    if (flow.getAccountId() > 0 && !outcomeMethodIconMap.containsKey(accountName)) {
                        AssetEntity account = DatabaseManager.getInstance(mContext).getAssetDao().findById(flow.getAccountId());
                        if (account != null) {
                            outcomeMethodIconMap.put(accountName, AccountPresets.getAccountIconRes(account.getType()));
                        }
                    }
                }
            }

            data.incomeSum = totalIncome;
            data.outcomeSum = totalOutcome;
            // Balance is income minus expense and is negative when spending is higher.
            data.balanceSum = totalIncome - totalOutcome;

            // 4. 处理排行统计 - 月支出-账单
            data.categoryRanks = new ArrayList<>();
            for (Map.Entry<String, Float> entry : outcomeCategoryMap.entrySet()) {
                // The share is a fraction from 0 to 1. For example, 50 out of 200 gives 0.25. A
                // zero total gives 0 instead of dividing by zero.
                float percent = totalOutcome == 0 ? 0 : (entry.getValue() / totalOutcome);
                
                // 确定图标 ResId
                int iconResId = R.mipmap.aa_zc_icon01; // 使用支出默认图标
                String iconKey = categoryIconKeyMap.get(entry.getKey());
                if (iconKey != null) {
                    IconCategoryEntity icon = DatabaseManager.getInstance(mContext).getIconCategoryDao().findByKey(iconKey);
                    if (icon != null) {
                        iconResId = icon.getResIcon();
                    }
                }
                
                data.categoryRanks.add(new MonthlyRankItem(entry.getKey(), entry.getValue(), percent, iconResId));
            }
            // HashMap order is unspecified, so the ranking is sorted by amount, largest first.
            Collections.sort(data.categoryRanks, (r1, r2) -> Float.compare(r2.amount, r1.amount));

            // 5. 处理排行统计 - 月支出-方式
            data.methodRanks = new ArrayList<>();
            data.methodPieEntries = new ArrayList<>();
            data.pieColors = new ArrayList<>();
            // Colors are handed out in cycle. With colorIdx % 6 the seventh account reuses the
            // first color. Pie entries and colors are added in step, so index i of each belongs to
            // the same account.
            int[] colors = {Color.parseColor("#F44336"), Color.parseColor("#FF9800"), Color.parseColor("#4CAF50"), Color.parseColor("#2196F3"), Color.parseColor("#9C27B0"), Color.parseColor("#00BCD4")};
            int colorIdx = 0;
            for (Map.Entry<String, Float> entry : outcomeMethodMap.entrySet()) {
                float percent = totalOutcome == 0 ? 0 : (entry.getValue() / totalOutcome);
                String name = entry.getKey();
                // Accounts with no resolved icon get the default icon.
                int icon = outcomeMethodIconMap.containsKey(name) ? outcomeMethodIconMap.get(name) : R.mipmap.aa_sy_icon03;
                data.methodRanks.add(new MonthlyRankItem(name, entry.getValue(), percent, icon));
                
                data.methodPieEntries.add(new PieEntry(entry.getValue(), name));
                data.pieColors.add(colors[colorIdx % colors.length]);
                colorIdx++;
            }
            // Only the ranking list is sorted. The pie entries keep the map's iteration order.
            Collections.sort(data.methodRanks, (r1, r2) -> Float.compare(r2.amount, r1.amount));

            // 6. 处理折线图数据（跳过占位符，x 为当月第几天 - 1）
            data.lineEntries = new ArrayList<>();
            // Starting at firstDayWeek skips placeholders, and x = i - firstDayWeek puts day 1 at
            // x 0. For example, with 3 placeholders, index 3 becomes x 0. Every real day gets a
            // point, zero when it has no amount.
            for (int i = firstDayWeek; i < data.calendarDays.size(); i++) {
                float val = isShowOutcomeInChart ? data.calendarDays.get(i).expense : data.calendarDays.get(i).income;
                if (val > 0) {
                    data.lineEntries.add(new Entry(i - firstDayWeek, val));
                } else {
                    data.lineEntries.add(new Entry(i - firstDayWeek, 0f)); // 保持点
                }
            }

            // A single emission carries the whole report to the main thread.
            emitter.onNext(data);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obj -> {
                    MonthlyReportData res = (MonthlyReportData) obj;
                    
                    // 更新标题和顶部
                    binding.tvBillType.setText(res.billTitle);
                    // Sums are shown with two decimals, so 12.5 appears as ¥12.50.
                    binding.tvOutcomeSum.setText(String.format(Locale.CHINA, "¥%.2f", res.outcomeSum));
                    binding.tvIncomeSum.setText(String.format(Locale.CHINA, "¥%.2f", res.incomeSum));
                    binding.tvBalanceSum.setText(String.format(Locale.CHINA, "¥%.2f", res.balanceSum));
                    binding.tvOutcomeCountLabel.setText(String.format(Locale.CHINA, "本月支出(%d)", res.outcomeCount));
                    binding.tvIncomeCountLabel.setText(String.format(Locale.CHINA, "本月收入(%d)", res.incomeCount));

                    // 更新日历
                    calendarAdapter.addAllAndClear(res.calendarDays);
                    
                    // 自动选中今天（如果在本月内），否则选中本月最后一天
                    Calendar now = Calendar.getInstance();
                    // Fallback selection is the last real day. The loop below moves it to today
                    // only when today's key appears in this month's grid.
                    int targetIdx = res.calendarDays.size() - 1;
                    
                    // 从后往前找最后一个非占位的日期
                    for (int i = res.calendarDays.size() - 1; i >= 0; i--) {
                        if (!TextUtils.isEmpty(res.calendarDays.get(i).dayKey)) {
                            targetIdx = i;
                            break;
                        }
                    }
                    
                    // 如果是当前月，优先选中今天
                    for (int i = 0; i < res.calendarDays.size(); i++) {
                        MonthlyCalendarDay day = res.calendarDays.get(i);
                        if (!TextUtils.isEmpty(day.dayKey) && day.dayKey.equals(sdf.format(now.getTime()))) {
                            targetIdx = i;
                            break;
                        }
                    }
                    
                    calendarAdapter.setSelectedPosition(targetIdx);

                    // 更新折线图
                    if (!res.lineEntries.isEmpty()) {
                        // Points exist for every day, so the list is empty only for a month with
                        // no days. An all-zero month clears the chart so its no-data text shows
                        // instead of a flat line.
                        boolean isAllZero = true;
                        for (Entry e : res.lineEntries) {
                            if (e.getY() > 0) {
                                isAllZero = false;
                                break;
                            }
                        }
                        if (isAllZero) {
                            binding.chartMonthlyLine.clear();
                        } else {
                            LineDataSet dataSet = new LineDataSet(res.lineEntries, "金额");
                            int dataColor = isShowOutcomeInChart ? Color.parseColor("#F44336") : Color.parseColor("#4CAF50"); // 支出红，收入绿
                            dataSet.setColor(dataColor);
                            dataSet.setLineWidth(2f);
                            dataSet.setCircleColor(dataColor); // 给点赋色
                            dataSet.setCircleRadius(3f);
                            dataSet.setDrawCircleHole(false);
                            dataSet.setDrawValues(false);
                            
                            // 找到最大值以动态设置 Y 轴
                            float maxY = 0;
                            for (Entry e : res.lineEntries) {
                                if (e.getY() > maxY) maxY = e.getY();
                            }
                            if (maxY == 0) maxY = 100;
                            // Leaves 20 percent headroom above the top point. A largest day of 250
                            // gives a maximum of 300, and with three forced labels they read 0,
                            // 150 and 300.
                            binding.chartMonthlyLine.getAxisLeft().setAxisMaximum(maxY * 1.2f);

                            binding.chartMonthlyLine.setData(new LineData(dataSet));
                            binding.chartMonthlyLine.animateX(700);
                        }
                    } else {
                        binding.chartMonthlyLine.clear();
                    }

                    // 更新方式饼图
                    if (!res.methodPieEntries.isEmpty()) {
                        PieDataSet pieDataSet = new PieDataSet(res.methodPieEntries, "");
                        pieDataSet.setColors(res.pieColors);
                        pieDataSet.setValueTextSize(11f);
                        pieDataSet.setValueTextColor(Color.parseColor("#333333"));
                        // Account names and percentages are drawn outside each slice, joined by
                        // grey lines, since the legend and entry labels are off.
                        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                        pieDataSet.setValueLinePart1OffsetPercentage(80f);
                        pieDataSet.setValueLinePart1Length(0.2f);
                        pieDataSet.setValueLinePart2Length(0.4f);
                        pieDataSet.setValueLineColor(Color.parseColor("#999999"));
                        pieDataSet.setUsingSliceColorAsValueLineColor(false); // 不使用默认值线条颜色

                        pieDataSet.setValueFormatter(new ValueFormatter() {
                            @Override
                            public String getPieLabel(float value, PieEntry pieEntry) {
                                // value is already a percentage because of setUsePercentValues. A
                                // 37.6 share prints as 38% plus the account name.
                                return String.format(Locale.CHINA, "%.0f%% %s", value, pieEntry.getLabel());
                            }

                            @Override
                            public String getFormattedValue(float value) {
                                return String.format(Locale.CHINA, "%.0f%%", value);
                            }
                        });

                        binding.chartMethodPie.setData(new PieData(pieDataSet));
                        // The hole shows the month's total expense, matching the header sum.
                        binding.chartMethodPie.setCenterText(String.format(Locale.CHINA, "总支出\n¥%.2f", res.outcomeSum));
                        binding.chartMethodPie.animateY(1000, Easing.EaseInOutQuad);
                        // Redraws the pie now, after its data and center text have been replaced.
                        binding.chartMethodPie.invalidate();
                    } else {
                        binding.chartMethodPie.clear();
                    }

                    // 更新排行列表
                    categoryRankAdapter.addAllAndClear(res.categoryRanks);
                    methodRankAdapter.addAllAndClear(res.methodRanks);

                }, Throwable::printStackTrace);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_monthly_report;
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_toggle_income) {
            // Selecting income restyles the two tabs and reloads the month, because the line
            // series is built inside the io step and not in the view.
            isShowOutcomeInChart = false;
            binding.tvToggleIncome.setBackgroundResource(R.drawable.shape_report_tab_selected);
            binding.tvToggleIncome.setTextColor(Color.parseColor("#210D01"));
            binding.tvToggleIncome.getPaint().setFakeBoldText(true);
            
            binding.tvToggleOutcome.setBackgroundResource(0);
            binding.tvToggleOutcome.setTextColor(Color.parseColor("#999999"));
            binding.tvToggleOutcome.getPaint().setFakeBoldText(false);
            
            loadData();
        } else if (v.getId() == R.id.tv_toggle_outcome) {
            isShowOutcomeInChart = true;
            binding.tvToggleOutcome.setBackgroundResource(R.drawable.shape_report_tab_selected);
            binding.tvToggleOutcome.setTextColor(Color.parseColor("#210D01"));
            binding.tvToggleOutcome.getPaint().setFakeBoldText(true);
            
            binding.tvToggleIncome.setBackgroundResource(0);
            binding.tvToggleIncome.setTextColor(Color.parseColor("#999999"));
            binding.tvToggleIncome.getPaint().setFakeBoldText(false);
            
            loadData();
        } else if (v.getId() == R.id.tv_date_year_month) {
            // 显示年月选择器
            SelectDatePopup monthPopup = new SelectDatePopup(mContext, SelectDatePopup.MODE_YM, (year, month, day) -> {
                // The picker's month is 1-based, so it is shifted to Calendar's 0-based month. The
                // day is reset to 1 and the midnight time is kept, then the header and data are
                // refreshed.
                currentMonthFirstDay.set(Calendar.YEAR, year);
                currentMonthFirstDay.set(Calendar.MONTH, month - 1);
                currentMonthFirstDay.set(Calendar.DATE, 1);
                initCurrentMonth();
                loadData();
            });
            new XPopup.Builder(mContext)
                    .asCustom(monthPopup)
                    .show();
        } else if (v.getId() == R.id.tv_bill_type || v.getId() == R.id.iv_bill_icon) {
            // 显示账本选择弹窗
            Observable.create(emitter -> {
                // A null result becomes an empty list, so the popup always gets a list.
                List<LedgerEntity> ledgers = DatabaseManager.getInstance(mContext).getLedgerDao().getAll();
                emitter.onNext(ledgers == null ? new ArrayList<LedgerEntity>() : ledgers);
                emitter.onComplete();
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(obj -> {
                List<LedgerEntity> dataList = (List<LedgerEntity>) obj;
                // Stays -1 when no ledger is flagged used, so no ledger is preselected.
                long selectedId = -1;
                for (LedgerEntity l : dataList) {
                    if (l.isUsed()) {
                        selectedId = l.getId();
                        break;
                    }
                }
                SelectLedgerPopup popup = new SelectLedgerPopup(mContext, dataList, selectedId);
                popup.setOnLedgerSelectedListener(selectedLedger -> {
                    Observable.create(emitter -> {
                        // Clears every used flag before setting the chosen one, so exactly the
                        // chosen ledger ends flagged even if it was already used. The reload then
                        // picks it as the first isUsed ledger.
                        for (LedgerEntity l : dataList) {
                            if (l.isUsed()) {
                                l.setUsed(false);
                                DatabaseManager.getInstance(mContext).getLedgerDao().updateLedger(l);
                            }
                        }
                        selectedLedger.setUsed(true);
                        DatabaseManager.getInstance(mContext).getLedgerDao().updateLedger(selectedLedger);
                        emitter.onNext(selectedLedger);
                        emitter.onComplete();
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> loadData(), Throwable::printStackTrace);
                });
                new XPopup.Builder(mContext)
                        .asCustom(popup).show();
            }, Throwable::printStackTrace);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment becomes visible again after being hidden.
        if (!hidden) {
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips reloading before initView has run, since the adapters and charts would not exist
        // yet.
        if (isViewCreated) {
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending load from binding into views after they are destroyed.
        if (loadDisposable != null) loadDisposable.dispose();
    }

    /**
     * Result built on the io thread and read only by the main-thread handler after it is emitted.
     * methodPieEntries and pieColors are index-aligned, and calendarDays begins with the
     * placeholder cells.
     */
    private static class MonthlyReportData {
        String billTitle;
        float incomeSum;
        float outcomeSum;
        float balanceSum;
        int incomeCount;
        int outcomeCount;
        List<MonthlyCalendarDay> calendarDays;
        List<MonthlyRankItem> categoryRanks;
        List<MonthlyRankItem> methodRanks;
        List<PieEntry> methodPieEntries;
        List<Integer> pieColors;
        List<Entry> lineEntries;
    }
}
