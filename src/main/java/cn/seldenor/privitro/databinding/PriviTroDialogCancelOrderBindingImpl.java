/*
 * Concrete binding for the cancel-order dialog. The static table maps each view id to a slot in
 * the array that mapBindings fills, with slot 0 reserved for the untagged root. The constructor
 * then hands slots 1 to 6 to the parent in the parent's parameter order. The layout has no
 * variables or expressions, so the dirty-flag methods only record whether invalidateAll has run
 * since the last executeBindings.
 */
package cn.seldenor.privitro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.privitro.R;

public class PriviTroDialogCancelOrderBindingImpl extends PriviTroDialogCancelOrderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots must be unique and less than the count of 7 passed to mapBindings, because the
        // array is sized from that count.
        sViewsWithIds.put(R.id.iv_dialog_cancel_order_top_icon, 1);
        sViewsWithIds.put(R.id.tv_dialog_cancel_order_tip, 2);
        sViewsWithIds.put(R.id.tv_dialog_cancel_order_tip2, 3);
        sViewsWithIds.put(R.id.guideline_dialog_cancel_order_horizontal_center, 4);
        sViewsWithIds.put(R.id.btn_dialog_cancel_order_keep_waiting, 5);
        sViewsWithIds.put(R.id.btn_dialog_cancel_order_confirm, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public PriviTroDialogCancelOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PriviTroDialogCancelOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 6 is the confirm
        // button and slot 5 is keep-waiting, so a new id needs both its slot and its position
        // updated.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (Button) bindings[5]
            , (Guideline) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Nothing is stored, and true is returned for any id or value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to zero is the whole bind step, after which hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
