/*
 * Resolves the upload vehicle layout into a 20-slot array, makes five of the views click targets
 * and forwards each click to the UploadNavigationHandler in mListener. The constructor builds five
 * IndexedClickListener objects numbered 1 to 5 and ends with invalidateAll, which sets flag 0x2
 * and requests a rebind, so executeBindings attaches those listeners. setListener only stores the
 * handler and sets 0x1, because onItemClick reads mListener on every click and a new handler takes
 * effect without reattaching anything. mDirtyFlags is read and written only inside
 * synchronized(this) blocks.
 */
package cn.seldenor.rent.car.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalUploadVehicleFragment;

import cn.seldenor.rent.car.BR;
import app.rentcar.widget.listener.IndexedClickListener;
import binding.adapters.ViewBindingAdapters;

public class RentCarRentalFragmentUploadVehicleBindingImpl extends RentCarRentalFragmentUploadVehicleBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views with no binding expression to slots 6 to 19; the root and the five
        // click targets fill slots 0 to 5 and are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_upload_vehicle_top, 6);
        sViewsWithIds.put(R.id.tv_owner_name_title, 7);
        sViewsWithIds.put(R.id.tv_owner_name, 8);
        sViewsWithIds.put(R.id.view_upload_vehicle_view, 9);
        sViewsWithIds.put(R.id.tv_basic_vehicle_information_title, 10);
        sViewsWithIds.put(R.id.view_upload_vehicle_view2, 11);
        sViewsWithIds.put(R.id.tv_vehicle_photos_title, 12);
        sViewsWithIds.put(R.id.view_upload_vehicle_view3, 13);
        sViewsWithIds.put(R.id.tv_id_photo_title, 14);
        sViewsWithIds.put(R.id.view_upload_vehicle_view4, 15);
        sViewsWithIds.put(R.id.tv_insurance_policy_and_annual_inspection_title, 16);
        sViewsWithIds.put(R.id.view_upload_vehicle_view5, 17);
        sViewsWithIds.put(R.id.tv_vehicle_description_title, 18);
        sViewsWithIds.put(R.id.view_upload_vehicle_view6, 19);
    }
    /**
     * Bit 0x1 marks a new handler and bit 0x2 a full rebind; the initial -1L is replaced with 0x2
     * by invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ScrollView mRootScrollView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mOnClickListener5;
    @Nullable
    public final android.view.View.OnClickListener mOnClickListener3;
    @Nullable
    public final android.view.View.OnClickListener mOnClickListener1;
    @Nullable
    public final android.view.View.OnClickListener mOnClickListener4;
    @Nullable
    public final android.view.View.OnClickListener mOnClickListener2;

    public RentCarRentalFragmentUploadVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: the root at 0, five click targets at 1 to 5 and fourteen id-mapped
        // views at 6 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public RentCarRentalFragmentUploadVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast and passed in the super constructor's parameter order. For example,
        // bindings[1] becomes tvVehicleInformationNext, and bindings[16], from the
        // insurance-policy-and-annual-inspection id, becomes tvInsurancePolicyTitle. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            );
        this.mRootScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tags on the root and on the five click targets once their slots are filled;
        // setRootTag then links the root view to this binding.
        this.mRootScrollView.setTag(null);
        this.tvBasicInfoEdit.setTag(null);
        this.tvIdPhotoEdit.setTag(null);
        this.tvVehicleInformationNext.setTag(null);
        this.tvVehiclePhotosEdit.setTag(null);
        this.tvVehiclePhotosNext.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener5 = new IndexedClickListener(this, 5);
        mOnClickListener3 = new IndexedClickListener(this, 3);
        mOnClickListener1 = new IndexedClickListener(this, 1);
        mOnClickListener4 = new IndexedClickListener(this, 4);
        mOnClickListener2 = new IndexedClickListener(this, 2);
        // Runs after the listeners exist, since the rebind it schedules is what attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR: a pending 0x1 is dropped because 0x2 alone
                // already drives the whole pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including a lone 0x1 from setListener, even though
            // executeBindings does no view work for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.listener is the only variable this layout takes; for any other id nothing changes and
        // false is returned.
        if (BR.listener == variableId) {
            // A non-null value of another type under BR.listener fails this cast with
            // ClassCastException.
            setListener((RentCarRentalUploadVehicleFragment.UploadNavigationHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable RentCarRentalUploadVehicleFragment.UploadNavigationHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Sets only 0x1. Example: after construction the flags are 0x2, this makes them 0x3,
            // the next pass sees 0x3 & 0x2 != 0, attaches the listeners and clears the flags to 0.
            // A later call leaves only 0x1, and that pass attaches nothing.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that the BR.listener property changed.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is ever observed and there is no change to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches listeners; the handler is not read here but at click
        // time.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.tvBasicInfoEdit, mOnClickListener3);
            ViewBindingAdapters.setOnViewSingleClick(this.tvIdPhotoEdit, mOnClickListener5);
            ViewBindingAdapters.setOnViewSingleClick(this.tvVehicleInformationNext, mOnClickListener1);
            ViewBindingAdapters.setOnViewSingleClick(this.tvVehiclePhotosEdit, mOnClickListener4);
            ViewBindingAdapters.setOnViewSingleClick(this.tvVehiclePhotosNext, mOnClickListener2);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg) {
        Boolean callbackArg_1;
        // sourceId is the number of the listener that fired. 1 is tvVehicleInformationNext and
        // calls navigateToVehicleDescription. 2 is tvVehiclePhotosNext and calls
        // navigateToVehiclePhotos. 3 is tvBasicInfoEdit and calls navigateToBasicInformation. 4 is
        // tvVehiclePhotosEdit and calls navigateToInsurancePhoto. 5 is tvIdPhotoEdit and calls
        // navigateToIdPhotos. Any other value does nothing.
        switch(sourceId) {
        case 1: {
            // mListener is copied once so the null check and the call see the same handler; with
            // no handler the click is dropped.
            RentCarRentalUploadVehicleFragment.UploadNavigationHandler Listener = mListener;
            callbackArg_1 = (Listener != null);
            if (callbackArg_1) {
                Listener.navigateToVehicleDescription();
            }
            break;
        }
        case 2: {
            RentCarRentalUploadVehicleFragment.UploadNavigationHandler Listener = mListener;
            callbackArg_1 = (Listener != null);
            if (callbackArg_1) {
                Listener.navigateToVehiclePhotos();
            }
            break;
        }
        case 3: {
            RentCarRentalUploadVehicleFragment.UploadNavigationHandler Listener = mListener;
            callbackArg_1 = (Listener != null);
            if (callbackArg_1) {
                Listener.navigateToBasicInformation();
            }
            break;
        }
        case 4: {
            RentCarRentalUploadVehicleFragment.UploadNavigationHandler Listener = mListener;
            callbackArg_1 = (Listener != null);
            if (callbackArg_1) {
                Listener.navigateToInsurancePhoto();
            }
            break;
        }
        case 5: {
            RentCarRentalUploadVehicleFragment.UploadNavigationHandler Listener = mListener;
            callbackArg_1 = (Listener != null);
            if (callbackArg_1) {
                Listener.navigateToIdPhotos();
            }
            break;
        }
        }
    }
}
