/*
 * Declares the typed view holder for the invoice history detail layout: nineteen text views, four
 * dividers and one bindable viewModel, with every view reference final and set once in the
 * constructor. setViewModel is left to a subclass, which decides how the model reaches the views;
 * getViewModel only returns the stored field. Every static inflate and bind overload passes the
 * personal_fragment_invoice_history_detail layout resource on to ViewDataBinding, either directly
 * or with DataBindingUtil's default component.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulepersonal.ui.wallet.invoice.detail.InvoiceHistoryDetailViewModel;

/**
 * The view fields never change after construction, so code holding this binding can keep direct
 * references to them.
 */
public abstract class PersonalFragmentInvoiceHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDetail1;

  @NonNull
  public final AppCompatTextView tvDetail2;

  @NonNull
  public final AppCompatTextView tvDetail3;

  @NonNull
  public final AppCompatTextView tvDetail4;

  @NonNull
  public final AppCompatTextView tvDetail5;

  @NonNull
  public final AppCompatTextView tvDetail6;

  @NonNull
  public final AppCompatTextView tvDetail7;

  @NonNull
  public final AppCompatTextView tvDetail8;

  @NonNull
  public final AppCompatTextView tvDetail9;

  @NonNull
  public final AppCompatTextView tvDetail10;

  @NonNull
  public final AppCompatTextView tvDetail11;

  @NonNull
  public final AppCompatTextView tvDetail12;

  @NonNull
  public final AppCompatTextView tvDetail13;

  @NonNull
  public final AppCompatTextView tvDetail14;

  @NonNull
  public final AppCompatTextView tvDetail15;

  @NonNull
  public final AppCompatTextView tvDetail16;

  @NonNull
  public final AppCompatTextView tvDetail17;

  @NonNull
  public final AppCompatTextView tvDetail18;

  @NonNull
  public final AppCompatTextView tvDetail19;

  @NonNull
  public final View dividerDetail1;

  @NonNull
  public final View dividerDetail2;

  @NonNull
  public final View dividerDetail3;

  @NonNull
  public final View dividerDetail4;

  /**
   * The model the subclass binds from; it may be null, and it changes only through setViewModel.
   */
  @Bindable
  public InvoiceHistoryDetailViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The views are
   * matched by parameter position, so the order of the casts at the call site must follow this
   * parameter list.
   */
  public PersonalFragmentInvoiceHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvDetail1, AppCompatTextView tvDetail2,
      AppCompatTextView tvDetail3, AppCompatTextView tvDetail4, AppCompatTextView tvDetail5,
      AppCompatTextView tvDetail6, AppCompatTextView tvDetail7, AppCompatTextView tvDetail8,
      AppCompatTextView tvDetail9, AppCompatTextView tvDetail10, AppCompatTextView tvDetail11,
      AppCompatTextView tvDetail12, AppCompatTextView tvDetail13, AppCompatTextView tvDetail14,
      AppCompatTextView tvDetail15, AppCompatTextView tvDetail16, AppCompatTextView tvDetail17,
      AppCompatTextView tvDetail18, AppCompatTextView tvDetail19, View dividerDetail1,
      View dividerDetail2, View dividerDetail3, View dividerDetail4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail1 = tvDetail1;
    this.tvDetail2 = tvDetail2;
    this.tvDetail3 = tvDetail3;
    this.tvDetail4 = tvDetail4;
    this.tvDetail5 = tvDetail5;
    this.tvDetail6 = tvDetail6;
    this.tvDetail7 = tvDetail7;
    this.tvDetail8 = tvDetail8;
    this.tvDetail9 = tvDetail9;
    this.tvDetail10 = tvDetail10;
    this.tvDetail11 = tvDetail11;
    this.tvDetail12 = tvDetail12;
    this.tvDetail13 = tvDetail13;
    this.tvDetail14 = tvDetail14;
    this.tvDetail15 = tvDetail15;
    this.tvDetail16 = tvDetail16;
    this.tvDetail17 = tvDetail17;
    this.tvDetail18 = tvDetail18;
    this.tvDetail19 = tvDetail19;
    this.dividerDetail1 = dividerDetail1;
    this.dividerDetail2 = dividerDetail2;
    this.dividerDetail3 = dividerDetail3;
    this.dividerDetail4 = dividerDetail4;
  }

  /**
   * The subclass stores the model here and decides what the views show from it.
   */
  public abstract void setViewModel(@Nullable InvoiceHistoryDetailViewModel viewModel);

  /**
   * Returns the stored model, which is null until setViewModel runs.
   */
  @Nullable
  public InvoiceHistoryDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PersonalFragmentInvoiceHistoryDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent container, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentInvoiceHistoryDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view detached, with no layout params from
    // a parent.
    return ViewDataBinding.<PersonalFragmentInvoiceHistoryDetailBinding>inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_fragment_invoice_history_detail, null, false, component);
  }

  @NonNull
  public static PersonalFragmentInvoiceHistoryDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentInvoiceHistoryDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root during inflation.
    return ViewDataBinding.<PersonalFragmentInvoiceHistoryDetailBinding>inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_fragment_invoice_history_detail, root, attachToRoot, component);
  }

  public static PersonalFragmentInvoiceHistoryDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; it is expected to come from this layout, because the
    // same resource id is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentInvoiceHistoryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id, and the cast narrows the result
    // to this class.
    return (PersonalFragmentInvoiceHistoryDetailBinding)bind(component, view, cn.seldenor.modulepersonal.R.layout.personal_fragment_invoice_history_detail);
  }
}
