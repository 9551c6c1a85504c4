/*
 * Holds the views of the car-detail layout, among them a Banner carousel, four Guidelines, a
 * ScrollView and the text views for the car's facts and prices. It also carries two bindable
 * variables, a RentCarIRentCarDetailedViewModel and a ClickHandler. Their setters are abstract and
 * implemented by a concrete subclass, and their getters return the protected fields. The subclass
 * supplies every view through the constructor, and each view is stored once. The static inflate
 * and bind overloads all reach ViewDataBinding.inflateInternal or bind with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.activity.irental.cardetailed.IRentCarDetailedActivity;
import cn.seldenor.rent.car.ui.activity.irental.cardetailed.RentCarIRentCarDetailedViewModel;
import com.to.aboomy.pager2banner.Banner;

/**
 * The P2P car detail: photos, price, use count, score, pick-up point, car facts, owner, dates and the rent button.
 */
public abstract class RentCarIrentalActivityIrentCarDetailedBinding extends ViewDataBinding {
  /**
   * The photo carousel; this class never sets its adapter or data.
   */
  @NonNull
  public final Banner banner;

  /**
   * The Guidelines only position other views within the constraint layout and draw nothing
   * themselves.
   */
  @NonNull
  public final Guideline glLine1;

  @NonNull
  public final Guideline glLine2;

  @NonNull
  public final Guideline glLine3;

  @NonNull
  public final Guideline glLine4;

  @NonNull
  public final AppCompatImageView ivCarImage;

  @NonNull
  public final ImageView ivNavMap;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvExtraText;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final TextView tvCarDetailedOrdersRentTime;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvRentTime;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final View viewBottomClick;

  @NonNull
  public final View viewCarDetailedLine1;

  @NonNull
  public final View viewCarDetailedLine2;

  @NonNull
  public final View viewCarDetailedLine3;

  @NonNull
  public final View viewCarDetailedView1;

  /**
   * Read by the subclass while binding. The constructor leaves it null, so it stays null until
   * something assigns it.
   */
  @Bindable
  protected RentCarIRentCarDetailedViewModel mViewModel;

  /**
   * The handler for taps on the page; like mViewModel, it is null until assigned.
   */
  @Bindable
  protected IRentCarDetailedActivity.ClickHandler mClickHandler;

  /**
   * The view arguments must stay in the order the subclass unpacks its bindings array.
   * _localFieldCount is the number of observable fields it tracks.
   */
  protected RentCarIrentalActivityIrentCarDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, Guideline glLine1, Guideline glLine2, Guideline glLine3, Guideline glLine4, AppCompatImageView ivCarImage, ImageView ivNavMap, ScrollView scrollView, TextView tvBrandName, TextView tvDateRange, TextView tvDiscount, TextView tvDuration, TextView tvEndAddress, TextView tvExtraText, TextView tvHint, TextView tvInsurance, TextView tvCarDetailedOrdersRentTime, TextView tvMileage, TextView tvRentTime, TextView tvServiceFee, TextView tvStartAddress, TextView tvTip, TextView tvTotalPrice, View viewBottomClick, View viewCarDetailedLine1, View viewCarDetailedLine2, View viewCarDetailedLine3, View viewCarDetailedView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.glLine1 = glLine1;
    this.glLine2 = glLine2;
    this.glLine3 = glLine3;
    this.glLine4 = glLine4;
    this.ivCarImage = ivCarImage;
    this.ivNavMap = ivNavMap;
    this.scrollView = scrollView;
    this.tvBrandName = tvBrandName;
    this.tvDateRange = tvDateRange;
    this.tvDiscount = tvDiscount;
    this.tvDuration = tvDuration;
    this.tvEndAddress = tvEndAddress;
    this.tvExtraText = tvExtraText;
    this.tvHint = tvHint;
    this.tvInsurance = tvInsurance;
    this.tvCarDetailedOrdersRentTime = tvCarDetailedOrdersRentTime;
    this.tvMileage = tvMileage;
    this.tvRentTime = tvRentTime;
    this.tvServiceFee = tvServiceFee;
    this.tvStartAddress = tvStartAddress;
    this.tvTip = tvTip;
    this.tvTotalPrice = tvTotalPrice;
    this.viewBottomClick = viewBottomClick;
    this.viewCarDetailedLine1 = viewCarDetailedLine1;
    this.viewCarDetailedLine2 = viewCarDetailedLine2;
    this.viewCarDetailedLine3 = viewCarDetailedLine3;
    this.viewCarDetailedView1 = viewCarDetailedView1;
  }

  /**
   * Implemented by the concrete subclass; null is an accepted argument.
   */
  public abstract void setViewModel(@Nullable RentCarIRentCarDetailedViewModel viewModel);

  @Nullable
  public RentCarIRentCarDetailedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete subclass; null is an accepted argument.
   */
  public abstract void setClickHandler(@Nullable IRentCarDetailedActivity.ClickHandler clickHandler);

  @Nullable
  public IRentCarDetailedActivity.ClickHandler getClickHandler() {
    // Returns the stored handler, or null before any assignment.
    return mClickHandler;
  }

  @NonNull
  public static RentCarIrentalActivityIrentCarDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or whether root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarIrentalActivityIrentCarDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding the framework builds, and the result is typed as
    // this class.
    return ViewDataBinding.<RentCarIrentalActivityIrentCarDetailedBinding>inflateInternal(inflater, R.layout.rent_car_irental_activity_irent_car_detailed, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarIrentalActivityIrentCarDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarIrentalActivityIrentCarDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<RentCarIrentalActivityIrentCarDetailedBinding>inflateInternal(inflater, R.layout.rent_car_irental_activity_irent_car_detailed, null, false, component);
  }

  public static RentCarIrentalActivityIrentCarDetailedBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, returns the binding tied to it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarIrentalActivityIrentCarDetailedBinding bind(@NonNull View view, @Nullable Object component) {
    return (RentCarIrentalActivityIrentCarDetailedBinding)bind(component, view, R.layout.rent_car_irental_activity_irent_car_detailed);
  }
}
