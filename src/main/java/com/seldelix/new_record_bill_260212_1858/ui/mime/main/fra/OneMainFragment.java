/*
 * Shows a monthly overview for the active ledger: the ledger name, the selected month and its date
 * range, month income, expense and balance, the budget with its spent share and progress bar, and
 * a list of entries grouped by day. onResume calls loadCurrentLedger, which picks the ledger and
 * then starts loadMonthData, loadBudget and loadFlowingWaterList. The same three loaders run again
 * after a ledger switch, a month pick or an OK activity result. Each loader queries the database
 * on the io scheduler and updates views on the main thread. The loaders share currentLedger,
 * currentYear, currentMonth, budgetAmount and the budget-spent text in tvStatExpense, which
 * loadBudget and the budget popup parse back to redraw the progress bar.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kmkc.noqb.R;
import com.lxj.xpopup.XPopup;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.databinding.FraMain01Binding;
import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.IconCategoryEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.LedgerEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.MonthBudgetEntity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.asset.GroupWaterAdapter;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.asset.SelectDatePopup;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill.AddEntryActivity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill.BillListActivity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill.search.SearchWaterActivity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.popup.InputBudgetPopup;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.popup.SelectLedgerPopup;
import com.seldelix.new_record_bill_260212_1858.utils.VTBTimeUtils;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {

    /**
     * Renders waterList and is notified after loadFlowingWaterList refills that list in place.
     */
    private GroupWaterAdapter waterAdapter;
    private LedgerEntity currentLedger;
    /**
     * updateProgressBar treats any value that is not positive as no budget, so a saved budget of 0
     * behaves like -1.
     */
    private float budgetAmount = -1f; // 预算金额，-1 表示未设置
    private int currentYear;   // 当前年
    /**
     * Kept 1-based (1 to 12) everywhere in this class; only Calendar calls subtract 1.
     */
    private int currentMonth;  // 当前月
    /**
     * The adapter holds this same list instance, so it is cleared and refilled rather than
     * reassigned.
     */
    private List<GroupWaterAdapter.DayGroup> waterList = new ArrayList<>();
    /**
     * Reloads summary, budget and list only when the result is RESULT_OK and carries a data
     * Intent; any other result leaves the screen unchanged.
     */
    private ActivityResultLauncher<Intent> launcher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),result -> {
        if (result.getResultCode()== Activity.RESULT_OK&& result.getData()!=null){
            loadMonthData();
            loadBudget();
            loadFlowingWaterList();
        }
    });
    @Override
    public void initView() {

        // 初始化当前年月
        Calendar cal = Calendar.getInstance();
        currentYear = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to match the 1-based currentMonth.
        currentMonth = cal.get(Calendar.MONTH) + 1;
        updateYearMonthDisplay();
        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is given waterList itself, which is why later loads mutate that list instead
        // of replacing it.
        waterAdapter=new GroupWaterAdapter(mContext,waterList);
        binding.dataRec.setAdapter(waterAdapter);
        BaseCoreManager.getInstance().showInContainer(getActivity(), binding.container5);
    }


    @Override
    public void bindEvent() {
        // Clicks on the bound views are routed to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    public static OneMainFragment newInstance() {
        // No arguments are passed; ledger and month state is set up later in initView and
        // onResume.
        return new OneMainFragment();
    }

    /**
     * 显示「请输入预算」悬浮窗
     */
    private void showInputBudgetPopup() {
        // Builds the "yyyy-MM" month key, zero-padding the month, so month 3 becomes "03".
        String yearMonth = String.format(Locale.getDefault(), "%d-%02d", currentYear, currentMonth);
        InputBudgetPopup popup = new InputBudgetPopup(mContext, yearMonth);
        // The popup hands back the amount as text; if it does not parse as a float, nothing on
        // screen changes.
        popup.setOnBudgetSavedListener(amount -> {
            try {
                budgetAmount = Float.parseFloat(amount);
                // 更新预算显示
                binding.tvBudgetAmount.setText(String.format("¥%.2f", budgetAmount));
                // 更新进度条
                String expenseText = binding.tvStatExpense.getText().toString().replace("¥", "").replace(" ", "");
                float expenseAmount = 0f;
                try {
                    expenseAmount = Float.parseFloat(expenseText);
                } catch (NumberFormatException ignored) {
                }
                // Redraws the remaining amount and bar against the new budget without another
                // database query.
                updateProgressBar(expenseAmount);
            } catch (NumberFormatException ignored) {
            }
        });
        
        new XPopup.Builder(mContext)
                .asCustom(popup)
                .show();
    }

    /**
     * 显示选择账本悬浮窗
     */
    private void showSelectLedgerPopup() {
        // 从数据库获取所有账本
        Observable.create(emitter -> {
            // Fetches every ledger on an io thread so the popup can list them.
            List<LedgerEntity> allLedgers = DatabaseManager.getInstance(mContext)
                    .getLedgerDao()
                    .getAll();
            // A null result becomes an empty list so the popup always receives a list.
            if (allLedgers == null) {
                allLedgers = new ArrayList<>();
            }
            emitter.onNext(allLedgers);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obj -> {
                    List<LedgerEntity> ledgers = (List<LedgerEntity>) obj;
                    // -1 is passed when no ledger is loaded yet, so the popup gets an id for no
                    // current selection.
                    long currentLedgerId = currentLedger != null ? currentLedger.getId() : -1;
                    
                    SelectLedgerPopup popup = new SelectLedgerPopup(mContext, ledgers, currentLedgerId);
                    popup.setOnLedgerSelectedListener(ledger -> {
                        // 更新数据库：将所有账本设置为未使用，然后将选中的账本设置为使用
                        Observable.create(emitter -> {
                            // 将所有账本设置为未使用
                            for (LedgerEntity l : ledgers) {
                                // Only ledgers currently flagged as used are written back, so rows
                                // already unflagged are not updated again; the list is the one
                                // fetched when the popup opened.
                                if (l.isUsed()) {
                                    l.setUsed(false);
                                    DatabaseManager.getInstance(mContext)
                                            .getLedgerDao()
                                            .updateLedger(l);
                                }
                            }
                            // 将选中的账本设置为使用
                            ledger.setUsed(true);
                            // Written after the loop so the chosen ledger ends up flagged as used
                            // even if the loop just cleared it.
                            DatabaseManager.getInstance(mContext)
                                    .getLedgerDao()
                                    .updateLedger(ledger);
                            emitter.onNext(ledger);
                            emitter.onComplete();
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(obj2 -> {
                                    // currentLedger changes only after both database writes
                                    // finish, and the three loaders then query with the new ledger
                                    // id.
                                    currentLedger = ledger;
                                    // 更新账本名称显示
                                    binding.tvLedgerName.setText(ledger.getTitleType());
                                    // 重新加载数据
                                    loadMonthData();
                                    loadBudget();
                                    loadFlowingWaterList();
                                }, Throwable::printStackTrace);
                    });
                    
                    new XPopup.Builder(mContext)
                            .asCustom(popup)
                            .show();
                }, Throwable::printStackTrace);
    }

    /**
     * 显示年月选择器
     */
    private void showYearMonthPicker() {
        // Year-month mode; the day argument of the callback is ignored and the month is stored as
        // given into the 1-based currentMonth.
        new XPopup.Builder(mContext)
                .asCustom(new SelectDatePopup(mContext, SelectDatePopup.MODE_YM, (year, month, dayOfMonth) -> {
                    currentYear = year;
                    currentMonth = month;
                    // 更新显示
                    updateYearMonthDisplay();
                    // 重新加载月份数据和预算
                    loadMonthData();
                    loadBudget();
                    loadFlowingWaterList();
                }))
                .show();
    }

    /**
     * 更新年月显示格式：年月、月份范围
     */
    private void updateYearMonthDisplay() {
        // Month is zero-padded in the title, so month 3 shows as "03".
        String yearMonthText = String.format(Locale.getDefault(), "%d年%02d月", currentYear, currentMonth);
        binding.tvYearMonth.setText(yearMonthText);
        
        Calendar cal = Calendar.getInstance();
        // Moving to day 1 of the month lets getActualMaximum return its day count, e.g. month 2 of
        // a leap year gives 29 and the range text "2月1日-2月29日"; month 4 gives 30.
        cal.set(currentYear, currentMonth - 1, 1);
        int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        String dateRangeText = String.format(Locale.getDefault(), "%d月1日-%d月%d日", currentMonth, currentMonth, lastDay);
        binding.tvDateRange.setText(dateRangeText);
    }

    /**
     * 更新预算进度条显示
     */
    private void updateProgressBar(float expenseAmount) {
        // Progress is spent divided by budget, clamped to 0 to 1: 150 of 200 gives 0.75, while 250
        // of 200 gives 1.25 and is clamped to 1.
        float progress = 0f;
        
        if (budgetAmount > 0) {
            // 计算预算花费占比（花费 / 预算金额）
            // 如果支出超过预算，进度为满
            progress = expenseAmount / budgetAmount;
            if (progress > 1f) {
                progress = 1f; // 预算已耗尽，进度为满
            } else if (progress < 0f) {
                progress = 0f;
            }
        } else {
            // 未设置预算，进度为0
            progress = 0f;
        }
        
        // 计算剩余预算
        float remainingBudget = 0f;
        // Remaining is computed only when a budget is set; overspending is floored at display
        // time, so 200 - 250 = -50 shows "¥ 0.00".
        if (budgetAmount > 0) {
            remainingBudget = budgetAmount - expenseAmount;
        }
        
        // 更新预算剩余显示
        binding.tvStatRemain.setText(String.format("¥ %.2f", Math.max(remainingBudget, 0.0f)));
        
        // 更新进度条
        final float finalProgress = progress;
        // Posted so the background width is read after layout; before layout getWidth returns 0
        // and the fill would stay empty. A 400 px background at 0.75 gives a 300 px fill.
        binding.flProgressContainer.post(() -> {
            int fillWidth = (int) (binding.viewProgressBg.getWidth() * finalProgress);
            // Assumes the fill view's parent is a FrameLayout, since its layout params are cast to
            // that type.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) 
                    binding.viewProgressFill.getLayoutParams();
            params.width = fillWidth;
            binding.viewProgressFill.setLayoutParams(params);
        });
    }

    /**
     * 加载当前使用的账本
     */
    private void loadCurrentLedger() {
        // Picks the first ledger flagged as used, else the first ledger, else a new empty
        // LedgerEntity.
        Observable.create(emitter -> {
            // 获取使用的账本
            List<LedgerEntity> allLedgers = DatabaseManager.getInstance(mContext)
                    .getLedgerDao()
                    .getAll();
            LedgerEntity usedLedger = null;
            if (allLedgers != null) {
                for (LedgerEntity ledger : allLedgers) {
                    if (ledger.isUsed()) {
                        usedLedger = ledger;
                        break;
                    }
                }
                // 如果没有找到使用的账本，使用第一个账本
                if (usedLedger == null && !allLedgers.isEmpty()) {
                    usedLedger = allLedgers.get(0);
                }
            }
            if (usedLedger == null) {
                // A placeholder is emitted instead of null because RxJava 3 does not accept null
                // in onNext.
                usedLedger = new LedgerEntity();
            }
            emitter.onNext(usedLedger);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obj -> {
                    currentLedger = (LedgerEntity) obj;
                    String ledgerName = currentLedger.getTitleType();
                    // A ledger with no title, including the placeholder, is shown under the
                    // default name.
                    if (ledgerName == null || ledgerName.isEmpty()) {
                        ledgerName = "日常账单"; // 默认名称
                    }
                    binding.tvLedgerName.setText(ledgerName);
                    // 加载月份数据和预算
                    loadMonthData();
                    // The three loaders run independently, so their completion order is not fixed.
                    loadBudget();
                    loadFlowingWaterList();
                }, Throwable::printStackTrace);
    }

    /**
     * 加载预算数据
     */
    private void loadBudget() {
        // The month key is captured before the background query so it matches the month at call
        // time.
        String yearMonth = String.format(Locale.getDefault(), "%d-%02d", currentYear, currentMonth);
        
        Observable.create(emitter -> {
            MonthBudgetEntity budget = DatabaseManager.getInstance(mContext)
                    .getMonthBudgetDao()
                    .queryByMonth(yearMonth);
            if (budget == null) {
                budget = new MonthBudgetEntity();
            }
            emitter.onNext(budget);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obj -> {
                    MonthBudgetEntity budget = (MonthBudgetEntity) obj;
                    String amountStr = budget.getAmount();
                    // A missing, empty or unparsable amount resets the budget to -1 and shows
                    // "¥0.00".
                    if (amountStr != null && !amountStr.isEmpty()) {
                        try {
                            budgetAmount = Float.parseFloat(amountStr);
                            binding.tvBudgetAmount.setText(String.format("¥%.2f", budgetAmount));
                        } catch (NumberFormatException e) {
                            budgetAmount = -1f;
                            binding.tvBudgetAmount.setText("¥0.00");
                        }
                    } else {
                        budgetAmount = -1f;
                        binding.tvBudgetAmount.setText("¥0.00");
                    }
                    // 更新进度条（需要先获取已花费金额）
                    String expenseText = binding.tvStatExpense.getText().toString().replace("¥", "").replace(" ", "");
                    float expenseAmount = 0f;
                    try {
                        expenseAmount = Float.parseFloat(expenseText);
                    } catch (NumberFormatException e) {
                        // 忽略解析错误
                    }
                    updateProgressBar(expenseAmount);
                }, Throwable::printStackTrace);
    }

    /**
     * 加载流水数据
     */
    private void loadFlowingWaterList() {
        // Nothing is loaded until a ledger is known; loadCurrentLedger calls this again once it
        // has one.
        if (currentLedger == null) {
            return;
        }

        // Ledger id and month are captured up front so a later switch does not change this running
        // query.
        long ledgerId = currentLedger.getId();
        // 格式化yearMonth为字符串，格式为yyyy-MM
        String yearMonth = String.format(Locale.getDefault(), "%d-%02d", currentYear, currentMonth);

        Observable.create(emitter -> {
            // 获取当前月份的所有流水
            List<FlowingWaterEntity> flowingWaters = DatabaseManager.getInstance(mContext)
                    .getFlowingWaterDao()
                    .listByMonthAndLedger(yearMonth, ledgerId);

            if (flowingWaters == null) {
                flowingWaters = new ArrayList<>();
            }

            // 按日期分组
            Map<String, GroupWaterAdapter.DayGroup> dayGroups = new LinkedHashMap<>();

            for (FlowingWaterEntity entity : flowingWaters) {
                String belongingDate = entity.getBelongingDate();
                
                // 创建或获取日期分组
                GroupWaterAdapter.DayGroup dayGroup = dayGroups.get(belongingDate);
                if (dayGroup == null) {
                    dayGroup = new GroupWaterAdapter.DayGroup();
                    
                    // 格式化日期标题
                    Calendar cal = Calendar.getInstance();
                    // An unparsable date falls back to the current time, so that group's header
                    // shows today's date.
                    Date date = VTBTimeUtils.strToDate(belongingDate);
                    if (date != null) {
                        cal.setTimeInMillis(date.getTime());
                    } else {
                        cal.setTimeInMillis(System.currentTimeMillis());
                    }
                    String[] weekdays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
                    // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes
                    // the weekday array.
                    String weekday = weekdays[cal.get(Calendar.DAY_OF_WEEK) - 1];
                    String dateHeader = String.format(Locale.getDefault(), "%d月%d日 %s",
                            cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH), weekday);
                    
                    // 检查是否是今天或昨天
                    Calendar today = Calendar.getInstance();
                    // Comparing year and day-of-year marks the header as today or yesterday.
                    if (today.get(Calendar.YEAR) == cal.get(Calendar.YEAR) &&
                            today.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)) {
                        dateHeader = "今天 " + dateHeader;
                    } else {
                        Calendar yesterday = Calendar.getInstance();
                        // Calendar.add rolls across year boundaries, so on the first day of a year
                        // "yesterday" lands on the last day of the previous year.
                        yesterday.add(Calendar.DAY_OF_YEAR, -1);
                        if (yesterday.get(Calendar.YEAR) == cal.get(Calendar.YEAR) &&
                                yesterday.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)) {
                            dateHeader = "昨天 " + dateHeader;
                        }
                    }
                    
                    dayGroup.dateHeader = dateHeader;
                    dayGroups.put(belongingDate, dayGroup);
                }

                // 创建组条目
                GroupWaterAdapter.GroupEntry groupEntry = new GroupWaterAdapter.GroupEntry();
                groupEntry.entity = entity;
                
                // 获取图标
                if (entity.getKey() != null && !entity.getKey().isEmpty()) {
                    // One lookup per entry with a non-empty key; if no category matches, iconRes
                    // keeps its default.
                    IconCategoryEntity iconCategory = DatabaseManager.getInstance(mContext)
                            .getIconCategoryDao()
                            .findByKey(entity.getKey());
                    if (iconCategory != null) {
                        groupEntry.iconRes = iconCategory.getResIcon();
                    }
                }
                
                dayGroup.entries.add(groupEntry);
            }

            // 计算每天的总收入和总支出
            List<GroupWaterAdapter.DayGroup> resultList = new ArrayList<>();
            for (GroupWaterAdapter.DayGroup dayGroup : dayGroups.values()) {
                float income = 0f;
                float expense = 0f;
                for (GroupWaterAdapter.GroupEntry entry : dayGroup.entries) {
                    float amount = entry.entity.getAmount2();
                    // Entries whose type is neither "ex" nor "in" count toward neither daily
                    // total.
                    if ("ex".equals(entry.entity.getType())) {
                        expense += amount;
                    } else if ("in".equals(entry.entity.getType())) {
                        income += amount;
                    }
                }
                // Example: income 0 and expense 12.5 give "¥0.00" and "¥12.50".
                dayGroup.incomeTotal = String.format(Locale.getDefault(), "¥%.2f", income);
                dayGroup.expenseTotal = String.format(Locale.getDefault(), "¥%.2f", expense);
                resultList.add(dayGroup);
            }

            emitter.onNext(resultList);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obj -> {
                    List<GroupWaterAdapter.DayGroup> resultList = (List<GroupWaterAdapter.DayGroup>) obj;
                    // Refilled in place because the adapter holds this same list instance.
                    waterList.clear();
                    waterList.addAll(resultList);
                    waterAdapter.notifyDataSetChanged();
                    // An empty month hides the list and shows the ivQsy view instead.
                    if (waterList.isEmpty()){
                        binding.dataRec.setVisibility(View.GONE);
                        binding.ivQsy.setVisibility(View.VISIBLE);
                    }else {
                        binding.dataRec.setVisibility(View.VISIBLE);
                        binding.ivQsy.setVisibility(View.GONE);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * 加载月份数据：预算花费、预算剩余、月支出、月收入、月结余
     */
    private void loadMonthData() {
        // Skipped until a ledger is known, as in loadFlowingWaterList.
        if (currentLedger == null) {
            return;
        }

        long ledgerId = currentLedger.getId();
        // Copied to locals so the background query uses the month current at call time, not later
        // values of the fields.
        int year = currentYear;
        int month = currentMonth;

        Observable.create(emitter -> {
            // 计算当月总支出
            float monthExpenses = DatabaseManager.getInstance(mContext)
                    .getFlowingWaterDao()
                    .sumAmountByTypeAndMonth("ex", year, month,ledgerId);

            // 计算当月总收入
            float monthIncomes = DatabaseManager.getInstance(mContext)
                    .getFlowingWaterDao()
                    .sumAmountByTypeAndMonth("in", year, month,ledgerId);

            // 计算预算花费
            float budgetExpenses = DatabaseManager.getInstance(mContext)
                    .getFlowingWaterDao()
                    .sumBudgetByTypeAndMonth("ex", year, month,ledgerId);

            // 封装结果
            float[] result = new float[]{monthExpenses, monthIncomes, budgetExpenses};
            // The array order (expenses, incomes, budget spent) must match the indices read in the
            // subscriber.
            emitter.onNext(result);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obj -> {
                    float[] result = (float[]) obj;
                    float monthExpenses = result[0];
                    float monthIncomes = result[1];
                    float budgetExpenses = result[2];
                    // 更新UI（在主线程）
                    binding.tvMonthExpense.setText(String.format("¥%.2f", monthExpenses));
                    binding.tvMonthIncome.setText(String.format("¥%.2f", monthIncomes));
                    // Balance is income minus expense and may be negative, e.g. 500 and 320.5 give
                    // "¥179.50"; the budget-spent text below uses "¥ " with a space, which the
                    // readers strip.
                    binding.tvMonthBalance.setText(String.format("¥%.2f", monthIncomes - monthExpenses));
                    // 预算花费
                    binding.tvStatExpense.setText(String.format("¥ %.2f", budgetExpenses));
                    // 更新预算剩余和进度条（需要先设置预算花费，再更新进度条）
                    updateProgressBar(budgetExpenses);
                }, Throwable::printStackTrace);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Any of the three ledger views opens the ledger picker.
        if (id == R.id.iv_ledger_arrow || id == R.id.tv_ledger_name || id == R.id.iv_ledger_icon) {
            // 显示「选择账本」悬浮窗
            showSelectLedgerPopup();
        } else if (id == R.id.tv_year_month) {
            showYearMonthPicker();
        } else if (id == R.id.tv_budget_amount || id == R.id.tv_budget_label) {
            // 显示「请输入预算」悬浮窗
            showInputBudgetPopup();
        } else if (id==R.id.iv_add){
            // These screens are opened with skipAct, not the launcher; returning triggers
            // onResume, which reloads everything.
            skipAct(AddEntryActivity.class);
        } else if (id==R.id.ic_search) {
            skipAct(SearchWaterActivity.class);
        } else if (id==R.id.ic_zd) {
            skipAct(BillListActivity.class);
        }
    }

    @Override
    public int onSetLayoutId() {
        // Layout resource inflated for this fragment.
        return R.layout.fra_main_01;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the current ledger, and through it the month summary, budget and
        // list.
        loadCurrentLedger();
        BaseCoreManager.getInstance().showForPage(getActivity(), com.viterbi.basecore.PageKeys.MAIN);
    }
}
