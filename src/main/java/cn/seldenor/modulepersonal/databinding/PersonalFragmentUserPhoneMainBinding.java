/*
 * Gives typed references to three text views of the personal_fragment_user_phone_main layout and
 * holds two bindable variables, a click handler and a UserPhoneMainViewModel. It also offers
 * static factories that inflate the layout or bind an existing view from it. The setters are
 * abstract: the concrete subclass stores each value, marks it dirty and schedules a rebind, while
 * the getters here just return the stored fields.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulepersonal.R;
import cn.seldenor.modulepersonal.ui.setting.account.phone.UserPhoneMainViewModel;

public abstract class PersonalFragmentUserPhoneMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvUserPhoneAction;

  @NonNull
  public final AppCompatTextView tvEditUserPhoneRemark;

  @NonNull
  public final AppCompatTextView tvUserPhoneValue;

  /**
   * Null until setClickHandler is called; the subclass reads it when it applies bindings.
   */
  @Bindable
  public View.OnClickListener mClickHandler;

  /**
   * Null until setViewModel is called; the three observable fields read from it drive the phone
   * text view.
   */
  @Bindable
  public UserPhoneMainViewModel mViewModel;

  public PersonalFragmentUserPhoneMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvUserPhoneAction,
      AppCompatTextView tvEditUserPhoneRemark, AppCompatTextView tvUserPhoneValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUserPhoneAction = tvUserPhoneAction;
    this.tvEditUserPhoneRemark = tvEditUserPhoneRemark;
    this.tvUserPhoneValue = tvUserPhoneValue;
  }

  /**
   * Implementations must store the value in mClickHandler, since getClickHandler reads that field.
   */
  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  /**
   * Implementations must store the value in mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable UserPhoneMainViewModel viewModel);

  @Nullable
  public UserPhoneMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonalFragmentUserPhoneMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFragmentUserPhoneMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component before inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentUserPhoneMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalFragmentUserPhoneMainBinding>inflateInternal(inflater, R.layout.personal_fragment_user_phone_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentUserPhoneMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<PersonalFragmentUserPhoneMainBinding>inflateInternal(inflater, R.layout.personal_fragment_user_phone_main, null, false, component);
  }

  public static PersonalFragmentUserPhoneMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentUserPhoneMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind build the matching binding; the cast narrows it to
    // this type.
    return (PersonalFragmentUserPhoneMainBinding)bind(component, view, R.layout.personal_fragment_user_phone_main);
  }
}
