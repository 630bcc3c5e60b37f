/*
 * Turns an inflated activity_water_detail tree into typed handles and keeps one click listener on
 * the clickable views and on the included title binding. Construction walks the tree once through
 * mapBindings into a 24-slot array, casts the slots into the parent's fields, clears the tags it
 * used and marks a full rebind. setOnClickListener ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears the flags under the lock and reapplies the
 * listener when the listener bit or the full-rebind bit is set. Invalidation, pending checks, the
 * lifecycle owner and execution are each forwarded to the title binding.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kmkc.noqb.R;

/**
 * Concrete binding for activity_water_detail. Slot 0 is the root; slots 1 to 5 are tagged views
 * (binding_N in the layout) that get the listener; slot 6 is the included title; slots 7 to 23
 * come from the id table below.
 */
public class ActivityWaterDetailBindingImpl extends ActivityWaterDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The title layout is a direct child of the root (slot 0); its binding lands in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {6},
            new int[] {R.layout.layout_title});
        // Views with these ids carry no binding tag, so mapBindings finds them by id and puts each
        // in the slot given here. For example, tv_type goes to slot 9, which the constructor
        // passes on as tvType.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_center_icon, 7);
        sViewsWithIds.put(R.id.tv_center_title, 8);
        sViewsWithIds.put(R.id.tv_type, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.tv_amount, 11);
        sViewsWithIds.put(R.id.tv_ledger, 12);
        sViewsWithIds.put(R.id.tv_account_label, 13);
        sViewsWithIds.put(R.id.iv_account_icon, 14);
        sViewsWithIds.put(R.id.tv_account, 15);
        sViewsWithIds.put(R.id.rl_transfer_in_account, 16);
        sViewsWithIds.put(R.id.tv_transfer_in_account, 17);
        sViewsWithIds.put(R.id.rl_fee, 18);
        sViewsWithIds.put(R.id.tv_fee, 19);
        sViewsWithIds.put(R.id.line_original_bill, 20);
        sViewsWithIds.put(R.id.tv_original_bill, 21);
        sViewsWithIds.put(R.id.tv_remark, 22);
        sViewsWithIds.put(R.id.iv_delete_image, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click-only views: they get the listener but no public field
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityWaterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the whole array before the private constructor runs, so the super call
        // can cast every slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityWaterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the included title binding, watched as field 0.
        super(bindingComponent, root, 1
            , (com.seldelix.new_record_bill_260212_1858.databinding.LayoutTitleBinding) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            );
        // Links the title binding to this one, so the title's rebind requests go through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are mapped, so the binding markers do not stay on them.
        // setRootTag then stores this binding as the root's tag, where the library's bind lookups
        // find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rlOriginalBill.setTag(null);
        this.llAddImage.setTag(null);
        this.ivRemarkImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing into them. The full-rebind bit 0x4 already
                // covers the listener, and the title is invalidated directly on the next line.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending when any local bit is set or when the title binding has work of
            // its own.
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
        // Only variable id 1 is handled, the same id that setOnClickListener passes to
        // notifyPropertyChanged. Any other id returns false, so the caller can tell the variable
        // was not taken. A value that is not a View.OnClickListener throws ClassCastException.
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
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of id 1, then schedules executeBindings. Several sets before the next
        // pass end in one rebind that reads the latest listener.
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
        // Field id 0 is the library's id for a change to all properties of an observed object.
        // Only that case sets bit 0x1, which marks pending work but does not by itself reapply the
        // listeners.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // rest of this method sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x6 is the listener bit 0x2 or the full-rebind bit 0x4. After only a title change,
        // dirtyFlags is 0x1, the mask gives 0, and the listeners are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            this.include.setOnClickListener(onClickListener);
            this.ivRemarkImage.setOnClickListener(onClickListener);
            this.llAddImage.setOnClickListener(onClickListener);
            this.mboundView1.setOnClickListener(onClickListener);
            this.mboundView2.setOnClickListener(onClickListener);
            this.rlOriginalBill.setOnClickListener(onClickListener);
        }
        // Runs the title binding's pending bindings in the same pass, after this binding's own
        // views.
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
