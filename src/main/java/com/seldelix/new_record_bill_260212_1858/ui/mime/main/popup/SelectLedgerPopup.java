/*
 * Bottom sheet that lists ledgers, lets the user tap one to mark it, and on confirm hands the
 * marked ledger to a listener before closing. onCreate finds the views first, then calls
 * refreshList, which builds the adapter and attaches it to recLedger, so that order matters.
 * Creating a ledger through a nested CreateLedgerPopup triggers a database reload. The reload runs
 * on a background thread, then refills the shared list and redraws the rows on the main thread.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.popup;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kmkc.noqb.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.entitys.LedgerEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择账本底部弹窗
 * - iv_close：关闭
 * - iv_confirm：确认选择并关闭
 * - ll_create_ledger：新建账本
 * - rec_ledger：账本列表
 */
public class SelectLedgerPopup extends BottomPopupView {

    /**
     * The caller's list object is kept as is. reloadLedgerList clears and refills this same
     * object, so the caller's list changes too.
     */
    private List<LedgerEntity> ledgerList;
    /**
     * Starts as the caller's chosen id, is replaced on each row tap, and is pushed into the
     * adapter each time.
     */
    private long selectedId;
    private SelectLedgerAdapter adapter;
    private RecyclerView recLedger;
    private LedgerSelectListener onLedgerSelectedListener;

    public SelectLedgerPopup(Context context,
                              List<LedgerEntity> ledgerList,
                              long selectedId) {
        super(context);
        this.ledgerList = ledgerList;
        this.selectedId = selectedId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_select_ledger;
    }

    /** 刷新账本列表 */
    private void refreshList() {
        // The first call creates the adapter with the current selection and a row tap handler.
        // Later calls only swap in the list contents and redraw.
        if (adapter == null) {
            adapter = new SelectLedgerAdapter(getContext(), ledgerList,
                    R.layout.item_ledger_select);
            adapter.setSelectedId(selectedId);
            // A tap stores the new id in both the popup and the adapter. It redraws every row so
            // the previous check mark is removed.
            adapter.setOnItemClickLitener((itemView, position, item) -> {
                selectedId = ((LedgerEntity) item).getId();
                adapter.setSelectedId(selectedId);
                adapter.notifyDataSetChanged();
            });
            // recLedger is null until onCreate assigns it, so this branch must not run earlier.
            recLedger.setLayoutManager(new LinearLayoutManager(getContext()));
            recLedger.setAdapter(adapter);
        } else {
            adapter.addAllAndClear(ledgerList);
            adapter.notifyDataSetChanged();
        }
    }

    /** 从数据库重新加载账本列表 */
    private void reloadLedgerList() {
        // The database read runs on the io scheduler and the result is delivered on the main
        // thread, because adapter updates touch views. A null result from getAll becomes an empty
        // list, since RxJava does not allow null items.
        Observable.create(emitter -> {
                    List<LedgerEntity> data = DatabaseManager
                            .getInstance(getContext()).getLedgerDao().getAll();
                    emitter.onNext(data != null ? data : new ArrayList<>());
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // selectedId is left unchanged, so the previously marked ledger stays marked
                    // if it is still in the reloaded list.
                    ledgerList.clear();
                    ledgerList.addAll((List<LedgerEntity>) data);
                    adapter.addAllAndClear(ledgerList);
                    adapter.notifyDataSetChanged();
                }, throwable -> throwable.printStackTrace());
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ImageView ivClose = findViewById(R.id.iv_close);
        ImageView ivConfirm = findViewById(R.id.iv_confirm);
        recLedger = findViewById(R.id.rec_ledger);
        LinearLayout llCreate = findViewById(R.id.ll_create_ledger);

        ivClose.setOnClickListener(v -> dismiss());

        // Nothing is reported if no listener is set. When the marked id is missing,
        // getSelectedLedger falls back to the first ledger. It returns null only for an empty
        // list. The sheet closes in every case.
        ivConfirm.setOnClickListener(v -> {
            if (onLedgerSelectedListener != null && adapter != null) {
                LedgerEntity selected = adapter.getSelectedLedger();
                if (selected != null) {
                    onLedgerSelectedListener.onLedgerSelected(selected);
                }
            }
            dismiss();
        });

        // This must run after recLedger is found above.
        refreshList();

        // 新建账本：打开创建账本弹窗，成功后重新加载列表
        llCreate.setOnClickListener(v -> {
            CreateLedgerPopup popup = new CreateLedgerPopup(getContext());
            // The created entity is not used. The whole list is read again instead.
            popup.setOnLedgerCreatedListener(entity -> {
                reloadLedgerList();
            });
            new XPopup.Builder(getContext())
                    .asCustom(popup)
                    .show();
        });
    }

    public void setOnLedgerSelectedListener(LedgerSelectListener listener) {
        this.onLedgerSelectedListener = listener;
    }

    public interface LedgerSelectListener {
        void onLedgerSelected(LedgerEntity ledger);
    }
}
