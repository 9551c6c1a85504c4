/*
 * Binding base for the rental rating layout. It holds a comment EditText, a car image, car text
 * views, a RecyclerView of tags, five TextViews tvStar1 to tvStar5, a submit text and a nested
 * title-bar binding. It carries two bindable variables, a RankClickHandler and an
 * IRentCarEvaluateViewModel. Their setters are abstract and implemented by a concrete subclass,
 * and their getters return the protected fields. The static inflate and bind overloads reach
 * ViewDataBinding with this layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.activity.irental.evaluate.IRentCarEvaluateActivity;
import cn.seldenor.rent.car.ui.activity.irental.evaluate.IRentCarEvaluateViewModel;

/**
 * Rating a finished P2P rental: the car, five stars, labels, a comment and submit.
 */
public abstract class RentCarOrderDetailedEvaluateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEvaluate;

  @NonNull
  public final AppCompatImageView ivOrderDetailedCarIma;

  /**
   * Holds the selectable tags; this class never sets its adapter or items.
   */
  @NonNull
  public final RecyclerView recyclerDialogOrderEvaluateTab;

  @NonNull
  public final TextView tvEvaluateSubmit;

  @NonNull
  public final TextView tvOrderDetailedCarInfo;

  @NonNull
  public final TextView tvOrderDetailedCarName;

  @NonNull
  public final TextView tvOrderDetailedCarPlace;

  /**
   * The five star views are separate fields rather than a list, so code that updates them all must
   * name each one.
   */
  @NonNull
  public final TextView tvStar1;

  @NonNull
  public final TextView tvStar2;

  @NonNull
  public final TextView tvStar3;

  @NonNull
  public final TextView tvStar4;

  @NonNull
  public final TextView tvStar5;

  /**
   * A nested binding for the shared title bar, not a plain view.
   */
  @NonNull
  public final IncludeCommonHeaderTitleBarBinding titleBar;

  @Bindable
  protected IRentCarEvaluateActivity.RankClickHandler mHandler;

  /**
   * Same arrangement as mHandler, for the view model behind the screen.
   */
  @Bindable
  protected IRentCarEvaluateViewModel mViewModel;

  /**
   * The view arguments must stay in the order the subclass unpacks its bindings array; each is
   * stored once.
   */
  protected RentCarOrderDetailedEvaluateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etEvaluate, AppCompatImageView ivOrderDetailedCarIma, RecyclerView recyclerDialogOrderEvaluateTab, TextView tvEvaluateSubmit, TextView tvOrderDetailedCarInfo, TextView tvOrderDetailedCarName, TextView tvOrderDetailedCarPlace, TextView tvStar1, TextView tvStar2, TextView tvStar3, TextView tvStar4, TextView tvStar5, IncludeCommonHeaderTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEvaluate = etEvaluate;
    this.ivOrderDetailedCarIma = ivOrderDetailedCarIma;
    this.recyclerDialogOrderEvaluateTab = recyclerDialogOrderEvaluateTab;
    this.tvEvaluateSubmit = tvEvaluateSubmit;
    this.tvOrderDetailedCarInfo = tvOrderDetailedCarInfo;
    this.tvOrderDetailedCarName = tvOrderDetailedCarName;
    this.tvOrderDetailedCarPlace = tvOrderDetailedCarPlace;
    this.tvStar1 = tvStar1;
    this.tvStar2 = tvStar2;
    this.tvStar3 = tvStar3;
    this.tvStar4 = tvStar4;
    this.tvStar5 = tvStar5;
    this.titleBar = titleBar;
  }

  /**
   * Implemented by the concrete subclass; null is an accepted argument.
   */
  public abstract void setHandler(@Nullable IRentCarEvaluateActivity.RankClickHandler handler);

  @Nullable
  public IRentCarEvaluateActivity.RankClickHandler getHandler() {
    // Returns the stored handler, or null before any assignment.
    return mHandler;
  }

  /**
   * Implemented by the concrete subclass; null is an accepted argument.
   */
  public abstract void setViewModel(@Nullable IRentCarEvaluateViewModel viewModel);

  @Nullable
  public IRentCarEvaluateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RentCarOrderDetailedEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or whether root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarOrderDetailedEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentCarOrderDetailedEvaluateLayoutBinding>inflateInternal(inflater, R.layout.rent_car_order_detailed_evaluate_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarOrderDetailedEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarOrderDetailedEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the root detached.
    return ViewDataBinding.<RentCarOrderDetailedEvaluateLayoutBinding>inflateInternal(inflater, R.layout.rent_car_order_detailed_evaluate_layout, null, false, component);
  }

  public static RentCarOrderDetailedEvaluateLayoutBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarOrderDetailedEvaluateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RentCarOrderDetailedEvaluateLayoutBinding)bind(component, view, R.layout.rent_car_order_detailed_evaluate_layout);
  }
}
