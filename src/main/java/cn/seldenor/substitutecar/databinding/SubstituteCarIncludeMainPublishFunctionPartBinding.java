/*
 * Gives typed access to the views of the substitute_car_include_main_publish_function_part layout,
 * with one final field per view and a bindable view-model slot. Callers get an instance either
 * through an inflate overload, which builds a new view tree from the layout resource, or through
 * bind, which wraps a tree that already exists. Both routes end in ViewDataBinding, which returns
 * an instance of a concrete subclass; that subclass's constructor passes every view here. After
 * that, setViewModel supplies the data, and the subclass turns view-model changes into text on the
 * bound views. The view references never change once the constructor has run.
 */
package cn.seldenor.substitutecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.substitutecar.R;
import cn.seldenor.substitutecar.ui.main.SubstituteCarMainViewModel;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract because setViewModel has no body here; the subclass supplies it along with the
 * dirty-flag bookkeeping that decides which views to refresh.
 */
public abstract class SubstituteCarIncludeMainPublishFunctionPartBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor. The subclass fills them by casting
   * fixed slots of its binding array, so retyping a view in the layout without matching it here
   * fails at that cast. Barrier fields are ConstraintLayout helpers whose position follows the
   * farthest edge of the views they reference.
   */
  @NonNull
  public final Barrier barrierAppointmentTimeTextRight;

  @NonNull
  public final Barrier barrierMainPublishOrderPassengerNameTextEnd;

  @NonNull
  public final Barrier barrierMainPublishOrderTimeTextEnd;

  @NonNull
  public final Barrier barrierPassengerNameSelectTextRight;

  @NonNull
  public final Button btnSubstituteCarMainPublishOrder;

  /**
   * The top of the inflated tree: the subclass passes slot 0 of its binding array here, the slot
   * that holds the root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * ConstraintLayout applies a Group's visibility to each view the Group references. Toggling one
   * of these Group fields therefore shows or hides that whole set of views at once.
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
  public final Group groupMainWaitPublishCarTypeLoading;

  @NonNull
  public final Group groupMainWaitPublishOrderPart;

  @NonNull
  public final Group groupMainWaitPublishScanOrderDriverInfo;

  /**
   * Guidelines are not drawn. Moving one moves every view constrained to it.
   */
  @NonNull
  public final Guideline guidelineMainCarTypeHorizontalCenter;

  @NonNull
  public final Guideline guidelineMainPublishOrderHorizontalCenter;

  @NonNull
  public final Guideline guidelineMainScanOrderDriverInfoEnd;

  @NonNull
  public final Guideline guidelineMainScanOrderEstimatedAmountStart;

  /**
   * None of the image views, dividers, background views or helpers are written by this binding.
   * Any change to them comes from code outside it.
   */
  @NonNull
  public final AppCompatImageView ivAppointmentTimeTextArrow;

  @NonNull
  public final AppCompatImageView ivMainPublishOrderAirportDropOffIcon;

  @NonNull
  public final AppCompatImageView ivMainPublishOrderAirportPickupIcon;

  @NonNull
  public final AppCompatImageView ivMainPublishOrderAppointmentTimeIcon;

  @NonNull
  public final AppCompatImageView ivMainPublishOrderEndAddressIcon;

  @NonNull
  public final AppCompatImageView ivMainPublishOrderPassengerNameArrow;

  @NonNull
  public final AppCompatImageView ivMainPublishOrderPassengerSelectIcon;

  @NonNull
  public final AppCompatImageView ivMainPublishOrderStartAddressIcon;

  @NonNull
  public final AppCompatImageView ivMainPublishOrderTimeArrow;

  @NonNull
  public final AppCompatImageView ivMainScanOrderDriverServiceScoreIcon;

  @NonNull
  public final AppCompatImageView ivMainScanOrderExpandIcon;

  @NonNull
  public final AppCompatImageView ivPassengerNameSelectTextArrow;

  @NonNull
  public final SpinKitView progressMainPublishCarTypeLoading;

  /**
   * Only the reference is held here: nothing in this binding or its subclass sets an adapter or
   * layout manager on this list, or adds tabs to the tab layout below.
   */
  @NonNull
  public final RecyclerView recyclerMainPublishOrderCarTypeSelect;

  @NonNull
  public final TabLayout tabLayoutMainPublishOrderType;

  @NonNull
  public final AppCompatTextView tvBtnSubstituteCarMainPublishOrder;

  @NonNull
  public final TextView tvMainPublishOrderAirportDropOff;

  @NonNull
  public final TextView tvMainPublishOrderAirportPickupTip;

  /**
   * Only six text views receive values from the binding: this one,
   * tvMainPublishOrderAppointmentTimeText, tvMainPublishOrderEndAddress,
   * tvMainPublishOrderEndAddressText, tvMainPublishOrderPassengerName and
   * tvMainPublishOrderStartAddress. Text written to them directly is replaced at the next rebind
   * that touches their flag.
   */
  @NonNull
  public final AppCompatTextView tvMainPublishOrderAppointmentTime;

  @NonNull
  public final AppCompatTextView tvMainPublishOrderAppointmentTimeText;

  @NonNull
  public final AppCompatTextView tvMainPublishOrderEndAddress;

  @NonNull
  public final AppCompatTextView tvMainPublishOrderEndAddressText;

  @NonNull
  public final AppCompatTextView tvMainPublishOrderPassengerName;

  @NonNull
  public final AppCompatTextView tvMainPublishOrderStartAddress;

  @NonNull
  public final AppCompatTextView tvMainScanOrderCarTypeName;

  @NonNull
  public final AppCompatTextView tvMainScanOrderDriverCarTypeAndColor;

  @NonNull
  public final AppCompatTextView tvMainScanOrderDriverLicensePlateNumber;

  @NonNull
  public final AppCompatTextView tvMainScanOrderDriverName;

  @NonNull
  public final AppCompatTextView tvMainScanOrderDriverServiceScore;

  @NonNull
  public final AppCompatTextView tvMainScanOrderEstimatedAmount;

  @NonNull
  public final View viewMainPublishCarTypeLoadingBg;

  @NonNull
  public final View viewMainPublishOrderAddressDashLine;

  @NonNull
  public final View viewMainPublishOrderAirportDropOffBg;

  @NonNull
  public final View viewMainPublishOrderAirportModelIndicator;

  @NonNull
  public final View viewMainPublishOrderAirportPickupBg;

  @NonNull
  public final View viewMainPublishOrderAirportTransferModelBg;

  @NonNull
  public final View viewMainPublishOrderAppointmentTimeBg;

  @NonNull
  public final View viewMainPublishOrderCarTypeBottomDivider;

  @NonNull
  public final View viewMainPublishOrderEndAddressBg;

  @NonNull
  public final View viewMainPublishOrderPassengerSelectBg;

  @NonNull
  public final View viewMainPublishOrderStartAddressBg;

  @NonNull
  public final View viewMainPublishOrderStartAddressBottomDivider;

  @NonNull
  public final View viewMainPublishOrderTimeSelectBg;

  @NonNull
  public final View viewMainPublishOrderTopDivider;

  @NonNull
  public final View viewMainScanOrderDriverInfoBottomDivider;

  @NonNull
  public final View viewMainScanOrderDriverInfoPartBg;

  @NonNull
  public final View viewMainWaitPublishPassengerSelectBg;

  @Bindable
  public SubstituteCarMainViewModel mViewModel;

  /**
   * Takes the binding component and root as ViewDataBinding expects, then the number of observable
   * fields the subclass will register (4 in the subclass), then one argument per view in
   * field-declaration order. That order matters because parameters of the same type are
   * interchangeable to the compiler. A swapped pair of Views compiles and binds the wrong view to
   * each field.
   */
  public SubstituteCarIncludeMainPublishFunctionPartBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Barrier barrierAppointmentTimeTextRight,
      Barrier barrierMainPublishOrderPassengerNameTextEnd,
      Barrier barrierMainPublishOrderTimeTextEnd, Barrier barrierPassengerNameSelectTextRight,
      Button btnSubstituteCarMainPublishOrder, ConstraintLayout rootLayout,
      Group groupMainPublishOrderAirportTransfer, Group groupMainPublishOrderAppointmentTime,
      Group groupMainPublishOrderFunctionPart, Group groupMainPublishOrderPassengerSelect,
      Group groupMainWaitPublishCarTypeLoading, Group groupMainWaitPublishOrderPart,
      Group groupMainWaitPublishScanOrderDriverInfo, Guideline guidelineMainCarTypeHorizontalCenter,
      Guideline guidelineMainPublishOrderHorizontalCenter,
      Guideline guidelineMainScanOrderDriverInfoEnd, Guideline guidelineMainScanOrderEstimatedAmountStart,
      AppCompatImageView ivAppointmentTimeTextArrow,
      AppCompatImageView ivMainPublishOrderAirportDropOffIcon,
      AppCompatImageView ivMainPublishOrderAirportPickupIcon,
      AppCompatImageView ivMainPublishOrderAppointmentTimeIcon,
      AppCompatImageView ivMainPublishOrderEndAddressIcon,
      AppCompatImageView ivMainPublishOrderPassengerNameArrow,
      AppCompatImageView ivMainPublishOrderPassengerSelectIcon,
      AppCompatImageView ivMainPublishOrderStartAddressIcon,
      AppCompatImageView ivMainPublishOrderTimeArrow,
      AppCompatImageView ivMainScanOrderDriverServiceScoreIcon,
      AppCompatImageView ivMainScanOrderExpandIcon,
      AppCompatImageView ivPassengerNameSelectTextArrow, SpinKitView progressMainPublishCarTypeLoading,
      RecyclerView recyclerMainPublishOrderCarTypeSelect, TabLayout tabLayoutMainPublishOrderType,
      AppCompatTextView tvBtnSubstituteCarMainPublishOrder,
      TextView tvMainPublishOrderAirportDropOff, TextView tvMainPublishOrderAirportPickupTip,
      AppCompatTextView tvMainPublishOrderAppointmentTime,
      AppCompatTextView tvMainPublishOrderAppointmentTimeText,
      AppCompatTextView tvMainPublishOrderEndAddress,
      AppCompatTextView tvMainPublishOrderEndAddressText,
      AppCompatTextView tvMainPublishOrderPassengerName,
      AppCompatTextView tvMainPublishOrderStartAddress,
      AppCompatTextView tvMainScanOrderCarTypeName,
      AppCompatTextView tvMainScanOrderDriverCarTypeAndColor,
      AppCompatTextView tvMainScanOrderDriverLicensePlateNumber,
      AppCompatTextView tvMainScanOrderDriverName,
      AppCompatTextView tvMainScanOrderDriverServiceScore,
      AppCompatTextView tvMainScanOrderEstimatedAmount, View viewMainPublishCarTypeLoadingBg,
      View viewMainPublishOrderAddressDashLine, View viewMainPublishOrderAirportDropOffBg,
      View viewMainPublishOrderAirportModelIndicator, View viewMainPublishOrderAirportPickupBg,
      View viewMainPublishOrderAirportTransferModelBg,
      View viewMainPublishOrderAppointmentTimeBg,
      View viewMainPublishOrderCarTypeBottomDivider, View viewMainPublishOrderEndAddressBg,
      View viewMainPublishOrderPassengerSelectBg, View viewMainPublishOrderStartAddressBg,
      View viewMainPublishOrderStartAddressBottomDivider,
      View viewMainPublishOrderTimeSelectBg, View viewMainPublishOrderTopDivider,
      View viewMainScanOrderDriverInfoBottomDivider,
      View viewMainScanOrderDriverInfoPartBg,
      View viewMainWaitPublishPassengerSelectBg) {
    // Must run first. It records the root and reserves one listener slot per local field, and the
    // subclass's updateRegistration calls use those slots as ids 0 to 3.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain one-to-one copies; no argument is checked for null here.
    this.barrierAppointmentTimeTextRight = barrierAppointmentTimeTextRight;
    this.barrierMainPublishOrderPassengerNameTextEnd = barrierMainPublishOrderPassengerNameTextEnd;
    this.barrierMainPublishOrderTimeTextEnd = barrierMainPublishOrderTimeTextEnd;
    this.barrierPassengerNameSelectTextRight = barrierPassengerNameSelectTextRight;
    this.btnSubstituteCarMainPublishOrder = btnSubstituteCarMainPublishOrder;
    this.rootLayout = rootLayout;
    this.groupMainPublishOrderAirportTransfer = groupMainPublishOrderAirportTransfer;
    this.groupMainPublishOrderAppointmentTime = groupMainPublishOrderAppointmentTime;
    this.groupMainPublishOrderFunctionPart = groupMainPublishOrderFunctionPart;
    this.groupMainPublishOrderPassengerSelect = groupMainPublishOrderPassengerSelect;
    this.groupMainWaitPublishCarTypeLoading = groupMainWaitPublishCarTypeLoading;
    this.groupMainWaitPublishOrderPart = groupMainWaitPublishOrderPart;
    this.groupMainWaitPublishScanOrderDriverInfo = groupMainWaitPublishScanOrderDriverInfo;
    this.guidelineMainCarTypeHorizontalCenter = guidelineMainCarTypeHorizontalCenter;
    this.guidelineMainPublishOrderHorizontalCenter = guidelineMainPublishOrderHorizontalCenter;
    this.guidelineMainScanOrderDriverInfoEnd = guidelineMainScanOrderDriverInfoEnd;
    this.guidelineMainScanOrderEstimatedAmountStart = guidelineMainScanOrderEstimatedAmountStart;
    this.ivAppointmentTimeTextArrow = ivAppointmentTimeTextArrow;
    this.ivMainPublishOrderAirportDropOffIcon = ivMainPublishOrderAirportDropOffIcon;
    this.ivMainPublishOrderAirportPickupIcon = ivMainPublishOrderAirportPickupIcon;
    this.ivMainPublishOrderAppointmentTimeIcon = ivMainPublishOrderAppointmentTimeIcon;
    this.ivMainPublishOrderEndAddressIcon = ivMainPublishOrderEndAddressIcon;
    this.ivMainPublishOrderPassengerNameArrow = ivMainPublishOrderPassengerNameArrow;
    this.ivMainPublishOrderPassengerSelectIcon = ivMainPublishOrderPassengerSelectIcon;
    this.ivMainPublishOrderStartAddressIcon = ivMainPublishOrderStartAddressIcon;
    this.ivMainPublishOrderTimeArrow = ivMainPublishOrderTimeArrow;
    this.ivMainScanOrderDriverServiceScoreIcon = ivMainScanOrderDriverServiceScoreIcon;
    this.ivMainScanOrderExpandIcon = ivMainScanOrderExpandIcon;
    this.ivPassengerNameSelectTextArrow = ivPassengerNameSelectTextArrow;
    this.progressMainPublishCarTypeLoading = progressMainPublishCarTypeLoading;
    this.recyclerMainPublishOrderCarTypeSelect = recyclerMainPublishOrderCarTypeSelect;
    this.tabLayoutMainPublishOrderType = tabLayoutMainPublishOrderType;
    this.tvBtnSubstituteCarMainPublishOrder = tvBtnSubstituteCarMainPublishOrder;
    this.tvMainPublishOrderAirportDropOff = tvMainPublishOrderAirportDropOff;
    this.tvMainPublishOrderAirportPickupTip = tvMainPublishOrderAirportPickupTip;
    this.tvMainPublishOrderAppointmentTime = tvMainPublishOrderAppointmentTime;
    this.tvMainPublishOrderAppointmentTimeText = tvMainPublishOrderAppointmentTimeText;
    this.tvMainPublishOrderEndAddress = tvMainPublishOrderEndAddress;
    this.tvMainPublishOrderEndAddressText = tvMainPublishOrderEndAddressText;
    this.tvMainPublishOrderPassengerName = tvMainPublishOrderPassengerName;
    this.tvMainPublishOrderStartAddress = tvMainPublishOrderStartAddress;
    this.tvMainScanOrderCarTypeName = tvMainScanOrderCarTypeName;
    this.tvMainScanOrderDriverCarTypeAndColor = tvMainScanOrderDriverCarTypeAndColor;
    this.tvMainScanOrderDriverLicensePlateNumber = tvMainScanOrderDriverLicensePlateNumber;
    this.tvMainScanOrderDriverName = tvMainScanOrderDriverName;
    this.tvMainScanOrderDriverServiceScore = tvMainScanOrderDriverServiceScore;
    this.tvMainScanOrderEstimatedAmount = tvMainScanOrderEstimatedAmount;
    this.viewMainPublishCarTypeLoadingBg = viewMainPublishCarTypeLoadingBg;
    this.viewMainPublishOrderAddressDashLine = viewMainPublishOrderAddressDashLine;
    this.viewMainPublishOrderAirportDropOffBg = viewMainPublishOrderAirportDropOffBg;
    this.viewMainPublishOrderAirportModelIndicator = viewMainPublishOrderAirportModelIndicator;
    this.viewMainPublishOrderAirportPickupBg = viewMainPublishOrderAirportPickupBg;
    this.viewMainPublishOrderAirportTransferModelBg = viewMainPublishOrderAirportTransferModelBg;
    this.viewMainPublishOrderAppointmentTimeBg = viewMainPublishOrderAppointmentTimeBg;
    this.viewMainPublishOrderCarTypeBottomDivider = viewMainPublishOrderCarTypeBottomDivider;
    this.viewMainPublishOrderEndAddressBg = viewMainPublishOrderEndAddressBg;
    this.viewMainPublishOrderPassengerSelectBg = viewMainPublishOrderPassengerSelectBg;
    this.viewMainPublishOrderStartAddressBg = viewMainPublishOrderStartAddressBg;
    this.viewMainPublishOrderStartAddressBottomDivider = viewMainPublishOrderStartAddressBottomDivider;
    this.viewMainPublishOrderTimeSelectBg = viewMainPublishOrderTimeSelectBg;
    this.viewMainPublishOrderTopDivider = viewMainPublishOrderTopDivider;
    this.viewMainScanOrderDriverInfoBottomDivider = viewMainScanOrderDriverInfoBottomDivider;
    this.viewMainScanOrderDriverInfoPartBg = viewMainScanOrderDriverInfoPartBg;
    this.viewMainWaitPublishPassengerSelectBg = viewMainWaitPublishPassengerSelectBg;
  }

  /**
   * Inflates a fresh tree with no parent, using DataBindingUtil's default binding component.
   */
  @NonNull
  public static SubstituteCarIncludeMainPublishFunctionPartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which passes root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static SubstituteCarIncludeMainPublishFunctionPartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout resource id is fixed in the call below, so every overload can inflate only this one
   * layout. The component argument may be null.
   */
  @Deprecated
  @NonNull
  public static SubstituteCarIncludeMainPublishFunctionPartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SubstituteCarIncludeMainPublishFunctionPartBinding>inflateInternal(inflater, R.layout.substitute_car_include_main_publish_function_part, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubstituteCarIncludeMainPublishFunctionPartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attachToRoot false, the returned tree has no parent, and the caller must
    // attach its root view.
    return ViewDataBinding.<SubstituteCarIncludeMainPublishFunctionPartBinding>inflateInternal(inflater, R.layout.substitute_car_include_main_publish_function_part, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one. The view is expected to be the
   * root of a tree inflated from this same layout.
   */
  public static SubstituteCarIncludeMainPublishFunctionPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubstituteCarIncludeMainPublishFunctionPartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (SubstituteCarIncludeMainPublishFunctionPartBinding)bind(component, view, R.layout.substitute_car_include_main_publish_function_part);
  }

  /**
   * Returns the field as it is: null until setViewModel is called with a model, and null again
   * after setViewModel(null).
   */
  @Nullable
  public SubstituteCarMainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented in the subclass, where it stores the model, marks the view-model bit dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SubstituteCarMainViewModel viewModel);
}
