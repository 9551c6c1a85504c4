/*
 * Implements the help call binding: phoneEdit and messageEdit are bound two-way to the view
 * model's passengerName and passengerPhone observable strings, and the cancel and call buttons are
 * routed to the click handler. Pending work lives in the mDirtyFlags bit set. Setters and
 * field-change callbacks OR bits into it under the object lock, and executeBindings takes and
 * clears them in one step, then refreshes only the views whose bits are present. Edits flow back
 * through the two inverse listeners, which copy edit text into the matching observable field. The
 * included title bar binding is invalidated, queried, given the lifecycle owner and executed
 * alongside this one.
 */
package cn.seldenor.zalreto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.modulecommon.R;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.zalreto.BR;
import app.widget.listener.IndexedClickListener;

public class ZalreToActivityHelpCallBindingImpl extends ZalreToActivityHelpCallBinding implements  IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots cover the root and nine child views; the title bar include sits inside
        // the root (slot 0) and its binding fills slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {5},
            new int[] {R.layout.include_common_header_title_bar});
        // Views that have ids but no bound expressions take slots 6 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.zalreto.R.id.view_help_call_phone_bg, 6);
        sViewsWithIds.put(cn.seldenor.zalreto.R.id.iv_help_call_people_tip_text_icon, 7);
        sViewsWithIds.put(cn.seldenor.zalreto.R.id.guideline_help_call_top_76, 8);
        sViewsWithIds.put(cn.seldenor.zalreto.R.id.tv_help_call_bottom_tip, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cancel and call click listeners, built once in the constructor with the source ids that
     * onItemClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    // listeners
    public InverseBindingListener phoneAndroidTextAttrChanged = new InverseBindingListener() {
        // Runs when phoneEdit text changes: it reads the text and writes it into passengerName
        // only when both the view model and that field are non-null; otherwise the edit is not
        // stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.passengerName.get()
            //         is viewModel.passengerName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelPassengerNameJavaLangObjectNull = false;
            // viewModel
            cn.seldenor.zalreto.ui.helpcall.HelpCallViewModel viewModel = mViewModel;
            // viewModel.passengerName
            androidx.databinding.ObservableField<java.lang.String> viewModelPassengerName = null;
            // viewModel.passengerName != null
            boolean viewModelPassengerNameJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPassengerName = viewModel.getPassengerName();

                viewModelPassengerNameJavaLangObjectNull1 = (viewModelPassengerName) != (null);
                if (viewModelPassengerNameJavaLangObjectNull1) {

                    viewModelPassengerNameJavaLangObjectNull = true;
                }
            }
            if (viewModelPassengerNameJavaLangObjectNull) {




                viewModelPassengerName.set(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for messageEdit, which writes into passengerPhone; with a null view model or a
     * null field nothing is stored.
     */
    public InverseBindingListener messageAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passengerPhone.get()
            //         is viewModel.passengerPhone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(messageEdit);
            // localize variables for thread safety
            // viewModel
            cn.seldenor.zalreto.ui.helpcall.HelpCallViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passengerPhone
            androidx.databinding.ObservableField<java.lang.String> viewModelPassengerPhone = null;
            // viewModel.passengerPhone != null
            boolean viewModelPassengerPhoneJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassengerPhone = viewModel.getPassengerPhone();

                viewModelPassengerPhoneJavaLangObjectNull1 = (viewModelPassengerPhone) != (null);
                if (viewModelPassengerPhoneJavaLangObjectNull1) {




                    viewModelPassengerPhone.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Maps the inflated tree into the ten-slot array, then hands that array to the main
     * constructor.
     */
    public ZalreToActivityHelpCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ZalreToActivityHelpCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 is passengerName, 1 the title bar and 2
        // passengerPhone, matching the onFieldChange switch. Slot 3 becomes phoneEdit and slot 1
        // becomes messageEdit.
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
        // Clears the tags that mapBindings used to locate the bound views.
        this.phoneEdit.setTag(null);
        this.messageEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.callButton.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new IndexedClickListener(this, 1);
        // Source id 1 (mCallback5) is installed on cancelButton and ends in onBack; source id 2 is
        // installed on callButton and ends in onConfirm.
        mCallback6 = new IndexedClickListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings installs the watchers and click
        // listeners and fills both edits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x20 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of this binding is set, or else if the title bar reports pending
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its setter; ids this layout does not declare return false and
     * leave the value unstored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((cn.seldenor.zalreto.ui.helpcall.HelpCallActivity.ActionHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.zalreto.ui.helpcall.HelpCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable cn.seldenor.zalreto.ui.helpcall.HelpCallActivity.ActionHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No mask in executeBindings tests 0x8. Clicks read mClickHandler when they happen, so
            // a new handler takes effect without the listeners being reinstalled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.zalreto.ui.helpcall.HelpCallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies inside both the 0x31 and 0x34 masks, so a new view model makes the
            // next pass reread and re-observe both fields and reset both edit texts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title bar follows the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the handler; an unknown id returns false, reporting no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassengerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleBar((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelPassengerPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassengerName(androidx.databinding.ObservableField<java.lang.String> ViewModelPassengerName, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and returning true tells the base
        // class this binding is dirty. For example, passengerName.set leads here; the next pass
        // sees 0x1, which matches 0x31 but not 0x34, so only phoneEdit is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding TitleBar, int fieldId) {
        // Bit 0x2 is matched by no mask here; the title bar is brought up to date by
        // executeBindingsOn on every pass instead.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassengerPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPassengerPhone, int fieldId) {
        // Bit 0x4 matches 0x34 but not 0x31, so only messageEdit is refreshed.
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
        // Reads and clears the bits together under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPassengerNameGet = null;
        cn.seldenor.zalreto.ui.helpcall.HelpCallViewModel viewModel = mViewModel;
        java.lang.String viewModelPassengerPhoneGet = null;
        boolean viewModelJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassengerName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassengerPhone = null;

        // 0x35 joins the full-refresh, view model and both field bits; a pass started only by 0x8
        // or 0x2 skips every value read.
        if ((dirtyFlags & 0x35L) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {

                            viewModelPassengerName = viewModel.getPassengerName();
                        }
                        // Observes the current passengerName field as local field 0; with a null
                        // view model the field passed is null and its text stays null.
                        updateRegistration(0, viewModelPassengerName);


                        if (viewModelPassengerName != null) {
                            viewModelPassengerNameGet = viewModelPassengerName.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {

                            viewModelPassengerPhone = viewModel.getPassengerPhone();
                        }
                        // Same for passengerPhone as local field 2.
                        updateRegistration(2, viewModelPassengerPhone);


                        if (viewModelPassengerPhone != null) {
                            viewModelPassengerPhoneGet = viewModelPassengerPhone.get();
                        }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // An edit pushed from phoneEdit comes back here as bit 0x1 with the same text;
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which keeps the two-way loop from repeating.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPassengerNameGet);
        }
        // Only a full refresh reaches this block, so the watchers and click listeners are
        // installed once per invalidateAll and not on each value change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneAndroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageAndroidTextAttrChanged);
            ViewBindingAdapters.setOnViewSingleClick(this.callButton, mCallback6);
            ViewBindingAdapters.setOnViewSingleClick(this.cancelButton, mCallback5);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageEdit, viewModelPassengerPhoneGet);
        }
        // Runs the title bar's pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mClickHandler at click time; when it is null, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                cn.seldenor.zalreto.ui.helpcall.HelpCallActivity.ActionHandler clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                cn.seldenor.zalreto.ui.helpcall.HelpCallActivity.ActionHandler clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onConfirm();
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
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
