/*
 * Binds the waiting-for-response layout. The constructor takes the five id-tagged views and the
 * root ConstraintLayout out of a six-slot bindings array and stores them in fields. No layout
 * expression reads the view model, so no observable fields are registered and setViewModel only
 * stores the reference. executeBindings merely clears the dirty flags that the constructor's
 * invalidateAll set.
 */
package cn.seldenor.substitutecar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.substitutecar.ui.orderdetail.OrderDetailViewModel;

import cn.seldenor.substitutecar.BR;

/**
 * 等待有人响应
 *
 */
public class SubstituteCarFragmentOrderWaitResponseBindingImpl extends SubstituteCarFragmentOrderWaitResponseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fills slots 1 to 5 of the bindings array from these ids, while slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.tv_order_wait_response_info_title, 1);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.tv_order_wait_response_info_tip, 2);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.tv_order_wait_response_info_down_count, 3);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.tv_order_wait_response_info_down_count_unit, 4);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.btn_substitute_car_wait_response_cancel_order, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SubstituteCarFragmentOrderWaitResponseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root in slot 0 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SubstituteCarFragmentOrderWaitResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, consistent with onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, after which setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x2 marks the pending first pass, and executeBindings resets it
                // to 0.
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
        // Only BR.DETAIL_VIEW_MODEL is accepted. Any other id returns false.
        if (BR.DETAIL_VIEW_MODEL == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, since executeBindings reads nothing from the
        // view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound by expression in this layout; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
