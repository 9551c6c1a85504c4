/*
 * Binds the contact input layout to Java fields that hold its name and phone edit texts, a
 * contact-picker image, a save text view and two divider lines. It also holds two bindable
 * variables, an OrderContactInputViewModel and a ClickHandler. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and overloads given no component use the
 * default component. The bind overloads wrap a view tree that is already inflated. Both setters
 * are abstract, and the getters only return the stored fields.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.ui.order.confirm.contract.OrderContactInputFragment;
import cn.seldenor.moduleintercity.ui.order.confirm.contract.OrderContactInputViewModel;

public abstract class InterCityCarFragmentContactInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final AppCompatImageView contactPickerButton;

  @NonNull
  public final AppCompatTextView saveButton;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  /**
   * The concrete binding reads its name and mobile observable fields into the inputs and writes
   * typed text back into them.
   */
  @Bindable
  public OrderContactInputViewModel mViewModel;

  /**
   * Read at click time by the concrete binding. A tap on contactPickerButton calls onBackClick and
   * a tap on saveButton calls onSubmitClick, and both are skipped while this is null.
   */
  @Bindable
  public OrderContactInputFragment.ClickHandler mListener;

  /**
   * _localFieldCount is 2 in the concrete binding, one slot for each observed field.
   */
  public InterCityCarFragmentContactInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText nameInput, AppCompatEditText phoneInput,
      AppCompatImageView contactPickerButton, AppCompatTextView saveButton, View lineOne,
      View lineTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.contactPickerButton = contactPickerButton;
    this.saveButton = saveButton;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
  }

  public abstract void setViewModel(@Nullable OrderContactInputViewModel viewModel);

  @Nullable
  public OrderContactInputViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable OrderContactInputFragment.ClickHandler listener);

  @Nullable
  public OrderContactInputFragment.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static InterCityCarFragmentContactInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InterCityCarFragmentContactInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InterCityCarFragmentContactInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return ViewDataBinding.<InterCityCarFragmentContactInputBinding>inflateInternal(inflater, R.layout.inter_city_car_fragment_contact_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InterCityCarFragmentContactInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller must attach the returned root view.
    return ViewDataBinding.<InterCityCarFragmentContactInputBinding>inflateInternal(inflater, R.layout.inter_city_car_fragment_contact_input, null, false, component);
  }

  public static InterCityCarFragmentContactInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterCityCarFragmentContactInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of an inflated copy of this layout and casts the result of the base
    // bind.
    return (InterCityCarFragmentContactInputBinding) bind(component, view, R.layout.inter_city_car_fragment_contact_input);
  }
}
