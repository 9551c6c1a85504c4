/*
 * Base binding for the car_rental_calendar_month_header layout, which exposes a single header text
 * view. Its static factories either bind an existing view or inflate the layout. Those without a
 * component argument pass DataBindingUtil's default component to the deprecated variants, which
 * call bind or inflateInternal with this layout id and cast the result.
 */
package cn.seldenor.car.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.car.rental.R;

/**
 * DataBinding-ViewBinding的基类
 */
public abstract class CarRentalCalendarMonthHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView headerText;

    /**
     * headerText arrives already resolved by the subclass; localFieldCount is the number of
     * observable slots that subclass tracks.
     */
    public CarRentalCalendarMonthHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView headerText) {
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
    }

    /**
     * 创建一个View的数据绑定
     */
    public static CarRentalCalendarMonthHeaderBinding bindView(@NonNull View view) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 在指定的DataBindingComponent的上下文中为View创建数据绑定
     */
    @Deprecated
    public static CarRentalCalendarMonthHeaderBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because the binding created for car_rental_calendar_month_header is this
        // type's subclass.
        return (CarRentalCalendarMonthHeaderBinding) bind(bindingComponent, view, R.layout.car_rental_calendar_month_header);
    }

    /**
     * 膨胀一个View并创建一个binding
     */
    @NonNull
    public static CarRentalCalendarMonthHeaderBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 膨胀一个View并创建一个binding
     */
    @NonNull
    public static CarRentalCalendarMonthHeaderBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated header is added to root as a child, as in
        // LayoutInflater.
        return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 膨胀一个View，在指定的DataBindingComponent的上下文中创建一个binding
     */
    @Deprecated
    @NonNull
    public static CarRentalCalendarMonthHeaderBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                                               @Nullable Object bindingComponent) {
        return (CarRentalCalendarMonthHeaderBinding)inflateInternal(inflater, R.layout.car_rental_calendar_month_header, root, attachToRoot, bindingComponent);
    }

    /**
     * 膨胀一个View，在指定的DataBindingComponent的上下文中创建一个binding
     */
    @Deprecated
    @NonNull
    public static CarRentalCalendarMonthHeaderBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with false inflates the header detached, without parent layout params.
        return (CarRentalCalendarMonthHeaderBinding)inflateInternal(inflater, R.layout.car_rental_calendar_month_header, null, false, bindingComponent);
    }
}
