/*
 * Gives code one typed handle on the special_car_include_main_publish_function_part layout: a
 * final field for each view and a @Bindable slot for a PriviTroMainViewModel. All the static
 * factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id,
 * and they cast the result to this type, so callers never name the concrete class. The constructor
 * only receives views that the subclass has already located and stores them. Nothing here reads
 * the view model; PriviTroIncludeMainPublishFunctionPartBindingImpl's executeBindings does that
 * after setViewModel.
 */
package cn.seldenor.privitro.databinding;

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

import cn.seldenor.privitro.R;
import cn.seldenor.privitro.ui.main.PriviTroMainViewModel;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds references to every view of special_car_include_main_publish_function_part and to the
 * bound PriviTroMainViewModel. The view fields are only assigned references. Which views show
 * view-model text is decided by the concrete subclass, which also supplies setViewModel.
 */
public abstract class PriviTroIncludeMainPublishFunctionPartBinding extends ViewDataBinding {
    /**
     * Every view field is final and is assigned exactly once in the constructor. The fields are
     * declared in a different order from the constructor's parameters, so match a field to its
     * view by the assignments below, not by position.
     */
    @NonNull
    public final Button btnPriviTroMainPublishOrder;
    @NonNull
    public final Barrier barrierAppointmentTimeTextRight;
    @NonNull
    public final Barrier barrierMainPublishOrderPassengerNameTextEnd;
    @NonNull
    public final Barrier barrierMainPublishOrderTimeTextEnd;
    @NonNull
    public final Barrier barrierPassengerNameSelectTextRight;
    @NonNull
    public final Group groupMainPublishOrderAirportTransfer;
    @NonNull
    public final Group groupMainPublishOrderAppointmentTime;
    @NonNull
    public final Group publishOrderFunctionPartGroup;
    @NonNull
    public final Group groupMainPublishOrderPassengerSelect;
    @NonNull
    public final Group groupMainWaitPublishCarTypeLoading;
    @NonNull
    public final Group waitPublishPartGroup;
    @NonNull
    public final Group scanOrderDriverInfoGroup;
    @NonNull
    public final Guideline guidelineMainCarTypeHorizontalCenter;
    @NonNull
    public final Guideline guidelineMainPublishOrderHorizontalCenter;
    @NonNull
    public final Guideline guidelineMainScanOrderDriverInfoEnd;
    @NonNull
    public final Guideline guidelineMainScanOrderEstimatedAmountStart;
    @NonNull
    public final AppCompatImageView ivAppointmentTimeTextArrow;
    @NonNull
    public final AppCompatImageView ivMainPublishOrderAirportDropOffIcon;
    @NonNull
    public final AppCompatImageView ivMainPublishOrderAirportPickupIcon;
    @NonNull
    public final AppCompatImageView ivMainPublishOrderAppointmentTimeIcon;
    @NonNull
    public final AppCompatImageView ivMainPublishOrderEndAddressIcon;
    @NonNull
    public final AppCompatImageView ivMainPublishOrderPassengerNameArrow;
    @NonNull
    public final AppCompatImageView ivMainPublishOrderPassengerSelectIcon;
    @NonNull
    public final AppCompatImageView ivMainPublishOrderStartAddressIcon;
    @NonNull
    public final AppCompatImageView ivMainPublishOrderTimeArrow;
    @NonNull
    public final AppCompatImageView ivMainScanOrderDriverServiceScoreIcon;
    @NonNull
    public final AppCompatImageView ivMainScanOrderExpandIcon;
    @NonNull
    public final AppCompatImageView ivPassengerNameSelectTextArrow;
    @NonNull
    public final SpinKitView progressMainPublishCarTypeLoading;
    @NonNull
    public final RecyclerView recyclerMainPublishOrderCarTypeSelect;
    /**
     * The layout's root view; the subclass fills it from slot 0 of its bindings array.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TabLayout tabLayoutMainPublishOrderType;
    /**
     * A text view kept apart from the Button above; the subclass fills it from slot 63 and binds
     * no text to it.
     */
    @NonNull
    public final AppCompatTextView tvBtnPriviTroMainPublishOrder;
    /**
     * These two are plain TextViews, unlike the AppCompatTextView fields around them, and the
     * constructor takes them as textView and textView2.
     */
    @NonNull
    public final TextView tvMainPublishOrderAirportDropOff;
    @NonNull
    public final TextView tvMainPublishOrderAirportPickupTip;
    /**
     * Bound to the view model's pickupTimeText in the subclass, together with
     * tvMainPublishOrderTimeText.
     */
    @NonNull
    public final AppCompatTextView tvMainPublishOrderAppointmentTime;
    /**
     * The subclass writes the view model's endAddress text here.
     */
    @NonNull
    public final AppCompatTextView tvMainPublishOrderPassengerCount;
    @NonNull
    public final AppCompatTextView tvMainPublishOrderPassengerNameSelect;
    @NonNull
    public final AppCompatTextView tvMainPublishOrderPassengerNameText;
    @NonNull
    public final AppCompatTextView tvMainPublishOrderStartAddress;
    @NonNull
    public final AppCompatTextView tvMainPublishOrderTimeText;
    @NonNull
    public final AppCompatTextView tvScanOrderCarTypeName;
    @NonNull
    public final AppCompatTextView tvScanOrderDriverCarTypeAndColor;
    @NonNull
    public final AppCompatTextView tvScanOrderDriverLicensePlateNumber;
    @NonNull
    public final AppCompatTextView tvScanOrderDriverName;
    @NonNull
    public final AppCompatTextView tvScanOrderDriverServiceScore;
    @NonNull
    public final AppCompatTextView tvScanOrderEstimatedAmount;
    @NonNull
    public final View viewMainPublishCarTypeLoadingBg;
    @NonNull
    public final View viewMainPublishOrderAddressDashLine;
    @NonNull
    public final View viewMainPublishOrderAirportDropOffBg;
    @NonNull
    public final View viewMainPublishOrderAirportModelIndicator;
    @NonNull
    public final View viewMainPublishOrderAirportPickupBg;
    @NonNull
    public final View viewMainPublishOrderAirportTransferModelBg;
    @NonNull
    public final View viewMainPublishOrderAppointmentTimeBg;
    @NonNull
    public final View viewMainPublishOrderCarTypeBottomDivider;
    @NonNull
    public final View viewMainPublishOrderEndAddressBg;
    @NonNull
    public final View viewMainPublishOrderPassengerSelectBg;
    @NonNull
    public final View viewMainPublishOrderStartAddressBg;
    @NonNull
    public final View viewMainPublishOrderStartAddressBottomDivider;
    @NonNull
    public final View viewMainPublishOrderTimeSelectBg;
    @NonNull
    public final View viewMainPublishOrderTopDivider;
    @NonNull
    public final View viewMainScanOrderDriverInfoBottomDivider;
    @NonNull
    public final View viewMainScanOrderDriverInfoPartBg;
    @NonNull
    public final View viewMainWaitPublishPassengerSelectBg;
    /**
     * Holds the model from the last setViewModel call, or null before any call; the subclass
     * announces changes to it under BR.viewModel.
     */
    @Bindable
    public PriviTroMainViewModel mViewModel;

