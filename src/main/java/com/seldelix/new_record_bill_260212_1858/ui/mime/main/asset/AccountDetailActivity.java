/*
 * Shows one asset account's balance and its flowing-water records for a chosen year and month,
 * with a more-actions sheet for editing, deleting or repaying. The account id arrives as an intent
 * extra. initView closes the screen if the id is missing, and otherwise sets the current year and
 * month and the list adapter. Every onResume and every month change calls loadAccountAndData,
 * which runs its queries on an io thread and then, on the main thread, stores the account in
 * mAssetEntity and calls updateUI and updateList. The repay button and the more sheet check
 * mAssetEntity, so they do nothing until the first load finishes.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.asset;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kmkc.noqb.R;
import com.lxj.xpopup.XPopup;
import com.seldelix.new_record_bill_260212_1858.common.AccountPresets;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivityAccountDetailBinding;
import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 账户详情/流水 Activity
 * 支持年月切换、普通/信用卡类型自适应、底部更多操作
 */
public class AccountDetailActivity extends BaseActivity<ActivityAccountDetailBinding, BasePresenter> {

    /**
     * Key for the long account id; a missing extra reads as -1.
     */
    public static final String EXTRA_ACCOUNT_ID = "extra_account_id";

    private long mAccountId;
    /**
     * Selected year and month, with the month counted from 1. Both are passed to the queries and
     * shown by updateMonthText.
     */
    private int mCurrentYear;
    private int mCurrentMonth;

    /**
     * Last loaded account; null until the first load completes.
     */
    private AssetEntity mAssetEntity;

