/*
 * Maps an inflated fra_main_01 tree into 22 slots and keeps one click listener on the nine tagged
 * views. The constructor casts the slots into the parent's fields, clears the binding tags, stores
 * itself on the root and marks a full rebind. Setting the listener ORs bit 0x1 into mDirtyFlags
 * and requests a rebind. executeBindings copies and clears the flags under the lock and reapplies
 * the listener to all nine views when either bit is set. No fields are observed, so only the
 * listener or a full invalidation causes work.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kmkc.noqb.R;

/**
 * Concrete binding for fra_main_01. Slots 1 to 9 are the clickable views (tags binding_1 to
 * binding_9), which get the onClickListener variable; slots 10 to 21 come from the id table.
 */
public class FraMain01BindingImpl extends FraMain01Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These id-only views fill slots 10 to 21. For example, data_rec goes to slot 19, which
        // the constructor casts to the RecyclerView passed as dataRec.
        sViewsWithIds.put(R.id.tv_date_range, 10);
        sViewsWithIds.put(R.id.tv_month_expense, 11);
        sViewsWithIds.put(R.id.tv_month_income, 12);
        sViewsWithIds.put(R.id.tv_month_balance, 13);
        sViewsWithIds.put(R.id.fl_progress_container, 14);
        sViewsWithIds.put(R.id.view_progress_bg, 15);
        sViewsWithIds.put(R.id.view_progress_fill, 16);
        sViewsWithIds.put(R.id.tv_stat_expense, 17);
        sViewsWithIds.put(R.id.tv_stat_remain, 18);
        sViewsWithIds.put(R.id.data_rec, 19);
        sViewsWithIds.put(R.id.iv_qsy, 20);
        sViewsWithIds.put(R.id.container5, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraMain01BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor so the super call can cast every
        // slot. A view of the wrong type in the layout fails at those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FraMain01BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        // Clears the binding tags on the nine clickable views and the root. setRootTag then stores
        // this binding on the root for later lookups.
        this.icSearch.setTag(null);
        this.icZd.setTag(null);
        this.ivAdd.setTag(null);
        this.ivLedgerArrow.setTag(null);
        this.ivLedgerIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBudgetAmount.setTag(null);
        this.tvBudgetLabel.setTag(null);
        this.tvLedgerName.setTag(null);
        this.tvYearMonth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Because executeBindings tests 0x3, the first pass
                // sets the listener, which is null until one is given.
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
        // Only id 1 is accepted, the id that setOnClickListener notifies. A value of another type
        // throws ClassCastException.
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
        // Notifies observers of id 1, then asks for a rebind. Several sets before the next pass
        // end in one executeBindings with the latest listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is bound here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so a set that arrives mid-pass sets a new
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x3 is the listener bit or the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener object goes to all nine views; telling them apart is left to the
            // listener.
            this.icSearch.setOnClickListener(onClickListener);
            this.icZd.setOnClickListener(onClickListener);
            this.ivAdd.setOnClickListener(onClickListener);
            this.ivLedgerArrow.setOnClickListener(onClickListener);
            this.ivLedgerIcon.setOnClickListener(onClickListener);
            this.tvBudgetAmount.setOnClickListener(onClickListener);
            this.tvBudgetLabel.setOnClickListener(onClickListener);
            this.tvLedgerName.setOnClickListener(onClickListener);
            this.tvYearMonth.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
