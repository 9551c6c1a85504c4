/*
 * Binds the help-call layout to a HelpCallViewModel and a HelpCallActivity.ClickHandler, and runs
 * an included header bar binding alongside it. Setters and observable-field callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits and updates
 * only the views whose bits are set. Text binding runs both ways: ObservableField values are
 * written into the two edit texts, and the inverse listeners write edited text back into the view
 * model. Clicks on two text views arrive through IndexedClickListener, and onItemClick routes them
 * by index to the current listener.
 */
package cn.seldenor.substitutecar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.substitutecar.BR;
import app.widget.listener.IndexedClickListener;
import binding.adapters.ViewBindingAdapters;

/**
 * Implements IndexedClickCallback so both click listeners share one dispatch method, onItemClick,
 * and are told apart by the index each one was built with.
 */
public class SubstituteCarActivityHelpCallBindingImpl extends SubstituteCarActivityHelpCallBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Describes the included header bar: it sits inside the root (slot 0) and its binding is
     * stored in slot 5 of the 10-slot array that mapBindings builds.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {5},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        // Views located by id rather than by binding tag take slots 6 to 9. The remaining slots
        // are filled by mapBindings from the root, the tagged views and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.view_help_call_phone_bg, 6);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.iv_help_call_people_tip_text_icon, 7);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.guideline_help_call_top_76, 8);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.tv_help_call_bottom_tip, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Both are built once in the constructor. Index 1 (mCallback1) ends in onCancel and index 2
     * (mCallback2) ends in onConfirm; see onItemClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener nameInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.passengerName
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // mViewModel is read once into a local so the null check and the use see the same
            // object. With no view model or no passengerName field, the edit is dropped.
            cn.seldenor.substitutecar.ui.helpcall.HelpCallViewModel ViewModel = mViewModel;
            if (ViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelPassengerName = ViewModel.getPassengerName();
                if (ViewModelPassengerName != null) {
                    // When the value changes, setting it notifies the field's observers, which
                    // reaches onFirstFieldChanged and schedules a rebind that writes the same text
                    // back to nameInput.
                    ViewModelPassengerName.set(text);
                }
            }
        }
    };
    /**
     * Works like nameInverseListener, but reads contentInput and writes passengerPhone, which in
     * turn leads to onSecondFieldChanged.
     */
    public androidx.databinding.InverseBindingListener phoneInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.passengerPhone
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentInput);
            cn.seldenor.substitutecar.ui.helpcall.HelpCallViewModel ViewModel = mViewModel;
            if (ViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelPassengerPhone = ViewModel.getPassengerPhone();
                if (ViewModelPassengerPhone != null) {
                    ViewModelPassengerPhone.set(text);
                }
            }
        }
    };

    /**
     * Builds the 10-slot view array from the inflated root using the include and id tables above,
     * then hands that array to the second constructor.
     */
    public SubstituteCarActivityHelpCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observed local fields: 0 for passengerName, 1 for the
     * header bar binding and 2 for passengerPhone, matching the indices used in onFieldChange and
     * updateRegistration.
     */
    public SubstituteCarActivityHelpCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[6]
            );
        // Tags are cleared once the views have been found, so the markers used to locate them do
        // not stay on the views.
        this.nameInput.setTag(null);
        this.contentInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        // Tags the root with this binding, which lets a later lookup on the same root find it.
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        // Marks everything dirty so the first pass sets the texts, the text watchers and the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is contained in every mask that executeBindings tests, so this one bit
                // forces a full pass. It replaces the current bits rather than adding to them.
                mDirtyFlags = 0x20L;
        }
        // The header bar keeps its own flags, so it is invalidated separately; it is rebound
        // through executeBindingsOn.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the included header bar counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.LISTENER == variableId) {
            setListener((cn.seldenor.substitutecar.ui.helpcall.HelpCallActivity.ClickHandler) variable);
        }
        else if (BR.VIEW_MODEL == variableId) {
            setViewModel((cn.seldenor.substitutecar.ui.helpcall.HelpCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.seldenor.substitutecar.ui.helpcall.HelpCallActivity.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 is in none of the masks that executeBindings tests. onItemClick reads
            // mListener at click time, so storing the new listener is enough for clicks to reach
            // it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.LISTENER);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.substitutecar.ui.helpcall.HelpCallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in both the name mask 0x31 and the phone mask 0x34, so a new view model
            // re-reads and re-registers both fields. Example: 0x10 & 0x31 = 0x10 and 0x10 & 0x34 =
            // 0x10, and both results are nonzero.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner, so it observes under the same
        // lifecycle as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only BR.ALL marks a flag; any other field id returns false and causes no
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot that was given to updateRegistration. Ids outside 0 to 2
        // return false.
        switch (localFieldId) {
            case 0 :
                return onFirstFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onIncludeBarChanged((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
            case 2 :
                return onSecondFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x2 only records the change. executeBindings does not test it, and it calls
     * executeBindingsOn(titleBar) on every pass.
     */
    private boolean onIncludeBarChanged(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding IncludeBar, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A passenger name change sets bit 0x1, which only the name mask 0x31 contains, so only
     * nameInput is updated.
     */
    private boolean onFirstFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPassengerName, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A passenger phone change sets bit 0x4, which only the phone mask 0x34 contains, so only
     * contentInput is updated.
     */
    private boolean onSecondFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPassengerPhone, int fieldId) {
        if (fieldId == BR.ALL) {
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
        // Bits are copied and cleared under the lock. Changes that arrive while views are being
        // updated set fresh bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both texts stay null when the view model or its field is null, and that null is then
        // written to the edit text.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelPassengerNameGet = null;
        cn.seldenor.substitutecar.ui.helpcall.HelpCallViewModel ViewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelPassengerPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPassengerName = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPassengerPhone = null;

        // 0x35 is the union of the name mask and the phone mask. Both reads are skipped when only
        // the listener or header bits are set.
        if ((dirtyFlags & 0x35L) != 0) {
            // Example: after onFirstFieldChanged the flags are 0x1. 0x1 & 0x31 is nonzero, so the
            // name is read, while 0x1 & 0x34 is zero, so the phone block is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.passengerName
                        ViewModelPassengerName = ViewModel.getPassengerName();
                    }
                    // Moves the slot 0 observer onto the current field, so the old view model's
                    // field stops causing rebinds. Passing null only removes the old observer.
                    updateRegistration(0, ViewModelPassengerName);


                    if (ViewModelPassengerName != null) {
                        // read ViewModel.passengerName.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPassengerNameGet = ViewModelPassengerName.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.passengerPhone
                        ViewModelPassengerPhone = ViewModel.getPassengerPhone();
                    }
                    // Does the same for slot 2 and passengerPhone.
                    updateRegistration(2, ViewModelPassengerPhone);


                    if (ViewModelPassengerPhone != null) {
                        // read ViewModel.passengerPhone.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPassengerPhoneGet = ViewModelPassengerPhone.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter leaves the view alone when the new text matches what is shown. This
            // keeps the write-back from the inverse listener from looping or resetting the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, androidxDatabindingViewDataBindingSafeUnboxViewModelPassengerNameGet);
        }
        // Watchers and click listeners only need attaching on a full pass, because the inverse
        // listeners and onItemClick read mViewModel and mListener when they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)nameInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)phoneInverseListener);
            // Clicks on titleText go to index 2 (onConfirm), and clicks on contentText go to index
            // 1 (onCancel).
            ViewBindingAdapters.setOnViewSingleClick(this.titleText, this.mCallback2);
            ViewBindingAdapters.setOnViewSingleClick(this.contentText, this.mCallback1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentInput, androidxDatabindingViewDataBindingSafeUnboxViewModelPassengerPhoneGet);
        }
        // The included header bar is processed on every pass, after this layout's own views.
        executeBindingsOn(titleBar);
    }
    // callback impl
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        cn.seldenor.substitutecar.ui.helpcall.HelpCallActivity.ClickHandler Listener = mListener;
        boolean androidxDatabindingViewDataBindingSafeUnboxListener = false;

        // Index 1 calls onCancel and index 2 calls onConfirm on the listener captured above. A
        // null listener or any other index does nothing.
        switch(position) {
            case 1 : {
                // is listener.onCancel()

                androidxDatabindingViewDataBindingSafeUnboxListener = (Listener) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxListener) {



                    Listener.onCancel();
                }
                break;
            }
            case 2 : {
                // is listener.onConfirm()

                androidxDatabindingViewDataBindingSafeUnboxListener = (Listener) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxListener) {



                    Listener.onConfirm();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passengerName
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): viewModel.passengerPhone
        flag 3 (0x8L): listener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
