/*
 * Binds a screen whose root holds an included title bar and a RecyclerView, and forwards one
 * click-listener variable into that title bar. The constructor maps the views and marks everything
 * dirty. The listener setter and changes reported by the title binding set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, pushes the listener when
 * needed and runs the title bar's own pending bindings.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kmkc.noqb.R;

/**
 * Concrete binding for activity_user_personal_information_detail. Slot 1 is the included title bar (under the root) and slot 2 the list.
 * Mask bits: 0x1 the included title binding changed, 0x2 the listener changed, 0x4 full rebind.
 */
public class ActivityUserPersonalInformationDetailBindingImpl extends ActivityUserPersonalInformationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots; setIncludes on index 0 says the layout_title include sits inside the root
        // view and fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUserPersonalInformationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUserPersonalInformationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, observed as field 0.
        super(bindingComponent, root, 1
            , (com.seldelix.new_record_bill_260212_1858.databinding.LayoutTitleBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tag that mapBindings matched on, then tagging root with this binding, lets
        // the binding be found again from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a full rebind covers any bits set earlier.
                mDirtyFlags = 0x4L;
        }
        // The title bar keeps its own dirty flags, so it is invalidated separately.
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the listener variable; any other id returns false, and a value that is not a
        // View.OnClickListener fails the cast.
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
        // Field id 0 is a change of all the included binding's properties; only then is 0x1 set
        // and true returned so a rebind follows.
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
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared under the lock, so a setter running meanwhile leaves its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // After construction the flags are 0x4, and 0x4 & 0x6 = 4, so the listener, null until
        // set, is pushed; a pass with only 0x1 skips this.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setOnClickListener(onClickListener);
        }
        // Runs even when no bit here was set, so the title bar's pending bindings still execute.
        executeBindingsOn(include);
    }
}
