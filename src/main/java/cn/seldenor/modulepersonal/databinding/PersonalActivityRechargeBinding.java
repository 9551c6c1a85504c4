/*
 * Declares the typed view handles and the two bindable variables for the recharge screen. It also
 * provides static factories that inflate or bind its layout. The subclass implements the two
 * setters, and the getters return whatever those setters last stored. The inflate overloads
 * without a component, and bind(View), all pass DataBindingUtil's default component to the
 * overload that takes one.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;

/**
 * Fields are final and set once in the constructor, so the handles point to the same views for the
 * binding's whole life.
 */
public abstract class PersonalActivityRechargeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText amountInput;
    /**
     * Binding of the included header layout. The constructor registers it as a contained binding.
     */
    @NonNull
    public final IncludeCommonHeaderTitleBarBinding headerBinding;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView packageList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView paymentList;
    @NonNull
    public final androidx.core.widget.NestedScrollView contentScroll;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView submitButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView amountInputTip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleLabel;
    @NonNull
    public final android.view.View amountInputDivider;
    @NonNull
    public final android.view.View noticeDivider;
    @NonNull
    public final android.view.View packageDivider;
    @NonNull
    public final android.view.View paymentDivider;
    /**
     * View model read by the subclass's binding pass. It is null until setViewModel runs.
     */
    @Bindable
    public cn.seldenor.modulepersonal.ui.wallet.recharge.RechargeViewModel mViewModel;
    /**
     * Click handler that the subclass calls on submit. It is read when the click happens, not
     * copied into the views.
     */
    @Bindable
    public cn.seldenor.modulepersonal.ui.wallet.recharge.RechargeActivity.PayClickHandler mListener;

    /**
     * Takes the views already located by the subclass, in this exact parameter order.
     * _localFieldCount is the number of observables the subclass tracks.
     */
    public PersonalActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText amountInput
        , IncludeCommonHeaderTitleBarBinding headerBinding
        , androidx.recyclerview.widget.RecyclerView packageList
        , androidx.recyclerview.widget.RecyclerView paymentList
        , androidx.core.widget.NestedScrollView contentScroll
        , androidx.appcompat.widget.AppCompatTextView submitButton
        , androidx.appcompat.widget.AppCompatTextView amountInputTip
        , androidx.appcompat.widget.AppCompatTextView titleLabel
        , android.view.View amountInputDivider
        , android.view.View noticeDivider
        , android.view.View packageDivider
        , android.view.View paymentDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.headerBinding = headerBinding;
        // Registering the header as a contained binding ties its rebinds and lifecycle owner to
        // this binding.
        setContainedBinding(this.headerBinding);
        this.packageList = packageList;
        this.paymentList = paymentList;
        this.contentScroll = contentScroll;
        this.submitButton = submitButton;
        this.amountInputTip = amountInputTip;
        this.titleLabel = titleLabel;
        this.amountInputDivider = amountInputDivider;
        this.noticeDivider = noticeDivider;
        this.packageDivider = packageDivider;
        this.paymentDivider = paymentDivider;
    }
    /**
     * Implementations store the value, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable cn.seldenor.modulepersonal.ui.wallet.recharge.RechargeViewModel viewModel);

    @Nullable
    public cn.seldenor.modulepersonal.ui.wallet.recharge.RechargeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setListener(@Nullable cn.seldenor.modulepersonal.ui.wallet.recharge.RechargeActivity.PayClickHandler listener);

    @Nullable
    public cn.seldenor.modulepersonal.ui.wallet.recharge.RechargeActivity.PayClickHandler getListener() {
        return mListener;
    }

    @NonNull
    public static PersonalActivityRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and uses the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalActivityRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot true, the inflated tree is added to root. With false,
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PersonalActivityRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the recharge layout and returns the binding for its root.
        return androidx.databinding.ViewDataBinding.<PersonalActivityRechargeBinding>inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_activity_recharge, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static PersonalActivityRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach. The result is cast to this binding type.
        return (PersonalActivityRechargeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_activity_recharge, null, false, component);
    }
    public static PersonalActivityRechargeBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PersonalActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id on the given view. The cast
        // assumes the view was inflated from the recharge layout.
        return (PersonalActivityRechargeBinding)bind(component, view, cn.seldenor.modulepersonal.R.layout.personal_activity_recharge);
    }
}
