/*
 * Declares the four text fields for the trip's billing start, transport time, service life and
 * total fee, plus the view-model slot. inflate creates the view tree from
 * share_car_fragment_price_detail, and bind wraps an existing one. Both use the default binding
 * component, and subclasses implement setViewModel.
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
 * Base binding for share_car_fragment_price_detail: the running trip's billing start, time, distance and fee.
 */
public abstract class PrivoTecFragmentPriceDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCarBilling;

  @NonNull
  public final TextView tvCarTransportTime;

  @NonNull
  public final TextView tvCarActualServiceLife;

  @NonNull
  public final TextView tvCarFeeInTotal;

  @Bindable
  public PrivoTecUseTheCarViewModel viewModel;

  /**
   * Receives views already found by id in the subclass; the local field count is handed to
   * ViewDataBinding as is.
   */
  public PrivoTecFragmentPriceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCarBilling, TextView tvCarTransportTime, TextView tvCarActualServiceLife, TextView tvCarFeeInTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCarBilling = tvCarBilling;
    this.tvCarTransportTime = tvCarTransportTime;
    this.tvCarActualServiceLife = tvCarActualServiceLife;
    this.tvCarFeeInTotal = tvCarFeeInTotal;
  }

  public abstract void setViewModel(@Nullable PrivoTecUseTheCarViewModel viewModel);

  @Nullable
  public PrivoTecUseTheCarViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PrivoTecFragmentPriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true plus a non-null root adds the new tree to root.
    return ViewDataBinding.<PrivoTecFragmentPriceDetailBinding>inflateInternal(inflater, R.layout.share_car_fragment_price_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PrivoTecFragmentPriceDetailBinding bind(@NonNull View view) {
    // The cast requires a view whose root was inflated from share_car_fragment_price_detail.
    return (PrivoTecFragmentPriceDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.share_car_fragment_price_detail);
  }
}
