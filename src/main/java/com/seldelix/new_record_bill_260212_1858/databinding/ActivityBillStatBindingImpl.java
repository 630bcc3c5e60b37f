/*
 * Connects the bill-statistics layout's views to the binding and sets the click-listener variable
 * on three of them. The constructor maps the layout into a twelve-slot array, clears the mapping
 * tags, then calls invalidateAll to schedule the first pass. setOnClickListener sets a dirty bit
 * and requests a rebind. executeBindings reads and clears the bits under the object's lock before
 * it touches the views.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kmkc.noqb.R;

/**
 * Concrete binding for activity_bill_stat. Tagged views get the onClickListener variable in executeBindings.
 */
public class ActivityBillStatBindingImpl extends ActivityBillStatBinding {

    /**
     * null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A view tagged binding_N in the layout takes slot N; the ids below take the rest.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.rg_report_tabs, 6);
        sViewsWithIds.put(R.id.rb_weekly, 7);
        sViewsWithIds.put(R.id.rb_monthly, 8);
        sViewsWithIds.put(R.id.rb_yearly, 9);
        sViewsWithIds.put(R.id.ll_toggle_in_out, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBillStatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: slot 0 is the root, slots 1 to 3 are the tagged views, and slots 4 to 11
        // are the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBillStatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[6]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // The mapping tags are cleared once the slots are read. invalidateAll comes last, after
        // every field is assigned, because it schedules the first executeBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        this.tvToggleOutcome.setTag(null);
        this.tvToggleIncome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, and setOnClickListener may add the listener bit
                // before the pass runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 1 is the variable id of onClickListener. Any other id returns false, which tells the
        // caller this layout does not declare that variable.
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
        synchronized(this) {
            // The bit is ORed in, so it merges with a pending full rebind. Setting the listener
            // right after construction leaves 0x3 and still costs only one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a listener set while the views are
            // being updated sets a fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x1 is the listener, 0x2 a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener removes click handling from all three views.
            this.ivBack.setOnClickListener(onClickListener);
            this.tvToggleIncome.setOnClickListener(onClickListener);
            this.tvToggleOutcome.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
