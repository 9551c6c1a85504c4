/*
 * Declares thirty-one typed view fields of the order information section and two bindable
 * variables: a WaitPublishOrderViewModel and a click handler from WaitPublishOrderFragment. The
 * concrete subclass passes every view to the constructor in one fixed order and implements the two
 * abstract setters that store the variables. The fields fall into two edit texts, six arrow
 * images, thirteen text views and ten plain views. All of them are final and set once.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.moduleintercity.ui.order.confirm.waitpublish.WaitPublishOrderFragment;
import cn.seldenor.moduleintercity.ui.order.confirm.waitpublish.WaitPublishOrderViewModel;

/**
 * Binding for inter_city_car_include_confirm_order_info: the boarding and alighting rows, the
 * passengers, contact, coupon and remark rows of the order form.
 */
public abstract class InterCityCarIncludeConfirmOrderInfoBinding extends ViewDataBinding {

  /**
   * First constructor argument; like every view field it is final, so replacing the view model
   * never swaps the views.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etConfirmOrderInfoInputPassengerNumber;

  /**
   * The six arrow images follow in the constructor in the same order as these declarations.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivConfirmOrderInfoCouponArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivConfirmOrderInfoGetOffAddressArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivConfirmOrderInfoGetOnAddressArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivConfirmOrderInfoLinkmanArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivConfirmOrderInfoPassengerArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivConfirmOrderInfoRemarkArrow;

  /**
   * Second edit text; it comes after the six arrows in the argument order, not next to the first
   * edit text.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etCouponCode;

  /**
   * Start of the thirteen text views, assigned in declaration order; a subclass casting its slots
   * must follow this sequence.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConfirmOrderDesignatedDriverTag;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCouponText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConfirmOrderInfoCouponTag;

  /**
   * Comes before tvOriginPoiName in the argument list, with tvConfirmOrderInfoGetOffAddressTag
   * between them.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDestinationPoiName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConfirmOrderInfoGetOffAddressTag;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOriginPoiName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConfirmOrderInfoGetOnAddressTag;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContactText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConfirmOrderInfoLinkmanTag;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPassengerCountText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPassengerNumText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRemarkText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConfirmOrderInfoRemarkTag;

  /**
   * Start of the ten fields typed only as View, so text or image methods on them need a cast.
   */
  @NonNull
  public final android.view.View viewConfirmOrderDesignatedDriverBg;

  @NonNull
  public final android.view.View viewConfirmOrderDesignatedDriverDivider;

  /**
   * Assigned like the other plain views, with no binding logic of its own in this class.
   */
  @NonNull
  public final android.view.View viewPrice;

  @NonNull
  public final android.view.View viewGetOffAddress;

  @NonNull
  public final android.view.View viewConfirmOrderInfoGetOffAddressDivider;

  @NonNull
  public final android.view.View viewGetOnAddress;

  @NonNull
  public final android.view.View viewContact;

  @NonNull
  public final android.view.View viewPassenger;

  @NonNull
  public final android.view.View viewRemark;

  @NonNull
  public final android.view.View viewRemarkExtra;

  /**
   * Stored by the subclass's setViewModel; null until set, and getViewModel returns it unchanged.
   */
  @Bindable
  public WaitPublishOrderViewModel mViewModel;

  /**
   * Set through the abstract setSelectListener; being public, it can also be read directly.
   */
  @Bindable
  public WaitPublishOrderFragment.ClickHandler mSelectListener;

