/*
 * Declares the carousel dialog layout's banner view and its cancel-listener property, plus static
 * inflate and bind methods for the dialog_carousel layout. The subclass implements setListener and
 * the rebinding.
 */
package cn.seldenor.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.R;

import com.to.aboomy.pager2banner.Banner;

public abstract class DialogCarouselBinding extends ViewDataBinding {

    /**
     * Banner view, passed in by the subclass from slot 2 of its bindings array.
     */
    @NonNull
    public final Banner banner;
    /**
     * Holds the handler passed to setListener. A tap on the dialog's image calls dispatchCancel on
     * it.
     */
    @Bindable
    public cn.seldenor.modulecommon.ui.carouse.CarouselDialogFragment.CancelHelper mListener;

    public DialogCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    Banner banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    public abstract void setListener(@Nullable cn.seldenor.modulecommon.ui.carouse.CarouselDialogFragment.CancelHelper listener);

    @Nullable
    public cn.seldenor.modulecommon.ui.carouse.CarouselDialogFragment.CancelHelper getListener() {
        return mListener;
    }

    /**
     * Uses the default component with no parent view, so the inflated view is not attached.
     */
    @NonNull
    public static DialogCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate overload ends here with the dialog_carousel layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_carousel, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from dialog_carousel, using the default component.
     */
    public static DialogCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogCarouselBinding>inflateInternal(inflater, R.layout.dialog_carousel, null, false, component);
    }

    @Deprecated
    public static DialogCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCarouselBinding)bind(component, view, R.layout.dialog_carousel);
    }

}
