/*
 * Declares the abstract binding for the vehicle selection screen layout, which holds direct
 * references to its views plus two bindable variables: a click handler and a view model. The
 * static inflate and bind methods all resolve to the car_rental_activity_select_vehicle layout,
 * and the overloads without a component pass DataBindingUtil's default component. A concrete
 * subclass implements the two setters and does the actual view updates. The constructor stores
 * every view and registers the included empty-data layout as a contained binding, so it is
 * refreshed together with this one.
 */
package cn.seldenor.car.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.modulecommon.databinding.IncludeCommonEmptyDataViewBinding;

public abstract class CarRentalActivitySelectVehicleBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;

    /**
     * A binding object for an included layout rather than a view; the constructor ties it to this
     * binding.
     */
    @NonNull
    public final IncludeCommonEmptyDataViewBinding emptyDataBinding;

    @NonNull
    public final RecyclerView recyclerSelectVehicle;

    @NonNull
    public final RecyclerView recyclerSelectVehicleModel;

    @NonNull
    public final AppCompatTextView returnTimeText;

    @NonNull
    public final AppCompatTextView pickupTimeText;

    @NonNull
    public final AppCompatTextView pickupLocation;

    @NonNull
    public final TextView brandFilterText;

    @NonNull
    public final TextView rankTypeText;

    @NonNull
    public final TextView sortTypeText;

    @NonNull
    public final TextView priceFilterText;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewSearchPopWindowBg;

    @NonNull
    public final View viewSelectVehicleScreen;

    @NonNull
    public final View cityShopFilter;

    @NonNull
    public final View viewTopBg;

    /**
     * Written by the subclass's setHandler; getHandler returns the field as it is, so it is null
     * until a handler is set.
     */
    @Bindable
    public cn.seldenor.car.rental.ui.activity.selectcar.CarRentalShopVehicleActivity.ClickHandler mHandler;

    /**
     * Protected, unlike the handler, so it is set only through setViewModel and read through
     * getViewModel.
     */
    @Bindable
    protected cn.seldenor.car.rental.ui.activity.selectcar.CarRentalShopVehicleViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will watch (7 in the Impl
     * below); the view arguments are stored in the order given, so callers must pass them in
     * exactly this sequence.
     */
    public CarRentalActivitySelectVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView backButton, IncludeCommonEmptyDataViewBinding emptyDataBinding,
        RecyclerView recyclerSelectVehicle, RecyclerView recyclerSelectVehicleModel,
        AppCompatTextView returnTimeText, AppCompatTextView pickupTimeText,
        AppCompatTextView pickupLocation, TextView brandFilterText, TextView rankTypeText,
        TextView sortTypeText, TextView priceFilterText, View viewLine,
        View viewSearchPopWindowBg, View viewSelectVehicleScreen, View cityShopFilter,
        View viewTopBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.emptyDataBinding = emptyDataBinding;
        // Marks the included binding as owned by this one, so its rebind requests are routed
        // through this binding instead of being scheduled separately.
        setContainedBinding(this.emptyDataBinding);
        this.recyclerSelectVehicle = recyclerSelectVehicle;
        this.recyclerSelectVehicleModel = recyclerSelectVehicleModel;
        this.returnTimeText = returnTimeText;
        this.pickupTimeText = pickupTimeText;
        this.pickupLocation = pickupLocation;
        this.brandFilterText = brandFilterText;
        this.rankTypeText = rankTypeText;
        this.sortTypeText = sortTypeText;
        this.priceFilterText = priceFilterText;
        this.viewLine = viewLine;
        this.viewSearchPopWindowBg = viewSearchPopWindowBg;
        this.viewSelectVehicleScreen = viewSelectVehicleScreen;
        this.cityShopFilter = cityShopFilter;
        this.viewTopBg = viewTopBg;
    }

    /**
     * Implementations store the handler, set its dirty bit and request a rebind.
     */
    public abstract void setHandler(@Nullable cn.seldenor.car.rental.ui.activity.selectcar.CarRentalShopVehicleActivity.ClickHandler handler);

    @Nullable
    public cn.seldenor.car.rental.ui.activity.selectcar.CarRentalShopVehicleActivity.ClickHandler getHandler() {
        return mHandler;
    }

    public abstract void setViewModel(@Nullable cn.seldenor.car.rental.ui.activity.selectcar.CarRentalShopVehicleViewModel viewModel);

    @Nullable
    public cn.seldenor.car.rental.ui.activity.selectcar.CarRentalShopVehicleViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same as the four-argument overload with the default binding component.
     */
    @NonNull
    public static CarRentalActivitySelectVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the layout root is not attached anywhere and gets no parent
     * layout params.
     */
    @NonNull
    public static CarRentalActivitySelectVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CarRentalActivitySelectVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root with attachToRoot false is what makes the returned root view parentless.
        return ViewDataBinding.<CarRentalActivitySelectVehicleBinding>inflateInternal(inflater, cn.seldenor.car.rental.R.layout.car_rental_activity_select_vehicle, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CarRentalActivitySelectVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CarRentalActivitySelectVehicleBinding>inflateInternal(inflater, cn.seldenor.car.rental.R.layout.car_rental_activity_select_vehicle, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static CarRentalActivitySelectVehicleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CarRentalActivitySelectVehicleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, which is why the cast back to this type holds.
        return (CarRentalActivitySelectVehicleBinding)bind(component, view, cn.seldenor.car.rental.R.layout.car_rental_activity_select_vehicle);
    }
}
