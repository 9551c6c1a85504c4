/*
 * Declares the typed view holder for the update-destination dialog layout. It exposes five
 * AppCompat views (icon, title, content and two buttons) as final fields, plus one bindable
 * callback variable. setCallback is left abstract;
 * PriviTroActivityFragmentOrderUpdateDestinationBindingImpl implements it along with the button
 * click wiring. Every static inflate and bind overload funnels into ViewDataBinding's
 * inflateInternal or bind with the same layout resource. Callers either inflate a fresh view tree
 * or bind an existing root view, then set the callback so the buttons can reach the dialog.
 */
package cn.seldenor.privitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.privitro.R;
import cn.seldenor.privitro.ui.orderdetail.updateDestination.OrderUpdateDestinationDialogFragment;

public abstract class PriviTroActivityFragmentOrderUpdateDestinationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView contentView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatButton negativeButton;

    @NonNull
    public final AppCompatButton positiveButton;

    /**
     * Backing field for the callback variable, read through getCallback and written by the
     * subclass's setCallback; assigning it directly skips the property-change notification and the
     * rebind request that setCallback sends.
     */
    @Bindable
    public OrderUpdateDestinationDialogFragment.ButtonClickHandler mCallback;

    /**
     * Takes the views in a different order from the field declarations (positive button first,
     * title last); the subclass passes the matching slots of its mapped-bindings array, so both
     * sides must change together.
     */
    public PriviTroActivityFragmentOrderUpdateDestinationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton positiveButton,
            AppCompatButton negativeButton, AppCompatImageView iconView,
            AppCompatTextView contentView, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.iconView = iconView;
        this.contentView = contentView;
        this.titleView = titleView;
    }

    public abstract void setCallback(@Nullable OrderUpdateDestinationDialogFragment.ButtonClickHandler Callback);

    @Nullable
    public OrderUpdateDestinationDialogFragment.ButtonClickHandler getCallback() {
        return mCallback;
    }

    @NonNull
    public static PriviTroActivityFragmentOrderUpdateDestinationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses the default binding component and delegates to the component overload, which
        // inflates with no parent and does not attach the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriviTroActivityFragmentOrderUpdateDestinationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the root supplies layout params while the
        // inflated view stays detached, as LayoutInflater does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PriviTroActivityFragmentOrderUpdateDestinationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.special_car_activity_fragment_order_update_destination, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PriviTroActivityFragmentOrderUpdateDestinationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PriviTroActivityFragmentOrderUpdateDestinationBinding>inflateInternal(inflater, R.layout.special_car_activity_fragment_order_update_destination, null, false, component);
    }

    public static PriviTroActivityFragmentOrderUpdateDestinationBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PriviTroActivityFragmentOrderUpdateDestinationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view is the root of this layout; the layout id tells the
        // library which binding class to build.
        return (PriviTroActivityFragmentOrderUpdateDestinationBinding)bind(component, view, cn.seldenor.privitro.R.layout.special_car_activity_fragment_order_update_destination);
    }
}
