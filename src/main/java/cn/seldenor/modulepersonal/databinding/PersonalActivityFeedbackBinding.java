/*
 * Abstract binding for the feedback layout. It exposes two AppCompatEditText fields, a commit text
 * view and the included header binding, and holds a FeedbackActivity.SubmitHandler presenter and a
 * FeedbackViewModel as bindable variables. Static inflate and bind factories return the layout's
 * binding through ViewDataBinding, and the abstract setters are left to a concrete subclass.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulepersonal.ui.setting.feedback.FeedbackActivity;
import cn.seldenor.modulepersonal.ui.setting.feedback.FeedbackViewModel;

public abstract class PersonalActivityFeedbackBinding extends ViewDataBinding {


    /**
     * Backing fields returned by the getters; the subclass setters assign them.
     */
    @Bindable
    public FeedbackActivity.SubmitHandler mPresenter;
    @Bindable
    public FeedbackViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots the concrete subclass registers; the views
     * are stored in the order passed.
     */
    public PersonalActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText contentEdit
        , androidx.appcompat.widget.AppCompatEditText contactEdit
        , cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding includeTitleBar
        , androidx.appcompat.widget.AppCompatTextView commitText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = contentEdit;
        this.contactEdit = contactEdit;
        this.includeTitleBar = includeTitleBar;
        // Registers the included header binding as contained in this one.
        setContainedBinding(this.includeTitleBar);
        this.commitText = commitText;
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText contentEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText contactEdit;
    @NonNull
    public final cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding includeTitleBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commitText;

    /**
     * Stores the handler in a subclass; getPresenter returns mPresenter.
     */
    public abstract void setPresenter(@Nullable FeedbackActivity.SubmitHandler presenter);
    @Nullable
    public FeedbackActivity.SubmitHandler getPresenter() {
        return mPresenter;
    }

    public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);
    @Nullable
    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static PersonalActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and delegates to the overload that inflates
        // personal_activity_feedback.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PersonalActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PersonalActivityFeedbackBinding)ViewDataBinding.inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_activity_feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PersonalActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PersonalActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false: the caller attaches the returned root view.
        return (PersonalActivityFeedbackBinding)ViewDataBinding.inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_activity_feedback, null, false, bindingComponent);
    }
    public static PersonalActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PersonalActivityFeedbackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from personal_activity_feedback and casts the
        // ViewDataBinding returned for that layout.
        return (PersonalActivityFeedbackBinding)ViewDataBinding.bind(bindingComponent, view, cn.seldenor.modulepersonal.R.layout.personal_activity_feedback);
    }
}
