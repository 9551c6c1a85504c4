/*
 * Typed view holder for the future-prices screen. The bind and inflate overloads pass the layout's
 * resource id to ViewDataBinding and cast the result. Callers then reach the header include, the
 * price RecyclerView and the text views as fields. Two bindable variables, a click listener and a
 * FuturePricesViewModel, go through abstract setters that the implementation uses to mark dirty
 * bits and rebind. The getters only return the last value set.
 */
package cn.seldenor.substitutecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.substitutecar.R;
import cn.seldenor.substitutecar.ui.future.FuturePricesViewModel;

public abstract class SubstituteCarActivityFuturePricesBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;
  @NonNull
  public final TextView currentPriceText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final TextView distanceText;
  @NonNull
  public final View divider;
  @NonNull
  public final TextView durationText;
  /**
   * May be null. The implementation attaches it to the time text on the next binding pass after
   * setClickListener.
   */
  @Bindable
  public View.OnClickListener mClickListener;
  /**
   * Source of the observable price texts. With a null model, the next pass sets those text views
   * to null text.
   */
  @Bindable
  public FuturePricesViewModel mViewModel;
  @NonNull
  public final RecyclerView recyclerFuturePricesView;
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Binding of the included common header. Its own views are reached through this object rather
   * than as fields here.
   */
  @NonNull
  public final IncludeCommonHeaderTitleBarBinding titleBar;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final TextView tipsText;

  /**
   * Arguments arrive in a different order from the field declarations, and the implementation's
   * constructor passes views in exactly this order. Change both together.
   */
  public SubstituteCarActivityFuturePricesBinding(Object obj, View view, int i, IncludeCommonHeaderTitleBarBinding includeCommonHeaderTitleBarBinding, RecyclerView recyclerFuturePricesView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, ConstraintLayout constraintLayout, View view2) {
    super(obj, view, i);
    this.titleBar = includeCommonHeaderTitleBarBinding;
    // Registers the header as a contained binding of this one, so its rebinds are coordinated with
    // this binding's.
    setContainedBinding(this.titleBar);
    this.recyclerFuturePricesView = recyclerFuturePricesView;
    this.currentPriceText = textView;
    this.dateText = textView2;
    this.tipsText = textView3;
    this.amountText = textView4;
    this.distanceText = textView5;
    this.durationText = textView6;
    this.timeText = textView7;
    this.rootLayout = constraintLayout;
    this.divider = view2;
  }

  public static SubstituteCarActivityFuturePricesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubstituteCarActivityFuturePricesBinding bind(@NonNull View view, @Nullable Object obj) {
    // obj is the binding component. The one-argument overload supplies the default component, and
    // the result of ViewDataBinding.bind for this layout is cast to this type.
    return (SubstituteCarActivityFuturePricesBinding) ViewDataBinding.bind(obj, view, R.layout.substitute_car_activity_future_prices);
  }

  @NonNull
  public static SubstituteCarActivityFuturePricesBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubstituteCarActivityFuturePricesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    // z follows LayoutInflater's attach-to-root flag for viewGroup.
    return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubstituteCarActivityFuturePricesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
    return (SubstituteCarActivityFuturePricesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.substitute_car_activity_future_prices, viewGroup, z, obj);
  }

  @Deprecated
  @NonNull
  public static SubstituteCarActivityFuturePricesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
    // Inflates with no parent and without attaching.
    return (SubstituteCarActivityFuturePricesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.substitute_car_activity_future_prices, null, false, obj);
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return this.mClickListener;
  }

  @Nullable
  public FuturePricesViewModel getViewModel() {
    return this.mViewModel;
  }

  /**
   * Implemented to store the listener, set its dirty bit and request a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Implemented to store the model and force every view-model text to be re-read on the next pass.
   */
  public abstract void setViewModel(@Nullable FuturePricesViewModel futurePricesViewModel);
}
