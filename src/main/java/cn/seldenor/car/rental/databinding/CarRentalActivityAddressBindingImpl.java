/*
 * Concrete binding for the address screen. It maps the inflated views into an index array, sets a
 * single-click listener on the search text and forwards each click to the current
 * PoiSearchLauncher. Setters and child change callbacks OR bits into mDirtyFlags under the
 * object's lock and request a rebind. executeBindings takes and clears those bits, reapplies the
 * click listener only on a full invalidation, then flushes the included title bar binding. Bit 0x1
 * marks the title bar, 0x2 the handler and 0x4 a full invalidation.
 */
package cn.seldenor.car.rental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.car.rental.ui.activity.address.CarRentalAddressActivity;
import cn.seldenor.modulecommon.R;
import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;

import cn.seldenor.car.rental.BR;
import app.widget.listener.IndexedClickListener;
import binding.adapters.ViewBindingAdapters;

public class CarRentalActivityAddressBindingImpl extends CarRentalActivityAddressBinding implements IndexedClickListener.IndexedClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // There are four slots: 0 is the root ConstraintLayout, 1 the search text, 2 the title bar
    // included under slot 0, and 3 the map container found by its id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"include_common_header_title_bar"},
        new int[] {2},
        new int[] {R.layout.include_common_header_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cn.seldenor.car.rental.R.id.fragment_container_view_main_map_group, 3);
  }
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView searchTextView;
  @Nullable
  public final View.OnClickListener searchClickListener;
  /**
   * It starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
   * any binding pass runs.
   */
  public long mDirtyFlags = -1L;

  public CarRentalActivityAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public CarRentalActivityAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives one observable slot, id 0, which onFieldChange routes to the
    // title bar.
    super(bindingComponent, root, 1
      , (IncludeCommonHeaderTitleBarBinding) bindings[2]
      , (FragmentContainerView) bindings[3]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the marker tag that inflation left on this view once the view is mapped, which frees
    // the view's tag for other uses.
    this.rootLayout.setTag(null);
    this.searchTextView = (TextView) bindings[1];
    this.searchTextView.setTag(null);
    setRootTag(root);
    // Created once and reused. It calls back onItemClick on this binding with source id 1.
    searchClickListener = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: any bits pending before this call are covered by the
        // full-invalidation bit.
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so the next pass reruns every title bar binding and not only
    // this layout's own.
    titleBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleBarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = false;
    // Returns false for any id other than handler, which tells the caller this layout has no such
    // variable.
    if (BR.handler == variableId) {
      setHandler((CarRentalAddressActivity.PoiSearchLauncher) variable);
      variableSet = true;
        }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable CarRentalAddressActivity.PoiSearchLauncher Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // No mask in executeBindings tests 0x2. onItemClick reads mHandler at click time, so a new
      // handler takes effect without rebinding any view, and this bit only keeps
      // hasPendingBindings true until the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleBarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((IncludeCommonHeaderTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(IncludeCommonHeaderTitleBarBinding TitleBar, int fieldId) {
    // Only a whole-object change (BR._all) marks this binding dirty. Any other field id returns
    // false, and no rebind follows.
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
    // The snapshot and the clear happen in one locked step. A setter that runs during this pass
    // then sets fresh bits for a later pass, and those bits are not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listener is set only when 0x4 is present, that is on the first pass after construction
    // or after an explicit invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {
      ViewBindingAdapters.setOnViewSingleClick(this.searchTextView, this.searchClickListener);
    }
    // Runs the title bar's pending bindings after this layout's own, so one pass brings both up to
    // date.
    executeBindingsOn(titleBarBinding);
  }

  @Override
  public final void onItemClick(int sourceId , View view) {
    // Copied to a local first, so a concurrent setHandler cannot change the value between the null
    // check and the call.
    CarRentalAddressActivity.PoiSearchLauncher Handler = mHandler;
    boolean HandlerJavaLangObjectNull = false;

    HandlerJavaLangObjectNull = (Handler) != (null);
    if (HandlerJavaLangObjectNull) {

      Handler.launchSearch();
    }
  }
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): handler
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
