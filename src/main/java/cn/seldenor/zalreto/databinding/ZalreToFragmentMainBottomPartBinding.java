/*
 * Declares view references and two bindable variables for the layout
 * taxi_car_fragment_main_bottom_part. A concrete subclass supplies the views through the long
 * constructor and implements the abstract setters for mainViewModel and bottomPartListener; the
 * getters return the stored fields as they are. The static inflate and bind methods all route into
 * ViewDataBinding, either inflating that layout or wrapping a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package cn.seldenor.zalreto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout;
import cn.seldenor.zalreto.R;
import cn.seldenor.zalreto.ui.main.ZalreToMainViewModel;
import cn.seldenor.zalreto.ui.main.bottompart.MainBottomPartFragment;

/**
 * Each view field is final and set only in the constructor, so each reference is fixed for the
 * life of the binding object.
 */
public abstract class ZalreToFragmentMainBottomPartBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier follows the outermost edge of the views it references. Which side
   * it tracks comes from the layout.
   */
  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout constraintMainPublishPartViewGroup;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one of these
   * fields can show or hide several views at once.
   */
  @NonNull
  public final Group groupMainPublishOrderAirportTransfer;

  @NonNull
  public final Group groupMainPublishOrderAppointmentTime;

  @NonNull
  public final Group groupMainPublishOrderFunctionPart;

  @NonNull
  public final Group groupMainPublishOrderPassengerSelect;

  @NonNull
  public final Group groupMainWaitPublishOrderPart;

  @NonNull
  public final Group groupMainWaitPublishScanOrderDriverInfo;

  /**
   * Guidelines are invisible anchors that other constraints attach to.
   */
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatImageView iconMenu;

  @NonNull
  public final AppCompatImageView iconBack;

  @NonNull
  public final AppCompatImageView iconCall;

  @NonNull
  public final AppCompatImageView iconShare;

  @NonNull
  public final AppCompatImageView iconMap;

  @NonNull
  public final AppCompatImageView iconLocate;

  @NonNull
  public final AppCompatImageView iconFilter;

  @NonNull
  public final AppCompatImageView iconPhone;

  @NonNull
  public final AppCompatImageView iconChat;

  @NonNull
  public final AppCompatImageView iconClose;

  @NonNull
  public final AppCompatImageView iconHelp;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final AppCompatImageView iconArrow;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView distanceText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView etaText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final AppCompatTextView startText;

  @NonNull
  public final AppCompatTextView endText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View separatorOne;

  @NonNull
  public final View separatorTwo;

  @NonNull
  public final View separatorThree;

  @NonNull
  public final View viewMainPublishOrderAirportModelIndicator;

  @NonNull
  public final View separatorFive;

  @NonNull
  public final View separatorSix;

  @NonNull
  public final View separatorSeven;

  @NonNull
  public final View separatorEight;

  @NonNull
  public final View separatorNine;

  @NonNull
  public final View separatorTen;

  @NonNull
  public final View separatorEleven;

  @NonNull
  public final View separatorTwelve;

  @NonNull
  public final View viewMainPublishOrderTopDivider;

  @NonNull
  public final View separatorFourteen;

  @NonNull
  public final View separatorFifteen;

  @NonNull
  public final View separatorSixteen;

  @NonNull
  public final View separatorSeventeen;

  @Bindable
  public ZalreToMainViewModel mainViewModel;

  /**
   * Read back by getBottomPartListener; it stays null until a value is stored.
   */
  @Bindable
  public MainBottomPartFragment.ClickHandler bottomPartListener;

  /**
   * Views arrive by position, so this parameter order must match the order the subclass passes
   * them in. Two neighbours of the same type that were swapped would compile but land in the wrong
   * fields. _localFieldCount is the number of observable fields the subclass watches.
   */
  public ZalreToFragmentMainBottomPartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierStart, Barrier barrierEnd, Button button,
      ConstraintLayout constraintMainPublishPartViewGroup, Group groupMainPublishOrderAirportTransfer, Group groupMainPublishOrderAppointmentTime, Group groupMainPublishOrderFunctionPart,
      Group groupMainPublishOrderPassengerSelect, Group groupMainWaitPublishOrderPart, Group groupMainWaitPublishScanOrderDriverInfo, Guideline guidelineTop,
      Guideline guidelineBottom, Guideline guidelineLeft, Guideline guidelineRight,
      AppCompatImageView iconMenu, AppCompatImageView iconBack, AppCompatImageView iconCall,
      AppCompatImageView iconShare, AppCompatImageView iconMap, AppCompatImageView iconLocate,
      AppCompatImageView iconFilter, AppCompatImageView iconPhone, AppCompatImageView iconChat,
      AppCompatImageView iconClose, AppCompatImageView iconHelp, ImageView imageLogo,
      AppCompatImageView iconArrow, CustomTabLayout tabLayout, AppCompatTextView titleText,
      TextView subtitleText, TextView descriptionText, AppCompatTextView priceText,
      AppCompatTextView distanceText, AppCompatTextView durationText, AppCompatTextView etaText,
      TextView noteText, AppCompatTextView startText, AppCompatTextView endText,
      AppCompatTextView countText, AppCompatTextView statusText, AppCompatTextView hintText,
      AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView amountText,
      TextView footerText, View separatorOne, View separatorTwo, View separatorThree,
      View viewMainPublishOrderAirportModelIndicator, View separatorFive, View separatorSix, View separatorSeven,
      View separatorEight, View separatorNine, View separatorTen, View separatorEleven,
      View separatorTwelve, View viewMainPublishOrderTopDivider, View separatorFourteen, View separatorFifteen,
      View separatorSixteen, View separatorSeventeen) {
    // super runs first, recording the component, the root and the observable slot count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierStart = barrierStart;
    this.barrierEnd = barrierEnd;
    this.button = button;
    this.constraintMainPublishPartViewGroup = constraintMainPublishPartViewGroup;
    this.groupMainPublishOrderAirportTransfer = groupMainPublishOrderAirportTransfer;
    this.groupMainPublishOrderAppointmentTime = groupMainPublishOrderAppointmentTime;
    this.groupMainPublishOrderFunctionPart = groupMainPublishOrderFunctionPart;
    this.groupMainPublishOrderPassengerSelect = groupMainPublishOrderPassengerSelect;
    this.groupMainWaitPublishOrderPart = groupMainWaitPublishOrderPart;
    this.groupMainWaitPublishScanOrderDriverInfo = groupMainWaitPublishScanOrderDriverInfo;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.iconMenu = iconMenu;
    this.iconBack = iconBack;
    this.iconCall = iconCall;
    this.iconShare = iconShare;
    this.iconMap = iconMap;
    this.iconLocate = iconLocate;
    this.iconFilter = iconFilter;
    this.iconPhone = iconPhone;
    this.iconChat = iconChat;
    this.iconClose = iconClose;
    this.iconHelp = iconHelp;
    this.imageLogo = imageLogo;
    this.iconArrow = iconArrow;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
    this.distanceText = distanceText;
    this.durationText = durationText;
    this.etaText = etaText;
    this.noteText = noteText;
    this.startText = startText;
    this.endText = endText;
    this.countText = countText;
    this.statusText = statusText;
    this.hintText = hintText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.amountText = amountText;
    this.footerText = footerText;
    this.separatorOne = separatorOne;
    this.separatorTwo = separatorTwo;
    this.separatorThree = separatorThree;
    this.viewMainPublishOrderAirportModelIndicator = viewMainPublishOrderAirportModelIndicator;
    this.separatorFive = separatorFive;
    this.separatorSix = separatorSix;
    this.separatorSeven = separatorSeven;
    this.separatorEight = separatorEight;
    this.separatorNine = separatorNine;
    this.separatorTen = separatorTen;
    this.separatorEleven = separatorEleven;
    this.separatorTwelve = separatorTwelve;
    this.viewMainPublishOrderTopDivider = viewMainPublishOrderTopDivider;
    this.separatorFourteen = separatorFourteen;
    this.separatorFifteen = separatorFifteen;
    this.separatorSixteen = separatorSixteen;
    this.separatorSeventeen = separatorSeventeen;
  }

  /**
   * Left to the subclass; getMainViewModel below only reads the field.
   */
  public abstract void setMainViewModel(
      @Nullable cn.seldenor.zalreto.ui.main.ZalreToMainViewModel mainViewModel);

  @Nullable
  public cn.seldenor.zalreto.ui.main.ZalreToMainViewModel getMainViewModel(
      ) {
    return mainViewModel;
  }

  /**
   * Implemented by the subclass, like setMainViewModel.
   */
  public abstract void setBottomPartListener(
      @Nullable cn.seldenor.zalreto.ui.main.bottompart.MainBottomPartFragment.ClickHandler bottomPartListener);

  @Nullable
  public cn.seldenor.zalreto.ui.main.bottompart.MainBottomPartFragment.ClickHandler getBottomPartListener(
      ) {
    return bottomPartListener;
  }

  @NonNull
  public static ZalreToFragmentMainBottomPartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating to the component overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZalreToFragmentMainBottomPartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, with the default component supplied.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZalreToFragmentMainBottomPartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. The cast relies on the
    // binding built for this layout being of this type.
    return (ZalreToFragmentMainBottomPartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.taxi_car_fragment_main_bottom_part, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ZalreToFragmentMainBottomPartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated root has no parent and is not attached; the caller must add it to a view
    // hierarchy.
    return (ZalreToFragmentMainBottomPartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.taxi_car_fragment_main_bottom_part, null, false, component);
  }

  public static ZalreToFragmentMainBottomPartBinding bind(@NonNull View view) {
    // The view is expected to have been inflated from taxi_car_fragment_main_bottom_part;
    // otherwise the binding built for it does not match this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZalreToFragmentMainBottomPartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id explicitly, so the binding is looked up for this layout and then cast
    // to this type.
    return (ZalreToFragmentMainBottomPartBinding)bind(component, view, cn.seldenor.zalreto.R.layout.taxi_car_fragment_main_bottom_part);
  }
}
