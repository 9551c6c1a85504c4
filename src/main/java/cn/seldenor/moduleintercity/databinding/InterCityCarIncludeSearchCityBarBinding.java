/*
 * Declares the views and the clear-search callback variable of the search-city bar layout, plus
 * static helpers that inflate that layout or bind an existing view to it. A subclass supplies the
 * view instances and implements setCallback; helpers without a component argument use
 * DataBindingUtil's default component.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.ui.opencity.OpenCitySelectActivity;

public abstract class InterCityCarIncludeSearchCityBarBinding extends ViewDataBinding {

    // 父视图
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView clearButton;
    // 搜索框
    @NonNull
    public final AppCompatEditText searchInput;
    // 绑定的事件回调
    @Bindable
    public OpenCitySelectActivity.ClearSearchHandler mCallback;

    /**
     * localFieldCount is the number of observables the subclass will register, and the three views
     * come from the subclass after it has located them in the inflated layout.
     */
    public InterCityCarIncludeSearchCityBarBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout, AppCompatImageView clearButton, AppCompatEditText searchInput) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
    }
    public static InterCityCarIncludeSearchCityBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InterCityCarIncludeSearchCityBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from
        // inter_city_car_include_search_city_bar, since bind builds the binding class for that
        // layout id.
        return (InterCityCarIncludeSearchCityBarBinding)bind(component, view, R.layout.inter_city_car_include_search_city_bar);
    }
    @NonNull
    public static InterCityCarIncludeSearchCityBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InterCityCarIncludeSearchCityBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the root takes its layout params from the parent
        // but is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InterCityCarIncludeSearchCityBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InterCityCarIncludeSearchCityBarBinding>inflateInternal(inflater, R.layout.inter_city_car_include_search_city_bar, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static InterCityCarIncludeSearchCityBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout attributes are not applied until it is added to
        // a parent.
        return ViewDataBinding.<InterCityCarIncludeSearchCityBarBinding>inflateInternal(inflater, R.layout.inter_city_car_include_search_city_bar, null, false, component);
    }
    @Nullable
    public OpenCitySelectActivity.ClearSearchHandler getCallback() {
        // Null until setCallback stores a handler, or after it is passed null.
        return mCallback;
    }
    /**
     * The implementation stores the handler in mCallback, announces it under BR.selectListener and
     * schedules a rebind.
     */
    public abstract void setCallback(@Nullable OpenCitySelectActivity.ClearSearchHandler callback);
}
