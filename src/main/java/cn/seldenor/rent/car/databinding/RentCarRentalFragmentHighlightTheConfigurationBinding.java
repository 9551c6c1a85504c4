/*
 * Declares the view holder for the highlight-the-configuration fragment layout. It keeps the tab
 * RecyclerView and the title text, and holds one bindable ConfirmHandler callback. Instances come
 * from the static inflate and bind overloads. The short forms supply DataBindingUtil's default
 * component to the deprecated forms, which inflate or bind
 * R.layout.rent_car_rental_fragment_highlight_the_configuration. The concrete subclass implements
 * setCallback, and it is the subclass that routes a tap on the title to the callback.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.fragment.rental.highlighttheconfiguration.RentCarRentalHighlightTheConfigurationFragment;

public abstract class RentCarRentalFragmentHighlightTheConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerTab;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The subclass reads this on every tap, and a null value makes taps do nothing. Set it through
   * setCallback, because assigning the field directly skips the property-change notice and the
   * rebind request that setCallback adds.
   */
  @Bindable
  public RentCarRentalHighlightTheConfigurationFragment.ConfirmHandler mCallback;

  /**
   * The subclass calls this with views it has already taken from its mapped slot array.
   * _localFieldCount is the number of observed fields, and the subclass passes zero.
   */
  public RentCarRentalFragmentHighlightTheConfigurationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView recyclerTab, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerTab = recyclerTab;
    this.titleText = titleText;
  }

  /**
   * This is abstract so the implementation can update its dirty flags and request a rebind when it
   * stores the value.
   */
  public abstract void setCallback(
      @Nullable RentCarRentalHighlightTheConfigurationFragment.ConfirmHandler callback);

  @Nullable
  public RentCarRentalHighlightTheConfigurationFragment.ConfirmHandler getCallback() {
    return mCallback;
  }

  @NonNull
  public static RentCarRentalFragmentHighlightTheConfigurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This behaves like the two-argument form with the default component, so the view is inflated
    // with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentCarRentalFragmentHighlightTheConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This only adds the default component. Whether the inflated root joins the parent depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentCarRentalFragmentHighlightTheConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns a detached root, and the caller must add
    // binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<RentCarRentalFragmentHighlightTheConfigurationBinding>inflateInternal(inflater, R.layout.rent_car_rental_fragment_highlight_the_configuration, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RentCarRentalFragmentHighlightTheConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // If root is given and attachToRoot is false, root is used only to build layout params for the
    // inflated view.
    return ViewDataBinding.<RentCarRentalFragmentHighlightTheConfigurationBinding>inflateInternal(inflater, R.layout.rent_car_rental_fragment_highlight_the_configuration, root, attachToRoot, bindingComponent);
  }

  public static RentCarRentalFragmentHighlightTheConfigurationBinding bind(@NonNull View view) {
    // Use this when the view already exists, for example one inflated without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarRentalFragmentHighlightTheConfigurationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from this layout id. bind picks the binding
    // class by that id.
    return (RentCarRentalFragmentHighlightTheConfigurationBinding)bind(bindingComponent, view, R.layout.rent_car_rental_fragment_highlight_the_configuration);
  }
}
