/*
 * Declares the typed view holder for the rent_car_rental_activity_audit layout: two text views, an
 * image, the included header bar's binding and one bindable ActionHandler. Every static inflate
 * and bind method resolves to the library's inflateInternal or bind with that layout id. A
 * subclass supplies setAuditListener, which stores the handler and requests a rebind.
 */
package cn.seldenor.share.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.share.cert.R;
import cn.seldenor.share.cert.ui.activity.audit.MyCarAuditActivity;

public abstract class RentCarRentalActivityAuditBinding extends ViewDataBinding {
  @NonNull
  public final TextView auditDescText;

  /**
   * Child binding of the included common header layout; the constructor registers it as contained.
   */
  @NonNull
  public final IncludeCommonHeaderTitleBarBinding headerTitleBar;

  @NonNull
  public final TextView auditStatusText;

  @NonNull
  public final AppCompatImageView privoTecAuditImage;

  /**
   * Handler stored by setAuditListener; this layout declares no view model variable.
   */
  @Bindable
  public MyCarAuditActivity.ActionHandler mAuditListener;

  /**
   * Views arrive positionally in this order, which differs from field order.
   */
  public RentCarRentalActivityAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCommonHeaderTitleBarBinding headerTitleBar, AppCompatImageView privoTecAuditImage,
      TextView auditStatusText, TextView auditDescText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditDescText = auditDescText;
    this.headerTitleBar = headerTitleBar;
    // Attaches the header as a contained binding so its rebind requests go through this binding.
    setContainedBinding(this.headerTitleBar);
    this.auditStatusText = auditStatusText;
    this.privoTecAuditImage = privoTecAuditImage;
  }

  public abstract void setAuditListener(@Nullable MyCarAuditActivity.ActionHandler listener);

  @Nullable
  public MyCarAuditActivity.ActionHandler getAuditListener() {
    return mAuditListener;
  }

  /**
   * Supplies the default binding component from DataBindingUtil before delegating.
   */
  @NonNull
  public static RentCarRentalActivityAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarRentalActivityAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentCarRentalActivityAuditBinding>inflateInternal(inflater, R.layout.rent_car_rental_activity_audit, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarRentalActivityAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarRentalActivityAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RentCarRentalActivityAuditBinding>inflateInternal(inflater, R.layout.rent_car_rental_activity_audit, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static RentCarRentalActivityAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarRentalActivityAuditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RentCarRentalActivityAuditBinding)bind(component, view, R.layout.rent_car_rental_activity_audit);
  }
}
