/*
 * Declares the typed view and variable of the pick-car info window layout and the static ways to
 * get one, both using the default binding component. inflate creates the views, and bind wraps
 * views already inflated from that layout. The Impl class supplies setViewModel and the rebinding
 * logic.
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
import cn.seldenor.modulesharecar.ui.activity.pickthecar.map.PrivoTecPickCarMapViewModel;

import cn.seldenor.modulesharecar.R;

/**
 * Base binding for share_car_info_window_pick_car: the distance to the pick-up place, bound to the map view model.
 */
public abstract class PrivoTecInfoWindowPickCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @Bindable
  public PrivoTecPickCarMapViewModel viewModel;

  public PrivoTecInfoWindowPickCarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
  }

  public abstract void setViewModel(@Nullable PrivoTecPickCarMapViewModel viewModel);

  @Nullable
  public PrivoTecPickCarMapViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return viewModel;
  }

  @NonNull
  public static PrivoTecInfoWindowPickCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PrivoTecInfoWindowPickCarBinding>inflateInternal(inflater, R.layout.share_car_info_window_pick_car, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PrivoTecInfoWindowPickCarBinding bind(@NonNull View view) {
    return (PrivoTecInfoWindowPickCarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.share_car_info_window_pick_car);
  }
}
