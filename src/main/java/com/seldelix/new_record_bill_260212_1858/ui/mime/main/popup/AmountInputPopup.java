/*
 * Bottom popup that collects an amount for one asset through an in-app keypad instead of the
 * system keyboard. It shows the asset's name and icon and binds the keypad to the amount field
 * through KeyboardHelper. The keypad's confirm key and the confirm icon both lead to
 * doConfirmAmount, which rejects an empty or zero entry with a toast; otherwise it passes the
 * asset and the raw text to the listener and closes.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.popup;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kmkc.noqb.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;
import com.seldelix.new_record_bill_260212_1858.widget.view.JokerCustomKeyBoradView;
import com.seldelix.new_record_bill_260212_1858.widget.view.KeyboardHelper;
import com.viterbi.common.utils.ToastUtils;

public class AmountInputPopup extends BottomPopupView {

    /**
     * May be null. The name and icon are then left as the layout defines them, and null is passed
     * back to the listener.
     */
    private AssetEntity asset;
    private OnAmountConfirmedListener listener;
    private EditText etAmount;
    private KeyboardHelper keyboardHelper;

    public interface OnAmountConfirmedListener {
        void onAmountConfirmed(AssetEntity asset, String amount);
    }

    public AmountInputPopup(@NonNull Context context, AssetEntity asset, OnAmountConfirmedListener listener) {
        super(context);
        this.asset = asset;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_amount_input;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        
        ImageView ivClose = findViewById(R.id.iv_close);
        ImageView ivConfirm = findViewById(R.id.iv_confirm);
        ImageView ivAssetIcon = findViewById(R.id.iv_asset_icon);
        TextView tvAssetName = findViewById(R.id.tv_asset_name);
        etAmount = findViewById(R.id.et_amount);
        JokerCustomKeyBoradView keyboardView = findViewById(R.id.keyboard_view);

        // 显示资产信息
        if (asset != null) {
            tvAssetName.setText(asset.getName());
            // A resource id of 0 means the asset has no icon, so a default one is shown.
            if (asset.getResId() != 0) {
                ivAssetIcon.setImageResource(asset.getResId());
            } else {
                ivAssetIcon.setImageResource(R.mipmap.aa_sy_icon07);
            }
        }

        // 禁用系统软键盘，改用自定义键盘输入
        etAmount.setShowSoftInputOnFocus(false);
        // TYPE_NULL together with setShowSoftInputOnFocus(false) keeps the system keyboard from
        // opening, so text only arrives through keyboardHelper.
        etAmount.setInputType(InputType.TYPE_NULL);

        // 使用通用键盘辅助类
        keyboardHelper = new KeyboardHelper(getContext(), keyboardView, new KeyboardHelper.KeyboardListener() {
            // Only onConfirm does any work here; key input, text changes and clearing need nothing
            // extra in this popup.
            @Override
            public void onKeyInput(int keyCode, String key) {
            }

            @Override
            public void onTextChanged(CharSequence text) {
            }

            @Override
            public void onConfirm() {
                doConfirmAmount();
            }

            @Override
            public void onClear() {
            }
        });
        
        // Ties the keypad to etAmount, whose text doConfirmAmount later reads.
        keyboardHelper.bindEditText(etAmount);

        // 关闭按钮
        ivClose.setOnClickListener(v -> dismiss());

        // 确定按钮
        ivConfirm.setOnClickListener(v -> doConfirmAmount());
    }
    
    private void doConfirmAmount() {
        String amount = etAmount.getText().toString().trim();
        // The test compares text, not numbers, so only the exact strings "0" and "0.00" are
        // refused. Entries such as "5" or "12.30" pass through unchanged.
        if (!TextUtils.isEmpty(amount) && !"0.00".equals(amount) && !"0".equals(amount)) {
            if (listener != null) {
                listener.onAmountConfirmed(asset, amount);
            }
            // The popup closes only on an accepted amount; a refused entry keeps it open for
            // correction.
            dismiss();
        } else {
            ToastUtils.showShort("请输入明细金额");
        }
    }
}
