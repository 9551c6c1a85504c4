/*
 * Declares the typed binding for the real-name authentication layout. It exposes a submit button,
 * name and ID-number inputs, the included header title bar binding, two text views and two plain
 * views named topLine and bottomLine. It also holds two bindable variables, a view model and a
 * presenter. Their setters are abstract, and the getters return the stored fields. All the static
 * inflate and bind overloads reach inflateInternal or bind with this layout id, and they use the
 * default component when none is given.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.modulepersonal.R;
import cn.seldenor.modulepersonal.ui.safety.authentication.PersonalRealNameAuthActivity;
import cn.seldenor.modulepersonal.ui.safety.authentication.PersonalRealNameAuthVModel;

public abstract class PersonalActivityAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText idNumberInput;

  @NonNull
  public final IncludeCommonHeaderTitleBarBinding titleBar;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View topLine;

  @NonNull
  public final View bottomLine;

  /**
   * Getter returns this field unchanged, so it is null until a view model is set.
   */
  @Bindable
  public PersonalRealNameAuthVModel mViewModel;

  /**
   * Getter returns this field unchanged; it may be null.
   */
  @Bindable
  public PersonalRealNameAuthActivity.IdentityValidator mPresenter;

  public PersonalActivityAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, EditText nameInput, EditText idNumberInput,
      IncludeCommonHeaderTitleBarBinding titleBar, TextView tipText, TextView hintText, View topLine,
      View bottomLine) {
    // The base constructor runs first; every view field is final and assigned exactly once here
    // from the caller's arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.idNumberInput = idNumberInput;
    this.titleBar = titleBar;
    // The title bar is the only included binding, so it alone is registered as contained; the
    // other fields are plain views.
    setContainedBinding(this.titleBar);
    this.tipText = tipText;
    this.hintText = hintText;
    this.topLine = topLine;
    this.bottomLine = bottomLine;
  }

  /**
   * getViewModel reads mViewModel, so implementations must store the value there for the getter to
   * reflect it.
   */
  public abstract void setViewModel(@Nullable PersonalRealNameAuthVModel viewModel);

  @Nullable
  public PersonalRealNameAuthVModel getViewModel() {
    return mViewModel;
  }

  /**
   * getPresenter reads mPresenter, so implementations must store the value there for the getter to
   * reflect it.
   */
  public abstract void setPresenter(
      @Nullable PersonalRealNameAuthActivity.IdentityValidator presenter);

  @Nullable
  public PersonalRealNameAuthActivity.IdentityValidator getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static PersonalActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root and attachToRoot false returns a tree that is not attached to any
    // parent.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static PersonalActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding inflateInternal creates.
    return ViewDataBinding.<PersonalActivityAuthenticationBinding>inflateInternal(inflater, R.layout.personal_activity_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalActivityAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view came from this same layout.
    return (PersonalActivityAuthenticationBinding)bind(component, view, R.layout.personal_activity_authentication);
  }
}