    /**
     * The subclass stores the model, marks the binding dirty and schedules a rebind. A null model
     * makes the next pass set null text on every bound view.
     */
    public abstract void setViewModel(@Nullable PriviTroMainViewModel priviTroMainViewModel);

    /**
     * The int i is forwarded to ViewDataBinding as its count of observable-field slots, and the
     * subclass passes 4. The views come in by position, grouped by type: 4 Barriers, the Button,
     * the root ConstraintLayout, 7 Groups, 4 Guidelines, 12 image views, the SpinKitView,
     * RecyclerView and TabLayout, 15 text views and 17 plain Views. If two views of the same type
     * trade places the code still compiles, but the wrong view is wired to a field.
     */
    public PriviTroIncludeMainPublishFunctionPartBinding(Object obj, View view, int i, Barrier barrier, 
    Barrier barrier2, Barrier barrier3, Barrier barrier4, Button button, ConstraintLayout constraintLayout, 
    Group group, Group group2, Group group3, Group group4, Group group5, 
    Group group6, Group group7, Guideline guideline, Guideline guideline2, 
    Guideline guideline3, Guideline guideline4, AppCompatImageView imageView, AppCompatImageView imageView2, AppCompatImageView imageView3, 
    AppCompatImageView imageView4, AppCompatImageView imageView5, AppCompatImageView imageView6, AppCompatImageView imageView7, AppCompatImageView imageView8, 
    AppCompatImageView imageView9, AppCompatImageView imageView10, AppCompatImageView imageView11, AppCompatImageView imageView12, 
    SpinKitView spinKitView, RecyclerView recyclerView, TabLayout tabLayout, 
    AppCompatTextView appCompatTextView, TextView textView, TextView textView2, AppCompatTextView appCompatTextView2, 
    AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, 
    AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, 
    AppCompatTextView appCompatTextView11, AppCompatTextView appCompatTextView12, AppCompatTextView appCompatTextView13, 
    View view2, View view3, View view4, View view5, 
    View view6, View view7, View view8, View view9, 
    View view10, View view11, View view12, View view13, 
    View view14, View view15, View view16, View view17, 
    View view18) {
        // Java requires this call before the field assignments; the superclass sizes its
        // field-observer array from i here.
        super(obj, view, i);
        this.barrierAppointmentTimeTextRight = barrier;
        this.barrierMainPublishOrderPassengerNameTextEnd = barrier2;
        this.barrierMainPublishOrderTimeTextEnd = barrier3;
        this.barrierPassengerNameSelectTextRight = barrier4;
        // The Button is the fifth argument even though its field is declared first.
        this.btnPriviTroMainPublishOrder = button;
        this.rootLayout = constraintLayout;
        this.groupMainPublishOrderAirportTransfer = group;
        this.groupMainPublishOrderAppointmentTime = group2;
        this.publishOrderFunctionPartGroup = group3;
        this.groupMainPublishOrderPassengerSelect = group4;
        this.groupMainWaitPublishCarTypeLoading = group5;
        this.waitPublishPartGroup = group6;
        this.scanOrderDriverInfoGroup = group7;
        this.guidelineMainCarTypeHorizontalCenter = guideline;
        this.guidelineMainPublishOrderHorizontalCenter = guideline2;
        this.guidelineMainScanOrderDriverInfoEnd = guideline3;
        this.guidelineMainScanOrderEstimatedAmountStart = guideline4;
        this.ivAppointmentTimeTextArrow = imageView;
        this.ivMainPublishOrderAirportDropOffIcon = imageView2;
        this.ivMainPublishOrderAirportPickupIcon = imageView3;
        this.ivMainPublishOrderAppointmentTimeIcon = imageView4;
        this.ivMainPublishOrderEndAddressIcon = imageView5;
        this.ivMainPublishOrderPassengerNameArrow = imageView6;
        this.ivMainPublishOrderPassengerSelectIcon = imageView7;
        this.ivMainPublishOrderStartAddressIcon = imageView8;
        this.ivMainPublishOrderTimeArrow = imageView9;
        this.ivMainScanOrderDriverServiceScoreIcon = imageView10;
        this.ivMainScanOrderExpandIcon = imageView11;
        this.ivPassengerNameSelectTextArrow = imageView12;
        this.progressMainPublishCarTypeLoading = spinKitView;
        this.recyclerMainPublishOrderCarTypeSelect = recyclerView;
        this.tabLayoutMainPublishOrderType = tabLayout;
        this.tvBtnPriviTroMainPublishOrder = appCompatTextView;
        this.tvMainPublishOrderAirportDropOff = textView;
        this.tvMainPublishOrderAirportPickupTip = textView2;
        this.tvMainPublishOrderAppointmentTime = appCompatTextView2;
        this.tvMainPublishOrderPassengerCount = appCompatTextView3;
        this.tvMainPublishOrderPassengerNameSelect = appCompatTextView4;
        this.tvMainPublishOrderPassengerNameText = appCompatTextView5;
        this.tvMainPublishOrderStartAddress = appCompatTextView6;
        this.tvMainPublishOrderTimeText = appCompatTextView7;
        this.tvScanOrderCarTypeName = appCompatTextView8;
        this.tvScanOrderDriverCarTypeAndColor = appCompatTextView9;
        this.tvScanOrderDriverLicensePlateNumber = appCompatTextView10;
        this.tvScanOrderDriverName = appCompatTextView11;
        this.tvScanOrderDriverServiceScore = appCompatTextView12;
        this.tvScanOrderEstimatedAmount = appCompatTextView13;
        this.viewMainPublishCarTypeLoadingBg = view2;
        this.viewMainPublishOrderAddressDashLine = view3;
        this.viewMainPublishOrderAirportDropOffBg = view4;
        this.viewMainPublishOrderAirportModelIndicator = view5;
        this.viewMainPublishOrderAirportPickupBg = view6;
        this.viewMainPublishOrderAirportTransferModelBg = view7;
        this.viewMainPublishOrderAppointmentTimeBg = view8;
        this.viewMainPublishOrderCarTypeBottomDivider = view9;
        this.viewMainPublishOrderEndAddressBg = view10;
        this.viewMainPublishOrderPassengerSelectBg = view11;
        this.viewMainPublishOrderStartAddressBg = view12;
        this.viewMainPublishOrderStartAddressBottomDivider = view13;
        this.viewMainPublishOrderTimeSelectBg = view14;
        this.viewMainPublishOrderTopDivider = view15;
        this.viewMainScanOrderDriverInfoBottomDivider = view16;
        this.viewMainScanOrderDriverInfoPartBg = view17;
        this.viewMainWaitPublishPassengerSelectBg = view18;
    }

