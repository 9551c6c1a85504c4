/*
 * Gives typed access to the collect-car dialog's cancel, confirm and content texts, plus a
 * bindable click handler that the layout reads. The concrete subclass implements setClickHandler,
 * and getClickHandler returns what it stored, which is null until set. Instances come from inflate
 * or bind, and each overload without a component argument passes DataBindingUtil's default
 * component.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.activity.rental.cardetailed.RentCarRentalCollectCarDialog;

/**
 * Asks the owner to confirm taking back a car that has accepted orders.
 */
public abstract class RentCarRentalDialogCollectCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCollectCancel;

  @NonNull
  public final TextView tvCollectConfirm;

  @NonNull
  public final TextView tvCollectContent;

  /**
   * Stays null until setClickHandler is called; a tap that arrives before then reaches no handler.
   */
  @Bindable
  protected RentCarRentalCollectCarDialog.ClickHandler mClickHandler;

  /**
   * The views are taken in parameter order: cancel, confirm, content. Since all three are
   * TextViews, a swapped argument would still compile.
   */
  protected RentCarRentalDialogCollectCarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCollectCancel, TextView tvCollectConfirm, TextView tvCollectContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCollectCancel = tvCollectCancel;
    this.tvCollectConfirm = tvCollectConfirm;
    this.tvCollectContent = tvCollectContent;
  }

  /**
   * Left to the concrete binding, which stores the handler and schedules a rebind.
   */
  public abstract void setClickHandler(@Nullable RentCarRentalCollectCarDialog.ClickHandler clickHandler);

  @Nullable
  public RentCarRentalCollectCarDialog.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static RentCarRentalDialogCollectCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarRentalDialogCollectCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentCarRentalDialogCollectCarBinding>inflateInternal(inflater, R.layout.rent_car_rental_dialog_collect_car, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static RentCarRentalDialogCollectCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarRentalDialogCollectCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RentCarRentalDialogCollectCarBinding>inflateInternal(inflater, R.layout.rent_car_rental_dialog_collect_car, null, false, component);
  }

  /**
   * The view should be the root of this same layout, because that layout id is used for the
   * lookup.
   */
  public static RentCarRentalDialogCollectCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarRentalDialogCollectCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (RentCarRentalDialogCollectCarBinding)bind(component, view, R.layout.rent_car_rental_dialog_collect_car);
  }
}
