package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.modulepersonal.ui.wallet.MyWalletActivity;
import cn.seldenor.modulepersonal.ui.wallet.MyWalletViewModel;

/**
 * Binding for personal_activity_my_wallet. It exposes the wallet views and two bindable variables,
 * a click listener and a view model, whose setters a subclass implements.
 */
public abstract class PersonalActivityMyWalletBinding extends ViewDataBinding {
    @NonNull
    public final Button withdrawButton;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView balanceText;
    @NonNull
    public final View topBalanceBackground;
    @NonNull
    public final View balanceBackground;


    /**
     * Either variable may be null. The subclass then leaves clicks unhandled or shows no balance
     * text.
     */
    @Bindable
    public MyWalletActivity.ClickHandler mListener;
    @Bindable
    public MyWalletViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields and is passed to ViewDataBinding
     * unchanged.
     */
    public PersonalActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button withdrawButton
        , AppCompatImageView backImage
        , RecyclerView recyclerView
        , AppCompatTextView balanceText
        , View topBalanceBackground
        , View balanceBackground
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.withdrawButton = withdrawButton;
        this.backImage = backImage;
        this.recyclerView = recyclerView;
        this.balanceText = balanceText;
        this.topBalanceBackground = topBalanceBackground;
        this.balanceBackground = balanceBackground;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setListener(@Nullable MyWalletActivity.ClickHandler mListener);

    @Nullable
    public MyWalletActivity.ClickHandler getListener() {
        return mListener;
    }

    /**
     * Replacing the view model re-reads its balance text on the next binding pass.
     */
    public abstract void setViewModel(@Nullable MyWalletViewModel mViewModel);

    @Nullable
    public MyWalletViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PersonalActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param bindingComponent The DataBindingComponent or null.
     * @return The binding of the inflated layout.
     */
    @Deprecated
    @NonNull
    public static PersonalActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach. The caller must add the root view.
        return (PersonalActivityMyWalletBinding) ViewDataBinding.inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_activity_my_wallet, null, false, bindingComponent);
    }

    @NonNull
    public static PersonalActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The root ViewGroup for the layout.
     * @param attachToRoot Whether to attach the inflated layout to the passed in root
     * @param bindingComponent The DataBindingComponent or null.
     * @return The binding of the inflated layout.
     */
    @Deprecated
    @NonNull
    public static PersonalActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches to root only when attachToRoot is true.
        return (PersonalActivityMyWalletBinding) ViewDataBinding.inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_activity_my_wallet, root, attachToRoot, bindingComponent);
    }

    public static PersonalActivityMyWalletBinding bind(@NonNull View view) {
        // The view must be the root of this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     * @param view The view elements of the layout file
     * @param bindingComponent The DataBindingComponent or null.
     * @return The binding of the given view.
     */
    @Deprecated
    public static PersonalActivityMyWalletBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for views from personal_activity_my_wallet.
        return (PersonalActivityMyWalletBinding)bind(bindingComponent, view, cn.seldenor.modulepersonal.R.layout.personal_activity_my_wallet);
    }
}
