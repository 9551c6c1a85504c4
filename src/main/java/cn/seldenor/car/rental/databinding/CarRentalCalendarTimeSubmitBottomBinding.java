/*
 * Base binding for the car_rental_calendar_time_submit_bottom layout. It exposes submit and cancel
 * buttons, start and end time WheelViews inside a LinearLayout, a centre Guideline, a title, and a
 * bindable presenter of type CarRentalCalendarActivity.ClickHandler. The presenter is held in
 * mPresenter, read by getPresenter and set through the abstract setPresenter, which a subclass
 * implements. The static factories work like the other bindings: those without a component fall
 * back to DataBindingUtil's default component, then call bind or inflateInternal with this layout
 * id and cast the result.
 */
package cn.seldenor.car.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.car.rental.R;
import cn.seldenor.car.rental.ui.activity.calendarView.CarRentalCalendarActivity;

import com.contrarywind.view.WheelView;

public abstract class CarRentalCalendarTimeSubmitBottomBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final WheelView startTimeWheel;
    @NonNull
    public final Guideline centerGuideline;
    @NonNull
    public final LinearLayout wheelLayout;
    @NonNull
    public final WheelView endTimeWheel;
    @NonNull
    public final TextView titleText;
    @Bindable
    public CarRentalCalendarActivity.ClickHandler mPresenter;

    /**
     * Parameters startWheel and endWheel are stored in startTimeWheel and endTimeWheel; a subclass
     * must pass the views in exactly this order.
     */
    public CarRentalCalendarTimeSubmitBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton, Button cancelButton, WheelView startWheel, Guideline centerGuideline
        , LinearLayout wheelLayout, WheelView endWheel, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.startTimeWheel = startWheel;
        this.centerGuideline = centerGuideline;
        this.wheelLayout = wheelLayout;
        this.endTimeWheel = endWheel;
        this.titleText = titleText;
    }

    /**
     * Implemented by the subclass, which decides how the presenter is stored and when views are
     * rebound.
     */
    public abstract void setPresenter(@Nullable CarRentalCalendarActivity.ClickHandler presenter);

    @Nullable
    public CarRentalCalendarActivity.ClickHandler getPresenter() {
        // Returns null until a presenter has been set.
        return mPresenter;
    }

    public static CarRentalCalendarTimeSubmitBottomBinding bindView(@NonNull View view) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarRentalCalendarTimeSubmitBottomBinding bindViewWithComponent(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds because the binding created for this layout id is this type's subclass.
        return (CarRentalCalendarTimeSubmitBottomBinding)bind(bindingComponent, view, R.layout.car_rental_calendar_time_submit_bottom);
    }

    @NonNull
    public static CarRentalCalendarTimeSubmitBottomBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarRentalCalendarTimeSubmitBottomBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root as a child, as in
        // LayoutInflater.
        return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CarRentalCalendarTimeSubmitBottomBinding inflateViewWithComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (CarRentalCalendarTimeSubmitBottomBinding)inflateInternal(inflater, R.layout.car_rental_calendar_time_submit_bottom,
        root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CarRentalCalendarTimeSubmitBottomBinding inflateViewWithComponent(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with false inflates the layout detached, so no parent layout params are
        // applied.
        return (CarRentalCalendarTimeSubmitBottomBinding)inflateInternal(inflater, R.layout.car_rental_calendar_time_submit_bottom,
        null, false, bindingComponent);
    }
}
