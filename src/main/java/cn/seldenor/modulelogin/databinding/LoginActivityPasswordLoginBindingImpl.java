/*
 * Keeps the password-login screen in step with a PasswordLoginViewModel. The view model's password
 * field fills passwordInput, and typing flows back into that field, while the view model's login
 * tip fills thirdLinkText. Setters and field callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the same lock and updates only
 * the views those bits cover. The password field is watched through observer slot 0, the tip is
 * read without being watched, and the text watcher is attached once, on the invalidate-all pass.
 */
package cn.seldenor.modulelogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.modulelogin.R;
import cn.seldenor.modulelogin.ui.password.PasswordLoginViewModel;

import cn.seldenor.modulelogin.BR;

public class LoginActivityPasswordLoginBindingImpl extends LoginActivityPasswordLoginBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, and the constructor's casts rely on
     * those slots; slot 0 is the root, and slots 1 and 2 hold the two views found by their binding
     * tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_password_login_title, 3);
        sViewsWithIds.put(R.id.view_password_login_input_view_down_divider, 4);
        sViewsWithIds.put(R.id.img_password_login_input_visible, 5);
        sViewsWithIds.put(R.id.tv_btn_password_login_verification_code_login, 6);
        sViewsWithIds.put(R.id.tv_btn_password_login_forget_password, 7);
        sViewsWithIds.put(R.id.btn_password_login, 8);
        sViewsWithIds.put(R.id.tv_icon_password_login_back, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called on each text change in passwordInput and copies the text into the view model's
        // password field; if the view model or the field is null, the text is dropped. The set()
        // then marks bit 0x1 through slot 0, and the rebind that follows leaves passwordInput
        // alone because TextViewBindingAdapter.setText skips text that already matches.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPasswordField()
            //         is viewModel.getPasswordField().set(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel.getPasswordField()
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordField = null;
            // viewModel
            cn.seldenor.modulelogin.ui.password.PasswordLoginViewModel viewModel = mViewModel;
            // viewModel.getPasswordField() != null
            boolean viewModelPasswordFieldJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordField = viewModel.getPasswordField();

                viewModelPasswordFieldJavaLangObjectNull = (viewModelPasswordField) != (null);
                if (viewModelPasswordFieldJavaLangObjectNull) {




                    viewModelPasswordField.set(callbackArg_0);
                }
            }
        }
    };

    public LoginActivityPasswordLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LoginActivityPasswordLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (cn.seldenor.baselibrary.widget.IconTextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // These views carried the tags that mapBindings looked for, so the tags are cleared once
        // the views are found.
        this.passwordInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thirdLinkText.setTag(null);
        setRootTag(root);
        // Field initializers have already set every bit; this narrows them to 0x4, which still
        // makes the first pass fill every view and attach the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // call or field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and leaves state
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((PasswordLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PasswordLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both the password field and the login tip from
            // the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordField(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordField, int fieldId) {
        // ObservableField.set reports BR._all, so that is the only id that marks 0x1; returning
        // true lets the caller schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so bits set during this pass survive for a later
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordFieldGet = null;
        java.lang.String viewModelLoginTip = null;
        cn.seldenor.modulelogin.ui.password.PasswordLoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordField = null;
        boolean viewModelPasswordFieldJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNull = false;

        // Example: after typing, the flags are 0x1, so this block and the passwordInput update
        // run, while the tip (0x6 & 0x1 = 0) and the watcher (0x4 clear) are skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                        // read viewModel.getPasswordField()
                        viewModelPasswordField = viewModel.getPasswordField();
                }
                // Points slot 0 at the current field and drops the old one, so a replaced view
                // model's field no longer triggers rebinds; passing null just unregisters.
                updateRegistration(0, viewModelPasswordField);

                        // read viewModel.getPasswordField() != null
                        viewModelPasswordFieldJavaLangObjectNull = (viewModelPasswordField) != (null);
                    if (viewModelPasswordFieldJavaLangObjectNull) {




                            // read viewModel.getPasswordField().get()
                            viewModelPasswordFieldGet = viewModelPasswordField.get();
                    }
        }
        // The tip is not observed, so it changes on screen only when the view model is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {



                if ((viewModel) != (null)) {
                    // read viewModel.getLoginTip()
                    viewModelLoginTip = viewModel.getLoginTip();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordFieldGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Limited to bit 0x4 so the listener is attached once, not on every keystroke.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLinkText, viewModelLoginTip);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
