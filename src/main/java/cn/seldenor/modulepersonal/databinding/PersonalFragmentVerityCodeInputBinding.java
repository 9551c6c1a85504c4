/*
 * Holds the data binding for the verify-code input layout. It keeps final references to the code
 * field, the send-code text, the tip text and a divider, plus two bindable variables: a click
 * listener and a VerifyCodeViewModel. The static inflate and bind methods load or attach the
 * layout through ViewDataBinding and cast the result to this type. The short overloads supply
 * DataBindingUtil's default component. Setters are abstract, so the subclass decides how a new
 * value schedules a rebind, while the getters only read the fields back.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulepersonal.R;
import cn.seldenor.modulepersonal.ui.setting.account.code.VerifyCodeViewModel;

public abstract class PersonalFragmentVerityCodeInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final AppCompatTextView sendCodeView;

  @NonNull
  public final AppCompatTextView tipView;

  @NonNull
  public final View dividerView;

  @Bindable
  public View.OnClickListener clickListener;

  @Bindable
  public VerifyCodeViewModel viewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the four views come from
   * the subclass's mapped view array and are stored without checks.
   */
  public PersonalFragmentVerityCodeInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText codeInput, AppCompatTextView sendCodeView,
      AppCompatTextView tipView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.sendCodeView = sendCodeView;
    this.tipView = tipView;
    this.dividerView = dividerView;
  }

  /**
   * Implementations must store the value and schedule a rebind, because the getter returns the
   * field and nothing else updates the views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setViewModel(@Nullable VerifyCodeViewModel viewModel);

  @Nullable
  public VerifyCodeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PersonalFragmentVerityCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFragmentVerityCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree that is already inflated instead of creating one; the cast in the component
   * overload expects the view to come from this layout.
   */
  public static PersonalFragmentVerityCodeInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentVerityCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalFragmentVerityCodeInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_fragment_verity_code_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentVerityCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PersonalFragmentVerityCodeInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_fragment_verity_code_input, null, false, component);
  }

  @Deprecated
  public static PersonalFragmentVerityCodeInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalFragmentVerityCodeInputBinding)bind(component, view, R.layout.personal_fragment_verity_code_input);
  }
}
