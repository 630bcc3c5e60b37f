/*
 * Shows a bottom sheet for choosing a bill's payment account. It has a single-account tab with two
 * four-column grids and a combined-payment tab listing account and amount pairs. onCreate wires
 * the views and handlers, then loadData reads every asset on a worker thread and fills the grids
 * on the UI thread. The add, delete, amount-edit and confirm handlers all share the combined list,
 * and each change refreshes the adapter and the tab's total label. Results go out through
 * AccountSelectListener, and each path that reports a choice also dismisses the sheet.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kmkc.noqb.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.seldelix.new_record_bill_260212_1858.common.AccountPresets;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.CombineItemEntity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.asset.SelectAccountTypeActivity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.popup.AmountInputPopup;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.popup.SubAssetSelectPopup;
import com.viterbi.common.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SelectAccountPopup extends BottomPopupView {

    private Context mContext;
    /**
     * When data loads, the asset with this id is preselected in whichever grid holds it; null
     * skips preselection.
     */
    private AssetEntity currentAsset;
    private AccountSelectListener listener;
    
    private ViewFlipper viewFlipper;
    private AccountGridAdapter creditAdapter;
    private AccountGridAdapter assetAdapter;
    private AccountCombineAdapter combineAdapter;
    private TextView tvTabSingle;
    private TextView tvTabCombine;
    /**
     * Working copy of the combined entries. The add and delete handlers change it in place, and
     * the total label and confirm button read it.
     */
    private List<CombineItemEntity> combineList = new ArrayList<>();
    
    private List<AssetEntity> allAssets = new ArrayList<>();
    /**
     * These lists start empty and are replaced, not filled, when loadData posts its results.
     * Handlers that read them before then see empty lists.
     */
    private List<AssetEntity> creditAssetsList = new ArrayList<>();
    private List<AssetEntity> normalAssetsList = new ArrayList<>();
    
    /**
     * Read only in onCreate, so setSupportCombine must be called before the popup is first shown
     * to hide the combined tab.
     */
    private boolean isSupportCombine = true;

    public interface AccountSelectListener {
        void onCombineConfirmed(List<CombineItemEntity> combineList);
        void onAssetSelected(AssetEntity asset);
    }

    public SelectAccountPopup(@NonNull Context context, AssetEntity currentAsset, List<CombineItemEntity> combineList, AccountSelectListener listener) {
        super(context);
        this.mContext = context;
        this.currentAsset = currentAsset;
        this.listener = listener;
        // Entries are copied into the popup's own list, so adding or removing rows leaves the
        // caller's list alone. The entry objects themselves are shared, so an amount edit does
        // change them.
        if (combineList != null) {
            this.combineList.addAll(combineList);
        }
    }

    public SelectAccountPopup setSupportCombine(boolean supportCombine) {
        this.isSupportCombine = supportCombine;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_account;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewFlipper = findViewById(R.id.view_flipper);
        tvTabSingle = findViewById(R.id.tv_tab_single);
        tvTabCombine = findViewById(R.id.tv_tab_combine);

        if (!isSupportCombine) {
            tvTabCombine.setVisibility(View.GONE);
        }

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        
        // 标签页切换逻辑
        tvTabSingle.setOnClickListener(v -> switchTab(0));
        tvTabCombine.setOnClickListener(v -> switchTab(1));

        // 点击不记账直接返回
        View llNoAccount = findViewById(R.id.ll_no_account);
        // Wired only when the layout has this view; choosing it reports null as the selected
        // asset.
        if (llNoAccount != null) {
            llNoAccount.setOnClickListener(v -> {
                if (listener != null) listener.onAssetSelected(null);
                dismiss();
            });
        }

        // 创建资产
        findViewById(R.id.ll_create_asset).setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, SelectAccountTypeActivity.class));
            dismiss();
        });

        // 创建组合账户
        findViewById(R.id.ll_create_combine_account).setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, SelectAccountTypeActivity.class));
            dismiss();
        });

        RecyclerView recyclerCredit = findViewById(R.id.recycler_credit);
        RecyclerView recyclerAsset = findViewById(R.id.recycler_asset);
        recyclerCredit.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerAsset.setLayoutManager(new GridLayoutManager(mContext, 4));

        // 组合账户列表
        RecyclerView recyclerCombine = findViewById(R.id.recycler_combine);
        recyclerCombine.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built over combineList here, so entries passed to the constructor show
        // before the asset load finishes.
        combineAdapter = new AccountCombineAdapter(mContext, combineList, R.layout.item_account_combine);
        recyclerCombine.setAdapter(combineAdapter);

        // The sub-account picker draws from the lists filled by loadData. If that load has not
        // posted yet, both lists are still empty and the toast appears instead of the picker.
        findViewById(R.id.ll_create_combine_account).setOnClickListener(v -> {
            // 跟随应用内流程：选择子账户 -> 输入金额
            if (creditAssetsList.isEmpty() && normalAssetsList.isEmpty()) {
                ToastUtils.showShort("未能获取账户信息");
                return;
            }
            
            new XPopup.Builder(mContext)
                .asCustom(new SubAssetSelectPopup(mContext, creditAssetsList, normalAssetsList, selectedAsset -> {
                    // 选择子账户后，弹出金额输入
                    new XPopup.Builder(mContext)
                        .asCustom(new AmountInputPopup(mContext, selectedAsset, (asset, amount) -> {
                            CombineItemEntity newItem = new CombineItemEntity();
                            newItem.setAsset(asset);
                            newItem.setAmount(amount);
                            combineList.add(newItem);
                            combineAdapter.addAllAndClear(combineList);
                            combineAdapter.notifyDataSetChanged();
                            updateCombineTotalLabel();
                            // 自动切换到组合标签
                            switchTab(1);
                        }))
                        .show();
                }))
                .show();
        });

        // The position indexes combineList directly; this matches the adapter because every add
        // and delete refills the adapter from this list.
        combineAdapter.setOnDeleteClickListener(position -> {
            combineList.remove(position);
            combineAdapter.addAllAndClear(combineList);
            combineAdapter.notifyDataSetChanged();
            updateCombineTotalLabel();
        });

        combineAdapter.setOnAccountClickListener(new AccountCombineAdapter.AccountClickListener() {
            @Override
            public void onAccountClick(int position, CombineItemEntity item) {
                // 点击账户支付区域：跟随应用内流程，弹出金额输入
                new XPopup.Builder(mContext)
                    .asCustom(new AmountInputPopup(mContext, item.getAsset(), (asset, amount) -> {
                        applyCombineAmount(item, position, asset, amount);
                    }))
                    .show();
            }

            // Edits the entry in place rather than replacing it, so only that row needs redrawing
            // before the total is recomputed.
            private void applyCombineAmount(CombineItemEntity item, int position, AssetEntity asset, String amount) {
                item.setAmount(amount);
                combineAdapter.notifyItemChanged(position);
                updateCombineTotalLabel();
                switchTab(1);
            }
        });

        // Only entries with an asset and a non-empty amount are passed on, as a new list; if none
        // qualify, a toast is shown and the sheet stays open. Example: entries (A, "30") and (B,
        // "") give a one-item list holding A.
        findViewById(R.id.btn_combine_confirm).setOnClickListener(v -> {
            List<CombineItemEntity> validItems = new ArrayList<>();
            for (CombineItemEntity item : combineList) {
                if (item.getAsset() != null && !item.getAmount().isEmpty()) {
                    validItems.add(item);
                }
            }

            if (validItems.isEmpty()) {
                ToastUtils.showShort("至少选择一组账户并输入金额");
                return;
            }

            if (listener != null) {
                listener.onCombineConfirmed(validItems);
            }
            dismiss();
        });

        loadData(recyclerCredit, recyclerAsset);
    }

    /**
     * Index 0 selects the single tab and any other value selects the combined tab. The chosen tab
     * gets dark bold text, the other grey normal text, and the flipper shows the matching child.
     */
    private void switchTab(int index) {
        if (index == 0) {
            tvTabSingle.setTextColor(0xFF333333);
            tvTabSingle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTabCombine.setTextColor(0xFF999999);
            tvTabCombine.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewFlipper.setDisplayedChild(0);
        } else {
            tvTabCombine.setTextColor(0xFF333333);
            tvTabCombine.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTabSingle.setTextColor(0xFF999999);
            tvTabSingle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewFlipper.setDisplayedChild(1);
        }
    }

    /**
     * BigDecimal keeps decimal amounts exact, and blank amounts are skipped. Example: "12.50" and
     * "7.5" give 20.00, shown on a second line of the tab label. An empty list restores the plain
     * label.
     */
    private void updateCombineTotalLabel() {
        if (combineList.isEmpty()) {
            tvTabCombine.setText("组合支付");
        } else {
            BigDecimal total = BigDecimal.ZERO;
            for (CombineItemEntity item : combineList) {
                if (!TextUtils.isEmpty(item.getAmount())) {
                    total = total.add(new BigDecimal(item.getAmount()));
                }
            }
            tvTabCombine.setText("组合支付\n(总金额" + total.toString() + ")");
        }
    }

    /**
     * The database is read and split into new lists off the main thread. The lists, adapters,
     * preselection and click handlers are set up afterwards in post, on the UI thread. Grid taps
     * therefore do nothing until this finishes.
     */
    private void loadData(RecyclerView creditRecycler, RecyclerView assetRecycler) {
        new Thread(() -> {
            List<AssetEntity> all = DatabaseManager.getInstance(mContext).getAssetDao().getAll();
            List<AssetEntity> credit = new ArrayList<>();
            List<AssetEntity> normal = new ArrayList<>();
            
            for (AssetEntity asset : all) {
                // Assets whose account group type is 2 go to the credit grid and all others to the
                // normal grid, keeping database order within each.
                if (AccountPresets.getAccountGroupType(asset.getType()) == 2) {
                    credit.add(asset);
                } else {
                    normal.add(asset);
                }
            }

            post(() -> {
                // The fields are swapped for the finished lists here on the UI thread, so handlers
                // running there never see half-filled lists.
                allAssets = all;
                creditAssetsList = credit;
                normalAssetsList = normal;
                creditAdapter = new AccountGridAdapter(mContext, creditAssetsList, R.layout.item_account_grid);
                assetAdapter = new AccountGridAdapter(mContext, normalAssetsList, R.layout.item_account_grid);
                
                creditRecycler.setAdapter(creditAdapter);
                assetRecycler.setAdapter(assetAdapter);

                if (currentAsset != null) {
                    // Both lists are scanned by id, so the current asset is marked in whichever
                    // grid contains it; with no match, that grid's selection is left untouched.
                    for (int i = 0; i < creditAssetsList.size(); i++) {
                        if (creditAssetsList.get(i).getId() == currentAsset.getId()) creditAdapter.setSe(i);
                    }
                    for (int i = 0; i < normalAssetsList.size(); i++) {
                        if (normalAssetsList.get(i).getId() == currentAsset.getId()) assetAdapter.setSe(i);
                    }
                }

                // Picking in one grid clears the other with -1, so at most one cell looks
                // selected; it then reports the asset and closes.
                creditAdapter.setOnItemClickLitener((view, position, item) -> {
                    creditAdapter.setSe(position);
                    assetAdapter.setSe(-1);
                    if (listener != null) {
                        listener.onAssetSelected((AssetEntity) item);
                    }
                    dismiss();
                });

                assetAdapter.setOnItemClickLitener((view, position, item) -> {
                    assetAdapter.setSe(position);
                    creditAdapter.setSe(-1);
                    if (listener != null) {
                        listener.onAssetSelected((AssetEntity) item);
                    }
                    dismiss();
                });
            });
        }).start();
    }

}
