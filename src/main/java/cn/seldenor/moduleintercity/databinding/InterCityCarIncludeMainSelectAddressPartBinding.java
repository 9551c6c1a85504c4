/*
 * Declares the abstract binding type for the select-address layout: it holds ten view references
 * and two bindable variables, an InterCityCarNewHostFragment.ClickHandler and an
 * InterCityNewHostViewModel. Static bind and inflate methods build instances through
 * ViewDataBinding using this layout id. A concrete subclass supplies the setters, which store the
 * variables into the two protected-by-convention fields that the getters read.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.ui.newmain.InterCityCarNewHostFragment;
import cn.seldenor.moduleintercity.ui.newmain.InterCityNewHostViewModel;

/**
 * Subclasses receive the views in constructor order and must implement both setters.
 */
public abstract class InterCityCarIncludeMainSelectAddressPartBinding extends ViewDataBinding {

    @NonNull
    public final View bottomDivider;
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final View leftBackground;
    @NonNull
    public final View rightBackground;
    @NonNull
    public final Space spacer;
    @NonNull
    public final View topDivider;
    @NonNull
    public final android.widget.TextView bottomLine;
    /**
     * Holds the click handler that setSelectListener stores; it stays null until that setter is
     * called.
     */
    @Bindable
    public InterCityCarNewHostFragment.ClickHandler mSelectListener;
    @Bindable
    public InterCityNewHostViewModel mViewModel;

    /**
     * Bind with implicit Component.
     */
    public static InterCityCarIncludeMainSelectAddressPartBinding bind(@NonNull View root) {
        // Uses the app-wide default binding component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind with explicit Component.
     */
    @Deprecated
    public static InterCityCarIncludeMainSelectAddressPartBinding bind(@NonNull View root, @Nullable Object component) {
        // ViewDataBinding.bind returns the binding made for this layout's root, and it is cast to
        // this type here.
        return (InterCityCarIncludeMainSelectAddressPartBinding) ViewDataBinding.bind(component, root, R.layout.inter_city_car_include_main_select_address_part);
    }

    /**
     * Inflate with implicit Component.
     */
    @NonNull
    public static InterCityCarIncludeMainSelectAddressPartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate with explicit Component.
     */
    @Deprecated
    @NonNull
    public static InterCityCarIncludeMainSelectAddressPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // parent.
        return (InterCityCarIncludeMainSelectAddressPartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.inter_city_car_include_main_select_address_part, null, false, component);
    }

    /**
     * Inflate with implicit Component.
     */
    @NonNull
    public static InterCityCarIncludeMainSelectAddressPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate with explicit Component.
     */
    @Deprecated
    @NonNull
    public static InterCityCarIncludeMainSelectAddressPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the parent and the attach flag through, so with attachToRoot set to true the root
        // is added to the parent straight away.
        return (InterCityCarIncludeMainSelectAddressPartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.inter_city_car_include_main_select_address_part, root, attachToRoot, component);
    }

    public InterCityCarIncludeMainSelectAddressPartBinding(Object component, View root, int localFieldCount
        , View bottomDivider
        , AppCompatImageView arrowImage
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView actionText
        , View leftBackground
        , View rightBackground
        , Space spacer
        , View topDivider
        , android.widget.TextView bottomLine
    ) {
        // The base class tracks localFieldCount observable fields for this binding.
        super(component, root, localFieldCount);
        this.bottomDivider = bottomDivider;
        this.arrowImage = arrowImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.leftBackground = leftBackground;
        this.rightBackground = rightBackground;
        this.spacer = spacer;
        this.topDivider = topDivider;
        this.bottomLine = bottomLine;
    }
    /**
     * Each implementation must store the handler into mSelectListener, because getSelectListener
     * returns that field.
     */
    public abstract void setSelectListener(@Nullable cn.seldenor.moduleintercity.ui.newmain.InterCityCarNewHostFragment.ClickHandler SelectListener);
    @Nullable
    public cn.seldenor.moduleintercity.ui.newmain.InterCityCarNewHostFragment.ClickHandler getSelectListener() {
        // Returns the last handler stored, or null if none has been set.
        return mSelectListener;
    }
    public abstract void setViewModel(@Nullable cn.seldenor.moduleintercity.ui.newmain.InterCityNewHostViewModel ViewModel);
    @Nullable
    public cn.seldenor.moduleintercity.ui.newmain.InterCityNewHostViewModel getViewModel() {
        // Returns the last view model stored, or null if none has been set.
        return mViewModel;
    }
}
