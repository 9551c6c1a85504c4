/*
 * Declares the binding for the P2P rental host layout. It exposes the frame that holds the tab
 * page, an image view and a CustomTabLayout as typed fields, and holds one bindable navigator. The
 * navigator is written through the abstract setNavigator and read with getNavigator; no tap wiring
 * appears here. The static inflate and bind methods create the binding from the layout resource or
 * from a view that is already inflated.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout;
import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.fragment.main.RentCarMainHostFragment;

/**
 * The P2P rental tab: its tabs (rent a car, list my car, car sales), the share-car centre entry and the tab page.
 */
public abstract class RentCarFragmentMainHostBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainerViewMainRentCarType;

  @NonNull
  public final AppCompatImageView ivRentCarPersonal;

  @NonNull
  public final CustomTabLayout tabLayout;

  @Bindable
  protected RentCarMainHostFragment.RentCarNavigator mNavigator;

  /**
   * Each view argument is stored in the public field of the same name, in the order the concrete
   * binding passes them.
   */
  protected RentCarFragmentMainHostBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainerViewMainRentCarType, AppCompatImageView ivRentCarPersonal, CustomTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerViewMainRentCarType = fragmentContainerViewMainRentCarType;
    this.ivRentCarPersonal = ivRentCarPersonal;
    this.tabLayout = tabLayout;
  }

  /**
   * Callers set the navigator here rather than on the field, so that the concrete binding can
   * react to the change.
   */
  public abstract void setNavigator(@Nullable RentCarMainHostFragment.RentCarNavigator navigator);

  @Nullable
  public RentCarMainHostFragment.RentCarNavigator getNavigator() {
    // Returns null until a navigator is set.
    return mNavigator;
  }

  @NonNull
  public static RentCarFragmentMainHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so binding adapters registered there apply to the host's views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarFragmentMainHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<RentCarFragmentMainHostBinding>inflateInternal(inflater, R.layout.rent_car_fragment_main_host, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarFragmentMainHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarFragmentMainHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no layout parameters are applied until a container adds the
    // view.
    return ViewDataBinding.<RentCarFragmentMainHostBinding>inflateInternal(inflater, R.layout.rent_car_fragment_main_host, null, false, component);
  }

  public static RentCarFragmentMainHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarFragmentMainHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build; the cast relies on the view coming
    // from the host layout.
    return (RentCarFragmentMainHostBinding)bind(component, view, R.layout.rent_car_fragment_main_host);
  }
}
