/*
 * Implements the coupon item binding for a layout with no bound variables or expressions, so it
 * only looks up its views and tracks a single dirty bit. The constructor maps six slots, keeps the
 * root and fills the base class's view fields. executeBindings has no views to update and just
 * clears the flag.
 */
package cn.seldenor.modulepersonal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulepersonal.R;

public class PersonalRecyclerItemCouponListBindingImpl extends PersonalRecyclerItemCouponListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 are found by resource id, and slot 0 is the root, found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_coupon_list_item_car_bg, 1);
        sViewsWithIds.put(R.id.tv_coupon_item_price, 2);
        sViewsWithIds.put(R.id.tv_coupon_item_validity_time, 3);
        sViewsWithIds.put(R.id.tv_coupon_item_name, 4);
        sViewsWithIds.put(R.id.tv_coupon_item_remark, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Only bit 0x1 is used, and invalidateAll sets it.
     */
    public long mDirtyFlags = -1L;

    public PersonalRecyclerItemCouponListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PersonalRecyclerItemCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: name is slot 4, price 2, remark 5 and validity
        // time 3, matching the ids in sViewsWithIds.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // There are no variables to store, so the value is discarded whatever the id.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change leads to a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is all that ends a pending rebind and makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
