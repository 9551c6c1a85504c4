/*
 * Exposes the views of the dialog_disagree_user_agreement layout plus one bindable listener of
 * type DisagreeUserAgreementDialogFragment.ActionHandler. It also provides static factories that
 * inflate or bind that layout. The listener setter is abstract: the implementing binding stores
 * the value, marks it dirty and notifies observers, while getListener only reads the field. The
 * factories delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_disagree_user_agreement.
 */
package cn.seldenor.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.R;
import cn.seldenor.modulecommon.widget.DisagreeUserAgreementDialogFragment;

public abstract class DialogDisagreeUserAgreementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView cancelButton;

  /**
   * A Guideline draws nothing; it only positions the views constrained to it.
   */
  @NonNull
  public final Guideline centerVerticalGuideline;

  @NonNull
  public final TextView contentText;

  /**
   * The field is public and not final, so it can be read directly. Writes should go through
   * setListener, because assigning the field directly skips the dirty mark and the property-change
   * notification.
   */
  @Bindable
  public DisagreeUserAgreementDialogFragment.ActionHandler listener;

  public DialogDisagreeUserAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView confirmButton, AppCompatTextView cancelButton,
      Guideline centerVerticalGuideline, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.centerVerticalGuideline = centerVerticalGuideline;
    this.contentText = contentText;
  }

  @Nullable
  public DisagreeUserAgreementDialogFragment.ActionHandler getListener() {
    return listener;
  }

  /**
   * Implementations must store the value in listener, since getListener returns that field.
   */
  public abstract void setListener(
      @Nullable DisagreeUserAgreementDialogFragment.ActionHandler listener);

  /**
   * Inflates with no parent and no attachment, through the component overload with the default
   * component.
   */
  @NonNull
  public static DialogDisagreeUserAgreementBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent, layout params come from it, and attachToRoot decides whether the root is also
   * added to it.
   */
  @NonNull
  public static DialogDisagreeUserAgreementBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDisagreeUserAgreementBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_disagree_user_agreement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDisagreeUserAgreementBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_disagree_user_agreement, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component; the cast assumes the view came
   * from this layout.
   */
  public static DialogDisagreeUserAgreementBinding bindView(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDisagreeUserAgreementBinding bindView(@NonNull View root,
      @Nullable Object component) {
    return (DialogDisagreeUserAgreementBinding) ViewDataBinding.bind(component, root, R.layout.dialog_disagree_user_agreement);
  }
}
