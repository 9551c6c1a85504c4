/*
 * Typed binding for personal_fragment_invoice_order_list. It exposes five views, the included
 * common refresh-list binding, and two bindable variables: a view model and an action handler. The
 * static inflate and bind factories resolve through ViewDataBinding with this layout's id. A
 * concrete subclass implements setViewModel and setHandler, which fill the fields that the getters
 * return.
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

import cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBinding;
import cn.seldenor.modulepersonal.R;
import cn.seldenor.modulepersonal.ui.wallet.invoice.orderlist.InvoiceOrderListFragment;
import cn.seldenor.modulepersonal.ui.wallet.invoice.orderlist.InvoiceOrderListViewModel;

public abstract class PersonalFragmentInvoiceOrderListBinding extends ViewDataBinding {
  /**
   * Binding of the included refresh-list layout; the constructor registers it as a child of this
   * binding.
   */
  @NonNull
  public final IncludeCommonRefreshListBinding refreshListBinding;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView allSelectedTag;

  @NonNull
  public final AppCompatTextView selectedCountText;

  @NonNull
  public final View allSelectedBackground;

  /**
   * Current view model, read when the subclass rebinds; null until one is set.
   */
  @Bindable
  public InvoiceOrderListViewModel mViewModel;

  /**
   * Action handler consulted when a bound click fires; it may be null.
   */
  @Bindable
  public InvoiceOrderListFragment.ActionHandler mHandler;

  /**
   * Views arrive already located by the subclass; the argument order must match the subclass's
   * casts of its bindings array.
   */
  public PersonalFragmentInvoiceOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeCommonRefreshListBinding refreshListBinding,
      AppCompatImageView imageView, AppCompatTextView textView, AppCompatTextView allSelectedTag,
      AppCompatTextView selectedCountText, View allSelectedBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshListBinding = refreshListBinding;
    // Marks this binding as the container of the included one, so rebind requests from the
    // included binding are routed through this one.
    setContainedBinding(this.refreshListBinding);
    this.imageView = imageView;
    this.textView = textView;
    this.allSelectedTag = allSelectedTag;
    this.selectedCountText = selectedCountText;
    this.allSelectedBackground = allSelectedBackground;
  }

  public abstract void setViewModel(@Nullable InvoiceOrderListViewModel viewModel);

  @Nullable
  public InvoiceOrderListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable InvoiceOrderListFragment.ActionHandler handler);

  @Nullable
  public InvoiceOrderListFragment.ActionHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static PersonalFragmentInvoiceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentInvoiceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout for this id and returns the binding registered for it,
    // cast to this type.
    return ViewDataBinding.<PersonalFragmentInvoiceOrderListBinding>inflateInternal(inflater, R.layout.personal_fragment_invoice_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalFragmentInvoiceOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentInvoiceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalFragmentInvoiceOrderListBinding>inflateInternal(inflater, R.layout.personal_fragment_invoice_order_list, null, false, component);
  }

  /**
   * Attaches to a view that already contains this layout instead of inflating one.
   */
  public static PersonalFragmentInvoiceOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentInvoiceOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalFragmentInvoiceOrderListBinding)bind(component, view, R.layout.personal_fragment_invoice_order_list);
  }
}
