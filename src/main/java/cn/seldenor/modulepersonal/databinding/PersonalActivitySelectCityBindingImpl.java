/*
 * Concrete city picker binding: the constructor maps the root and five id'd views into the base
 * fields, then marks everything dirty. Its only variable is the view model. Setting it raises
 * dirty bit 0x1 and schedules a rebind, while invalidateAll uses 0x2. executeBindings merely
 * clears the bits, because this layout binds no expressions. With a local field count of 0,
 * nothing observable is ever registered, and onFieldChange answers false to any notice.
 */
package cn.seldenor.modulepersonal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.widget.listener.IndexedClickListener;
import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulepersonal.BR;

/**
 * Holds the city picker views; the list is filled by the activity from the view model.
 */
public class PersonalActivitySelectCityBindingImpl extends PersonalActivitySelectCityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each view id maps to its slot in the array mapBindings builds; slot 0 is the root layout, so
    // the ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.status_bar_view, 1);
    sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.status_bar_guideline, 2);
    sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.et_search, 3);
    sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_cancel, 4);
    sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.rv_city, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public PersonalActivitySelectCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size: the root plus the five id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PersonalActivitySelectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to root, so DataBindingUtil.getBinding(root) returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment, not OR, so 0x2 replaces any pending bits with the single full-refresh bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true from any setter or invalidation until executeBindings zeroes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false, telling the caller the layout has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((cn.seldenor.modulepersonal.ui.search.city.vm.CityViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable cn.seldenor.modulepersonal.ui.search.city.vm.CityViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Read and clear under the lock, so a bit set by another thread during binding stays for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * The all-ones start value is replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
