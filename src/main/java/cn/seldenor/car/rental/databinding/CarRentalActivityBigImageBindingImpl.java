/*
 * Concrete binding for the big-image screen. It loads the view model's bigImageUrl into the image
 * view and reloads it whenever the view model or that field changes. setViewModel and the
 * field-change callback OR bits into mDirtyFlags under the lock. executeBindings takes and clears
 * the bits, re-reads viewModel.getBigImageUrl(), re-registers observation of that field in slot 0
 * and passes the current string to ViewBindingAdapters.setImageUrl. Bit 0x1 is the URL field, 0x2
 * the view model and 0x4 a full invalidation.
 */
package cn.seldenor.car.rental.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.car.rental.ui.activity.condition.CarRentalVehicleConditionViewModel;

import cn.seldenor.car.rental.BR;
import binding.adapters.ViewBindingAdapters;

public class CarRentalActivityBigImageBindingImpl extends CarRentalActivityBigImageBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // There are no includes and no views found only by id, so mapBindings fills just slot 0 (root)
    // and slot 1 (image).
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  public final ConstraintLayout rootLayout;
  public long mDirtyFlags = -1L;

  public CarRentalActivityBigImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public CarRentalActivityBigImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, id 0, holds the bigImageUrl field that executeBindings registers.
    super(bindingComponent, root, 1
      , (AppCompatImageView) bindings[1]
      );
    this.bigImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x4, which the 0x7 mask in executeBindings always
        // matches.
        mDirtyFlags = 0x4L;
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
    boolean variableSet = false;
    // Returns false for any id other than viewModel, so the caller can tell the variable does not
    // belong to this layout.
    if (BR.viewModel == variableId) {
      setViewModel((CarRentalVehicleConditionViewModel) variable);
      variableSet = true;
        }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CarRentalVehicleConditionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // This is an unchecked cast. Slot 0 only receives what updateRegistration(0, ...) stored
        // there, which is the bigImageUrl field.
        return onChangeViewModelBigImageUrl((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBigImageUrl(ObservableField<String> ViewModelBigImageUrl, int fieldId) {
    // Only BR._all marks this binding dirty. Any other field id is ignored and returns false.
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and the clear happen under the lock, so bits set during this pass survive for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelBigImageUrlGet = null;
    CarRentalVehicleConditionViewModel viewModel = mViewModel;
    ObservableField<String> viewModelBigImageUrl = null;

    // The 0x7 mask covers all three bits, so any change re-reads the URL. For example,
    // setViewModel sets 0x2, and 0x2 & 0x7 = 0x2 takes this branch.
    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bigImageUrl
                    viewModelBigImageUrl = viewModel.getBigImageUrl();
                }
        // Registering null when there is no view model drops the previous listener. After the view
        // model is replaced, the old field no longer triggers rebinds.
        updateRegistration(0, viewModelBigImageUrl);

                if (viewModelBigImageUrl != null) {
                    // read viewModel.bigImageUrl.get()
                    viewModelBigImageUrlGet = viewModelBigImageUrl.get();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // With a null view model or a null field, the adapter receives null.
      ViewBindingAdapters.setImageUrl(this.bigImage, viewModelBigImageUrlGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.bigImageUrl
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
