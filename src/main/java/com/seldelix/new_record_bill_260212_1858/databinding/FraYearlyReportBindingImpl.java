/*
 * Concrete binding for fra_yearly_report. A static table gives each of the twenty-one id'd views a
 * slot from 1 to 21, and mapBindings walks the inflated tree into a 22-slot array. The private
 * constructor then hands each slot to the parent's fields, and slot 0 holds the NestedScrollView
 * root. The only variable is the click listener (variable id 1), and executeBindings sets no view,
 * so a rebind just clears mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings share
 * that flag under the instance lock.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kmkc.noqb.R;

public class FraYearlyReportBindingImpl extends FraYearlyReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_card, 1);
        sViewsWithIds.put(R.id.iv_bill_icon, 2);
        sViewsWithIds.put(R.id.tv_bill_type, 3);
        sViewsWithIds.put(R.id.tv_date_year, 4);
        sViewsWithIds.put(R.id.tv_outcome_count_label, 5);
        sViewsWithIds.put(R.id.tv_outcome_sum, 6);
        sViewsWithIds.put(R.id.tv_income_count_label, 7);
        sViewsWithIds.put(R.id.tv_income_sum, 8);
        sViewsWithIds.put(R.id.tv_balance_sum, 9);
        sViewsWithIds.put(R.id.tv_yearly_summary_title, 10);
        sViewsWithIds.put(R.id.tv_toggle_income, 11);
        sViewsWithIds.put(R.id.tv_toggle_outcome, 12);
        sViewsWithIds.put(R.id.cl_chart_calendar_container, 13);
        sViewsWithIds.put(R.id.chart_yearly_line, 14);
        sViewsWithIds.put(R.id.tv_bill_outcome_rank_title, 15);
        sViewsWithIds.put(R.id.rv_bill_outcome_rank, 16);
        sViewsWithIds.put(R.id.tv_outcome_method_title, 17);
        sViewsWithIds.put(R.id.cl_outcome_method_pie_container, 18);
        sViewsWithIds.put(R.id.chart_method_pie, 19);
        sViewsWithIds.put(R.id.tv_outcome_method_rank_title, 20);
        sViewsWithIds.put(R.id.rv_outcome_method_rank, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FraYearlyReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots are the twenty-one id'd views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FraYearlyReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed; this matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.PieChart) bindings[19]
            , (com.github.mikephil.charting.charts.LineChart) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 0x2 stays set until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is done under the same lock as the writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the listener. Any other id leaves state unchanged and returns false, so
        // the caller can tell the variable is not part of this layout.
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Only stores the listener, without touching mDirtyFlags or requesting a rebind.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no binding expressions to evaluate, a rebind only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
