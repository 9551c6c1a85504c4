/*
 * Holds the views of the invoice main screen, namely the included header title bar binding and a
 * title TextView, and creates instances either by inflating the layout or by binding an existing
 * view. Each inflate or bind overload without a component delegates to its deprecated sibling with
 * DataBindingUtil's default component.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.modulepersonal.R;

public abstract class PersonalActivityInvoiceMainBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCommonHeaderTitleBarBinding titleBar;

  @NonNull
  public final TextView titleView;

  /**
   * The caller supplies the already-located title bar binding and title view; _localFieldCount
   * sizes the observer slots.
   */
  public PersonalActivityInvoiceMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeCommonHeaderTitleBarBinding titleBar, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Registering the included binding as contained links it to this binding, so it follows this
    // one's lifecycle owner and rebinds.
    setContainedBinding(this.titleBar);
    this.titleView = titleView;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root is only used for
   * layout parameters.
   */
  public static PersonalActivityInvoiceMainBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityInvoiceMainBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityInvoiceMainBinding>inflateInternal(inflater, R.layout.personal_activity_invoice_main, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalActivityInvoiceMainBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityInvoiceMainBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityInvoiceMainBinding>inflateInternal(inflater, R.layout.personal_activity_invoice_main, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of creating a new one.
   */
  public static PersonalActivityInvoiceMainBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityInvoiceMainBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (PersonalActivityInvoiceMainBinding)bind(component, view, R.layout.personal_activity_invoice_main);
  }
}
