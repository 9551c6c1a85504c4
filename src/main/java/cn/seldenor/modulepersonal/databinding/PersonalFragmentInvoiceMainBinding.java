/*
 * Typed binding for the personal_fragment_invoice_main layout. It holds the layout's ViewPager2
 * and a title bar click listener variable. It also offers static factories that either inflate
 * that layout or attach to a view that already holds it. Each factory without a component argument
 * passes DataBindingUtil's default component to its overload. That overload hands this layout's id
 * to ViewDataBinding, which builds the concrete subclass, and the subclass supplies setHandler.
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
import androidx.viewpager2.widget.ViewPager2;

import cn.seldenor.modulepersonal.R;
import cn.seldenor.modulepersonal.ui.wallet.invoice.main.InvoiceMainFragment;

public abstract class PersonalFragmentInvoiceMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Backing field for getHandler, written by the subclass's setHandler.
   */
  @Bindable
  public InvoiceMainFragment.TitleBarClickListener mHandler;

  /**
   * The concrete binding calls this with views already located in the inflated tree;
   * _localFieldCount sizes the observer slots kept by ViewDataBinding.
   */
  public PersonalFragmentInvoiceMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public abstract void setHandler(@Nullable InvoiceMainFragment.TitleBarClickListener handler);

  @Nullable
  public InvoiceMainFragment.TitleBarClickListener getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static PersonalFragmentInvoiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentInvoiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout for this id and returns the binding registered for it,
    // cast to this type.
    return ViewDataBinding.<PersonalFragmentInvoiceMainBinding>inflateInternal(inflater, R.layout.personal_fragment_invoice_main, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalFragmentInvoiceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentInvoiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalFragmentInvoiceMainBinding>inflateInternal(inflater, R.layout.personal_fragment_invoice_main, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout rather than inflating a new one.
   */
  public static PersonalFragmentInvoiceMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentInvoiceMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalFragmentInvoiceMainBinding)bind(component, view, R.layout.personal_fragment_invoice_main);
  }
}
