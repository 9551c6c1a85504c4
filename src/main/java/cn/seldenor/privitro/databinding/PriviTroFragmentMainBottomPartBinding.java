/*
 * Declares typed references to the views of the layout special_car_fragment_main_bottom_part, plus
 * two bindable variables whose setters a concrete subclass supplies. The constructor only stores
 * the views that subclass passes in after the library has mapped the inflated layout. The static
 * inflate and bind methods are the entry points, and each one hands the same layout id to
 * ViewDataBinding. The shorter overloads fill in the default binding component. A caller gets an
 * instance from one of them, then calls setViewModel and setClickActions. The getters return
 * mViewModel and mClickActions as they stand.
 */
package cn.seldenor.privitro.databinding;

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

import cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout;
import cn.seldenor.privitro.R;
import cn.seldenor.privitro.ui.main.PriviTroMainViewModel;
import cn.seldenor.privitro.ui.main.bottompart.MainBottomPartFragment;

import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Abstract because setClickActions and setViewModel have no body here, so an instance always comes
 * from a subclass that the factories below construct.
 */
public abstract class PriviTroFragmentMainBottomPartBinding extends ViewDataBinding {
  /**
   * Barriers and guidelines position other views. They are held here so code can reach them, and
   * like every view field they are final and set once by the constructor.
   */
  @NonNull
  public final Barrier barrierAppointmentTimeTextRight;

  @NonNull
  public final Barrier barrierPassengerNameSelectTextRight;

  @NonNull
  public final Button btnScanReckon;

  @NonNull
  public final ConstraintLayout layoutMainBottomPart;

  /**
   * ConstraintLayout Group fields control several referenced views through one object. Changing a
   * group's visibility applies to all its members.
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
   * Guideline references. The constraints in the layout file decide their position, not this
   * class.
   */
  @NonNull
  public final Guideline guidelineMainCarTypeHorizontal4;

  @NonNull
  public final Guideline guidelineMainCarTypeHorizontal7;

  @NonNull
  public final Guideline guidelineMainCarTypeHorizontalCenter;

  @NonNull
  public final Guideline guidelineMainPublishOrderHorizontalCenter;

  @NonNull
  public final Guideline guidelineMainScanOrderDriverInfoEnd;

  @NonNull
  public final Guideline guidelineMainScanOrderEstimatedAmountStart;

  /**
   * Image views for icons and arrows. The binding stores them and does not set their images.
   */
  @NonNull
  public final AppCompatImageView ivAppointmentTimeTextArrow;

  @NonNull
  public final AppCompatImageView ivMainPublishLoadFail;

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
  public final AppCompatImageView ivMainPublishOrderappointedDriverArrow;

  @NonNull
  public final AppCompatImageView ivMainScanOrderDriverServiceScoreIcon;

  @NonNull
  public final AppCompatImageView ivMainScanOrderExpandIcon;

  @NonNull
  public final AppCompatImageView ivPassengerNameSelectTextArrow;

  /**
   * Loading indicator for the car type list. It is held as its own type so callers can use its own
   * methods without casting.
   */
  @NonNull
  public final SpinKitView progressMainPublishCarTypeLoading;

  /**
   * List of selectable car types. Any adapter and layout manager are set outside this class.
   */
  @NonNull
  public final RecyclerView recyclerMainPublishOrderCarTypeSelect;

  /**
   * Tab strip of the project's own tab widget type.
   */
  @NonNull
  public final CustomTabLayout tabLayoutMainPublishOrderType;

  /**
   * Text fields are declared as AppCompatTextView or TextView to match the tags in the layout.
   * Changing a tag in the layout changes the type the subclass must cast to.
   */
  @NonNull
  public final AppCompatTextView tvScanReckon;

  @NonNull
  public final TextView tvMainPublishOrderAirportDropOff;

  @NonNull
  public final TextView tvMainPublishOrderAirportPickupTip;

  @NonNull
  public final AppCompatTextView tvContactPhone;

  @NonNull
  public final AppCompatTextView tvPublishPickupTime;

  @NonNull
  public final AppCompatTextView tvEndAddress;

  @NonNull
  public final AppCompatTextView tvPublishContactName;

  @NonNull
  public final AppCompatTextView tvConfirmContactName;

  @NonNull
  public final TextView tvOrderInProgressTip;

  @NonNull
  public final AppCompatTextView tvStartAddress;

  @NonNull
  public final AppCompatTextView tvConfirmPickupTime;

  @NonNull
  public final AppCompatTextView tvCarLevelHint;

  @NonNull
  public final AppCompatTextView tvScanCarTypeAndColor;

  @NonNull
  public final AppCompatTextView tvScanLicensePlateNum;

