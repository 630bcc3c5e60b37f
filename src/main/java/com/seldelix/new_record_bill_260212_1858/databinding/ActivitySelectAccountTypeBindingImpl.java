/*
 * Implements the account-type binding. A static table maps the root, the included title bar and
 * two views with ids to slots 0 to 3, and mapBindings fills an array from that table for the
 * private constructor. The long mask mDirtyFlags records what must be reapplied: setters and
 * change callbacks OR bits into it under the instance lock, and executeBindings copies and clears
 * it in one locked step. The only view work is handing the listener to the title bar's binding,
 * after which that binding's own pending bindings run.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kmkc.noqb.R;

/**
 * Concrete binding for activity_select_account_type. Slot 0 is the root; slot 1 is the included
 * title; slots 2 to 3 come from the id table below.
 */
public class ActivitySelectAccountTypeBindingImpl extends ActivitySelectAccountTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The title layout is a direct child of the root (slot 0); its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the bindings[] indexes the constructor casts: 2 becomes
        // llContainer and 3 becomes container.
        sViewsWithIds.put(R.id.ll_container, 2);
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectAccountTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The tables are static, so every instance maps its views the same way.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectAccountTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the included title binding, watched as field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.seldelix.new_record_bill_260212_1858.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The title binding is attached to this one as its container before anything is
        // invalidated.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets a later bind() call on this root find
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the listener is pushed to the title bar on the first pass
        // even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending listener or include bits are replaced by
                // 0x4; executeBindings treats 0x4 as covering the listener anyway.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this mask is nonzero or the title binding has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted; any other id returns false, and a value of another
        // type fails the cast.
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
        // The view is not touched here. The setter sets 0x2, announces property 1 and requests a
        // pass that executeBindings will run.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.seldelix.new_record_bill_260212_1858.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.seldelix.new_record_bill_260212_1858.databinding.LayoutTitleBinding Include, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other id leaves the mask unchanged.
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
        // The title binding observes with the same owner as this screen.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a change made during the pass sets fresh
            // bits for the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x6 is the listener bit plus the full-rebind bit. For example, a mask of 0x1 alone gives
        // 0x1 & 0x6 = 0, so the call is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.include.setOnClickListener(onClickListener);
        }
        // Runs the title binding's pending bindings now, after it has received the listener.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
