/*
 * Declares the binding for share_car_fragment_pick_car_bottom_part. It gives typed fields for the
 * layout's guidelines, text views, divider views and root ConstraintLayout, along with bindable
 * slots for a PrivoTecPickTheCarViewModel and a PickCarBottomPartFragment.ClickHandler. The
 * constructor takes all eighteen views in a fixed order and stores them, and the setters are left
 * abstract. The static inflate and bind methods pass the layout id to ViewDataBinding and return
 * the concrete binding built for it.
 */
package cn.seldenor.modulesharecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulesharecar.R;
import cn.seldenor.modulesharecar.ui.activity.pickthecar.PrivoTecPickTheCarViewModel;
import cn.seldenor.modulesharecar.ui.activity.pickthecar.bottompart.PickCarBottomPartFragment;

public abstract class PrivoTecFragmentPickCarBottomPartBinding extends ViewDataBinding {
  /**
   * Guideline views are invisible anchors inside a ConstraintLayout; other views can be positioned
   * against these two, but they draw nothing themselves.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * The text fields hold TextView references only; the text they show is set by code that uses the
   * binding, not by this class.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView etaText;

  @NonNull
  public final TextView plateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  /**
   * Typed as plain View, so without a cast only generic View operations such as visibility are
   * available on the dividers.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  /**
   * Filled only through setViewModel in a subclass; the getter returns null until then.
   */
  @Bindable
  public PrivoTecPickTheCarViewModel mViewModel;

  @Bindable
  public PickCarBottomPartFragment.ClickHandler mClickHandler;

  /**
   * The constructor has ten TextView and five View parameters. A call that swaps two of the same
   * type compiles and runs but binds the wrong view to a field, so argument order must match
   * exactly.
   */
  public PrivoTecFragmentPickCarBottomPartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline leftGuideline, Guideline rightGuideline, TextView priceText,
      TextView distanceText, TextView timeText, TextView addressText, TextView titleText,
      TextView tipText, TextView etaText, TextView plateText, TextView nameText, TextView phoneText,
      View divider, ConstraintLayout rootLayout, View dividerTop, View dividerBottom,
      View dividerLeft, View dividerRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.priceText = priceText;
    this.distanceText = distanceText;
    this.timeText = timeText;
    this.addressText = addressText;
    this.titleText = titleText;
    this.tipText = tipText;
    this.etaText = etaText;
    this.plateText = plateText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
  }

  public abstract void setViewModel(@Nullable PrivoTecPickTheCarViewModel viewModel);

  public abstract void setClickHandler(@Nullable PickCarBottomPartFragment.ClickHandler clickHandler);

  /**
   * Returns the last value stored by setViewModel, or null.
   */
  @Nullable
  public PrivoTecPickTheCarViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public PickCarBottomPartFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Inflates with the default component, unattached and without a parent.
   */
  @NonNull
  public static PrivoTecFragmentPickCarBottomPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivoTecFragmentPickCarBottomPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivoTecFragmentPickCarBottomPartBinding>inflateInternal(inflater, R.layout.share_car_fragment_pick_car_bottom_part, null, false, component);
  }

  /**
   * Passing root supplies layout params; attachToRoot true also adds the view to root.
   */
  @NonNull
  public static PrivoTecFragmentPickCarBottomPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivoTecFragmentPickCarBottomPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivoTecFragmentPickCarBottomPartBinding>inflateInternal(inflater, R.layout.share_car_fragment_pick_car_bottom_part, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout; the binding found for the layout id is cast to
   * this type.
   */
  public static PrivoTecFragmentPickCarBottomPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivoTecFragmentPickCarBottomPartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PrivoTecFragmentPickCarBottomPartBinding)bind(component, view, R.layout.share_car_fragment_pick_car_bottom_part);
  }
}
