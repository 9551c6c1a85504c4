/*
 * Builds the typed binding for the substitute_car_fragment_main_bottom_part layout. It holds one
 * final field per exposed view and two bindable variables, a BottomPartListener and a
 * SubstituteCarMainViewModel. The constructor receives every view already located and only stores
 * it, so these view fields never change for the binding's life. Each static inflate or bind call
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id,
 * then casts the result to this type. Changing either variable goes through the abstract setters,
 * so the subclass can mark work dirty and schedule a rebind; the getters only read the fields
 * back.
 */
package cn.seldenor.substitutecar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Abstract so that only the subclass decides how variable and observable changes become view
 * updates. Callers get instances from inflate or bind, which cast whatever the data binding
 * library creates for this layout to this type.
 */
public abstract class SubstituteCarFragmentMainBottomPartBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier appointmentTimeBarrier;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupEstimatedPrice;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupMainPublishOrderFunctionPart;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupMainWaitPublishScanOrderDriverInfo;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline carTypeCenterGuideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appointmentTimeArrowIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMainPublishLoadFail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appointmentTimeIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView endAddressIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView startAddressIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView driverServiceScoreIcon;
    /**
     * A view class from the SpinKit library, so the layout must declare that same class for the
     * subclass's cast to succeed.
     */
    @NonNull
    public final com.github.ybq.android.spinkit.SpinKitView progressMainPublishCarTypeLoading;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView startAddressText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView endAddressText;
    @NonNull
    public final android.widget.TextView driverRemarkText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appointmentTimeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView estimatedPriceText;
    @NonNull
    public final android.widget.TextView tvMainPublishOrderEstimatedPrice;
    @NonNull
    public final android.widget.TextView passengerCountText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView carTypeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMainScanOrderEstimatedAmount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView driverNameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView serviceSourceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView callButtonText;
    /**
     * The subclass reads this at click time, so a new value takes effect on the next tap.
     * setListener also sets a dirty bit and notifies observers of BR.listener; a direct write to
     * the field skips both.
     */
    @Bindable
    public cn.seldenor.substitutecar.ui.main.bottompart.MainBottomPartFragment.BottomPartListener mListener;
    @NonNull
    public final View viewMainPublishCarTypeLoadingBg;
    @NonNull
    public final View addressDashLine;
    @NonNull
    public final View startAddressArea;
    @NonNull
    public final View endAddressArea;
    @NonNull
    public final View timeDivider;
    @NonNull
    public final View timeArea;
    @NonNull
    public final View selectDriverArea;
    @NonNull
    public final View startAddressDivider;
    @NonNull
    public final View endAddressDivider;
    @NonNull
    public final View scanBackground;
    @NonNull
    public final View passengerArea;
    @NonNull
    public final View scanDivider;
    @NonNull
    public final View remarkArea;
    @NonNull
    public final View driverDivider;
    @NonNull
    public final View remarkDivider;
    /**
     * The source of every bound text and of priceText's visibility. A direct write here, unlike
     * setViewModel, marks nothing dirty, so the views keep their old values and stay registered on
     * the old view model's observables until a pass re-reads them.
     */
    @Bindable
    public cn.seldenor.substitutecar.ui.main.SubstituteCarMainViewModel mViewModel;

    /**
     * Views arrive in exactly this parameter order. The subclass passes them from its bindings
     * array by position, so any reordering here must be mirrored there, or a cast fails at
     * runtime. _localFieldCount is the number of observable slots the subclass may register: 10
     * here, slots 0 to 9.
     */
    public SubstituteCarFragmentMainBottomPartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier appointmentTimeBarrier
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.Group groupEstimatedPrice
        , androidx.constraintlayout.widget.Group groupMainPublishOrderFunctionPart
        , androidx.constraintlayout.widget.Group groupMainWaitPublishScanOrderDriverInfo
        , androidx.constraintlayout.widget.Guideline carTypeCenterGuideline
        , androidx.appcompat.widget.AppCompatImageView appointmentTimeArrowIcon
        , androidx.appcompat.widget.AppCompatImageView ivMainPublishLoadFail
        , androidx.appcompat.widget.AppCompatImageView appointmentTimeIcon
        , androidx.appcompat.widget.AppCompatImageView endAddressIcon
        , androidx.appcompat.widget.AppCompatImageView startAddressIcon
        , androidx.appcompat.widget.AppCompatImageView driverServiceScoreIcon
        , com.github.ybq.android.spinkit.SpinKitView progressMainPublishCarTypeLoading
        , androidx.appcompat.widget.AppCompatTextView startAddressText
        , androidx.appcompat.widget.AppCompatTextView endAddressText
        , android.widget.TextView driverRemarkText
        , androidx.appcompat.widget.AppCompatTextView appointmentTimeText
        , androidx.appcompat.widget.AppCompatTextView estimatedPriceText
        , android.widget.TextView tvMainPublishOrderEstimatedPrice
        , android.widget.TextView passengerCountText
        , android.widget.TextView priceText
        , android.widget.TextView carTypeText
        , androidx.appcompat.widget.AppCompatTextView tvMainScanOrderEstimatedAmount
        , androidx.appcompat.widget.AppCompatTextView driverNameText
        , androidx.appcompat.widget.AppCompatTextView serviceSourceText
        , androidx.appcompat.widget.AppCompatTextView callButtonText
        , View viewMainPublishCarTypeLoadingBg
        , View addressDashLine
        , View startAddressArea
        , View endAddressArea
        , View timeDivider
        , View timeArea
        , View selectDriverArea
        , View startAddressDivider
        , View endAddressDivider
        , View scanBackground
        , View passengerArea
        , View scanDivider
        , View remarkArea
        , View driverDivider
        , View remarkDivider
    ) {
        // Must run first: super stores the root and sizes the table of observable slots to
        // _localFieldCount before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appointmentTimeBarrier = appointmentTimeBarrier;
        this.rootLayout = rootLayout;
        this.groupEstimatedPrice = groupEstimatedPrice;
        this.groupMainPublishOrderFunctionPart = groupMainPublishOrderFunctionPart;
        this.groupMainWaitPublishScanOrderDriverInfo = groupMainWaitPublishScanOrderDriverInfo;
        this.carTypeCenterGuideline = carTypeCenterGuideline;
        this.appointmentTimeArrowIcon = appointmentTimeArrowIcon;
        this.ivMainPublishLoadFail = ivMainPublishLoadFail;
        this.appointmentTimeIcon = appointmentTimeIcon;
        this.endAddressIcon = endAddressIcon;
        this.startAddressIcon = startAddressIcon;
        this.driverServiceScoreIcon = driverServiceScoreIcon;
        this.progressMainPublishCarTypeLoading = progressMainPublishCarTypeLoading;
        this.startAddressText = startAddressText;
        this.endAddressText = endAddressText;
        this.driverRemarkText = driverRemarkText;
        this.appointmentTimeText = appointmentTimeText;
        this.estimatedPriceText = estimatedPriceText;
        this.tvMainPublishOrderEstimatedPrice = tvMainPublishOrderEstimatedPrice;
        this.passengerCountText = passengerCountText;
        this.priceText = priceText;
        this.carTypeText = carTypeText;
        this.tvMainScanOrderEstimatedAmount = tvMainScanOrderEstimatedAmount;
        this.driverNameText = driverNameText;
        this.serviceSourceText = serviceSourceText;
        this.callButtonText = callButtonText;
        this.viewMainPublishCarTypeLoadingBg = viewMainPublishCarTypeLoadingBg;
        this.addressDashLine = addressDashLine;
        this.startAddressArea = startAddressArea;
        this.endAddressArea = endAddressArea;
        this.timeDivider = timeDivider;
        this.timeArea = timeArea;
        this.selectDriverArea = selectDriverArea;
        this.startAddressDivider = startAddressDivider;
        this.endAddressDivider = endAddressDivider;
        this.scanBackground = scanBackground;
        this.passengerArea = passengerArea;
        this.scanDivider = scanDivider;
        this.remarkArea = remarkArea;
        this.driverDivider = driverDivider;
        this.remarkDivider = remarkDivider;
    }

    /**
     * The subclass flags the change and requests a rebind. Null is accepted and turns every tap
     * into a no-op.
     */
    public abstract void setListener(@Nullable cn.seldenor.substitutecar.ui.main.bottompart.MainBottomPartFragment.BottomPartListener listener);
    @Nullable
    public cn.seldenor.substitutecar.ui.main.bottompart.MainBottomPartFragment.BottomPartListener getListener() {
        return mListener;
    }
    /**
     * Setting a view model, or null, makes the subclass re-read and re-register all of its
     * observables on the next pass.
     */
    public abstract void setViewModel(@Nullable cn.seldenor.substitutecar.ui.main.SubstituteCarMainViewModel viewModel);
    @Nullable
    public cn.seldenor.substitutecar.ui.main.SubstituteCarMainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component and no parent, so the inflated root is not attached anywhere and
     * its layout_ attributes have no parent to resolve against.
     */
    @NonNull
    public static SubstituteCarFragmentMainBottomPartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is handed straight to inflateInternal and may be null.
     */
    @Deprecated
    @NonNull
    public static SubstituteCarFragmentMainBottomPartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (SubstituteCarFragmentMainBottomPartBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.seldenor.substitutecar.R.layout.substitute_car_fragment_main_bottom_part, null, false, component);
    }
    /**
     * With attachToRoot true the inflated tree is added to root. The returned binding still refers
     * to the layout's own root view.
     */
    @NonNull
    public static SubstituteCarFragmentMainBottomPartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SubstituteCarFragmentMainBottomPartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding type registered for this layout
        // id.
        return (SubstituteCarFragmentMainBottomPartBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.seldenor.substitutecar.R.layout.substitute_car_fragment_main_bottom_part, root, attachToRoot, component);
    }
    /**
     * For a view already inflated from this layout, such as a fragment's root. The cast assumes
     * the view came from this layout.
     */
    public static SubstituteCarFragmentMainBottomPartBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SubstituteCarFragmentMainBottomPartBinding bind(@NonNull View view, @Nullable Object component) {
        return (SubstituteCarFragmentMainBottomPartBinding) androidx.databinding.ViewDataBinding.bind(component, view, cn.seldenor.substitutecar.R.layout.substitute_car_fragment_main_bottom_part);
    }
}
