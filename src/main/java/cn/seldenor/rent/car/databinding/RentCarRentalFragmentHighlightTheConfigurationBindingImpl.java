/*
 * Wires one confirm action. The title text gets a click listener built with index 1, and a tap
 * goes through onItemClick to the current ConfirmHandler's onConfirm. mapBindings collects the
 * views into a three-slot array, and the constructor hands those slots to the superclass. A
 * dirty-flag word, guarded by the binding's own lock, records pending work. invalidateAll sets the
 * flag that makes executeBindings attach the listener. setCallback only stores the handler,
 * because the handler is looked up at tap time.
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

public class RentCarRentalFragmentHighlightTheConfigurationBindingImpl extends RentCarRentalFragmentHighlightTheConfigurationBinding implements IndexedClickListener.IndexedClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the RecyclerView is found by id, and it goes into slot 2. The root and the title fill
    // slots 0 and 1 through the binding tags they carry in the layout.
    sViewsWithIds.put(R.id.recycler_highlight_the_configuration_tab, 2);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mRootView;
  @Nullable
  public final android.view.View.OnClickListener mConfirmClickListener;

  public RentCarRentalFragmentHighlightTheConfigurationBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the slot count: root, title and RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public RentCarRentalFragmentHighlightTheConfigurationBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero local fields, so nothing is observed and onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      );
    this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootView.setTag(null);
    // This clears the binding tag the title was found by once the view has been captured.
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    mConfirmClickListener = new IndexedClickListener(this, 1);
    // This sets flag 0x2, so the first executeBindings pass attaches the title's listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 flag is dropped. No work is lost, because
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
    // Any id other than BR.callback returns false, telling the caller the variable does not belong
    // to this layout.
    boolean variableSet = true;
      if (BR.callback == variableId) {
        setCallback((cn.seldenor.rent.car.ui.fragment.rental.highlighttheconfiguration.RentCarRentalHighlightTheConfigurationFragment.ConfirmHandler) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setCallback(@Nullable cn.seldenor.rent.car.ui.fragment.rental.highlighttheconfiguration.RentCarRentalHighlightTheConfigurationFragment.ConfirmHandler Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      // This marks the change, but executeBindings ignores 0x1. A new handler takes effect on the
      // next tap because onItemClick reads mCallback each time.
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
      // The snapshot and clear happen under the lock, so flags set while this pass runs stay
      // pending for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidation reattaches the listener. A callback change alone leaves the title's
    // listener as it is.
    if ((dirtyFlags & 0x2L) != 0) {
      ViewBindingAdapters.setOnViewSingleClick(this.titleText, mConfirmClickListener);
    }
  }
  // Listener Stub Implementations

  @Override
  public final void onItemClick(int index, android.view.View view) {
      // callback != null
      boolean callbackJavaLangObjectNull = false;
      // callback
      cn.seldenor.rent.car.ui.fragment.rental.highlighttheconfiguration.RentCarRentalHighlightTheConfigurationFragment.ConfirmHandler callback = mCallback;



      // With no handler set, the tap is ignored and nothing is thrown.
      callbackJavaLangObjectNull = (callback) != (null);
      if (callbackJavaLangObjectNull) {



          callback.onConfirm();
      }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): callback
      flag 1 (0x2L): null
    flag mapping end*/
}
