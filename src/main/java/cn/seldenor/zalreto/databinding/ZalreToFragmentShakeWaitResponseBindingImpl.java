/*
 * Implements the shake wait-response binding with a single dirty bit, 0x1, which every setter,
 * field change and invalidation raises. Each rebind therefore repeats both steps: reading the view
 * model's wait-time observable into the status text and putting the click listener on the action
 * text. The constructor maps the layout into fourteen slots, clears the root tag, builds the click
 * listener and forces a first bind. Clicks return through onItemClick with the index 1 given to
 * the listener and go to the tip handler.
 */
package cn.seldenor.zalreto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.widget.listener.IndexedClickListener;
import binding.adapters.ViewBindingAdapters;
import cn.seldenor.zalreto.BR;
import cn.seldenor.zalreto.R;
import cn.seldenor.zalreto.ui.shake.ShakeWaitResponseViewModel;
import cn.seldenor.zalreto.ui.shake.wait.ShakeWaitResponseFragment;

/**
 * Resolves the views of taxi_car_fragment_shake_wait_response by id; clicks go to the bound handler.
 */
public class ZalreToFragmentShakeWaitResponseBindingImpl extends ZalreToFragmentShakeWaitResponseBinding implements IndexedClickListener.IndexedClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root and the listed ids take slots 1 to 13, so mapBindings is asked for 14
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.radar_center_image, 1);
    sViewsWithIds.put(R.id.status_text, 2);
    sViewsWithIds.put(R.id.action_text, 3);
    sViewsWithIds.put(R.id.iv_shake_wait_response_order_car_1, 4);
    sViewsWithIds.put(R.id.iv_shake_wait_response_order_car_2, 5);
    sViewsWithIds.put(R.id.iv_shake_wait_response_order_car_3, 6);
    sViewsWithIds.put(R.id.iv_shake_wait_response_order_car_4, 7);
    sViewsWithIds.put(R.id.iv_shake_wait_response_order_car_5, 8);
    sViewsWithIds.put(R.id.iv_shake_wait_response_order_car_6, 9);
    sViewsWithIds.put(R.id.iv_shake_wait_response_order_car_7, 10);
    sViewsWithIds.put(R.id.iv_shake_wait_response_order_car_8, 11);
    sViewsWithIds.put(R.id.iv_shake_wait_response_order_car_9, 12);
    sViewsWithIds.put(R.id.iv_shake_wait_response_order_car_10, 13);
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback1;
  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ZalreToFragmentShakeWaitResponseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ZalreToFragmentShakeWaitResponseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[10]
        , (AppCompatImageView) bindings[11]
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[13]);
    // Same object as rootLayout, bindings[0]; its tag is cleared once the views are mapped.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Index 1 here is the value onItemClick switches on, so changing one means changing the other.
    mCallback1 = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Uses plain assignment rather than OR because 0x1 is the only flag this binding uses.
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
    // A variable of the wrong type throws ClassCastException at the cast, and unknown ids return
    // false.
    if (BR.viewModel == variableId) {
      setViewModel((ShakeWaitResponseViewModel) variable);
      return true;
    }
    if (BR.tipHandler == variableId) {
      setTipHandler((ShakeWaitResponseFragment.WaitClickHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ShakeWaitResponseViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setTipHandler(@Nullable ShakeWaitResponseFragment.WaitClickHandler tipHandler) {
    this.mTipHandler = tipHandler;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.tipHandler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change from the one registered observable marks the whole binding dirty, whatever the
    // field id.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taken and cleared under the lock, so a change made while binding runs raises the flag
      // again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      ObservableField<?> field0 = mViewModel != null ? mViewModel.getWaitTimeText() : null;
      // Index 0 moves the listener to the current observable, or drops it when the view model or
      // its field is null.
      updateRegistration(0, field0);
      TextViewBindingAdapter.setText(this.statusText, field0 != null ? (CharSequence) field0.get() : null);
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Set on every pass even though mCallback1 never changes, because it shares the single flag.
      ViewBindingAdapters.setOnViewSingleClick(this.actionText, mCallback1);
    }
  }

  @Override
  public final void onItemClick(int position, View view) {
    switch (position) {
      case 1: {
        // Example: a tap on actionText arrives here with position 1, and with no handler set it is
        // ignored.
        if (mTipHandler != null) {
          mTipHandler.onCancelClick();
        }
        break;
      }
    }
  }

}
