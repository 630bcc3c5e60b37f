/*
 * Builds a one-week income and expense report for the active ledger and shows it as a seven-day
 * calendar strip, three totals, a daily line chart, a per-account expense pie chart and two ranked
 * expense lists. The Monday of the shown week is kept in one Calendar field. The week picker, the
 * income/expense toggle and the ledger picker each change that state and then call loadData.
 * loadData reads the database on an io thread into a ReportData holder, then binds every view from
 * it on the main thread, disposing any earlier load first so only the newest result reaches the
 * views. The chart and list setup in initView must run before the first loadData, because its
 * main-thread callback uses the adapters and the chart configuration that setup creates.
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
import com.seldelix.new_record_bill_260212_1858.databinding.FraWeeklyReportBinding;
import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.IconCategoryEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.LedgerEntity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.popup.SelectLedgerPopup;
import com.seldelix.new_record_bill_260212_1858.utils.WeeklyDatePickerUtils;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.widget.view.ItemDecorationPading;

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

public class WeeklyReportFragment extends BaseFragment<FraWeeklyReportBinding, BasePresenter> {

    /**
     * Start of the shown week at midnight, set by initCalendar and moved in place by the week
     * picker; the header labels, the x-axis formatter and loadData all derive the other six days
     * from it by adding 0 to 6 days.
     */
    private Calendar currentWeekMonday;
    /**
     * True plots daily expense in the line chart, false plots daily income; only the line series
     * and its color depend on it, while the totals show both and the pie and rank lists always use
     * expense.
     */
    private boolean isShowOutcomeInChart = true;

    private WeeklyCalendarAdapter calendarAdapter;
    private WeeklyRankAdapter categoryRankAdapter;
    private WeeklyRankAdapter methodRankAdapter;
    /**
     * Handle of the latest loadData subscription; it is disposed before each new load and in
     * onDestroyView so a stale result cannot overwrite a newer one or reach views that are gone.
     */
    private Disposable loadDisposable;

    public static WeeklyReportFragment newInstance() {
        return new WeeklyReportFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_weekly_report;
    }

    /**
     * Order matters: initCalendar sets currentWeekMonday before initCurrentWeek formats it, and
     * the adapters exist before loadData's callback fills them.
     */
    @Override
    public void initView() {
        initCalendar();
        initLineChart();
        initPieChart();
        initRankLists();
        initCurrentWeek();
        loadData();
    }

    @Override
    public void bindEvent() {
        // All five views share onClickCallback, which branches on the view id.
        binding.tvToggleIncome.setOnClickListener(this::onClickCallback);
        binding.tvToggleOutcome.setOnClickListener(this::onClickCallback);
        binding.tvDateYearMonth.setOnClickListener(this::onClickCallback);
        binding.tvBillType.setOnClickListener(this::onClickCallback);
        binding.ivBillIcon.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Selecting income restyles both tabs and reloads, so the background task copies daily
        // income instead of expense into the line entries; totals and lists come out the same.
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
            isShowOutcomeInChart = true;
            binding.tvToggleOutcome.setBackgroundResource(R.drawable.shape_report_tab_selected);
            binding.tvToggleOutcome.setTextColor(Color.parseColor("#210D01"));
            binding.tvToggleOutcome.getPaint().setFakeBoldText(true);
            binding.tvToggleIncome.setBackgroundResource(0);
            binding.tvToggleIncome.setTextColor(Color.parseColor("#999999"));
            binding.tvToggleIncome.getPaint().setFakeBoldText(false);
            loadData();
        } else if (view.getId() == R.id.tv_date_year_month) {
            // The picker opens at the current Monday; the chosen item's startMillis replaces the
            // week start in place, then the header labels and the data are rebuilt from it.
            WeeklyDatePickerUtils.showPicker(mContext, currentWeekMonday.getTimeInMillis(), item -> {
                currentWeekMonday.setTimeInMillis(item.startMillis);
                initCurrentWeek();
                loadData();
            });
        } else if (view.getId() == R.id.tv_bill_type || view.getId() == R.id.iv_bill_icon) {
            // Ledgers are read off the main thread; a null result becomes an empty list so the
            // popup always receives a list.
            Observable.create((ObservableOnSubscribe<List<LedgerEntity>>) emitter -> {
                List<LedgerEntity> list = DatabaseManager.getInstance(mContext).getLedgerDao().getAll();
                emitter.onNext(list != null ? list : new ArrayList<>());
                emitter.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ledgers -> {
                        // The first ledger flagged as used becomes the preselected one, or -1 when
                        // none is flagged.
                        long selectedId = -1;
                        for (LedgerEntity e : ledgers) {
                            if (e.isUsed()) {
                                selectedId = e.getId();
                                break;
                            }
                        }
                        SelectLedgerPopup popup = new SelectLedgerPopup(mContext, ledgers, selectedId);
                        popup.setOnLedgerSelectedListener(selected -> {
                            // Makes the chosen ledger the only used one: every flagged ledger in
                            // the earlier list is cleared and saved, then the chosen one is
                            // flagged and saved, so a chosen ledger that was already flagged ends
                            // up flagged again; loadData then finds it as the used ledger.
                            Observable.create((ObservableOnSubscribe<LedgerEntity>) emitter -> {
                                for (LedgerEntity e : ledgers) {
                                    if (e.isUsed()) {
                                        e.setUsed(false);
                                        DatabaseManager.getInstance(mContext).getLedgerDao().updateLedger(e);
                                    }
                                }
                                selected.setUsed(true);
                                DatabaseManager.getInstance(mContext).getLedgerDao().updateLedger(selected);
                                emitter.onNext(selected);
                                emitter.onComplete();
                            }).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(s -> {
                                        loadData();
                                    }, Throwable::printStackTrace);
                        });
                        new XPopup.Builder(mContext).asCustom(popup).show();
                    }, Throwable::printStackTrace);
        }
    }

    /**
     * Moves today's Calendar back to Monday of its week at 00:00:00.000; making Monday the first
     * day of the week before setting DAY_OF_WEEK keeps a Sunday in the week that began the
     * previous Monday.
     */
    private void initCalendar() {
        currentWeekMonday = Calendar.getInstance();
        currentWeekMonday.setFirstDayOfWeek(Calendar.MONDAY);
        currentWeekMonday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // Hour is set to 0 and the smaller fields cleared so the stored millis and the formatted
        // day keys describe the start of the day.
        currentWeekMonday.set(Calendar.HOUR_OF_DAY, 0);
        currentWeekMonday.clear(Calendar.MINUTE);
        currentWeekMonday.clear(Calendar.SECOND);
        currentWeekMonday.clear(Calendar.MILLISECOND);
    }

    private void initCurrentWeek() {
        // The header shows only Monday's year and month, while the range label spans Monday to
        // Sunday; a week from 29 December to 4 January reads 12月29日-1月4日 under December's header.
        binding.tvDateYearMonth.setText(String.format(Locale.CHINA, "%d年%02d月 >",
                currentWeekMonday.get(Calendar.YEAR), currentWeekMonday.get(Calendar.MONTH) + 1));

        // Cloned so adding six days for Sunday leaves the shared week start untouched.
        Calendar sun = (Calendar) currentWeekMonday.clone();
        sun.add(Calendar.DAY_OF_MONTH, 6);

        binding.tvDateRange.setText(String.format(Locale.CHINA, "%d月%d日-%d月%d日",
                currentWeekMonday.get(Calendar.MONTH) + 1, currentWeekMonday.get(Calendar.DAY_OF_MONTH),
                sun.get(Calendar.MONTH) + 1, sun.get(Calendar.DAY_OF_MONTH)));
    }

    /**
     * The x axis is fixed to day indexes 0 to 6 and touch is off, so the chart is display only.
     */
    private void initLineChart() {
        binding.chartWeeklyLine.setNoDataText("暂无数据");
        binding.chartWeeklyLine.setNoDataTextColor(Color.parseColor("#999999"));
        binding.chartWeeklyLine.getDescription().setEnabled(false);
        binding.chartWeeklyLine.setTouchEnabled(false);
        binding.chartWeeklyLine.getLegend().setEnabled(false);

        XAxis xAxis = binding.chartWeeklyLine.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setGridColor(Color.parseColor("#E0E0E0"));
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setAxisLineColor(Color.parseColor("#E0E0E0"));
        xAxis.setTextColor(Color.parseColor("#999999"));
        // Forcing exactly seven labels across 0 to 6 puts one label on each whole day index.
        xAxis.setLabelCount(7, true);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(6f);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The formatter reads currentWeekMonday at draw time, so labels follow the week
                // picker without a new formatter; index 3 yields Thursday's day of month, and
                // anything outside 0 to 6 yields an empty label.
                int index = (int) value;
                if (index >= 0 && index < 7) {
                    Calendar c = (Calendar) currentWeekMonday.clone();
                    c.add(Calendar.DAY_OF_MONTH, index);
                    return c.get(Calendar.DAY_OF_MONTH) + "日";
                }
                return "";
            }
        });

        YAxis leftAxis = binding.chartWeeklyLine.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#E0E0E0"));
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setAxisLineColor(Color.TRANSPARENT);
        leftAxis.setTextColor(Color.parseColor("#999999"));
        // The minimum stays at 0 with three forced labels; the maximum is set on each load in
        // loadData.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setLabelCount(3, true);

        binding.chartWeeklyLine.getAxisRight().setEnabled(false);
    }

    /**
     * With percent values on, the formatters set in loadData receive percentages rather than
     * amounts. Entry labels drawn by the chart are off because the value formatter writes each
     * account name next to its percentage outside the slice.
     */
    private void initPieChart() {
        binding.chartMethodPie.setNoDataText("暂无支出分配数据");
        binding.chartMethodPie.setNoDataTextColor(Color.parseColor("#999999"));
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

        binding.chartMethodPie.getLegend().setEnabled(false);
        binding.chartMethodPie.setDrawEntryLabels(false);
        // Extra side offsets leave room around the pie for the labels placed outside the slices.
        binding.chartMethodPie.setExtraOffsets(20f, 10f, 20f, 10f);
    }

    private void initRankLists() {
        // Seven columns lay the seven days out as a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 7);
        binding.rvCalendarDays.setLayoutManager(gridLayoutManager);
        binding.rvCalendarDays.addItemDecoration(new ItemDecorationPading(16));
        // All three adapters start empty and are refilled by loadData through addAllAndClear.
        calendarAdapter = new WeeklyCalendarAdapter(mContext, new ArrayList<>());
        binding.rvCalendarDays.setAdapter(calendarAdapter);

        binding.rvBillOutcomeRank.setLayoutManager(new LinearLayoutManager(mContext));
        categoryRankAdapter = new WeeklyRankAdapter(mContext, new ArrayList<>());
        binding.rvBillOutcomeRank.setAdapter(categoryRankAdapter);

        binding.rvOutcomeMethodRank.setLayoutManager(new LinearLayoutManager(mContext));
        methodRankAdapter = new WeeklyRankAdapter(mContext, new ArrayList<>());
        binding.rvOutcomeMethodRank.setAdapter(methodRankAdapter);
    }

    @SuppressLint("CheckResult")
    private void loadData() {
        // Days are matched as yyyy-MM-dd strings: the week bounds go to the DAO queries and each
        // day key is compared with a flow's belonging date, so matching only works when both use
        // this pattern. The same formatter also builds today's key in the main-thread callback.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String startDate = sdf.format(currentWeekMonday.getTime());
        Calendar sunCal = (Calendar) currentWeekMonday.clone();
        sunCal.add(Calendar.DAY_OF_MONTH, 6);
        String endDate = sdf.format(sunCal.getTime());
        // Weekday labels in Monday-first order, indexed by the day offset i.
        String[] weekDays = {"一", "二", "三", "四", "五", "六", "日"};
        // The io thread works on its own copy, as the week picker changes the field in place.
        final Calendar monday = (Calendar) currentWeekMonday.clone();

        // Disposing the previous load before starting a new one keeps rapid toggles or week
        // changes from binding results out of order.
        if (loadDisposable != null) loadDisposable.dispose();
        loadDisposable = Observable.create((ObservableOnSubscribe<ReportData>) emitter -> {
            // Ledger choice: the first ledger flagged as used, otherwise the first ledger; a null
            // or empty list leaves none, and the query then covers the date range only under the
            // all-bills title.
            List<LedgerEntity> ledgers = DatabaseManager.getInstance(mContext).getLedgerDao().getAll();
            LedgerEntity usedLedger = null;
            if (ledgers != null) {
                for (LedgerEntity ledger : ledgers) {
                    if (ledger.isUsed()) {
                        usedLedger = ledger;
                        break;
                    }
                }
                if (usedLedger == null && !ledgers.isEmpty()) {
                    usedLedger = ledgers.get(0);
                }
            }

            List<FlowingWaterEntity> flowingList;
            ReportData data = new ReportData();
            if (usedLedger != null) {
                flowingList = DatabaseManager.getInstance(mContext).getFlowingWaterDao().listByDateRangeAndLedger(startDate, endDate, usedLedger.getId());
                data.billTitle = usedLedger.getTitleType();
            } else {
                flowingList = DatabaseManager.getInstance(mContext).getFlowingWaterDao().listByBelongingDateRange(startDate, endDate);
                data.billTitle = "全部账单";
            }

            // A ledger with an empty title falls back to a default title.
            if (TextUtils.isEmpty(data.billTitle)) data.billTitle = "日常账单";

            data.calendarDays = new ArrayList<>();
            // Seven day slots are built from the local copy of Monday, one per offset 0 to 6, each
            // keyed by its formatted date.
            for (int i = 0; i < 7; i++) {
                Calendar c = (Calendar) monday.clone();
                c.add(Calendar.DAY_OF_MONTH, i);
                String dayKey = sdf.format(c.getTime());
                WeeklyCalendarAdapter.WeeklyCalendarDay day = new WeeklyCalendarAdapter.WeeklyCalendarDay();
                day.dayKey = dayKey;
                day.dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
                day.weekDay = weekDays[i];
                day.timestamp = c.getTimeInMillis();
                data.calendarDays.add(day);
            }

            // Category name to summed expense, category name to an icon key, account name to
            // summed expense, and account name to icon resource.
            Map<String, Float> outcomeCatMap = new HashMap<>();
            Map<String, String> outcomeCatKeyMap = new HashMap<>();
            Map<String, Float> outcomeMethodMap = new HashMap<>();
            Map<String, Integer> methodIconMap = new HashMap<>();

            float totalOutcome = 0f;
            float totalIncome = 0f;

            // Only "in" and "ex" flows change any total; a flow of any other type passes through
            // the loop without effect.
            for (FlowingWaterEntity flow : flowingList) {
                float amt = flow.getAmount2();
                if ("in".equals(flow.getType())) {
                    totalIncome += amt;
                } else if ("ex".equals(flow.getType())) {
                    totalOutcome += amt;
                }

                // A flow adds to the first day whose key equals its belonging date; a flow
                // matching no day still counts in the week totals.
                for (WeeklyCalendarAdapter.WeeklyCalendarDay cd : data.calendarDays) {
                    if (cd.dayKey.equals(flow.getBelongingDate())) {
                        if ("in".equals(flow.getType())) {
                            cd.income += amt;
                        } else if ("ex".equals(flow.getType())) {
                            cd.expense += amt;
                        }
                        break;
                    }
                }

                if ("ex".equals(flow.getType())) {
                    String catName = flow.getName();
                    if (TextUtils.isEmpty(catName)) catName = "未分类";
                    // Flows with the same category name are summed, e.g. expenses of 12.5 and 7.5
                    // give 20; empty names are grouped under one fallback name.
                    outcomeCatMap.put(catName, outcomeCatMap.getOrDefault(catName, 0f) + amt);
                    if (!TextUtils.isEmpty(flow.getKey())) {
                        // Later flows overwrite the key, so a category's icon comes from the last
                        // flow in the list that had a key.
                        outcomeCatKeyMap.put(catName, flow.getKey());
                    }

                    String methodName = flow.getAccountName();
                    if (TextUtils.isEmpty(methodName)) methodName = "未命名账户";
                    outcomeMethodMap.put(methodName, outcomeMethodMap.getOrDefault(methodName, 0f) + amt);
                    // The asset is looked up at most once per account name; an account id of 0 or
                    // less, or no matching asset, leaves the default icon.
                    if (flow.getAccountId() > 0 && !methodIconMap.containsKey(methodName)) {
                        AssetEntity asset = DatabaseManager.getInstance(mContext).getAssetDao().findById(flow.getAccountId());
                        if (asset != null) {
                            methodIconMap.put(methodName, AccountPresets.getAccountIconRes(asset.getType()));
                        }
                    }
                }
            }

            data.income = totalIncome;
            data.outcome = totalOutcome;
            // Balance is income minus expense and can be negative.
            data.balance = totalIncome - totalOutcome;

            data.categoryRankItems = new ArrayList<>();
            for (Map.Entry<String, Float> entry : outcomeCatMap.entrySet()) {
                // Share of total expense as a fraction, e.g. 20 of 80 gives 0.25; a zero total
                // gives 0 instead of dividing by zero.
                float percent = totalOutcome == 0 ? 0 : entry.getValue() / totalOutcome;
                // Default icon kept when the category has no key or no matching icon category.
                int resId = R.mipmap.aa_zc_icon01;
                String key = outcomeCatKeyMap.get(entry.getKey());
                if (key != null) {
                    IconCategoryEntity iconCat = DatabaseManager.getInstance(mContext).getIconCategoryDao().findByKey(key);
                    if (iconCat != null) resId = iconCat.getResIcon();
                }
                data.categoryRankItems.add(new WeeklyRankAdapter.WeeklyRankItem(entry.getKey(), entry.getValue(), percent, resId));
            }
            // HashMap order is undefined, so both rank lists are sorted by amount, largest first.
            Collections.sort(data.categoryRankItems, (o1, o2) -> Float.compare(o2.amount, o1.amount));

            data.methodRankItems = new ArrayList<>();
            data.pieEntries = new ArrayList<>();
            data.pieColors = new ArrayList<>();
            // Six colors are handed out in map iteration order and wrap, so a seventh account
            // reuses the first color.
            int[] chartColors = new int[]{Color.parseColor("#F44336"), Color.parseColor("#FF9800"), Color.parseColor("#4CAF50"), Color.parseColor("#2196F3"), Color.parseColor("#9C27B0"), Color.parseColor("#00BCD4")};
            int colorIdx = 0;
            for (Map.Entry<String, Float> entry : outcomeMethodMap.entrySet()) {
                float percent = totalOutcome == 0 ? 0 : entry.getValue() / totalOutcome;
                String methodKey = entry.getKey();
                int resId = R.mipmap.aa_sy_icon03;
                if (methodIconMap.containsKey(methodKey)) {
                    resId = methodIconMap.get(methodKey);
                }
                data.methodRankItems.add(new WeeklyRankAdapter.WeeklyRankItem(methodKey, entry.getValue(), percent, resId));
                // Pie entries are not sorted like the rank list; slice order follows map
                // iteration, and the color list stays index-aligned with the entries.
                data.pieEntries.add(new PieEntry(entry.getValue(), methodKey));
                data.pieColors.add(chartColors[colorIdx % chartColors.length]);
                colorIdx++;
            }
            Collections.sort(data.methodRankItems, (o1, o2) -> Float.compare(o2.amount, o1.amount));

            data.lineEntries = new ArrayList<>();
            for (int i = 0; i < data.calendarDays.size(); i++) {
                // The toggle is read here, when the task runs, to pick the daily series.
                float amt = isShowOutcomeInChart ? data.calendarDays.get(i).expense : data.calendarDays.get(i).income;
                // A day with no positive amount is plotted at 0, so there are always seven entries
                // and each x value equals its day offset.
                if (amt > 0) {
                    data.lineEntries.add(new Entry(i, amt));
                } else {
                    data.lineEntries.add(new Entry(i, 0f));
                }
            }
            emitter.onNext(data);
            emitter.onComplete();

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    binding.tvBillType.setText(data.billTitle);
                    // Totals are shown with two decimals after the currency sign, e.g. 1234.5
                    // becomes ¥1234.50.
                    binding.tvOutcomeSum.setText(String.format(Locale.CHINA, "¥%.2f", data.outcome));
                    binding.tvIncomeSum.setText(String.format(Locale.CHINA, "¥%.2f", data.income));
                    binding.tvBalanceSum.setText(String.format(Locale.CHINA, "¥%.2f", data.balance));

                    calendarAdapter.addAllAndClear(data.calendarDays);
                    
                    // Auto selected day rules: current day if exists in data, else Sunday
                    Calendar today = Calendar.getInstance();
                    String todayKey = sdf.format(today.getTime());
                    int todayIndex = 6; // Default Sunday
                    // Because today's key uses the same formatter as the day keys, a match exists
                    // only when today lies inside the shown week.
                    for (int i = 0; i < data.calendarDays.size(); i++) {
                        if (data.calendarDays.get(i).dayKey.equals(todayKey)) {
                            todayIndex = i;
                            break;
                        }
                    }
                    calendarAdapter.setSelectedPosition(todayIndex);

                    // With seven entries always present, the chart is cleared, showing its no-data
                    // text, only when every day is zero.
                    if (data.lineEntries.isEmpty() || isAllZeroChart(data.lineEntries)) {
                        binding.chartWeeklyLine.clear();
                    } else {
                        LineDataSet dataSet = new LineDataSet(data.lineEntries, "金额");
                        int chartColor = isShowOutcomeInChart ? Color.parseColor("#F44336") : Color.parseColor("#4CAF50");
                        dataSet.setColor(chartColor);
                        dataSet.setLineWidth(2f);
                        dataSet.setCircleColor(chartColor);
                        dataSet.setCircleRadius(3f);
                        dataSet.setDrawCircleHole(false);
                        dataSet.setDrawValues(false);

                        float maxVal = 0f;
                        for (Entry entry : data.lineEntries) {
                            if (entry.getY() > maxVal) {
                                maxVal = entry.getY();
                            }
                        }

                        // The axis top is 1.2 times the highest day, e.g. a peak of 250 gives 300,
                        // leaving headroom above the line.
                        binding.chartWeeklyLine.getAxisLeft().setAxisMaximum((maxVal == 0 ? 100 : maxVal) * 1.2f);

                        LineData lineData = new LineData(dataSet);
                        binding.chartWeeklyLine.setData(lineData);
                        binding.chartWeeklyLine.animateX(700);
                    }

                    // No pie entries means the week has no expense flows, so the pie shows its
                    // no-data text.
                    if (data.pieEntries.isEmpty()) {
                        binding.chartMethodPie.clear();
                    } else {
                        PieDataSet pieDataSet = new PieDataSet(data.pieEntries, "");
                        pieDataSet.setColors(data.pieColors);
                        pieDataSet.setValueTextSize(11f);
                        pieDataSet.setValueTextColor(Color.parseColor("#333333"));
                        
                        // Labels and values are placed outside the slices
                        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

                        // Value lines start at 80 percent of the slice radius and run in two
                        // segments of the given relative lengths.
                        pieDataSet.setValueLinePart1OffsetPercentage(80f);

                        pieDataSet.setValueLinePart1Length(0.2f);
                        pieDataSet.setValueLinePart2Length(0.4f);
                        pieDataSet.setValueLineColor(Color.parseColor("#999999"));

                        pieDataSet.setUsingSliceColorAsValueLineColor(false);

                        pieDataSet.setValueFormatter(new ValueFormatter() {
                            @Override
                            public String getPieLabel(float value, PieEntry pieEntry) {
                                // Here value is already a percentage because percent values are
                                // on; 33.4 with label Cash gives "33% Cash".
                                return String.format(Locale.CHINA, "%.0f%% %s", value, pieEntry.getLabel());
                            }

                            @Override
                            public String getFormattedValue(float value) {
                                return String.format(Locale.CHINA, "%.0f%%", value);
                            }
                        });

                        PieData pieData = new PieData(pieDataSet);
                        binding.chartMethodPie.setData(pieData);
                        // The pie centre shows the week's total expense with two decimals.
                        binding.chartMethodPie.setCenterText(String.format(Locale.CHINA, "总支出\n¥%.2f", data.outcome));
                        binding.chartMethodPie.animateY(1000, Easing.EaseInOutQuad);
                        binding.chartMethodPie.invalidate();
                    }

                    // Both rank lists are replaced with the newly sorted items.
                    categoryRankAdapter.addAllAndClear(data.categoryRankItems);
                    methodRankAdapter.addAllAndClear(data.methodRankItems);

                }, Throwable::printStackTrace);
    }

    /**
     * Returns true when no entry is above zero, including for an empty list.
     */
    private boolean isAllZeroChart(List<Entry> entries) {
        for (Entry e : entries) {
            if (e.getY() > 0f) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment is shown again, so records changed while it was hidden
        // appear.
        if (!hidden) {
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also reloads on resume; when this overlaps with the load from initView, the later call
        // disposes the earlier one.
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing the pending load keeps its callback from touching the binding after the view
        // is destroyed.
        if (loadDisposable != null) loadDisposable.dispose();
    }

    /**
     * Result holder filled on the io thread and read on the main thread only after it is emitted,
     * carrying lists ready to bind.
     */
    private static class ReportData {
        String billTitle;
        float income, outcome, balance;
        List<WeeklyCalendarAdapter.WeeklyCalendarDay> calendarDays;
        List<WeeklyRankAdapter.WeeklyRankItem> categoryRankItems;
        List<WeeklyRankAdapter.WeeklyRankItem> methodRankItems;
        List<Entry> lineEntries;
        List<PieEntry> pieEntries;
        List<Integer> pieColors;
    }
}
