/*
 * Keeps the set-password screen in step with a SettingPasswordViewModel. passwordInput shows the
 * view model's password, and user edits are written back to it, while tipText shows the string
 * returned by buildTipText. Changes are recorded as bits in mDirtyFlags and applied later in
 * executeBindings, which clears the bits under the lock and touches only the views they cover. The
 * password field is observed through slot 0, while the tip is computed only when the view model is
 * replaced or everything is invalidated.
 */
package cn.seldenor.modulelogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.modulelogin.R;
import cn.seldenor.modulelogin.ui.password.setting.SettingPasswordViewModel;

import cn.seldenor.modulelogin.BR;

public class LoginActivitySettingPasswordBindingImpl extends LoginActivitySettingPasswordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Sets the slot order for the constructor's casts: ids fill slots 3 to 8, slot 0 is the root,
     * and slots 1 and 2 hold the tagged tipText and passwordInput.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_setting_password_title, 3);
        sViewsWithIds.put(R.id.view_setting_password_input_view_down_divider, 4);
        sViewsWithIds.put(R.id.img_setting_password_input_visible, 5);
        sViewsWithIds.put(R.id.tv_setting_password_tip_password_rule, 6);
        sViewsWithIds.put(R.id.btn_password_login, 7);
        sViewsWithIds.put(R.id.tv_icon_setting_password_back, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each edit of passwordInput and stores the text in the view model's password
        // field, dropping it when either is null. Storing it makes slot 0 set bit 0x1, and the
        // follow-up setText sees matching text and does nothing, so edits do not echo back.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassword()
            //         is viewModel.getPassword().set(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel.getPassword()
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            cn.seldenor.modulelogin.ui.password.setting.SettingPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPassword() != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };

    public LoginActivitySettingPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root and eight views, matching the highest index, 8, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LoginActivitySettingPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (cn.seldenor.baselibrary.widget.IconTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that mapBindings used to find the root and the two bound views.
        this.passwordInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and requests the first pass, which both
        // text updates and the watcher attachment test for.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x4 alone already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            // A non-null value that is not a SettingPasswordViewModel causes a ClassCastException
            // here; other variable ids return false.
            setViewModel((SettingPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads the password and recomputes the tip text but does not re-attach the
            // watcher, which stays on passwordInput from the first pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the single observed field counted in the superclass constructor; other
                // slots report no change.
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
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
        // Taking and zeroing the flags together means a change posted while views are being
        // updated sets new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBuildTipText = null;
        java.lang.String viewModelPasswordGet = null;
        cn.seldenor.modulelogin.ui.password.setting.SettingPasswordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelPasswordJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                        // read viewModel.getPassword()
                        viewModelPassword = viewModel.getPassword();
                }
                // Moves the observer in slot 0 to the password field now in use; with no view
                // model this passes null and only removes the previous registration.
                updateRegistration(0, viewModelPassword);

                        // read viewModel.getPassword() != null
                        viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                    if (viewModelPasswordJavaLangObjectNull) {




                            // read viewModel.getPassword().get()
                            viewModelPasswordGet = viewModelPassword.get();
                    }
        }
        // Example: the flags are 0x1 after an edit, and 0x6 & 0x1 = 0, so buildTipText is not
        // called and tipText keeps its text; with flags 0x2, 0x6 & 0x2 = 2, so it is called.
        if ((dirtyFlags & 0x6L) != 0) {



                if ((viewModel) != (null)) {
                    // read viewModel.buildTipText()
                    viewModelBuildTipText = viewModel.buildTipText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse listener is passed; the three nulls leave no before, on or after
            // callbacks. This runs once, on the 0x4 pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelBuildTipText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.password
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
