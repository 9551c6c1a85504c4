/*
 * Holds typed references to the views of the fragment_message_center_main layout, plus a bindable
 * ActiveCenterNavigator listener, and provides static factories that produce a binding for that
 * layout. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_message_center_main, and the result is cast to this
 * type. The constructor only stores the views it is given; a concrete subclass must locate them
 * and implement setListener. Callers obtain the binding from a factory and then pass the navigator
 * to setListener.
 */
package cn.seldenor.modulecommon.databinding;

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

import cn.seldenor.modulecommon.R;
import cn.seldenor.modulecommon.ui.message.main.MessageCenterMainFragment;

public abstract class FragmentMessageCenterMainBinding extends ViewDataBinding {
    /**
     * Plain View, not a TextView or image view.
     */
    @NonNull
    public final View bottomDivider;
    /**
     * Plain View, not a TextView or image view.
     */
    @NonNull
    public final View firstDot;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final AppCompatImageView leftIcon;
    /**
     * Nullable; stays null until setListener stores a value.
     */
    @Bindable
    public MessageCenterMainFragment.ActiveCenterNavigator mListener;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final View secondDot;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final View topDivider;

    /**
     * The concrete subclass decides how the navigator is stored and how it reaches the views.
     */
    public abstract void setListener(@Nullable MessageCenterMainFragment.ActiveCenterNavigator activeCenterNavigator);

    /**
     * The parameter order differs from the field order; a subclass must pass the views in exactly
     * this order, or the fields are filled with the wrong views.
     */
    public FragmentMessageCenterMainBinding(Object _bindingComponent, View _root, int _localFieldCount, View topDivider, View bottomDivider, AppCompatImageView leftIcon, AppCompatImageView rightIcon, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, View firstDot, View secondDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.firstDot = firstDot;
        this.secondDot = secondDot;
    }

    /**
     * Returns whatever was last stored, or null if nothing was stored.
     */
    @Nullable
    public MessageCenterMainFragment.ActiveCenterNavigator getListener() {
        return this.mListener;
    }

    /**
     * With attachToRoot false, root supplies layout parameters only and does not receive the view.
     */
    @NonNull
    public static FragmentMessageCenterMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above, but with an explicit binding component in place of the default
     * one.
     */
    @Deprecated
    @NonNull
    public static FragmentMessageCenterMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMessageCenterMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_center_main, root, attachToRoot, component);
    }

    /**
     * Inflates without a container, so the root element gets no parent layout parameters.
     */
    @NonNull
    public static FragmentMessageCenterMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMessageCenterMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMessageCenterMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_center_main, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_message_center_main, using the default
     * component.
     */
    public static FragmentMessageCenterMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the binding found for this layout is of this class.
     */
    @Deprecated
    public static FragmentMessageCenterMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMessageCenterMainBinding) ViewDataBinding.bind(component, view, R.layout.fragment_message_center_main);
    }
}
