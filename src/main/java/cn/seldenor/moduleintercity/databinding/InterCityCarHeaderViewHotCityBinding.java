/*
 * Holds references to the two views of the hot city header layout, a list and a title, and
 * declares no bindable variables. Instances come from the static inflate and bind methods, which
 * give the layout resource id to ViewDataBinding so it can build the concrete subclass that fills
 * these fields.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.moduleintercity.R;

public abstract class InterCityCarHeaderViewHotCityBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView hotCityList;
  @NonNull
  public final AppCompatTextView topTitle;

  public InterCityCarHeaderViewHotCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView hotCityList, AppCompatTextView topTitle) {
    // The field count comes from the subclass, which passes 0 because this layout binds no
    // observable data.
    super(_bindingComponent, _root, _localFieldCount);
    this.hotCityList = hotCityList;
    this.topTitle = topTitle;
  }

  @NonNull
  public static InterCityCarHeaderViewHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, so the result has no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InterCityCarHeaderViewHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot) {
    // attachToRoot decides whether the new layout is added to _root or only takes layout params
    // from it.
    return inflate(inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static InterCityCarHeaderViewHotCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterCityCarHeaderViewHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Every factory here names R.layout.inter_city_car_header_view_hot_city, and that resource id
    // is what ties the call to this binding type.
    return (InterCityCarHeaderViewHotCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.inter_city_car_header_view_hot_city, _root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static InterCityCarHeaderViewHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (InterCityCarHeaderViewHotCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.inter_city_car_header_view_hot_city, null, false, _bindingComponent);
  }

  @Deprecated
  public static InterCityCarHeaderViewHotCityBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return (InterCityCarHeaderViewHotCityBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.inter_city_car_header_view_hot_city);
  }
}
