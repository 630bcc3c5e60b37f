/*
 * Implements the fra_transfer binding. mapBindings fills sixteen slots, and the constructor
 * spreads them over the base class fields and five private view fields, clears the mapping tags
 * and schedules a first rebind. The click listener is the only variable. setOnClickListener and
 * invalidateAll record changes in mDirtyFlags under the object lock and call requestRebind.
 * executeBindings later takes and clears the flags and gives the same listener to the six
 * clickable views. Nothing observable is tracked, so only these two calls cause a rebind.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kmkc.noqb.R;

/**
 * Routes the listener variable to the six clickable views (tags binding_1..6). Bit 0x1 means the
 * listener changed and bit 0x2 means everything must be rebound.
 */
public class FraTransferBindingImpl extends FraTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1-6 are the tagged clickable views, 7-15 the views known only by id, 0 the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_out_icon, 7);
        sViewsWithIds.put(R.id.tv_out_account_name, 8);
        sViewsWithIds.put(R.id.tv_out_amount_display, 9);
        sViewsWithIds.put(R.id.iv_in_icon, 10);
        sViewsWithIds.put(R.id.tv_in_account_name, 11);
        sViewsWithIds.put(R.id.tv_in_amount_display, 12);
        sViewsWithIds.put(R.id.tv_fee_amount_display, 13);
        sViewsWithIds.put(R.id.iv_fee_out_check, 14);
        sViewsWithIds.put(R.id.iv_fee_in_check, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    /**
     * Starts with every bit set, so from the end of super() until invalidateAll narrows it to 0x2
     * the binding counts as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FraTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots match the highest index in sViewsWithIds, which is 15, plus one. Raising
        // an index above 15 would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FraTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // ivFeeInCheck comes first but is taken from slot 15, and llOutAmountFocus is taken from
        // slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[15]
            , (ImageView) bindings[14]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // Slots 2 and 4 are tagged clickable views that are also exposed as base fields. Their
        // tags can be cleared here because super() has just assigned the fields.
        this.llFeeAmountFocus.setTag(null);
        this.llOutAmountFocus.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1, 3, 5 and 6 are clickable views kept only as private fields, since only
        // executeBindings uses them.
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, which is harmless because a full rebind
                // applies the listener anyway.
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
        if (1 == variableId) {
            // A value under id 1 that is not an OnClickListener throws ClassCastException; any
            // other id returns false.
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
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id setVariable accepts. Callbacks are told at once, while the
        // views change only in the scheduled pass.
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
            // Reading and zeroing the flags under the lock means a listener set during this pass
            // sets 0x1 again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        if ((dirtyFlags & 0x3L) != 0) {

            // Every clickable view receives the same listener, so it must tell the views apart
            // itself, for example by view id. A null listener is passed to all six unchanged.
            this.llFeeAmountFocus.setOnClickListener(onClickListener);
            this.llOutAmountFocus.setOnClickListener(onClickListener);
            this.mboundView1.setOnClickListener(onClickListener);
            this.mboundView3.setOnClickListener(onClickListener);
            this.mboundView5.setOnClickListener(onClickListener);
            this.mboundView6.setOnClickListener(onClickListener);
        }
    }
}