    /**
     * Returns the field directly, so it reflects the latest setViewModel call even when no binding
     * pass has run since.
     */
    @Nullable
    public PriviTroMainViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Inflates a new instance with no parent and no attachment, using the default binding
     * component, so the caller has to add the returned root to a view hierarchy itself.
     */
    @NonNull
    public static PriviTroIncludeMainPublishFunctionPartBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with attach false means the root's layout_ attributes are not resolved against
     * any parent during inflation.
     */
    @Deprecated
    @NonNull
    public static PriviTroIncludeMainPublishFunctionPartBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object dataBindingComponent) {
        return (PriviTroIncludeMainPublishFunctionPartBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.special_car_include_main_publish_function_part, null, false, dataBindingComponent);
    }

    /**
     * z is the attach flag: if true, the root is added to viewGroup during inflation; if false,
     * viewGroup only supplies the root's layout params.
     */
    @NonNull
    public static PriviTroIncludeMainPublishFunctionPartBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This variant and the two-argument deprecated one differ only in the parent and attach values
     * they pass to inflateInternal; both forward the given component unchanged.
     */
    @Deprecated
    @NonNull
    public static PriviTroIncludeMainPublishFunctionPartBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object dataBindingComponent) {
        return (PriviTroIncludeMainPublishFunctionPartBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.special_car_include_main_publish_function_part, viewGroup, z, dataBindingComponent);
    }

    /**
     * Wraps a view that is already inflated instead of creating one; the view should be the root
     * of special_car_include_main_publish_function_part, the layout id passed below.
     */
    public static PriviTroIncludeMainPublishFunctionPartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component comes first and the layout id last, which is the argument order of
     * ViewDataBinding.bind.
     */
    @Deprecated
    public static PriviTroIncludeMainPublishFunctionPartBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        return (PriviTroIncludeMainPublishFunctionPartBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.special_car_include_main_publish_function_part);
    }
}
