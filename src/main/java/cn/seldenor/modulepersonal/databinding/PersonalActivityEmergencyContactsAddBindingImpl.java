/*
 * Binds the add-emergency-contact screen to a PersonalContactAddVModel and a click listener, and
 * keeps two EditText fields and a Switch in step with the model in both directions. Setters and
 * observed-field callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the object lock and pushes only the affected values into the
 * views. Three InverseBindingListener instances, attached on the initial pass, copy user edits
 * back into the model. The included header title bar binding is invalidated, queried and executed
 * alongside this one.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cn.seldenor.modulepersonal.ui.safety.add.PersonalContactAddVModel;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulepersonal.BR;

public class PersonalActivityEmergencyContactsAddBindingImpl extends PersonalActivityEmergencyContactsAddBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots cover indices 0 to 8 used by the constructor. The root view, slot 0, hosts
        // the included header layout, whose binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {7},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_auto_share carries no binding expression, so it is found by id and placed in slot 8,
        // the RelativeLayout handed to the superclass.
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.rl_auto_share, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.EditText mboundView1;
    @NonNull
    public final android.widget.EditText mboundView3;
    // Inverse Binding Event Handlers
    public InverseBindingListener nameListener =  new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mboundView1's text and stores it in contactMobile only when both the view
            // model and that field are non-null; otherwise the edit is dropped. contactMobile is
            // also the field executeBindings writes into mboundView1, so both directions use one
            // field.
            String textString = TextViewBindingAdapter.getTextString(mboundView1);
            // Inverse of viewModel.contactMobile
            //         is viewModel.contactMobile.set((java.lang.String) callbackArg_0)
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contactMobile != null
            boolean viewModelContactMobileJavaLangObjectNull = false;
            // viewModel.contactMobile
            androidx.databinding.ObservableField<java.lang.String> viewModelContactMobile = null;
            // viewModel
            PersonalContactAddVModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelContactMobile = viewModel.getContactMobile();

                viewModelContactMobileJavaLangObjectNull = (viewModelContactMobile) != (null);
                if (viewModelContactMobileJavaLangObjectNull) {

                    viewModelContactMobile.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Works the same way for mboundView3: its text goes into contactName, the field
     * executeBindings shows in mboundView3. A null view model or null field drops the edit.
     */
    public InverseBindingListener phoneListener =  new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactName
            //         is viewModel.contactName.set((java.lang.String) callbackArg_0)
            // viewModel.contactName != null
            boolean viewModelContactNameJavaLangObjectNull = false;
            // viewModel
            PersonalContactAddVModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contactName
            androidx.databinding.ObservableField<java.lang.String> viewModelContactName = null;
            java.lang.String viewModelContactNameCallbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelContactName = viewModel.getContactName();

                viewModelContactNameJavaLangObjectNull = (viewModelContactName) != (null);
                if (viewModelContactNameJavaLangObjectNull) {

                    viewModelContactName.set(((java.lang.String) (viewModelContactNameCallbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies locationSwitch's checked state into the model's checked MutableLiveData with
     * setValue, which LiveData requires on the main thread. Nothing happens if the model or the
     * LiveData is null.
     */
    public InverseBindingListener autoShareListener =  new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checked
            //         is viewModel.checked.setValue((java.lang.Boolean) callbackArg_0)
            // viewModel.checked != null
            boolean viewModelCheckedJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.checked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChecked = null;
            // viewModel
            PersonalContactAddVModel viewModel = mViewModel;
            boolean callbackArg_0 = locationSwitch.isChecked();

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelChecked = viewModel.isChecked();

                viewModelCheckedJavaLangObjectNull = (viewModelChecked) != (null);
                if (viewModelCheckedJavaLangObjectNull) {
                    viewModelChecked.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.checked
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): headerTitleBar
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): initial binding
    flag mapping end*/
    public long mDirtyFlags = -1L;

    /**
     * Locates the layout's views into a nine-element array using sIncludes and sViewsWithIds, then
     * delegates to the array constructor.
     */
    public PersonalActivityEmergencyContactsAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PersonalActivityEmergencyContactsAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observed slots, matching onFieldChange cases 0 to 3. The
        // array indices must line up with the superclass constructor's parameter order.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings has already located these views by their layout tags, so each bound view's
        // tag is cleared. setRootTag then links the root to this binding.
        this.contactsSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.locationSwitch.setTag(null);
        this.textViewLb.setTag(null);
        this.textViewV.setTag(null);
        setRootTag(root);
        // Puts the initial-binding flag in place so the first executeBindings pass writes every
        // value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR. Every mask tested in executeBindings (0x67, 0x61, 0x62,
                // 0x64, 0x50, 0x40) contains 0x40, so this one bit forces a full pass.
                mDirtyFlags = 0x40L;
        }
        // The header binding is invalidated as well, so its values are rewritten on the next pass.
        headerTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means any dirty bit here or pending work in the header binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the clickListener and viewModel ids; any other id changes nothing
        // and returns false. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PersonalContactAddVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Sets flag 0x10. executeBindings reapplies the listener to the three clickable views when
        // 0x10 or 0x40 is set, which is mask 0x50.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PersonalContactAddVModel ViewModel) {
        // Flag 0x20 is part of the 0x61, 0x62 and 0x64 masks, so a new model causes all three
        // fields to be re-read and re-registered against it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the header binding. updateLiveDataRegistration needs an owner
        // to observe the checked LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        headerTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when registering: 0 name, 1 checked, 2 phone, 3 the header
        // binding. A true return reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHeaderTitleBar((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Only a whole-object change (BR._all) marks this field dirty. Any other field
        // id returns false and schedules no pass. The next three handlers follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderTitleBar(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding HeaderTitleBar, int fieldId) {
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
        // Copy-and-clear under the lock. A change that arrives during the pass sets fresh bits for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentName
        java.lang.String currentName = null;
        // field currentChecked
        boolean currentChecked = false;
        // field currentPhone
        java.lang.String currentPhone = null;
        // field currentClickListener
        android.view.View.OnClickListener currentClickListener = mClickListener;
        // field currentViewModel
        PersonalContactAddVModel currentViewModel = mViewModel;

        // 0x67 is 0x40, 0x20, 0x04, 0x02 and 0x01 combined. Model fields are read only on the
        // initial pass, after a new model, or after one of the three fields changes; a
        // listener-only change (0x10) skips this block.
        if ((dirtyFlags & 0x67L) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    // With a null view model the registration is cleared and currentName stays
                    // null, so mboundView3 is blanked.
                    ObservableField<String> viewModelName = null;
                    if (currentViewModel != null) {
                        // read viewModel.name
                        viewModelName = currentViewModel.getContactName();
                    }
                    // Moves the slot-0 observer onto the current field, or removes it for null, so
                    // later changes reach onFieldChange case 0.
                    updateRegistration(0, viewModelName);
                    if (viewModelName != null) {
                        currentName = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    LiveData<Boolean> viewModelChecked = null;
                    if (currentViewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = currentViewModel.isChecked();
                    }
                    // LiveData uses its own registration call, which observes through the
                    // lifecycle owner passed to setLifecycleOwner.
                    updateLiveDataRegistration(1, viewModelChecked);
                    // safeUnbox turns a missing LiveData or a null value into false, so the switch
                    // shows unchecked instead of throwing.
                    currentChecked = ViewDataBinding.safeUnbox(viewModelChecked != null ? viewModelChecked.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    ObservableField<String> viewModelPhone = null;
                    if (currentViewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = currentViewModel.getContactMobile();
                    }
                    updateRegistration(2, viewModelPhone);
                    if (viewModelPhone != null) {
                        currentPhone = viewModelPhone.get();
                    }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The same listener, which may be null, goes to all three views.
            ViewBindingAdapters.setOnViewSingleClick(this.contactsSubmit, currentClickListener);
            ViewBindingAdapters.setOnViewSingleClick(this.textViewLb, currentClickListener);
            ViewBindingAdapters.setOnViewSingleClick(this.textViewV, currentClickListener);
        }
        // Example: setViewModel sets 0x20; 0x20 & 0x64 is nonzero, so mboundView1 receives the
        // mobile value read above.
        if ((dirtyFlags & 0x64L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so this
            // write and the inverse watcher do not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, currentPhone);
        }
        // Watchers and the switch listener are attached only on the initial pass. The listeners
        // read mViewModel when they fire, so a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.locationSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, autoShareListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, currentName);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // CompoundButtonBindingAdapter.setChecked leaves the switch alone when the state
            // already matches, avoiding a loop with autoShareListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.locationSwitch, currentChecked);
        }
        // The header binding runs its own pending bindings at the end of every pass.
        executeBindingsOn(headerTitleBar);
    }
}
