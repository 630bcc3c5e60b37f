/*
 * Bottom action sheet for one flowing-water entry, offering edit, reimburse, refund and delete.
 * onCreate chooses from the entry's type and refund state which of the reimburse and refund rows,
 * and their separator lines, are shown and what their labels say. It then wires each row to the
 * matching listener method followed by dismiss. The visibility of the edit and delete rows is not
 * changed here.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kmkc.noqb.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;

public class WaterMorePopup extends BottomPopupView {

    /**
     * Must be non-null, because onCreate reads its refund state and type immediately.
     */
    private FlowingWaterEntity mEntity;
    /**
     * May be null. Any row then just closes the sheet.
     */
    private WaterMoreListener mListener;

    public interface WaterMoreListener {
        void onEdit(FlowingWaterEntity entity);
        void onReimburse(FlowingWaterEntity entity);
        void onRefund(FlowingWaterEntity entity);
        void onDelete(FlowingWaterEntity entity);
    }

    public WaterMorePopup(@NonNull Context context,
                          FlowingWaterEntity entity,
                          WaterMoreListener listener) {
        super(context);
        this.mEntity = entity;
        this.mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_water_more;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        View llEdit = findViewById(R.id.ll_edit);
        View llReimburse = findViewById(R.id.ll_reimburse);
        TextView tvReimburse = findViewById(R.id.tv_reimburse);
        View lineReimburse = findViewById(R.id.line_reimburse);
        View llRefund = findViewById(R.id.ll_refund);
        TextView tvRefund = findViewById(R.id.tv_refund);
        View lineRefund = findViewById(R.id.line_refund);
        View llDelete = findViewById(R.id.ll_delete);

        int refundState = mEntity.getRefundState();
        // This check comes first, so type "in" or "rf" hides both actions whatever the state. For
        // example, type "rf" with state 2 still shows neither reimburse nor refund.
        boolean isIncome = "in".equals(mEntity.getType()) || "rf".equals(mEntity.getType());

        // 类型为 in/rf 或状态为 3 时只显示编辑和删除，隐藏报销和退款
        if (isIncome || refundState == 3) {
            llReimburse.setVisibility(View.GONE);
            lineReimburse.setVisibility(View.GONE);
            llRefund.setVisibility(View.GONE);
            lineRefund.setVisibility(View.GONE);
        } else if (refundState == 1) {
            // 状态 1：显示"再次报销"，隐藏退款
            llReimburse.setVisibility(View.VISIBLE);
            tvReimburse.setText("再次报销");
            // In state 1 neither separator line is shown, because refund is hidden as well.
            lineReimburse.setVisibility(View.GONE);
            llRefund.setVisibility(View.GONE);
            lineRefund.setVisibility(View.GONE);
        } else if (refundState == 2) {
            // 状态 2：显示"再次退款"，隐藏报销
            llReimburse.setVisibility(View.GONE);
            lineReimburse.setVisibility(View.GONE);
            llRefund.setVisibility(View.VISIBLE);
            tvRefund.setText("再次退款");
            // In state 2 the refund separator stays visible while the reimburse line is hidden.
            lineRefund.setVisibility(View.VISIBLE);
        } else {
            // 其他状态：显示报销和退款
            llReimburse.setVisibility(View.VISIBLE);
            tvReimburse.setText("报销");
            lineReimburse.setVisibility(View.VISIBLE);

            llRefund.setVisibility(View.VISIBLE);
            tvRefund.setText("退款");
            lineRefund.setVisibility(View.VISIBLE);
        }

        // Each handler calls the listener before dismissing, so the callback receives the same
        // entity the sheet was built with.
        llEdit.setOnClickListener(v -> {
            if (mListener != null) mListener.onEdit(mEntity);
            dismiss();
        });
        // Rows set to GONE cannot be tapped, so onReimburse and onRefund fire only in states where
        // their row is shown.
        llReimburse.setOnClickListener(v -> {
            if (mListener != null) mListener.onReimburse(mEntity);
            dismiss();
        });
        llRefund.setOnClickListener(v -> {
            if (mListener != null) mListener.onRefund(mEntity);
            dismiss();
        });
        llDelete.setOnClickListener(v -> {
            if (mListener != null) mListener.onDelete(mEntity);
            dismiss();
        });
    }
}
