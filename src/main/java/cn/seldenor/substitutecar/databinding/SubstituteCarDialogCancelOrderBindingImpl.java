/*
 * Concrete binding for the cancel-order dialog layout, which has six id-located children and no
 * variables or observable fields. The constructor finds the views with mapBindings and passes them
 * to the parent. The dirty-flag methods keep a single bit, which executeBindings clears without
 * updating anything.
 */
package cn.seldenor.substitutecar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SubstituteCarDialogCancelOrderBindingImpl extends SubstituteCarDialogCancelOrderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. The six views found by id fill slots 1 to 6 of the 7-slot array,
        // and slot 0 holds the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.iv_dialog_cancel_order_top_icon, 1);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.tv_dialog_cancel_order_tip, 2);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.tv_dialog_cancel_order_tip2, 3);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.guideline_dialog_cancel_order_horizontal_center, 4);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.btn_dialog_cancel_order_keep_waiting, 5);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.btn_dialog_cancel_order_confirm, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SubstituteCarDialogCancelOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SubstituteCarDialogCancelOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: 6 is the confirm button, 5 the
        // keep-waiting button, 4 the guideline, 1 the top icon, and 2 and 3 the two tips, as in
        // the id table.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag, so a first pass stays pending until executeBindings clears it.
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
            // With no variables, the id and value are ignored and true is returned for any id.
            return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        // Clearing the flag is all a pass does, because no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
