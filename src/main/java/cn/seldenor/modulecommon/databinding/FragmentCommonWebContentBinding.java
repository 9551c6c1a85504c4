/*
 * Holds typed references to the WebView and ContentLoadingProgressBar of the
 * fragment_common_web_content layout, and provides static factories that inflate or bind that
 * layout. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_common_web_content, and the result is cast to this type. The layout has no
 * bindable variables, so the binding only gives access to these two views.
 */
package cn.seldenor.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.R;

public abstract class FragmentCommonWebContentBinding extends ViewDataBinding {
    /**
     * Progress bar located by id in slot 2 of the implementation's view array.
     */
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    /**
     * Web view located by id in slot 1 of the implementation's view array.
     */
    @NonNull
    public final WebView webView;

    public FragmentCommonWebContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentLoadingProgressBar progressBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /**
     * When attachToRoot is false, root is used only for layout parameters.
     */
    @NonNull
    public static FragmentCommonWebContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above, but with a caller-supplied binding component.
     */
    @Deprecated
    @NonNull
    public static FragmentCommonWebContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCommonWebContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_common_web_content, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root element gets no container layout parameters.
     */
    @NonNull
    public static FragmentCommonWebContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCommonWebContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentCommonWebContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_common_web_content, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_common_web_content.
     */
    public static FragmentCommonWebContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommonWebContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCommonWebContentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_common_web_content);
    }
}
