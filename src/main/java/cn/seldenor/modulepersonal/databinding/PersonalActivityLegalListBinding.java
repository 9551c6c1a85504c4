/*
 * Holds the views of the legal list screen, namely an included header title bar binding and two
 * plain views, together with a bindable ClickHandler that subclasses store through setListener.
 * Instances are created by inflating the layout or by binding an existing view, and each overload
 * without a component delegates to its deprecated sibling with DataBindingUtil's default
 * component.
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

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.modulepersonal.R;
import cn.seldenor.modulepersonal.ui.setting.legal.LegalListActivity;

public abstract class PersonalActivityLegalListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCommonHeaderTitleBarBinding titleBar;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewBottom;

  /**
   * Read through getListener; changed only through the abstract setListener.
   */
  @Bindable
  public LegalListActivity.ClickHandler mListener;

  /**
   * Stores the views and title bar binding that the caller has already located; _localFieldCount
   * sizes the observer slots.
   */
  public PersonalActivityLegalListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeCommonHeaderTitleBarBinding titleBar, View viewTop,
      View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Registering the included binding as contained links it to this binding, so it follows this
    // one's lifecycle owner and rebinds.
    setContainedBinding(this.titleBar);
    this.viewTop = viewTop;
    this.viewBottom = viewBottom;
  }

  /**
   * Implementations store the handler; null is accepted.
   */
  public abstract void setListener(@Nullable LegalListActivity.ClickHandler listener);

  @Nullable
  public LegalListActivity.ClickHandler getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root is only used for
   * layout parameters.
   */
  public static PersonalActivityLegalListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityLegalListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityLegalListBinding>inflateInternal(inflater, R.layout.personal_activity_legal_list, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalActivityLegalListBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityLegalListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityLegalListBinding>inflateInternal(inflater, R.layout.personal_activity_legal_list, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of creating a new one.
   */
  public static PersonalActivityLegalListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityLegalListBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (PersonalActivityLegalListBinding)bind(component, view, R.layout.personal_activity_legal_list);
  }
}
