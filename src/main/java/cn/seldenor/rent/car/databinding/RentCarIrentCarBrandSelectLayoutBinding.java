/*
 * Declares the brand filter layout's six views, its one bindable actions object and the static
 * factories that inflate or attach the layout. setActions is left to a subclass, and getActions
 * reads the protected mActions field.
 */
package cn.seldenor.rent.car.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import cn.seldenor.modulecommon.widget.LetterView;
import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.activity.irental.carbrand.IRentCarBrandSelectActivity;

/**
 * Brand filter of the P2P car search: the brand list with its letter index, clear and confirm.
 */
public abstract class RentCarIrentCarBrandSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBrandSelectBack;

  @NonNull
  public final LetterView letterView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBrandSelectClear;

  @NonNull
  public final TextView tvBrandSelectConfirm;

  @NonNull
  public final TextView tvBrandSelectTitle;

  /**
   * Null until an actions object is set; getActions returns it as it stands.
   */
  @Bindable
  protected IRentCarBrandSelectActivity.BrandSelectActions mActions;

  protected RentCarIrentCarBrandSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBrandSelectBack, LetterView letterView, RecyclerView recyclerView, TextView tvBrandSelectClear, TextView tvBrandSelectConfirm, TextView tvBrandSelectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBrandSelectBack = ivBrandSelectBack;
    this.letterView = letterView;
    this.recyclerView = recyclerView;
    this.tvBrandSelectClear = tvBrandSelectClear;
    this.tvBrandSelectConfirm = tvBrandSelectConfirm;
    this.tvBrandSelectTitle = tvBrandSelectTitle;
  }

  /**
   * Abstract here, so both the update and any rebind it triggers depend on the subclass.
   */
  public abstract void setActions(@Nullable IRentCarBrandSelectActivity.BrandSelectActions actions);

  @Nullable
  public IRentCarBrandSelectActivity.BrandSelectActions getActions() {
    return mActions;
  }

  @NonNull
  public static RentCarIrentCarBrandSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarIrentCarBrandSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates rent_car_irent_car_brand_select_layout and returns its binding cast to this type,
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<RentCarIrentCarBrandSelectLayoutBinding>inflateInternal(inflater, R.layout.rent_car_irent_car_brand_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarIrentCarBrandSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarIrentCarBrandSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the same layout with no parent and does not attach it.
    return ViewDataBinding.<RentCarIrentCarBrandSelectLayoutBinding>inflateInternal(inflater, R.layout.rent_car_irent_car_brand_select_layout, null, false, component);
  }

  public static RentCarIrentCarBrandSelectLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from the brand layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarIrentCarBrandSelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout; a view bound for another layout does not
    // match this type.
    return (RentCarIrentCarBrandSelectLayoutBinding)bind(component, view, R.layout.rent_car_irent_car_brand_select_layout);
  }
}
