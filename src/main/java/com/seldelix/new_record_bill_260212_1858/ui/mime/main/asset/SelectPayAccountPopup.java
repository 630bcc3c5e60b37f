/*
 * Shows a bottom sheet listing accounts that can pay, each with a balance for the current month,
 * and hands the tapped account and its balance to a callback before closing. onCreate sets up the
 * list, then loadValidAccounts reads all assets and the month's flow sums on an io thread and
 * delivers the filtered results back on the main thread. mData and mBalances are parallel lists
 * that must keep the same length and order, because PayAdapter reads both at the same position.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.asset;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kmkc.noqb.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.seldelix.new_record_bill_260212_1858.common.AccountPresets;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 选择付款账户弹窗
 *
 * 自动查询余额，过滤无效账户。
 */
public class SelectPayAccountPopup extends BottomPopupView {

    private RecyclerView mRec;
    /**
     * Filled only on the main thread from the load result, in step with mBalances.
     */
    private List<AssetEntity> mData = new ArrayList<>();
    // 存储对应的余额
    private List<Float> mBalances = new ArrayList<>();

    private PayAdapter mAdapter;

    private OnAccountSelectListener mListener;

    public interface OnAccountSelectListener {
        void onAccountSelected(AssetEntity account, float balance);
    }

    public SelectPayAccountPopup(@NonNull Context context, OnAccountSelectListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_pay_account;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        mRec = findViewById(R.id.rec_account);
        mRec.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new PayAdapter();
        mRec.setAdapter(mAdapter);

        // 数据加载与过滤
        loadValidAccounts();
    }

    /**
     * 加载并过滤账户
     */
    private void loadValidAccounts() {
        // The database work runs inside the emitter on Schedulers.io(); a single emission carries
        // both result lists, so they arrive together and matched.
        Observable.create((ObservableEmitter<Object[]> emitter) -> {
            List<AssetEntity> allAssets = DatabaseManager.getInstance(getContext()).getAssetDao().getAll();
            List<AssetEntity> validList = new ArrayList<>();
            List<Float> validBalances = new ArrayList<>();

            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            // Calendar.MONTH is 0-based, so 1 is added before the month is passed to the sum
            // queries.
            int month = c.get(Calendar.MONTH) + 1;

            // A null result from the DAO yields two empty lists rather than an error.
            if (allAssets != null) {
                for (AssetEntity entity : allAssets) {
                    // 1. 过滤逻辑: 只保留分组类型 1, 3, 4, 6 的账户
                    int groupType = AccountPresets.getAccountGroupType(entity.getType());
                    if (groupType == 1 || groupType == 3 || groupType == 4 || groupType == 6) {

                        // 2. 计算余额
                        float inSum = DatabaseManager.getInstance(getContext()).getFlowingWaterDao().sumAmountByMonth(entity.getId(), year, month, "in");
                        float exSum = DatabaseManager.getInstance(getContext()).getFlowingWaterDao().sumAmountByMonth(entity.getId(), year, month, "ex");
                        // The month's "in" total is subtracted from the stored amount and its "ex"
                        // total is added back: amount 1000, in 200 and ex 50 give 850.
                        float balance = entity.getAmount() - inSum + exSum;

                        // Account and balance are added at the same step, so the same index in
                        // each list belongs to the same account.
                        validList.add(entity);
                        validBalances.add(balance);
                    }
                }
            }
            emitter.onNext(new Object[]{validList, validBalances});
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Clearing before adding replaces any earlier contents instead of appending,
                    // and the adapter is notified only after both lists are refilled.
                    mData.clear();
                    mBalances.clear();

                    // The unchecked casts follow the order in which the emitter packed the array:
                    // accounts first, balances second.
                    List<AssetEntity> list = (List<AssetEntity>) result[0];
                    List<Float> balances = (List<Float>) result[1];

                    mData.addAll(list);
                    mBalances.addAll(balances);

                    mAdapter.notifyDataSetChanged();
                }, Throwable::printStackTrace);
    }

    // --- 内部 Adapter ---
    private class PayAdapter extends RecyclerView.Adapter<PayAdapter.VH> {

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(getContext()).inflate(R.layout.item_pay_account, parent, false);
            return new VH(v);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            // Both lists are read at the same position, which relies on their having been filled
            // together.
            AssetEntity entity = mData.get(position);
            float balance = mBalances.get(position);

            // 图标
            int resId = entity.getResId();
            // An account without a positive resource id shows the layout's default icon.
            holder.ivIcon.setImageResource(resId > 0 ? resId : R.mipmap.aa_zc_icon01);

            // 名称
            String name = entity.getName();
            String number = entity.getNumber();
            // A non-empty number is appended in parentheses, as in "name(number)"; a null or empty
            // number shows the name alone.
            String displayName = (number != null && !number.isEmpty()) ? name + "(" + number + ")" : name;
            holder.tvName.setText(displayName);

            // 余额
            holder.tvBalance.setText(String.format(Locale.getDefault(), "¥ %.2f", balance));

            // 点击事件
            holder.itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    // The entity and balance captured at bind time are passed on, and the popup
                    // closes whether or not a listener was given.
                    mListener.onAccountSelected(entity, balance);
                }
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        class VH extends RecyclerView.ViewHolder {
            ImageView ivIcon;
            TextView tvName, tvBalance;

            public VH(@NonNull View itemView) {
                super(itemView);
                ivIcon = itemView.findViewById(R.id.iv_icon);
                tvName = itemView.findViewById(R.id.tv_name);
                tvBalance = itemView.findViewById(R.id.tv_balance);
            }
        }
    }
}
