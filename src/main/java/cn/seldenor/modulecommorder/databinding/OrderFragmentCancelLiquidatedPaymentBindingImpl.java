/*
 * Concrete binding for the cancel-liquidated-payment layout: it locates the root ConstraintLayout
 * and the RecyclerView and keeps a dirty flag, but writes no values to views. setVariable,
 * onFieldChange and executeBindings bind nothing, and executeBindings just clears the flag.
 */
package cn.seldenor.modulecommorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.modulecommorder.R;

public class OrderFragmentCancelLiquidatedPaymentBindingImpl extends OrderFragmentCancelLiquidatedPaymentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id into slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.recycler_liquidated_payment_select, 1);
    }

    public OrderFragmentCancelLiquidatedPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Two slots: root at 0, RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public OrderFragmentCancelLiquidatedPaymentBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Zero observable slots, so nothing is registered for change callbacks.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; it stays set until executeBindings clears it, and that is
            // all hasPendingBindings reports.
            mDirtyFlags = 0x01L;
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
        boolean variableSet = true;
        // Reports every variable id as set while storing nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
