/*
 * Concrete binding for the emergency-contacts list screen, one-way from model to views.
 * PersonalContactVModel's getAdditionText, getEnabled and getHintText observables drive
 * addButton's text, mboundView1's text and a setGoneUnless call on footerText. One click listener
 * goes to contentLayout and addButton. Setters and field callbacks OR bits into mDirtyFlags;
 * executeBindings takes and clears them under the lock and updates only the views those bits
 * touch.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulepersonal.ui.safety.contact.PersonalContactVModel;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulepersonal.BR;

public class PersonalActivityEmergencyContactsBindingImpl extends PersonalActivityEmergencyContactsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots cover indices 0 to 7. The root, slot 0, hosts the included header, whose
        // binding sits in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {5},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The empty-data layout and the RecyclerView have no expressions, so they are found by id
        // into slots 6 and 7.
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.rel_emergency_contacts_empty_data, 6);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.rv_contacts, 7);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): headerTitleBar
        flag 3 (0x8L): viewModel.emptyText
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): initial binding
    flag mapping end*/
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public PersonalActivityEmergencyContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PersonalActivityEmergencyContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches onFieldChange cases 0 to 3. footerText comes from slot 2 and mboundView1
        // from slot 1; the order must match the superclass parameters.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[4]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.contentLayout.setTag(null);
        this.addButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Sets the initial-binding flag so the first pass reads every field and applies the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in every mask tested in executeBindings (0x6b, 0x61, 0x62,
                // 0x68, 0x50), so it forces a full pass.
                mDirtyFlags = 0x40L;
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
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only clickListener and viewModel are accepted; other ids return false and change
        // nothing.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PersonalContactVModel) variable);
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
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PersonalContactVModel ViewModel) {
        // Flag 0x20 is part of masks 0x61, 0x62 and 0x68, so all three model fields are re-read
        // and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 3 are registered in executeBindings for text, isEmpty and emptyText; slot
        // 2 is the header binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHeaderTitleBar((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelEmptyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only BR._all marks the field dirty; any other field id returns false. The
        // other handlers follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderTitleBar(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding HeaderTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmptyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentText
        java.lang.String currentText = null;
        // field currentIsEmpty
        boolean currentIsEmpty = false;
        // field currentClickListener
        android.view.View.OnClickListener currentClickListener = mClickListener;
        // field currentViewModel
        PersonalContactVModel currentViewModel = mViewModel;
        // field currentEmptyText
        java.lang.String currentEmptyText = null;

        // 0x6b is 0x40, 0x20, 0x08, 0x02 and 0x01 combined, so a header change (0x04) or a
        // listener-only change (0x10) skips the model reads.
        if ((dirtyFlags & 0x6bL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    ObservableField<String> viewModelText = null;
                    // A null model clears the registration and leaves currentText null, which
                    // blanks addButton's text.
                    if (currentViewModel != null) {
                        // read viewModel.text
                        viewModelText = currentViewModel.getAdditionText();
                    }
                    updateRegistration(0, viewModelText);
                    if (viewModelText != null) {
                        currentText = viewModelText.get();
                    }
            }
            // The flag named isEmpty is filled from getEnabled(). With no model or no field,
            // currentIsEmpty stays false.
            if ((dirtyFlags & 0x62L) != 0) {

                    ObservableBoolean viewModelIsEmpty = null;
                    if (currentViewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = currentViewModel.getEnabled();
                    }
                    updateRegistration(1, viewModelIsEmpty);
                    if (viewModelIsEmpty != null) {
                        currentIsEmpty = viewModelIsEmpty.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // Slot 3 holds getHintText(); a null model or field leaves currentEmptyText
                    // null.
                    ObservableField<String> viewModelEmptyText = null;
                    if (currentViewModel != null) {
                        // read viewModel.emptyText
                        viewModelEmptyText = currentViewModel.getHintText();
                    }
                    updateRegistration(3, viewModelEmptyText);
                    if (viewModelEmptyText != null) {
                        currentEmptyText = viewModelEmptyText.get();
                    }
            }
        }
        // 0x50 is 0x40 or 0x10, so the listener is applied on the initial pass and after each
        // setClickListener.
        if ((dirtyFlags & 0x50L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.contentLayout, currentClickListener);
            ViewBindingAdapters.setOnViewSingleClick(this.addButton, currentClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Example: a change to the addition text sets 0x1; 0x1 & 0x61 is nonzero, so only that
            // field is read and addButton updated, while 0x68 and 0x62 stay false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addButton, currentText);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, currentEmptyText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // currentIsEmpty is the value read from getEnabled(), or false when nothing was read.
            ViewBindingAdapters.setGoneUnless(this.footerText, currentIsEmpty);
        }
        // The header binding executes its own pending work at the end of each pass.
        executeBindingsOn(includeTitleBar);
    }
}
