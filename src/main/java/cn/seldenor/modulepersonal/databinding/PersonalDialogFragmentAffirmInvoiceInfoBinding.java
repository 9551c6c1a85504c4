/*
 * Base binding for the invoice confirmation dialog layout. It holds seventeen text views and three
 * bindable variables: the invoice input bean, a title string and the dialog's click handler. The
 * getters read the variable fields directly, while the setters are abstract and left to the
 * subclass that maps the layout and refreshes its views. Static factories inflate the layout or
 * bind an existing view. They use the default binding component unless a component is passed in.
 * Unlike the header-based layouts, this one has no included binding to link.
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

import cn.seldenor.modulepersonal.R;
import cn.seldenor.modulepersonal.model.bean.InvoiceAddInputBean;
import cn.seldenor.modulepersonal.ui.wallet.invoice.add.AffirmNewInvoiceInfoDialogFragment;

public abstract class PersonalDialogFragmentAffirmInvoiceInfoBinding extends ViewDataBinding {
    @Bindable
    public InvoiceAddInputBean mInvoiceInput;
    @Bindable
    public String mTitle;
    @Bindable
    public AffirmNewInvoiceInfoDialogFragment.ClickHandler mCallback;
    /**
     * The subclass constructor passes in all seventeen views, in the same order as the constructor
     * parameters below.
     */
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final AppCompatTextView taxNumberView;
    @NonNull
    public final AppCompatTextView addressView;
    @NonNull
    public final AppCompatTextView phoneView;
    @NonNull
    public final AppCompatTextView bankView;
    @NonNull
    public final AppCompatTextView accountView;
    @NonNull
    public final AppCompatTextView emailView;
    @NonNull
    public final AppCompatTextView typeView;
    @NonNull
    public final AppCompatTextView contentView;
    @NonNull
    public final AppCompatTextView amountView;
    @NonNull
    public final AppCompatTextView remarkView;
    @NonNull
    public final AppCompatTextView headerView;
    @NonNull
    public final AppCompatTextView footerView;
    @NonNull
    public final AppCompatTextView confirmView;
    @NonNull
    public final AppCompatTextView cancelView;
    public PersonalDialogFragmentAffirmInvoiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView,
        AppCompatTextView subtitleView,
        AppCompatTextView nameView,
        AppCompatTextView taxNumberView,
        AppCompatTextView addressView,
        AppCompatTextView phoneView,
        AppCompatTextView bankView,
        AppCompatTextView accountView,
        AppCompatTextView emailView,
        AppCompatTextView typeView,
        AppCompatTextView contentView,
        AppCompatTextView amountView,
        AppCompatTextView remarkView,
        AppCompatTextView headerView,
        AppCompatTextView footerView,
        AppCompatTextView confirmView,
        AppCompatTextView cancelView) {
        // With no included layouts there is no contained binding to link; each view is stored
        // exactly as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.nameView = nameView;
        this.taxNumberView = taxNumberView;
        this.addressView = addressView;
        this.phoneView = phoneView;
        this.bankView = bankView;
        this.accountView = accountView;
        this.emailView = emailView;
        this.typeView = typeView;
        this.contentView = contentView;
        this.amountView = amountView;
        this.remarkView = remarkView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.confirmView = confirmView;
        this.cancelView = cancelView;
    }

    @Nullable
    public AffirmNewInvoiceInfoDialogFragment.ClickHandler getCallback() {
        // Returns mCallback as held, which is null until something assigns it.
        return mCallback;
    }
    public abstract void setCallback(@Nullable AffirmNewInvoiceInfoDialogFragment.ClickHandler callback);

    @Nullable
    public InvoiceAddInputBean getInvoiceInput() {
        // Returns the invoice input as held; it is null until assigned.
        return mInvoiceInput;
    }
    public abstract void setInvoiceInput(@Nullable InvoiceAddInputBean invoiceInput);

    @Nullable
    public String getTitle() {
        // Returns the title as held; it is null until assigned.
        return mTitle;
    }
    public abstract void setTitle(@Nullable String title);


    @NonNull
    public static PersonalDialogFragmentAffirmInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the dialog view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalDialogFragmentAffirmInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no root layout params apply and nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PersonalDialogFragmentAffirmInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return   (PersonalDialogFragmentAffirmInvoiceInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_dialog_fragment_affirm_invoice_info, null, false, component);
    }
    @Deprecated
    @NonNull
    public static PersonalDialogFragmentAffirmInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the parentless variant above, both with the
        // dialog layout id.
        return   (PersonalDialogFragmentAffirmInvoiceInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_dialog_fragment_affirm_invoice_info, root, attachToRoot, component);
    }


    /**
     * Binds to a view already inflated from the dialog layout, using the default component.
     */
    public static PersonalDialogFragmentAffirmInvoiceInfoBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PersonalDialogFragmentAffirmInvoiceInfoBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the dialog layout id on the given view.
        return   (PersonalDialogFragmentAffirmInvoiceInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.personal_dialog_fragment_affirm_invoice_info);
    }
}
