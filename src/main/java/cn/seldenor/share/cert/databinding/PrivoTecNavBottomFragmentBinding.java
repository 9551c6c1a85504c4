/*
 * Declares the binding type for the navigation bottom layout: five text views and a bindable
 * NavActions listener. Every bind and inflate overload resolves to ViewDataBinding.bind or
 * inflateInternal for share_car_nav_bottom_fragment and casts the result. Overloads that take no
 * component use DataBindingUtil's default. The implementation class supplies setListener, which
 * stores the listener in mListener, where getListener and the click handling read it.
 */
package cn.seldenor.share.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.share.cert.R;
import cn.seldenor.share.cert.ui.fragment.nav.NavBottomFragment;

public abstract class PrivoTecNavBottomFragmentBinding extends ViewDataBinding {
    @Bindable
    public NavBottomFragment.NavActions mListener;
    @NonNull
    public final TextView gaodeView;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView tencentView;
    /**
     * The implementation gives this view no click handler, unlike the other four.
     */
    @NonNull
    public final TextView noInstallView;
    @NonNull
    public final TextView baiduView;

    /**
     * The views arrive in this parameter order, which differs from their slot numbers in the
     * implementation.
     */
    public PrivoTecNavBottomFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView gaodeView
        , TextView cancelView
        , TextView tencentView
        , TextView noInstallView
        , TextView baiduView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gaodeView = gaodeView;
        this.cancelView = cancelView;
        this.tencentView = tencentView;
        this.noInstallView = noInstallView;
        this.baiduView = baiduView;
    }

    public static PrivoTecNavBottomFragmentBinding bind(@NonNull View view) {
        // Forwards to the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivoTecNavBottomFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts whatever binding ViewDataBinding.bind produces for this layout ID.
        return (PrivoTecNavBottomFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.share_car_nav_bottom_fragment);
    }

    @NonNull
    public static PrivoTecNavBottomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivoTecNavBottomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated root view is added to root; when it is false,
        // root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrivoTecNavBottomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PrivoTecNavBottomFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_car_nav_bottom_fragment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PrivoTecNavBottomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view is returned detached.
        return (PrivoTecNavBottomFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_car_nav_bottom_fragment, null, false, bindingComponent);
    }

    /**
     * Implementations store the listener and notify observers of BR.listener.
     */
    public abstract void setListener(@Nullable NavBottomFragment.NavActions Listener);
    @Nullable
    public NavBottomFragment.NavActions getListener() {
        // Null until a listener is set.
        return mListener;
    }
}
