/*
 * Hooks the month-header layout, whose root is the title TextView itself, into the data-binding
 * cycle without binding any values. The constructor maps one view, clears the root's plain tag,
 * and marks the binding dirty. executeBindings only consumes that flag, so any title text has to
 * be set directly on the public view field.
 */
package cn.seldenor.rent.car.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rent.car.BR;
import cn.seldenor.rent.car.R;

/**
 * The month title above each month of the P2P calendar.
 */
public class RentCarCalendarMonthHeaderBindingImpl extends RentCarCalendarMonthHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Left empty because the only view is the root, which mapping places at index 0 without an
        // id entry.
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * Only bit 0x1, the full-rebind bit, is used; -1 keeps the binding pending until the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public RentCarCalendarMonthHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RentCarCalendarMonthHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The plain tag held the layout marker that mapping read; it is cleared once the view is
        // bound.
        this.rentCarCalendarMonthHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // No layout variables exist, so every id is rejected and the method returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is all a pass does, and it lets hasPendingBindings return false
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
