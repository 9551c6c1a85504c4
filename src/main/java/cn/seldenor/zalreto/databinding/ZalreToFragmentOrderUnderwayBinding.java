package cn.seldenor.zalreto.databinding;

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

import cn.seldenor.zalreto.R;
import cn.seldenor.zalreto.ui.orderdetail.underway.OrderUnderwayViewModel;

/**
 * Typed views of taxi_car_fragment_order_underway and its one bindable variable, the
 * order-underway view model. Setting the model and binding it is left to a subclass.
 */
public abstract class ZalreToFragmentOrderUnderwayBinding extends ViewDataBinding {
  @NonNull
  public final Button bottomButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, overriding
   * visibility set on those views one by one.
   */
  @NonNull
  public final Group groupA;

  @NonNull
  public final Group groupB;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Group groupC;

  @NonNull
  public final Group groupD;

  /**
   * Guidelines only anchor constraints; they draw nothing and take no space in layout.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final AppCompatImageView iconA;

  @NonNull
  public final AppCompatImageView iconB;

  @NonNull
  public final AppCompatImageView iconC;

  @NonNull
  public final AppCompatImageView iconD;

  @NonNull
  public final AppCompatImageView iconE;

  @NonNull
  public final AppCompatImageView iconF;

  @NonNull
  public final AppCompatImageView iconG;

  @NonNull
  public final AppCompatImageView iconH;

  @NonNull
  public final AppCompatTextView labelA;

  @NonNull
  public final AppCompatTextView labelB;

  @NonNull
  public final AppCompatTextView labelC;

  @NonNull
  public final AppCompatTextView labelD;

  @NonNull
  public final TextView textE;

  @NonNull
  public final AppCompatTextView labelE;

  @NonNull
  public final AppCompatTextView labelF;

  @NonNull
  public final AppCompatTextView labelG;

  @NonNull
  public final AppCompatTextView labelH;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final AppCompatTextView labelI;

  @NonNull
  public final AppCompatTextView labelJ;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textD;

  @NonNull
  public final TextView textF;

  /**
   * Twelve plain View dividers share one type, so only the constructor's order tells them apart.
   */
  @NonNull
  public final View dividerA;

  @NonNull
  public final View dividerB;

  @NonNull
  public final View dividerC;

  @NonNull
  public final View dividerD;

  @NonNull
  public final View dividerE;

  @NonNull
  public final View dividerF;

  @NonNull
  public final View dividerG;

  @NonNull
  public final View dividerH;

  @NonNull
  public final View dividerI;

  @NonNull
  public final View dividerJ;

  @NonNull
  public final View dividerK;

  @NonNull
  public final View dividerL;

  /**
   * Assign through setViewModel. This class has no rebind logic of its own, so a direct write
   * schedules nothing.
   */
  @Bindable
  public OrderUnderwayViewModel mViewModel;

  /**
   * Arguments are positional and many share a type, so a swapped pair still compiles and binds a
   * view to the wrong field. The caller must keep this exact order.
   */
  public ZalreToFragmentOrderUnderwayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bottomButton, ConstraintLayout contentLayout, Group groupA,
      Group groupB, LinearLayout bottomLayout, Group groupC, Group groupD, Guideline guidelineStart,
      Guideline guidelineEnd, AppCompatImageView iconA, AppCompatImageView iconB,
      AppCompatImageView iconC, AppCompatImageView iconD, AppCompatImageView iconE,
      AppCompatImageView iconF, AppCompatImageView iconG, AppCompatImageView iconH,
      AppCompatTextView labelA, AppCompatTextView labelB, AppCompatTextView labelC,
      AppCompatTextView labelD, TextView textE, AppCompatTextView labelE,
      AppCompatTextView labelF, AppCompatTextView labelG, AppCompatTextView labelH, TextView textA,
      TextView textB, AppCompatTextView labelI, AppCompatTextView labelJ, TextView textC,
      TextView textD, TextView textF, View dividerA, View dividerB, View dividerC, View dividerD,
      View dividerE, View dividerF, View dividerG, View dividerH, View dividerI, View dividerJ,
      View dividerK, View dividerL) {
    // _localFieldCount is the number of observable slots a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.contentLayout = contentLayout;
    this.groupA = groupA;
    this.groupB = groupB;
    this.bottomLayout = bottomLayout;
    this.groupC = groupC;
    this.groupD = groupD;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.iconA = iconA;
    this.iconB = iconB;
    this.iconC = iconC;
    this.iconD = iconD;
    this.iconE = iconE;
    this.iconF = iconF;
    this.iconG = iconG;
    this.iconH = iconH;
    this.labelA = labelA;
    this.labelB = labelB;
    this.labelC = labelC;
    this.labelD = labelD;
    this.textE = textE;
    this.labelE = labelE;
    this.labelF = labelF;
    this.labelG = labelG;
    this.labelH = labelH;
    this.textA = textA;
    this.textB = textB;
    this.labelI = labelI;
    this.labelJ = labelJ;
    this.textC = textC;
    this.textD = textD;
    this.textF = textF;
    this.dividerA = dividerA;
    this.dividerB = dividerB;
    this.dividerC = dividerC;
    this.dividerD = dividerD;
    this.dividerE = dividerE;
    this.dividerF = dividerF;
    this.dividerG = dividerG;
    this.dividerH = dividerH;
    this.dividerI = dividerI;
    this.dividerJ = dividerJ;
    this.dividerK = dividerK;
    this.dividerL = dividerL;
  }

  public abstract void setViewModel(@Nullable OrderUnderwayViewModel viewModel);

  @Nullable
  public OrderUnderwayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZalreToFragmentOrderUnderwayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the layout's root element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZalreToFragmentOrderUnderwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZalreToFragmentOrderUnderwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated root is
    // added to it.
    return ViewDataBinding.<ZalreToFragmentOrderUnderwayBinding>inflateInternal(inflater, R.layout.taxi_car_fragment_order_underway, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZalreToFragmentOrderUnderwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZalreToFragmentOrderUnderwayBinding>inflateInternal(inflater, R.layout.taxi_car_fragment_order_underway, null, false, component);
  }

  public static ZalreToFragmentOrderUnderwayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZalreToFragmentOrderUnderwayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of an inflated taxi_car_fragment_order_underway layout, since the
    // result is cast to this type.
    return (ZalreToFragmentOrderUnderwayBinding)bind(component, view, R.layout.taxi_car_fragment_order_underway);
  }
}
