/*
 * Binds the account safety screen: it shows the view model's observable phone text and gives the
 * phone and edit-password rows one shared click listener. Setters and observable changes set bits
 * in mDirtyFlags. executeBindings takes those bits under a lock, registers the current phone-text
 * observable in local slot 0, reads it and updates the views. A later set on that observable
 * returns through onFieldChange, which flags bit 0x1 so the next pass reads the new value.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulepersonal.R;

import cn.seldenor.modulepersonal.BR;

public class PersonalFragmentAccountSafetyMainBindingImpl extends PersonalFragmentAccountSafetyMainBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_account_safety_phone_tip, 4);
    sViewsWithIds.put(R.id.iv_account_safety_phone_arrow, 5);
    sViewsWithIds.put(R.id.view_account_safety_divider, 6);
    sViewsWithIds.put(R.id.tv_account_safety_edit_password_tip, 7);
    sViewsWithIds.put(R.id.iv_account_safety_edit_password_arrow, 8);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public PersonalFragmentAccountSafetyMainBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root, phoneRow, phoneText and the rows' view in 0–3, then the tips, arrows
    // and divider found by id in 4–8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public PersonalFragmentAccountSafetyMainBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 reserves one observable slot. onFieldChange handles slot 0, and executeBindings registers
    // the phone text there.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.phoneText.setTag(null);
    this.phoneRow.setTag(null);
    this.editPasswordRow.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind flag and is included in both guards in executeBindings, so
        // everything is re-read and rebound.
        mDirtyFlags = 0x8L;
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
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((cn.seldenor.modulepersonal.ui.setting.account.main.AccountSafetyMainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable cn.seldenor.modulepersonal.ui.setting.account.main.AccountSafetyMainViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered observable. Any other slot id returns false and schedules
        // nothing.
        return onTextFieldChanged((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onTextFieldChanged(ObservableField<java.lang.String> TextField, int fieldId) {
    // A set on ObservableField notifies with BR._all, so this path flags 0x1. Returning true tells
    // the base class to schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.String phoneTextGet = null;
    cn.seldenor.modulepersonal.ui.setting.account.main.AccountSafetyMainViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> phoneText = null;

    // 0xd is the phone text (0x1), viewModel (0x4) or a full rebind (0x8). A listener-only change
    // (0x2) skips this read.
    if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.phoneText
                    phoneText = viewModel.getPhoneText();
                }
                // Runs even when phoneText is null. The new view model's observable then replaces
                // the old one in slot 0, or the old one is dropped, so a stale field stops
                // triggering rebinds.
                updateRegistration(0, phoneText);


                // A null view model or null observable leaves phoneTextGet null, so the text view
                // is set to null.
                if (phoneText != null) {
                    // read viewModel.phoneText.get()
                    phoneTextGet = phoneText.get();
                }
    }

    if ((dirtyFlags & 0xdL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, phoneTextGet);
    }
    // 0xa is clickListener (0x2) or a full rebind (0x8). A null listener is passed through
    // unchanged.
    if ((dirtyFlags & 0xaL) != 0) {
      ViewBindingAdapters.setOnViewSingleClick(this.phoneRow, clickListener);
      ViewBindingAdapters.setOnViewSingleClick(this.editPasswordRow, clickListener);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.phoneText
      flag 1 (0x2L): clickListener
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
