/*
 * Shows, for a year the user picks, how positive asset totals change month by month in a line
 * chart, how they split across accounts in a pie chart, and a ranked account list. initView sets
 * the year to the present one, sets up both charts and the list, then calls loadData. Picking a
 * year in the popup from onClickCallback replaces currentYear and calls loadData again. loadData
 * reads all assets and their flow sums on an io thread, packs the results into a StatData and
 * fills the charts and adapter from it on the main thread. loadDisposable holds the latest load
 * and is disposed before each new load and when the view is destroyed.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.statistics;

import android.annotation.SuppressLint;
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
import com.seldelix.new_record_bill_260212_1858.databinding.FraStatPosAssetBinding;
import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.asset.SelectDatePopup;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PosAssetStatFragment extends BaseFragment<FraStatPosAssetBinding, BasePresenter> {

    /**
     * Year shown and queried; set in initView, replaced by the popup choice, and read inside
     * loadData's background work.
     */
    private int currentYear;
    /**
     * Month of the present date in the range 1 to 12, set once in initView.
     */
    private int currentMonth;
    private AccountRankAdapter adapter;
    /**
     * Subscription of the most recent loadData call, kept so it can be disposed.
     */
    private Disposable loadDisposable;
    /**
     * Backing list handed to the adapter in initView; loadData's subscriber replaces its contents
     * with each new ranking.
     */
    private List<AccountRankAdapter.AccountRankItem> accountDataList = new ArrayList<>();

    /**
     * Palette shared by the ranking list and the pie slices; the ranked account at index i takes
     * CHART_COLORS[i % 8], so the ninth account reuses the first colour.
     */
    private final int[] CHART_COLORS = {
            Color.parseColor("#4CAF50"), // 绿
            Color.parseColor("#2196F3"), // 蓝
            Color.parseColor("#FFC107"), // 黄
            Color.parseColor("#E91E63"), // 红
            Color.parseColor("#9C27B0"), // 紫
            Color.parseColor("#00BCD4"), // 青
            Color.parseColor("#FF9800"), // 橙
            Color.parseColor("#8BC34A")  // 浅绿
    };

    public static PosAssetStatFragment newInstance() {
        return new PosAssetStatFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_stat_pos_asset;
    }

    @Override
    public void initView() {
        Calendar cal = Calendar.getInstance();
        currentYear = cal.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
        currentMonth = cal.get(Calendar.MONTH) + 1;
        updateDateText();
        binding.recyclerAccountRank.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AccountRankAdapter(mContext, accountDataList);
        binding.recyclerAccountRank.setAdapter(adapter);
        initLineChart();
        initPieChart();
        // The charts and the adapter must exist before loadData runs, since its subscriber writes
        // into them.
        loadData();
    }

    @Override
    public void bindEvent() {
        // The layout binding forwards clicks to onClickCallback, which acts only on
        // ll_date_picker.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ll_date_picker) {
            // The popup runs in MODE_YEAR; only the year of the callback is used, and month and
            // day are ignored.
            SelectDatePopup popup = new SelectDatePopup(mContext, SelectDatePopup.MODE_YEAR,
                    new SelectDatePopup.OnDateSelectListener() {
                        @Override
                        public void onDateSelected(int year, int month, int day) {
                            currentYear = year;
                            // The label is updated before loading, so it shows the new year while
                            // the load is still running.
                            updateDateText();
                            loadData();
                        }
                    });
            new XPopup.Builder(mContext).asCustom(popup).show();
        }
    }

    private void updateDateText() {
        binding.tvDate.setText(String.format(Locale.getDefault(), "%d年", currentYear));
    }

    private void initLineChart() {
        binding.chartPosAssetLine.getDescription().setEnabled(false);
        binding.chartPosAssetLine.getLegend().setEnabled(false);
        binding.chartPosAssetLine.setDrawGridBackground(true);
        binding.chartPosAssetLine.setGridBackgroundColor(Color.parseColor("#F9F9F9"));

        XAxis xAxis = binding.chartPosAssetLine.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setGridColor(Color.parseColor("#E0E0E0"));
        // Grid dashes are 10 long with gaps of 5 and no phase offset; the same pattern is used on
        // the left axis.
        xAxis.enableGridDashedLine(10f, 5f, 0f);
        xAxis.setTextColor(Color.parseColor("#999999"));

        YAxis leftAxis = binding.chartPosAssetLine.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#E0E0E0"));
        leftAxis.enableGridDashedLine(10f, 5f, 0f);
        leftAxis.setTextColor(Color.parseColor("#999999"));

        binding.chartPosAssetLine.getAxisRight().setEnabled(false);
    }

    private void initPieChart() {
        // 设置暂无数据文字
        binding.chartPosAssetPie.setNoDataText("暂无数据");
        binding.chartPosAssetPie.setNoDataTextColor(Color.parseColor("#999999"));
        // With percent values on, the value formatter below receives each slice's share as 0 to
        // 100 instead of its amount.
        binding.chartPosAssetPie.setUsePercentValues(true); // 使用百分比显示
        binding.chartPosAssetPie.getDescription().setEnabled(false);
        binding.chartPosAssetPie.setDrawHoleEnabled(true);
        binding.chartPosAssetPie.setHoleRadius(58f);
        // A radius of 0 removes the translucent ring around the hole.
        binding.chartPosAssetPie.setTransparentCircleRadius(0f);
        binding.chartPosAssetPie.setHoleColor(Color.WHITE);
        binding.chartPosAssetPie.setDrawCenterText(true);
        binding.chartPosAssetPie.setCenterTextSize(10f);
        binding.chartPosAssetPie.setCenterTextColor(Color.parseColor("#333333"));
        binding.chartPosAssetPie.setRotationEnabled(false);
        binding.chartPosAssetPie.setHighlightPerTapEnabled(true);
        binding.chartPosAssetPie.getLegend().setEnabled(false);
        // Entry labels are off because the value formatter prints the account name next to each
        // percentage instead.
        binding.chartPosAssetPie.setDrawEntryLabels(false);
        // Extra side offsets leave room for the labels drawn outside the slices.
        binding.chartPosAssetPie.setExtraOffsets(20f, 10f, 20f, 10f);
    }

    @SuppressLint("CheckResult")
    private void loadData() {
        // The database work runs on an io thread, and the charts and list are only touched in the
        // subscriber on the main thread. An error is shown in a toast, and the views keep their
        // previous data.
        if (loadDisposable != null) loadDisposable.dispose();
        loadDisposable = Observable.create(emitter -> {
            StatData data = new StatData();
            DatabaseManager db = DatabaseManager.getInstance(mContext);

            // 1. 折线图数据
            List<Entry> lineEntries = new ArrayList<>();
            // Fetched once and reused by both the line section and the pie and ranking section.
            List<AssetEntity> assetEntityList = db.getAssetDao().getAll();
            // Number of month points: 12 for a past year, up to the present month for the present
            // year (month 3 gives points 1, 2 and 3), and 0 for a future year, which leaves the
            // entries empty so the subscriber clears the chart.
            int maxMonth = 12;
            if (currentYear == Calendar.getInstance().get(Calendar.YEAR)) {
                maxMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
            }
            if (currentYear > Calendar.getInstance().get(Calendar.YEAR)) {
                maxMonth = 0;
            }
            for (int i = 1; i <= maxMonth; i++) {
                float totalPositive = 0;
                if (assetEntityList != null) {
                    for (AssetEntity asset : assetEntityList) {
                        Calendar createCal = Calendar.getInstance();
                        createCal.setTimeInMillis(asset.getCreateTime());
                        int createYear = createCal.get(Calendar.YEAR);
                        int createMonth = createCal.get(Calendar.MONTH) + 1;
                        // Skips assets created after month i of the viewed year, so an asset
                        // created in month 5 adds nothing to points 1 to 4.
                        if (currentYear < createYear || (currentYear == createYear && i < createMonth)) {
                            continue;
                        }
                        // The month goes to the DAO as i - 1, the same zero-based numbering that
                        // Calendar.MONTH uses.
                        float monthTotalIn = db.getFlowingWaterDao().sumFutureAmountByAccount(asset.getId(), currentYear, i - 1, "in");
                        float monthTotalEx = db.getFlowingWaterDao().sumFutureAmountByAccount(asset.getId(), currentYear, i - 1, "ex");
                        // Rebuilds the asset's balance at the start of month i by undoing the flows
                        // of month i and every later month: on a status 0 account their "in" sum
                        // is taken off and their "ex" sum added back, on any other status the
                        // other way round. For example, amount 1000, in 300, ex 100 gives 800.
                        float currentBalance = asset.getAmount() - (asset.getStatus() == 0 ? 1 : -1) * (monthTotalIn - monthTotalEx);
                        // For type 501 only a negative balance counts, taken by its size; for
                        // other types only a positive balance counts. A balance of -250 adds 250
                        // for type 501 and nothing for any other type.
                        if (asset.getType() == 501) {
                            if (currentBalance < 0) totalPositive += Math.abs(currentBalance);
                        } else {
                            if (currentBalance > 0) totalPositive += currentBalance;
                        }
                    }
                }
                // x is the month number and y is the summed amount for that month.
                lineEntries.add(new Entry(i, totalPositive));
            }
            data.entries = lineEntries;

            // 2. 饼图 & 排行榜
            int currentDataMonth = (currentYear == Calendar.getInstance().get(Calendar.YEAR))
                    ? Calendar.getInstance().get(Calendar.MONTH) + 1
                    : 12; // 非当前年份取12月

            // Sum of every counted amount at currentDataMonth, which is the present month for the
            // present year and 12 otherwise; the pie centre text and each rank's percent use it.
            float totalPositive = 0f;
            List<PieEntry> pieEntries = new ArrayList<>();
            List<AccountRankAdapter.AccountRankItem> ranks = new ArrayList<>();

            if (assetEntityList != null) {
                for (AssetEntity asset : assetEntityList) {
                    Calendar createCal = Calendar.getInstance();
                    createCal.setTimeInMillis(asset.getCreateTime());
                    int createYear = createCal.get(Calendar.YEAR);
                    int createMonth = createCal.get(Calendar.MONTH) + 1;

                    // Same creation cutoff as the line loop, checked against currentDataMonth.
                    if (currentYear < createYear || (currentYear == createYear && currentDataMonth < createMonth)) {
                        continue;
                    }

                    float monthTotalIn = db.getFlowingWaterDao().sumFutureAmountByAccount(asset.getId(), currentYear, currentDataMonth - 1, "in");
                    float monthTotalEx = db.getFlowingWaterDao().sumFutureAmountByAccount(asset.getId(), currentYear, currentDataMonth - 1, "ex");
                    float currentBalance = asset.getAmount() - (asset.getStatus() == 0 ? 1 : -1) * (monthTotalIn - monthTotalEx);

                    float positiveAmount = 0f;
                    if (asset.getType() == 501) {
                        if (currentBalance < 0) positiveAmount = Math.abs(currentBalance);
                    } else {
                        if (currentBalance > 0) positiveAmount = currentBalance;
                    }

                    // Accounts with nothing counted are left out of the pie and the ranking alike,
                    // so every entry that remains has an amount above 0.
                    if (positiveAmount > 0) {
                        totalPositive += positiveAmount;

                        // 饼图条目（金额, 账户名）
                        pieEntries.add(new PieEntry(positiveAmount, asset.getName()));

                        // 排行榜
                        AccountRankAdapter.AccountRankItem rank = new AccountRankAdapter.AccountRankItem(
                                asset.getName(), positiveAmount, 0f, 0
                        );
                        // Percent and colour are left at 0 here and set after sorting.
                        ranks.add(rank);
                    }
                }
            }

            // 计算占比 & 分配颜色
            Collections.sort(ranks, (o1, o2) -> Float.compare(o2.amount, o1.amount));
            // Runs after the descending sort, so the largest account gets the first colour;
            // percent is a fraction, so 300 out of a total of 1200 gives 0.25.
            for (int i = 0; i < ranks.size(); i++) {
                AccountRankAdapter.AccountRankItem item = ranks.get(i);
                item.percent = (totalPositive == 0) ? 0 : (item.amount / totalPositive);
                item.color = CHART_COLORS[i % CHART_COLORS.length];
            }
            data.rankings = ranks;

            // 构造饼图条目（颜色与排行榜一致）
            pieEntries.clear();
            // The pie entries are rebuilt from the sorted ranks, so slice i and ranking row i
            // share amount, name and colour; the entries added in the earlier loop are dropped by
            // the clear above.
            List<Integer> colors = new ArrayList<>();
            for (AccountRankAdapter.AccountRankItem item : ranks) {
                pieEntries.add(new PieEntry(item.amount, item.accountName)); // 传入金额
                colors.add(item.color);
            }
            data.pieEntries = pieEntries;
            data.colors = colors;
            data.total = totalPositive;

            // One StatData is emitted per load, then the stream completes.
            emitter.onNext(data);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The Observable is untyped, so the emitted object is cast back to StatData.
                    StatData data = (StatData) o;

                    // 折线图
                    if (data.entries == null || data.entries.isEmpty()) {
                        // Clearing removes the previous year's line, for example after a future
                        // year is picked.
                        binding.chartPosAssetLine.clear();
                    } else {
                        LineDataSet set = new LineDataSet(data.entries, "正资产波动");
                        set.setColor(Color.parseColor("#2196F3"));
                        set.setLineWidth(2f);
                        set.setCircleColor(Color.parseColor("#2196F3"));
                        set.setCircleRadius(3f);
                        set.setDrawCircleHole(false);
                        set.setDrawValues(false);
                        binding.chartPosAssetLine.setData(new LineData(set));
                        binding.chartPosAssetLine.invalidate();
                    }

                    // 饼图
                    if (data.pieEntries == null || data.pieEntries.isEmpty()) {
                        // With no counted accounts the pie is cleared and shows the no-data text
                        // set in initPieChart.
                        binding.chartPosAssetPie.clear();
                    } else {
                        PieDataSet pieDataSet = new PieDataSet(data.pieEntries, "");
                        // Colours are in the same order as the entries, which keeps each slice
                        // matched to its ranking row.
                        pieDataSet.setColors(data.colors);
                        pieDataSet.setValueTextSize(11f);
                        pieDataSet.setValueTextColor(Color.parseColor("#333333"));

                        // 标签显示在扇区外侧
                        PieDataSet.ValuePosition position = PieDataSet.ValuePosition.OUTSIDE_SLICE;
                        pieDataSet.setXValuePosition(position);
                        pieDataSet.setYValuePosition(position);

                        // Leader lines start at 80% of the slice radius, with the two segments
                        // sized 0.2 and 0.4 relative to the chart.
                        pieDataSet.setValueLinePart1OffsetPercentage(80f);
                        pieDataSet.setValueLinePart1Length(0.2f);
                        pieDataSet.setValueLinePart2Length(0.4f);
                        pieDataSet.setValueLineColor(Color.parseColor("#999999"));
                        pieDataSet.setUsingSliceColorAsValueLineColor(false);

                        // 标签格式：百分比 + 账户名
                        pieDataSet.setValueFormatter(new ValueFormatter() {
                            @Override
                            public String getPieLabel(float value, PieEntry pieEntry) {
                                // value is already a percentage because of setUsePercentValues, so
                                // a share of 33.6 prints as 34% followed by the account name.
                                return String.format(Locale.CHINA, "%.0f%% %s", value, pieEntry.getLabel());
                            }
                            @Override
                            public String getFormattedValue(float value) {
                                // Same rounding without the name, used wherever the chart asks
                                // only for the value text.
                                return String.format(Locale.CHINA, "%.0f%%", value);
                            }
                        });

                        PieData pieData = new PieData(pieDataSet);
                        binding.chartPosAssetPie.setData(pieData);
                        // Picks the centre text from the total, shown with two decimals after the
                        // currency sign.
                        if (data.total == 0) {
                            binding.chartPosAssetPie.setCenterText("0\n总正资产");
                        }else {
                            binding.chartPosAssetPie.setCenterText(String.format(Locale.CHINA, "正资产\n¥%.2f", data.total));
                        }
                        // The slices animate in along Y over 5000 ms on every load.
                        binding.chartPosAssetPie.animateY(5000, Easing.EaseInOutQuad);
                        binding.chartPosAssetPie.invalidate();
                    }

                    // 更新适配器
                    accountDataList.clear();
                    accountDataList.addAll(data.rankings);
                    adapter.addAllAndClear(accountDataList);
                    adapter.notifyDataSetChanged();
                }, throwable -> {
                    throwable.printStackTrace();
                    // String concatenation turns a null message into the text "null" in the toast.
                    ToastUtils.showShort("加载失败：" + throwable.getMessage());
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops a load still running from reaching its subscriber, which would otherwise
        // write into views that no longer exist.
        if (loadDisposable != null) loadDisposable.dispose();
    }

    /**
     * Carries one load's results from the io thread to the main-thread subscriber; every field is
     * filled in loadData before emission.
     */
    private static class StatData {
        List<Entry> entries;
        List<PieEntry> pieEntries;
        List<Integer> colors;
        List<AccountRankAdapter.AccountRankItem> rankings;
        /**
         * Sum of the counted amounts, used for the pie centre text.
         */
        float total;
    }
}
