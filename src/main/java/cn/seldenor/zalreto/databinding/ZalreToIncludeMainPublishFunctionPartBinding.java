/*
 * Exposes each identified view of the taxi_car_include_main_publish_function_part layout as a
 * typed field, and carries one bindable ZalreToMainViewModel variable. A concrete subclass
 * resolves the views, hands them to the constructor in a fixed order, and implements setViewModel.
 * The static helpers produce an instance in one of two ways: they inflate the layout through
 * ViewDataBinding.inflateInternal, or they wrap an already inflated view through bind. Both use
 * the default binding component unless a caller passes one. The usual order is to get an instance
 * from a helper and then call setViewModel, so the subclass can mark its views dirty and schedule
 * a rebind.
 */
package cn.seldenor.zalreto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.zalreto.R;
import cn.seldenor.zalreto.ui.main.ZalreToMainViewModel;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds a direct reference to every view with an id in
 * taxi_car_include_main_publish_function_part, plus the bound ZalreToMainViewModel. All references
 * are final and resolved once, when the binding is built.
 */
public abstract class ZalreToIncludeMainPublishFunctionPartBinding extends ViewDataBinding {
    /**
     * The four Barrier fields hold no content. ConstraintLayout moves each barrier to the outer
     * edge of the views it references, and other views are laid out against it, so changing the
     * width of a referenced text can shift neighbouring arrows.
     */
    @NonNull
    public final Barrier appointmentTimeTextRight;
    @NonNull
    public final Barrier passengerNameTextEnd;
    @NonNull
    public final Barrier timeTextEnd;
    @NonNull
    public final Barrier passengerNameSelectTextRight;
    @NonNull
    public final Button bookButton;
    /**
     * This is the root of the inflated layout. The Impl constructor takes it from slot 0 of the
     * bindings array, which is the slot kept for the layout root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A ConstraintLayout Group applies its own visibility and elevation to every view it
     * references. Changing the visibility of one of these seven groups therefore shows or hides a
     * whole block of the panel at once.
     */
    @NonNull
    public final Group airportTransferGroup;
    @NonNull
    public final Group appointmentTimeGroup;
    @NonNull
    public final Group functionPartGroup;
    @NonNull
    public final Group passengerSelectGroup;
    @NonNull
    public final Group carTypeLoadingGroup;
    @NonNull
    public final Group waitPublishOrderGroup;
    @NonNull
    public final Group driverInfoGroup;
    /**
     * Guidelines are invisible position markers. Views constrained to them move when a guideline's
     * position changes, but the guideline itself never draws anything.
     */
    @NonNull
    public final Guideline carTypeCenterGuideline;
    @NonNull
    public final Guideline horizontalCenterGuideline;
    @NonNull
    public final Guideline driverInfoEndGuideline;
    @NonNull
    public final Guideline estimatedAmountStartGuideline;
    @NonNull
    public final AppCompatImageView appointmentTimeArrow;
    @NonNull
    public final AppCompatImageView airportDropOffIcon;
    @NonNull
    public final AppCompatImageView airportPickupIcon;
    @NonNull
    public final AppCompatImageView appointmentTimeIcon;
    @NonNull
    public final AppCompatImageView endAddressIcon;
    @NonNull
    public final AppCompatImageView passengerNameArrow;
    @NonNull
    public final AppCompatImageView passengerSelectIcon;
    @NonNull
    public final AppCompatImageView startAddressIcon;
    @NonNull
    public final AppCompatImageView timeArrow;
    @NonNull
    public final AppCompatImageView driverServiceScoreIcon;
    @NonNull
    public final AppCompatImageView driverExpandIcon;
    @NonNull
    public final AppCompatImageView passengerNameSelectArrow;
    @NonNull
    public final SpinKitView carTypeLoadingSpinner;
    /**
     * Neither this class nor its Impl sets an adapter or a layout manager on this list. The code
     * that uses the binding has to supply both before any rows can appear.
     */
    @NonNull
    public final RecyclerView carTypeRecycler;
    @NonNull
    public final TabLayout orderTypeTabs;
    @NonNull
    public final AppCompatTextView bookButtonText;
    @NonNull
    public final TextView airportDropOffText;
    @NonNull
    public final TextView airportPickupTipText;
    /**
     * The Impl writes the value of viewModel.getAppointmentTime() into this view and also into
     * appointmentTimeValue. After any rebind that touches bit 0x1, 0x10 or 0x20, both views hold
     * the same string.
     */
    @NonNull
    public final AppCompatTextView appointmentTimeText;
    /**
     * The Impl fills this view from viewModel.getEndAddress(), so it shows the end-address string
     * and is refreshed when that field changes.
     */
    @NonNull
    public final AppCompatTextView passengerNameText;
    /**
     * The Impl fills both this view and estimatedAmountValue from viewModel.getPassengerName(),
     * and rewrites both together whenever bit 0x8 is set.
     */
    @NonNull
    public final AppCompatTextView estimatedAmountText;
    @NonNull
    public final AppCompatTextView estimatedAmountValue;
    /**
     * The Impl fills this view from viewModel.getStartAddress() and rewrites it when the
     * startAddress field reports a change.
     */
    @NonNull
    public final AppCompatTextView carTypeText;
    @NonNull
    public final AppCompatTextView appointmentTimeValue;
    @NonNull
    public final AppCompatTextView driverCarTypeName;
    @NonNull
    public final AppCompatTextView driverCarTypeAndColor;
    @NonNull
    public final AppCompatTextView driverLicensePlateNumber;
    @NonNull
    public final AppCompatTextView driverNameText;
    @NonNull
    public final AppCompatTextView driverServiceScore;
    /**
     * Unlike estimatedAmountText and estimatedAmountValue, the binding never writes to this view.
     * Any text it shows has to be set by the code that holds the binding.
     */
    @NonNull
    public final AppCompatTextView estimatedAmount;
    /**
     * The plain View fields serve as backgrounds, dividers and indicators. No binding expression
     * reads or writes any of them, so changing them affects only layout and appearance.
     */
    @NonNull
    public final View carTypeLoadingBackground;
    @NonNull
    public final View addressDashLine;
    @NonNull
    public final View airportDropOffBackground;
    @NonNull
    public final View airportModelIndicator;
    @NonNull
    public final View airportPickupBackground;
    @NonNull
    public final View airportTransferModelBackground;
    @NonNull
    public final View appointmentTimeBackground;
    @NonNull
    public final View carTypeBottomDivider;
    @NonNull
    public final View endAddressBackground;
    @NonNull
    public final View passengerSelectBackground;
    @NonNull
    public final View startAddressBackground;
    @NonNull
    public final View startAddressBottomDivider;
    @NonNull
    public final View timeSelectBackground;
    @NonNull
    public final View orderTopDivider;
    @NonNull
    public final View driverInfoBottomDivider;
    @NonNull
    public final View driverInfoBackground;
    @NonNull
    public final View passengerWaitBackground;
    
