/*
 * Wires the two clickable views of the car-rental fragment to a ClickHandler; no text or other
 * data is bound. The constructor builds two IndexedClickListener callbacks, numbered 1 and 2, and
 * executeBindings attaches them only on a full refresh (bit 0x2). A click returns through
 * onItemClick, which calls openMyCar or onAddCarClick on whatever handler mListener holds at that
 * moment. Setting a handler only sets bit 0x1, which executeBindings never tests.
 */
package cn.seldenor.rent.car.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rent.car.R;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.rent.car.BR;
import app.rentcar.widget.listener.IndexedClickListener;

public class RentCarFragmentCarRentalBindingImpl extends RentCarFragmentCarRentalBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 10 of the eleven-slot bindings array hold views with no binding expressions;
        // slot 0 is the ScrollView root, 1 the action text and 2 the rent-car button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_car_rental_ima, 3);
        sViewsWithIds.put(R.id.cl_my_car_bg, 4);
        sViewsWithIds.put(R.id.cl_no_car, 5);
        sViewsWithIds.put(R.id.tv_car_rental_title, 6);
        sViewsWithIds.put(R.id.tv_car_rental_content, 7);
        sViewsWithIds.put(R.id.cl_my_car, 8);
        sViewsWithIds.put(R.id.tv_my_car_title, 9);
        sViewsWithIds.put(R.id.recycler_my_car, 10);
    }
    // views
    @NonNull
    public final android.widget.ScrollView scrollView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 serves the action text and mCallback2 the rent-car button, matching positions 1
     * and 2 in onItemClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public RentCarFragmentCarRentalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public RentCarFragmentCarRentalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.aitsuki.swipe.SwipeMenuRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.rentCarButton.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.carRentalActionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so it alone drives the click wiring.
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
        if (BR.listener == variableId) {
            setListener((cn.seldenor.rent.car.ui.fragment.rental.rental.RentCarCarRentalFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.seldenor.rent.car.ui.fragment.rental.rental.RentCarCarRentalFragment.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit triggers a pass that changes no view; the new handler is used on
            // the next click through mListener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound in this layout, so a field change never marks anything
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock; an invalidateAll during the pass leaves
            // bit 0x2 set for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.rentCarButton, mCallback2);
            ViewBindingAdapters.setOnViewSingleClick(this.carRentalActionText, mCallback1);
        }
    }
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        cn.seldenor.rent.car.ui.fragment.rental.rental.RentCarCarRentalFragment.ClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;



        // Position 1 comes from carRentalActionText and calls openMyCar, and position 2 comes from
        // rentCarButton and calls onAddCarClick; a null handler or any other position does
        // nothing.
        switch(position) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.openMyCar();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {



                    listener.onAddCarClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