  @NonNull
  public final AppCompatTextView tvScanDriverName;

  @NonNull
  public final AppCompatTextView tvScanServiceSourceAndOrderNumber;

  @NonNull
  public final AppCompatTextView tvScanOrder;

  /**
   * Plain View fields. Their declared type is View, so the layout can use any widget class for
   * them without breaking the cast.
   */
  @NonNull
  public final View viewMainPublishCarTypeLoadingBg;

  @NonNull
  public final View viewMainPublishOrderAddressDashLine;

  @NonNull
  public final View viewAirportDropOff;

  @NonNull
  public final View viewMainPublishOrderAirportModelIndicator;

  @NonNull
  public final View viewAirportPickup;

  @NonNull
  public final View viewMainPublishOrderAirportTransferModelBg;

  @NonNull
  public final View viewDesignatedDriverHelp;

  @NonNull
  public final View viewAppointTime;

  @NonNull
  public final View viewMainPublishOrderCarTypeBottomDivider;

  @NonNull
  public final View viewMainPublishOrderCarTypeBottomDivider2;

  @NonNull
  public final View viewSubmitOrder;

  @NonNull
  public final View viewHelpCall;

  @NonNull
  public final View viewFutureOrder;

  @NonNull
  public final View viewConfirmAppointTime;

  @NonNull
  public final View viewMainPublishOrderTopDivider;

  @NonNull
  public final View viewMainScanOrderDriverInfoBottomDivider;

  @NonNull
  public final View viewMainScanOrderDriverInfoPartBg;

  @NonNull
  public final View viewConfirmHelpCall;

  @Bindable
  public MainBottomPartFragment.ClickActions mClickActions;

  /**
   * The shared main-screen view model for this part. It is null until setViewModel is called.
   */
  @Bindable
  public PriviTroMainViewModel mViewModel;

