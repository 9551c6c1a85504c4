/*
 * Declares the views and the click-handler variable of the buy-out confirmation layout and leaves
 * the setter to a subclass. inflate and bind both use the default binding component and this
 * layout's id.
 */
package cn.seldenor.modulesharecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import cn.seldenor.modulesharecar.ui.activity.branchcardetailed.buyout.PrivoTecBuyOutDialog.ClickHandler;

import cn.seldenor.modulesharecar.R;

/**
 * Base binding for share_car_dialog_confirm_purchase: the buy-out confirmation with its cancel and confirm actions.
 */
public abstract class PrivoTecDialogConfirmPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * Read by the subclass when a button is tapped. Set it through setClickListener so the change is
   * announced and a rebind is requested.
   */
  @Bindable
  public ClickHandler clickListener;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the views arrive already
   * found by id.
   */
  public PrivoTecDialogConfirmPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView cancelButton, TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  public abstract void setClickListener(@Nullable ClickHandler clickListener);

  @Nullable
  public ClickHandler getClickListener() {
    return clickListener;
  }

  @NonNull
  public static PrivoTecDialogConfirmPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<PrivoTecDialogConfirmPurchaseBinding>inflateInternal(inflater, R.layout.share_car_dialog_confirm_purchase, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PrivoTecDialogConfirmPurchaseBinding bind(@NonNull View view) {
    // Looks the binding up by this layout's id, so view should be the root of an inflated
    // share_car_dialog_confirm_purchase.
    return (PrivoTecDialogConfirmPurchaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.share_car_dialog_confirm_purchase);
  }
}
