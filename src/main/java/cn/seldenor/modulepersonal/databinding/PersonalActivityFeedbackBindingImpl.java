/*
 * Binds the feedback screen's two text inputs two-way to a FeedbackViewModel's observable string
 * fields and sends clicks on the submit view to a SubmitHandler. Setters and observable-field
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the object lock, re-reads only the fields whose bits are set, and pushes their
 * text into the edits. Typing flows back through the two InverseBindingListeners, which write each
 * edit's text into a model field. The included title bar binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this one.
 */
package cn.seldenor.modulepersonal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulecommon.R;
import cn.seldenor.modulepersonal.ui.setting.feedback.FeedbackViewModel;

import cn.seldenor.modulepersonal.BR;
import app.widget.listener.IndexedClickListener;

public class PersonalActivityFeedbackBindingImpl extends PersonalActivityFeedbackBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table has 5 slots, one per mapped view; the header title bar included directly under
        // the root (index 0) lands in bindings slot 4, which the constructor passes on as the
        // title bar binding.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {4},
            new int[] {R.layout.include_common_header_title_bar});
        // No view is found by id alone; every view this class uses is found through its binding
        // tag or the include table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Used only on commitText; it tags each click with source id 1 and forwards it to onItemClick.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    // listeners
    public InverseBindingListener contentTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(contentEdit);
            // localize variables for thread safety
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel
            FeedbackViewModel viewModel = mViewModel;
            // viewModel.content
            ObservableField<java.lang.String> viewModelContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelContent = viewModel.getContent();

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {

                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for contactEdit, but the target field comes from viewModel.getTitle().
     * executeBindings reads that same getter to fill contactEdit, so both directions use one
     * field.
     */
    public InverseBindingListener contactTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contact.get()
            //         is viewModel.contact.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(contactEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contact != null
            boolean viewModelContactJavaLangObjectNull = false;
            // viewModel
            FeedbackViewModel viewModel = mViewModel;
            // viewModel.contact
            ObservableField<java.lang.String> viewModelContact = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelContact = viewModel.getTitle();

                viewModelContactJavaLangObjectNull = (viewModelContact) != (null);
                if (viewModelContactJavaLangObjectNull) {

                    viewModelContact.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public PersonalActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects 5 views or included bindings by their tags, using
        // the include table; the resulting array feeds the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PersonalActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the observable slots handled in onFieldChange: 0 is
        // the contact field, 1 the content field and 2 the title bar.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.contentEdit.setTag(null);
        this.contactEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commitText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning just the invalidateAll bit 0x20 is enough to force a full bind,
                // because every mask tested in executeBindings (0x33, 0x31, 0x32, 0x20) contains
                // it.
                mDirtyFlags = 0x20L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending for this screen.
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than handler or viewModel, which tells the caller the
        // value was not taken.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setPresenter((cn.seldenor.modulepersonal.ui.setting.feedback.FeedbackActivity.SubmitHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.modulepersonal.ui.setting.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable cn.seldenor.modulepersonal.ui.setting.feedback.FeedbackActivity.SubmitHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 appears in no mask in executeBindings, so a new presenter causes a rebind
            // that changes no view. onItemClick reads mPresenter at click time instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.modulepersonal.ui.setting.feedback.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x31 and 0x32, so a new model makes the next bind re-read
            // both fields and move both field registrations.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or to the title bar. Returning true
        // tells the framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContact((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIncludeTitleBar((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContact(androidx.databinding.ObservableField<java.lang.String> ViewModelContact, int fieldId) {
        // ObservableField.set notifies with BR._all, so every new value of the registered contact
        // field lands here and marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in no mask in executeBindings; the title bar still refreshes because
     * executeBindingsOn(includeTitleBar) runs on every pass.
     */
    private boolean onChangeIncludeTitleBar(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding IncludeTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContactGet = null;
        java.lang.String viewModelContentGet = null;
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.contact != null
        boolean viewModelContactJavaLangObjectNull = false;
        // viewModel.content != null
        boolean viewModelContentJavaLangObjectNull = false;
        // viewModel.contact
        androidx.databinding.ObservableField<java.lang.String> viewModelContact = null;
        // viewModel.content.get()
        java.lang.String viewModelContentGet1 = null;
        // viewModel.content
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        // viewModel
        cn.seldenor.modulepersonal.ui.setting.feedback.FeedbackViewModel viewModel = mViewModel;
        // viewModel.contact.get()
        java.lang.String viewModelContactGet1 = null;

        // 0x33 is contact (0x1), content (0x2), viewModel (0x10) and invalidateAll (0x20); if none
        // of these is set, no model value is read.
        if ((dirtyFlags & 0x33L) != 0) {

                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

            // 0x31 is contact, viewModel and invalidateAll. After setViewModel the flags are 0x10,
            // and 0x10 & 0x31 is nonzero, so contact is re-read. If only content changed (0x2),
            // 0x2 & 0x31 is 0 and contactEdit is left alone.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.contact
                    viewModelContact = viewModel.getTitle();
                }
                // Points observer slot 0 at the current field, or clears it when the field is
                // null, so later set() calls on that field reach onChangeViewModelContact.
                updateRegistration(0, viewModelContact);

                    // read viewModel.contact != null
                    viewModelContactJavaLangObjectNull = (viewModelContact) != (null);
                if (viewModelContactJavaLangObjectNull) {

                    // read viewModel.contact.get()
                    viewModelContactGet1 = viewModelContact.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
                // Same for slot 1 and the content field, whose changes reach
                // onChangeViewModelContent.
                updateRegistration(1, viewModelContent);

                    // read viewModel.content != null
                    viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {

                    // read viewModel.content.get()
                    viewModelContentGet1 = viewModelContent.get();
                }
            }
        // A missing view model or field yields null text.
        if ((dirtyFlags & 0x31L) != 0) {

                // read viewModel.contact != null ? viewModel.contact.get() : null
                viewModelContactGet = ((viewModelContactJavaLangObjectNull) ? (viewModelContactGet1) : (null));
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // read viewModel.content != null ? viewModel.content.get() : null
                viewModelContentGet = ((viewModelContentJavaLangObjectNull) ? (viewModelContentGet1) : (null));
        }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the edit already shows the same
            // text. This stops a value that just came from typing, through contentTextListener,
            // from being written back into the edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, viewModelContentGet);
        }
        // The watchers and the click listener are attached only on a full invalidate, because the
        // listener objects stay the same for the life of this binding.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the after-change inverse listener is supplied; the three other text callbacks
            // are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactTextListener);
            ViewBindingAdapters.setOnViewSingleClick(this.commitText, clickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactEdit, viewModelContactGet);
        }
        // Runs the included title bar's own pending bindings as part of this pass.
        executeBindingsOn(includeTitleBar);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        cn.seldenor.modulepersonal.ui.setting.feedback.FeedbackActivity.SubmitHandler presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = (presenter) != (null);

        // Every source id leads to submit(); with no presenter set, the click does nothing.
        if (presenterJavaLangObjectNull) {

            presenter.submit();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contact
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): includeTitleBar
        flag 3 (0x8L): presenter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
