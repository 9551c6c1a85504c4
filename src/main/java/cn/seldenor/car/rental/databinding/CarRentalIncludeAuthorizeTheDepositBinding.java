/*
 * Declares the view fields and bindable variables of a deposit-authorisation layout: three check
 * boxes, three ConstraintLayout sections, three nested deposit-detail bindings and three text
 * views. Subclasses supply the setters for the order-detail view model and click handler, which
 * are stored in mViewModel and mListener. Each inflate overload ends in inflateInternal for the
 * same layout resource, and bind wraps an existing view; overloads without a component argument
 * fill in DataBindingUtil's default component.
 */
package cn.seldenor.car.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.car.rental.R;
import cn.seldenor.car.rental.ui.activity.detailed.CarRentalOrderDetailedActivity;
import cn.seldenor.car.rental.ui.activity.detailed.CarRentalOrderDetailedViewModel;

public abstract class CarRentalIncludeAuthorizeTheDepositBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkboxAuthorizeDepositZhima;
    @NonNull
    public final CheckBox checkboxAuthorizeDepositWechat;
    @NonNull
    public final CheckBox checkboxAuthorizeDepositPay;
    @NonNull
    public final ConstraintLayout layoutAuthorize;
    @NonNull
    public final ConstraintLayout layoutDeposit;
    @NonNull
    public final ConstraintLayout layoutPayment;
    @NonNull
    public final cn.seldenor.car.rental.databinding.CarRentalIncludeDepositDetailedBinding depositPrices;
    @NonNull
    public final cn.seldenor.car.rental.databinding.CarRentalIncludeDepositDetailedBinding depositPricesWechat;
    @NonNull
    public final cn.seldenor.car.rental.databinding.CarRentalIncludeDepositDetailedBinding depositDetailedThree;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView textViewAmount;
    @NonNull
    public final TextView textViewNote;
    /**
     * Exposed through getViewModel; only a subclass's setViewModel is expected to assign it, so it
     * stays null until then.
     */
    @Bindable
    public CarRentalOrderDetailedViewModel mViewModel;
    @Bindable
    public CarRentalOrderDetailedActivity.ClickHandler mListener;

    /**
     * Constructor arguments are assigned in order, not by name: checkBoxAuthorize becomes
     * checkboxAuthorizeDepositZhima, checkBoxAgree becomes checkboxAuthorizeDepositWechat and
     * checkBoxDeposit becomes checkboxAuthorizeDepositPay. Likewise depositDetailedOne and
     * depositDetailedTwo become depositPrices and depositPricesWechat.
     */
    public CarRentalIncludeAuthorizeTheDepositBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBoxAuthorize, CheckBox checkBoxAgree, CheckBox checkBoxDeposit
        , ConstraintLayout layoutAuthorize, ConstraintLayout layoutDeposit, ConstraintLayout layoutPayment
        , cn.seldenor.car.rental.databinding.CarRentalIncludeDepositDetailedBinding depositDetailedOne
        , cn.seldenor.car.rental.databinding.CarRentalIncludeDepositDetailedBinding depositDetailedTwo
        , cn.seldenor.car.rental.databinding.CarRentalIncludeDepositDetailedBinding depositDetailedThree
        , TextView textViewTitle, TextView textViewAmount, TextView textViewNote
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxAuthorizeDepositZhima = checkBoxAuthorize;
        this.checkboxAuthorizeDepositWechat = checkBoxAgree;
        this.checkboxAuthorizeDepositPay = checkBoxDeposit;
        this.layoutAuthorize = layoutAuthorize;
        this.layoutDeposit = layoutDeposit;
        this.layoutPayment = layoutPayment;
        this.depositPrices = depositDetailedOne;
        // Each nested deposit-detail binding is attached as a contained binding of this one, so it
        // is linked to this binding's lifecycle and bind passes.
        setContainedBinding(this.depositPrices);
        this.depositPricesWechat = depositDetailedTwo;
        setContainedBinding(this.depositPricesWechat);
        this.depositDetailedThree = depositDetailedThree;
        setContainedBinding(this.depositDetailedThree);
        this.textViewTitle = textViewTitle;
        this.textViewAmount = textViewAmount;
        this.textViewNote = textViewNote;
    }
    /**
     * Left abstract so that the concrete subclass can mark the value dirty and request a rebind
     * when it is set.
     */
    public abstract void setViewModel(@Nullable CarRentalOrderDetailedViewModel viewModel);
    @Nullable
    public CarRentalOrderDetailedViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setListener(@Nullable CarRentalOrderDetailedActivity.ClickHandler listener);
    @Nullable
    public CarRentalOrderDetailedActivity.ClickHandler getListener() {
        return mListener;
    }

    @NonNull
    public static CarRentalIncludeAuthorizeTheDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; every inflate path ends at inflateInternal with the
        // same layout resource.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CarRentalIncludeAuthorizeTheDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component-taking overloads are marked deprecated; both return the result of
     * inflateInternal cast to this type.
     */
    @Deprecated
    @NonNull
    public static CarRentalIncludeAuthorizeTheDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((CarRentalIncludeAuthorizeTheDepositBinding)inflateInternal(inflater, R.layout.car_rental_include_authorize_the_deposit, null, false, bindingComponent));
    }
    @Deprecated
    @NonNull
    public static CarRentalIncludeAuthorizeTheDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((CarRentalIncludeAuthorizeTheDepositBinding)inflateInternal(inflater, R.layout.car_rental_include_authorize_the_deposit, root, attachToRoot, bindingComponent));
    }
    /**
     * Wraps an already inflated view with the default component, casting the result to this type.
     */
    public static CarRentalIncludeAuthorizeTheDepositBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CarRentalIncludeAuthorizeTheDepositBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CarRentalIncludeAuthorizeTheDepositBinding)bind(bindingComponent, view, R.layout.car_rental_include_authorize_the_deposit);
    }
}
