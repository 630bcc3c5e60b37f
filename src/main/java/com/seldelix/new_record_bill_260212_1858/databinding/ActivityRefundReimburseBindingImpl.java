/*
 * Binds the activity_refund_reimburse views into 15 slots, watches the included title binding and
 * routes one click listener to the title and five clickable views. setOnClickListener sets bit 0x2
 * and requests a rebind, a change on the title sets bit 0x1, and invalidateAll sets 0x4 and also
 * invalidates the title. executeBindings takes and clears the flags under the object's lock and
 * applies the listener when bit 0x2 or 0x4 is set. It then runs the title's own pending bindings
 * on every pass. Lifecycle owner, invalidation and pending checks are all passed on to the title
 * binding as well.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kmkc.noqb.R;

/**
 * Concrete binding for activity_refund_reimburse. Slot 0 is the root; slots 1 to 5 are tagged
 * views (binding_N in the layout) that get the listener; slot 6 is the included title; slots 7 to
 * 14 come from the id table below.
 */
public class ActivityRefundReimburseBindingImpl extends ActivityRefundReimburseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 15 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The title layout is a direct child of the root (slot 0); its binding lands in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {6},
            new int[] {R.layout.layout_title});
        // Each value is an index into the bindings array. Slots 1 to 5 are absent because those
        // views are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_origin_icon, 7);
        sViewsWithIds.put(R.id.tv_origin_name, 8);
        sViewsWithIds.put(R.id.tv_origin_time, 9);
        sViewsWithIds.put(R.id.tv_origin_amount, 10);
        sViewsWithIds.put(R.id.et_amount, 11);
        sViewsWithIds.put(R.id.et_remark, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.tv_account, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click-only views: they get the listener but no public field
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * This is slot 2, a row that exists only to be clicked.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * This is slot 5, text that has no public field and is only used as a click target.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityRefundReimburseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 covers slots 0 to 14. That is the root, five tagged views, the
        // title binding and eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRefundReimburseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the included title binding, watched as field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (com.seldelix.new_record_bill_260212_1858.databinding.LayoutTitleBinding) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // This binding becomes the container of the title binding, so rebinds the title requests
        // are routed through this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The public fields for slots 3 and 4 were also found by tag, so their lookup tags are
        // cleared here too.
        this.llAddImage.setTag(null);
        this.ivRemarkImage.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Storing this binding on the root lets DataBindingUtil find it again from that view.
        setRootTag(root);
        // This forces a full first pass, so every click target and the title receive the listener,
        // even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones starting value and any earlier
                // bits become just the full-rebind bit.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the title as well means its views are rewritten in the next pass through
        // executeBindingsOn.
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
        // A pending change inside the title counts as pending here too, even when this binding's
        // own flags are 0.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is known here. Other ids return false, and a value with id 1 that is not a
        // listener fails the cast.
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
            // Bit 0x2 is the listener bit. It is set under the lock that executeBindings uses to
            // read and clear the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, the title binding. Any other id
                // reports no change.
                return onChangeInclude((com.seldelix.new_record_bill_260212_1858.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.seldelix.new_record_bill_260212_1858.databinding.LayoutTitleBinding Include, int fieldId) {
        // Field id 0 is the data binding catch-all property id, so a whole-object change on the
        // title sets bit 0x1. That bit makes hasPendingBindings report true, but the 0x6 mask in
        // executeBindings does not test it.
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
        // The title needs the same owner, so any lifecycle-aware values it observes follow this
        // screen.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a listener set during the pass
            // leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x6 is the listener bit 0x2 or the full bit 0x4. For example, a title change alone gives
        // flags 0x1, and 0x1 & 0x6 is 0, so the listener is not reapplied.
        if ((dirtyFlags & 0x6L) != 0) {
            // All six targets share one listener, so that listener has to tell the clicked views
            // apart itself, for example by id.
            this.include.setOnClickListener(onClickListener);
            this.ivRemarkImage.setOnClickListener(onClickListener);
            this.llAddImage.setOnClickListener(onClickListener);
            this.mboundView1.setOnClickListener(onClickListener);
            this.mboundView2.setOnClickListener(onClickListener);
            this.mboundView5.setOnClickListener(onClickListener);
        }
        // This runs on every pass, whatever the flags, so the title applies its own dirty state
        // here.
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
