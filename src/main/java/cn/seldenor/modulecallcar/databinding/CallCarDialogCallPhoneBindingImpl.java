/*
 * Binds the call-phone dialog's two buttons to a nullable action handler through numbered click
 * callbacks. The constructor maps the layout's views into a six-slot array and clears their tags.
 * It then builds two IndexedClickListener instances and calls invalidateAll, which marks flag 0x2
 * so the first executeBindings attaches those listeners. Setting the handler only marks flag 0x1,
 * because onItemClick reads dialogListener at click time rather than during binding. mDirtyFlags
 * is shared between the setters and executeBindings and is read and written only while holding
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

public class CallCarDialogCallPhoneBindingImpl extends CallCarDialogCallPhoneBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 3 to 5 of the bindings array come from these view ids. Slots 0 to 2 are the root and
    // the two buttons, as the constructor's casts show.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_dialog_call_phone_title, 3);
    sViewsWithIds.put(R.id.tv_dialog_call_phone_content, 4);
    sViewsWithIds.put(R.id.guideline_dialog_call_phone_center_vertical, 5);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  public final android.view.View.OnClickListener mCallback2;
  @Nullable
  public final android.view.View.OnClickListener mCallback3;

  public CallCarDialogCallPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the size of the bindings array, one slot per view the constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public CallCarDialogCallPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes firstButton and slot 1 becomes secondButton. The 0 means no observed fields,
    // which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Clearing the tags after mapping keeps the binding's marker tags off the views. setRootTag
    // then records this binding on the root.
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new app.widget.listener.IndexedClickListener(this, 1);
    mCallback3 = new app.widget.listener.IndexedClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment replaces the flags rather than ORing into them, so the only pending work
        // is attaching the listeners.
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
    // Any other variable id returns false and leaves the binding unchanged.
    if (BR.listener == variableId) {
      setDialogListener((cn.seldenor.modulecallcar.ui.CallPhoneDialogFragment.ActionHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialogListener(@Nullable cn.seldenor.modulecallcar.ui.CallPhoneDialogFragment.ActionHandler dialogListener) {
    this.dialogListener = dialogListener;
    synchronized(this) {
      // No branch in executeBindings tests flag 0x1, so this only schedules a pass. The new
      // handler takes effect on the next click.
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
      // Copying and zeroing under the lock means a setter running at the same time marks flags for
      // the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // The buttons are crossed over. firstButton gets mCallback3 (index 2, dismissDialog) and
      // secondButton gets mCallback2 (index 1, confirmAndDismiss).
      binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.firstButton, mCallback3);
      binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.secondButton, mCallback2);
    }
  }

  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // listener.confirmAndDismiss()
    boolean listenerJavaLangObjectNull = false;
    // listener.dismissDialog()
    boolean listenerDismissDialog = false;
    // listener
    cn.seldenor.modulecallcar.ui.CallPhoneDialogFragment.ActionHandler listener = dialogListener;



    // Example: a tap on secondButton arrives with sourceId 1 and, if a handler is set, calls
    // confirmAndDismiss. Any other sourceId does nothing.
    switch(sourceId) {
      case 1: {
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




          listener.confirmAndDismiss();
        }
        break;
      }
      case 2: {
        // listener != null
        listenerDismissDialog = (listener) != (null);
        if (listenerDismissDialog) {




          listener.dismissDialog();
        }
        break;
      }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
    flag mapping end*/
}
