/*
 * Concrete binding for the hot city header: it locates the root, title and list views and has no
 * expressions to evaluate. Its dirty flags only drive the rebind cycle: invalidateAll sets one bit
 * and executeBindings clears it, so a pending pass does no view work.
 */
package cn.seldenor.moduleintercity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.moduleintercity.R;

public class InterCityCarHeaderViewHotCityBindingImpl extends InterCityCarHeaderViewHotCityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Both child views are found by id; index 1 is the title and index 2 the list, matching
        // the casts passed to the parent constructor.
        sViewsWithIds.put(R.id.inter_city_car_header_view_top_title, 1);
        sViewsWithIds.put(R.id.inter_city_car_header_view_hot_city, 2);
    }

    /**
     * -1L keeps hasPendingBindings true until the constructor's invalidateAll replaces it with
     * 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public InterCityCarHeaderViewHotCityBindingImpl(@Nullable DataBindingComponent m,
            @NonNull View root) {
        // 3 covers the root at index 0 and the two id-mapped views.
        this(m, root, ViewDataBinding.mapBindings(m, root, 3, sIncludes, sViewsWithIds));
    }

    public InterCityCarHeaderViewHotCityBindingImpl(DataBindingComponent m,
            View root, Object[] bindings) {
        super(m, root, 0
            , (RecyclerView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only resets the flags, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
