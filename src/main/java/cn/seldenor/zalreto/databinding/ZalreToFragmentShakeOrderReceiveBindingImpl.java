/*
 * Fills the shake order receive screen from a ShakeWaitResponseViewModel and sends the enter-route
 * text's click to a TipClickHandler. Both setters, and any change from the three observed fields,
 * set the single dirty bit and request a rebind. executeBindings then re-reads the licence text,
 * order info and enter-route text, re-registers them in slots 0 to 2 and rewrites all four texts.
 * A missing model or bean leaves the texts null.
 */
package cn.seldenor.zalreto.databinding;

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
import cn.seldenor.zalreto.BR;
import cn.seldenor.zalreto.R;
import cn.seldenor.zalreto.model.bean.OrderUnderwayDetailInfoBean;
import cn.seldenor.zalreto.ui.shake.ShakeWaitResponseViewModel;
import cn.seldenor.zalreto.ui.shake.receive.ShakeOrderReceiveTipFragment.TipClickHandler;

/**
 * Resolves the views of taxi_car_fragment_shake_order_receive by id: the licence line, the car and
 * driver line, the service line, and the enter-route text whose click goes to the tip handler.
 */
public class ZalreToFragmentShakeOrderReceiveBindingImpl extends ZalreToFragmentShakeOrderReceiveBinding implements IndexedClickListener.IndexedClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Every child view is found by id. Indexes 1 to 7 follow the casts in the private constructor,
    // index 0 is the root, and mapBindings is told the array length is 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline, 1);
    sViewsWithIds.put(R.id.order_icon, 2);
    sViewsWithIds.put(R.id.order_avatar, 3);
    sViewsWithIds.put(R.id.title_text, 4);
    sViewsWithIds.put(R.id.subtitle_text, 5);
    sViewsWithIds.put(R.id.count_text, 6);
    sViewsWithIds.put(R.id.hint_text, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback1;
  private long mDirtyFlags = -1L;

  public ZalreToFragmentShakeOrderReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ZalreToFragmentShakeOrderReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local field slots, one each for the licence, order info and enter-route observables
    // registered in executeBindings.
    super(bindingComponent, root, 3
        , (Guideline) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[7]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Index 1 is the only value onItemClick acts on.
    mCallback1 = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit covers every input, so any change rebinds all four texts and the click listener.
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
    // Returns false for ids other than viewModel and tipHandler, so other variables set on this
    // binding are ignored.
    if (BR.viewModel == variableId) {
      setViewModel((ShakeWaitResponseViewModel) variable);
      return true;
    }
    if (BR.tipHandler == variableId) {
      setTipHandler((TipClickHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ShakeWaitResponseViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setTipHandler(@Nullable TipClickHandler tipHandler) {
    this.tipHandler = tipHandler;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.tipHandler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Marks the binding dirty for any slot and any property id and returns true, so the base class
    // always schedules a rebind.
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
      ObservableField<String> license = viewModel != null ? viewModel.getDriverLicenseText() : null;
      ObservableField<OrderUnderwayDetailInfoBean> info = viewModel != null ? viewModel.getOrderInfo() : null;
      ObservableField<String> enter = viewModel != null ? viewModel.getEnterRouteText() : null;
      // Passing null to a slot unregisters whatever observable it held, so replacing or clearing
      // the view model stops updates from the old one.
      updateRegistration(0, license);
      updateRegistration(1, info);
      updateRegistration(2, enter);
      // ObservableField notifies only when set receives a different reference, so editing the
      // current bean in place does not refresh the subtitle or hint.
      OrderUnderwayDetailInfoBean bean = info != null ? info.get() : null;
      TextViewBindingAdapter.setText(this.titleText, license != null ? license.get() : null);
      TextViewBindingAdapter.setText(this.subtitleText, bean != null ? bean.getCarTypeAndColor() : null);
      TextViewBindingAdapter.setText(this.hintText, bean != null ? bean.getServiceSourceAndOrderNumber() : null);
      TextViewBindingAdapter.setText(this.countText, enter != null ? enter.get() : null);
      // Reattached on every pass; mCallback1 is the same object each time.
      ViewBindingAdapters.setOnViewSingleClick(this.countText, mCallback1);
    }
  }

  @Override
  public final void onItemClick(int position, View view) {
    // Clicks that arrive before a handler is set are dropped.
    if (position == 1 && tipHandler != null) {
      tipHandler.onConfirmClick();
    }
  }
}
