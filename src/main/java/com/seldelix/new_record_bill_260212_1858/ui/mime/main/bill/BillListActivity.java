/*
 * Shows the records of the active ledger, filtered and sorted, as month groups in a RecyclerView.
 * initView creates the adapter and calls loadCurrentLedger, which reads the ledger flagged as used
 * on an IO thread and, back on the main thread, stores its name and calls loadData. loadData
 * builds a parameterized query from the filter fields, groups the rows by month, sorts each month,
 * totals income and expense, and hands the groups to BillListAdapter. The sort popup, the filter
 * popup and the ledger picker each update their shared field (currentSort, the filter parameters
 * or currentLedgerName) and then call loadData again.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.kmkc.noqb.R;
import com.lxj.xpopup.XPopup;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivityBillListBinding;
import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.IconCategoryEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.LedgerEntity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.popup.SelectLedgerPopup;
import com.viterbi.basecore.I1I;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BillListActivity extends WrapperBaseActivity<ActivityBillListBinding, BasePresenter> {

    private BillListAdapter mAdapter;
    private int currentSort = 0; // 0: Date Desc, 1: Date Asc, 2: Amount Desc, 3: Amount Asc

    // Filter params
    private String mStartTime = "";
    /**
     * Empty strings and zero ids mean "no filter": loadData adds a condition only for non-empty
     * strings and for ids above 0.
     */
    private String mEndTime = "";
    private String mType = "";
    private long mCategoryId = 0;
    private long mAccountId = 0;
    /**
     * This default name is used until loadCurrentLedger finishes. While it is non-empty, loadData
     * limits the records to the ledger with this title.
     */
    private String currentLedgerName = "日常账单";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_bill_list);
    }

    @SuppressLint("CheckResult")
    private void loadCurrentLedger() {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            List<LedgerEntity> ledgers = DatabaseManager.getInstance(mContext).getLedgerDao().getAll();
            String name = "日常账单";
            if (ledgers != null) {
                for (LedgerEntity ledger : ledgers) {
                    if (ledger.isUsed()) {
                        name = ledger.getTitleType();
                        break;
                    }
                }
            }
            emitter.onNext(name);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(name -> {
                    currentLedgerName = name;
                    binding.tvLedgerName.setText(name);
                    loadData();
                }, Throwable::printStackTrace);
    }

    @SuppressLint("CheckResult")
    private void loadData() {
        Observable.create((ObservableOnSubscribe<List<BillListAdapter.MonthGroup>>) emitter -> {
            // Build SQL query
            StringBuilder sql = new StringBuilder("SELECT * FROM FlowingWaterEntity WHERE 1=1 ");
            List<Object> args = new ArrayList<>();

            if (!mStartTime.isEmpty()) {
                sql.append(" AND belongingDate >= ? ");
                args.add(mStartTime);
            }
            if (!mEndTime.isEmpty()) {
                sql.append(" AND belongingDate <= ? ");
                args.add(mEndTime);
            }
            if (!mType.isEmpty()) {
                sql.append(" AND type = ? ");
                args.add(mType);
            }
            if (mCategoryId > 0) {
                sql.append(" AND categoryId = ? ");
                args.add(mCategoryId);
            }
            if (mAccountId > 0) {
                // An account matches as either the source or the transfer target, so the id is
                // bound twice, once per placeholder. The args must stay in the same order as the
                // placeholders.
                sql.append(" AND (accountId = ? OR transferInAccountId = ?) ");
                args.add(mAccountId);
                args.add(mAccountId);
            }
            if (!currentLedgerName.isEmpty()) {
                sql.append(" AND titleType = ? ");
                args.add(currentLedgerName);
            }

            SimpleSQLiteQuery query = new SimpleSQLiteQuery(sql.toString(), args.toArray());
            List<FlowingWaterEntity> flows = DatabaseManager.getInstance(mContext).getFlowingWaterDao().listByRawQuery(query);

            // Grouping
            Map<String, List<FlowingWaterEntity>> groupMap = new LinkedHashMap<>();
            if (flows != null) {
                for (FlowingWaterEntity flow : flows) {
                    String monthKey = flow.getBelongingMonth(); // yyyy-MM
                    if (!groupMap.containsKey(monthKey)) {
                        groupMap.put(monthKey, new ArrayList<>());
                    }
                    groupMap.get(monthKey).add(flow);
                }
            }

            // Convert to list and sort keys descending
            List<String> sortedKeys = new ArrayList<>(groupMap.keySet());
            // Reverse string order puts the newest month first. This works because the keys are
            // zero-padded yyyy-MM, so "2024-10" sorts before "2024-09".
            Collections.sort(sortedKeys, Collections.reverseOrder());

            List<BillListAdapter.MonthGroup> result = new ArrayList<>();
            for (String key : sortedKeys) {
                List<FlowingWaterEntity> monthFlows = groupMap.get(key);

                // Sorting happens only within a month, and the months stay newest first whatever
                // currentSort is. "Date Asc" therefore orders the rows inside each month but not
                // the months themselves. Because Collections.sort is stable and the comparator
                // returns 0 for other values, a currentSort outside 0-3 keeps the query order.
                Collections.sort(monthFlows, (o1, o2) -> {
                    if (currentSort == 0) return Long.compare(o2.getTime(), o1.getTime()); // Date Desc
                    if (currentSort == 1) return Long.compare(o1.getTime(), o2.getTime()); // Date Asc
                    if (currentSort == 2) return Float.compare(o2.getAmount2(), o1.getAmount2()); // Amount Desc
                    if (currentSort == 3) return Float.compare(o1.getAmount2(), o2.getAmount2()); // Amount Asc
                    return 0;
                });

                BillListAdapter.MonthGroup group = new BillListAdapter.MonthGroup();
                // Format month title: 2024-01 -> 2024年1月
                String monthTitle = key;
                // A key without exactly one dash keeps the raw key as the title. A non-numeric
                // month throws, and the exception is swallowed, which also leaves the raw key.
                try {
                    String[] parts = key.split("-");
                    if (parts.length == 2) {
                        monthTitle = parts[0] + "年" + Integer.parseInt(parts[1]) + "月";
                    }
                } catch (Exception e) {
                }
                group.monthTitle = monthTitle;

                float totalIncome = 0;
                float totalExpense = 0;

                // Only types "in" and "ex" count toward the totals. Other types such as "tf" are
                // listed but add nothing. For example, expenses of 12.5 and 3.25 give "-¥15.75".
                for (FlowingWaterEntity flow : monthFlows) {
                    if ("in".equals(flow.getType())) {
                        totalIncome += flow.getAmount2();
                    } else if ("ex".equals(flow.getType())) {
                        totalExpense += flow.getAmount2();
                    }

                    BillListAdapter.BillRow row = new BillListAdapter.BillRow();
                    row.entity = flow;
                    // Each record costs one DAO lookup on the IO thread. When no category matches
                    // the key, the row gets a default mipmap.
                    IconCategoryEntity icon = DatabaseManager.getInstance(mContext).getIconCategoryDao().findByKey(flow.getKey());
                    row.iconRes = icon != null ? icon.getResIcon() : R.mipmap.aa_sy_icon06;

                    group.rows.add(row);
                }

                // The totals use the default locale, so the decimal separator follows the device
                // setting.
                group.incomeTotal = String.format(Locale.getDefault(), "+¥%.2f", totalIncome);
                group.expenseTotal = String.format(Locale.getDefault(), "-¥%.2f", totalExpense);

                result.add(group);
            }

            emitter.onNext(result);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groups -> {
                    // setNewData replaces the list and redraws it. The empty view and the list
                    // swap visibility, so only one of them shows.
                    mAdapter.setNewData(groups);
                    if (groups.isEmpty()) {
                        binding.llEmpty.setVisibility(View.VISIBLE);
                        binding.rvBillList.setVisibility(View.GONE);
                    } else {
                        binding.llEmpty.setVisibility(View.GONE);
                        binding.rvBillList.setVisibility(View.VISIBLE);
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("账单列表");

        binding.include.ivTitleRight.setVisibility(View.VISIBLE);
        binding.include.ivTitleRight.setImageResource(R.mipmap.aa_sy_icon14); // Filter icon

        binding.rvBillList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BillListAdapter(mContext, new ArrayList<>());
        binding.rvBillList.setAdapter(mAdapter);

        loadCurrentLedger();

        I1I.I丨L().ILL(this);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.iv_title_right) {
            // The sort popup receives the current sort so it can mark it. Choosing a sort stores
            // it and queries the database again rather than re-sorting the groups already loaded.
            FilterSortMenuPopup popup = new FilterSortMenuPopup(mContext, currentSort, sortType -> {
                currentSort = sortType;
                loadData();
            });
            new XPopup.Builder(mContext)
                    .atView(view)
                    .asCustom(popup)
                    .show();
        } else if (id == R.id.ll_filter) {
            // The callback overwrites all five filter fields together. A value the popup returns
            // as empty or 0 therefore clears that condition.
            FilterBillPopup popup = new FilterBillPopup(mContext, (startTime, endTime, type, categoryId, accountId) -> {
                mStartTime = startTime;
                mEndTime = endTime;
                mType = type;
                mCategoryId = categoryId;
                mAccountId = accountId;
                loadData();
            });
            new XPopup.Builder(mContext)
                    .asCustom(popup)
                    .show();
        } else if (id == R.id.ll_ledger_select) {
            // Ledgers are read on an IO thread each time the picker opens. The current ledger is
            // matched by title, because only the name is kept, and -1 is passed when no title
            // matches.
            Observable.create((ObservableOnSubscribe<List<LedgerEntity>>) emitter -> {
                        List<LedgerEntity> list = DatabaseManager.getInstance(mContext).getLedgerDao().getAll();
                        if (list == null) list = new ArrayList<>();
                        emitter.onNext(list);
                        emitter.onComplete();
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> {
                        long currentLedgerId = -1;
                        for (LedgerEntity entity : list) {
                            if (entity.getTitleType() != null && entity.getTitleType().equals(currentLedgerName)) {
                                currentLedgerId = entity.getId();
                                break;
                            }
                        }
                        SelectLedgerPopup popup = new SelectLedgerPopup(mContext, list, currentLedgerId);
                        popup.setOnLedgerSelectedListener(ledger -> {
                            // A null selection leaves the ledger unchanged. This code changes only
                            // currentLedgerName and writes no ledger's used flag.
                            if (ledger != null) {
                                currentLedgerName = ledger.getTitleType();
                                binding.tvLedgerName.setText(currentLedgerName);
                                loadData();
                            }
                        });
                        new XPopup.Builder(mContext)
                                .asCustom(popup)
                                .show();
                    }, Throwable::printStackTrace);
        } else if (id == R.id.tv_go_add) {
            skipAct(AddEntryActivity.class);
        }
    }
}
