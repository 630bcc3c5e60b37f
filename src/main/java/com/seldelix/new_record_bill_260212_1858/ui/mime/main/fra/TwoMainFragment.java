/*
 * Shows the asset tab: every stored account is listed in category groups with a balance computed
 * for the chosen month, and a summary area totals assets, liabilities, debts and loans. The year
 * and month start at today's date and can be changed through a picker, which triggers a reload.
 * loadData reads the accounts and their flow sums on an IO thread and builds one item per account.
 * On the main thread the same item list then feeds both updateSummaryUI and buildListData. The
 * adapter shares mAdapterData, which buildListData refills in place.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kmkc.noqb.R;
import com.lxj.xpopup.XPopup;
import com.seldelix.new_record_bill_260212_1858.common.AccountPresets;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.databinding.FraMain02Binding;
import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.asset.AccountDetailActivity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.asset.AssetAdapter;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.asset.SelectAccountTypeActivity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.asset.SelectDatePopup;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.statistics.DataStatisticsActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 资产统计页
 * <p>
 * 按账户分组展示资产，并汇总净资产、负债与借贷金额
 */
public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {

    /** 当前选中的年份 */
    private int currentYear;
    /** 当前选中的月份 (1-12) */
    private int currentMonth;

    /**
     * The adapter receives this list by reference, so it is cleared and refilled, never replaced.
     */
    private final List<AssetAdapter.AssetGroup> mAdapterData = new ArrayList<>();
    private AssetAdapter mAdapter;
    /**
     * The running load is disposed before a new one starts and when the view is destroyed, so a
     * stale or late result never reaches the UI.
     */
    private Disposable loadDisposable;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    // =========================================================================
    // 初始化视图
    // =========================================================================

    @Override
    public void initView() {
        Calendar cal = Calendar.getInstance();
        currentYear = cal.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so adding 1 keeps currentMonth in 1-12; the queries subtract
        // 1 again.
        currentMonth = cal.get(Calendar.MONTH) + 1;
        updateYearMonthDisplay();

        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext));
        binding.dataRec.setNestedScrollingEnabled(false);
        mAdapter = new AssetAdapter(mContext, mAdapterData);
        mAdapter.setOnAssetClickListener(item -> {
            Intent intent = new Intent(mContext, AccountDetailActivity.class);
            intent.putExtra(AccountDetailActivity.EXTRA_ACCOUNT_ID, item.assetId);
            startActivity(intent);
        });
        binding.dataRec.setAdapter(mAdapter);

        CoreManager.getInstance().attachToContainer(getActivity(), binding.container);
    }

    // =========================================================================
    // 事件处理
    // =========================================================================

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tv_year_month) {
            // 弹出年月选择器
            showYearMonthPicker();
        } else if (id == R.id.iv_add || id == R.id.ic_zd) {
            startActivity(new Intent(mContext, SelectAccountTypeActivity.class));
        } else if (id == R.id.ic_search) {
            startActivity(new Intent(mContext, DataStatisticsActivity.class));
        }
    }

    /**
     * 显示年月选择器弹窗
     */
    private void showYearMonthPicker() {
        new XPopup.Builder(mContext)
                .asCustom(new SelectDatePopup(mContext, SelectDatePopup.MODE_YM, (year, month, day) -> {
                    currentYear = year;
                    currentMonth = month;
                    updateYearMonthDisplay();
                    loadData();
                }))
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so the list reflects data changed while the fragment was paused.
        loadData();
        CoreManager.getInstance().showForPage(getActivity(), com.viterbi.basecore.PageKey.SECOND_TAB);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loadDisposable != null) loadDisposable.dispose();
    }

    // =========================================================================
    // 数据加载
    // =========================================================================

    private void loadData() {
        // The selection is copied into finals so the background query keeps the month that was
        // current at call time, even if the picker changes it meanwhile.
        final int year = currentYear;
        final int month = currentMonth;

        // Cancelling the previous subscription leaves only the newest request able to update the
        // UI.
        if (loadDisposable != null) loadDisposable.dispose();
        loadDisposable = Observable
                .<List<AssetAdapter.AssetItem>>create(emitter -> {
                    // 读取所有资产账户
                    List<AssetEntity> assets = DatabaseManager.getInstance(mContext).getAssetDao().getAll();
                    
                    List<AssetAdapter.AssetItem> items = new ArrayList<>();
                    if (assets != null) {
                        for (AssetEntity asset : assets) {
                            // 计算选中月份及之后该资产的收支情况
                            float monthIncome = DatabaseManager.getInstance(mContext).getFlowingWaterDao().sumFutureAmountByAccount(asset.getId(), year, month - 1, "in");
                            // Both sums take the 0-based month and a flow type code, "in" or "ex".
                            float monthExpense = DatabaseManager.getInstance(mContext).getFlowingWaterDao().sumFutureAmountByAccount(asset.getId(), year, month - 1, "ex");
                            
                            // 金额 = 账户金额 - 本月及之后收入 + 本月及之后支出（负债账户 status 非 0 时符号相反）
                            float monthBalance = asset.getAmount() - (asset.getStatus() == 0 ? 1 : -1) * (monthIncome - monthExpense);
                            
                            String showName = asset.getName();
                            // The number is appended in brackets only when it is non-null and
                            // non-empty.
                            if (asset.getNumber() != null && !asset.getNumber().isEmpty()) {
                                showName += "(" + asset.getNumber() + ")";
                            }
                            
                            // 分组 2 计算可用额度；设置了账单日时计算距出账单的天数
                            String repaymentDateStr = null;
                            Float availableCredit = null;
                            int group = AccountPresets.getAccountGroupType(asset.getType());
                            if (group == 2) {
                                // Example: limit 5000 and balance -1200 give 3800 available.
                                availableCredit = asset.getCreditLimit() + monthBalance;
                                int billDate = asset.getBillDate();
                                if (billDate > 0) {
                                    // The countdown uses today's real date, not the selected year
                                    // and month, and is skipped when billDate is 0 or below.
                                    Calendar now = Calendar.getInstance();
                                    int todayDay = now.get(Calendar.DAY_OF_MONTH);
                                    int daysInMonth = now.getActualMaximum(Calendar.DAY_OF_MONTH);
                                    
                                    int days;
                                    // Example in a 30-day month: today 5 and bill day 10 give 5;
                                    // today 25 and bill day 10 give 5 + 10 = 15; equal days give
                                    // 0.
                                    if (todayDay <= billDate) {
                                        days = billDate - todayDay;
                                    } else {
                                        days = (daysInMonth - todayDay) + billDate;
                                    }
                                    
                                    if (days == 0) {
                                        repaymentDateStr = "今日出账单";
                                    } else {
                                        repaymentDateStr = days + "天后出账单";
                                    }
                                }
                            }

                            AssetAdapter.AssetItem item = new AssetAdapter.AssetItem(
                                    asset.getId(),
                                    showName,
                                    asset.getRemark(),
                                    asset.getResId(),
                                    asset.getType(),
                                    monthBalance, // 使用计算后的金额
                                    asset.getStatus(),
                                    repaymentDateStr,
                                    availableCredit);
                            items.add(item);
                        }
                    }
                    // Exactly one list is emitted; an exception inside this block goes to the
                    // error handler, which only prints it and leaves the UI unchanged.
                    emitter.onNext(items);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    updateSummaryUI(items);
                    buildListData(items);
                }, Throwable::printStackTrace);
    }

    // =========================================================================
    // UI 更新
    // =========================================================================

    /**
     * 更新顶部汇总区：净资产、总资产、负债、借贷金额
     */
    private void updateSummaryUI(List<AssetAdapter.AssetItem> allAccounts) {
        float totalAssets = 0;
        float debtAmount = 0;
        float lendAmount = 0;
        float liabilityAmount = 0;

        for (AssetAdapter.AssetItem item : allAccounts) {
            boolean isLendDebt = false;
            int groupType = AccountPresets.getAccountGroupType(item.accountType);
            
            // Type 501 is added to debtAmount and stays on the liability side; 502 goes to
            // lendAmount and is treated like an ordinary asset; any other type in group 5 stays on
            // the liability side.
            if (groupType == 5) { // 借贷组
                isLendDebt = true;
                if (item.accountType == 501) { // 欠款
                    debtAmount += item.amount;
                } else if (item.accountType == 502) { // 借出
                    lendAmount += item.amount;
                    isLendDebt = false;
                }
            }

            // 借贷组中除 502 外，正值计为负债，负值计为资产
            if (isLendDebt) {
                // Example: a 501 account of 300 adds 300 to liabilities and one of -300 adds 300
                // to assets, while a 502 account of 200 adds 200 to assets.
                if (item.amount >= 0) liabilityAmount += item.amount;
                else totalAssets += Math.abs(item.amount);
            } else {
                if (item.amount >= 0) totalAssets += item.amount;
                else liabilityAmount += Math.abs(item.amount);
            }
        }

        // With 1000 in assets and 300 in liabilities this shows ¥700.00.
        float netAsset = totalAssets - liabilityAmount;
        binding.tvNetAsset.setText(formatAmountSimple(netAsset));
        binding.tvPosAsset.setText(formatAmountSimple(totalAssets));
        binding.tvDebt.setText(formatAmountSimple(liabilityAmount));

        binding.tvDebtAmount.setText(formatAmountSimple(debtAmount));
        binding.tvReimbursedAmount.setText("¥0.00");
        binding.tvLendAmount.setText(formatAmountSimple(lendAmount));
        binding.tvUnreimbursedAmount.setText("¥0.00");
    }

    /**
     * 按分类分组
     */
    private void buildListData(List<AssetAdapter.AssetItem> allAccounts) {
        mAdapterData.clear();

        // ivQsy is visible only when there are no accounts at all.
        binding.ivQsy.setVisibility(allAccounts.isEmpty() ? View.VISIBLE : View.GONE);

        // Groups appear in this fixed order; an account whose group type falls outside 1-6 still
        // counts in the summary but is never listed.
        int[] groups = {1, 2, 3, 4, 5, 6};
        for (int groupType : groups) {
            List<AssetAdapter.AssetItem> groupItems = new ArrayList<>();
            float groupTotal = 0;
            for (AssetAdapter.AssetItem item : allAccounts) {
                if (AccountPresets.getAccountGroupType(item.accountType) == groupType) {
                    groupItems.add(item);
                    // The group total adds the raw signed amounts, unlike the summary, which
                    // splits them by sign.
                    groupTotal += item.amount;
                }
            }
            if (!groupItems.isEmpty()) {
                mAdapterData.add(new AssetAdapter.AssetGroup(
                        AccountPresets.getAccountName(groupType),
                        groupTotal,
                        groupItems
                ));
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private String formatAmountSimple(float amount) {
        // Uses two decimals in the device locale, so -12.5 prints as ¥-12.50 where the decimal
        // separator is a dot.
        return String.format(Locale.getDefault(), "¥%.2f", amount);
    }

    /**
     * 更新顶部年月和日期范围显示
     */
    private void updateYearMonthDisplay() {
        // 更新标题显示
        binding.tvYearMonth.setText(String.format(Locale.getDefault(), "%d年%02d月", currentYear, currentMonth));
        
        // 计算并更新日期范围
        Calendar cal = Calendar.getInstance();
        // The day is set to 1 before the month length is read, so a date such as the 31st cannot
        // roll into the next month; February 2024 gives 29, so the range reads 2月1日-2月29日.
        cal.set(currentYear, currentMonth - 1, 1);
        int maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        binding.tvDateRange.setText(String.format(Locale.getDefault(), "%d月1日-%d月%d日", currentMonth, currentMonth, maxDay));
    }

}
