/*
 * Concrete binding for the bill-list layout, with one included title layout whose binding it holds
 * and keeps in step. mapBindings fills nine slots: the include at slot 4, four views by id at
 * slots 5 to 8, and the rest by tag. Changes reported by the include set dirty bit 0x1, setting
 * the listener sets 0x2 and invalidateAll sets 0x4. executeBindings clears the flags, puts the
 * listener on the include and three views when bit 0x2 or 0x4 is set, and then always runs the
 * include's own pending bindings.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kmkc.noqb.R;

public class ActivityBillListBindingImpl extends ActivityBillListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that the view in slot 0 holds one include, layout_title, whose binding goes
        // into slot 4 of a nine-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {4},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_filter_bar, 5);
        sViewsWithIds.put(R.id.tv_ledger_name, 6);
        sViewsWithIds.put(R.id.rv_bill_list, 7);
        sViewsWithIds.put(R.id.ll_empty, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBillListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBillListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.seldelix.new_record_bill_260212_1858.databinding.LayoutTitleBinding) bindings[4]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        // Makes this binding the include's container; the include is then brought up to date
        // through executeBindingsOn at the end of each pass.
        setContainedBinding(this.include);
        this.llFilter.setTag(null);
        this.llLedgerSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoAdd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces earlier bits with 0x4; the include is invalidated separately on the
                // next line.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the include too keeps its views from lagging behind a full rebind of this
        // screen.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for the whole binding.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the click listener, is handled; other ids return false.
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Uses bit 0x2 because bit 0x1 is taken by the include's change flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.seldelix.new_record_bill_260212_1858.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.seldelix.new_record_bill_260212_1858.databinding.LayoutTitleBinding Include, int fieldId) {
        // Only property id 0 of the include sets bit 0x1 and returns true; other property ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include works under the same lifecycle as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes made during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x6 is listener bit 0x2 plus invalidation bit 0x4; an include change alone gives
        // 0x1 & 0x6 = 0, so the listeners are not reassigned.
        if ((dirtyFlags & 0x6L) != 0) {

            // The include receives the same listener as the three clickable views below.
            this.include.setOnClickListener(onClickListener);
            this.llFilter.setOnClickListener(onClickListener);
            this.llLedgerSelect.setOnClickListener(onClickListener);
            this.tvGoAdd.setOnClickListener(onClickListener);
        }
        // Runs whatever the flags were, so the include applies its own pending bindings even when
        // no parent bit matched.
        executeBindingsOn(include);
    }
}
