/*
 * Wires the safety centre rows to a click handler. Two IndexedClickListener instances built in the
 * constructor are attached to the real-name and emergency-contact rows on a full invalidation.
 * onItemClick forwards their source ids to whichever click handler is set at click time. The
 * included header binding is invalidated, checked for pending work, executed and given the
 * lifecycle owner together with this binding.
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
 * Binds the safety centre rows to the click handler: the real-name row opens verification, the
 * emergency-contact row opens the contact list.
 */
public class PersonalActivitySafetySettingBindingImpl extends PersonalActivitySafetySettingBinding implements IndexedClickListener.IndexedClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are five binding slots. The header include sits under the root at index 0 and is
    // stored at index 1, which the constructor casts to the header binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"include_common_header_title_bar"}, new int[] {1}, new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
    // The three rows are found by id at indices 2 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_safety_real_name, 2);
    sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_safety_real_name_state, 3);
    sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_safety_emergency_contact, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final View.OnClickListener mCallback1;
  @NonNull
  private final View.OnClickListener mCallback2;

  public PersonalActivitySafetySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PersonalActivitySafetySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is 1 local observable slot, slot 0, which is the only one onFieldChange accepts.
    super(bindingComponent, root, 1
        , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    mCallback1 = new IndexedClickListener(this, 1);
    mCallback2 = new IndexedClickListener(this, 2);
    // Sets 0x4, the only bit executeBindings tests, so the first pass attaches both listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    // Also invalidates the header, so a full rebind reaches it.
    headerTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work while the header still has unbound changes, even when this binding's
    // own bits are clear.
    if (headerTitleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.clickHandler == variableId) {
      setClickHandler((cn.seldenor.modulepersonal.ui.safety.SafetySettingActivity.ClickHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setClickHandler(@Nullable cn.seldenor.modulepersonal.ui.safety.SafetySettingActivity.ClickHandler clickHandler) {
    this.mClickHandler = clickHandler;
    synchronized (this) {
      // 0x2 is not tested in executeBindings. The listeners read mClickHandler at click time, so a
      // new handler works without a redraw.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickHandler);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change on slot 0 raises 0x1; any other change returns false and marks
    // nothing.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listeners are attached only when 0x4 is set, that is, on the first pass and after
    // invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {
      ViewBindingAdapters.setOnViewSingleClick(this.tvSafetyRealName, mCallback1);
      ViewBindingAdapters.setOnViewSingleClick(this.tvSafetyEmergencyContact, mCallback2);
    }
    // The header is executed on every pass, whichever bits were set here.
    executeBindingsOn(headerTitleBar);
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    cn.seldenor.modulepersonal.ui.safety.SafetySettingActivity.ClickHandler handler = mClickHandler;
    // With no handler set, taps on either row are ignored.
    if (handler == null) {
      return;
    }
    switch (sourceId) {
      // Source 1 is tvSafetyRealName and 2 is tvSafetyEmergencyContact, as paired in
      // executeBindings; tvSafetyRealNameState gets no listener.
      case 1:
        handler.openRealName();
        break;
      case 2:
        handler.openEmergencyContact();
        break;
      default:
        break;
    }
  }

  /**
   * Instance initializers run before the constructor body, so invalidateAll's 0x4 replaces this
   * all-ones start in the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
