/*
 * Two-way binds the phone input to the view model's observable phoneInput field and gives the
 * click listener to the send-code text. Setters and the field observer OR bits into mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears the word, then updates only the views
 * whose mask overlaps it. Edits flow back through one inverse listener, attached as a text watcher
 * on a full rebind.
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
import cn.seldenor.modulepersonal.ui.setting.account.phone.EditPhoneInputViewModel;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulepersonal.BR;

public class PersonalFragmentEditPhoneInputBindingImpl extends PersonalFragmentEditPhoneInputBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tip text (slot 3) and the divider (slot 4) are found by id; slot 1 phoneInput and
        // slot 2 sendCodeText come from binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_edit_phone_input_tip_sec, 3);
        sViewsWithIds.put(R.id.view_phone_input_view_down_divider, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Copies the input's current text into viewModel.phoneInput; with no model or a null field,
     * the text is read and dropped.
     */
    public InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneInput.get()
            //         is viewModel.phoneInput.set((java.lang.String) callbackArg_0)

            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // viewModel
            cn.seldenor.modulepersonal.ui.setting.account.phone.EditPhoneInputViewModel viewModel = mViewModel;
            // viewModel.phoneInput != null
            boolean viewModelPhoneInputJavaLangObjectNull = false;
            // viewModel.phoneInput
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneInput = null;

            viewModelPhoneInputJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPhoneInputJavaLangObjectNull) {

                viewModelPhoneInput = viewModel.getPhoneInput();

                viewModelPhoneInputJavaLangObjectNull = (viewModelPhoneInput) != (null);
                if (viewModelPhoneInputJavaLangObjectNull) {

                    // Setting the field notifies its observers; via slot 0 this reaches
                    // onPhoneChanged and raises 0x1, and the next pass writes the value back to
                    // the input.
                    viewModelPhoneInput.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public PersonalFragmentEditPhoneInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PersonalFragmentEditPhoneInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed slot, slot 0 for phoneInput.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears binding tags on the tag-mapped views; tipText and divider were found by id and
        // are left alone.
        this.phoneInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendCodeText.setTag(null);
        setRootTag(root);
        // Swaps the all-ones start for 0x8, which overlaps masks 0xd, 0x8 and 0xa, so the first
        // pass sets the text, the watcher and the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Two ids are recognised; anything else returns false.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.modulepersonal.ui.setting.account.phone.EditPhoneInputViewModel) variable);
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
            // Bit 0x2 only meets mask 0xa, so a new listener reaches sendCodeText without
            // rereading the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable EditPhoneInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 meets mask 0xd, so phoneInput is reread and re-registered. Example: for a
            // model holding "123", dirty is 0x4 and 0x4 & 0xd is nonzero, so the input shows
            // "123".
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onPhoneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onPhoneChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneInput, int fieldId) {
        // Only a whole-field notification (BR._all) dirties the phone text; other ids return
        // false.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass start a fresh
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String viewModelPhoneInputGet = null;
        cn.seldenor.modulepersonal.ui.setting.account.phone.EditPhoneInputViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneInput = null;

        // 0xd = 0x8 | 0x4 | 0x1: a full rebind, a new model or a phone change.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.phoneInput
                    viewModelPhoneInput = viewModel.getPhoneInput();
                }
                // A null value, from a missing model or field, drops any observer left on slot 0.
                updateRegistration(0, viewModelPhoneInput);


                if (viewModelPhoneInput != null) {
                    // read viewModel.phoneInput.get()
                    viewModelPhoneInputGet = viewModelPhoneInput.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the read, so a null phone value also reaches the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneInputGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind; the inverse listener reads mViewModel on each
            // change, so a new model needs no new watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // 0xa = 0x8 | 0x2: a full rebind or a new listener.
            ViewBindingAdapters.setOnViewSingleClick(this.sendCodeText, clickListener);
        }
    }
    // Dirty bits: 0x1 phone input, 0x2 click listener, 0x4 view model, 0x8 full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
