/*
 * Holds ten typed views of the call-police screen plus two binding variables: a click listener and
 * a CallPoliceViewModel. The constructor takes the views that a subclass has located. The
 * variables live in protected @Bindable fields; their getters read the fields directly, while the
 * setters are abstract and left to a subclass. Creation follows the same pattern as the other
 * layouts: the inflate overloads call inflateInternal with this layout id, the bind overloads call
 * the base bind, and the forms without a component use DataBindingUtil.getDefaultComponent().
 */
package cn.seldenor.modulecommorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.modulecommorder.R;
import cn.seldenor.modulecommorder.ui.police.CallPoliceViewModel;

/**
 * Typed holder for order_fragment_call_police_main: the car and position texts bound from the view model, and the call button.
 */
public abstract class OrderFragmentCallPoliceMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView orderFragmentCallPoliceSecondTextview;

  @NonNull
  public final AppCompatTextView orderFragmentCallPoliceFirstTextview;

  @NonNull
  public final AppCompatTextView orderFragmentCallPoliceThirdTextview;

  @NonNull
  public final AppCompatTextView tvCallPoliceLocationTip;

  @NonNull
  public final AppCompatTextView tvCallPoliceTopFirstTip;

  /**
   * Typed as AppCompatImageView, so text methods such as setText are not available on this field.
   */
  @NonNull
  public final AppCompatImageView tvCallPoliceTopIcon;

  @NonNull
  public final AppCompatTextView tvCallPoliceTopSecondTip;

  /**
   * This field, the divider and the location background are plain View fields, so only View
   * methods can be reached through them.
   */
  @NonNull
  public final View viewBtnCallPolice;

  @NonNull
  public final View viewCallPoliceDivider;

  @NonNull
  public final View viewCallPoliceLocationBg;

  /**
   * Java's default leaves this null, so getClickListener returns null until a value has been
   * assigned.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Also null by default; getViewModel returns null until a view model has been assigned.
   */
  @Bindable
  protected CallPoliceViewModel mViewModel;

  /**
   * The parameter order must match the field list one for one. Most parameters are
   * AppCompatTextView, so swapping two of them would still compile but would bind each field to
   * the wrong view.
   */
  protected OrderFragmentCallPoliceMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView orderFragmentCallPoliceSecondTextview, AppCompatTextView orderFragmentCallPoliceFirstTextview, AppCompatTextView orderFragmentCallPoliceThirdTextview, AppCompatTextView tvCallPoliceLocationTip, AppCompatTextView tvCallPoliceTopFirstTip, AppCompatImageView tvCallPoliceTopIcon, AppCompatTextView tvCallPoliceTopSecondTip, View viewBtnCallPolice, View viewCallPoliceDivider, View viewCallPoliceLocationBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderFragmentCallPoliceSecondTextview = orderFragmentCallPoliceSecondTextview;
    this.orderFragmentCallPoliceFirstTextview = orderFragmentCallPoliceFirstTextview;
    this.orderFragmentCallPoliceThirdTextview = orderFragmentCallPoliceThirdTextview;
    this.tvCallPoliceLocationTip = tvCallPoliceLocationTip;
    this.tvCallPoliceTopFirstTip = tvCallPoliceTopFirstTip;
    this.tvCallPoliceTopIcon = tvCallPoliceTopIcon;
    this.tvCallPoliceTopSecondTip = tvCallPoliceTopSecondTip;
    this.viewBtnCallPolice = viewBtnCallPolice;
    this.viewCallPoliceDivider = viewCallPoliceDivider;
    this.viewCallPoliceLocationBg = viewCallPoliceLocationBg;
  }

  /**
   * Abstract: storing the value and refreshing the views is left to the concrete subclass, and
   * this class supplies only the getter.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable CallPoliceViewModel viewModel);

  @Nullable
  public CallPoliceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderFragmentCallPoliceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentCallPoliceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout parameters unless attachToRoot is true, in which case the
    // root is also added to it.
    return ViewDataBinding.<OrderFragmentCallPoliceMainBinding>inflateInternal(inflater, cn.seldenor.modulecommorder.R.layout.order_fragment_call_police_main, root, attachToRoot, component);
  }

  @NonNull
  public static OrderFragmentCallPoliceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentCallPoliceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the root detached and without parent layout parameters.
    return ViewDataBinding.<OrderFragmentCallPoliceMainBinding>inflateInternal(inflater, cn.seldenor.modulecommorder.R.layout.order_fragment_call_police_main, null, false, component);
  }

  public static OrderFragmentCallPoliceMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFragmentCallPoliceMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the base bind producing a binding for this layout id, so the view should be the
    // root of that layout.
    return (OrderFragmentCallPoliceMainBinding) bind(component, view, cn.seldenor.modulecommorder.R.layout.order_fragment_call_police_main);
  }
}
