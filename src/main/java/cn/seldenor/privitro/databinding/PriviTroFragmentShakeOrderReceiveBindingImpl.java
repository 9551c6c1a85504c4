/*
 * Fills the tip and count texts of the shake order receive screen from two observables of the
 * wait-response view model. Taps on the count text and the arrow go to the receive-tip handler.
 * Any setter call or observable change sets the single dirty bit 0x1 and requests a rebind, and
 * executeBindings then redoes every binding. Clicks reach onItemClick through two
 * IndexedClickListener objects built in the constructor with positions 1 and 2.
 */
package cn.seldenor.privitro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.widget.listener.IndexedClickListener;
import binding.adapters.ViewBindingAdapters;
import cn.seldenor.privitro.BR;
import cn.seldenor.privitro.R;
import cn.seldenor.privitro.ui.shake.ShakeWaitResponseViewModel;
import cn.seldenor.privitro.ui.shake.receive.ShakeOrderReceiveTipFragment;

/**
 * Resolves the views of special_car_fragment_shake_order_receive by id; clicks go to the bound handler.
 */
public class PriviTroFragmentShakeOrderReceiveBindingImpl extends PriviTroFragmentShakeOrderReceiveBinding implements IndexedClickListener.IndexedClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids map to indexes 1 to 7 of the array from mapBindings, which asks for 8 slots with
    // the root layout at index 0.
    sViewsWithIds.put(R.id.guideline, 1);
    sViewsWithIds.put(R.id.icon_view, 2);
    sViewsWithIds.put(R.id.arrow_icon, 3);
    sViewsWithIds.put(R.id.title_text, 4);
    sViewsWithIds.put(R.id.tip_text, 5);
    sViewsWithIds.put(R.id.count_text, 6);
    sViewsWithIds.put(R.id.unit_text, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  /**
   * Only bit 0x1 is ever tested. The all-ones start becomes 0x1 when the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public PriviTroFragmentShakeOrderReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PriviTroFragmentShakeOrderReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observable slots: getLicensePlateText's field takes slot 0 and
    // getEnterRouterText's field takes slot 1 in executeBindings.
    super(bindingComponent, root, 2
        , (Guideline) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[7]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag mapBindings read from the root layout before setRootTag stores this binding
    // on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    mCallback1 = new IndexedClickListener(this, 1);
    // Both listeners feed onItemClick, and their second argument is the case that handles them.
    mCallback2 = new IndexedClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any id not matched here, telling the caller this layout has no such
    // variable.
    if (BR.waitResponseViewModel == variableId) {
      setWaitResponseViewModel((ShakeWaitResponseViewModel) variable);
      return true;
    }
    if (BR.receiveTipHandler == variableId) {
      setReceiveTipHandler((ShakeOrderReceiveTipFragment.ReceiveTipClickHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setWaitResponseViewModel(@Nullable ShakeWaitResponseViewModel waitResponseViewModel) {
    this.mWaitResponseViewModel = waitResponseViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.waitResponseViewModel);
    super.requestRebind();
  }

  @Override
  public void setReceiveTipHandler(@Nullable ShakeOrderReceiveTipFragment.ReceiveTipClickHandler receiveTipHandler) {
    this.mReceiveTipHandler = receiveTipHandler;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.receiveTipHandler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every change is treated the same and accepted, whatever the slot or property id.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      ObservableField<?> field0 = mWaitResponseViewModel != null ? mWaitResponseViewModel.getLicensePlateText() : null;
      updateRegistration(0, field0);
      // Values are cast to CharSequence, so each field must hold text or null; null clears the
      // view.
      TextViewBindingAdapter.setText(this.tipText, field0 != null ? (CharSequence) field0.get() : null);
      ObservableField<?> field1 = mWaitResponseViewModel != null ? mWaitResponseViewModel.getEnterRouterText() : null;
      updateRegistration(1, field1);
      TextViewBindingAdapter.setText(this.countText, field1 != null ? (CharSequence) field1.get() : null);
    }
    // Repeats the same bit test, so the click listeners are reattached on every pass together with
    // the texts.
    if ((dirtyFlags & 0x1L) != 0) {
      ViewBindingAdapters.setOnViewSingleClick(this.countText, mCallback1);
      ViewBindingAdapters.setOnViewSingleClick(this.arrowIcon, mCallback2);
    }
  }

  @Override
  public final void onItemClick(int position, View view) {
    // Position 1 comes from the count text and 2 from the arrow icon. Both open the order detail,
    // and each does nothing while no handler is set.
    switch (position) {
      case 1: {
        if (mReceiveTipHandler != null) {
          mReceiveTipHandler.openOrderDetail();
        }
        break;
      }
      case 2: {
        if (mReceiveTipHandler != null) {
          mReceiveTipHandler.openOrderDetail();
        }
        break;
      }
    }
  }

}
