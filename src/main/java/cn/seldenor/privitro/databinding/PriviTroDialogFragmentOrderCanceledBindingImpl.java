/*
 * Concrete binding for the order-canceled dialog. Its id table places the icon, tip and confirm
 * button in slots 1 to 3 of the array that mapBindings fills, with slot 0 being the root. The
 * constructor casts those slots into the parent's fields. With no variables or expressions, the
 * binding work amounts to setting and clearing one dirty bit.
 */
package cn.seldenor.privitro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.privitro.R;

public class PriviTroDialogFragmentOrderCanceledBindingImpl extends PriviTroDialogFragmentOrderCanceledBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dialog_order_canceled_top_icon, 1);
        sViewsWithIds.put(R.id.tv_dialog_order_canceled_tip, 2);
        sViewsWithIds.put(R.id.btn_dialog_order_canceled_confirm, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public PriviTroDialogFragmentOrderCanceledBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus three tagged views; adding an id to the table means raising this
        // count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PriviTroDialogFragmentOrderCanceledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is confirm, icon, tip, so the slots are read as 3, 1, 2.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty with bit 0x1 and schedules the first rebind, replacing the
        // all-ones initial flags.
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
        // No variable exists, yet true is returned for every id.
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
            // Zeroing the flags is the entire bind, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
