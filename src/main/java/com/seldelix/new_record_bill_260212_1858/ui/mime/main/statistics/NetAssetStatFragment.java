/*
 * Shows one year's net assets month by month, as a line chart and as a list with the newest month
 * first. The view is set up first, and each time the year changes the data is rebuilt on a
 * background thread. Each asset's stored amount is walked back to each month's balance, and the
 * balances are summed into assets and debts. The results go back to the main thread in one holder
 * object, which fills both the chart and the list adapter. The selected year and the pending load
 * are kept in fields, so a new load or a destroyed view cancels the old one.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.statistics;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.kmkc.noqb.R;
import com.lxj.xpopup.XPopup;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.databinding.FraStatNetAssetBinding;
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
import java.util.List;
import java.util.Locale;

public class NetAssetStatFragment extends BaseFragment<FraStatNetAssetBinding, BasePresenter> {

    private int currentYear;
    private int currentMonth;
    private List<MonthRankAdapter.MonthRankItem> monthDataList = new ArrayList<>();
    private MonthRankAdapter adapter;
    private Disposable loadDisposable;

    public static NetAssetStatFragment newInstance() {
        return new NetAssetStatFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_stat_net_asset;
    }

    @Override
    public void initView() {
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so adding one gives 1 to 12.
        currentMonth = calendar.get(Calendar.MONTH) + 1;

        updateDateText();

        binding.recyclerMonthRank.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built on monthDataList, which each finished load clears and refills.
        adapter = new MonthRankAdapter(mContext, monthDataList);
        binding.recyclerMonthRank.setAdapter(adapter);

        initLineChart();
        loadData();
    }

    private void updateDateText() {
        binding.tvDate.setText(String.format(Locale.getDefault(), "%d年", currentYear));
    }

    private void initLineChart() {
        binding.chartNetAsset.getDescription().setEnabled(false);
        binding.chartNetAsset.getLegend().setEnabled(false);
        binding.chartNetAsset.setDrawGridBackground(true);
        binding.chartNetAsset.setGridBackgroundColor(Color.parseColor("#F9F9F9"));

        XAxis xAxis = binding.chartNetAsset.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setGridColor(Color.parseColor("#E0E0E0"));
        xAxis.enableGridDashedLine(10f, 5f, 0f);
        xAxis.setTextColor(Color.parseColor("#999999"));
        xAxis.setTextSize(10f);

        YAxis axisLeft = binding.chartNetAsset.getAxisLeft();
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridColor(Color.parseColor("#E0E0E0"));
        axisLeft.enableGridDashedLine(10f, 5f, 0f);
        axisLeft.setTextColor(Color.parseColor("#999999"));
        axisLeft.setTextSize(10f);

        binding.chartNetAsset.getAxisRight().setEnabled(false);
    }

    @Override
    public void bindEvent() {
        // Clicks on the bound views go to onClickCallback, which only acts on the date picker row.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ll_date_picker) {
            new XPopup.Builder(mContext)
                    .asCustom(new SelectDatePopup(mContext, SelectDatePopup.MODE_YEAR, new SelectDatePopup.OnDateSelectListener() {
                        @Override
                        public void onDateSelected(int year, int month, int day) {
                            currentYear = year;
                            updateDateText();
                            loadData();
                        }
                    }))
                    .show();
        }
    }

    @SuppressLint("CheckResult")
    private void loadData() {
        // Cancels a load still running, so a slow result for an older year cannot overwrite the
        // chart after the year is changed.
        if (loadDisposable != null) loadDisposable.dispose();
        // The whole computation runs on an io thread, and only its single NetAssetData result
        // reaches the main thread.
        loadDisposable = Observable.create(emitter -> {
            NetAssetData data = new NetAssetData();
            DatabaseManager dbManager = DatabaseManager.getInstance(mContext);
            List<Entry> entries = new ArrayList<>();
            List<MonthRankAdapter.MonthRankItem> monthRanks = new ArrayList<>();

            // All assets are read once, then scanned again for every month, with two flow sums per
            // asset and month.
            List<AssetEntity> allAssets = dbManager.getAssetDao().getAll();

            Calendar nowCal = Calendar.getInstance();
            int nowYear = nowCal.get(Calendar.YEAR);
            int maxMonth = nowCal.get(Calendar.MONTH) + 1;
            // The current year ends at this month, a past year shows all 12, and a future year
            // gets 0, so the loop does not run. In March 2025, 2025 gives months 1 to 3, 2024
            // gives 12 and 2026 gives none.
            if (currentYear != nowYear) maxMonth = 12;
            if (currentYear > nowYear) maxMonth = 0;

            for (int m = 1; m <= maxMonth; m++) {
                float totalAssets = 0;
                float totalDebts = 0;

                if (allAssets != null) {
                    for (AssetEntity asset : allAssets) {
                        Calendar assetCal = Calendar.getInstance();
                        assetCal.setTimeInMillis(asset.getCreateTime());
                        int assetYear = assetCal.get(Calendar.YEAR);
                        int assetMonth = assetCal.get(Calendar.MONTH) + 1;

                        // Skips an asset created after month m of the selected year, or in a later
                        // year. If it was created in May 2025, months 1 to 4 of 2025 leave it out
                        // and month 5 counts it.
                        if (currentYear < assetYear || (currentYear == assetYear && m < assetMonth)) {
                            continue;
                        }

                        // The month is passed as m - 1 with the selected year, once for each flow
                        // kind.
                        float inSum = dbManager.getFlowingWaterDao().sumFutureAmountByAccount(asset.getId(), currentYear, m - 1, "in");
                        float exSum = dbManager.getFlowingWaterDao().sumFutureAmountByAccount(asset.getId(), currentYear, m - 1, "ex");

                        // The balance at the start of month m: the stored amount with the flows of
                        // month m and every later month undone, the "in" sum taken off and the
                        // "ex" sum added back on a status 0 account, the other way round
                        // otherwise. Amount 1000, in 200, ex 50 since then gives 850.
                        float currentBalance = asset.getAmount() - (asset.getStatus() == 0 ? 1 : -1) * (inSum - exSum);

                        // For type 501 a positive balance counts as debt
                        if (asset.getType() == 501) {
                            // A type 501 balance of zero or below is added to assets as its
                            // absolute value.
                            if (currentBalance > 0) {
                                totalDebts += currentBalance;
                            } else {
                                totalAssets += Math.abs(currentBalance);
                            }
                        } else {
                            // For other types, zero or a negative balance goes to debts as its
                            // absolute value. A balance of zero adds nothing to either side.
                            if (currentBalance > 0) {
                                totalAssets += currentBalance;
                            } else {
                                totalDebts += Math.abs(currentBalance);
                            }
                        }
                    }
                }

                // For example, 850 in assets and 300 in debts give a net of 550, plotted at x
                // equal to the month number.
                float netAsset = totalAssets - totalDebts;
                entries.add(new Entry(m, netAsset));
                // Inserting at index 0 reverses the order, so three months give the list 3, 2, 1
                // while the chart entries stay ascending.
                monthRanks.add(0, new MonthRankAdapter.MonthRankItem(m, netAsset, totalAssets, totalDebts));
            }

            data.entries = entries;
            data.monthRanks = monthRanks;
            emitter.onNext(data);
            emitter.onComplete();
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(obj -> {
            NetAssetData data = (NetAssetData) obj;

            // An empty entry list, as for a future year, clears the chart and does not leave the
            // previous year's line.
            if (data.entries != null && !data.entries.isEmpty()) {
                LineDataSet dataSet = new LineDataSet(data.entries, "净资产波动");
                dataSet.setColor(Color.parseColor("#FFC107"));
                dataSet.setLineWidth(2f);
                dataSet.setCircleColor(Color.parseColor("#FFC107"));
                dataSet.setCircleRadius(3f);
                dataSet.setDrawCircleHole(false);
                dataSet.setDrawValues(false);
                dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

                LineData lineData = new LineData(dataSet);
                binding.chartNetAsset.setData(lineData);
                binding.chartNetAsset.invalidate();
            } else {
                binding.chartNetAsset.clear();
            }

            // The list is emptied before the new months are added, so a year change never mixes
            // months from two years.
            monthDataList.clear();
            monthDataList.addAll(data.monthRanks);
            adapter.addAllAndClear(monthDataList);
            adapter.notifyDataSetChanged();
        }, throwable -> {
            // On a failure the chart and list keep their last content, and a short toast shows the
            // exception message.
            throwable.printStackTrace();
            ToastUtils.showShort("加载失败：" + throwable.getMessage());
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here stops a pending result from touching the binding after the view has been
        // destroyed.
        if (loadDisposable != null) loadDisposable.dispose();
    }

    /**
     * Carries the chart entries and list items together across the thread switch, so one emission
     * updates both views.
     */
    private static class NetAssetData {
        List<Entry> entries;
        List<MonthRankAdapter.MonthRankItem> monthRanks;
    }
}
