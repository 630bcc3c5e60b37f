/*
 * Bottom sheet that shows two four-column grids, one over the credit list and one over the asset
 * list. Each grid has its own AccountGridAdapter using the same item layout. Tapping an item in
 * either grid passes that AssetEntity to the listener given in the constructor and then closes the
 * sheet. The create entry instead starts SelectAccountTypeActivity and closes the sheet without
 * calling the listener, so a newly created account is not returned through it.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.popup;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kmkc.noqb.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.asset.SelectAccountTypeActivity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill.AccountGridAdapter;

import java.util.List;

public class SubAssetSelectPopup extends BottomPopupView {

    /**
     * This list is handed to the credit grid's adapter in onCreate.
     */
    private List<AssetEntity> creditList;

    /**
     * This list is handed to the asset grid's adapter in onCreate.
     */
    private List<AssetEntity> assetList;

    /**
     * May be null. Taps then only close the sheet.
     */
    private AssetSelectListener listener;

    public interface AssetSelectListener {

        void onAssetSelected(AssetEntity entity);

    }

    public SubAssetSelectPopup(@NonNull Context context,
                               List<AssetEntity> creditList,
                               List<AssetEntity> assetList,
                               AssetSelectListener listener) {

        super(context);

        this.creditList = creditList;

        this.assetList = assetList;

        this.listener = listener;

    }

    @Override
    protected int getImplLayoutId() {

        return R.layout.popup_sub_asset_select;

    }

    @Override
    protected void onCreate() {

        super.onCreate();

        findViewById(R.id.iv_close)
                .setOnClickListener(v -> dismiss());

        RecyclerView recyclerCredit =
                findViewById(R.id.recycler_credit);

        RecyclerView recyclerAsset =
                findViewById(R.id.recycler_asset);

        // With 4 spans, for example, 6 credit items fill one full row and 2 cells of the next.
        recyclerCredit.setLayoutManager(
                new GridLayoutManager(getContext(), 4));

        recyclerAsset.setLayoutManager(
                new GridLayoutManager(getContext(), 4));

        AccountGridAdapter creditAdapter =
                new AccountGridAdapter(
                        getContext(),
                        creditList,
                        R.layout.item_account_grid
                );

        AccountGridAdapter assetAdapter =
                new AccountGridAdapter(
                        getContext(),
                        assetList,
                        R.layout.item_account_grid
                );

        recyclerCredit.setAdapter(creditAdapter);

        recyclerAsset.setAdapter(assetAdapter);

        // Both grids report through the same listener method, so the caller can tell the source
        // only from the entity itself.
        creditAdapter.setOnItemClickLitener((itemView, position, item) -> {

            if (listener != null) {

                listener.onAssetSelected((AssetEntity) item);

            }

            // Dismissing after the callback closes the sheet even when no listener is set.
            dismiss();

        });

        assetAdapter.setOnItemClickLitener((itemView, position, item) -> {

            if (listener != null) {

                listener.onAssetSelected((AssetEntity) item);

            }

            dismiss();

        });

        findViewById(R.id.ll_create_asset)
                .setOnClickListener(v -> {

                    // The activity is started from the popup's context, then the sheet is
                    // dismissed.
                    getContext().startActivity(
                            new Intent(
                                    getContext(),
                                    SelectAccountTypeActivity.class
                            )
                    );

                    dismiss();

                });

    }

}
