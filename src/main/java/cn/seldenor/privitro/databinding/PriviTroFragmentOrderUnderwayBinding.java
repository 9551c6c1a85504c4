/*
 * Declares the typed handle for the special_car_fragment_order_underway layout: final references
 * to its button, root ConstraintLayout, four Groups, two Guidelines, a LinearLayout button bar,
 * eight image views, sixteen text views and thirteen plain views, plus one bindable
 * OrderUnderwayViewModel. Static inflate and bind factories resolve that layout through the data
 * binding library, using the default component unless one is given. setViewModel is abstract, so
 * what a new view model changes on screen is decided by the concrete subclass; getViewModel
 * returns whatever was last stored in mViewModel.
 */
package cn.seldenor.privitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.privitro.R;
import cn.seldenor.privitro.ui.orderdetail.underway.OrderUnderwayViewModel;

/**
 * Every view field is final and set once in the constructor; each field's type must match the
 * widget class used in the layout, because the constructor receives the views already typed.
 */
public abstract class PriviTroFragmentOrderUnderwayBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The four ConstraintLayout Groups let one visibility change show or hide all of their
   * referenced views together.
   */
  @NonNull
  public final Group groupOne;

  @NonNull
  public final Group groupTwo;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final Group groupThree;

  @NonNull
  public final Group groupFour;

  /**
   * Guidelines only serve as layout anchors and draw nothing.
   */
  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final Guideline guidelineTwo;

  @NonNull
  public final AppCompatImageView ivOne;

  @NonNull
  public final AppCompatImageView ivTwo;

  @NonNull
  public final AppCompatImageView ivThree;

  @NonNull
  public final AppCompatImageView ivFour;

  @NonNull
  public final AppCompatImageView ivFive;

  @NonNull
  public final AppCompatImageView ivSix;

  @NonNull
  public final AppCompatImageView ivSeven;

  @NonNull
  public final AppCompatImageView ivEight;

  @NonNull
  public final AppCompatTextView tvOne;

  @NonNull
  public final AppCompatTextView tvTwo;

  @NonNull
  public final AppCompatTextView tvThree;

  @NonNull
  public final AppCompatTextView tvFour;

  /**
   * tvFive, tvTen, tvEleven, tvFourteen, tvFifteen and tvSixteen are plain TextView rather than
   * AppCompatTextView; keep these types in step with the layout when editing either.
   */
  @NonNull
  public final TextView tvFive;

  @NonNull
  public final AppCompatTextView tvSix;

  @NonNull
  public final AppCompatTextView tvSeven;

  @NonNull
  public final AppCompatTextView tvEight;

  @NonNull
  public final AppCompatTextView tvNine;

  @NonNull
  public final TextView tvTen;

  @NonNull
  public final TextView tvEleven;

  @NonNull
  public final AppCompatTextView tvTwelve;

  @NonNull
  public final AppCompatTextView tvThirteen;

  @NonNull
  public final TextView tvFourteen;

  @NonNull
  public final TextView tvFifteen;

  @NonNull
  public final TextView tvSixteen;

  /**
   * viewOne to viewThirteen are typed only as View, so code that needs a more specific widget must
   * cast.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewSix;

  @NonNull
  public final View viewSeven;

  @NonNull
  public final View viewEight;

  @NonNull
  public final View viewNine;

  @NonNull
  public final View viewTen;

  @NonNull
  public final View viewEleven;

  @NonNull
  public final View viewTwelve;

  @NonNull
  public final View viewThirteen;

  /**
   * Meant to be set through setViewModel so the subclass can flag a re-bind; writing this public
   * field directly skips that step.
   */
  @Bindable
  public OrderUnderwayViewModel mViewModel;

  /**
   * Parameters arrive in a fixed order the subclass must match; thirty-seven of them are image,
   * text or plain views sharing a few types, so a swapped argument compiles but binds the wrong
   * widget.
   */
  public PriviTroFragmentOrderUnderwayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, ConstraintLayout rootLayout, Group groupOne,
      Group groupTwo, LinearLayout buttonBar, Group groupThree, Group groupFour,
      Guideline guidelineOne, Guideline guidelineTwo, AppCompatImageView ivOne,
      AppCompatImageView ivTwo, AppCompatImageView ivThree, AppCompatImageView ivFour,
      AppCompatImageView ivFive, AppCompatImageView ivSix, AppCompatImageView ivSeven,
      AppCompatImageView ivEight, AppCompatTextView tvOne, AppCompatTextView tvTwo,
      AppCompatTextView tvThree, AppCompatTextView tvFour, TextView tvFive, AppCompatTextView tvSix,
      AppCompatTextView tvSeven, AppCompatTextView tvEight, AppCompatTextView tvNine, TextView tvTen,
      TextView tvEleven, AppCompatTextView tvTwelve, AppCompatTextView tvThirteen,
      TextView tvFourteen, TextView tvFifteen, TextView tvSixteen, View viewOne, View viewTwo,
      View viewThree, View viewFour, View viewFive, View viewSix, View viewSeven, View viewEight,
      View viewNine, View viewTen, View viewEleven, View viewTwelve, View viewThirteen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.rootLayout = rootLayout;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.buttonBar = buttonBar;
    this.groupThree = groupThree;
    this.groupFour = groupFour;
    this.guidelineOne = guidelineOne;
    this.guidelineTwo = guidelineTwo;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.ivThree = ivThree;
    this.ivFour = ivFour;
    this.ivFive = ivFive;
    this.ivSix = ivSix;
    this.ivSeven = ivSeven;
    this.ivEight = ivEight;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
    this.tvFive = tvFive;
    this.tvSix = tvSix;
    this.tvSeven = tvSeven;
    this.tvEight = tvEight;
    this.tvNine = tvNine;
    this.tvTen = tvTen;
    this.tvEleven = tvEleven;
    this.tvTwelve = tvTwelve;
    this.tvThirteen = tvThirteen;
    this.tvFourteen = tvFourteen;
    this.tvFifteen = tvFifteen;
    this.tvSixteen = tvSixteen;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
    this.viewFive = viewFive;
    this.viewSix = viewSix;
    this.viewSeven = viewSeven;
    this.viewEight = viewEight;
    this.viewNine = viewNine;
    this.viewTen = viewTen;
    this.viewEleven = viewEleven;
    this.viewTwelve = viewTwelve;
    this.viewThirteen = viewThirteen;
  }

  /**
   * Abstract: the subclass stores the model and flags whatever parts of the layout depend on it.
   */
  public abstract void setViewModel(@Nullable OrderUnderwayViewModel viewModel);

  @Nullable
  public OrderUnderwayViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static PriviTroFragmentOrderUnderwayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriviTroFragmentOrderUnderwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriviTroFragmentOrderUnderwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated variants take an explicit component; the non-deprecated ones above pass
    // DataBindingUtil.getDefaultComponent() instead.
    return ViewDataBinding.<PriviTroFragmentOrderUnderwayBinding>inflateInternal(inflater, R.layout.special_car_fragment_order_underway, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PriviTroFragmentOrderUnderwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PriviTroFragmentOrderUnderwayBinding>inflateInternal(inflater, R.layout.special_car_fragment_order_underway, null, false, component);
  }

  /**
   * view must be the root of special_car_fragment_order_underway; the cast in the two-argument
   * bind relies on the library finding this binding type for that layout id.
   */
  public static PriviTroFragmentOrderUnderwayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriviTroFragmentOrderUnderwayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PriviTroFragmentOrderUnderwayBinding)bind(component, view, R.layout.special_car_fragment_order_underway);
  }
}
