/*
 * Declares the view fields and view-model slot for the driving-licence layout, plus two static
 * entry points that return a concrete binding. inflate builds the view tree from the layout, and
 * bind wraps a view that is already inflated. Both use the default binding component, and
 * subclasses supply setViewModel.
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
import androidx.appcompat.widget.AppCompatImageView;
import cn.seldenor.modulesharecar.ui.activity.usethecar.PrivoTecUseTheCarViewModel;

import cn.seldenor.modulesharecar.R;

/**
 * Base binding for share_car_fragment_driving_license: the car's electronic driving licence.
 */
public abstract class PrivoTecFragmentDrivingLicenseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDrivingLicenseImage;

  @NonNull
  public final TextView tvDrivingLicenseVim;

  @NonNull
  public final TextView tvDrivingLicenseEngineNumber;

  @Bindable
  public PrivoTecUseTheCarViewModel viewModel;

  /**
   * Receives views that the subclass has already found by id; the local field count goes straight
   * to ViewDataBinding.
   */
  public PrivoTecFragmentDrivingLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivDrivingLicenseImage, TextView tvDrivingLicenseVim, TextView tvDrivingLicenseEngineNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDrivingLicenseImage = ivDrivingLicenseImage;
    this.tvDrivingLicenseVim = tvDrivingLicenseVim;
    this.tvDrivingLicenseEngineNumber = tvDrivingLicenseEngineNumber;
  }

  public abstract void setViewModel(@Nullable PrivoTecUseTheCarViewModel viewModel);

  @Nullable
  public PrivoTecUseTheCarViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PrivoTecFragmentDrivingLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when it is true and root is non-null, the new tree
    // is added to root.
    return ViewDataBinding.<PrivoTecFragmentDrivingLicenseBinding>inflateInternal(inflater, R.layout.share_car_fragment_driving_license, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PrivoTecFragmentDrivingLicenseBinding bind(@NonNull View view) {
    // Casts the result to this type, so the view must be the root of
    // share_car_fragment_driving_license.
    return (PrivoTecFragmentDrivingLicenseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.share_car_fragment_driving_license);
  }
}
