/*
 * Implements the order-detail binding for a layout with no bound expressions and no observed
 * fields. The constructor maps the tree, stores the four id-bearing views and the root, and starts
 * a rebind. Its dirty bookkeeping only ever holds bit 0x1: invalidateAll sets it and
 * executeBindings clears it without touching any view.
 */
package cn.seldenor.privitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PriviTroActivityOrderDetailBindingImpl extends PriviTroActivityOrderDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The four ids map to slots 1 to 4 and the root takes slot 0, which
        // is why mapBindings is asked for five entries.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.privitro.R.id.fragment_container_view_order_detail_map_group, 1);
        sViewsWithIds.put(cn.seldenor.privitro.R.id.guideline_order_detail_title_bar_top, 2);
        sViewsWithIds.put(cn.seldenor.privitro.R.id.iv_special_car_order_underway_back, 3);
        sViewsWithIds.put(cn.seldenor.privitro.R.id.fragment_container_bottom_order_info_group, 4);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PriviTroActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PriviTroActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is registered for observation.
        // bottomInfoContainer comes from slot 4 and mapContainer from slot 1.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough: with nothing bound, there is only "needs a pass" or
                // "done".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction or invalidateAll, until the next executeBindings
            // clears the flag.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was ever registered, so no change can be reported and nothing is rebound.
        return false;
    }

    // the layout has no bound expressions, so only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
