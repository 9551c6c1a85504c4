/*
 * Declares the view fields and the click-handler variable for the personal_dialog_tip layout,
 * together with static inflate and bind factories. Every factory passes that layout id to
 * ViewDataBinding, and the concrete subclass supplies setClickHandler and the binding logic.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulepersonal.R;
import cn.seldenor.modulepersonal.ui.wallet.invoice.history.PersonClickBasicDialog;

public abstract class PersonalDialogTipBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final TextView titleText;

  /**
   * Read by getClickHandler and written only through setClickHandler, so a change also flags a
   * rebind.
   */
  @Bindable
  public PersonClickBasicDialog.ClickHandler mClickHandler;

  public PersonalDialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancelButton, TextView contentText, AppCompatTextView confirmButton,
      TextView titleText) {
    // The subclass resolves these four views from its bindings array before calling this
    // constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.contentText = contentText;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
  }

  /**
   * The subclass implementation records the change and schedules a rebind. Assigning the field
   * directly would skip both.
   */
  public abstract void setClickHandler(@Nullable PersonClickBasicDialog.ClickHandler clickHandler);

  @Nullable
  public PersonClickBasicDialog.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static PersonalDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default DataBindingComponent, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalDialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With a null root, the layout
    // parameters from the XML root are not applied.
    return ViewDataBinding.<PersonalDialogTipBinding>inflateInternal(inflater, R.layout.personal_dialog_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalDialogTipBinding>inflateInternal(inflater, R.layout.personal_dialog_tip, null, false, component);
  }

  public static PersonalDialogTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalDialogTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of personal_dialog_tip, or the library cannot produce a binding of
    // this type and the cast fails.
    return (PersonalDialogTipBinding)bind(component, view, R.layout.personal_dialog_tip);
  }
}
