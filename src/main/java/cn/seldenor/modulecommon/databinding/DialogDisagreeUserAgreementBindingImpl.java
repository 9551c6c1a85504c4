/*
 * Concrete binding for the disagree dialog that turns clicks on its two buttons into calls on the
 * bound ActionHandler. The constructor creates two IndexedClickListener instances with ids 1 and 2
 * and this binding as callback. The first executeBindings after invalidateAll attaches them to
 * confirmButton and cancelButton through ViewBindingAdapters.setOnViewSingleClick. When
 * onItemClick runs, the id selects invokeFirstAction or invokeSecondAction on whichever listener
 * is stored at that moment. In dirtyFlags, bit 0x1 marks a listener change and bit 0x2 a full
 * invalidation.
 */
package cn.seldenor.modulecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.BR;
import cn.seldenor.modulecommon.R;
import cn.seldenor.modulecommon.widget.DisagreeUserAgreementDialogFragment;

import binding.adapters.ViewBindingAdapters;

public class DialogDisagreeUserAgreementBindingImpl extends DialogDisagreeUserAgreementBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Lists only the content text and guideline, at slots 3 and 4. The constructor still reads the
    // buttons from slots 1 and 2 and the root from slot 0, so the array is sized 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_dialog_user_disagree_content, 3);
    sViewsWithIds.put(R.id.guideline_dialog_disagree_center_vertical, 4);
  }

  /**
   * The root is held only here, because the base class declares no root field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Stays -1 until the constructor's invalidateAll sets it to 0x2.
   */
  public long dirtyFlags = -1L;

  public DialogDisagreeUserAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DialogDisagreeUserAgreementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (Guideline) bindings[4], (TextView) bindings[3]);
    // The tags on both buttons and the root are cleared before setRootTag stores this binding on
    // the root.
    this.confirmButton.setTag(null);
    this.cancelButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Created once and final. Ids 1 and 2 are the values onItemClick switches on, so renumbering
    // them here needs the same change there.
    mCallback1 = new app.widget.listener.IndexedClickListener(this, 1);
    mCallback2 = new app.widget.listener.IndexedClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only bit executeBindings checks, so each invalidation re-attaches both
        // click callbacks.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.listener is accepted; any other id leaves the binding unchanged and returns false.
    if (BR.listener == variableId) {
      setListener((DisagreeUserAgreementDialogFragment.ActionHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable DisagreeUserAgreementDialogFragment.ActionHandler Listener) {
    // The field is written before the dirty bit is set, so a rebind requested here already sees
    // the new value. Null is allowed and makes later clicks do nothing.
    this.listener = Listener;
    synchronized(this) {
        // Bit 0x1 marks the listener change. executeBindings never checks it, because the
        // callbacks read listener at click time instead of capturing it.
        dirtyFlags |= 0x1L;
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
    // The flags are copied and reset under the lock, so bits set while views are being updated
    // stay pending for the next pass. Example: construction followed by setListener gives a
    // snapshot of 0x3; bit 0x2 is set, so both buttons get callbacks. A later setListener alone
    // gives 0x1 and attaches nothing.
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        ViewBindingAdapters.setOnViewSingleClick(this.confirmButton, mCallback1);
        ViewBindingAdapters.setOnViewSingleClick(this.cancelButton, mCallback2);
    }
  }

  // Source ids match the callbacks created in the constructor.
  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    // The listener is read once into a local, so a concurrent setListener cannot swap it between
    // the null check and the call. Id 1 comes from mCallback1 on confirmButton and id 2 from
    // mCallback2 on cancelButton; any other id, or a null listener, does nothing.
    DisagreeUserAgreementDialogFragment.ActionHandler listener = this.listener;
    boolean listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {
        switch(sourceId) {
            case 1: {
                listener.invokeFirstAction();
                break;
            }
            case 2: {
                listener.invokeSecondAction();
                break;
            }
        }
    }
  }

  /**
   * Both callbacks are assigned in the constructor before invalidateAll, so they exist by the time
   * executeBindings attaches them.
   */
  @Nullable
  public final View.OnClickListener mCallback2;
  @Nullable
  public final View.OnClickListener mCallback1;
}
