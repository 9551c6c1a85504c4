/*
 * Binds the brand-selection screen, whose root drawer layout includes a model-selection layout as
 * a nested binding. It declares no variables and no expressions. Its whole job is to keep the
 * included binding in step, so invalidation, pending checks, the lifecycle owner and executed
 * bindings are all passed down to includeSelectModel.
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
 * Choosing the listed car's brand by letter, then its model and colour in the drawer.
 */
public class RentCarRentalFragmentSelectBrandBindingImpl extends RentCarRentalFragmentSelectBrandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the root drawer, includes the model-selection layout, and that layout's binding
        // is stored in slot 3 of the four-slot array.
        sIncludes.setIncludes(0,
            new String[] {"rent_car_layout_select_model"},
            new int[] {3},
            new int[] {R.layout.rent_car_layout_select_model});
        sViewsWithIds = new SparseIntArray();
        // The letter index and the brand list have ids but no expressions, so they are only looked
        // up and stored in slots 1 and 2.
        sViewsWithIds.put(R.id.letter_view, 1);
        sViewsWithIds.put(R.id.rv_brand, 2);
    }

    /**
     * Starts with every bit set, so the binding is dirty before the constructor's invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public RentCarRentalFragmentSelectBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RentCarRentalFragmentSelectBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (cn.seldenor.modulecommon.widget.LetterView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (cn.seldenor.rent.car.databinding.RentCarLayoutSelectModelBinding) bindings[3]
            );
        this.drawerLayout.setTag(null);
        setContainedBinding(this.includeSelectModel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating here also forces the included model-selection layout to rebind.
        includeSelectModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSelectModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so every id is rejected and false is returned.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSelectModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are taken and cleared, but this binding has no expressions of its own, so the
        // only work left is running the included binding's pending bindings.
        executeBindingsOn(includeSelectModel);
    }

}
