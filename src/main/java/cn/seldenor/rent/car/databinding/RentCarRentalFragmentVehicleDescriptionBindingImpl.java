/*
 * Binds the vehicle-description fragment layout and forwards taps on its count view to a submit
 * handler. Construction maps the inflated views into binding slots, clears their tags and calls
 * invalidateAll, so the first executeBindings attaches a single-click listener to the count view.
 * That listener calls back into onItemClick, which reads the current handler only at tap time.
 * Because of this, setListener only marks a dirty bit and never has to re-bind any view.
 */
package cn.seldenor.rent.car.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rent.car.R;

import cn.seldenor.rent.car.BR;
import app.rentcar.widget.listener.IndexedClickListener;

public class RentCarRentalFragmentVehicleDescriptionBindingImpl extends RentCarRentalFragmentVehicleDescriptionBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 2–4. Slot 0 (root) and slot 1 (the count view) are not
        // listed here, so mapBindings must find them through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_vehicle_description_remark, 2);
        sViewsWithIds.put(R.id.et_vehicle_description, 3);
        sViewsWithIds.put(R.id.tv_release_num, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Ignores the id and the view. It calls submit only when a handler is set, so a tap before
     * setListener, or after setting null, does nothing.
     */
    @Override
    public final void onItemClick(int id, View view) {
        boolean myRunnableJavaLangObjectNull = false;
        // listener
        cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalVehicleDescriptionFragment.DescriptionSubmitHandler listener = mListener;



        myRunnableJavaLangObjectNull = (listener) != (null);
        if (myRunnableJavaLangObjectNull) {


            listener.submit();
        }
    }



    /**
     * Allocates 5 slots (0–4) for mapBindings, one per view the binding holds.
     */
    public RentCarRentalFragmentVehicleDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indexes in the super call must match sViewsWithIds and the tagged views: 3 is the
     * edit text, 1 is the count text, 4 and 2 are the two plain text views.
     */
    public RentCarRentalFragmentVehicleDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views have been mapped, so the views keep no binding tag.
        this.mboundView0.setTag(null);
        this.tvVehicleDescriptionCount.setTag(null);
        setRootTag(root);
        // Index 1 is the id passed to onItemClick. This class does not check it, because there is
        // only one clickable target.
        this.clickListener = new IndexedClickListener(this, 1);
        // invalidate target and handle pending rebind
        invalidateAll();
    }
    /**
     * Sets only bit 1, the bit that installs the click listener. It overwrites the all-ones
     * starting value of mDirtyFlags, so the first binding pass does exactly that work.
     */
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

    /**
     * Returns false for any id other than BR.listener, which lets a caller see that the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalVehicleDescriptionFragment.DescriptionSubmitHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0, but executeBindings never reads it. The new handler takes effect at the next
     * tap, because onItemClick reads mListener at that moment.
     */
    @Override
    public void setListener(@Nullable cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalVehicleDescriptionFragment.DescriptionSubmitHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * No observable fields are bound, so no field change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so a change made during binding schedules a
     * later pass and is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll. A pass started only by setListener (flags 0x1) leaves the
        // views alone.
        if ((dirtyFlags & 0x2L) != 0) {

            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.tvVehicleDescriptionCount, this.clickListener);
        }
    }
    // Listener Stub Implementations
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
