/*
 * Two-way binds the two password inputs to the view model's observable oldPassword and newPassword
 * fields, and gives one click listener to the clear icons and two action texts. Setters and field
 * observers OR bits into mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * that word, then updates only the views whose mask overlaps the snapshot. Edits return through
 * the two inverse listeners, which are attached as text watchers on a full rebind. The fields are
 * observed only after executeBindings has read them from the current model.
 */
package cn.seldenor.modulepersonal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulepersonal.R;
import cn.seldenor.modulepersonal.ui.setting.account.password.EditPasswordInputViewModel;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulepersonal.BR;

public class PersonalFragmentEditPasswordInputBindingImpl extends PersonalFragmentEditPasswordInputBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these three views are found by id (tip text 7, old divider 8, new divider 9); slots
        // 1 to 6 come from the layout's binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_edit_password_tip_second, 7);
        sViewsWithIds.put(R.id.view_edit_password_old_view_down_divider, 8);
        sViewsWithIds.put(R.id.view_edit_password_new_view_down_divider, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Pushes edits in the first input back into viewModel.oldPassword; if the model or its field
     * is null, the text is read but nothing is stored.
     */
    public InverseBindingListener oldPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword.get()
            //         is viewModel.oldPassword.set((java.lang.String) callbackArg_0)

            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstPasswordInput);
            // localize variables for thread safety
            // viewModel
            cn.seldenor.modulepersonal.ui.setting.account.password.EditPasswordInputViewModel viewModel = mViewModel;
            // viewModel.oldPassword != null
            boolean viewModelOldPasswordJavaLangObjectNull = false;
            // viewModel.oldPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelOldPassword = null;

            // The single flag is reused for both null checks, so each guard protects the next
            // dereference.
            viewModelOldPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelOldPasswordJavaLangObjectNull) {

                viewModelOldPassword = viewModel.getOldPassword();

                viewModelOldPasswordJavaLangObjectNull = (viewModelOldPassword) != (null);
                if (viewModelOldPasswordJavaLangObjectNull) {

                    // Setting the field notifies its observers; through registration slot 0 this
                    // reaches onOldPasswordChanged and raises bit 0x1, and the next pass writes
                    // the same value back into firstPasswordInput.
                    viewModelOldPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Mirror of the old-password listener for the second input and viewModel.newPassword.
     */
    public InverseBindingListener newPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get()
            //         is viewModel.newPassword.set((java.lang.String) callbackArg_0)

            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondPasswordInput);
            // localize variables for thread safety
            // viewModel.newPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // viewModel
            cn.seldenor.modulepersonal.ui.setting.account.password.EditPasswordInputViewModel viewModel = mViewModel;

            viewModelNewPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNewPasswordJavaLangObjectNull) {

                viewModelNewPassword = viewModel.getNewPassword();

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {

                    // The resulting notification arrives through slot 1 and raises bit 0x2.
                    viewModelNewPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public PersonalFragmentEditPasswordInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, six tagged views and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PersonalFragmentEditPasswordInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots, 0 for oldPassword and 1 for newPassword. The
        // casts must follow the slot numbers: firstPasswordInput is slot 3 and secondPasswordInput
        // is slot 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            );
        // Clears the binding tags on the tag-mapped views now that they are resolved;
        // thirdActionText and the dividers were found by id and are left alone.
        this.firstPasswordInput.setTag(null);
        this.secondPasswordInput.setTag(null);
        this.firstClearIcon.setTag(null);
        this.secondClearIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstActionText.setTag(null);
        this.secondActionText.setTag(null);
        setRootTag(root);
        // Swaps the all-ones starting value for 0x10, which overlaps every mask in
        // executeBindings, so the first pass sets texts, watchers and click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are recognised; any other returns false and leaves state unchanged.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.modulepersonal.ui.setting.account.password.EditPasswordInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 only meets mask 0x14, so a new listener reapplies the four click handlers
            // without touching the inputs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable EditPasswordInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 meets masks 0x19 and 0x1a, so both fields are read and registered again.
            // Example: for a model whose oldPassword holds "abc", dirty is 0x8 and 0x8 & 0x19 is
            // nonzero, so firstPasswordInput shows "abc"; watchers and clicks are not redone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Observers of this binding learn that the viewModel property changed; the requested
        // rebind then runs executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onOldPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onNewPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onOldPasswordChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelOldPassword, int fieldId) {
        // Only a whole-field notification (BR._all) marks the old password dirty; any other field
        // id is ignored and reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNewPasswordChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that lands during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOldPasswordGet = null;
        // Each variable is read once, so the whole pass works with one model and one listener.
        cn.seldenor.modulepersonal.ui.setting.account.password.EditPasswordInputViewModel viewModel = mViewModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String viewModelNewPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOldPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;

        // 0x1b = 0x10 | 0x8 | 0x2 | 0x1: any cause that could change a password text.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 covers a full rebind, a new model and an old-password change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPassword
                        viewModelOldPassword = viewModel.getOldPassword();
                    }
                    // Registers slot 0 on whatever field is current; passing null when the model
                    // or field is missing drops the earlier observer.
                    updateRegistration(0, viewModelOldPassword);


                    if (viewModelOldPassword != null) {
                        // read viewModel.oldPassword.get()
                        viewModelOldPasswordGet = viewModelOldPassword.get();
                    }
            }
            // 0x1a covers a full rebind, a new model and a new-password change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
                    updateRegistration(1, viewModelNewPassword);


                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.get()
                        viewModelNewPasswordGet = viewModelNewPassword.get();
                    }
            }
        }
        // Runs for the same bits as the read, so a null value from a missing model or field also
        // reaches the adapter.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstPasswordInput, viewModelOldPasswordGet);
        }
        // Watchers are attached only on a full rebind. Their after-change hook calls the inverse
        // listeners, which read mViewModel on each change, so a model swap needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstPasswordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPasswordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondPasswordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondPasswordInput, viewModelNewPasswordGet);
        }
        // 0x14 means a full rebind or a new listener; the same instance goes to both clear icons
        // and the first two action texts, and thirdActionText gets none.
        if ((dirtyFlags & 0x14L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.firstClearIcon, clickListener);
            ViewBindingAdapters.setOnViewSingleClick(this.secondClearIcon, clickListener);
            ViewBindingAdapters.setOnViewSingleClick(this.firstActionText, clickListener);
            ViewBindingAdapters.setOnViewSingleClick(this.secondActionText, clickListener);
        }
    }
    // Dirty bits: 0x1 old password, 0x2 new password, 0x4 click listener,
    // 0x8 view model, 0x10 full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
