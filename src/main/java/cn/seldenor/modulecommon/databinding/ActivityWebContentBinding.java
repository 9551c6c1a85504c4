/*
 * Declares the view fields and click-listener property of the web content layout and gives static
 * ways to inflate it or bind an existing view. The concrete subclass supplies setClickListener and
 * the rebinding logic.
 */
package cn.seldenor.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.R;

public abstract class ActivityWebContentBinding extends ViewDataBinding {

    @NonNull
    public final IncludeCommonHeaderTitleBarBinding includeTitleBar;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressBarWebLoading;
    @NonNull
    public final View overlayView;
    @NonNull
    public final WebView webView;
    /**
     * Holds the value passed to setClickListener, which also schedules the rebind that hands it to
     * the views.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    public ActivityWebContentBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount,
                                        IncludeCommonHeaderTitleBarBinding includeTitleBar,
                                        androidx.core.widget.ContentLoadingProgressBar progressBarWebLoading,
                                        View overlayView,
                                        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitleBar = includeTitleBar;
        // Marks the included title bar as contained in this binding, so the title bar's rebind
        // requests are routed through this one.
        setContainedBinding(this.includeTitleBar);
        this.progressBarWebLoading = progressBarWebLoading;
        this.overlayView = overlayView;
        this.webView = webView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Uses the default component with no parent view, so the inflated view is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityWebContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate overload ends in inflateInternal with the activity_web_content layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_content, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static ActivityWebContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebContentBinding>inflateInternal(inflater, R.layout.activity_web_content, null, false, component);
    }

    @Deprecated
    public static ActivityWebContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to the static bind of ViewDataBinding with this layout id, and casts the result
        // to this type.
        return (ActivityWebContentBinding)bind(component, view, R.layout.activity_web_content);
    }

}
