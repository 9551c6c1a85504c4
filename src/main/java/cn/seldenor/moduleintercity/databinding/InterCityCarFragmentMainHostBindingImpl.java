/*
 * Keeps the main host screen's views in step with the host view model, and routes its two clicks
 * to the fragment's click handler. Each input owns one bit in mDirtyFlags. The three observables
 * read from the view model (getGoingFlag, getLoadingVisible, getBottomOffset) use 0x1, 0x2 and
 * 0x4. The callback and view-model setters use 0x8 and 0x10, and invalidateAll uses 0x20. Setters
 * and onFieldChange only set bits and request a rebind; executeBindings later takes and clears the
 * bits and touches only the views whose inputs changed.
 */
package cn.seldenor.moduleintercity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.ui.main.InterCityCarHostFragment;
import cn.seldenor.moduleintercity.ui.main.InterCityCarHostViewModel;

import binding.adapters.GuidelineBindingAdapters;
import binding.adapters.ViewBindingAdapters;
import cn.seldenor.moduleintercity.BR;

/**
 * Implements IndexedClickCallback so that one onItemClick method serves both click listeners, told
 * apart by the id each listener was created with.
 */
public class InterCityCarFragmentMainHostBindingImpl extends InterCityCarFragmentMainHostBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have ids but no bound expression get fixed slots 5–9 in the array mapBindings
    // fills; the constructor reads those slots back by the same numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_container_view_main_map_group, 5);
    sViewsWithIds.put(R.id.iv_main_order_in_router_tip_icon, 6);
    sViewsWithIds.put(R.id.tv_main_order_in_router_tip, 7);
    sViewsWithIds.put(R.id.iv_main_order_in_router_tip_arrow, 8);
    sViewsWithIds.put(R.id.fragment_container_view_main_bottom_part, 9);
  }

  /**
   * Created once in the constructor and reused on every rebind; it carries source id 2 and is set
   * on tipView.
   */
  @Nullable
  public final View.OnClickListener mCallback11;

  /**
   * Carries source id 1 and is set on clickArea.
   */
  @Nullable
  public final View.OnClickListener mCallback12;

  // 数据变更的 id
  public long mDirtyFlags = -1L;

  public InterCityCarFragmentMainHostBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 10 slots: 0–4 hold the root, group, clickArea, tipView and guideline, and 5–9 come
    // from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public InterCityCarFragmentMainHostBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 3 matches the three observable slots (0, 1, 2) used by updateRegistration
    // and onFieldChange.
    super(bindingComponent, root, 3, 
        (ConstraintLayout) bindings[0], 
        (FragmentContainerView) bindings[9], 
        (FragmentContainerView) bindings[5], 
        (Group) bindings[1], 
        (Guideline) bindings[4], 
        (AppCompatImageView) bindings[8], 
        (AppCompatImageView) bindings[6], 
        (AppCompatImageView) bindings[3], 
        (AppCompatTextView) bindings[7], 
        (View) bindings[2]
        );
    // Clears the tags on the five mapped views now that they have been resolved into fields.
    this.rootLayout.setTag(null);
    this.group.setTag(null);
    this.guideline.setTag(null);
    this.tipView.setTag(null);
    this.clickArea.setTag(null);
    // Stores this binding on the root view so the binding can later be found from that view.
    setRootTag(root);
    mCallback11 = new app.widget.listener.IndexedClickListener(this, 2);
    mCallback12 = new app.widget.listener.IndexedClickListener(this, 1);
    // Marks everything dirty so the first pass sets every view, including the click listeners that
    // only bit 0x20 attaches.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the initial full invalidation, means a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing is enough, because 0x20 selects every block in
      // executeBindings.
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags under the lock; a change that arrives during the pass sets
      // fresh bits and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InterCityCarHostViewModel viewModel = mViewModel;
    ObservableBoolean viewModelShowCloseTip = null;
    ObservableBoolean viewModelShowTip = null;
    ObservableInt viewModelBottom = null;
    boolean viewModelShowCloseTipGet = false;
    boolean viewModelShowTip_ShowTipGet = false;
    int viewModelBottomGet = 0;
    int viewModelShowCloseTipViewINTViewGONEViewVISIBLE = 0;

    // 0x37 joins every bit that needs a value read from the view model. A lone callback change
    // (0x8) skips all reads and all view updates, because onItemClick reads mCallback when the
    // click happens.
    if ((dirtyFlags & 0x37L) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {

        if (viewModel != null) {
          // read viewModel.showCloseTip
          viewModelShowCloseTip = viewModel.getGoingFlag();
        }
        // Moves the slot-0 listener to the observable just read, or drops it when there is no view
        // model, so a replaced view model's observable no longer dirties this binding.
        updateRegistration(0, viewModelShowCloseTip);

        if (viewModelShowCloseTip != null) {
          // read viewModel.showCloseTip.get()
          viewModelShowCloseTipGet = viewModelShowCloseTip.get();
        }
        if((dirtyFlags & 0x31L) != 0) {
          if(viewModelShowCloseTipGet) {
            dirtyFlags |= 0x80L;
          }
          else {
            dirtyFlags |= 0x40L;
          }
        }

        // read viewModel.showCloseTip.get() ? View.VISIBLE : View.GONE
        viewModelShowCloseTipViewINTViewGONEViewVISIBLE = ((viewModelShowCloseTipGet) ? (View.VISIBLE) : (View.GONE));
      }
      // Example: a change to the loadingVisible observable reaches onFieldChange(1, …) and sets
      // 0x2. This is then the only read block that runs, and only tipView is updated.
      if ((dirtyFlags & 0x32L) != 0) {

        if (viewModel != null) {
          // read viewModel.showTip
          viewModelShowTip = viewModel.getLoadingVisible();
        }
        updateRegistration(1, viewModelShowTip);

        if (viewModelShowTip != null) {
          // read viewModel.showTip.get()
          viewModelShowTip_ShowTipGet = viewModelShowTip.get();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {

        if (viewModel != null) {
          // read viewModel.bottom
          viewModelBottom = viewModel.getBottomOffset();
        }
        updateRegistration(2, viewModelBottom);

        if (viewModelBottom != null) {
          // read viewModel.bottom.get()
          viewModelBottomGet = viewModelBottom.get();
        }
      }
    }

    if ((dirtyFlags & 0x31L) != 0) {
      // When the going flag is false or cannot be read, the group is GONE, which hides every view
      // it references.
      this.group.setVisibility(viewModelShowCloseTipViewINTViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // With no view model or no bottom-offset observable, the guideline receives 0.
      GuidelineBindingAdapters.bindGuideEnd(this.guideline, viewModelBottomGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      ViewBindingAdapters.setGoneUnless(this.tipView, viewModelShowTip_ShowTipGet);
    }
    // Only a full invalidation sets 0x20, so the click listeners are attached once and kept across
    // view-model changes.
    if ((dirtyFlags & 0x20L) != 0) {
      ViewBindingAdapters.setOnViewSingleClick(this.tipView, mCallback11);
      ViewBindingAdapters.setOnViewSingleClick(this.clickArea, mCallback12);
    }
  }

  /**
   * Called by the IndexedClickListener instances with the id each was built with; any other id
   * does nothing.
   */
  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    // sourceId 1 comes from the click area, 2 from the tip view
    if (sourceId == 1) {
      // localize variables for thread safety
      InterCityCarHostFragment.ClickHandler callback = mCallback;
      if (callback != null) {
        callback.openPage();
      }
    }
    else if (sourceId == 2) {
      // localize variables for thread safety
      InterCityCarHostFragment.ClickHandler callback = mCallback;
      if (callback != null) {
        callback.onActionClick();
      }
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 for the going flag, 1 for loading
    // visible, 2 for the bottom offset. Returning true tells the base class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowCloseTip((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelShowTip((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelRgetBottom((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowCloseTip(ObservableBoolean ViewModelShowCloseTip, int fieldId) {
    // Only a whole-object change (BR._all) marks the bit; any other field id is ignored and false
    // is returned.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowTip(ObservableBoolean ViewModelShowTip, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRgetBottom(ObservableInt ViewModelRgetBottom, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Lets generic code set variables by BR id. It returns false for ids this layout does not
    // declare, and the casts throw if a value of the wrong type is passed.
    if (BR.callback== variableId) {
      setCallback((InterCityCarHostFragment.ClickHandler) variable);
    }
    else if (BR.viewModel== variableId) {
      setViewModel((InterCityCarHostViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCallback(@Nullable InterCityCarHostFragment.ClickHandler Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      // No block in executeBindings tests 0x8; the new handler takes effect through onItemClick on
      // the next click.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable InterCityCarHostViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is in the masks 0x31, 0x32 and 0x34, so a new view model re-reads and re-registers
      // all three observables on the next pass.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
}
