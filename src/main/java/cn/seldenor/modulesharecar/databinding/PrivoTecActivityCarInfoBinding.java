/*
 * Declares the view fields and the ClickHandler variable for the share_car_activity_car_info
 * layout. The layout has a plate input, a guideline, an included title bar, seven label text
 * views, five icon views and a divider. The constructor only stores views that a subclass has
 * located and registers the title bar as a child binding. Writing the handler through setListener
 * is left to that subclass. The static inflate and bind methods return a binding for that layout,
 * using the default binding component unless one is given.
 */
package cn.seldenor.modulesharecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.modulesharecar.R;
import cn.seldenor.modulesharecar.ui.activity.validatecar.PrivoTecValidateCarAty;

public abstract class PrivoTecActivityCarInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText plateInput;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final IncludeCommonHeaderTitleBarBinding titleBar;

  @NonNull
  public final TextView labelBrand;

  @NonNull
  public final TextView labelModel;

  @NonNull
  public final TextView labelColor;

  @NonNull
  public final TextView labelSeats;

  @NonNull
  public final TextView labelVin;

  @NonNull
  public final TextView labelEngine;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final AppCompatImageView iconBrand;

  @NonNull
  public final AppCompatImageView iconModel;

  @NonNull
  public final AppCompatImageView iconColor;

  @NonNull
  public final AppCompatImageView iconSeats;

  @NonNull
  public final AppCompatImageView iconDate;

  @NonNull
  public final View divider;

  /**
   * Current click handler, which getListener returns.
   */
  @Bindable
  public PrivoTecValidateCarAty.ClickHandler mListener;

  public PrivoTecActivityCarInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText plateInput, Guideline guideline,
      IncludeCommonHeaderTitleBarBinding titleBar, TextView labelBrand, TextView labelModel,
      TextView labelColor, TextView labelSeats, TextView labelVin, TextView labelEngine,
      TextView labelDate, AppCompatImageView iconBrand, AppCompatImageView iconModel,
      AppCompatImageView iconColor, AppCompatImageView iconSeats, AppCompatImageView iconDate,
      View divider) {
    // The local field count is passed straight through, so the base class can size its array of
    // field observers.
    super(_bindingComponent, _root, _localFieldCount);
    this.plateInput = plateInput;
    this.guideline = guideline;
    this.titleBar = titleBar;
    // Makes this binding the container of the title bar binding, so the include's rebind requests
    // go through this one.
    setContainedBinding(this.titleBar);
    this.labelBrand = labelBrand;
    this.labelModel = labelModel;
    this.labelColor = labelColor;
    this.labelSeats = labelSeats;
    this.labelVin = labelVin;
    this.labelEngine = labelEngine;
    this.labelDate = labelDate;
    this.iconBrand = iconBrand;
    this.iconModel = iconModel;
    this.iconColor = iconColor;
    this.iconSeats = iconSeats;
    this.iconDate = iconDate;
    this.divider = divider;
  }

  /**
   * Left to the concrete subclass; getListener reads the value back from mListener.
   */
  public abstract void setListener(@Nullable PrivoTecValidateCarAty.ClickHandler listener);

  @Nullable
  public PrivoTecValidateCarAty.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static PrivoTecActivityCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivoTecActivityCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attach, the root view gets no parent layout params, and the caller
    // must add it to a view tree.
    return (PrivoTecActivityCarInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.share_car_activity_car_info, null, false, bindingComponent);
  }

  @NonNull
  public static PrivoTecActivityCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivoTecActivityCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated root is added to the given parent.
    return (PrivoTecActivityCarInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.share_car_activity_car_info, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static PrivoTecActivityCarInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view tree already inflated from share_car_activity_car_info; the cast assumes the
    // view came from that layout.
    return (PrivoTecActivityCarInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.share_car_activity_car_info);
  }

  public static PrivoTecActivityCarInfoBinding bind(@NonNull View view) {
    // Default-component form of bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
