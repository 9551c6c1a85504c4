/*
 * Abstract binding for the order-evaluate dialog layout. It exposes fifteen non-null views (a
 * button, an input field, four guidelines, a loading spinner, a list, six icon texts and a title)
 * and two bindable variables: a click handler from OrderEvaluateDialogFragment and an
 * OrderEvaluateViewModel. Callers create it through the static inflate or bind factories, which
 * resolve the default component and forward to the deprecated overloads. Callers then supply the
 * variables through the abstract setters that a concrete subclass implements. The getters only
 * return the stored fields, so each gives null until something assigns its field.
 */
package cn.seldenor.zalreto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.baselibrary.widget.IconTextView;
import cn.seldenor.zalreto.R;
import cn.seldenor.zalreto.ui.orderdetail.evaluate.OrderEvaluateDialogFragment;
import cn.seldenor.zalreto.ui.orderdetail.evaluate.OrderEvaluateViewModel;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class ZalreToDialogFragmentOrderEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final AppCompatEditText inputEditText;

  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final Guideline thirdGuideline;

  @NonNull
  public final Guideline fourthGuideline;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IconTextView iconView1;

  @NonNull
  public final IconTextView iconView2;

  @NonNull
  public final IconTextView iconView3;

  @NonNull
  public final IconTextView iconView4;

  @NonNull
  public final IconTextView iconView5;

  @NonNull
  public final IconTextView iconView6;

  @NonNull
  public final TextView titleTextView;

  /**
   * Holds the handler last assigned; it starts as null and is returned as it is by getListener.
   */
  @Bindable
  public OrderEvaluateDialogFragment.ClickHandler mListener;

  /**
   * Holds the view model last assigned; it starts as null and is returned as it is by
   * getViewModel.
   */
  @Bindable
  public OrderEvaluateViewModel mViewModel;

  /**
   * Assigns each view exactly as passed. Several arguments share a type (four Guideline and six
   * IconTextView), so swapping two of them still compiles but wires the wrong view to the field.
   */
  public ZalreToDialogFragmentOrderEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, AppCompatEditText inputEditText,
      Guideline firstGuideline, Guideline secondGuideline, Guideline thirdGuideline,
      Guideline fourthGuideline, SpinKitView loadingView, RecyclerView recyclerView,
      IconTextView iconView1, IconTextView iconView2, IconTextView iconView3, IconTextView iconView4,
      IconTextView iconView5, IconTextView iconView6, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.inputEditText = inputEditText;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.thirdGuideline = thirdGuideline;
    this.fourthGuideline = fourthGuideline;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.iconView1 = iconView1;
    this.iconView2 = iconView2;
    this.iconView3 = iconView3;
    this.iconView4 = iconView4;
    this.iconView5 = iconView5;
    this.iconView6 = iconView6;
    this.titleTextView = titleTextView;
  }

  /**
   * Abstract, so the concrete binding decides how the listener is stored and when views refresh;
   * the annotation permits null.
   */
  public abstract void setListener(@Nullable OrderEvaluateDialogFragment.ClickHandler listener);

  @Nullable
  public OrderEvaluateDialogFragment.ClickHandler getListener() {
    return mListener;
  }

  /**
   * Abstract like setListener; null is permitted, and getViewModel reflects whatever the
   * implementation stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable OrderEvaluateViewModel viewModel);

  @Nullable
  public OrderEvaluateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZalreToDialogFragmentOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZalreToDialogFragmentOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned unattached and without layout parameters
    // from a container.
    return (ZalreToDialogFragmentOrderEvaluateBinding)inflateInternal(inflater, R.layout.taxi_car_dialog_fragment_order_evaluate, null, false, component);
  }

  @NonNull
  public static ZalreToDialogFragmentOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZalreToDialogFragmentOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return (ZalreToDialogFragmentOrderEvaluateBinding)inflateInternal(inflater, R.layout.taxi_car_dialog_fragment_order_evaluate, root, attachToRoot, component);
  }

  public static ZalreToDialogFragmentOrderEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZalreToDialogFragmentOrderEvaluateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the evaluate-dialog layout.
    return (ZalreToDialogFragmentOrderEvaluateBinding)bind(component, view, R.layout.taxi_car_dialog_fragment_order_evaluate);
  }
}
