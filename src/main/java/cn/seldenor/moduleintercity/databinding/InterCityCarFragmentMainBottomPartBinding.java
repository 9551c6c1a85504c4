/*
 * Declares the view references and two bindable variables for the main bottom panel layout, plus
 * static factories that inflate or bind that layout. The subclass constructor supplies every view
 * from the mapped binding array and implements both setters, which store the value, mark it dirty
 * and schedule a rebind. The getters here return the stored fields. Every inflate and bind
 * overload ends at the layout resource R.layout.inter_city_car_fragment_main_bottom_part, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.ui.main.InterCityCarHostViewModel;
import cn.seldenor.moduleintercity.ui.main.bottompart.MainBottomPartFragment;

public abstract class InterCityCarFragmentMainBottomPartBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so each can be read as soon as
   * inflate or bind returns.
   */
  @NonNull
  public final Group defaultGroup;

  @NonNull
  public final Group hotLineGroup;

  @NonNull
  public final Group selectCityGroup;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final AppCompatImageView callCarIcon;

  @NonNull
  public final AppCompatImageView endCityIcon;

  @NonNull
  public final AppCompatImageView startCityIcon;

  @NonNull
  public final AppCompatImageView startDateIcon;

  @NonNull
  public final AppCompatImageView hotLineOneArrow;

  @NonNull
  public final AppCompatImageView hotLineTwoArrow;

  @NonNull
  public final AppCompatImageView callCarIconView;

  @NonNull
  public final AppCompatTextView hotLineOneTitle;

  @NonNull
  public final AppCompatTextView callCarTitle;

  @NonNull
  public final AppCompatTextView startCityName;

  @NonNull
  public final TextView notHotRouterText;

  @NonNull
  public final AppCompatTextView endCityName;

  @NonNull
  public final AppCompatTextView startDateText;

  @NonNull
  public final AppCompatTextView hotLineTwoTitle;

  @NonNull
  public final AppCompatTextView hotLineOneText;

  @NonNull
  public final AppCompatTextView hotLineTag;

  @NonNull
  public final AppCompatTextView callCarTag;

  @NonNull
  public final View defaultBackground;

  @NonNull
  public final View hotLineDivider;

  @NonNull
  public final View endCityDivider;

  @NonNull
  public final View selectCityBackground;

  @NonNull
  public final View startCityDivider;

  @NonNull
  public final View hotLineSeparator;

  @NonNull
  public final View startDateDivider;

  @NonNull
  public final View callCarDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Set through setListener. Click handling reads it at the moment of each click instead of
   * copying it into the views.
   */
  @Bindable
  public MainBottomPartFragment.ViewClickHandler mListener;

  /**
   * Set through setHostViewModel, which the layout variable viewModel maps to. Its seven
   * observable strings feed the panel's text views.
   */
  @Bindable
  public InterCityCarHostViewModel mHostViewModel;

  /**
   * The view arguments are positional: the subclass passes binding-array slots in exactly this
   * order, starting with rootLayout. Any reordering must be matched in its cast list, or views get
   * assigned to the wrong fields. _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  public InterCityCarFragmentMainBottomPartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, Group defaultGroup, Group hotLineGroup,
      Group selectCityGroup, Guideline centerGuideline, AppCompatImageView callCarIcon,
      AppCompatImageView endCityIcon, AppCompatImageView startCityIcon,
      AppCompatImageView startDateIcon, AppCompatImageView hotLineOneArrow,
      AppCompatImageView hotLineTwoArrow, AppCompatImageView callCarIconView,
      AppCompatTextView hotLineOneTitle, AppCompatTextView callCarTitle,
      AppCompatTextView startCityName, TextView notHotRouterText, AppCompatTextView endCityName,
      AppCompatTextView startDateText, AppCompatTextView hotLineTwoTitle,
      AppCompatTextView hotLineOneText, AppCompatTextView hotLineTag, AppCompatTextView callCarTag,
      View defaultBackground, View hotLineDivider, View endCityDivider, View selectCityBackground,
      View startCityDivider, View hotLineSeparator, View startDateDivider, View callCarDivider,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.defaultGroup = defaultGroup;
    this.hotLineGroup = hotLineGroup;
    this.selectCityGroup = selectCityGroup;
    this.centerGuideline = centerGuideline;
    this.callCarIcon = callCarIcon;
    this.endCityIcon = endCityIcon;
    this.startCityIcon = startCityIcon;
    this.startDateIcon = startDateIcon;
    this.hotLineOneArrow = hotLineOneArrow;
    this.hotLineTwoArrow = hotLineTwoArrow;
    this.callCarIconView = callCarIconView;
    this.hotLineOneTitle = hotLineOneTitle;
    this.callCarTitle = callCarTitle;
    this.startCityName = startCityName;
    this.notHotRouterText = notHotRouterText;
    this.endCityName = endCityName;
    this.startDateText = startDateText;
    this.hotLineTwoTitle = hotLineTwoTitle;
    this.hotLineOneText = hotLineOneText;
    this.hotLineTag = hotLineTag;
    this.callCarTag = callCarTag;
    this.defaultBackground = defaultBackground;
    this.hotLineDivider = hotLineDivider;
    this.endCityDivider = endCityDivider;
    this.selectCityBackground = selectCityBackground;
    this.startCityDivider = startCityDivider;
    this.hotLineSeparator = hotLineSeparator;
    this.startDateDivider = startDateDivider;
    this.callCarDivider = callCarDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * An implementation must store the value in mListener so that getListener returns it.
   */
  public abstract void setListener(@Nullable MainBottomPartFragment.ViewClickHandler listener);

  @Nullable
  public MainBottomPartFragment.ViewClickHandler getListener() {
    return mListener;
  }

  /**
   * An implementation must store the value in mHostViewModel so that getHostViewModel returns it.
   */
  public abstract void setHostViewModel(@Nullable InterCityCarHostViewModel hostViewModel);

  @Nullable
  public InterCityCarHostViewModel getHostViewModel() {
    return mHostViewModel;
  }

  @NonNull
  public static InterCityCarFragmentMainBottomPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one. With attachToRoot true, the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterCityCarFragmentMainBottomPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component explicitly and inflates the fixed layout through inflateInternal,
    // returning its binding.
    return ViewDataBinding.<InterCityCarFragmentMainBottomPartBinding>inflateInternal(inflater, R.layout.inter_city_car_fragment_main_bottom_part, root, attachToRoot, component);
  }

  @NonNull
  public static InterCityCarFragmentMainBottomPartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached; the caller adds getRoot() to the view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterCityCarFragmentMainBottomPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the parent's layout params are not applied to the root.
    return ViewDataBinding.<InterCityCarFragmentMainBottomPartBinding>inflateInternal(inflater, R.layout.inter_city_car_fragment_main_bottom_part, null, false, component);
  }

  public static InterCityCarFragmentMainBottomPartBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout; the lookup uses the same default
    // component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterCityCarFragmentMainBottomPartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for this view by layout id and casts it to this type.
    return (InterCityCarFragmentMainBottomPartBinding)bind(component, view, R.layout.inter_city_car_fragment_main_bottom_part);
  }
}
