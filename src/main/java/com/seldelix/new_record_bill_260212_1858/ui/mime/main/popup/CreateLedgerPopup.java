/*
 * Bottom popup that creates a ledger from a typed name. On confirm, saveLedger checks the name and
 * inserts a new, unused LedgerEntity on an IO thread. Back on the main thread it shows a toast,
 * passes the entity to the optional listener and closes. Closing without confirming writes
 * nothing.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.popup;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.kmkc.noqb.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.entitys.LedgerEntity;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CreateLedgerPopup extends BottomPopupView {
    private EditText etLedgerName;
    /**
     * Optional. It is read only when an insert succeeds, so it may be set any time before that.
     */
    private OnLedgerCreatedListener onLedgerCreatedListener;

    public interface OnLedgerCreatedListener {
        void onLedgerCreated(LedgerEntity ledgerEntity);
    }

    public CreateLedgerPopup(Context context) {
        super(context);
    }

    public void setOnLedgerCreatedListener(OnLedgerCreatedListener listener) {
        this.onLedgerCreatedListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etLedgerName = findViewById(R.id.et_ledger_name);
        ImageView ivClose = findViewById(R.id.iv_close);
        ImageView ivConfirm = findViewById(R.id.iv_confirm);

        ivClose.setOnClickListener(v -> dismiss());
        ivConfirm.setOnClickListener(v -> saveLedger());
    }

    private void saveLedger() {
        // Guards against a null Editable. A name of only spaces trims to empty and is refused
        // below.
        String title = etLedgerName.getText() != null ? 
            etLedgerName.getText().toString().trim() : "";

        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入账本名称");
            return;
        }

        LedgerEntity ledger = new LedgerEntity();
        ledger.setTitleType(title);
        ledger.setUsed(false);

        // If the insert throws, the error handler only prints the stack trace: there is no toast
        // and no listener call, and the popup stays open.
        Observable.create((ObservableOnSubscribe<LedgerEntity>) emitter -> {
            // subscribeOn(Schedulers.io()) below runs this insert off the UI thread, and observeOn
            // brings the result back to the main thread.
            DatabaseManager.getInstance(getContext()).getLedgerDao().insert(ledger);
            emitter.onNext(ledger);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(inserted -> {
              ToastUtils.showShort("账本已创建");
              if (onLedgerCreatedListener != null) {
                  // inserted and ledger are the same object, so the listener receives the entity
                  // that was passed to insert.
                  onLedgerCreatedListener.onLedgerCreated(ledger);
              }
              dismiss();
          }, Throwable::printStackTrace);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_create_ledger;
    }
}
