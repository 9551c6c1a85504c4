/*
 * Implements the plate-picker binding, which wires only the close text to the click handler. The
 * constructor maps six slots (the root plus five views), keeps them as typed fields, creates one
 * IndexedClickListener with index 1, and calls invalidateAll. The next binding pass sees bit 0x2
 * and attaches that listener. A click enters onItemClick, which looks up the current handler and
 * calls dismissDialog. The two recycler views and the two labels are left to other code.
 * mDirtyFlags is shared by the setters and the binding pass, and it is only read or written under
 * the instance lock.
 */
package cn.seldenor.rent.car.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.rentcar.widget.listener.IndexedClickListener;
import binding.adapters.ViewBindingAdapters;
import cn.seldenor.rent.car.BR;
import cn.seldenor.rent.car.R;

/**
 * Picking the plate's province and letter.
 */
public class RentCarRentalDialogLicensePlateBindingImpl extends RentCarRentalDialogLicensePlateBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Assigns slots 1 to 5 of the mapped array to the five ids. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.recycler_license_plate, 1);
        sViewsWithIds.put(R.id.recycler_license_plate2, 2);
        sViewsWithIds.put(R.id.tv_license_plate_close, 3);
        sViewsWithIds.put(R.id.tv_rent_car_provincial, 4);
        sViewsWithIds.put(R.id.tv_rent_car_provincial_place, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Index 1 matches the only case in onItemClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks a click handler change and bit 0x2 marks a full rebind. The starting value of
     * all ones becomes 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public RentCarRentalDialogLicensePlateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RentCarRentalDialogLicensePlateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag used while mapping, and then setRootTag stores this binding on the
        // root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new IndexedClickListener(this, 1);
        // Must follow the listener creation, because the first pass attaches mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags, which drops a pending 0x1. The 0x2 pass does everything
            // anyway.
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
        // Responds only to the clickHandler id. Any other id returns false.
        if (BR.clickHandler == variableId) {
            setClickHandler((cn.seldenor.rent.car.ui.fragment.rental.dialog.licensePlate.RentCarRentalLicensePlateDialog.DismissClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable cn.seldenor.rent.car.ui.fragment.rental.dialog.licensePlate.RentCarRentalLicensePlateDialog.DismissClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // Only 0x1 is set, and executeBindings has no work for it. The listener already reads
            // mClickHandler at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags atomically, so a setter that runs during the pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.rent.car.ui.fragment.rental.dialog.licensePlate.RentCarRentalLicensePlateDialog.DismissClickHandler clickHandler = mClickHandler;
        // Example: after construction the flags are 0x2, and the close listener is attached once.
        // A later setClickHandler leaves 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.tvLicensePlateClose, mCallback1);
        }
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        switch (position) {
            case 1: {
                // The handler is copied into a local so that a concurrent setter cannot change it
                // between the null check and the call. A null handler makes the click a no-op.
                cn.seldenor.rent.car.ui.fragment.rental.dialog.licensePlate.RentCarRentalLicensePlateDialog.DismissClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.dismissDialog();
                }
                break;
            }
        }
    }

}
