/*
 * Fills an 8-slot array from the fra_main_03 tree, passes the slots to the base class's view
 * fields, and applies the click listener to icJl when dirty bits say so. Access to mDirtyFlags
 * happens under the object's lock. setOnClickListener ORs in bit 0x1, invalidateAll sets 0x2, and
 * executeBindings swaps the flags to zero before touching the view. The constructor finishes with
 * invalidateAll, so the listener, even a null one, is applied on the first pass.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kmkc.noqb.R;

/**
 * Concrete binding for fra_main_03. Tagged views get the onClickListener variable in executeBindings.
 */
public class FraMain03BindingImpl extends FraMain03Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A view tagged binding_N in the layout takes slot N; the ids below take the rest.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.view_pager puts the ViewPager2 into bindings[6]. Slot 1, the tagged icJl,
        // is not listed here.
        sViewsWithIds.put(R.id.rg_report_tabs, 2);
        sViewsWithIds.put(R.id.rb_weekly, 3);
        sViewsWithIds.put(R.id.rb_monthly, 4);
        sViewsWithIds.put(R.id.rb_yearly, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.container, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraMain03BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7: slot 0 is the LinearLayout root, slot 1 is icJl, and slots 2 to 7
        // come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FraMain03BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: container, icJl, then the monthly, weekly and yearly
        // buttons from slots 4, 3 and 5. Swapping two RadioButton casts would still compile but
        // bind the wrong buttons.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and icJl carry marker tags, so only they are cleared.
        this.icJl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit; any pending 0x1 is dropped because the full pass
                // covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each setter
            // call until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 1 is reported as not set.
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
            dirtyFlags = mDirtyFlags;
            // Clearing before the view work means a listener set during the pass raises a fresh
            // bit for another pass. Example: flags 0x1 after a setter give 0x1 & 0x3 = 1, so icJl
            // gets the new listener.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x1 is the listener, 0x2 a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

            this.icJl.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
