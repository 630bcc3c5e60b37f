/*
 * Centered popup that saves a budget amount for one month, named by a year-month string given at
 * construction. Confirm refuses an empty entry; saveBudget then updates that month's existing
 * budget row or inserts a new one on an IO thread. On success it shows a toast on the main thread,
 * reports the amount to the optional listener and closes. An exception in the database work
 * becomes a failure toast, and the popup stays open.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.popup;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kmkc.noqb.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.entitys.MonthBudgetEntity;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;

public class InputBudgetPopup extends CenterPopupView {

    public interface OnBudgetSavedListener {
        void onBudgetSaved(String budgetAmount);
    }

    private OnBudgetSavedListener listener;
    /**
     * Expected as year and month separated by '-'. It is the lookup key and, for new rows, is
     * split into year and month numbers.
     */
    private final String targetMonth;

    public InputBudgetPopup(@NonNull Context context, String targetMonth) {
        super(context);
        this.targetMonth = targetMonth;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_input_budget;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        
        EditText etBudget = findViewById(R.id.et_budget);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);

        tvCancel.setOnClickListener(v -> dismiss());
        tvConfirm.setOnClickListener(v -> {
            String budgetAmount = etBudget.getText().toString().trim();
            // Only emptiness is checked; the text is stored as typed, without parsing it as a
            // number.
            if (TextUtils.isEmpty(budgetAmount)) {
                ToastUtils.showShort("请输入预算金额");
                return;
            }
            saveBudget(budgetAmount);
        });
    }

    private void saveBudget(String amount) {
        Observable.create((ObservableEmitter<String> emitter) -> {
            // 保存预算到数据库
            MonthBudgetEntity monthBudgetEntity = DatabaseManager.getInstance(getContext()).getMonthBudgetDao().queryByMonth(targetMonth);
            // Read only in the insert branch, where today's day of month fills the day field.
            Calendar calendar = Calendar.getInstance();
            if (monthBudgetEntity != null) {
                monthBudgetEntity.setAmount(amount);
                monthBudgetEntity.setTime(System.currentTimeMillis());
                DatabaseManager.getInstance(getContext()).getMonthBudgetDao().update(monthBudgetEntity);
            } else {
                MonthBudgetEntity monthBudget = new MonthBudgetEntity();
                monthBudget.setAmount(amount);
                monthBudget.setTime(System.currentTimeMillis());
                monthBudget.setBelongingMonth(targetMonth);

                // split[0] is the year and split[1] the month, so "Y-M" yields [Y, M]. A value
                // without '-' or with non-numeric parts throws here, and Observable.create turns
                // that into the error toast.
                String[] split = targetMonth.split("-");
                monthBudget.setBelongingYear(split[0]);
                monthBudget.setYear(Integer.parseInt(split[0]));
                monthBudget.setMonth(Integer.parseInt(split[1]));
                monthBudget.setDay(calendar.get(Calendar.DAY_OF_MONTH));
                DatabaseManager.getInstance(getContext()).getMonthBudgetDao().insertBudget(monthBudget);
            }
            emitter.onNext(amount);
            emitter.onComplete();
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            savedAmount -> {
                ToastUtils.showShort("预算设置成功");
                if (listener != null) {
                    // savedAmount and amount are the same string: the trimmed text from the field.
                    listener.onBudgetSaved(amount);
                }
                dismiss();
            },
            throwable -> ToastUtils.showShort("保存失败：" + throwable.getMessage())
        );
    }

    /**
     * Can be set after the popup is shown, since it is read only when a save succeeds.
     */
    public void setOnBudgetSavedListener(OnBudgetSavedListener listener) {
        this.listener = listener;
    }
}
