/*
 * Declares the view fields and bindable variables of the coupon list screen, plus the static ways
 * to inflate or attach its binding; the setters are left abstract for the subclass. Every inflate
 * and bind overload ends in a ViewDataBinding call for the personal_activity_coupon_list layout,
 * and the shorter ones pass DataBindingUtil.getDefaultComponent() as the component.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout;
import cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBinding;

public abstract class PersonalActivityCouponListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backIcon;

    @NonNull
    public final IncludeCommonRefreshListBinding refreshListBinding;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconSpecies;

    @NonNull
    public final cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout tabLayoutCouponListType;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvIncludeTitleBarTitle;

    /**
     * The getters read these fields directly, while writes go through the abstract setters, so the
     * subclass decides whether a change schedules a rebind.
     */
    @Bindable
    public cn.seldenor.modulepersonal.ui.wallet.coupon.CouponListViewModel mViewModel;

    @Bindable
    public cn.seldenor.modulepersonal.ui.wallet.coupon.CouponListActivity.ConfirmAction mClickHandler;

    @Bindable
    public android.view.View.OnClickListener mClickListener;

    /**
     * _localFieldCount passes through to ViewDataBinding as the number of observable slots the
     * subclass tracks; the views arrive already located from the mapped array.
     */
    public PersonalActivityCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backIcon, IncludeCommonRefreshListBinding refreshListBinding, AppCompatImageView iconSpecies, CustomTabLayout tabLayoutCouponListType, AppCompatTextView tvIncludeTitleBarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.refreshListBinding = refreshListBinding;
        // Makes the refresh-list binding a child of this one, so a rebind the child requests is
        // forwarded here instead of running alone.
        setContainedBinding(this.refreshListBinding);
        this.iconSpecies = iconSpecies;
        this.tabLayoutCouponListType = tabLayoutCouponListType;
        this.tvIncludeTitleBarTitle = tvIncludeTitleBarTitle;
    }

    @androidx.annotation.Nullable
    public cn.seldenor.modulepersonal.ui.wallet.coupon.CouponListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable cn.seldenor.modulepersonal.ui.wallet.coupon.CouponListViewModel ViewModel);

    @androidx.annotation.Nullable
    public cn.seldenor.modulepersonal.ui.wallet.coupon.CouponListActivity.ConfirmAction getClickHandler() {
        return mClickHandler;
    }

    public abstract void setClickHandler(@androidx.annotation.Nullable cn.seldenor.modulepersonal.ui.wallet.coupon.CouponListActivity.ConfirmAction ClickHandler);

    @androidx.annotation.Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener);

    /**
     * root supplies layout params for the new view; when attachToRoot is true, the view is also
     * added to root.
     */
    @NonNull
    public static PersonalActivityCouponListBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalActivityCouponListBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (PersonalActivityCouponListBinding)ViewDataBinding.inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_activity_coupon_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no container layout params apply.
     */
    @Deprecated
    @NonNull
    public static PersonalActivityCouponListBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (PersonalActivityCouponListBinding)ViewDataBinding.inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_activity_coupon_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    public static PersonalActivityCouponListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component stays untyped; ViewDataBinding's bind finds the binding for the layout id, and
     * the cast narrows the result.
     */
    @Deprecated
    public static PersonalActivityCouponListBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        return (PersonalActivityCouponListBinding)bind(component, view, cn.seldenor.modulepersonal.R.layout.personal_activity_coupon_list);
    }
}
