/*
 * Concrete binding for the ID upload step. The constructor maps eight slots, keeps the root and
 * creates five indexed click listeners. The first executeBindings attaches them to the two image
 * views, the two example texts and the submit text, while tvOne and tvTwo get none. Each click
 * returns through onItemClick with its index and is forwarded to the handler set at that moment,
 * so setClick only needs to notify observers.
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
 * Step 3 of listing a car: the driving licence and the owner's authorization letter photos.
 */
public class RentCarRentalFragmentUploadPhotoOfIdBindingImpl extends RentCarRentalFragmentUploadPhotoOfIdBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 match the constructor's argument order, and slot 0 is the root, which has
        // no id.
        sViewsWithIds.put(R.id.iv_one, 1);
        sViewsWithIds.put(R.id.iv_two, 2);
        sViewsWithIds.put(R.id.tv_one, 3);
        sViewsWithIds.put(R.id.tv_submit_rental, 4);
        sViewsWithIds.put(R.id.tv_two, 5);
        sViewsWithIds.put(R.id.tv_one_example, 6);
        sViewsWithIds.put(R.id.tv_two_example, 7);
    }

    /**
     * The root ConstraintLayout in slot 0 is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Index to view: 1 is ivOne, 2 is ivTwo, 3 is tvOneExample, 4 is tvTwoExample and 5 is
     * tvSubmitRental.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Bit 0x1 means the click handler changed and bit 0x2 means full invalidation. The value -1
     * keeps everything dirty until the constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public RentCarRentalFragmentUploadPhotoOfIdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RentCarRentalFragmentUploadPhotoOfIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each listener passes its index back to onItemClick on this binding.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback5 = new IndexedClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x2 is set, which is the bit that makes executeBindings attach the listeners.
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
        // Returns true only for BR.click. Any other type passed under that id throws
        // ClassCastException at the cast.
        if (BR.click == variableId) {
            setClick((cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalUploadPhotoOfIdFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalUploadPhotoOfIdFragment.ClickHandler click) {
        this.mClick = click;
        synchronized(this) {
            // Marks 0x1, which executeBindings never tests. No rebinding is needed because
            // onItemClick reads mClick when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock, so a change made after this
            // point waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalUploadPhotoOfIdFragment.ClickHandler click = mClick;
        // The listeners are attached only when 0x2 is set, which happens after the constructor or
        // a later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.ivOne, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.ivTwo, mCallback2);
            ViewBindingAdapters.setOnViewSingleClick(this.tvOneExample, mCallback3);
            ViewBindingAdapters.setOnViewSingleClick(this.tvTwoExample, mCallback4);
            ViewBindingAdapters.setOnViewSingleClick(this.tvSubmitRental, mCallback5);
        }
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // For example, tapping tvTwoExample runs mCallback4, so case 4 calls
        // openAuthorizationLetterDialog. If click is null nothing happens, and an index outside 1
        // to 5 matches no case.
        switch (position) {
            case 1: {
                cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalUploadPhotoOfIdFragment.ClickHandler click = mClick;
                if (click != null) {
                    click.pickDrivingLicensePhoto();
                }
                break;
            }
            case 2: {
                cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalUploadPhotoOfIdFragment.ClickHandler click = mClick;
                if (click != null) {
                    click.pickAuthorizationLetterPhoto();
                }
                break;
            }
            case 3: {
                cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalUploadPhotoOfIdFragment.ClickHandler click = mClick;
                if (click != null) {
                    click.openDrivingLicenseDialog();
                }
                break;
            }
            case 4: {
                cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalUploadPhotoOfIdFragment.ClickHandler click = mClick;
                if (click != null) {
                    click.openAuthorizationLetterDialog();
                }
                break;
            }
            case 5: {
                cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalUploadPhotoOfIdFragment.ClickHandler click = mClick;
                if (click != null) {
                    click.submitRental();
                }
                break;
            }
        }
    }

}
