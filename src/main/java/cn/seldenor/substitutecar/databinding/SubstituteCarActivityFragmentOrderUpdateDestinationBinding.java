/*
 * Typed view holder for the update-destination dialog layout. Every static bind and inflate
 * overload ends in a ViewDataBinding call with this layout's resource id and casts the result, so
 * callers reach the two buttons, the icon and the two texts as fields. The click handler sits in a
 * bindable field. It is set through the abstract setListener, whose implementation records the
 * change and schedules a rebind.
 */
package cn.seldenor.substitutecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.substitutecar.R;
import cn.seldenor.substitutecar.ui.orderdetail.updateDestination.OrderUpdateDestinationDialogFragment;

public abstract class SubstituteCarActivityFragmentOrderUpdateDestinationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;
  @NonNull
  public final AppCompatTextView contentText;
  @NonNull
  public final AppCompatButton btnUpdateDestinationDialogConfirm;
  @NonNull
  public final AppCompatImageView icon;
  /**
   * Set by setListener and returned as is by getListener. It may stay null, in which case button
   * clicks are dropped by the implementation.
   */
  @Bindable
  public OrderUpdateDestinationDialogFragment.ClickHandler mListener;
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The confirm button comes before the cancel button here, unlike the field order above. Callers
   * must pass views in this parameter order.
   */
  public SubstituteCarActivityFragmentOrderUpdateDestinationBinding(Object obj, View view, int i, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
    super(obj, view, i);
    this.btnUpdateDestinationDialogConfirm = appCompatButton;
    this.cancelButton = appCompatButton2;
    this.icon = appCompatImageView;
    this.titleText = appCompatTextView;
    this.contentText = appCompatTextView2;
  }

  public static SubstituteCarActivityFragmentOrderUpdateDestinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * obj is the binding component. The one-argument overload passes the default component, and the
   * result of ViewDataBinding.bind for this layout is cast to this type.
   */
  @Deprecated
  public static SubstituteCarActivityFragmentOrderUpdateDestinationBinding bind(@NonNull View view, @Nullable Object obj) {
    return (SubstituteCarActivityFragmentOrderUpdateDestinationBinding) ViewDataBinding.bind(obj, view, R.layout.substitute_car_activity_fragment_order_update_destination);
  }

  @NonNull
  public static SubstituteCarActivityFragmentOrderUpdateDestinationBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * z follows LayoutInflater's attach-to-root flag: when true, the inflated layout is added to
   * viewGroup.
   */
  @NonNull
  public static SubstituteCarActivityFragmentOrderUpdateDestinationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubstituteCarActivityFragmentOrderUpdateDestinationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
    return (SubstituteCarActivityFragmentOrderUpdateDestinationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.substitute_car_activity_fragment_order_update_destination, viewGroup, z, obj);
  }

  @Deprecated
  @NonNull
  public static SubstituteCarActivityFragmentOrderUpdateDestinationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
    // Inflates with no parent and without attaching. Layout parameters that depend on a parent are
    // therefore not resolved here.
    return (SubstituteCarActivityFragmentOrderUpdateDestinationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.substitute_car_activity_fragment_order_update_destination, null, false, obj);
  }

  @Nullable
  public OrderUpdateDestinationDialogFragment.ClickHandler getListener() {
    return this.mListener;
  }

  /**
   * The implementation stores the handler in mListener, marks it dirty and requests a rebind.
   */
  public abstract void setListener(@Nullable OrderUpdateDestinationDialogFragment.ClickHandler clickHandler);
}