    private DetailWaterAdapter mAdapter;

    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, so the adapter
     * keeps the same reference.
     */
    private List<DetailWaterAdapter.DetailRow> mListData = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate, so the id is already set whenever initView, which checks it,
        // runs.
        mAccountId = getIntent().getLongExtra(EXTRA_ACCOUNT_ID, -1);
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_account_detail);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each return to the screen, so edits or repayments made on other screens show
        // up here.
        loadAccountAndData();
    }

    @Override
    public void initView() {
        // -1 is the default when the extra is absent.
        if (mAccountId == -1) {
            ToastUtils.showShort("账户参数错误");
            finish();
            return;
        }

        binding.include.ivTitleRight.setVisibility(View.VISIBLE);
        binding.include.ivTitleRight.setImageResource(R.mipmap.aa_sy_icon14);

        // 默认为当前年月
        Calendar calendar = Calendar.getInstance();
        mCurrentYear = calendar.get(Calendar.YEAR);
        // Calendar months run 0 to 11, so 1 is added to get the 1 to 12 range that the queries and
        // the label use.
        mCurrentMonth = calendar.get(Calendar.MONTH) + 1;
        updateMonthText();

        // RecyclerView
        binding.recWater.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DetailWaterAdapter(this, mListData);
        binding.recWater.setAdapter(mAdapter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_month_selector) {
            showMonthPicker();
        } else if (id == R.id.iv_title_right) {
            showMorePopup();
        } else if (id == R.id.btn_repay_now) {
            goRepay();
        }
    }

    /**
     * 加载账户信息与流水
     */
    private void loadAccountAndData() {
        // Three values of different types travel as one Object[] (account, record list, shown
        // amount) and are cast back in the same order in the subscriber.
        Observable.create(emitter -> {
            AssetEntity account = DatabaseManager.getInstance(mContext).getAssetDao().findLastById(mAccountId);
            if (account != null) {
                List<FlowingWaterEntity> data = DatabaseManager.getInstance(mContext).getFlowingWaterDao().listByAccountYearMonth(mAccountId, mCurrentYear, mCurrentMonth);
                float futureInSum = DatabaseManager.getInstance(mContext).getFlowingWaterDao().sumFutureAmountByAccount(mAccountId, mCurrentYear, mCurrentMonth, "in");
                float futureExSum = DatabaseManager.getInstance(mContext).getFlowingWaterDao().sumFutureAmountByAccount(mAccountId, mCurrentYear, mCurrentMonth, "ex");

                // The stored amount is rolled back by the future sums under the entry screen's
                // status rule. For status 0, income is subtracted and expense added back: 1000
                // stored with 200 future income and 50 future expense shows 850. Any other status
                // (a liability) rolls back the other way round.
                float currentAmount = account.getStatus() == 0 ? account.getAmount() - futureInSum + futureExSum
                        : account.getAmount() + futureInSum - futureExSum;
                emitter.onNext(new Object[]{account, data, currentAmount});
            } else {
                // A missing account, like any exception thrown in this block, reaches the error
                // callback, which shows a toast and closes the screen.
                emitter.onError(new Exception("未找到账户"));
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obj -> {
                    Object[] result = (Object[]) obj;
                    // mAssetEntity is set before updateUI and updateList because both read it.
                    mAssetEntity = (AssetEntity) result[0];
                    List<FlowingWaterEntity> data = (List<FlowingWaterEntity>) result[1];
                    float showAmount = (float) result[2];
                    updateUI(showAmount);
                    updateList(data);
                }, throwable -> {
                    ToastUtils.showShort("加载失败");
                    finish();
                });
    }

    /**
     * 更新 UI
     */
    private void updateUI(float amount) {
        String title = mAssetEntity.getName();
        // The number is appended only when it is non-empty: name "Card" with number "8888" gives
        // "Card(8888)".
        if (mAssetEntity.getNumber() != null && !mAssetEntity.getNumber().isEmpty()) {
            title += "(" + mAssetEntity.getNumber() + ")";
        }
        binding.setTitle(title);

        int groupType = AccountPresets.getAccountGroupType(mAssetEntity.getType());
        String remark = (mAssetEntity.getRemark() != null && !mAssetEntity.getRemark().isEmpty()) ? mAssetEntity.getRemark() : "无";

        // Group type 2 gets the credit layout; any other value falls through to the normal layout.
        if (groupType == 2) {
            // 信用卡
            binding.clNormalCard.setVisibility(View.GONE);
            binding.clCreditCard.setVisibility(View.VISIBLE);
            // 数据填充
            binding.tvCreditBalance.setText(String.format(Locale.getDefault(), "%.2f", amount));
            binding.tvCreditLimit.setText(String.format(Locale.getDefault(), "%.2f", mAssetEntity.getCreditLimit()));
            // The shown amount is added to the limit, so a negative balance uses up limit: a limit
            // of 5000 with an amount of -1200 shows 3800.
            float availableLimit = mAssetEntity.getCreditLimit() + amount;
            binding.tvAvailableLimit.setText(String.format(Locale.getDefault(), "%.2f", availableLimit));
            binding.tvBillDateInfo.setText("每月" + mAssetEntity.getBillDate() + "号");
            binding.tvRepayDateInfo.setText("每月" + mAssetEntity.getRepayDate() + "号");
            binding.tvCreditRemark.setText("备注: " + remark);
        } else {
            // 普通账户
            binding.clNormalCard.setVisibility(View.VISIBLE);
            binding.clCreditCard.setVisibility(View.GONE);
            // The sign goes into the prefix and the number is shown without it: -35.5 becomes "- ¥
            // 35.50".
            String prefix = amount < 0 ? "- ¥ " : "¥ ";
            binding.tvNormalBalance.setText(String.format(Locale.getDefault(), "%s%.2f", prefix, Math.abs(amount)));
            
            // 设置图标
            int resId = mAssetEntity.getResId();
            // A resId of 0 or less leaves whatever icon the layout already shows.
            if (resId > 0) {
                binding.ivNormalIcon.setImageResource(resId);
            }
            binding.tvNormalRemark.setText("备注: " + remark);
        }
    }

    /**
     * 更新流水列表
     */
    private void updateList(List<FlowingWaterEntity> data) {
        mListData.clear();
        // 账户期初余额作为第一项
        if (mAssetEntity != null) {
            // The first row carries the stored amount, not the rolled-back amount shown in the
            // header.
            mListData.add(new DetailWaterAdapter.DetailRow(mAssetEntity.getAmount()));
        }

        if (data != null && !data.isEmpty()) {
            for (FlowingWaterEntity water : data) {
                mListData.add(new DetailWaterAdapter.DetailRow(water));
            }
        }
        mAdapter.notifyDataSetChanged();

        // 展示空白缺省 ivEmpty
        binding.ivEmpty.setVisibility(mListData.size() <= 1 ? View.VISIBLE : View.GONE);
    }

    private void updateMonthText() {
        // The month is zero-padded to two digits, so month 3 prints as 03.
        binding.tvMonthSelector.setText(String.format(Locale.getDefault(), "%d年%02d月", mCurrentYear, mCurrentMonth));
    }

    private void showMonthPicker() {
        new XPopup.Builder(this)
                .asCustom(new SelectDatePopup(this, SelectDatePopup.MODE_YM, (year, month, day) -> {
                    mCurrentYear = year;
                    mCurrentMonth = month;
                    updateMonthText();
                    loadAccountAndData(); // 重新加载
                }))
                .show();
    }

    private void showMorePopup() {
        if (mAssetEntity == null) return;
        // Decides whether the sheet shows its repay row; only group type 2 counts as credit.
        boolean isCredit = AccountPresets.getAccountGroupType(mAssetEntity.getType()) == 2;

        AccountMorePopup morePopup = new AccountMorePopup(this, isCredit, new AccountMorePopup.AccountMoreListener() {
            @Override
            public void onRepay() {
                goRepay();
            }

            @Override
            public void onDelete() {
                deleteAccount();
            }

            @Override
            public void onEdit() {
                // 跳转编辑账户, 使用新建账户界面，并传值
                Intent intent = new Intent(mContext, AddAssetActivity.class);
                // The loaded entity is passed under KEY_ASSET; any change made there shows up here
                // through the onResume reload.
                intent.putExtra(AddAssetActivity.KEY_ASSET, mAssetEntity);
                startActivity(intent);
            }
        });
        new XPopup.Builder(this).asCustom(morePopup).show();
    }

    private void goRepay() {
        if (mAssetEntity == null) return;
        Intent i = new Intent(mContext, RepaymentActivity.class);
        // The repayment screen gets only the id, not the entity.
        i.putExtra(RepaymentActivity.EXTRA_CREDIT_ACCOUNT_ID, mAccountId);
        startActivity(i);
    }

    private void deleteAccount() {
        Observable.create(emitter -> {
            // The account row is deleted first, then all its records by account id. On success the
            // screen closes; on failure the error is only printed and the screen stays open.
            DatabaseManager.getInstance(mContext).getAssetDao().delete(mAssetEntity);
            // 清本账户下的所有流水
            DatabaseManager.getInstance(mContext).getFlowingWaterDao().deleteByAccountId(mAccountId);
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    ToastUtils.showShort("删除成功");
                    finish();
                }, Throwable::printStackTrace);
    }
}
