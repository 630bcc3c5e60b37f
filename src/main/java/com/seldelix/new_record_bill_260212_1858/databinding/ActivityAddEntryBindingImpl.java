/*
 * Concrete binding for the add-entry layout: it finds the layout's views by index, hands them to
 * the abstract parent, and puts one shared click listener on nine of them. Construction calls
 * mapBindings with 21 slots, using sViewsWithIds for views known by id and binding tags for the
 * rest, then clears those tags and calls invalidateAll. Setting the listener or invalidating sets
 * bits in mDirtyFlags and requests a rebind; executeBindings later takes and clears the flags
 * under the lock and, if either bit is set, assigns the listener. No observable fields are
 * tracked, so onFieldChange always reports no change.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.widget.view.JokerCustomKeyBoradView;
import com.viterbi.common.widget.view.StatusBarView;

public class ActivityAddEntryBindingImpl extends ActivityAddEntryBinding {

    /**
     * Null because this layout contains no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 20 of the bindings array; slots 0 to 9 go to views found
        // through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 10);
        sViewsWithIds.put(R.id.app_tabbar, 11);
        sViewsWithIds.put(R.id.rb_one, 12);
        sViewsWithIds.put(R.id.rb_two, 13);
        sViewsWithIds.put(R.id.rb_three, 14);
        sViewsWithIds.put(R.id.v_line, 15);
        sViewsWithIds.put(R.id.page_new, 16);
        sViewsWithIds.put(R.id.ll_keborad, 17);
        sViewsWithIds.put(R.id.et_note, 18);
        sViewsWithIds.put(R.id.et_input, 19);
        sViewsWithIds.put(R.id.keyboard_temp, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set so a check made before the constructor's invalidateAll sees
     * pending work; bit 0x1 marks a listener change and 0x2 a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the length of the bindings array, covering slots 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAddEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields; each cast takes the slot the id table or the tags
        // assigned to that view, for example slot 11 for app_tabbar.
        super(bindingComponent, root, 0
            , (RadioGroup) bindings[11]
            , (EditText) bindings[19]
            , (EditText) bindings[18]
            , (ImageView) bindings[8]
            , (ImageView) bindings[1]
            , (JokerCustomKeyBoradView) bindings[20]
            , (LinearLayout) bindings[17]
            , (ViewPager2) bindings[16]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[14]
            , (RadioButton) bindings[13]
            , (StatusBarView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (View) bindings[15]
            , (View) bindings[2]
            );
        // Clears the binding tags mapBindings used to locate these views.
        this.ivImage.setTag(null);
        this.ivTitleBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccount.setTag(null);
        this.tvBudget.setTag(null);
        this.tvDate.setTag(null);
        this.tvImage.setTag(null);
        this.tvLedger.setTag(null);
        this.tvReimburse.setTag(null);
        this.viewKeborad.setTag(null);
        // Records this binding on the root view so the root can be traced back to it.
        setRootTag(root);
        // Schedules the first executeBindings, so the listener, null until set, is applied at
        // least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a full invalidation replaces any earlier bits with 0x2,
                // which the 0x3 mask in executeBindings still accepts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the click listener, is recognized; any other id returns false
        // without touching state, and a non-listener object passed for id 1 fails the cast.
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
            // Set under the same lock executeBindings uses, so a running pass either sees the bit
            // or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 1 changed before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the constructor registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so flags raised while views are updated cause another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x3 covers both the listener bit 0x1 and the invalidation bit 0x2; after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the listener is assigned. A
        // null listener is assigned too, clearing any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivImage.setOnClickListener(onClickListener);
            this.ivTitleBack.setOnClickListener(onClickListener);
            this.tvAccount.setOnClickListener(onClickListener);
            this.tvBudget.setOnClickListener(onClickListener);
            this.tvDate.setOnClickListener(onClickListener);
            this.tvImage.setOnClickListener(onClickListener);
            this.tvLedger.setOnClickListener(onClickListener);
            this.tvReimburse.setOnClickListener(onClickListener);
            this.viewKeborad.setOnClickListener(onClickListener);
        }
    }
}
