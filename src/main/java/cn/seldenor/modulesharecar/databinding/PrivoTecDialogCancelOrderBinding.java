/*
 * Holds the eight bound views of share_car_dialog_cancel_order and a bindable click handler whose
 * setter a subclass supplies. The inflate and bind overloads all resolve to this layout id, and
 * they fill in DataBindingUtil's default component when none is given.
 */
package cn.seldenor.modulesharecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.modulesharecar.R;
import cn.seldenor.modulesharecar.ui.activity.pickthecar.cancelorder.PrivoTecCancelOrderDialog;

public abstract class PrivoTecDialogCancelOrderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText inputEditText;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final RecyclerView labelRecyclerView;
    @NonNull
    public final RecyclerView photoRecyclerView;
    @NonNull
    public final TextView tipsTextView;
    @NonNull
    public final AppCompatTextView cancelButtonText;
    @NonNull
    public final AppCompatTextView submitButtonText;
    @NonNull
    public final AppCompatTextView agreeTextView;
    /**
     * Written by the subclass's setListener; getListener returns it, and it is null until one is
     * set.
     */
    @Bindable
    public PrivoTecCancelOrderDialog.CancelOrderClickHandler mListener;

    /**
     * The views arrive already cast, in the order of these parameters. The subclass must pass them
     * in that order, because same-typed neighbours such as the two RecyclerViews or the three
     * AppCompatTextViews would otherwise swap without any error.
     */
    public PrivoTecDialogCancelOrderBinding(Object _bindingComponent, View _root,
 int _localFieldCount, AppCompatEditText inputEditText, AppCompatImageView closeIcon,
        RecyclerView labelRecyclerView, RecyclerView photoRecyclerView, TextView tipsTextView,
        AppCompatTextView cancelButtonText, AppCompatTextView submitButtonText,
        AppCompatTextView agreeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEditText = inputEditText;
        this.closeIcon = closeIcon;
        this.labelRecyclerView = labelRecyclerView;
        this.photoRecyclerView = photoRecyclerView;
        this.tipsTextView = tipsTextView;
        this.cancelButtonText = cancelButtonText;
        this.submitButtonText = submitButtonText;
        this.agreeTextView = agreeTextView;
    }

    /** Set listener*/
    public abstract void setListener(@Nullable PrivoTecCancelOrderDialog.CancelOrderClickHandler Listener);

    @Nullable
    public PrivoTecCancelOrderDialog.CancelOrderClickHandler getListener() {
        return mListener;
    }

    /**
     * Delegates to the two-argument overload, which inflates with no parent and attachToRoot
     * false.
     */
    @NonNull
    public static PrivoTecDialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Fills in the default component and keeps the caller's parent and attach choice.
     */
    @NonNull
    public static PrivoTecDialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the layout is added to root; with false, root only supplies layout
     * params.
     */
    @Deprecated
    @NonNull
    public static PrivoTecDialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrivoTecDialogCancelOrderBinding>inflateInternal(inflater, R.layout.share_car_dialog_cancel_order, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PrivoTecDialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrivoTecDialogCancelOrderBinding>inflateInternal(inflater, R.layout.share_car_dialog_cancel_order, null, false, component);
    }

    /**
     * For a view already inflated from share_car_dialog_cancel_order.
     */
    public static PrivoTecDialogCancelOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes that the binding created for this layout id is of this type.
     */
    @Deprecated
    public static PrivoTecDialogCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrivoTecDialogCancelOrderBinding)bind(component, view, R.layout.share_car_dialog_cancel_order);
    }
}
