/*
 * Holds the eight views of the car-return dialog and its ActionHandler variable, with inflate and
 * bind factories tied to share_car_dialog_car_information. A subclass supplies setHandler and
 * passes the views to the constructor in the order it reads them from its bindings array; the
 * constructor only stores them.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import cn.seldenor.modulesharecar.ui.activity.usethecar.endusecar.PrivoTecEndUseCarDialog.ActionHandler;

import cn.seldenor.modulesharecar.R;

/**
 * Base binding for share_car_dialog_car_information: where the car is returned (outlet, floor, parking photo, remark) and the return action.
 */
public abstract class PrivoTecDialogCarInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDialogCarInformationReturnCarLocation;

  @NonNull
  public final TextView tvDialogCarInformationDoor;

  /**
   * Holds the view with id tv_dialog_car_information_photo_hint, which the Impl reads from slot 3.
   */
  @NonNull
  public final TextView tvOne;

  @NonNull
  public final AppCompatImageView ivParkingImage;

  @NonNull
  public final TextView tvDialogCarInformationAlsoCarTest;

  @NonNull
  public final AppCompatEditText etDialogCarInformationAlsoCarTest;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView submitButton;

  /**
   * Written by the subclass's setHandler, which also raises BR.handler (20); clicks read it at the
   * moment they happen.
   */
  @Bindable
  public ActionHandler handler;

  public PrivoTecDialogCarInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDialogCarInformationReturnCarLocation, TextView tvDialogCarInformationDoor, TextView tvOne, AppCompatImageView ivParkingImage, TextView tvDialogCarInformationAlsoCarTest, AppCompatEditText etDialogCarInformationAlsoCarTest, TextView closeButton, TextView submitButton) {
    // _localFieldCount counts the observable fields a subclass tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogCarInformationReturnCarLocation = tvDialogCarInformationReturnCarLocation;
    this.tvDialogCarInformationDoor = tvDialogCarInformationDoor;
    this.tvOne = tvOne;
    this.ivParkingImage = ivParkingImage;
    this.tvDialogCarInformationAlsoCarTest = tvDialogCarInformationAlsoCarTest;
    this.etDialogCarInformationAlsoCarTest = etDialogCarInformationAlsoCarTest;
    this.closeButton = closeButton;
    this.submitButton = submitButton;
  }

  /**
   * The Impl stores the handler, sets dirty bit 0x1 and notifies BR.handler.
   */
  public abstract void setHandler(@Nullable ActionHandler handler);

  @Nullable
  public ActionHandler getHandler() {
    return handler;
  }

  @NonNull
  public static PrivoTecDialogCarInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, as with LayoutInflater.
    return ViewDataBinding.<PrivoTecDialogCarInformationBinding>inflateInternal(inflater, R.layout.share_car_dialog_car_information, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PrivoTecDialogCarInformationBinding bind(@NonNull View view) {
    // view must be the root of an inflated share_car_dialog_car_information layout.
    return (PrivoTecDialogCarInformationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.share_car_dialog_car_information);
  }
}
