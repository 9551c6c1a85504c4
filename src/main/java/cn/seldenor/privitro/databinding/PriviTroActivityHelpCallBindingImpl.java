/*
 * Connects the help-call layout to a HelpCallViewModel and an ActionHandler. Observable fields of
 * the view model fill the two edit texts and choose the group's visibility and the second field's
 * hint. User edits flow back into those fields through two inverse listeners. Each change sets a
 * bit in mDirtyFlags and requests a rebind: a new variable, a firing observable or invalidateAll.
 * executeBindings then snapshots and clears the bits and updates only the views whose masks match.
 * Confirm and cancel clicks reach onItemClick with a source id and go to whatever listener is set
 * at that moment.
 */
package cn.seldenor.privitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import binding.adapters.ViewBindingAdapters;
import app.widget.listener.IndexedClickListener;

public class PriviTroActivityHelpCallBindingImpl extends PriviTroActivityHelpCallBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots. Index 0 is the root, whose included title-bar layout lands at
        // index 6. Indices 1 to 5 are the tagged bound views, and 7 to 12 are the views found by
        // the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {6},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.privitro.R.id.view_help_call_phone_bg, 7);
        sViewsWithIds.put(cn.seldenor.privitro.R.id.view_line, 8);
        sViewsWithIds.put(cn.seldenor.privitro.R.id.iv_help_call_people_tip_text_icon, 9);
        sViewsWithIds.put(cn.seldenor.privitro.R.id.tv_help_call_tip, 10);
        sViewsWithIds.put(cn.seldenor.privitro.R.id.guideline_help_call_top_76, 11);
        sViewsWithIds.put(cn.seldenor.privitro.R.id.tv_help_call_bottom_tip, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener confirmClickListener;
    @Nullable
    public final android.view.View.OnClickListener cancelClickListener;
    /**
     * Installed as the text watcher callback on firstPhoneEdit during a full bind. While the view
     * model or its passenger-name field is null, the typed text is silently dropped.
     */
    public InverseBindingListener firstPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.getPassengerName()
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstPhoneEdit);
            androidx.databinding.ObservableField<java.lang.String> viewModelPassengerName = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelPassengerNameJavaLangObjectNull = false;
            cn.seldenor.privitro.ui.helpcall.HelpCallViewModel viewModel = PriviTroActivityHelpCallBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassengerName = viewModel.getPassengerName();

                viewModelPassengerNameJavaLangObjectNull = (viewModelPassengerName) != (null);
                if (viewModelPassengerNameJavaLangObjectNull) {

                    viewModelPassengerName.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Same pattern for secondPhoneEdit, feeding the passenger-phone field. Setting that field
     * makes onChangeViewModelSecondPhone mark bit 0x8, so the next pass writes the same text back
     * into the view.
     */
    public InverseBindingListener secondPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.getPassengerPhone()
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondPhoneEdit);
            cn.seldenor.privitro.ui.helpcall.HelpCallViewModel viewModel = PriviTroActivityHelpCallBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelPassengerPhoneJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelPassengerPhone = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassengerPhone = viewModel.getPassengerPhone();

                viewModelPassengerPhoneJavaLangObjectNull = (viewModelPassengerPhone) != (null);
                if (viewModelPassengerPhoneJavaLangObjectNull) {

                    viewModelPassengerPhone.set(((java.lang.String) (text)));
                }
            }
        }
    };
    // bit flags of the bound values that still have to be rebound
    public long mDirtyFlags = -1L;

    public PriviTroActivityHelpCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-entry array using the include and id
        // tables; the next constructor indexes into it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public PriviTroActivityHelpCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 covers the observed slots used with updateRegistration: 0
        // passenger name, 1 type model, 2 title bar, 3 passenger phone. Note that firstPhoneEdit
        // comes from slot 4 and secondPhoneEdit from slot 1.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // The tagged views carried tags only so mapBindings could find them. The tags are cleared
        // once the references are stored.
        this.firstPhoneEdit.setTag(null);
        this.secondPhoneEdit.setTag(null);
        this.helpCallGroup.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmText.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // Each IndexedClickListener keeps this binding as its callback plus a fixed id, so one
        // onItemClick serves both texts. They are attached to the views only when bit 0x40 is
        // processed.
        confirmClickListener = new IndexedClickListener(this, 2);
        cancelClickListener = new IndexedClickListener(this, 1);
        // Starts with a full rebind, so the first executeBindings fills the texts and installs the
        // watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x40 is part of every mask tested in
                // executeBindings. This one bit forces every view to refresh and the watchers and
                // listeners to be reinstalled.
                mDirtyFlags = 0x40L;
        }
        // The included title bar keeps its own flags, so it has to be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is also reported when only the included title bar is dirty.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than listener or viewModel, so callers can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (cn.seldenor.privitro.BR.listener == variableId) {
            setListener((cn.seldenor.privitro.ui.helpcall.HelpCallActivity.ActionHandler) variable);
        }
        else if (cn.seldenor.privitro.BR.viewModel == variableId) {
            setViewModel((cn.seldenor.privitro.ui.helpcall.HelpCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.seldenor.privitro.ui.helpcall.HelpCallActivity.ActionHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x10 is in none of the masks in executeBindings. onItemClick reads the listener
            // from the field at click time, so no view needs refreshing.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(cn.seldenor.privitro.BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.privitro.ui.helpcall.HelpCallViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is inside masks 0x61, 0x62 and 0x68. A new view model therefore re-reads
            // all three observables and moves each registration to the new objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(cn.seldenor.privitro.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar uses the same lifecycle when observing.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTitleBar((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelSecondPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstPhone, int fieldId) {
        // Only the BR._all notification marks the field dirty, which is what ObservableField.set
        // sends. Any other property id returns false and causes no rebind.
        if (fieldId == cn.seldenor.privitro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        // Bit 0x2 drives both the group visibility and the second field's hint.
        if (fieldId == cn.seldenor.privitro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding TitleBar, int fieldId) {
        // Bit 0x4 is only recorded. The included binding is rebound through executeBindingsOn at
        // the end of every pass anyway.
        if (fieldId == cn.seldenor.privitro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondPhone, int fieldId) {
        if (fieldId == cn.seldenor.privitro.BR._all) {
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
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelFirstPhoneGet = null;
        cn.seldenor.privitro.ui.helpcall.HelpCallViewModel viewModel = this.viewModel;
        int viewModelCountGet = 0;
        boolean viewModelCountGetInt0 = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelSecondPhoneGet = null;
        androidx.databinding.ObservableInt viewModelCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstPhone = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetInt0ViewModelCountInt1PriviTroHintHelpCallPhoneInputPriviTroHintDesignatedDriverPhoneInput = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetInt0ViewModelCountInt1Int0 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondPhone = null;

        // Mask 0x6b combines 0x40, 0x20, 0x8, 0x2 and 0x1, so observables are read only for a full
        // bind, a new view model or a change in one of the watched fields.
        if ((dirtyFlags & 0x6bL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {

                        // With a null view model the field stays null. updateRegistration then
                        // drops the old observer, and the edit text is set to null text.
                        if (viewModel != null) {
                            viewModelFirstPhone = viewModel.getPassengerName();
                        }
                        // Re-points slot 0 at the current field, replacing any earlier
                        // registration, so later set calls reach onChangeViewModelFirstPhone.
                        updateRegistration(0, viewModelFirstPhone);


                        if (viewModelFirstPhone != null) {
                            androidxDatabindingViewDataBindingSafeUnboxViewModelFirstPhoneGet = viewModelFirstPhone.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        // A null view model or a null type field leaves the value at 0, which is
                        // treated here the same as type 0.
                        if (viewModel != null) {
                            viewModelCount = viewModel.getTypeModel();
                        }
                        updateRegistration(1, viewModelCount);


                        if (viewModelCount != null) {
                            viewModelCountGet = viewModelCount.get();
                        }


                        viewModelCountGetInt0 = (viewModelCountGet) == (0);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelCountGetInt0) {
                                dirtyFlags |= 0x100L | 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L | 0x200L;
                        }
                    }


                        // group visible only while the observed type is 0
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetInt0ViewModelCountInt1Int0= ((viewModelCountGetInt0) ? (0) : (8));
                        // Example: type 0 gives visibility 0, which is View.VISIBLE, and the
                        // help-call phone hint. Type 1, or any other non-zero value, gives 8,
                        // which is View.GONE, and the designated-driver hint.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetInt0ViewModelCountInt1PriviTroHintHelpCallPhoneInputPriviTroHintDesignatedDriverPhoneInput = ((viewModelCountGetInt0) ? (cn.seldenor.privitro.R.string.special_car_hint_help_call_phone_input) : (cn.seldenor.privitro.R.string.special_car_hint_designated_driver_phone_input));
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            viewModelSecondPhone = viewModel.getPassengerPhone();
                        }
                        updateRegistration(3, viewModelSecondPhone);


                        if (viewModelSecondPhone != null) {
                            androidxDatabindingViewDataBindingSafeUnboxViewModelSecondPhoneGet = viewModelSecondPhone.get();
                        }
                }
        }

        if ((dirtyFlags & 0x61L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the contents already
            // match. Text written back by firstPhoneListener therefore does not loop back into
            // another edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstPhoneEdit, androidxDatabindingViewDataBindingSafeUnboxViewModelFirstPhoneGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.helpCallGroup.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetInt0ViewModelCountInt1Int0);
            this.secondPhoneEdit.setHint(androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetInt0ViewModelCountInt1PriviTroHintHelpCallPhoneInputPriviTroHintDesignatedDriverPhoneInput);
        }
        // Runs only on the first pass and after invalidateAll. The installed watchers call the
        // inverse listeners whenever the text changes.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstPhoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstPhoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondPhoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondPhoneListener);
            // Hands the indexed click listeners built in the constructor to the project's
            // ViewBindingAdapters for both texts.
            ViewBindingAdapters.setOnViewSingleClick(this.confirmText, confirmClickListener);
            ViewBindingAdapters.setOnViewSingleClick(this.cancelText, cancelClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondPhoneEdit, androidxDatabindingViewDataBindingSafeUnboxViewModelSecondPhoneGet);
        }
        // The included title bar is rebound on every pass, whichever bits were set.
        executeBindingsOn(titleBar);
    }

    // sourceId 2 comes from the confirm text, 1 from the cancel text
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // The listener is read at click time, so one set after binding still gets clicks. With no
        // listener set, or with any other source id, the click does nothing.
        cn.seldenor.privitro.ui.helpcall.HelpCallActivity.ActionHandler listener = this.listener;
        boolean listenerJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                        listener.onConfirm();
                }
                break;
            }
            case 1: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                        listener.onCancel();
                }
                break;
            }
        }
    }
}
