/*
 * Maps the inflated fra_main_02 view tree into a 16-slot array, hands the slots to the base
 * binding's view fields, and keeps one bindable variable, a click listener, in step with four
 * views. setOnClickListener and invalidateAll set bits in mDirtyFlags under the object's lock and
 * ask for a rebind. executeBindings later takes and clears those bits and, if either bit was set,
 * gives the current listener to mboundView2, mboundView3, mboundView4 and tvYearMonth. The
 * constructor ends with invalidateAll, so the first pass applies the listener even while it is
 * still null.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kmkc.noqb.R;

/**
 * Concrete binding for fra_main_02. Slot 0 is the root; slots 1 to 4 are tagged views (binding_N
 * in the layout) that get the listener; slots 5 to 15 come from the id table below.
 */
public class FraMain02BindingImpl extends FraMain02Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids map to slot numbers: mapBindings puts the view with R.id.tv_date_range into
        // bindings[5], and so on up to R.id.container in slot 15, the last of the 16 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_date_range, 5);
        sViewsWithIds.put(R.id.tv_net_asset, 6);
        sViewsWithIds.put(R.id.tv_pos_asset, 7);
        sViewsWithIds.put(R.id.tv_debt, 8);
        sViewsWithIds.put(R.id.tv_debt_amount, 9);
        sViewsWithIds.put(R.id.tv_lend_amount, 10);
        sViewsWithIds.put(R.id.tv_reimbursed_amount, 11);
        sViewsWithIds.put(R.id.tv_unreimbursed_amount, 12);
        sViewsWithIds.put(R.id.data_rec, 13);
        sViewsWithIds.put(R.id.iv_qsy, 14);
        sViewsWithIds.put(R.id.container, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click-only views: they get the listener but no public field
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public FraMain02BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills 16 slots, 0 to 15; the count must
        // exceed the largest slot number used, here 15 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FraMain02BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each cast slot must line up with the matching parameter of
        // the base constructor. Ten of them are TextViews, so a swapped pair would compile yet
        // point two fields at the wrong views. The 0 is the count of observed local fields, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding_N markers that located these views during mapping.
        this.mboundView0.setTag(null);
        this.tvYearMonth.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to the root so it can be looked up again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind covers any pending listener bit.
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
        // Id 1 is the only variable handled; any other id returns false so the caller knows
        // nothing was set. A value for id 1 that is not a listener throws ClassCastException at
        // the cast.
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
            // Marks only the listener bit; the notify call tells property observers about id 1,
            // and the rebind request leads to executeBindings.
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
            // Copy and clear under the lock, then touch views outside it, so a setter called
            // during the pass re-marks the flags for the next pass instead of being lost. Example:
            // after construction and one setOnClickListener the flags are 0x3, the mask test
            // passes, and all four views get the listener.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setOnClickListener(onClickListener);
            this.mboundView3.setOnClickListener(onClickListener);
            this.mboundView4.setOnClickListener(onClickListener);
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
