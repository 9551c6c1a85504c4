/*
 * Declares the typed handle to the brand-selection layout, which has no bindable variables. It
 * exposes a DrawerLayout, a LetterView, the brand RecyclerView and the binding of an included
 * layout. Every inflate and bind overload resolves through ViewDataBinding using this layout's
 * resource id. Because nothing here is bound to data, callers work with the views directly through
 * these public fields.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import cn.seldenor.modulecommon.widget.LetterView;
import cn.seldenor.rent.car.R;

/**
 * Choosing the listed car's brand by letter, then its model and colour in the drawer.
 */
public abstract class RentCarRentalFragmentSelectBrandBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LetterView letterView;

  @NonNull
  public final RecyclerView rvBrand;

  /**
   * A nested binding object for the included layout, not a view. The views inside that layout are
   * reached through its own fields.
   */
  @NonNull
  public final RentCarLayoutSelectModelBinding includeSelectModel;

  /**
   * Receives the views and the included binding that the subclass has already built from the
   * inflated layout.
   */
  protected RentCarRentalFragmentSelectBrandBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout, LetterView letterView, RecyclerView rvBrand, RentCarLayoutSelectModelBinding includeSelectModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.letterView = letterView;
    this.rvBrand = rvBrand;
    this.includeSelectModel = includeSelectModel;
  }

  /**
   * Uses the default binding component. The overloads that take a component are marked deprecated.
   */
  @NonNull
  public static RentCarRentalFragmentSelectBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarRentalFragmentSelectBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentCarRentalFragmentSelectBrandBinding>inflateInternal(inflater, R.layout.rent_car_rental_fragment_select_brand, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarRentalFragmentSelectBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarRentalFragmentSelectBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RentCarRentalFragmentSelectBrandBinding>inflateInternal(inflater, R.layout.rent_car_rental_fragment_select_brand, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static RentCarRentalFragmentSelectBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarRentalFragmentSelectBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (RentCarRentalFragmentSelectBrandBinding)bind(component, view, R.layout.rent_car_rental_fragment_select_brand);
  }
}
