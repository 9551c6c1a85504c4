/*
 * Binds the verify-code layout to a VerifyCodeViewModel and a click listener, tracking pending
 * work in a bit mask with one bit per input. Setters and observable-field callbacks only set bits
 * and request a rebind. executeBindings takes and clears the mask under the lock, re-registers the
 * watched fields, and updates only the views whose bits are set. Edits in the code field flow the
 * other way through an InverseBindingListener that writes the text into viewModel.inputCode,
 * making that field two-way.
 */
package cn.seldenor.modulepersonal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulepersonal.R;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulepersonal.BR;

public class PersonalFragmentVerityCodeInputBindingImpl extends PersonalFragmentVerityCodeInputBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no bound expression, so it is found by id into slot 4; the
        // views whose tags the constructor clears fill the other slots.
        sViewsWithIds.put(R.id.view_verify_code_view_down_divider, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputCode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // localize variables for thread safety
            // viewModel.inputCode
            androidx.databinding.ObservableField<java.lang.String> viewModelInputCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputCode != null
            boolean viewModelInputCodeJavaLangObjectNull = false;
            // viewModel
            cn.seldenor.modulepersonal.ui.setting.account.code.VerifyCodeViewModel viewModel = PersonalFragmentVerityCodeInputBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelInputCode = viewModel.getInputCode();

                viewModelInputCodeJavaLangObjectNull = (viewModelInputCode) != (null);
                if (viewModelInputCodeJavaLangObjectNull) {




                    // Setting the field reports BR._all, which sets flag 0x2 and leads to setText
                    // on codeInput with the same string; TextViewBindingAdapter.setText leaves
                    // unchanged text alone, so the edit does not loop.
                    viewModelInputCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Additional fields
    public  long mDirtyFlags = -1L;

    public PersonalFragmentVerityCodeInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: 0 root layout, 1 tipView, 2 codeInput, 3 sendCodeView,
        // 4 divider, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PersonalFragmentVerityCodeInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched observable fields: buttonText, inputCode and tipText, which
        // use registration slots 0, 1 and 2 in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Clearing the tags drops the binding markers that mapBindings used to find these views.
        this.codeInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendCodeView.setTag(null);
        this.tipView.setTag(null);
        setRootTag(root);
        // Marks the layout for a full first pass, which reads every field, installs the text
        // watcher and wires the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x20, so this single bit forces
                // all updates, including the one-time text-watcher install.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or field change until the next executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.modulepersonal.ui.setting.account.code.VerifyCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // 0x8 appears only in the 0x28 mask, so a new listener rewires sendCodeView's click
            // without re-reading any view-model text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.modulepersonal.ui.setting.account.code.VerifyCodeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of the 0x31, 0x32 and 0x34 masks, so a new view model re-reads and
            // re-registers all three observable fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 buttonText, 1 inputCode, 2
        // tipText); returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInputCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        // Only a whole-value change, reported as BR._all by ObservableField.set, marks the field
        // dirty; other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputCode(androidx.databinding.ObservableField<java.lang.String> ViewModelInputCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipText(androidx.databinding.ObservableField<java.lang.String> ViewModelTipText, int fieldId) {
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
            // Snapshot and clear under the lock so a change arriving during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        cn.seldenor.modulepersonal.ui.setting.account.code.VerifyCodeViewModel viewModel = this.viewModel;
        java.lang.String viewModelButtonText = null;
        java.lang.String viewModelInputCode = null;
        java.lang.String viewModelTipText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputCode1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTipText1 = null;

        // 0x37 is the three field bits plus the view-model and initial bits; a clickListener
        // change alone (0x8) skips every view-model read.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText1 = viewModel.getButtonText();
                }
                // Registering even a null field drops the listener on the previous view model's
                // field, so an old view model can no longer mark this binding dirty.
                updateRegistration(0, viewModelButtonText1);


                if (viewModelButtonText1 != null) {
                    // read viewModel.buttonText.get()
                    viewModelButtonText = viewModelButtonText1.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.inputCode
                    viewModelInputCode1 = viewModel.getInputCode();
                }
                updateRegistration(1, viewModelInputCode1);


                if (viewModelInputCode1 != null) {
                    // read viewModel.inputCode.get()
                    viewModelInputCode = viewModelInputCode1.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tipText
                    viewModelTipText1 = viewModel.getTipText();
                }
                updateRegistration(2, viewModelTipText1);


                if (viewModelTipText1 != null) {
                    // read viewModel.tipText.get()
                    viewModelTipText = viewModelTipText1.get();
                }
            }
        }
        // For example, a change to inputCode alone sets 0x2; the 0x32 test passes and only
        // codeInput's text is reset, and the button and tip texts stay untouched.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelInputCode);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed only on the initial pass; with the three plain callbacks null, the watcher
            // only runs the inverse listener that writes edits back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeView, viewModelButtonText);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Re-run when clickListener changes (0x8) or on the first pass; setOnViewSingleClick
            // receives the listener as is, null included.
            ViewBindingAdapters.setOnViewSingleClick(this.sendCodeView, clickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // tipText stays null when the view model or its tipText field is null, and that null
            // is passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipView, viewModelTipText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonText
        flag 1 (0x2L): viewModel.inputCode
        flag 2 (0x4L): viewModel.tipText
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