  /**
   * Assigns by position: the first edit text, six arrows, the second edit text, thirteen text
   * views, then ten plain views. A subclass passing its cast slots in any other order would store
   * views under the wrong names.
   */
  public InterCityCarIncludeConfirmOrderInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatEditText etConfirmOrderInfoInputPassengerNumber,
      androidx.appcompat.widget.AppCompatImageView ivConfirmOrderInfoCouponArrow,
      androidx.appcompat.widget.AppCompatImageView ivConfirmOrderInfoGetOffAddressArrow,
      androidx.appcompat.widget.AppCompatImageView ivConfirmOrderInfoGetOnAddressArrow,
      androidx.appcompat.widget.AppCompatImageView ivConfirmOrderInfoLinkmanArrow,
      androidx.appcompat.widget.AppCompatImageView ivConfirmOrderInfoPassengerArrow,
      androidx.appcompat.widget.AppCompatImageView ivConfirmOrderInfoRemarkArrow,
      androidx.appcompat.widget.AppCompatEditText etCouponCode,
      androidx.appcompat.widget.AppCompatTextView tvConfirmOrderDesignatedDriverTag,
      androidx.appcompat.widget.AppCompatTextView tvCouponText,
      androidx.appcompat.widget.AppCompatTextView tvConfirmOrderInfoCouponTag,
      androidx.appcompat.widget.AppCompatTextView tvDestinationPoiName,
      androidx.appcompat.widget.AppCompatTextView tvConfirmOrderInfoGetOffAddressTag,
      androidx.appcompat.widget.AppCompatTextView tvOriginPoiName,
      androidx.appcompat.widget.AppCompatTextView tvConfirmOrderInfoGetOnAddressTag,
      androidx.appcompat.widget.AppCompatTextView tvContactText,
      androidx.appcompat.widget.AppCompatTextView tvConfirmOrderInfoLinkmanTag,
      androidx.appcompat.widget.AppCompatTextView tvPassengerCountText,
      androidx.appcompat.widget.AppCompatTextView tvPassengerNumText,
      androidx.appcompat.widget.AppCompatTextView tvRemarkText,
      androidx.appcompat.widget.AppCompatTextView tvConfirmOrderInfoRemarkTag,
      android.view.View viewConfirmOrderDesignatedDriverBg,
      android.view.View viewConfirmOrderDesignatedDriverDivider,
      android.view.View viewPrice,
      android.view.View viewGetOffAddress,
      android.view.View viewConfirmOrderInfoGetOffAddressDivider,
      android.view.View viewGetOnAddress,
      android.view.View viewContact,
      android.view.View viewPassenger,
      android.view.View viewRemark,
      android.view.View viewRemarkExtra) {
    // _localFieldCount is the number of observables the subclass will register, and the base class
    // sizes its tracking for that many.
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmOrderInfoInputPassengerNumber = etConfirmOrderInfoInputPassengerNumber;
    this.ivConfirmOrderInfoCouponArrow = ivConfirmOrderInfoCouponArrow;
    this.ivConfirmOrderInfoGetOffAddressArrow = ivConfirmOrderInfoGetOffAddressArrow;
    this.ivConfirmOrderInfoGetOnAddressArrow = ivConfirmOrderInfoGetOnAddressArrow;
    this.ivConfirmOrderInfoLinkmanArrow = ivConfirmOrderInfoLinkmanArrow;
    this.ivConfirmOrderInfoPassengerArrow = ivConfirmOrderInfoPassengerArrow;
    this.ivConfirmOrderInfoRemarkArrow = ivConfirmOrderInfoRemarkArrow;
    this.etCouponCode = etCouponCode;
    this.tvConfirmOrderDesignatedDriverTag = tvConfirmOrderDesignatedDriverTag;
    this.tvCouponText = tvCouponText;
    this.tvConfirmOrderInfoCouponTag = tvConfirmOrderInfoCouponTag;
    this.tvDestinationPoiName = tvDestinationPoiName;
    this.tvConfirmOrderInfoGetOffAddressTag = tvConfirmOrderInfoGetOffAddressTag;
    this.tvOriginPoiName = tvOriginPoiName;
    this.tvConfirmOrderInfoGetOnAddressTag = tvConfirmOrderInfoGetOnAddressTag;
    this.tvContactText = tvContactText;
    this.tvConfirmOrderInfoLinkmanTag = tvConfirmOrderInfoLinkmanTag;
    this.tvPassengerCountText = tvPassengerCountText;
    this.tvPassengerNumText = tvPassengerNumText;
    this.tvRemarkText = tvRemarkText;
    this.tvConfirmOrderInfoRemarkTag = tvConfirmOrderInfoRemarkTag;
    this.viewConfirmOrderDesignatedDriverBg = viewConfirmOrderDesignatedDriverBg;
    this.viewConfirmOrderDesignatedDriverDivider = viewConfirmOrderDesignatedDriverDivider;
    this.viewPrice = viewPrice;
    this.viewGetOffAddress = viewGetOffAddress;
    this.viewConfirmOrderInfoGetOffAddressDivider = viewConfirmOrderInfoGetOffAddressDivider;
    this.viewGetOnAddress = viewGetOnAddress;
    this.viewContact = viewContact;
    this.viewPassenger = viewPassenger;
    this.viewRemark = viewRemark;
    this.viewRemarkExtra = viewRemarkExtra;
  }

  /**
   * Abstract: the concrete binding provides the storage and any rebind step when a new view model
   * arrives.
   */
  public abstract void setViewModel(@Nullable WaitPublishOrderViewModel viewModel);

  /**
   * Abstract like setViewModel; the concrete binding stores the handler in mSelectListener.
   */
  public abstract void setSelectListener(@Nullable WaitPublishOrderFragment.ClickHandler selectListener);

  /**
   * Returns the field as last set, null before any setViewModel.
   */
  @Nullable
  public WaitPublishOrderViewModel getViewModel() {
    return mViewModel;
  }
}
