/*
 * Declares the binding type for the open-city-select layout. It holds the four included bindings
 * and the selected-city text view, and stores the view model and clear-search handler for the
 * subclass setters. Its static inflate and bind entry points all resolve to that one layout.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBinding;
import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.ui.opencity.OpenCitySelectActivity;
import cn.seldenor.moduleintercity.ui.opencity.OpenCitySelectViewModel;

public abstract class InterCityCarActivityOpenCitySelectBinding extends ViewDataBinding {
    @NonNull
    public final IncludeCommonRefreshListBinding refreshList;
    @NonNull
    public final InterCityCarIncludeSearchCityBarBinding searchCityBar;
    @NonNull
    public final InterCityCarHeaderViewHotCityBinding hotCityHeader;
    @NonNull
    public final IncludeCommonHeaderTitleBarBinding headerTitleBar;
    @NonNull
    public final AppCompatTextView selectedCityText;
    /**
     * Filled by the subclass setters; the getters below return them as they stand, so they reflect
     * the last value set, which may be null.
     */
    @Bindable
    public OpenCitySelectViewModel mViewModel;
    @Bindable
    public OpenCitySelectActivity.ClearSearchHandler mPresenter;

    /**
     * Each included binding is registered with setContainedBinding so it is tied to this binding;
     * selectedCityText is a plain view and is only stored.
     */
    public InterCityCarActivityOpenCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeCommonRefreshListBinding refreshList, InterCityCarIncludeSearchCityBarBinding searchCityBar, InterCityCarHeaderViewHotCityBinding hotCityHeader, IncludeCommonHeaderTitleBarBinding headerTitleBar, AppCompatTextView selectedCityText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshList = refreshList;
        setContainedBinding(this.refreshList);
        this.searchCityBar = searchCityBar;
        setContainedBinding(this.searchCityBar);
        this.hotCityHeader = hotCityHeader;
        setContainedBinding(this.hotCityHeader);
        this.headerTitleBar = headerTitleBar;
        setContainedBinding(this.headerTitleBar);
        this.selectedCityText = selectedCityText;
    }

    /**
     * Left to the subclass, which stores the value and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable OpenCitySelectViewModel viewModel);

    @Nullable
    public OpenCitySelectViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPresenter(@Nullable OpenCitySelectActivity.ClearSearchHandler presenter);

    @Nullable
    public OpenCitySelectActivity.ClearSearchHandler getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default binding component; the layout is inflated with no parent and is not
     * attached.
     */
    @NonNull
    public static InterCityCarActivityOpenCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InterCityCarActivityOpenCitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<InterCityCarActivityOpenCitySelectBinding>inflateInternal(inflater, R.layout.inter_city_car_activity_open_city_select, null, false, bindingComponent);
    }

    /**
     * root and attachToRoot are passed through, so with attachToRoot true the inflated tree is
     * added to root.
     */
    @NonNull
    public static InterCityCarActivityOpenCitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InterCityCarActivityOpenCitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<InterCityCarActivityOpenCitySelectBinding>inflateInternal(inflater, R.layout.inter_city_car_activity_open_city_select, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view already inflated from inter_city_car_activity_open_city_select, using the
     * default component.
     */
    public static InterCityCarActivityOpenCitySelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InterCityCarActivityOpenCitySelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (InterCityCarActivityOpenCitySelectBinding)bind(bindingComponent, view, R.layout.inter_city_car_activity_open_city_select);
    }
}
