/*
 * Gives typed access to the sample dialog's image, title and close text, plus a bindable close
 * handler that the layout reads. The concrete subclass implements setHandler, and getHandler
 * returns what it stored, which is null until set. Instances come from inflate or bind, and each
 * overload without a component argument passes DataBindingUtil's default component.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.fragment.rental.dialog.RentCarRentalAnnualInspectionDialog;

/**
 * The sample inspection mark photo.
 */
public abstract class RentCarRentalDialogAnnualInspectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSample;

  @NonNull
  public final TextView tvSampleClose;

  @NonNull
  public final TextView tvSampleTitle;

  /**
   * Stays null until setHandler is called; a click that arrives while it is null reaches no
   * handler.
   */
  @Bindable
  protected RentCarRentalAnnualInspectionDialog.CloseHandler mHandler;

  /**
   * The three views are fixed here in parameter order; ivSample, tvSampleClose and tvSampleTitle
   * never change afterwards.
   */
  protected RentCarRentalDialogAnnualInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSample, TextView tvSampleClose, TextView tvSampleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSample = ivSample;
    this.tvSampleClose = tvSampleClose;
    this.tvSampleTitle = tvSampleTitle;
  }

  /**
   * Left to the concrete binding, which both stores the value and schedules a rebind.
   */
  public abstract void setHandler(@Nullable RentCarRentalAnnualInspectionDialog.CloseHandler handler);

  @Nullable
  public RentCarRentalAnnualInspectionDialog.CloseHandler getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static RentCarRentalDialogAnnualInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarRentalDialogAnnualInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentCarRentalDialogAnnualInspectionBinding>inflateInternal(inflater, R.layout.rent_car_rental_dialog_annual_inspection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static RentCarRentalDialogAnnualInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarRentalDialogAnnualInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RentCarRentalDialogAnnualInspectionBinding>inflateInternal(inflater, R.layout.rent_car_rental_dialog_annual_inspection, null, false, component);
  }

  /**
   * The view should be the root of this same layout, because that layout id is used for the
   * lookup.
   */
  public static RentCarRentalDialogAnnualInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarRentalDialogAnnualInspectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (RentCarRentalDialogAnnualInspectionBinding)bind(component, view, R.layout.rent_car_rental_dialog_annual_inspection);
  }
}
