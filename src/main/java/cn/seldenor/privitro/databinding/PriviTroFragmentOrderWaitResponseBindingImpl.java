/*
 * Concrete binding for the wait-response layout. It maps six views, five into the base class
 * fields and the root into its own rootLayout, and binds no data to them. No view reads the view
 * model and no observable is watched. executeBindings therefore only clears mDirtyFlags, and
 * onFieldChange never asks for a rebind. setViewModel just stores the reference for getViewModel.
 */
package cn.seldenor.privitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.privitro.R;

import cn.seldenor.privitro.BR;

public class PriviTroFragmentOrderWaitResponseBindingImpl extends PriviTroFragmentOrderWaitResponseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are found by id. Slot 0, the root, is not listed here and is kept in
        // rootLayout below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_wait_response_info_title, 1);
        sViewsWithIds.put(R.id.tv_order_wait_response_info_tip, 2);
        sViewsWithIds.put(R.id.tv_order_wait_response_info_down_count, 3);
        sViewsWithIds.put(R.id.tv_order_wait_response_info_down_count_unit, 4);
        sViewsWithIds.put(R.id.btn_special_car_wait_response_cancel_order, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PriviTroFragmentOrderWaitResponseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indices 0 to 5, the root plus the five views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PriviTroFragmentOrderWaitResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since nothing here calls updateRegistration. The casts follow the
        // base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept in a field of this class because the base constructor takes only the
        // five inner views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1 (0x2) and requests a rebind. Since executeBindings writes no views, that pass
        // only clears the flags, after which hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // The variable is accepted under BR.viewModel, matching setViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.privitro.ui.orderdetail.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.privitro.ui.orderdetail.OrderDetailViewModel ViewModel) {
        // Only stores the reference. executeBindings reads nothing from it, so no dirty bit is set
        // and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observables are registered, so no change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll marks the pending pass as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
