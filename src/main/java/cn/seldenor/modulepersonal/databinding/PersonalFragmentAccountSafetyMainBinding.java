/*
 * Declares the view fields and two variables, a click listener and an AccountSafetyMainViewModel,
 * for the personal_fragment_account_safety_main layout. Static inflate and bind factories create a
 * binding through ViewDataBinding for that layout id. The concrete subclass implements the setters
 * and the binding logic that fills phoneText from the view model and attaches the click listener
 * to the two row views.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulepersonal.R;
import cn.seldenor.modulepersonal.ui.setting.account.main.AccountSafetyMainViewModel;

public abstract class PersonalFragmentAccountSafetyMainBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView editPasswordArrow;

  @NonNull
  public final AppCompatImageView phoneArrow;

  @NonNull
  public final AppCompatTextView editPasswordTip;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatTextView phoneTip;

  @NonNull
  public final View divider;

  /**
   * This row, like editPasswordRow, is a plain View that the subclass makes clickable with the
   * shared clickListener.
   */
  @NonNull
  public final View phoneRow;

  @NonNull
  public final View editPasswordRow;

  /**
   * One listener serves both rows, so it has to tell the rows apart by the View it receives.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Supplies the observable phone text. The subclass watches it so later changes update phoneText
   * without calling the setter again.
   */
  @Bindable
  public AccountSafetyMainViewModel mViewModel;

  public PersonalFragmentAccountSafetyMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView editPasswordArrow, AppCompatImageView phoneArrow,
      AppCompatTextView editPasswordTip, AppCompatTextView phoneText, AppCompatTextView phoneTip,
      View divider, View phoneRow, View editPasswordRow) {
    // The subclass passes 1 as the local field count so that one observable, the view model's
    // phone text, can be registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.editPasswordArrow = editPasswordArrow;
    this.phoneArrow = phoneArrow;
    this.editPasswordTip = editPasswordTip;
    this.phoneText = phoneText;
    this.phoneTip = phoneTip;
    this.divider = divider;
    this.phoneRow = phoneRow;
    this.editPasswordRow = editPasswordRow;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The subclass implementation flags a rebind. Setting mViewModel directly would leave the view
   * showing the old text.
   */
  public abstract void setViewModel(@Nullable AccountSafetyMainViewModel viewModel);

  @Nullable
  public AccountSafetyMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonalFragmentAccountSafetyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFragmentAccountSafetyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentAccountSafetyMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The inflated hierarchy must match this layout, because the subclass maps it into a fixed
    // nine-slot array.
    return ViewDataBinding.<PersonalFragmentAccountSafetyMainBinding>inflateInternal(inflater, R.layout.personal_fragment_account_safety_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentAccountSafetyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalFragmentAccountSafetyMainBinding>inflateInternal(inflater, R.layout.personal_fragment_account_safety_main, null, false, component);
  }

  public static PersonalFragmentAccountSafetyMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentAccountSafetyMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, or the returned binding cannot be cast to this
    // type.
    return (PersonalFragmentAccountSafetyMainBinding)bind(component, view, R.layout.personal_fragment_account_safety_main);
  }
}
