/*
 * Holds the views of the invoice manager screen, meaning the invoice RecyclerView, the history,
 * title and type text views and three background views, together with a bindable ClickHandler.
 * Subclasses implement setListener. Instances are created by inflating the layout or by binding an
 * existing view, and each overload without a component delegates to its deprecated sibling with
 * DataBindingUtil's default component.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.modulepersonal.R;
import cn.seldenor.modulepersonal.ui.wallet.invoice.InvoiceManagerActivity;

public abstract class PersonalActivityInvoiceManagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerInvoices;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewHistoryBg;

  @NonNull
  public final View viewModuleBg;

  @NonNull
  public final View viewTopBg;

  /**
   * Read through getListener; changed only through the abstract setListener, which the
   * implementation uses to notify observers and schedule a rebind.
   */
  @Bindable
  public InvoiceManagerActivity.ClickHandler mListener;

  /**
   * Stores the views that the caller has already located; _localFieldCount sizes the observer
   * slots.
   */
  public PersonalActivityInvoiceManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerInvoices, TextView tvHistory,
      TextView tvHistoryTitle, TextView tvSelectType, TextView tvTitle, View viewHistoryBg,
      View viewModuleBg, View viewTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerInvoices = recyclerInvoices;
    this.tvHistory = tvHistory;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvSelectType = tvSelectType;
    this.tvTitle = tvTitle;
    this.viewHistoryBg = viewHistoryBg;
    this.viewModuleBg = viewModuleBg;
    this.viewTopBg = viewTopBg;
  }

  /**
   * Implementations store the handler and schedule a rebind; null is accepted.
   */
  public abstract void setListener(@Nullable InvoiceManagerActivity.ClickHandler listener);

  @Nullable
  public InvoiceManagerActivity.ClickHandler getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root is only used for
   * layout parameters.
   */
  public static PersonalActivityInvoiceManagerBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityInvoiceManagerBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityInvoiceManagerBinding>inflateInternal(inflater, R.layout.personal_activity_invoice_manager, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalActivityInvoiceManagerBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityInvoiceManagerBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityInvoiceManagerBinding>inflateInternal(inflater, R.layout.personal_activity_invoice_manager, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of creating a new one.
   */
  public static PersonalActivityInvoiceManagerBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityInvoiceManagerBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (PersonalActivityInvoiceManagerBinding)bind(component, view, R.layout.personal_activity_invoice_manager);
  }
}
