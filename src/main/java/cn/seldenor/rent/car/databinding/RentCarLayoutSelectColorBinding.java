/*
 * Binding base for the colour-list layout, which holds one RecyclerView and declares no variables.
 * The static inflate and bind overloads create or recover an instance through ViewDataBinding with
 * this layout id. When no component is passed, they supply DataBindingUtil.getDefaultComponent().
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
 * The colours of the chosen model.
 */
public abstract class RentCarLayoutSelectColorBinding extends ViewDataBinding {
  /**
   * The only view exposed here; this class never sets its adapter or items.
   */
  @NonNull
  public final RecyclerView rvColor;

  /**
   * Stores the RecyclerView handed in by the subclass; it is never reassigned.
   */
  protected RentCarLayoutSelectColorBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvColor = rvColor;
  }

  @NonNull
  public static RentCarLayoutSelectColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or whether root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarLayoutSelectColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentCarLayoutSelectColorBinding>inflateInternal(inflater, R.layout.rent_car_layout_select_color, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarLayoutSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarLayoutSelectColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the root detached.
    return ViewDataBinding.<RentCarLayoutSelectColorBinding>inflateInternal(inflater, R.layout.rent_car_layout_select_color, null, false, component);
  }

  public static RentCarLayoutSelectColorBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarLayoutSelectColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (RentCarLayoutSelectColorBinding)bind(component, view, R.layout.rent_car_layout_select_color);
  }
}
