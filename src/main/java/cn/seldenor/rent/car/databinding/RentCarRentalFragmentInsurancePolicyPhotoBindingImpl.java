/*
 * Routes taps on five views of the insurance photo layout to one PhotoActions callback.
 * mapBindings fills an eleven-slot array, and the constructor passes the slots to the superclass
 * and builds five click listeners, each with an index. When flag 0x2 is set, executeBindings
 * attaches those listeners. A tap then arrives in onItemClick with the listener's index, which
 * selects the callback method. The callback is read at tap time, so setCallback needs no view
 * changes. mDirtyFlags is read and written only while holding the binding's lock.
 */
package cn.seldenor.rent.car.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rent.car.R;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.rent.car.BR;
import app.rentcar.widget.listener.IndexedClickListener;

public class RentCarRentalFragmentInsurancePolicyPhotoBindingImpl extends RentCarRentalFragmentInsurancePolicyPhotoBinding implements IndexedClickListener.IndexedClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Five text views are found by id into slots 6 to 10. The root (slot 0), the images (slots 1,
    // 2 and 4), the driving header (slot 3) and the action text (slot 5) are found through their
    // layout tags.
    sViewsWithIds.put(R.id.tv_driving_license, 6);
    sViewsWithIds.put(R.id.tv_face_of_compulsory_insurance, 7);
    sViewsWithIds.put(R.id.tv_commercial_insurance, 8);
    sViewsWithIds.put(R.id.tv_vehicle_authorization_letter, 9);
    sViewsWithIds.put(R.id.tv_motor_vehicle_inspection_mark, 10);
  }
  // views
  @NonNull
  public final android.widget.ScrollView mRootView;
  @Nullable
  public final android.view.View.OnClickListener mActionClickListener;
  @Nullable
  public final android.view.View.OnClickListener mDrivingHeaderClickListener;
  @Nullable
  public final android.view.View.OnClickListener mLeftPhotoClickListener;
  @Nullable
  public final android.view.View.OnClickListener mRightPhotoClickListener;
  @Nullable
  public final android.view.View.OnClickListener mMiddlePhotoClickListener;

  public RentCarRentalFragmentInsurancePolicyPhotoBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 slots are indices 0 through 10, one per referenced view plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public RentCarRentalFragmentInsurancePolicyPhotoBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order is not the parameter order. For example, headerText comes from slot 8, the
    // view with id tv_commercial_insurance, and drivingLicenseText comes from slot 6.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[10]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (android.widget.TextView) bindings[9]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      );
    this.mRootView = (android.widget.ScrollView) bindings[0];
    this.mRootView.setTag(null);
    // This clears the tags of the five clickable views, the same views that were located by tag
    // rather than by id.
    this.drivingHeaderText.setTag(null);
    this.actionText.setTag(null);
    this.leftPhotoImage.setTag(null);
    this.middlePhotoImage.setTag(null);
    this.rightPhotoImage.setTag(null);
    setRootTag(root);
    // listeners
    mActionClickListener = new IndexedClickListener(this, 5);
    mDrivingHeaderClickListener = new IndexedClickListener(this, 3);
    mLeftPhotoClickListener = new IndexedClickListener(this, 1);
    mRightPhotoClickListener = new IndexedClickListener(this, 4);
    mMiddlePhotoClickListener = new IndexedClickListener(this, 2);
    // This sets flag 0x2, so the first executeBindings pass attaches all five listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, dropping a pending 0x1 flag. That costs nothing, because
        // executeBindings acts only on 0x2.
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
      // Only BR.callback is accepted. Any other id returns false, and the value passed with it is
      // ignored.
      if (BR.callback == variableId) {
        setCallback((cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalInsurancePolicyPhotoFragment.PhotoActions) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setCallback(@Nullable cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalInsurancePolicyPhotoFragment.PhotoActions Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      // executeBindings does not act on 0x1. The flag only keeps hasPendingBindings true until the
      // next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen under the lock, so flags raised while this pass runs are
      // kept for the following one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listeners are attached only on a full invalidation. They stay in place across callback
    // changes because every tap reads mCallback again.
    if ((dirtyFlags & 0x2L) != 0) {
      ViewBindingAdapters.setOnViewSingleClick(this.drivingHeaderText, mDrivingHeaderClickListener);
      ViewBindingAdapters.setOnViewSingleClick(this.actionText, mActionClickListener);
      ViewBindingAdapters.setOnViewSingleClick(this.leftPhotoImage, mLeftPhotoClickListener);
      ViewBindingAdapters.setOnViewSingleClick(this.middlePhotoImage, mMiddlePhotoClickListener);
      ViewBindingAdapters.setOnViewSingleClick(this.rightPhotoImage, mRightPhotoClickListener);
    }
  }
  // Listener Stub Implementations

  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
    // For example, a tap on middlePhotoImage comes with sourceId 2 and calls
    // showAnnualInspectionDialog, and a tap on drivingHeaderText comes with 3 and calls
    // selectInspectionPhoto. A sourceId outside 1 to 5 matches no case and does nothing.
    switch(sourceId) {
      case 5: {
        // callback
        cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalInsurancePolicyPhotoFragment.PhotoActions callback = mCallback;
        boolean callbackJavaLangObjectNull = false;



        // Each case checks for null on its own, so a tap made before any callback is set is
        // dropped.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.submit();
        }
        break;
      }
      case 3: {
        // callback
        cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalInsurancePolicyPhotoFragment.PhotoActions callback = mCallback;
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.selectInspectionPhoto();
        }
        break;
      }
      case 2: {
        // callback
        cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalInsurancePolicyPhotoFragment.PhotoActions callback = mCallback;
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            // The middle image opens the annual-inspection dialog instead of starting a photo
            // selection like the outer two images.
            callback.showAnnualInspectionDialog();
        }
        break;
      }
      case 4: {
        // callback
        cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalInsurancePolicyPhotoFragment.PhotoActions callback = mCallback;
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.selectCommercialInsurancePhoto();
        }
        break;
      }
      case 1: {
        // callback
        cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalInsurancePolicyPhotoFragment.PhotoActions callback = mCallback;
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.selectCompulsoryInsurancePhoto();
        }
        break;
      }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): callback
      flag 1 (0x2L): null
    flag mapping end*/
}
