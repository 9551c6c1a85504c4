/*
 * Concrete binding for the model-selection layout, which nests the colour-list binding through an
 * include. The constructor maps three slots (root, model RecyclerView and included binding),
 * registers the child with setContainedBinding, and then invalidates. Each lifecycle call is
 * passed down to the child. invalidateAll also invalidates the child, and hasPendingBindings
 * reports the child's pending work. setLifecycleOwner forwards the owner, and executeBindings runs
 * the child's pass through executeBindingsOn. The parent has no variables of its own, so its own
 * flag only marks that a pass is due.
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
 * The drawer listing the chosen brand's models and colours.
 */
public class RentCarLayoutSelectModelBindingImpl extends RentCarLayoutSelectModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 3 to match the slot count. The include sits under the root (index 0), and its
        // binding, built from rent_car_layout_select_color, goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"rent_car_layout_select_color"},
            new int[] {2},
            new int[] {R.layout.rent_car_layout_select_color});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_model, 1);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public RentCarLayoutSelectModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, rv_model and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RentCarLayoutSelectModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count passed to the base class.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (cn.seldenor.rent.car.databinding.RentCarLayoutSelectColorBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the child ties it to this binding, so a rebind the child requests is routed
        // through this parent rather than scheduled on its own.
        setContainedBinding(this.includeSelectColor);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Without this call, the child's flags would stay clear and the next pass would leave its
        // views untouched.
        includeSelectColor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending whenever the child is, so a caller checking this binding
        // also sees the child's work.
        if (includeSelectColor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner, so anything it observes follows the same lifecycle as
        // the parent.
        includeSelectColor.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings inside this pass, after the parent's own flags have
        // been cleared.
        executeBindingsOn(includeSelectColor);
    }

}
