/*
 * Keeps the three payment-method rows in step with the payment view model and the screen's click
 * handler. Either setter sets the top dirty bit and requests a rebind. Each icon ObservableInt is
 * registered in its own slot (0, 1, 2), so changing one sets its bit through onFieldChange. A
 * binding pass then sets all three icon images from the model's ints. When a handler is present,
 * it also gives each label a single-click listener that calls the matching pay method.
 */
package cn.seldenor.car.rental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import binding.adapters.ViewBindingAdapters;
import cn.seldenor.car.rental.BR;
import cn.seldenor.car.rental.R;
import cn.seldenor.car.rental.ui.activity.payment.CarRentalPaymentActivity.PaymentClickHandler;
import cn.seldenor.car.rental.ui.activity.payment.CarRentalPaymentViewModel;

/**
 * Binds the payment method rows: clicks choose the method through the screen's handler and the
 * icons follow the view model's selection.
 */
public class CarRentalIncludePaymentBindingImpl extends CarRentalIncludePaymentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The three groups carry ids rather than binding tags, so mapBindings finds them through this
    // map and puts them at indices 7, 8 and 9, after the root and the six tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.group_ali_pay, 7);
    sViewsWithIds.put(R.id.group_wx_pay, 8);
    sViewsWithIds.put(R.id.group_bala_pay, 9);
  }

  // bit n: observable registered as local field n; the top bit: a variable or everything
  private long mDirtyFlags = -1L;

  public CarRentalIncludePaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root at 0, the label and icon pairs at 1-2, 3-4 and 5-6, and the groups at
    // 7-9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private CarRentalIncludePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 local fields, one per icon ObservableInt; the casts place labels at odd indices and icons
    // at the even indices 2, 4 and 6.
    super(bindingComponent, root, 3
        , (Group) bindings[7]
        , (Group) bindings[8]
        , (Group) bindings[9]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[6]
        );
    ((View) bindings[0]).setTag(null);
    // Tags are cleared only on the six tagged views; the groups, found by id, are left alone.
    this.tvAliPay.setTag(null);
    this.tvWxPay.setTag(null);
    this.tvBalaPay.setTag(null);
    this.ivAliPaySelect.setTag(null);
    this.ivWxPaySelect.setTag(null);
    this.ivBalaPaySelect.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = -1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false so the caller knows the variable was not taken.
    if (BR.clickProxy == variableId) {
      setClickProxy((PaymentClickHandler) variable);
      return true;
    } else if (BR.viewModel == variableId) {
      setViewModel((CarRentalPaymentViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setClickProxy(@Nullable PaymentClickHandler clickProxy) {
    this.mClickProxy = clickProxy;
    synchronized(this) {
      // Both setters share the top bit, so a pass cannot tell which one changed and rebinds
      // everything.
      mDirtyFlags |= 0x8000000000000000L;
    }
    notifyPropertyChanged(BR.clickProxy);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable CarRentalPaymentViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8000000000000000L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // A change in the balance icon (slot 2) sets 1L << 2 = 4.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags == 0) {
      return;
    }
    // Locals capture both variables so the whole pass uses one consistent pair.
    PaymentClickHandler clickProxy = mClickProxy;
    CarRentalPaymentViewModel viewModel = mViewModel;
    ObservableInt aliPayIcon = viewModel == null ? null : viewModel.getAliPayIcon();
    ObservableInt wxPayIcon = viewModel == null ? null : viewModel.getWxPayIcon();
    ObservableInt balancePayIcon = viewModel == null ? null : viewModel.getBalancePayIcon();
    // Registering on every pass moves listening to the current model's ints; with a null model
    // null is registered, which stops listening in that slot.
    updateRegistration(0, aliPayIcon);
    updateRegistration(1, wxPayIcon);
    updateRegistration(2, balancePayIcon);
    // Resource ids come straight from the model's ints; with no model, 0 is passed for every icon.
    ViewBindingAdapters.setImageResource(this.ivAliPaySelect, aliPayIcon == null ? 0 : aliPayIcon.get());
    ViewBindingAdapters.setImageResource(this.ivWxPaySelect, wxPayIcon == null ? 0 : wxPayIcon.get());
    ViewBindingAdapters.setImageResource(this.ivBalaPaySelect, balancePayIcon == null ? 0 : balancePayIcon.get());
    // Listeners are attached only when a handler is present, and each lambda calls the handler
    // read at the start of this pass.
    if (clickProxy != null) {
      ViewBindingAdapters.setOnViewSingleClick(this.tvAliPay, v -> clickProxy.payByAlipay());
      ViewBindingAdapters.setOnViewSingleClick(this.tvWxPay, v -> clickProxy.payByWechat());
      ViewBindingAdapters.setOnViewSingleClick(this.tvBalaPay, v -> clickProxy.payByBalance());
    }
  }
}
