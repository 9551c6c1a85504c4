/*
 * Declares the bound views and the two bindable variables of share_car_activity_pick_the_car, and
 * leaves the setters to a subclass that tracks changes. The inflate and bind overloads that take
 * no component fill in DataBindingUtil's default component. All of them then reach inflateInternal
 * or bind with the same layout id, and that id decides which concrete binding is created.
 */
package cn.seldenor.modulesharecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.seldenor.modulesharecar.R;
import cn.seldenor.modulesharecar.ui.activity.pickthecar.PrivoTecPickCarAty;
import cn.seldenor.modulesharecar.ui.activity.pickthecar.PrivoTecPickTheCarViewModel;

public abstract class PrivoTecActivityPickTheCarBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentBottomInfoGroup;
    @NonNull
    public final FragmentContainerView fragmentMainMapGroup;
    @NonNull
    public final AppCompatImageView ivLeftIcon;
    @NonNull
    public final AppCompatImageView ivRightIcon;
    @NonNull
    public final TextView tipsTextView;
    @NonNull
    public final View topBackgroundView;
    /**
     * Written by the subclass's setPresenter; getPresenter returns it and is null until it is set.
     */
    @Bindable
    public PrivoTecPickCarAty.PickCarCallback mPresenter;
    /**
     * Held for getViewModel; it is null until setViewModel runs.
     */
    @Bindable
    public PrivoTecPickTheCarViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the views are
     * stored exactly as they are passed in.
     */
    public PrivoTecActivityPickTheCarBinding(Object _bindingComponent, View _root,
 int _localFieldCount, FragmentContainerView fragmentBottomInfoGroup,
        FragmentContainerView fragmentMainMapGroup, AppCompatImageView ivLeftIcon,
        AppCompatImageView ivRightIcon, TextView tipsTextView, View topBackgroundView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentBottomInfoGroup = fragmentBottomInfoGroup;
        this.fragmentMainMapGroup = fragmentMainMapGroup;
        this.ivLeftIcon = ivLeftIcon;
        this.ivRightIcon = ivRightIcon;
        this.tipsTextView = tipsTextView;
        this.topBackgroundView = topBackgroundView;
    }

    /** Set presenter*/
    public abstract void setPresenter(
            @Nullable PrivoTecPickCarAty.PickCarCallback Presenter);

    @Nullable
    public PrivoTecPickCarAty.PickCarCallback getPresenter() {
        return mPresenter;
    }

    /** Set viewModel*/
    public abstract void setViewModel(
            @Nullable PrivoTecPickTheCarViewModel ViewModel);

    @Nullable
    public PrivoTecPickTheCarViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates through the component overload, which inflates with no parent and attachToRoot
     * false, so the returned root is not attached to any view group.
     */
    @NonNull
    public static PrivoTecActivityPickTheCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivoTecActivityPickTheCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout params.
     */
    @Deprecated
    @NonNull
    public static PrivoTecActivityPickTheCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrivoTecActivityPickTheCarBinding>inflateInternal(inflater, R.layout.share_car_activity_pick_the_car, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PrivoTecActivityPickTheCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrivoTecActivityPickTheCarBinding>inflateInternal(inflater, R.layout.share_car_activity_pick_the_car, null, false, component);
    }

    /**
     * For a view already inflated from share_car_activity_pick_the_car.
     */
    public static PrivoTecActivityPickTheCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes that the binding created for this layout id is of this type.
     */
    @Deprecated
    public static PrivoTecActivityPickTheCarBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrivoTecActivityPickTheCarBinding)bind(component, view, R.layout.share_car_activity_pick_the_car);
    }
}
