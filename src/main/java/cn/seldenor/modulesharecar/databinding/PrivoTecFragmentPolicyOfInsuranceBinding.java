/*
 * Declares the three text fields and the view-model slot for the insurance-policy layout. inflate
 * builds a new view tree, and bind wraps a view that is already inflated. Both go through the
 * default binding component, and subclasses must implement setViewModel.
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
import cn.seldenor.modulesharecar.ui.activity.usethecar.PrivoTecUseTheCarViewModel;

import cn.seldenor.modulesharecar.R;

/**
 * Base binding for share_car_fragment_policy_of_insurance: the car's insurance policy.
 */
public abstract class PrivoTecFragmentPolicyOfInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInsuranceCompany;

  @NonNull
  public final TextView tvInsurancePolicyNumber;

  @NonNull
  public final TextView tvDrivingInsuranceTelephone;

  @Bindable
  public PrivoTecUseTheCarViewModel viewModel;

  /**
   * Stores views the subclass has already found by id; the local field count goes to
   * ViewDataBinding unchanged.
   */
  public PrivoTecFragmentPolicyOfInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvInsuranceCompany, TextView tvInsurancePolicyNumber, TextView tvDrivingInsuranceTelephone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInsuranceCompany = tvInsuranceCompany;
    this.tvInsurancePolicyNumber = tvInsurancePolicyNumber;
    this.tvDrivingInsuranceTelephone = tvDrivingInsuranceTelephone;
  }

  public abstract void setViewModel(@Nullable PrivoTecUseTheCarViewModel viewModel);

  @Nullable
  public PrivoTecUseTheCarViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PrivoTecFragmentPolicyOfInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the inflated tree to root.
    return ViewDataBinding.<PrivoTecFragmentPolicyOfInsuranceBinding>inflateInternal(inflater, R.layout.share_car_fragment_policy_of_insurance, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PrivoTecFragmentPolicyOfInsuranceBinding bind(@NonNull View view) {
    // Casts the result to this type, so the view must be the root of
    // share_car_fragment_policy_of_insurance.
    return (PrivoTecFragmentPolicyOfInsuranceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.share_car_fragment_policy_of_insurance);
  }
}
