/*
 * Shows a repayment screen that moves a typed amount from a chosen paying account into the credit
 * account whose id arrives in the launching Intent. initView rejects a missing id, then
 * loadCreditAccount reads the credit account on the io thread and shows its name, icon and this
 * month's balance on the main thread. The paying account is picked through SelectPayAccountPopup
 * and kept in mPayAccount. doRepayment validates the input and, off the main thread, writes a
 * matching expense and income record and updates both accounts' stored amounts, closing the page
 * on success.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.asset;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.kmkc.noqb.R;
import com.lxj.xpopup.XPopup;
import com.seldelix.new_record_bill_260212_1858.dao.AssetDao;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivityRepaymentBinding;
import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Locale;

/**
 * 还款页面
 */
public class RepaymentActivity extends BaseActivity<ActivityRepaymentBinding, BasePresenter> {

    /**
     * Intent extra key for the credit account id, read as a long with -1 as the "absent" value
     * that initView rejects.
     */
    public static final String EXTRA_CREDIT_ACCOUNT_ID = "extra_credit_account_id";

    private AssetEntity mCreditAccount; // 信用账户实体
    /**
     * Null until the user picks an account in the popup; doRepayment stops with a prompt while it
     * is still null.
     */
    private AssetEntity mPayAccount;    // 还款来源账户
    private long mCreditAccountId;      // 接收到的信用账户ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // **关键**: 在 super.onCreate() 之前获取 Intent 数据
        mCreditAccountId = getIntent().getLongExtra(EXTRA_CREDIT_ACCOUNT_ID, -1);
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_repayment);
    }

    @Override
    public void initView() {
        // -1 is the default passed to getLongExtra, so it means the extra was not supplied.
        if (mCreditAccountId == -1) {
            ToastUtils.showShort("未接收到信用账户ID");
            finish();
            return;
        }
        binding.include.setTitleStr("还款");
        loadCreditAccount();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    private void loadCreditAccount() {
        // The account and its computed balance differ in type, so they travel together as a
        // two-element Object[] from the io thread to the main-thread subscriber.
        Observable.create((ObservableOnSubscribe<Object[]>) emitter -> {
            AssetEntity account = DatabaseManager.getInstance(mContext).getAssetDao().findById(mCreditAccountId);
            if (account != null) {
                // 当月余额 = 账户金额 - 本月收入 + 本月支出
                Calendar calendar = Calendar.getInstance();
                // Calendar.MONTH is zero-based, so one is added to get 1 to 12, e.g. March gives 2
                // + 1 = 3.
                float income = DatabaseManager.getInstance(mContext).getFlowingWaterDao().sumAmountByMonth(mCreditAccountId, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, "in");
                float expenditur = DatabaseManager.getInstance(mContext).getFlowingWaterDao().sumAmountByMonth(mCreditAccountId, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, "ex");
                // Example: stored amount 500, this month's income 200 and expense 50 give 500 -
                // 200 + 50 = 350 shown as the balance.
                float monthCurrentMoney = account.getAmount() - income + expenditur;

                emitter.onNext(new Object[]{account, monthCurrentMoney});
            } else {
                emitter.onError(new Exception("无法查询到还款的信用账户"));
            }
            // Once onError has been called the stream is already terminated, so this onComplete
            // has effect only on the success path.
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    mCreditAccount = (AssetEntity) result[0];
                    float monthCurrentMoney = (float) result[1];

                    // The number is appended in parentheses only when non-null, e.g. name "Card"
                    // with number "1234" shows "Card(1234)".
                    binding.tvCreditName.setText(mCreditAccount.getName() + (mCreditAccount.getNumber() != null ? "(" + mCreditAccount.getNumber() + ")" : ""));
                    binding.tvCreditBalance.setText(String.format(Locale.getDefault(), "余额: %.2f", monthCurrentMoney));
                    // Icons are set only for a positive resource id; otherwise the layout's
                    // default image stays.
                    if (mCreditAccount.getResId() > 0) {
                        binding.ivCreditIcon.setImageResource(mCreditAccount.getResId());
                    }
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                    finish();
                });
    }

    private void showAccountSelector() {
        new XPopup.Builder(this)
                .asCustom(new SelectPayAccountPopup(this, (account, balance) -> {
                    mPayAccount = account;
                    if (mPayAccount.getResId() > 0) {
                        binding.ivPayIcon.setImageResource(mPayAccount.getResId());
                    }
                    binding.tvPayName.setText(mPayAccount.getName() + (mPayAccount.getNumber() != null ? "(" + mPayAccount.getNumber() + ")" : ""));
                    binding.tvPayName.setTextColor(0xFF210D01);
                })).show();
    }

    private void doRepayment() {
        if (mPayAccount == null) {
            ToastUtils.showShort("请选择转出账户");
            return;
        }
        // Checks run in order: paying account chosen, amount not empty, amount parses, amount
        // positive; the first failure shows a toast and returns without touching the database.
        String amountStr = binding.etAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amountStr)) {
            ToastUtils.showShort("请输入还款金额");
            return;
        }
        float amount;
        try {
            // Input like "12.5" parses; "abc" throws NumberFormatException, and "0" or "-3" parse
            // but are rejected below.
            amount = Float.parseFloat(amountStr);
            if (amount <= 0) {
                ToastUtils.showShort("还款金额必须大于0");
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtils.showShort("金额格式异常");
            return;
        }

        // 在这里执行数据库操作
        // Both record names begin with this label.
        final String repaymentLabel = "内部还款"; // 还款备注

        // The subscriber below runs on the main thread only after both records are inserted and
        // both accounts are updated.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            // 创建 "支出" 流水 (从来源账户减少)
            FlowingWaterEntity expenditure = new FlowingWaterEntity();
            expenditure.setAccountId(mPayAccount.getId());
            expenditure.setAccountName(mPayAccount.getName());
            expenditure.setType("ex");
            // The amount is kept both as text and as a float, e.g. 12.5 is stored as "12.5" and
            // 12.5f.
            expenditure.setAmount(String.valueOf(amount));
            expenditure.setAmount2(amount);
            expenditure.setName(repaymentLabel + "(转出)");
            expenditure.setRemarks("用于还款至信用卡: " + mCreditAccount.getName());
            // One Calendar instance supplies year, month and day for both records, so the two
            // always share the same date fields.
            Calendar calendar = Calendar.getInstance();
            expenditure.setTime(System.currentTimeMillis());
            expenditure.setYear(calendar.get(Calendar.YEAR));
            expenditure.setMonth(calendar.get(Calendar.MONTH) + 1);
            expenditure.setDay(calendar.get(Calendar.DAY_OF_MONTH));
            expenditure.setBelongingYear(String.valueOf(expenditure.getYear()));
            // Month and day are zero-padded to two digits, e.g. month 3 becomes "03" in the
            // year-month string.
            expenditure.setBelongingMonth(String.format(Locale.getDefault(), "%d-%02d", expenditure.getYear(), expenditure.getMonth()));
            expenditure.setBelongingDate(String.format(Locale.getDefault(), "%d-%02d-%02d", expenditure.getYear(), expenditure.getMonth(), expenditure.getDay()));

            // 创建 "收入" 流水 (增加到信用账户)
            FlowingWaterEntity income = new FlowingWaterEntity();
            income.setAccountId(mCreditAccountId);
            income.setAccountName(mCreditAccount.getName());
            income.setType("in");
            income.setAmount(String.valueOf(amount));
            income.setAmount2(amount);
            income.setName(repaymentLabel + "(转入)");
            income.setRemarks("承接来自账户的还款: " + mPayAccount.getName());
            // A separate currentTimeMillis call, so this timestamp can be a few milliseconds later
            // than the expense's.
            income.setTime(System.currentTimeMillis());
            income.setYear(calendar.get(Calendar.YEAR));
            income.setMonth(calendar.get(Calendar.MONTH) + 1);
            income.setDay(calendar.get(Calendar.DAY_OF_MONTH));
            income.setBelongingYear(String.valueOf(income.getYear()));
            income.setBelongingMonth(String.format(Locale.getDefault(), "%d-%02d", income.getYear(), income.getMonth()));
            income.setBelongingDate(String.format(Locale.getDefault(), "%d-%02d-%02d", income.getYear(), income.getMonth(), income.getDay()));

            DatabaseManager.getInstance(mContext).getFlowingWaterDao().insertFlowingWater(expenditure);
            DatabaseManager.getInstance(mContext).getFlowingWaterDao().insertFlowingWater(income);

            // The paying account gives the amount and the credit account receives it, under the
            // entry screen's status rule: status 0 expense lowers and income raises, any other
            // status the other way round.
            AssetDao assetDao = DatabaseManager.getInstance(mContext).getAssetDao();
            // Both accounts are re-read from the database so the change applies to the currently
            // stored amount rather than the copies held by this screen.
            AssetEntity pay = assetDao.findById(mPayAccount.getId());
            // Example with amount 200: a status-0 paying account holding 1000 drops to 800; any
            // other status rises to 1200.
            pay.setAmount(pay.getStatus() == 0 ? pay.getAmount() - amount : pay.getAmount() + amount);
            assetDao.update(pay);
            AssetEntity credit = assetDao.findById(mCreditAccountId);
            // Example with amount 200: a credit account of status 0 holding 500 rises to 700; any
            // other status drops to 300.
            credit.setAmount(credit.getStatus() == 0 ? credit.getAmount() + amount : credit.getAmount() - amount);
            assetDao.update(credit);

            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    ToastUtils.showShort("还款记录已生成");
                    // On failure the error is shown and the page stays open.
                    finish();
                }, throwable -> ToastUtils.showShort("还款失败：" + throwable.getMessage()));
    }

    @Override
    public void onClickCallback(View view) {
        // Click handler installed in bindEvent for the back icon, the account selector row and the
        // confirm button.
        if (view.getId() == R.id.iv_title_back) {
            finish();
        } else if (view.getId() == R.id.ll_select_pay_account) {
            showAccountSelector();
        } else if (view.getId() == R.id.btn_confirm) {
            doRepayment();
        }
    }
}
