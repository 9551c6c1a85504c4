/*
 * Binding base for the model-selection layout. It exposes a RecyclerView of models and, through an
 * include, the colour-list binding with its own RecyclerView. The static inflate and bind
 * overloads create or recover an instance through ViewDataBinding with this layout id, defaulting
 * the component to DataBindingUtil.getDefaultComponent().
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.seldenor.rent.car.R;

/**
 * The drawer listing the chosen brand's models and colours.
 */
public abstract class RentCarLayoutSelectModelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvModel;

  /**
   * A nested binding, not a view; the colour list is reached as includeSelectColor.rvColor.
   */
  @NonNull
  public final RentCarLayoutSelectColorBinding includeSelectColor;

  /**
   * Both the model list and the included colour binding are fixed at construction and never
   * reassigned.
   */
  protected RentCarLayoutSelectModelBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvModel, RentCarLayoutSelectColorBinding includeSelectColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvModel = rvModel;
    this.includeSelectColor = includeSelectColor;
  }

  @NonNull
  public static RentCarLayoutSelectModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or whether root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarLayoutSelectModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentCarLayoutSelectModelBinding>inflateInternal(inflater, R.layout.rent_car_layout_select_model, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarLayoutSelectModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarLayoutSelectModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the root detached.
    return ViewDataBinding.<RentCarLayoutSelectModelBinding>inflateInternal(inflater, R.layout.rent_car_layout_select_model, null, false, component);
  }

  public static RentCarLayoutSelectModelBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarLayoutSelectModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (RentCarLayoutSelectModelBinding)bind(component, view, R.layout.rent_car_layout_select_model);
  }
}
