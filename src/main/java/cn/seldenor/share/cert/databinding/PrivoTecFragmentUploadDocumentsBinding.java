/*
 * Declares the binding type for the upload-documents layout: eleven view references (seven text
 * views and four image views) plus a bindable action listener. Every static bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with the same layout resource and casts
 * the result to this type. Overloads that take no component use DataBindingUtil's default
 * component. The listener is stored by the abstract setListener, which the implementation also
 * uses to schedule a rebind, and it is read back through getListener.
 */
package cn.seldenor.share.cert.databinding;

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

import cn.seldenor.share.cert.R;
import cn.seldenor.share.cert.ui.fragment.updateimage.PrivoTecUploadDocumentsFragment;

public abstract class PrivoTecFragmentUploadDocumentsBinding extends ViewDataBinding {
    /**
     * Holds the actions object that the implementation calls on taps; a direct write to this
     * public field skips the BR.listener notification that setListener sends.
     */
    @Bindable
    public PrivoTecUploadDocumentsFragment.UploadActions mListener;
    @NonNull
    public final TextView backOfIdCardView;
    @NonNull
    public final TextView licenseBackView;
    @NonNull
    public final TextView licenseFrontView;
    @NonNull
    public final TextView frontOfIdCardView;
    @NonNull
    public final TextView submitView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView titleRemarkView;
    @NonNull
    public final AppCompatImageView frontImageView;
    @NonNull
    public final AppCompatImageView backImageView;
    @NonNull
    public final AppCompatImageView licenseFrontImageView;
    @NonNull
    public final AppCompatImageView licenseBackImageView;

    /**
     * _localFieldCount sizes the superclass's table of observed fields, and the implementation
     * passes 0; the views arrive already cast from the mapped slot array.
     */
    public PrivoTecFragmentUploadDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView backOfIdCardView
        , TextView licenseBackView
        , TextView licenseFrontView
        , TextView frontOfIdCardView
        , TextView submitView
        , TextView titleView
        , TextView titleRemarkView
        , AppCompatImageView frontImageView
        , AppCompatImageView backImageView
        , AppCompatImageView licenseFrontImageView
        , AppCompatImageView licenseBackImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backOfIdCardView = backOfIdCardView;
        this.licenseBackView = licenseBackView;
        this.licenseFrontView = licenseFrontView;
        this.frontOfIdCardView = frontOfIdCardView;
        this.submitView = submitView;
        this.titleView = titleView;
        this.titleRemarkView = titleRemarkView;
        this.frontImageView = frontImageView;
        this.backImageView = backImageView;
        this.licenseFrontImageView = licenseFrontImageView;
        this.licenseBackImageView = licenseBackImageView;
    }

    public static PrivoTecFragmentUploadDocumentsBinding bind(@NonNull View view) {
        // Uses the app-wide default component and forwards to the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivoTecFragmentUploadDocumentsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout's resource ID; the cast assumes the
        // result is this layout's binding class.
        return (PrivoTecFragmentUploadDocumentsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.share_car_fragment_upload_documents);
    }

    @NonNull
    public static PrivoTecFragmentUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the component overload below, which inflates with no parent and attachToRoot
        // set to false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivoTecFragmentUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params for the inflated root view, and attachToRoot
        // decides whether that view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrivoTecFragmentUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PrivoTecFragmentUploadDocumentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_car_fragment_upload_documents, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PrivoTecFragmentUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated root view is returned detached.
        return (PrivoTecFragmentUploadDocumentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_car_fragment_upload_documents, null, false, bindingComponent);
    }

    /**
     * Implementations store the listener and notify observers of BR.listener.
     */
    public abstract void setListener(@Nullable PrivoTecUploadDocumentsFragment.UploadActions Listener);
    @Nullable
    public PrivoTecUploadDocumentsFragment.UploadActions getListener() {
        // Stays null until setListener stores an object.
        return mListener;
    }
}
