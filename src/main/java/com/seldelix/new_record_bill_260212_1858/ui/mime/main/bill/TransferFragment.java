/*
 * Runs the transfer form: the user picks an out account and an in account in a popup, chooses
 * which side pays the fee, and fills two amount fields from an external keyboard. A tap on an
 * amount field sets the focus mode and sends that field's stored text to the focus listener.
 * Keyboard text then arrives through onKeyboardInputChanged and goes to whichever field has focus.
 * The caller reads the result back through the getters, and setInitData can prefill the form once
 * the binding exists.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.kmkc.noqb.R;
import com.lxj.xpopup.XPopup;
import com.seldelix.new_record_bill_260212_1858.databinding.FraTransferBinding;
import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.CombineItemEntity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import java.util.List;

/**
 * 转账工具
 */
public class TransferFragment extends BaseFragment<FraTransferBinding, BasePresenter> {

    /**
     * The account ids and names stay at 0 and "" until a popup pick or setInitData sets them, so
     * callers should treat 0 as nothing picked.
     */
    private long outAccountId = 0;
    private long inAccountId = 0;
    private String outAccountName = "";
    private String inAccountName = "";
    /**
     * Set to 0 by the out-fee row and to 1 by the in-fee row.
     */
    private int feePayer = 0;
    /**
     * Raw keyboard text for each amount, kept apart from the display, which shows "0.00" in place
     * of empty text.
     */
    private CharSequence lastOutAmountStr = "";
    private CharSequence lastFeeAmountStr = "";
    /**
     * -1 means no amount field has been tapped yet, so keyboard input is ignored until one is.
     */
    private int currentFocusMode = -1;

    /**
     * The focused field gets the outlined background and the other gets the plain one. The field's
     * saved text goes to the listener, so input resumes from it rather than from empty.
     */
    private void handleFocusSwitch(int mode) {
        currentFocusMode = mode;
        if (mode == 0) {
            binding.llOutAmountFocus.setBackgroundResource(R.drawable.shape_e5_line_8);
            binding.llFeeAmountFocus.setBackgroundResource(R.drawable.shape_e5_8);

            if (focusChangeListener != null) {
                focusChangeListener.onFocusChanged(0, lastOutAmountStr);
            }
            // With nothing typed yet, the display is reset to "0.00" in the normal text colour.
            if (TextUtils.isEmpty(lastOutAmountStr)) {
                binding.tvOutAmountDisplay.setText("0.00");
                binding.tvOutAmountDisplay.setTextColor(Color.parseColor("#333333"));
            }
        } else if (mode == 1) {
            binding.llFeeAmountFocus.setBackgroundResource(R.drawable.shape_e5_line_8);
            binding.llOutAmountFocus.setBackgroundResource(R.drawable.shape_e5_8);
            if (focusChangeListener != null) {
                focusChangeListener.onFocusChanged(1, lastFeeAmountStr);
            }
            if (TextUtils.isEmpty(lastFeeAmountStr)) {
                binding.tvFeeAmountDisplay.setText("0.00");
                binding.tvFeeAmountDisplay.setTextColor(Color.parseColor("#333333"));
            }
        }
    }

    public static TransferFragment newInstance() {
        return new TransferFragment();
    }

    /**
     * Combine mode is turned off for this popup, so only onAssetSelected can change the form.
     */
    private void showSelectAccountPopup(boolean isOut) {
        new XPopup.Builder(mContext)
                .asCustom(new SelectAccountPopup(mContext, null, null, new SelectAccountPopup.AccountSelectListener() {
                    @Override
                    public void onAssetSelected(AssetEntity asset) {
                        // A null pick is ignored and the earlier choice stays.
                        if (asset == null) return;
                        if (isOut) {
                            outAccountId = asset.getId();
                            outAccountName = asset.getName();
                            binding.tvOutAccountName.setText(asset.getName());
                            // The icon changes only for a resId above 0; otherwise the previous
                            // icon stays.
                            if (asset.getResId() > 0) binding.ivOutIcon.setImageResource(asset.getResId());
                        } else {
                            inAccountId = asset.getId();
                            inAccountName = asset.getName();
                            binding.tvInAccountName.setText(asset.getName());
                            if (asset.getResId() > 0) binding.ivInIcon.setImageResource(asset.getResId());
                        }
                    }

                    @Override
                    public void onCombineConfirmed(List<CombineItemEntity> list) {
                        // 不支持组合
                    }
                }).setSupportCombine(false))
                .show();
    }

