/*
 * Declares the typed view holder for the invoice "more content" layout: final references to five
 * edit fields, four text views and eight plain views, plus two bindable variables, handler and
 * viewModel. A subclass supplies setListener and setViewModel, which store into those variables;
 * the two getters only read them back. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource, so a new
 * entry point must pass that resource to get an instance of this type.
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

import cn.seldenor.modulepersonal.ui.wallet.invoice.add.InvoiceAddMoreInfoFragment;
import cn.seldenor.modulepersonal.ui.wallet.invoice.add.InvoiceAddViewModel;

/**
 * All view references are final and assigned once in the constructor, so they stay fixed for the
 * life of the binding; only handler and viewModel change afterwards.
 */
public abstract class PersonalFragmentInvoiceAddMoreContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText openingBankNameEdit;

  @NonNull
  public final AppCompatEditText openingBankAccountEdit;

  @NonNull
  public final AppCompatEditText remarkEdit;

  @NonNull
  public final AppCompatEditText registerAddressEdit;

  @NonNull
  public final AppCompatEditText enterprisePhoneEdit;

  @NonNull
  public final AppCompatTextView submitText;

  @NonNull
  public final AppCompatTextView openingBankTagText;

  @NonNull
  public final AppCompatTextView remarkTagText;

  @NonNull
  public final AppCompatTextView unitRegisterTagText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View openingBankNameDivider;

  @NonNull
  public final View remarkDivider;

  @NonNull
  public final View unitRegisterDivider;

  @NonNull
  public final View unitRegisterOneView;

  @NonNull
  public final View unitRegisterThreeView;

  @NonNull
  public final View unitRegisterTwoView;

  /**
   * The field is named handler while its accessors use the name listener, so a value set through
   * setListener, or through setVariable with BR.listener, is stored here.
   */
  @Bindable
  public InvoiceAddMoreInfoFragment.BackClickHandler handler;

  /**
   * May be null; the subclass then has no source for the bound texts and writes null into the
   * fields.
   */
  @Bindable
  public InvoiceAddViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve, and the subclass
   * passes 1. The views are matched by parameter position only, so a caller has to cast each slot
   * to the matching parameter.
   */
  public PersonalFragmentInvoiceAddMoreContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText openingBankNameEdit,
      AppCompatEditText openingBankAccountEdit, AppCompatEditText remarkEdit,
      AppCompatEditText registerAddressEdit, AppCompatEditText enterprisePhoneEdit,
      AppCompatTextView submitText, AppCompatTextView openingBankTagText,
      AppCompatTextView remarkTagText, AppCompatTextView unitRegisterTagText,
      View firstDivider, View secondDivider, View openingBankNameDivider, View remarkDivider,
      View unitRegisterDivider, View unitRegisterOneView, View unitRegisterThreeView,
      View unitRegisterTwoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openingBankNameEdit = openingBankNameEdit;
    this.openingBankAccountEdit = openingBankAccountEdit;
    this.remarkEdit = remarkEdit;
    this.registerAddressEdit = registerAddressEdit;
    this.enterprisePhoneEdit = enterprisePhoneEdit;
    this.submitText = submitText;
    this.openingBankTagText = openingBankTagText;
    this.remarkTagText = remarkTagText;
    this.unitRegisterTagText = unitRegisterTagText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.openingBankNameDivider = openingBankNameDivider;
    this.remarkDivider = remarkDivider;
    this.unitRegisterDivider = unitRegisterDivider;
    this.unitRegisterOneView = unitRegisterOneView;
    this.unitRegisterThreeView = unitRegisterThreeView;
    this.unitRegisterTwoView = unitRegisterTwoView;
  }

  /**
   * The subclass stores the value in handler, marks it dirty and requests a rebind.
   */
  public abstract void setListener(@Nullable InvoiceAddMoreInfoFragment.BackClickHandler listener);

  /**
   * Returns the stored handler, which stays null until a listener is set.
   */
  @Nullable
  public InvoiceAddMoreInfoFragment.BackClickHandler getListener() {
    return handler;
  }

  public abstract void setViewModel(@Nullable InvoiceAddViewModel viewModel);

  @Nullable
  public InvoiceAddViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent container, using the default component from DataBindingUtil.
   */
  @NonNull
  public static PersonalFragmentInvoiceAddMoreContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentInvoiceAddMoreContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means the new view is created detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<PersonalFragmentInvoiceAddMoreContentBinding>inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_fragment_invoice_add_more_content, null, false, component);
  }

  @NonNull
  public static PersonalFragmentInvoiceAddMoreContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentInvoiceAddMoreContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, inflateInternal adds the new view to root as part of inflation.
    return ViewDataBinding.<PersonalFragmentInvoiceAddMoreContentBinding>inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_fragment_invoice_add_more_content, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated; that view is expected to come from this same layout,
   * because the resource id is passed through and the result is cast to this type.
   */
  public static PersonalFragmentInvoiceAddMoreContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentInvoiceAddMoreContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for the given layout id; the cast narrows its
    // generic result to this class.
    return (PersonalFragmentInvoiceAddMoreContentBinding)bind(component, view, cn.seldenor.modulepersonal.R.layout.personal_fragment_invoice_add_more_content);
  }
}
