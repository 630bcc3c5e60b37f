/*
 * Bottom sheet offering repay, edit and delete for an account, with the repay row shown only when
 * the caller marks the account as a credit type. Each row calls the matching listener method, if a
 * listener was given, and then dismisses the sheet. The close and ok icons only dismiss.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.asset;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.kmkc.noqb.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 账户详情 - 更多操作
 */
public class AccountMorePopup extends BottomPopupView {

    private AccountMoreListener mListener;
    /**
     * Set once in the constructor and read in onCreate to decide whether the repay row is visible.
     */
    private boolean mIsCreditType;

    public interface AccountMoreListener {
        void onRepay();

        void onDelete();

        void onEdit();
    }

    public AccountMorePopup(@NonNull Context context, boolean isCreditType, AccountMoreListener listener) {
        super(context);
        this.mIsCreditType = isCreditType;
        this.mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_account_more;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View llRepay = findViewById(R.id.ll_repay);
        View llEdit = findViewById(R.id.ll_edit);
        View llDelete = findViewById(R.id.ll_delete);

        if (mIsCreditType) {
            llRepay.setVisibility(View.VISIBLE);
        } else {
            llRepay.setVisibility(View.GONE);
        }

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.iv_ok).setOnClickListener(v -> dismiss());

        // The listener runs before dismiss, so it is called while the sheet is still showing.
        llRepay.setOnClickListener(v -> {
            if (mListener != null) mListener.onRepay();
            dismiss();
        });

        llEdit.setOnClickListener(v -> {
            if (mListener != null) mListener.onEdit();
            dismiss();
        });

        llDelete.setOnClickListener(v -> {
            if (mListener != null) mListener.onDelete();
            dismiss();
        });
    }
}
