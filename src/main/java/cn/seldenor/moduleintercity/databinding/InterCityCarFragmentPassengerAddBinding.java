/*
 * Declares the typed view fields of the passenger form and its two bindable variables, a view
 * model and a click handler, which the concrete binding reads. The setters are abstract so the
 * subclass can mark its dirty bits and request a rebind. The getters just return the stored
 * fields.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.moduleintercity.ui.order.confirm.passenger.add.PassengerAddFragment;
import cn.seldenor.moduleintercity.ui.order.confirm.passenger.add.PassengerAddViewModel;

/**
 * Binding for inter_city_car_fragment_passenger_add: name, ID number and phone inputs bound two
 * ways to the view model, the ID-type radios, the "it's me" switch, the contact picker and the save
 * button.
 */
public abstract class InterCityCarFragmentPassengerAddBinding extends ViewDataBinding {

  /**
   * Its text comes from the view model's title observable on each rebind in the subclass.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Bound both ways, as are idCardInput and phoneInput: the subclass sets the text from the view
   * model and writes typed text back.
   */
  @NonNull
  public final AppCompatEditText nameInput;

  /**
   * Icon resource comes from the view model; a click on this image or on radioOffImage calls the
   * handler's toggleIdCardType.
   */
  @NonNull
  public final AppCompatImageView radioOnImage;

  @NonNull
  public final AppCompatImageView radioOffImage;

  @NonNull
  public final AppCompatEditText idCardInput;

  @NonNull
  public final AppCompatEditText phoneInput;

  /**
   * A click here reaches the handler's submit, through source id 4 in the subclass.
   */
  @NonNull
  public final AppCompatImageView contactPickerButton;

  /**
   * A click here reaches the handler's toggleSwitch, through source id 3.
   */
  @NonNull
  public final AppCompatImageView switchImage;

  /**
   * A click here reaches the handler's save, through source id 5.
   */
  @NonNull
  public final AppCompatTextView btnSubmit;

  /**
   * Read by the subclass on each rebind and by its inverse listeners; while it is null, typed text
   * is not stored anywhere.
   */
  @Bindable
  public PassengerAddViewModel mViewModel;

  /**
   * Read at click time rather than during rebind, so replacing it needs no view update.
   */
  @Bindable
  public PassengerAddFragment.ClickHandler mClick;

  /**
   * Takes the views in the layout's slot order 1 to 9, and the subclass casts its bindings array
   * in that same order.
   */
  public InterCityCarFragmentPassengerAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, AppCompatEditText nameInput,
      AppCompatImageView radioOnImage, AppCompatImageView radioOffImage,
      AppCompatEditText idCardInput, AppCompatEditText phoneInput,
      AppCompatImageView contactPickerButton, AppCompatImageView switchImage,
      AppCompatTextView btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.nameInput = nameInput;
    this.radioOnImage = radioOnImage;
    this.radioOffImage = radioOffImage;
    this.idCardInput = idCardInput;
    this.phoneInput = phoneInput;
    this.contactPickerButton = contactPickerButton;
    this.switchImage = switchImage;
    this.btnSubmit = btnSubmit;
  }

  public abstract void setViewModel(@Nullable PassengerAddViewModel viewModel);

  @Nullable
  public PassengerAddViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public PassengerAddFragment.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable PassengerAddFragment.ClickHandler click);
}
