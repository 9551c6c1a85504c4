/*
 * Declares the view fields, two bindable variables and the inflate and bind entry points for the
 * shake order-receive layout, taxi_car_fragment_shake_order_receive. The views arrive once through
 * the constructor and stay final. The ShakeWaitResponseViewModel and the TipClickHandler are each
 * assigned through an abstract setter and read back through a getter. Every factory method goes
 * through ViewDataBinding and casts the result to this type, and the shorter overloads fill in
 * DataBindingUtil's default component.
 */
package cn.seldenor.zalreto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.zalreto.R;
import cn.seldenor.zalreto.ui.shake.ShakeWaitResponseViewModel;
import cn.seldenor.zalreto.ui.shake.receive.ShakeOrderReceiveTipFragment.TipClickHandler;

public abstract class ZalreToFragmentShakeOrderReceiveBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatImageView orderIcon;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatImageView orderAvatar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView hintText;
    @Bindable
    public ShakeWaitResponseViewModel viewModel;
    /**
     * Returned by getTipHandler; only a subclass's setTipHandler assigns it.
     */
    @Bindable
    public TipClickHandler tipHandler;
    /**
     * The constructor takes the views in a different order from the field declarations: guideline,
     * orderIcon, orderAvatar, titleText, subtitleText, countText, hintText. A caller must follow
     * this parameter order, not the field order, or views land in the wrong fields.
     */
    public ZalreToFragmentShakeOrderReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, AppCompatImageView orderIcon, AppCompatImageView orderAvatar, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView countText, AppCompatTextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.orderIcon = orderIcon;
        this.orderAvatar = orderAvatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.hintText = hintText;
    }
    /**
     * Declared abstract, so the subclass decides whether setting the model also marks bindings
     * dirty.
     */
    public abstract void setViewModel(@Nullable cn.seldenor.zalreto.ui.shake.ShakeWaitResponseViewModel viewModel);
    @Nullable
    public cn.seldenor.zalreto.ui.shake.ShakeWaitResponseViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Like setViewModel, left to the subclass; this class only holds the field.
     */
    public abstract void setTipHandler(@Nullable TipClickHandler tipHandler);
    @Nullable
    public TipClickHandler getTipHandler() {
        return tipHandler;
    }
    @NonNull
    public static ZalreToFragmentShakeOrderReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ZalreToFragmentShakeOrderReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ZalreToFragmentShakeOrderReceiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.taxi_car_fragment_shake_order_receive, null, false, component);
    }
    @NonNull
    public static ZalreToFragmentShakeOrderReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ZalreToFragmentShakeOrderReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ZalreToFragmentShakeOrderReceiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.taxi_car_fragment_shake_order_receive, root, attachToRoot, component);
    }
    /**
     * Binds a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static ZalreToFragmentShakeOrderReceiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZalreToFragmentShakeOrderReceiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id ties the bind to taxi_car_fragment_shake_order_receive.
        return (ZalreToFragmentShakeOrderReceiveBinding)bind(component, view, R.layout.taxi_car_fragment_shake_order_receive);
    }
}
