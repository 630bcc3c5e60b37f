/*
 * Charts debt for a chosen year as a line of total debt per month, plus a pie and a ranked list
 * that give each account's debt. initView sets currentYear to the present year, wires the list
 * adapter, styles both charts and calls loadData. Picking a year in the popup updates currentYear
 * and calls loadData again. loadData reads all assets and their flow sums on the io scheduler into
 * one ChartData, then fills the charts and the list on the main thread. loadDisposable holds the
 * running load, so a reload or onDestroyView can dispose it.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.statistics;

import android.graphics.Color;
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
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.databinding.FraStatDebtBinding;
import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.asset.SelectDatePopup;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class DebtStatFragment extends BaseFragment<FraStatDebtBinding, BasePresenter> {

    /**
     * Selected year, written by initView and the year popup and read by loadData; it decides how
     * many months the line shows and which assets count.
     */
    private int currentYear;
    /**
     * Stored 1-based: Calendar.MONTH counts from 0, so the fourth month is stored as 4.
     */
    private int currentMonth;

    /**
     * The same list instance is given to the adapter in initView; each finished load clears it and
     * refills it with the new ranked items.
     */
    private List<AccountRankAdapter.AccountRankItem> accountDataList = new ArrayList<>();
    private AccountRankAdapter adapter;
    /**
     * Subscription of the latest load; null until the first loadData call.
     */
    private Disposable loadDisposable;

    /**
     * Eight slice colors assigned by rank index modulo 8, so the ninth-ranked account reuses the
     * first color.
     */
    private final int[] CHART_COLORS = new int[]{
            Color.parseColor("#E91E63"), Color.parseColor("#FF5722"),
            Color.parseColor("#F44336"), Color.parseColor("#9C27B0"),
            Color.parseColor("#673AB7"), Color.parseColor("#3F51B5"),
            Color.parseColor("#FFC107"), Color.parseColor("#795548")
    };

    // ================= 数据结构 =================
    private static class ChartData {
        /**
         * Built on the io thread and handed once to the main-thread subscriber; pieEntries, colors
         * and accountItems share one order, largest debt first, so slice i, color i and row i
         * describe the same account.
         */
        List<Entry> lineEntries;
        List<PieEntry> pieEntries;
        List<Integer> colors;
        float totalDebt;
        List<AccountRankAdapter.AccountRankItem> accountItems;
    }

    @Override
    public void initView() {
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;

        updateDateText();

        binding.recyclerAccountRank.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AccountRankAdapter(mContext, accountDataList);
        binding.recyclerAccountRank.setAdapter(adapter);

        initLineChart();
        initPieChart();

        loadData();
    }

    private void updateDateText() {
        binding.tvDate.setText(String.format(Locale.getDefault(), "%d年", currentYear));
    }

    private void initLineChart() {
        binding.chartDebtLine.getDescription().setEnabled(false);
        binding.chartDebtLine.getLegend().setEnabled(false);
        // The grid background fills the plot area with light grey behind the dashed grid lines.
        binding.chartDebtLine.setDrawGridBackground(true);
        binding.chartDebtLine.setGridBackgroundColor(Color.parseColor("#F9F9F9"));

        XAxis xAxis = binding.chartDebtLine.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setGridColor(Color.parseColor("#E0E0E0"));
        // Dashes are 10 on and 5 off with phase 0; the left axis below uses the same pattern so
        // both grids match.
        xAxis.enableGridDashedLine(10f, 5f, 0f);
        xAxis.setTextColor(Color.parseColor("#999999"));

        YAxis axisLeft = binding.chartDebtLine.getAxisLeft();
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridColor(Color.parseColor("#E0E0E0"));
        axisLeft.enableGridDashedLine(10f, 5f, 0f);
        axisLeft.setTextColor(Color.parseColor("#999999"));

        // Only the left axis carries labels, so the line has a single value scale.
        binding.chartDebtLine.getAxisRight().setEnabled(false);
    }

    private void initPieChart() {
        binding.chartDebtPie.setNoDataText("暂无数据");
        binding.chartDebtPie.setNoDataTextColor(Color.parseColor("#999999"));

        // With percent values on, the formatter below receives each slice's share on a 0–100 scale
        // rather than its amount.
        binding.chartDebtPie.setUsePercentValues(true);
        binding.chartDebtPie.setDrawHoleEnabled(true);
        binding.chartDebtPie.setHoleRadius(58f);
        // A radius of 0 hides the translucent ring, leaving a plain white hole of radius 58 that
        // holds the total as center text.
        binding.chartDebtPie.setTransparentCircleRadius(0f);
        binding.chartDebtPie.setHoleColor(Color.WHITE);
        binding.chartDebtPie.setDrawCenterText(true);
        binding.chartDebtPie.setCenterTextSize(10f);
        binding.chartDebtPie.setCenterTextColor(Color.parseColor("#333333"));
        binding.chartDebtPie.setRotationEnabled(false);
        binding.chartDebtPie.setHighlightPerTapEnabled(true);
        binding.chartDebtPie.getLegend().setEnabled(false);
        // Names are not drawn inside slices; they appear in the outside labels built by
        // getPieLabel.
        binding.chartDebtPie.setDrawEntryLabels(false);
        // The extra left and right offsets leave room for the outside labels and their lines.
        binding.chartDebtPie.setExtraOffsets(20f, 10f, 20f, 10f);
    }

    /**
     * Each call disposes the previous load, so an older result never overwrites a newer one.
     */
    private void loadData() {
        if (loadDisposable != null) loadDisposable.dispose();
        loadDisposable = Observable.create((ObservableEmitter<ChartData> emitter) -> {
            ChartData data = new ChartData();
            // Fetched inside the emitter, so every database read below runs on the io scheduler
            // thread.
            DatabaseManager db = DatabaseManager.getInstance(mContext);

            // 1. 负债波动（按月）
            List<Entry> lineEntries = new ArrayList<>();
            // One read of all assets serves both the line and the pie; a null result gives 0 for
            // every month and an empty pie.
            List<AssetEntity> allAssets = db.getAssetDao().getAll();
            // Example: for the present year in its fourth month, monthLimit becomes 4 and the line
            // has points for months 1 to 4; a past year gets all 12.
            int monthLimit = 12;
            Calendar now = Calendar.getInstance();
            if (currentYear == now.get(Calendar.YEAR)) {
                monthLimit = now.get(Calendar.MONTH) + 1;
            }
            // A future year gets no points, so lineEntries stays empty and the subscriber clears
            // the line chart.
            if (currentYear > now.get(Calendar.YEAR)) {
                monthLimit = 0;
            }

            for (int i = 1; i <= monthLimit; i++) {
                float monthlyDebt = 0;
                if (allAssets != null) {
                    for (AssetEntity asset : allAssets) {
                        Calendar assetCal = Calendar.getInstance();
                        assetCal.setTimeInMillis(asset.getCreateTime());
                        int createYear = assetCal.get(Calendar.YEAR);
                        int createMonth = assetCal.get(Calendar.MONTH) + 1;

                        // Assets created after the selected year are skipped, and in their
                        // creation year only months from the creation month on count, so an asset
                        // created in month 5 adds nothing to months 1–4.
                        if (currentYear < createYear) continue;
                        if (currentYear == createYear && i < createMonth) continue;

                        // i - 1 turns the 1-based loop month back into the 0-based numbering of
                        // Calendar.MONTH. This pair of queries runs for every asset in every
                        // month, so 12 months and 10 assets make 240 DAO calls.
                        float income = db.getFlowingWaterDao().sumFutureAmountByAccount(asset.getId(), currentYear, i - 1, "in");
                        float expense = db.getFlowingWaterDao().sumFutureAmountByAccount(asset.getId(), currentYear, i - 1, "ex");
                        // The balance at the start of month i, with the flows of month i and every
                        // later month undone (signs flipped when status is not 0). Example: amount
                        // 1000, income 200 and expense 500 since then give 1300 on a status 0
                        // account.
                        float balance = asset.getAmount() - (asset.getStatus() == 0 ? 1 : -1) * (income - expense);

                        // 负债类 501 取正余额，其他账户取负余额
                        if (asset.getType() == 501) {
                            // Example: a type 501 balance of 300 adds 300, while an ordinary
                            // account at -300 adds 300 and one at +300 adds nothing.
                            if (balance > 0) {
                                monthlyDebt += balance;
                            }
                        } else {
                            if (balance < 0) {
                                monthlyDebt += Math.abs(balance);
                            }
                        }
                    }
                }
                // A month with no qualifying asset still gets a point at 0, so the line has no
                // gaps.
                lineEntries.add(new Entry(i, monthlyDebt));
            }
            data.lineEntries = lineEntries;

            // 2. 当前负债分布
            int pieLimit = 12;
            // The pie uses the balance at the start of pieLimit: the present month for the present
            // year, and month 12 for any other year.
            if (currentYear == now.get(Calendar.YEAR)) {
                pieLimit = now.get(Calendar.MONTH) + 1;
            }

            List<AccountRankAdapter.AccountRankItem> rankItems = new ArrayList<>();
            List<PieEntry> pieEntries = new ArrayList<>();
            float totalDebtSum = 0;

            if (allAssets != null) {
                for (AssetEntity asset : allAssets) {
                    Calendar assetCal = Calendar.getInstance();
                    assetCal.setTimeInMillis(asset.getCreateTime());
                    int createYear = assetCal.get(Calendar.YEAR);
                    int createMonth = assetCal.get(Calendar.MONTH) + 1;

                    if (currentYear < createYear) continue;
                    // Assets created in the selected year after the pieLimit month are left out,
                    // which matches the line's rule for that month.
                    if (currentYear == createYear && pieLimit < createMonth) continue;

                    float income = db.getFlowingWaterDao().sumFutureAmountByAccount(asset.getId(), currentYear, pieLimit - 1, "in");
                    float expense = db.getFlowingWaterDao().sumFutureAmountByAccount(asset.getId(), currentYear, pieLimit - 1, "ex");
                    float balance = asset.getAmount() - (asset.getStatus() == 0 ? 1 : -1) * (income - expense);

                    float debtAmount = 0;
                    if (asset.getType() == 501) {
                        // 负债类
                        debtAmount = balance > 0 ? balance : 0;
                    } else {
                        // 资产类欠款
                        debtAmount = balance < 0 ? Math.abs(balance) : 0;
                    }

                    // Accounts with no debt get no slice and no row, so the pie can be empty even
                    // when assets exist.
                    if (debtAmount > 0) {
                        totalDebtSum += debtAmount;
                        pieEntries.add(new PieEntry(debtAmount, asset.getName()));
                        // Percent and color are set after sorting below.
                        rankItems.add(new AccountRankAdapter.AccountRankItem(asset.getName(), debtAmount, 0, 0));
                    }
                }
            }

            // Descending by amount: Float.compare with o2 first puts the largest debt at index 0.
            Collections.sort(rankItems, (o1, o2) -> Float.compare(o2.amount, o1.amount));

            for (int i = 0; i < rankItems.size(); i++) {
                AccountRankAdapter.AccountRankItem item = rankItems.get(i);
                // Share as a 0–1 fraction: debts of 300 and 100 give 0.75 and 0.25.
                item.percent = totalDebtSum == 0 ? 0 : (item.amount / totalDebtSum);
                item.color = CHART_COLORS[i % CHART_COLORS.length];
            }

            data.accountItems = rankItems;

            // The first-pass slices were in asset order; rebuilding them from the sorted list
            // keeps slice i, color i and list row i on the same account.
            pieEntries.clear();
            List<Integer> pieColors = new ArrayList<>();
            for (AccountRankAdapter.AccountRankItem item : rankItems) {
                pieEntries.add(new PieEntry(item.amount, item.accountName));
                pieColors.add(item.color);
            }
            data.pieEntries = pieEntries;
            data.colors = pieColors;
            data.totalDebt = totalDebtSum;

            // Exactly one ChartData is emitted, then the stream completes.
            emitter.onNext(data);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // 设置折线图
                    List<Entry> lineEntries = data.lineEntries;
                    // An empty list clears the chart, so a previous year's line is not left
                    // showing.
                    if (lineEntries == null || lineEntries.isEmpty()) {
                        binding.chartDebtLine.clear();
                    } else {
                        LineDataSet lineDataSet = new LineDataSet(data.lineEntries, "负债波动");
                        int redColor = Color.parseColor("#F44336");
                        lineDataSet.setColor(redColor);
                        lineDataSet.setLineWidth(2f);
                        lineDataSet.setCircleColor(redColor);
                        lineDataSet.setCircleRadius(3f);
                        lineDataSet.setDrawCircleHole(false);
                        lineDataSet.setDrawValues(false);

                        // Each load builds a new LineData that replaces the old data rather than
                        // adding to it.
                        binding.chartDebtLine.setData(new LineData(lineDataSet));
                        binding.chartDebtLine.invalidate();
                    }

                    // 设置饼图
                    if (data.pieEntries == null || data.pieEntries.isEmpty()) {
                        // After clear() the chart shows the no-data text set in initPieChart.
                        binding.chartDebtPie.clear();
                    } else {
                        PieDataSet pieDataSet = new PieDataSet(data.pieEntries, "");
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
                            public String getPieLabel(float value, PieEntry pieEntry) {
                                // value is already a percentage because of setUsePercentValues, so
                                // a 0.75 share prints as "75%" followed by the account name.
                                return String.format(Locale.CHINA, "%.0f%% %s", value, pieEntry.getLabel());
                            }

                            @Override
                            public String getFormattedValue(float value) {
                                // Applies the same whole-percent rounding where no entry is
                                // passed, so 33.4 gives "33%".
                                return String.format(Locale.CHINA, "%.0f%%", value);
                            }
                        });

                        PieData pieData = new PieData(pieDataSet);
                        binding.chartDebtPie.setData(pieData);

                        // The center text carries the total with two decimals, so a total of 400
                        // shows ¥400.00 under the 总负债 heading.
                        if (data.totalDebt == 0) {
                            binding.chartDebtPie.setCenterText("0\n总负债");
                        } else {
                            binding.chartDebtPie.setCenterText(String.format(Locale.CHINA, "总负债\n¥%.2f", data.totalDebt));
                        }

                        // Every reload replays a 3-second vertical ease-in-out animation.
                        binding.chartDebtPie.animateY(3000, Easing.EaseInOutQuad);
                        binding.chartDebtPie.invalidate();
                    }

                    // 更新列表
                    accountDataList.clear();
                    // accountItems is set on every successful load, possibly as an empty list,
                    // which leaves no rows.
                    accountDataList.addAll(data.accountItems);
                    adapter.addAllAndClear(accountDataList);
                    adapter.notifyDataSetChanged();
                }, throwable -> {
                    // Any exception from the database reads arrives here on the main thread; the
                    // message is shown in a short toast and both charts keep their previous
                    // content.
                    throwable.printStackTrace();
                    ToastUtils.showShort("加载失败：" + throwable.getMessage());
                });
    }

    public static DebtStatFragment newInstance() {
        return new DebtStatFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops a pending result from reaching the subscriber, which writes to binding,
        // after the view is gone.
        if (loadDisposable != null) loadDisposable.dispose();
    }

    @Override
    public void bindEvent() {
        // Clicks wired through the layout binding arrive at onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Only the date picker row is handled; other ids are ignored.
        if (view.getId() == R.id.ll_date_picker) {
            new XPopup.Builder(mContext)
                    .asCustom(new SelectDatePopup(mContext, SelectDatePopup.MODE_YEAR, new SelectDatePopup.OnDateSelectListener() {
                        @Override
                        public void onDateSelected(int year, int month, int day) {
                            // Year mode uses only the year; month and day are ignored, and for the
                            // present year the pie again uses the present month.
                            currentYear = year;
                            updateDateText();
                            loadData();
                        }
                    }))
                    .show();
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_stat_debt;
    }
}