  /**
   * Arguments must come in exactly this order. Two views of the same type swapped by the subclass
   * would still compile but would store each view in the other's field.
   */
  public PriviTroFragmentMainBottomPartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierAppointmentTimeTextRight, Barrier barrierPassengerNameSelectTextRight, Button btnScanReckon,
      ConstraintLayout layoutMainBottomPart, Group groupMainPublishOrderAirportTransfer, Group groupMainPublishOrderAppointmentTime, Group groupMainPublishOrderFunctionPart, Group groupMainPublishOrderPassengerSelect,
      Group groupMainWaitPublishOrderPart, Group groupMainWaitPublishScanOrderDriverInfo, Guideline guidelineMainCarTypeHorizontal4, Guideline guidelineMainCarTypeHorizontal7, Guideline guidelineMainCarTypeHorizontalCenter,
      Guideline guidelineMainPublishOrderHorizontalCenter, Guideline guidelineMainScanOrderDriverInfoEnd, Guideline guidelineMainScanOrderEstimatedAmountStart, AppCompatImageView ivAppointmentTimeTextArrow,
      AppCompatImageView ivMainPublishLoadFail, AppCompatImageView ivMainPublishOrderAirportDropOffIcon, AppCompatImageView ivMainPublishOrderAirportPickupIcon,
      AppCompatImageView ivMainPublishOrderAppointmentTimeIcon, AppCompatImageView ivMainPublishOrderEndAddressIcon, AppCompatImageView ivMainPublishOrderPassengerNameArrow,
      AppCompatImageView ivMainPublishOrderPassengerSelectIcon, AppCompatImageView ivMainPublishOrderStartAddressIcon, AppCompatImageView ivMainPublishOrderTimeArrow,
      AppCompatImageView ivMainPublishOrderappointedDriverArrow, AppCompatImageView ivMainScanOrderDriverServiceScoreIcon, AppCompatImageView ivMainScanOrderExpandIcon,
      AppCompatImageView ivPassengerNameSelectTextArrow, SpinKitView progressMainPublishCarTypeLoading, RecyclerView recyclerMainPublishOrderCarTypeSelect,
      CustomTabLayout tabLayoutMainPublishOrderType, AppCompatTextView tvScanReckon, TextView tvMainPublishOrderAirportDropOff, TextView tvMainPublishOrderAirportPickupTip,
      AppCompatTextView tvContactPhone, AppCompatTextView tvPublishPickupTime, AppCompatTextView tvEndAddress,
      AppCompatTextView tvPublishContactName, AppCompatTextView tvConfirmContactName, TextView tvOrderInProgressTip,
      AppCompatTextView tvStartAddress, AppCompatTextView tvConfirmPickupTime, AppCompatTextView tvCarLevelHint,
      AppCompatTextView tvScanCarTypeAndColor, AppCompatTextView tvScanLicensePlateNum, AppCompatTextView tvScanDriverName,
      AppCompatTextView tvScanServiceSourceAndOrderNumber, AppCompatTextView tvScanOrder, View viewMainPublishCarTypeLoadingBg, View viewMainPublishOrderAddressDashLine, View viewAirportDropOff,
      View viewMainPublishOrderAirportModelIndicator, View viewAirportPickup, View viewMainPublishOrderAirportTransferModelBg, View viewDesignatedDriverHelp, View viewAppointTime, View viewMainPublishOrderCarTypeBottomDivider, View viewMainPublishOrderCarTypeBottomDivider2,
      View viewSubmitOrder, View viewHelpCall, View viewFutureOrder, View viewConfirmAppointTime, View viewMainPublishOrderTopDivider, View viewMainScanOrderDriverInfoBottomDivider, View viewMainScanOrderDriverInfoPartBg,
      View viewConfirmHelpCall) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    // Each field below is assigned once and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierAppointmentTimeTextRight = barrierAppointmentTimeTextRight;
    this.barrierPassengerNameSelectTextRight = barrierPassengerNameSelectTextRight;
    this.btnScanReckon = btnScanReckon;
    this.layoutMainBottomPart = layoutMainBottomPart;
    this.groupMainPublishOrderAirportTransfer = groupMainPublishOrderAirportTransfer;
    this.groupMainPublishOrderAppointmentTime = groupMainPublishOrderAppointmentTime;
    this.groupMainPublishOrderFunctionPart = groupMainPublishOrderFunctionPart;
    this.groupMainPublishOrderPassengerSelect = groupMainPublishOrderPassengerSelect;
    this.groupMainWaitPublishOrderPart = groupMainWaitPublishOrderPart;
    this.groupMainWaitPublishScanOrderDriverInfo = groupMainWaitPublishScanOrderDriverInfo;
    this.guidelineMainCarTypeHorizontal4 = guidelineMainCarTypeHorizontal4;
    this.guidelineMainCarTypeHorizontal7 = guidelineMainCarTypeHorizontal7;
    this.guidelineMainCarTypeHorizontalCenter = guidelineMainCarTypeHorizontalCenter;
    this.guidelineMainPublishOrderHorizontalCenter = guidelineMainPublishOrderHorizontalCenter;
    this.guidelineMainScanOrderDriverInfoEnd = guidelineMainScanOrderDriverInfoEnd;
    this.guidelineMainScanOrderEstimatedAmountStart = guidelineMainScanOrderEstimatedAmountStart;
    this.ivAppointmentTimeTextArrow = ivAppointmentTimeTextArrow;
    this.ivMainPublishLoadFail = ivMainPublishLoadFail;
    this.ivMainPublishOrderAirportDropOffIcon = ivMainPublishOrderAirportDropOffIcon;
    this.ivMainPublishOrderAirportPickupIcon = ivMainPublishOrderAirportPickupIcon;
    this.ivMainPublishOrderAppointmentTimeIcon = ivMainPublishOrderAppointmentTimeIcon;
    this.ivMainPublishOrderEndAddressIcon = ivMainPublishOrderEndAddressIcon;
    this.ivMainPublishOrderPassengerNameArrow = ivMainPublishOrderPassengerNameArrow;
    this.ivMainPublishOrderPassengerSelectIcon = ivMainPublishOrderPassengerSelectIcon;
    this.ivMainPublishOrderStartAddressIcon = ivMainPublishOrderStartAddressIcon;
    this.ivMainPublishOrderTimeArrow = ivMainPublishOrderTimeArrow;
    this.ivMainPublishOrderappointedDriverArrow = ivMainPublishOrderappointedDriverArrow;
    this.ivMainScanOrderDriverServiceScoreIcon = ivMainScanOrderDriverServiceScoreIcon;
    this.ivMainScanOrderExpandIcon = ivMainScanOrderExpandIcon;
    this.ivPassengerNameSelectTextArrow = ivPassengerNameSelectTextArrow;
    this.progressMainPublishCarTypeLoading = progressMainPublishCarTypeLoading;
    this.recyclerMainPublishOrderCarTypeSelect = recyclerMainPublishOrderCarTypeSelect;
    this.tabLayoutMainPublishOrderType = tabLayoutMainPublishOrderType;
    this.tvScanReckon = tvScanReckon;
    this.tvMainPublishOrderAirportDropOff = tvMainPublishOrderAirportDropOff;
    this.tvMainPublishOrderAirportPickupTip = tvMainPublishOrderAirportPickupTip;
    this.tvContactPhone = tvContactPhone;
    this.tvPublishPickupTime = tvPublishPickupTime;
    this.tvEndAddress = tvEndAddress;
    this.tvPublishContactName = tvPublishContactName;
    this.tvConfirmContactName = tvConfirmContactName;
    this.tvOrderInProgressTip = tvOrderInProgressTip;
    this.tvStartAddress = tvStartAddress;
    this.tvConfirmPickupTime = tvConfirmPickupTime;
    this.tvCarLevelHint = tvCarLevelHint;
    this.tvScanCarTypeAndColor = tvScanCarTypeAndColor;
    this.tvScanLicensePlateNum = tvScanLicensePlateNum;
    this.tvScanDriverName = tvScanDriverName;
    this.tvScanServiceSourceAndOrderNumber = tvScanServiceSourceAndOrderNumber;
    this.tvScanOrder = tvScanOrder;
    this.viewMainPublishCarTypeLoadingBg = viewMainPublishCarTypeLoadingBg;
    this.viewMainPublishOrderAddressDashLine = viewMainPublishOrderAddressDashLine;
    this.viewAirportDropOff = viewAirportDropOff;
    this.viewMainPublishOrderAirportModelIndicator = viewMainPublishOrderAirportModelIndicator;
    this.viewAirportPickup = viewAirportPickup;
    this.viewMainPublishOrderAirportTransferModelBg = viewMainPublishOrderAirportTransferModelBg;
    this.viewDesignatedDriverHelp = viewDesignatedDriverHelp;
    this.viewAppointTime = viewAppointTime;
    this.viewMainPublishOrderCarTypeBottomDivider = viewMainPublishOrderCarTypeBottomDivider;
    this.viewMainPublishOrderCarTypeBottomDivider2 = viewMainPublishOrderCarTypeBottomDivider2;
    this.viewSubmitOrder = viewSubmitOrder;
    this.viewHelpCall = viewHelpCall;
    this.viewFutureOrder = viewFutureOrder;
    this.viewConfirmAppointTime = viewConfirmAppointTime;
    this.viewMainPublishOrderTopDivider = viewMainPublishOrderTopDivider;
    this.viewMainScanOrderDriverInfoBottomDivider = viewMainScanOrderDriverInfoBottomDivider;
    this.viewMainScanOrderDriverInfoPartBg = viewMainScanOrderDriverInfoPartBg;
    this.viewConfirmHelpCall = viewConfirmHelpCall;
  }

  /**
   * Abstract, so storing the value and scheduling a rebind are left to the subclass.
   */
  public abstract void setClickActions(@Nullable MainBottomPartFragment.ClickActions clickActions);

  /**
   * Returns whatever mClickActions holds, which is null until a subclass setter stores a value.
   */
  @Nullable
  public MainBottomPartFragment.ClickActions getClickActions() {
    return mClickActions;
  }

  /**
   * Abstract, like setClickActions. The subclass decides which views react to the new model.
   */
  public abstract void setViewModel(@Nullable PriviTroMainViewModel viewModel);

  /**
   * Returns mViewModel directly, which is null until a subclass setter stores a value.
   */
  @Nullable
  public PriviTroMainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Builds the views detached from any parent and uses the default component set through
   * DataBindingUtil.
   */
  @NonNull
  public static PriviTroFragmentMainBottomPartBinding inflate(@NonNull LayoutInflater inflater) {
    // Hands the default component to the deprecated two-argument overload. That overload passes a
    // null parent and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the two-argument form, but the caller supplies the parent and whether to attach to it.
   */
  @NonNull
  public static PriviTroFragmentMainBottomPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component. Every inflate path ends in this method or the
   * two-argument one, and both name the same layout.
   */
  @NonNull
  @Deprecated
  public static PriviTroFragmentMainBottomPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library built for it, cast
    // to this type.
    return ViewDataBinding.<PriviTroFragmentMainBottomPartBinding>inflateInternal(inflater, R.layout.special_car_fragment_main_bottom_part, root, attachToRoot, component);
  }

  /**
   * Deprecated overload that never attaches: the parent is null and attach is false.
   */
  @NonNull
  @Deprecated
  public static PriviTroFragmentMainBottomPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the four-argument form, so both paths give the same binding class.
    return ViewDataBinding.<PriviTroFragmentMainBottomPartBinding>inflateInternal(inflater, R.layout.special_car_fragment_main_bottom_part, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static PriviTroFragmentMainBottomPartBinding bind(@NonNull View view) {
    // Delegates to the deprecated two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component. The cast assumes the view came from this
   * layout.
   */
  @Deprecated
  public static PriviTroFragmentMainBottomPartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up or creates the binding for the view and the given layout id. The cast
    // fails if the view belongs to a different layout.
    return (PriviTroFragmentMainBottomPartBinding)bind(component, view, R.layout.special_car_fragment_main_bottom_part);
  }
}
