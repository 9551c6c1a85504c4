/*
 * Base binding for the cancel-order dialog layout. It holds the layout's four text views and a
 * bindable CancelOrderDialogFragment.ClickHandler. Every static inflate variant ends in
 * ViewDataBinding.inflateInternal, and every bind variant ends in ViewDataBinding.bind, always
 * with layout inter_city_car_dialog_fragment_cancel_order. When no component is given, the
 * DataBindingUtil default component is used. A concrete subclass supplies setListener and the
 * actual binding logic.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.widget.dialog.CancelOrderDialogFragment;

public abstract class InterCityCarDialogFragmentCancelOrderBinding extends ViewDataBinding {

    @Bindable
    public CancelOrderDialogFragment.ClickHandler mListener;
    @NonNull
    public final AppCompatTextView confirmText;
    @NonNull
    public final AppCompatTextView leftText;
    @NonNull
    public final AppCompatTextView rightText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass registers. The
     * four views come from the array that the subclass's bindings produced.
     */
    public InterCityCarDialogFragmentCancelOrderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView confirmText, AppCompatTextView leftText,
        AppCompatTextView rightText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmText = confirmText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.titleText = titleText;
    }

  public abstract void setListener(@Nullable CancelOrderDialogFragment.ClickHandler Listener);

    @Nullable
    public CancelOrderDialogFragment.ClickHandler getListener() {
        return mListener;
    }

    @NonNull
    public static InterCityCarDialogFragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the four-argument form with no parent and no attach, using the default
        // component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InterCityCarDialogFragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InterCityCarDialogFragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root; with a null root the
        // view is returned detached.
        return (InterCityCarDialogFragmentCancelOrderBinding)androidx.databinding.ViewDataBinding.<InterCityCarDialogFragmentCancelOrderBinding>inflateInternal(inflater, R.layout.inter_city_car_dialog_fragment_cancel_order, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static InterCityCarDialogFragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must add the returned root view to a hierarchy
        // itself.
        return (InterCityCarDialogFragmentCancelOrderBinding)inflateInternal(inflater, R.layout.inter_city_car_dialog_fragment_cancel_order, null, false, bindingComponent);
    }
    public static InterCityCarDialogFragmentCancelOrderBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout instead of inflating a new one, using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InterCityCarDialogFragmentCancelOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (InterCityCarDialogFragmentCancelOrderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.inter_city_car_dialog_fragment_cancel_order);
    }
}
