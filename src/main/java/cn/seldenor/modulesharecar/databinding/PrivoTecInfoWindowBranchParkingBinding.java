/*
 * Holds the address text view of the branch parking info window and a slot for the map view model.
 * inflate builds the window's view tree, and bind wraps an existing one. Both go through the
 * default binding component.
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
import cn.seldenor.modulesharecar.ui.fragment.map.ShareMainMapViewModel;

import cn.seldenor.modulesharecar.R;

/**
 * Base binding for share_car_info_window_branch_parking: the branch info window text, bound to the map view model.
 */
public abstract class PrivoTecInfoWindowBranchParkingBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @Bindable
  public ShareMainMapViewModel viewModel;

  /**
   * Only one view is passed in; the local field count goes to ViewDataBinding unchanged.
   */
  public PrivoTecInfoWindowBranchParkingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
  }

  public abstract void setViewModel(@Nullable ShareMainMapViewModel viewModel);

  @Nullable
  public ShareMainMapViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PrivoTecInfoWindowBranchParkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the window's tree to root, as LayoutInflater
    // does.
    return ViewDataBinding.<PrivoTecInfoWindowBranchParkingBinding>inflateInternal(inflater, R.layout.share_car_info_window_branch_parking, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PrivoTecInfoWindowBranchParkingBinding bind(@NonNull View view) {
    // The cast requires a view inflated from share_car_info_window_branch_parking.
    return (PrivoTecInfoWindowBranchParkingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.share_car_info_window_branch_parking);
  }
}
