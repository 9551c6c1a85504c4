/*
 * Base binding for the car_rental_calendar_day layout. It holds the day, rest and tip text views
 * and offers static factories that inflate the layout or bind an existing view. Each factory
 * without a component argument passes DataBindingUtil's default component to its deprecated
 * counterpart. That counterpart calls the library's bind or inflateInternal with this layout id
 * and casts the result to this type.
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
public abstract class CarRentalCalendarDayBinding extends ViewDataBinding {

    @NonNull
    public final TextView dayText;
    @NonNull
    public final TextView restText;
    @NonNull
    public final TextView tipText;

    /**
     * The views arrive already resolved by the subclass; localFieldCount is the number of
     * observable slots that subclass tracks.
     */
    public CarRentalCalendarDayBinding(Object bindingComponent, View root, int localFieldCount, TextView dayText, TextView restText, TextView tipText) {
        super(bindingComponent, root, localFieldCount);
        this.dayText = dayText;
        this.restText = restText;
        this.tipText = tipText;
    }

    /**
     * 创建一个View的数据绑定
     */
    public static CarRentalCalendarDayBinding bindView(@NonNull View view) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 在指定的DataBindingComponent的上下文中为View创建数据绑定
     */
    @Deprecated
    public static CarRentalCalendarDayBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because the binding created for car_rental_calendar_day is this type's
        // subclass.
        return (CarRentalCalendarDayBinding) bind(bindingComponent, view, R.layout.car_rental_calendar_day);
    }

    /**
     * 膨胀一个View并创建一个binding
     */
    @NonNull
    public static CarRentalCalendarDayBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 膨胀一个View并创建一个binding
     */
    @NonNull
    public static CarRentalCalendarDayBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true, the inflated layout is added to root as
        // a child.
        return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 膨胀一个View，在指定的DataBindingComponent的上下文中创建一个binding
     */
    @Deprecated
    @NonNull
    public static CarRentalCalendarDayBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                                       @Nullable Object bindingComponent) {
        return (CarRentalCalendarDayBinding)inflateInternal(inflater, R.layout.car_rental_calendar_day, root, attachToRoot, bindingComponent);
    }

    /**
     * 膨胀一个View，在指定的DataBindingComponent的上下文中创建一个binding
     */
    @Deprecated
    @NonNull
    public static CarRentalCalendarDayBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with false inflates the layout detached, so no parent layout params are
        // applied.
        return (CarRentalCalendarDayBinding)inflateInternal(inflater, R.layout.car_rental_calendar_day, null, false, bindingComponent);
    }
}
