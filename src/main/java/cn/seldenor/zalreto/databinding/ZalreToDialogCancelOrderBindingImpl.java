/*
 * Concrete binding for the cancel-order dialog that binds no variables or expressions. It maps the
 * inflated view tree into an array by view id, hands the typed views to the abstract parent and
 * tracks a single dirty flag. The constructor ends with invalidateAll, which sets the flag and
 * requests a rebind. executeBindings then only clears the flag, so hasPendingBindings reports true
 * from construction until the first execution and false afterwards.
 */
package cn.seldenor.zalreto.databinding;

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

import cn.seldenor.zalreto.R;

public class ZalreToDialogCancelOrderBindingImpl extends ZalreToDialogCancelOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_dialog_cancel_order_top_icon, 1);
        sViewsWithIds.put(R.id.tv_dialog_cancel_order_tip, 2);
        sViewsWithIds.put(R.id.guideline_dialog_cancel_order_horizontal_center, 3);
        sViewsWithIds.put(R.id.btn_dialog_cancel_order_keep_waiting, 4);
        sViewsWithIds.put(R.id.btn_dialog_cancel_order_confirm, 5);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ZalreToDialogCancelOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ZalreToDialogCancelOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id table: btn_dialog_cancel_order_confirm was put at 5, so
        // bindings[5] becomes confirmButton, and slot 4 becomes the keep-waiting button; changing
        // an index in the table without changing it here hands over the wrong view or fails the
        // cast.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (Button) bindings[4]
            , (Guideline) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root view's own tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the binding as stale, and requestRebind then asks for
                // executeBindings to run.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