    /**
     * feePayer keeps the raw value, but every value other than 0 draws the in-account check. For
     * example, 2 would be stored as 2 but shown as the in account paying.
     */
    private void updateFeePayer(int type) {
        feePayer = type;
        if (type == 0) {
            binding.ivFeeOutCheck.setImageResource(R.mipmap.aa_sy_icon09);
            binding.ivFeeInCheck.setImageResource(R.mipmap.aa_sy_icon08);
        } else {
            binding.ivFeeOutCheck.setImageResource(R.mipmap.aa_sy_icon08);
            binding.ivFeeInCheck.setImageResource(R.mipmap.aa_sy_icon09);
        }
    }


    public interface FocusChangeListener {
        void onFocusChanged(int mode, CharSequence currentAmount);
    }
    private FocusChangeListener focusChangeListener;

    /**
     * Only one listener is held, and a later call replaces it.
     */
    public void setOnFocusChangeListener(FocusChangeListener listener) {
        this.focusChangeListener = listener;
    }

    @Override
    public void initView() {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_transfer;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.rl_out_account) {
            showSelectAccountPopup(true);
        } else if (id == R.id.rl_in_account) {
            showSelectAccountPopup(false);
        } else if (id == R.id.ll_out_amount_focus) {
            handleFocusSwitch(0);
        } else if (id == R.id.ll_fee_amount_focus) {
            handleFocusSwitch(1);
        } else if (id == R.id.ll_fee_out) {
            updateFeePayer(0);
        } else if (id == R.id.ll_fee_in) {
            updateFeePayer(1);
        }
    }

    /**
     * 键盘输入变化时，更新当前焦点对应的金额
     */
    public void onKeyboardInputChanged(CharSequence text) {
        // The out amount is copied into the in-amount display as well, so with text "250" both
        // fields show 250.
        if (currentFocusMode == 0) {
            lastOutAmountStr = text;
            binding.tvOutAmountDisplay.setText(TextUtils.isEmpty(text) ? "0.00" : text);
            // 联动更新转入
            binding.tvInAmountDisplay.setText(TextUtils.isEmpty(text) ? "0.00" : text);
            binding.tvInAmountDisplay.setTextColor(Color.parseColor("#333333"));
            binding.tvOutAmountDisplay.setTextColor(Color.parseColor("#333333"));
        } else if (currentFocusMode == 1) {
            lastFeeAmountStr = text;
            binding.tvFeeAmountDisplay.setText(TextUtils.isEmpty(text) ? "0.00" : text);
            binding.tvFeeAmountDisplay.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * The binding must already exist, because its views are written here. Names show only when
     * they are non-empty, but the fields take the values as given. The amount is stored as
     * String.valueOf(float), so 100f becomes "100.0".
     */
    public void setInitData(long outId, String outName, long inId, String inName, float amount, float feeAmount, int feePayerType) {
        this.outAccountId = outId;
        this.outAccountName = outName;
        if (!TextUtils.isEmpty(outName)) {
            binding.tvOutAccountName.setText(outName);
        }

        this.inAccountId = inId;
        this.inAccountName = inName;
        if (!TextUtils.isEmpty(inName)) {
            binding.tvInAccountName.setText(inName);
        }

        this.lastOutAmountStr = String.valueOf(amount);
        binding.tvOutAmountDisplay.setText(this.lastOutAmountStr);
        binding.tvInAmountDisplay.setText(this.lastOutAmountStr);
        binding.tvInAmountDisplay.setTextColor(Color.parseColor("#333333"));
        binding.tvOutAmountDisplay.setTextColor(Color.parseColor("#333333"));

        // A fee of 0 or less leaves lastFeeAmountStr and its display unchanged.
        if (feeAmount > 0) {
            this.lastFeeAmountStr = String.valueOf(feeAmount);
            binding.tvFeeAmountDisplay.setText(this.lastFeeAmountStr);
            binding.tvFeeAmountDisplay.setTextColor(Color.parseColor("#333333"));
        }

        updateFeePayer(feePayerType);
    }

    // 获取数据，无法解析时返回 0
    public float getOutAmount() {
        // Empty or partial text such as "" or "." throws NumberFormatException, which gives 0.
        // "12.5" gives 12.5f.
        try {
            return Float.parseFloat(lastOutAmountStr.toString());
        } catch (Exception e) {
            return 0.0F;
        }
    }

    public float getFeeAmount() {
        try {
            return Float.parseFloat(lastFeeAmountStr.toString());
        } catch (Exception e) {
            return 0.0F;
        }
    }

    public long getOutAccountId() {
        return outAccountId;
    }

    public String getOutAccountName() {
        return outAccountName;
    }

    public long getInAccountId() {
        return inAccountId;
    }

    public String getInAccountName() {
        return inAccountName;
    }

    public int getFeePayer() {
        return feePayer;
    }
}