    /**
     * This is the stored model that getViewModel returns. Assigning the field directly skips the
     * dirty bit and the rebind request that setViewModel performs, so the six bound text views
     * would keep their old strings.
     */
    @Bindable
    public ZalreToMainViewModel viewModel;
    
    /**
     * Every view parameter must arrive in exactly this order, because the Impl passes its casts of
     * the bindings array positionally. _localFieldCount is the number of observable registration
     * slots, and the Impl passes 4.
     */
    public ZalreToIncludeMainPublishFunctionPartBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier appointmentTimeTextRight, Barrier passengerNameTextEnd, Barrier timeTextEnd, Barrier passengerNameSelectTextRight, Button bookButton, ConstraintLayout rootLayout, Group airportTransferGroup, Group appointmentTimeGroup, Group functionPartGroup, Group passengerSelectGroup, Group carTypeLoadingGroup, Group waitPublishOrderGroup, Group driverInfoGroup, Guideline carTypeCenterGuideline, Guideline horizontalCenterGuideline, Guideline driverInfoEndGuideline, Guideline estimatedAmountStartGuideline, AppCompatImageView appointmentTimeArrow, AppCompatImageView airportDropOffIcon, AppCompatImageView airportPickupIcon, AppCompatImageView appointmentTimeIcon, AppCompatImageView endAddressIcon, AppCompatImageView passengerNameArrow, AppCompatImageView passengerSelectIcon, AppCompatImageView startAddressIcon, AppCompatImageView timeArrow, AppCompatImageView driverServiceScoreIcon, AppCompatImageView driverExpandIcon, AppCompatImageView passengerNameSelectArrow, SpinKitView carTypeLoadingSpinner, RecyclerView carTypeRecycler, TabLayout orderTypeTabs, AppCompatTextView bookButtonText, TextView airportDropOffText, TextView airportPickupTipText, AppCompatTextView appointmentTimeText, AppCompatTextView passengerNameText, AppCompatTextView estimatedAmountText, AppCompatTextView estimatedAmountValue, AppCompatTextView carTypeText, AppCompatTextView appointmentTimeValue, AppCompatTextView driverCarTypeName, AppCompatTextView driverCarTypeAndColor, AppCompatTextView driverLicensePlateNumber, AppCompatTextView driverNameText, AppCompatTextView driverServiceScore, AppCompatTextView estimatedAmount, View carTypeLoadingBackground, View addressDashLine, View airportDropOffBackground, View airportModelIndicator, View airportPickupBackground, View airportTransferModelBackground, View appointmentTimeBackground, View carTypeBottomDivider, View endAddressBackground, View passengerSelectBackground, View startAddressBackground, View startAddressBottomDivider, View timeSelectBackground, View orderTopDivider, View driverInfoBottomDivider, View driverInfoBackground, View passengerWaitBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appointmentTimeTextRight = appointmentTimeTextRight;
        this.passengerNameTextEnd = passengerNameTextEnd;
        this.timeTextEnd = timeTextEnd;
        this.passengerNameSelectTextRight = passengerNameSelectTextRight;
        this.bookButton = bookButton;
        this.rootLayout = rootLayout;
        this.airportTransferGroup = airportTransferGroup;
        this.appointmentTimeGroup = appointmentTimeGroup;
        this.functionPartGroup = functionPartGroup;
        this.passengerSelectGroup = passengerSelectGroup;
        this.carTypeLoadingGroup = carTypeLoadingGroup;
        this.waitPublishOrderGroup = waitPublishOrderGroup;
        this.driverInfoGroup = driverInfoGroup;
        this.carTypeCenterGuideline = carTypeCenterGuideline;
        this.horizontalCenterGuideline = horizontalCenterGuideline;
        this.driverInfoEndGuideline = driverInfoEndGuideline;
        this.estimatedAmountStartGuideline = estimatedAmountStartGuideline;
        this.appointmentTimeArrow = appointmentTimeArrow;
        this.airportDropOffIcon = airportDropOffIcon;
        this.airportPickupIcon = airportPickupIcon;
        this.appointmentTimeIcon = appointmentTimeIcon;
        this.endAddressIcon = endAddressIcon;
        this.passengerNameArrow = passengerNameArrow;
        this.passengerSelectIcon = passengerSelectIcon;
        this.startAddressIcon = startAddressIcon;
        this.timeArrow = timeArrow;
        this.driverServiceScoreIcon = driverServiceScoreIcon;
        this.driverExpandIcon = driverExpandIcon;
        this.passengerNameSelectArrow = passengerNameSelectArrow;
        this.carTypeLoadingSpinner = carTypeLoadingSpinner;
        this.carTypeRecycler = carTypeRecycler;
        this.orderTypeTabs = orderTypeTabs;
        this.bookButtonText = bookButtonText;
        this.airportDropOffText = airportDropOffText;
        this.airportPickupTipText = airportPickupTipText;
        this.appointmentTimeText = appointmentTimeText;
        this.passengerNameText = passengerNameText;
        this.estimatedAmountText = estimatedAmountText;
        this.estimatedAmountValue = estimatedAmountValue;
        this.carTypeText = carTypeText;
        this.appointmentTimeValue = appointmentTimeValue;
        this.driverCarTypeName = driverCarTypeName;
        this.driverCarTypeAndColor = driverCarTypeAndColor;
        this.driverLicensePlateNumber = driverLicensePlateNumber;
        this.driverNameText = driverNameText;
        this.driverServiceScore = driverServiceScore;
        this.estimatedAmount = estimatedAmount;
        this.carTypeLoadingBackground = carTypeLoadingBackground;
        this.addressDashLine = addressDashLine;
        this.airportDropOffBackground = airportDropOffBackground;
        this.airportModelIndicator = airportModelIndicator;
        this.airportPickupBackground = airportPickupBackground;
        this.airportTransferModelBackground = airportTransferModelBackground;
        this.appointmentTimeBackground = appointmentTimeBackground;
        this.carTypeBottomDivider = carTypeBottomDivider;
        this.endAddressBackground = endAddressBackground;
        this.passengerSelectBackground = passengerSelectBackground;
        this.startAddressBackground = startAddressBackground;
        this.startAddressBottomDivider = startAddressBottomDivider;
        this.timeSelectBackground = timeSelectBackground;
        this.orderTopDivider = orderTopDivider;
        this.driverInfoBottomDivider = driverInfoBottomDivider;
        this.driverInfoBackground = driverInfoBackground;
        this.passengerWaitBackground = passengerWaitBackground;
    }
    
    /**
     * The Impl stores the model, marks it dirty and requests a rebind. Passing null is allowed,
     * and the next pass then writes null text into the bound views.
     */
    public abstract void setViewModel(@Nullable ZalreToMainViewModel viewModel);
    
    /**
     * This may return null before setViewModel has been called or after null was passed to it.
     */
    @Nullable
    public ZalreToMainViewModel getViewModel() {
        return viewModel;
    }
    
    /**
     * This inflates a copy with no parent and does not attach it. The root therefore gets no
     * layout params from a container, which is the same as calling inflateViewInGroup(inflater,
     * null, false).
     */
    @NonNull
    public static ZalreToIncludeMainPublishFunctionPartBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * This works like inflateView but lets the caller choose the binding component. It still
     * passes a null parent and attachToRoot false to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ZalreToIncludeMainPublishFunctionPartBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ZalreToIncludeMainPublishFunctionPartBinding>inflateInternal(inflater, R.layout.taxi_car_include_main_publish_function_part, null, false, _bindingComponent);
    }
    
    /**
     * When attachToRoot is true, the inflated root is added to root as well as returned inside the
     * binding. When it is false, root only supplies layout params.
     */
    @NonNull
    public static ZalreToIncludeMainPublishFunctionPartBinding inflateViewInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * This is the grouped variant with an explicit binding component. It forwards root and
     * attachToRoot unchanged to inflateInternal, together with this layout's resource id.
     */
    @Deprecated
    @NonNull
    public static ZalreToIncludeMainPublishFunctionPartBinding inflateViewInGroupWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ZalreToIncludeMainPublishFunctionPartBinding>inflateInternal(inflater, R.layout.taxi_car_include_main_publish_function_part, root, attachToRoot, _bindingComponent);
    }
    
    /**
     * This wraps a view that was already inflated from this layout instead of inflating a new one.
     * It uses the component from DataBindingUtil.getDefaultComponent(), which is null unless the
     * app has set one.
     */
    public static ZalreToIncludeMainPublishFunctionPartBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * The layout resource id tells bind which layout the view came from, and the returned binding
     * is cast to this type.
     */
    @Deprecated
    public static ZalreToIncludeMainPublishFunctionPartBinding bindViewWithComponent(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ZalreToIncludeMainPublishFunctionPartBinding)bind(_bindingComponent, view, R.layout.taxi_car_include_main_publish_function_part);
    }
}
