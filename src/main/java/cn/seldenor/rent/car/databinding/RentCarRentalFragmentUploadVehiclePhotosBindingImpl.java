/*
 * Resolves the photo upload layout into a 15-slot array, makes the six photo image views and the
 * title click targets, and forwards their clicks to the PhotoActions handler in mListener. The
 * constructor builds seven IndexedClickListener objects numbered 1 to 7 and ends with
 * invalidateAll, so the first binding pass attaches them through
 * ViewBindingAdapters.setOnViewSingleClick. Changing the handler later sets only bit 0x1 and
 * reattaches nothing, because each click reads mListener afresh. Dirty flags are only touched
 * under synchronized(this).
 */
package cn.seldenor.rent.car.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalUploadVehiclePhotosFragment;

import cn.seldenor.rent.car.BR;
import app.rentcar.widget.listener.IndexedClickListener;
import binding.adapters.ViewBindingAdapters;

public class RentCarRentalFragmentUploadVehiclePhotosBindingImpl extends RentCarRentalFragmentUploadVehiclePhotosBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids here fill slots 8 to 14; the root at 0, the image views at 1 to 6 and the title at 7
        // are not listed.
        sViewsWithIds.put(R.id.tv_upload_vehicle_photo_remark, 8);
        sViewsWithIds.put(R.id.tv_update_vehicle_photo_one, 9);
        sViewsWithIds.put(R.id.tv_update_vehicle_photo_two, 10);
        sViewsWithIds.put(R.id.tv_update_vehicle_photo_three, 11);
        sViewsWithIds.put(R.id.tv_update_vehicle_photo_four, 12);
        sViewsWithIds.put(R.id.tv_update_vehicle_photo_five, 13);
        sViewsWithIds.put(R.id.tv_update_vehicle_photo_six, 14);
    }
    /**
     * 0x1 marks a new handler and 0x2 a full rebind; invalidateAll in the constructor replaces
     * this -1L with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ScrollView mRootScrollView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mOnClickListener7;
    @Nullable
    public final android.view.View.OnClickListener mOnClickListener5;
    @Nullable
    public final android.view.View.OnClickListener mOnClickListener6;
    @Nullable
    public final android.view.View.OnClickListener mOnClickListener3;
    @Nullable
    public final android.view.View.OnClickListener mOnClickListener4;
    @Nullable
    public final android.view.View.OnClickListener mOnClickListener1;
    @Nullable
    public final android.view.View.OnClickListener mOnClickListener2;

    public RentCarRentalFragmentUploadVehiclePhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: root, six image views, title, remark and six update text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public RentCarRentalFragmentUploadVehiclePhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the super constructor. For example, the first argument, bindings[13],
        // becomes tvUpdateVehiclePhotoFive, matching tv_update_vehicle_photo_five at 13, and slots
        // 1 to 6 fill ivVehiclePhotoOne to Six in order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.mRootScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tags on the root and on the seven views that get click listeners, once their
        // slots are filled.
        this.mRootScrollView.setTag(null);
        this.tvUploadVehiclePhotoTitle.setTag(null);
        this.ivVehiclePhotoOne.setTag(null);
        this.ivVehiclePhotoTwo.setTag(null);
        this.ivVehiclePhotoThree.setTag(null);
        this.ivVehiclePhotoFour.setTag(null);
        this.ivVehiclePhotoFive.setTag(null);
        this.ivVehiclePhotoSix.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener7 = new IndexedClickListener(this, 7);
        mOnClickListener5 = new IndexedClickListener(this, 5);
        mOnClickListener6 = new IndexedClickListener(this, 6);
        mOnClickListener3 = new IndexedClickListener(this, 3);
        mOnClickListener4 = new IndexedClickListener(this, 4);
        mOnClickListener1 = new IndexedClickListener(this, 1);
        mOnClickListener2 = new IndexedClickListener(this, 2);
        // Must follow listener creation because the requested rebind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1, since 0x2 alone drives the full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A lone 0x1 still reports pending work, though the pass does nothing for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.listener is accepted; other ids change nothing and return false.
        if (BR.listener == variableId) {
            // A non-null value of the wrong type fails this cast.
            setListener((RentCarRentalUploadVehiclePhotosFragment.PhotoActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable RentCarRentalUploadVehiclePhotosFragment.PhotoActions Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Example: flags 0x2 after construction become 0x3 here; the next pass matches 0x2 and
            // attaches listeners. A later call gives only 0x1, which executeBindings clears
            // without touching views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that BR.listener changed.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing ever needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock keeps changes made during the pass for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation; the handler is read later, at click
        // time.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.tvUploadVehiclePhotoTitle, mOnClickListener7);
            ViewBindingAdapters.setOnViewSingleClick(this.ivVehiclePhotoOne, mOnClickListener1);
            ViewBindingAdapters.setOnViewSingleClick(this.ivVehiclePhotoTwo, mOnClickListener2);
            ViewBindingAdapters.setOnViewSingleClick(this.ivVehiclePhotoThree, mOnClickListener3);
            ViewBindingAdapters.setOnViewSingleClick(this.ivVehiclePhotoFour, mOnClickListener4);
            ViewBindingAdapters.setOnViewSingleClick(this.ivVehiclePhotoFive, mOnClickListener5);
            ViewBindingAdapters.setOnViewSingleClick(this.ivVehiclePhotoSix, mOnClickListener6);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg) {
        Boolean callbackArg_1;
        // Cases 1 to 6 call choosePhoto1 to choosePhoto6 for ivVehiclePhotoOne to Six; for
        // example, tapping ivVehiclePhotoFour fires listener 4 and reaches choosePhoto4. Case 7
        // comes only from the title. Unknown ids are ignored.
        switch(sourceId) {
        case 1: {
            // The handler is read once per click, so a null check and call use the same object;
            // with no handler nothing happens.
            RentCarRentalUploadVehiclePhotosFragment.PhotoActions Listener = mListener;
            callbackArg_1 = (Listener != null);
            if (callbackArg_1) {
                Listener.choosePhoto1();
            }
            break;
        }
        case 2: {
            RentCarRentalUploadVehiclePhotosFragment.PhotoActions Listener = mListener;
            callbackArg_1 = (Listener != null);
            if (callbackArg_1) {
                Listener.choosePhoto2();
            }
            break;
        }
        case 3: {
            RentCarRentalUploadVehiclePhotosFragment.PhotoActions Listener = mListener;
            callbackArg_1 = (Listener != null);
            if (callbackArg_1) {
                Listener.choosePhoto3();
            }
            break;
        }
        case 4: {
            RentCarRentalUploadVehiclePhotosFragment.PhotoActions Listener = mListener;
            callbackArg_1 = (Listener != null);
            if (callbackArg_1) {
                Listener.choosePhoto4();
            }
            break;
        }
        case 5: {
            RentCarRentalUploadVehiclePhotosFragment.PhotoActions Listener = mListener;
            callbackArg_1 = (Listener != null);
            if (callbackArg_1) {
                Listener.choosePhoto5();
            }
            break;
        }
        case 6: {
            RentCarRentalUploadVehiclePhotosFragment.PhotoActions Listener = mListener;
            callbackArg_1 = (Listener != null);
            if (callbackArg_1) {
                Listener.choosePhoto6();
            }
            break;
        }
        case 7: {
            RentCarRentalUploadVehiclePhotosFragment.PhotoActions Listener = mListener;
            callbackArg_1 = (Listener != null);
            if (callbackArg_1) {
                // The only path to submit is a click on tvUploadVehiclePhotoTitle.
                Listener.submit();
            }
            break;
        }
        }
    }
}
