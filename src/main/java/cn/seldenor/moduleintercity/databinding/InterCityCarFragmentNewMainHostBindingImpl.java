/*
 * Wires the new main host screen by forwarding its callback and view model to the included
 * select-address binding, and runs that child's pass inside its own. mDirtyFlags uses 0x1 for a
 * change reported by the included binding, 0x2 for the callback, 0x4 for the view model and 0x8
 * for a full invalidation. executeBindings passes the callback on when 0x2 or 0x8 is set, and the
 * view model when 0x4 or 0x8 is set, then always runs the child's bindings. Invalidation,
 * pending-binding checks and the lifecycle owner also reach the child.
 */
package cn.seldenor.moduleintercity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.ui.newmain.InterCityCarNewHostFragment;
import cn.seldenor.moduleintercity.ui.newmain.InterCityNewHostViewModel;

import cn.seldenor.moduleintercity.BR;

public class InterCityCarFragmentNewMainHostBindingImpl extends InterCityCarFragmentNewMainHostBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots in all; the view in slot 1 holds one include, whose binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
            new String[] {"inter_city_car_include_main_select_address_part"},
            new int[] {2},
            new int[] {R.layout.inter_city_car_include_main_select_address_part});
    sViewsWithIds = new SparseIntArray();
    // Views that have ids but no bound expression get fixed slots 3–7, read back by number in the
    // constructor.
    sViewsWithIds.put(R.id.inter_city_car_main_top_banner, 3);
    sViewsWithIds.put(R.id.inter_city_car_main_top_space, 4);
    sViewsWithIds.put(R.id.tv_intercity_main_host_line_text, 5);
    sViewsWithIds.put(R.id.recycler_hot_line_list, 6);
    sViewsWithIds.put(R.id.iv_inter_city_main_bottom_banner, 7);
  }

  /**
   * The ConstraintLayout in slot 1 that hosts the include.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  // 数据变更的 id
  public long mDirtyFlags = -1L;

  public InterCityCarFragmentNewMainHostBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public InterCityCarFragmentNewMainHostBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 0 is the NestedScrollView root. Local field count 1 covers the only observed slot, 0,
    // which is the included binding.
    super(bindingComponent, root, 1, 
        (InterCityCarIncludeMainSelectAddressPartBinding) bindings[2], 
        (AppCompatImageView) bindings[3], 
        (Space) bindings[4], 
        (AppCompatImageView) bindings[7], 
        (NestedScrollView) bindings[0], 
        (RecyclerView) bindings[6], 
        (AppCompatTextView) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[1];
    this.mboundView0.setTag(null);
    this.scrollView.setTag(null);
    setRootTag(root);
    // Full invalidation makes the first pass push both variables into the included binding, even
    // when they are still null.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, since its pass runs inside this
    // one.
    if (selectAddressPart.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 8L matches both masks, 0xa and 0xc, in executeBindings.
      mDirtyFlags = 8L;
    }
    // Invalidates the child too, so a full refresh redraws the included views as well.
    selectAddressPart.invalidateAll();
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InterCityCarNewHostFragment.ClickHandler callback = mCallback;
    InterCityNewHostViewModel viewModel = mViewModel;

    // Example: setCallback alone sets 0x2. Since 0x2 & 0xa is nonzero and 0x2 & 0xc is zero, only
    // the select listener is forwarded.
    if ((dirtyFlags & 0xaL) != 0) {
      this.selectAddressPart.setSelectListener(callback);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.selectAddressPart.setViewModel(viewModel);
    }
    // Runs the child's pending bindings now, inside this pass, instead of leaving them to a
    // separate pass.
    executeBindingsOn(selectAddressPart);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSelectAddressPart((InterCityCarIncludeMainSelectAddressPartBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSelectAddressPart(InterCityCarIncludeMainSelectAddressPartBinding SelectAddressPart, int fieldId) {
    // Only a whole-object change from the included binding marks 0x1; returning true asks for a
    // pass, and every pass runs the child's bindings.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for ids this layout does not declare; the casts throw if a value of the wrong
    // type is passed.
    if (BR.callback== variableId) {
      setCallback((InterCityCarNewHostFragment.ClickHandler) variable);
    }
    else if (BR.viewModel== variableId) {
      setViewModel((InterCityNewHostViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCallback(@Nullable InterCityCarNewHostFragment.ClickHandler Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable InterCityNewHostViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the included binding so that both bindings observe under one
    // lifecycle.
    selectAddressPart.setLifecycleOwner(lifecycleOwner);
  }
}
