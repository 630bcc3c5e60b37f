/*
 * A bottom sheet that collects bill filter criteria: a start and end date, an entry type, a
 * category id and an account id. Each sub-popup or type tab writes its field and its label
 * together. Time labels open a SelectDatePopup, the category row opens FilterCategoryPopup, and
 * the account row opens SelectAccountPopup with combine support turned off. Nothing is reported
 * while the user picks. Only the two confirm controls pass all five values to FilterCallback,
 * while the close icon dismisses and drops the picks. Empty strings and zero ids are the values
 * that stand when nothing specific is chosen.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kmkc.noqb.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.CombineItemEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.IconCategoryEntity;
import com.seldelix.new_record_bill_260212_1858.ui.mime.main.asset.SelectDatePopup;

import java.util.List;

public class FilterBillPopup extends BottomPopupView {

    private TextView tvStartTime, tvEndTime, tvTypeAll, tvTypeEx, tvTypeIn, tvTypeTf;
    private TextView tvCategoryValue, tvAccountValue;

    // Selection State
    private String mStartTime = ""; // yyyy-MM-dd
    private String mEndTime = ""; // yyyy-MM-dd
    private String mType = ""; // "", "ex", "in", "tf"
    /**
     * Stays 0 until a category is picked, and goes back to 0 when the category popup reports null.
     */
    private long mCategoryId = 0;
    private long mAccountId = 0;

    /**
     * May be null, in which case confirm only dismisses.
     */
    private FilterCallback callback;

    // 筛选结果回调
    public interface FilterCallback {
        /**
         * Both dates arrive as yyyy-MM-dd or as an empty string. The type is one of the four codes
         * set by setType.
         */
        void onFilter(String startTime, String endTime, String type, long categoryId, long accountId);
    }

    public FilterBillPopup(@NonNull Context context, FilterCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bill_filter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvStartTime = findViewById(R.id.tv_start_time);
        tvEndTime = findViewById(R.id.tv_end_time);
        tvTypeAll = findViewById(R.id.tv_type_all);
        tvTypeEx = findViewById(R.id.tv_type_ex);
        tvTypeIn = findViewById(R.id.tv_type_in);
        tvTypeTf = findViewById(R.id.tv_type_tf);
        tvCategoryValue = findViewById(R.id.tv_category_value);
        tvAccountValue = findViewById(R.id.tv_account_value);

        // Dismisses without calling confirm, so the caller never sees the picks made in this
        // session.
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        // The top icon and the bottom button both route to confirm, so they behave the same.
        findViewById(R.id.iv_confirm_top).setOnClickListener(v -> confirm());
        findViewById(R.id.tv_confirm_bottom).setOnClickListener(v -> confirm());

        // Time Picker
        tvStartTime.setOnClickListener(v -> {
            new XPopup.Builder(getContext())
                    .asCustom(new SelectDatePopup(getContext(), false, (year, month, day) -> {
                        // Month and day are zero-padded to two digits and the year to four, so the
                        // callback always gets a fixed-width string.
                        mStartTime = String.format("%04d-%02d-%02d", year, month, day);
                        // The label shows the same numbers with 年/月/日 units, while mStartTime
                        // keeps the dash form used by the callback.
                        tvStartTime.setText(String.format("%04d年%02d月%02d日", year, month, day));
                    }))
                    .show();
        });
        tvEndTime.setOnClickListener(v -> {
            new XPopup.Builder(getContext())
                    .asCustom(new SelectDatePopup(getContext(), false, (year, month, day) -> {
                        mEndTime = String.format("%04d-%02d-%02d", year, month, day);
                        tvEndTime.setText(String.format("%04d年%02d月%02d日", year, month, day));
                    }))
                    .show();
        });

        // Type Selection
        tvTypeAll.setOnClickListener(v -> setType(""));
        tvTypeEx.setOnClickListener(v -> setType("ex"));
        tvTypeIn.setOnClickListener(v -> setType("in"));
        tvTypeTf.setOnClickListener(v -> setType("tf"));

        // Category Selection
        findViewById(R.id.ll_filter_category).setOnClickListener(v -> {
            new XPopup.Builder(getContext())
                    .asCustom(new FilterCategoryPopup(getContext(), entity -> {
                        // FilterCategoryPopup passes null from its no-limit button, and from its
                        // confirm icon when no item was tapped. Both cases reset the id to 0.
                        if (entity == null) {
                            mCategoryId = 0;
                            tvCategoryValue.setText("不限");
                        } else {
                            mCategoryId = entity.getId();
                            tvCategoryValue.setText(entity.getName());
                        }
                    }))
                    .show();
        });

        // Account Selection
        findViewById(R.id.ll_filter_account).setOnClickListener(v -> {
            new XPopup.Builder(getContext())
                    .asCustom(new SelectAccountPopup(getContext(), null, null,
                            new SelectAccountPopup.AccountSelectListener() {
                                @Override
                                public void onCombineConfirmed(List<CombineItemEntity> items) {
                                    // A combined payment has no single account id
                                    mAccountId = 0;
                                    tvAccountValue.setText("组合支付");
                                }

                                @Override
                                public void onAssetSelected(AssetEntity entity) {
                                    // A null asset is treated like the no-limit choice and clears
                                    // the account filter to 0.
                                    if (entity != null) {
                                        mAccountId = entity.getId();
                                        tvAccountValue.setText(entity.getName());
                                    } else {
                                        mAccountId = 0;
                                        tvAccountValue.setText("不限");
                                    }
                                }
                            }).setSupportCombine(false))
                    .show();
        });

        // Runs after the views are looked up, because setType touches all four type labels. It
        // highlights the all tab and sets mType to "".
        setType("");
    }

    /**
     * First paints every type label grey, then highlights the one that matches. A code outside the
     * four known ones is still stored, but no label is highlighted.
     */
    private void setType(String type) {
        mType = type;

        tvTypeAll.setBackgroundColor(Color.parseColor("#f5f5f5"));
        tvTypeEx.setBackgroundColor(Color.parseColor("#f5f5f5"));
        tvTypeIn.setBackgroundColor(Color.parseColor("#f5f5f5"));
        tvTypeTf.setBackgroundColor(Color.parseColor("#f5f5f5"));

        if ("".equals(type))
            tvTypeAll.setBackgroundColor(Color.parseColor("#F4C758"));
        else if ("ex".equals(type))
            tvTypeEx.setBackgroundColor(Color.parseColor("#F4C758"));
        else if ("in".equals(type))
            tvTypeIn.setBackgroundColor(Color.parseColor("#F4C758"));
        else if ("tf".equals(type))
            tvTypeTf.setBackgroundColor(Color.parseColor("#F4C758"));
    }

    /**
     * Reports the current fields even if nothing changed since the popup opened, then dismisses
     * whether or not a callback exists.
     */
    private void confirm() {
        if (callback != null) {
            callback.onFilter(mStartTime, mEndTime, mType, mCategoryId, mAccountId);
        }
        dismiss();
    }
}
