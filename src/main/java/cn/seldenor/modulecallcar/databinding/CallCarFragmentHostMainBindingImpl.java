/*
 * Binds the host screen's GIF image to a nullable GPS-tip handler through one numbered click
 * callback. The constructor maps four views, clears their tags, creates the callback and calls
 * invalidateAll, so the first executeBindings attaches the callback to the image.
 * setMainHostListener only marks flag 0x1, because onItemClick reads mainHostListener when the tap
 * happens. mDirtyFlags is shared between the setter and executeBindings and is touched only under
 * this object's lock.
 */
package cn.seldenor.modulecallcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecallcar.R;

import cn.seldenor.modulecallcar.BR;

public class CallCarFragmentHostMainBindingImpl extends CallCarFragmentHostMainBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 2 is tv_call_car_main_start_point_text and slot 3 is tv_call_car_main_start_point.
    // Slots 0 and 1 are the root and the GIF image.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_call_car_main_start_point_text, 2);
    sViewsWithIds.put(R.id.tv_call_car_main_start_point, 3);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final pl.droidsonroids.gif.GifImageView mboundView1;
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public CallCarFragmentHostMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the size of the bindings array, one slot per view the constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public CallCarFragmentHostMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 becomes startPointView and slot 2 becomes startPointTextView, so each field follows
    // its view id rather than the slot order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The GIF image is the only view that gets a click listener.
    this.mboundView1 = (pl.droidsonroids.gif.GifImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new app.widget.listener.IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment overwrites the flags, so the only pending work is attaching the click
        // callback.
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
    // Any other variable id returns false without changing anything.
    if (BR.listener == variableId) {
      setMainHostListener((cn.seldenor.modulecallcar.ui.CallCarMainHostFragment.GpsTipHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMainHostListener(@Nullable cn.seldenor.modulecallcar.ui.CallCarMainHostFragment.GpsTipHandler mainHostListener) {
    this.mainHostListener = mainHostListener;
    synchronized(this) {
      // No branch in executeBindings tests flag 0x1, so a new handler needs no view update. It is
      // read on the next tap.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listener);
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
      // The flags are taken and cleared under the lock, so a flag set by a setter running at the
      // same time survives for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.mboundView1, mCallback1);
    }
  }

  /**
   * sourceId is not checked because mCallback1, with index 1, is the only callback. A tap with no
   * handler set is ignored.
   */
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // listener.showOpenGpsTip()
    boolean listenerJavaLangObjectNull = false;
    // listener
    cn.seldenor.modulecallcar.ui.CallCarMainHostFragment.GpsTipHandler listener = mainHostListener;


    // listener != null
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {



      listener.showOpenGpsTip();
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag map
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
    flag mapping end*/
}
