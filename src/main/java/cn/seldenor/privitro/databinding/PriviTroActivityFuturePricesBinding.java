/*
 * Declares the typed view holder for the future-prices screen. It exposes eleven view fields, one
 * of them the binding of an included header layout, plus two bindable variables: a click listener
 * and a FuturePricesViewModel. Both setters are abstract; PriviTroActivityFuturePricesBindingImpl
 * implements them and copies the view model's observable fields into the labels. All static
 * inflate and bind overloads resolve to the same layout resource through ViewDataBinding,
 * differing only in parent handling and in which binding component supplies the adapters.
 */
package cn.seldenor.privitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.privitro.R;
import cn.seldenor.privitro.ui.future.FuturePricesViewModel;

public abstract class PriviTroActivityFuturePricesBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionView;

    @NonNull
    public final ConstraintLayout backgroundLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView fourthLabel;

    @NonNull
    public final RecyclerView pricesRecycler;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView tipsText;

    /**
     * Binding of the included header layout rather than a View; the header's own views are reached
     * through it.
     */
    @NonNull
    public final IncludeCommonHeaderTitleBarBinding titleBar;

    @NonNull
    public final TextView valueLabel;

    /**
     * Listener that the subclass attaches to actionView; it stays null until setClickListener
     * assigns it.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * View model whose observable fields feed the labels and the visibility of actionView; the
     * subclass re-reads them whenever this reference changes.
     */
    @Bindable
    public FuturePricesViewModel mViewModel;

    /**
     * Parameter order differs from field order, and the subclass passes its array slots in exactly
     * this order, so reordering here must be mirrored there.
     */
    public PriviTroActivityFuturePricesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, IncludeCommonHeaderTitleBarBinding titleBar, RecyclerView pricesRecycler,
            TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView tipsText, TextView valueLabel,
            TextView fourthLabel, TextView actionView, ConstraintLayout backgroundLayout, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.backgroundLayout = backgroundLayout;
        this.dividerView = dividerView;
        this.firstLabel = firstLabel;
        this.fourthLabel = fourthLabel;
        this.pricesRecycler = pricesRecycler;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.tipsText = tipsText;
        this.titleBar = titleBar;
        // Registers the header binding as a child of this one; the subclass also forwards
        // invalidation, lifecycle owner and pending-binding checks to it.
        setContainedBinding(this.titleBar);
        this.valueLabel = valueLabel;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setViewModel(@Nullable FuturePricesViewModel viewModel);

    @Nullable
    public FuturePricesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PriviTroActivityFuturePricesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is not attached and the default binding component
        // supplies the adapters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriviTroActivityFuturePricesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PriviTroActivityFuturePricesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.special_car_activity_future_prices, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PriviTroActivityFuturePricesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PriviTroActivityFuturePricesBinding>inflateInternal(inflater, R.layout.special_car_activity_future_prices, null, false, component);
    }

    public static PriviTroActivityFuturePricesBinding bind(@NonNull View view) {
        // The view must be the root of this layout, since the two-argument overload casts the
        // result to this class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PriviTroActivityFuturePricesBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (PriviTroActivityFuturePricesBinding)bind(component, view, cn.seldenor.privitro.R.layout.special_car_activity_future_prices);
    }
}
