/*
 * Concrete binding for item_weekly_calendar_day with no variables and no expressions. It wires the
 * root container and four text views, and keeps the dirty flag the base class uses to decide when
 * a rebind is due. Construction maps the view ids to array slots, passes those slots to the parent
 * constructor, and then marks the binding dirty. executeBindings only clears that flag.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kmkc.noqb.R;

public class ItemWeeklyCalendarDayBindingImpl extends ItemWeeklyCalendarDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so five slots cover the root plus four children.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_week_day, 1);
        sViewsWithIds.put(R.id.tv_date_day, 2);
        sViewsWithIds.put(R.id.tv_income, 3);
        sViewsWithIds.put(R.id.tv_outcome, 4);
    }

    public ItemWeeklyCalendarDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWeeklyCalendarDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match sViewsWithIds. For example, bindings[1] is tv_week_day, so it goes to
        // the last parameter, tvWeekDay.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Clears the container's tag; setRootTag then links this binding to the root view.
        this.clDayContainer.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs after super returns and sets every bit. invalidateAll
        // here replaces that value with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written and read only under this object's lock, so invalidateAll,
        // hasPendingBindings and executeBindings see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view; clearing the flag makes hasPendingBindings return
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
