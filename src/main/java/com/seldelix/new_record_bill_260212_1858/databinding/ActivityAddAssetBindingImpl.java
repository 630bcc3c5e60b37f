/*
 * Binds the add-asset layout. mapBindings resolves the view tree once into a 23-slot array, and
 * the views follow a click listener and a title through a bit set of dirty flags. Each setter sets
 * its bit under the object's lock and asks for a rebind. executeBindings takes and clears the
 * flags together and pushes the title into the included title layout when the title bit or the
 * invalidate bit is set. It gives the one listener to the save button, the title layout and both
 * date views when the listener bit or the invalidate bit is set.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kmkc.noqb.R;

public class ActivityAddAssetBindingImpl extends ActivityAddAssetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 23 slots: 0 is the root, 1 and 2 are the bill-date and repay-date views, 3 is
        // the save button, 4 is the included title layout, and 5 to 22 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The title layout is included directly under root slot 0; its root lands in slot 4, and
        // it is inflated from layout_title.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {4},
            new int[] {R.layout.layout_title});
        // Maps view ids to slots for views that are only exposed and never bound. Each slot is
        // cast to its field's type in the constructor, so the view classes must match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_card, 5);
        sViewsWithIds.put(R.id.ll_category_container, 6);
        sViewsWithIds.put(R.id.tv_category_val, 7);
        sViewsWithIds.put(R.id.ll_name_container, 8);
        sViewsWithIds.put(R.id.tv_name_label, 9);
        sViewsWithIds.put(R.id.et_name, 10);
        sViewsWithIds.put(R.id.ll_card_num_container, 11);
        sViewsWithIds.put(R.id.et_card_num, 12);
        sViewsWithIds.put(R.id.ll_remark_container, 13);
        sViewsWithIds.put(R.id.et_remark, 14);
        sViewsWithIds.put(R.id.ll_amount_container, 15);
        sViewsWithIds.put(R.id.tv_amount_label, 16);
        sViewsWithIds.put(R.id.et_amount, 17);
        sViewsWithIds.put(R.id.view_amount_divider, 18);
        sViewsWithIds.put(R.id.ll_credit_limit_container, 19);
        sViewsWithIds.put(R.id.et_credit_limit, 20);
        sViewsWithIds.put(R.id.ll_bill_date_container, 21);
        sViewsWithIds.put(R.id.ll_repay_date_container, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddAssetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 23-slot array consumed by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAddAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, used by the included title binding as local field 0. The
        // casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (com.seldelix.new_record_bill_260212_1858.databinding.LayoutTitleBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[18]
            );
        // Slots 0 to 3 have no entry in sViewsWithIds; once they are mapped, their view tags are
        // cleared here.
        this.btnSave.setTag(null);
        // Registers include as a child binding so that its rebind requests are routed through this
        // binding.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBillDate.setTag(null);
        this.tvRepayDate.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with 0x8 alone and schedules the first pass,
        // which writes the title and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed: 0x8 passes both checks in
                // executeBindings, so the title and listener bits are not needed.
                mDirtyFlags = 0x8L;
        }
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
        // The include's pending work counts here, because executeBindings runs it through
        // executeBindingsOn.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1 or 2, so a caller can detect a variable this
        // layout does not declare.
        boolean variableSet = true;
        // variable ids: 1 = onClickListener, 2 = title
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        // The setter does not compare values, so setting the same title again still sets bit 0x4
        // and schedules a rebind.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of property 2 are told first, then the rebind is scheduled; several setter
        // calls before the pass runs lead to a single executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding. Any other id is ignored and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.seldelix.new_record_bill_260212_1858.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.seldelix.new_record_bill_260212_1858.databinding.LayoutTitleBinding Include, int fieldId) {
        // fieldId 0 means all properties of the include changed. It sets bit 0x1 and returns true
        // so a rebind follows; any other fieldId returns false.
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
        // Forwarded so the included title layout uses the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Both variables are read once into locals. A null title is passed on to the include
        // unchanged.
        java.lang.String text = mTitle;

        // 0xc is 0x4 | 0x8. For example, after setTitle alone the flags are 0x4: 0x4 & 0xc = 0x4
        // pushes the title, while 0x4 & 0xa = 0 leaves the listeners untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            this.include.setTitleStr(text);
        }
        // 0xa is 0x2 | 0x8. Four views share one listener, and onClick receives the clicked View.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnSave.setOnClickListener(onClickListener);
            this.include.setOnClickListener(onClickListener);
            this.tvBillDate.setOnClickListener(onClickListener);
            this.tvRepayDate.setOnClickListener(onClickListener);
        }
        // Runs the include's pending bindings now, so the title and listener set above reach its
        // views in this same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): title
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
