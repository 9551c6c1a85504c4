/*
 * Holds the order-evaluate dialog's views and its two bindable variables. The first is an
 * OrderEvaluateViewModel whose state drives the views; the second is an OrderEvaluateClickHanler
 * that receives the clicks. The concrete binding fills the final view fields once through the
 * constructor. The variables change through the abstract setters, which the concrete class
 * implements by storing the value and scheduling a rebind; the getters only read the fields. The
 * static factories either bind an existing tree or inflate
 * R.layout.substitute_car_dialog_fragment_order_evaluate, and they cast the result to this type.
 */
package cn.seldenor.substitutecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.baselibrary.widget.IconTextView;
import cn.seldenor.substitutecar.R;
import cn.seldenor.substitutecar.ui.orderdetail.evaluate.OrderEvaluateDialogFragment;
import cn.seldenor.substitutecar.ui.orderdetail.evaluate.OrderEvaluateViewModel;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class SubstituteCarDialogFragmentOrderEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatEditText commentInput;

  @NonNull
  public final Guideline guidelineHorizontalCenter;

  @NonNull
  public final Guideline guidelineLeft35;

  @NonNull
  public final Guideline guidelineRight35;

  @NonNull
  public final Guideline guidelineTop100;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final RecyclerView recyclerDialogOrderEvaluateTab;

  @NonNull
  public final IconTextView iconFirst;

  @NonNull
  public final IconTextView iconSecond;

  @NonNull
  public final IconTextView iconThird;

  @NonNull
  public final IconTextView iconFourth;

  @NonNull
  public final IconTextView iconFifth;

  @NonNull
  public final IconTextView iconSixth;

  @NonNull
  public final TextView titleText;

  /**
   * Starts as null and getViewModel returns it unchanged, so callers must handle null until
   * setViewModel has run.
   */
  @Bindable
  public OrderEvaluateViewModel mViewModel;

  /**
   * Not bound to any view attribute. The concrete binding reads it only when a click arrives, so
   * while it is null, clicks do nothing.
   */
  @Bindable
  public OrderEvaluateDialogFragment.OrderEvaluateClickHanler mHandler;

  /**
   * Receives views already resolved from the inflated tree. Swapping two arguments of the same
   * type, such as two of the six IconTextView parameters, still compiles but wires the wrong
   * views.
   */
  public SubstituteCarDialogFragmentOrderEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, ConstraintLayout rootLayout,
      AppCompatEditText commentInput, Guideline guidelineHorizontalCenter, Guideline guidelineLeft35,
      Guideline guidelineRight35, Guideline guidelineTop100, SpinKitView loadingView,
      RecyclerView recyclerDialogOrderEvaluateTab, IconTextView iconFirst, IconTextView iconSecond,
      IconTextView iconThird, IconTextView iconFourth, IconTextView iconFifth,
      IconTextView iconSixth, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.commentInput = commentInput;
    this.guidelineHorizontalCenter = guidelineHorizontalCenter;
    this.guidelineLeft35 = guidelineLeft35;
    this.guidelineRight35 = guidelineRight35;
    this.guidelineTop100 = guidelineTop100;
    this.loadingView = loadingView;
    this.recyclerDialogOrderEvaluateTab = recyclerDialogOrderEvaluateTab;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.iconSixth = iconSixth;
    this.titleText = titleText;
  }

  /**
   * The implementation stores the model and requests a rebind, so that its observables are read
   * again and registered again.
   */
  public abstract void setViewModel(@Nullable OrderEvaluateViewModel viewModel);

  @Nullable
  public OrderEvaluateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Clicks read the current handler when they happen, so a new handler takes effect without
   * waiting for a rebind.
   */
  public abstract void setHandler(@Nullable OrderEvaluateDialogFragment.OrderEvaluateClickHanler handler);

  @Nullable
  public OrderEvaluateDialogFragment.OrderEvaluateClickHanler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default component. The view must be a tree inflated from this layout.
   */
  public static SubstituteCarDialogFragmentOrderEvaluateBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubstituteCarDialogFragmentOrderEvaluateBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return ((SubstituteCarDialogFragmentOrderEvaluateBinding)bind(component, view, R.layout.substitute_car_dialog_fragment_order_evaluate));
  }

  /**
   * With a null parent, LayoutInflater drops the root's XML layout params.
   */
  @NonNull
  public static SubstituteCarDialogFragmentOrderEvaluateBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * To keep the root's layout params, pass the future container as parent, even when
   * attachToParent is false.
   */
  @NonNull
  public static SubstituteCarDialogFragmentOrderEvaluateBinding inflateViewWithGroup(
          @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithGroupAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubstituteCarDialogFragmentOrderEvaluateBinding inflateViewWithGroupAndComponent(
          @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
          @Nullable Object component) {
    return ((SubstituteCarDialogFragmentOrderEvaluateBinding)inflateInternal(inflater, R.layout.substitute_car_dialog_fragment_order_evaluate, parent, attachToParent, component));
  }

  @Deprecated
  @NonNull
  public static SubstituteCarDialogFragmentOrderEvaluateBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((SubstituteCarDialogFragmentOrderEvaluateBinding)inflateInternal(inflater, R.layout.substitute_car_dialog_fragment_order_evaluate, null, false, component));
  }
}
