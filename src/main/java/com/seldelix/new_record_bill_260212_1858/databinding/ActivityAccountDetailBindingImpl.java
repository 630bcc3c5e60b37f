/*
 * Binds the account-detail layout. It resolves the views once through mapBindings, then keeps them
 * in step with one click listener and a nested title binding using a bit set of dirty flags.
 * Setters record a change by setting a bit under the object's lock and asking for a rebind.
 * executeBindings later takes and clears all bits in one step and updates only the views whose
 * bits are set. A full invalidation writes a fixed literal title into the title layout and gives
 * the one listener to the repay button, the title layout and the month selector.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kmkc.noqb.R;

public class ActivityAccountDetailBindingImpl extends ActivityAccountDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 24 slots: 0 is the root, 1 and 2 are the two views that get listeners, 3 is
        // the included title layout, and 4 to 23 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The title layout is included directly under root slot 0; its root lands in slot 3, and
        // it is inflated from layout_title.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {3},
            new int[] {R.layout.layout_title});
        // Maps view ids to slots for views that are only exposed and never bound. The constructor
        // casts each slot to its declared type, so every slot here must hold a view of the
        // matching class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_card_container, 4);
        sViewsWithIds.put(R.id.cl_normal_card, 5);
        sViewsWithIds.put(R.id.tv_normal_balance_label, 6);
        sViewsWithIds.put(R.id.tv_normal_balance, 7);
        sViewsWithIds.put(R.id.iv_normal_icon, 8);
        sViewsWithIds.put(R.id.view_normal_divider, 9);
        sViewsWithIds.put(R.id.tv_normal_remark, 10);
        sViewsWithIds.put(R.id.cl_credit_card, 11);
        sViewsWithIds.put(R.id.tv_credit_balance_label, 12);
        sViewsWithIds.put(R.id.tv_credit_balance, 13);
        sViewsWithIds.put(R.id.ll_credit_metrics, 14);
        sViewsWithIds.put(R.id.tv_credit_limit, 15);
        sViewsWithIds.put(R.id.tv_available_limit, 16);
        sViewsWithIds.put(R.id.tv_bill_date_info, 17);
        sViewsWithIds.put(R.id.tv_repay_date_info, 18);
        sViewsWithIds.put(R.id.view_credit_divider, 19);
        sViewsWithIds.put(R.id.tv_credit_remark, 20);
        sViewsWithIds.put(R.id.ll_filter_bar, 21);
        sViewsWithIds.put(R.id.rec_water, 22);
        sViewsWithIds.put(R.id.iv_empty, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAccountDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 24-slot array; the private constructor
        // then hands each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAccountDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, used by the included title binding as local field 0. The
        // casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.seldelix.new_record_bill_260212_1858.databinding.LayoutTitleBinding) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[9]
            );
        // Slots 0, 1 and 2 have no entry in sViewsWithIds; once they are mapped, their view tags
        // are cleared here.
        this.btnRepayNow.setTag(null);
        // Registers include as a child binding so that its rebind requests are routed through this
        // binding.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMonthSelector.setTag(null);
        // Stores this binding as the root's tag, so a later lookup on the same root finds this
        // instance.
        setRootTag(root);
        // Replaces the initial all-ones flag value with 0x8 alone and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed: 0x8 by itself already makes
                // executeBindings apply every binding it has, so other bits are not needed.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the child as well, so a full rebind also refreshes the title layout's own
        // views.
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
        // Pending work in the include counts as pending here, because executeBindings runs it
        // through executeBindingsOn.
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
        // requestRebind batches the work, so several setter calls made before the pass runs are
        // handled by a single executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // The title is fixed in the layout, so setting it triggers no rebind.
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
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
        // Read once into a local, so all three views receive the same listener within this pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Bit 0x8 is set only by invalidateAll, so the literal title is written on the first pass
        // and after each invalidateAll, never in response to setTitle.
        if ((dirtyFlags & 0x8L) != 0) {
            this.include.setTitleStr("选择账户种类");
        }
        // 0xa is 0x2 | 0x8. For example, after setOnClickListener alone the flags are 0x2: 0x2 &
        // 0xa = 0x2 updates the three views, while 0x2 & 0x8 = 0 skips the title. One listener
        // serves all three views, and onClick receives the clicked View.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnRepayNow.setOnClickListener(onClickListener);
            this.include.setOnClickListener(onClickListener);
            this.tvMonthSelector.setOnClickListener(onClickListener);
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
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
