/*
 * Declares the typed view holder for the personal-center screen. It keeps direct references to the
 * title bar include, the owner-orders group, six text views, five dividers and five item views,
 * plus a bindable click handler whose setter subclasses implement. The static inflate and bind
 * methods pass the share_car_rental_activity_personalcenter layout to ViewDataBinding and cast the
 * result. A subclass constructor then fills every field from the array of mapped views.
 */
package cn.seldenor.share.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.share.cert.R;
import cn.seldenor.share.cert.ui.activity.personalcenter.PersonalCenterActivity;

public abstract class PrivoTecRentalActivityPersonalcenterBinding extends ViewDataBinding {

    /**
     * Handler for the item clicks. The subclass's setHandler writes it and then fires a BR.handler
     * change notification.
     */
    @Bindable
    public PersonalCenterActivity.ActionHandler mHandler;

    /**
     * Returns null until setHandler has been called, or after it was called with null.
     */
    @Nullable
    public PersonalCenterActivity.ActionHandler getHandler(){
        return this.mHandler;
    }
    /**
     * Implementations must store the value in mHandler, because getHandler and the subclass's
     * click dispatch both read that field.
     */
    public abstract  void setHandler(@Nullable PersonalCenterActivity.ActionHandler handler);

    //车主订单分组
    public final Group ownerOrdersGroup;

    //标题栏
    public final IncludeCommonHeaderTitleBarBinding headerTitleBar;

    //极致认证
    public final TextView extremeCertificationText;

    //我的订单
    public final TextView myOrderText;

    //车主订单
    public final TextView ownerOrdersText;

    //车主订单标题
    public final TextView ownerOrdersTitleText;

    //违章查询
    public final TextView trafficViolationsText;

    //代办违章
    public final TextView violationOfRegulationsText;

    //分割线1
    public final View dividerLine1;

    //分割线2
    public final View dividerLine2;

    //分割线3
    public final View dividerLine3;

    //分割线4
    public final View dividerLine4;

    //分割线5
    public final View dividerLine5;

    //item1
    public final View itemOneView;

    //item2
    public final View itemTwoView;

    //item3
    public final View itemThreeView;

    //item4
    public final View itemFourView;

    //item5
    public final View itemFiveView;

    /**
     * Fields are assigned in parameter order, so a subclass must pass the mapped views in exactly
     * this order. A swapped pair of the same type still compiles but binds the wrong view.
     */
    public PrivoTecRentalActivityPersonalcenterBinding(Object bindingComponent, View root, int localFieldCount, Group ownerOrdersGroup, IncludeCommonHeaderTitleBarBinding headerTitleBar, TextView extremeCertificationText, TextView myOrderText, TextView ownerOrdersText, TextView ownerOrdersTitleText, TextView trafficViolationsText, TextView violationOfRegulationsText, View dividerLine1, View dividerLine2, View dividerLine3, View dividerLine4, View dividerLine5, View itemOneView, View itemTwoView, View itemThreeView, View itemFourView, View itemFiveView) {
        super(bindingComponent, root, localFieldCount);
        this.ownerOrdersGroup = ownerOrdersGroup;
        this.headerTitleBar = headerTitleBar;
        // Registers the include as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.headerTitleBar);
        this.extremeCertificationText = extremeCertificationText;
        this.myOrderText = myOrderText;
        this.ownerOrdersText = ownerOrdersText;
        this.ownerOrdersTitleText = ownerOrdersTitleText;
        this.trafficViolationsText = trafficViolationsText;
        this.violationOfRegulationsText = violationOfRegulationsText;
        this.dividerLine1 = dividerLine1;
        this.dividerLine2 = dividerLine2;
        this.dividerLine3 = dividerLine3;
        this.dividerLine4 = dividerLine4;
        this.dividerLine5 = dividerLine5;
        this.itemOneView = itemOneView;
        this.itemTwoView = itemTwoView;
        this.itemThreeView = itemThreeView;
        this.itemFourView = itemFourView;
        this.itemFiveView = itemFiveView;
    }

    @NonNull
    public static PrivoTecRentalActivityPersonalcenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the returned root is not attached to any
        // view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivoTecRentalActivityPersonalcenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root, which then must not be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrivoTecRentalActivityPersonalcenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal selects the binding class from the layout id
        // passed here.
        return (PrivoTecRentalActivityPersonalcenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_car_rental_activity_personalcenter, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PrivoTecRentalActivityPersonalcenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the parent-taking form with a null parent and no attach, so layout params from a
        // parent are not applied to the root.
        return (PrivoTecRentalActivityPersonalcenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_car_rental_activity_personalcenter, null, false, bindingComponent);
    }

    public static PrivoTecRentalActivityPersonalcenterBinding bind(@NonNull View view) {
        // The view must have been inflated from share_car_rental_activity_personalcenter, since
        // that layout id decides the binding type produced.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivoTecRentalActivityPersonalcenterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PrivoTecRentalActivityPersonalcenterBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.share_car_rental_activity_personalcenter);
    }
}
