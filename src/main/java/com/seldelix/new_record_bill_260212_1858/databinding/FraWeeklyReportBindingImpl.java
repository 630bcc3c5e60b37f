/*
 * Concrete weekly report binding. The constructor maps the inflated view tree into a fifteen-slot
 * array, casts slots 1 to 14 into the parent's view fields and records this binding on the root.
 * invalidateAll sets the dirty mark and requests a rebind, hasPendingBindings reports the mark,
 * and executeBindings resets it. The click listener is the only variable this layout knows; it is
 * kept for getOnClickListener and is not applied to any view.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kmkc.noqb.R;

/**
 * Concrete binding for fra_weekly_report. The layout has no binding expressions, so executeBindings
 * only clears the dirty flags.
 */
public class FraWeeklyReportBindingImpl extends FraWeeklyReportBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these run
        // from 1 to 14 and the array needs 15 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_bill_type, 1);
        sViewsWithIds.put(R.id.iv_bill_icon, 2);
        sViewsWithIds.put(R.id.tv_date_year_month, 3);
        sViewsWithIds.put(R.id.tv_date_range, 4);
        sViewsWithIds.put(R.id.tv_outcome_sum, 5);
        sViewsWithIds.put(R.id.tv_income_sum, 6);
        sViewsWithIds.put(R.id.tv_balance_sum, 7);
        sViewsWithIds.put(R.id.tv_toggle_outcome, 8);
        sViewsWithIds.put(R.id.tv_toggle_income, 9);
        sViewsWithIds.put(R.id.chart_weekly_line, 10);
        sViewsWithIds.put(R.id.rv_calendar_days, 11);
        sViewsWithIds.put(R.id.rv_bill_outcome_rank, 12);
        sViewsWithIds.put(R.id.chart_method_pie, 13);
        sViewsWithIds.put(R.id.rv_outcome_method_rank, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FraWeeklyReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills the array by the ids above, so this
        // size must cover the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FraWeeklyReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order. For example, slot 13 is the
        // pie chart, slot 10 the line chart and slot 1 the bill type text, matching the id table.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.PieChart) bindings[13]
            , (com.github.mikephil.charting.charts.LineChart) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag on the root that the mapping step read. setRootTag then records this
        // binding on the root, so a later bind call on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones dirty value is replaced by the single
        // full mark before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // While this is nonzero, hasPendingBindings returns true; only executeBindings
                // sets it back to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized with every writer of mDirtyFlags, so a mark set on another thread is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is onClickListener. Any other id returns false, which tells the caller
        // that this layout lacks that variable.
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
        this.mOnClickListener = OnClickListener;
        // Only stored: the fragment wires its clicks itself, and handing this on would clear them.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count passed to the parent is 0), so a field
        // change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
