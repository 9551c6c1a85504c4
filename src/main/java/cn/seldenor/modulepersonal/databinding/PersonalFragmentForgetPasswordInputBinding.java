/*
 * Abstract data binding for the new password step. The constructor keeps the password field,
 * visibility toggle and complete button in final fields, and two bindable variables hold a
 * View.OnClickListener and a ForgetPasswordInputViewModel. The setters are abstract; the subclass
 * binds the field two ways to the model's inputText and gives the listener to the toggle and the
 * button. The static factories inflate or bind the personal_fragment_forget_password_input layout
 * with the default binding component.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * New password after a verified SMS code: the password input, its visibility toggle and the
 * complete button.
 */
public abstract class PersonalFragmentForgetPasswordInputBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etForgetPasswordNewInput;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivEditPasswordNewInputVisible;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBtnForgetPasswordComplete;

  /**
   * Null until setClickListener runs; the subclass gives this same listener to both clickable
   * views.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected cn.seldenor.modulepersonal.ui.setting.account.password.ForgetPasswordInputViewModel mViewModel;

  /**
   * The subclass passes a local field count of 1, the one slot it uses to observe inputText.
   */
  protected PersonalFragmentForgetPasswordInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText etForgetPasswordNewInput,
      androidx.appcompat.widget.AppCompatImageView ivEditPasswordNewInputVisible,
      androidx.appcompat.widget.AppCompatTextView tvBtnForgetPasswordComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etForgetPasswordNewInput = etForgetPasswordNewInput;
    this.ivEditPasswordNewInputVisible = ivEditPasswordNewInputVisible;
    this.tvBtnForgetPasswordComplete = tvBtnForgetPasswordComplete;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable cn.seldenor.modulepersonal.ui.setting.account.password.ForgetPasswordInputViewModel viewModel);

  @Nullable
  public cn.seldenor.modulepersonal.ui.setting.account.password.ForgetPasswordInputViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root or only sized by it.
   */
  @NonNull
  public static PersonalFragmentForgetPasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_fragment_forget_password_input, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the caller places the returned root.
   */
  @NonNull
  public static PersonalFragmentForgetPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_fragment_forget_password_input, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout, since the result is cast to this type.
   */
  public static PersonalFragmentForgetPasswordInputBinding bind(@NonNull View view) {
    return (PersonalFragmentForgetPasswordInputBinding) bind(DataBindingUtil.getDefaultComponent(), view, cn.seldenor.modulepersonal.R.layout.personal_fragment_forget_password_input);
  }
}
