/*
 * Fills and updates the settings screen: it maps 23 views, one of them an included title-bar
 * binding, then keeps two switch icons, an account text line and one row's visibility in step with
 * a PersonalSettingViewModel. Setters and observable callbacks set bits in mDirtyFlags.
 * executeBindings snapshots and clears those bits, re-reads only the observables whose masks
 * match, and then runs the title bar's own pending bindings. Eleven row views share the single
 * onItemClick entry point through IndexedClickListener indices 1 to 11. Each click is dispatched
 * to the PersonalSettingActivity.ClickHandler held at click time. Full invalidation and the
 * lifecycle owner are passed on to the included title bar.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.modulecommon.R;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulepersonal.BR;
import app.widget.listener.IndexedClickListener;

public class PersonalFragmentSettingBindingImpl extends PersonalFragmentSettingBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 23 slots in all; slot 15 holds the title bar included under the root at slot
        // 0, identified by both its layout name and its layout id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {15},
            new int[] {R.layout.include_common_header_title_bar});
        // Views located by id fill slots 16 to 22; this module's ids are written fully qualified
        // because R here refers to the common module.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.group_setting_shake_bar, 16);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_setting_shake_tag, 17);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.view_setting_shake_bottom_divider, 18);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_setting_personalized_push_tag, 19);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.view_setting_personalized_push_bottom_divider, 20);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_setting_app_version_tag, 21);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_btn_user_logout, 22);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback39;
    @Nullable
    public final android.view.View.OnClickListener mCallback37;
    @Nullable
    public final android.view.View.OnClickListener mCallback35;
    @Nullable
    public final android.view.View.OnClickListener mCallback43;
    @Nullable
    public final android.view.View.OnClickListener mCallback33;
    @Nullable
    public final android.view.View.OnClickListener mCallback42;
    @Nullable
    public final android.view.View.OnClickListener mCallback40;
    @Nullable
    public final android.view.View.OnClickListener mCallback38;
    @Nullable
    public final android.view.View.OnClickListener mCallback36;
    @Nullable
    public final android.view.View.OnClickListener mCallback34;
    @Nullable
    public final android.view.View.OnClickListener mCallback41;

    public PersonalFragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 23 covers indices 0 to 22, the highest of which is used by the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public PersonalFragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots become localFieldId 0 to 4 in onFieldChange. The arguments must
        // follow the base constructor's parameter order, for example bindings[4] becomes
        // ivSettingPushSwitch and bindings[2] ivSettingShakeSwitch.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[14]
            );
        // Each view cleared here, apart from the root, is one that executeBindings writes to; the
        // views taken from sViewsWithIds are not touched.
        this.ivSettingPushSwitch.setTag(null);
        this.ivSettingShakeSwitch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSettingAccountInfo.setTag(null);
        this.vSettingClearCacheClick.setTag(null);
        this.vSettingCommonQuestionClick.setTag(null);
        this.vSettingContactUsClick.setTag(null);
        this.vSettingDisclaimerClick.setTag(null);
        this.vSettingFeedbackClick.setTag(null);
        this.vSettingSuggestionClick.setTag(null);
        this.vSettingUserDataClick.setTag(null);
        this.vSettingPersonalizedPushClick.setTag(null);
        this.vSettingShakeClick.setTag(null);
        this.vSettingUserLogoutClick.setTag(null);
        this.vSettingVersionUpdateClick.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new IndexedClickListener(this, 7);
        // Each index is a case in onItemClick, and executeBindings decides which row gets which
        // listener; for example, index 9 goes to the clear-cache row and calls
        // onCloseAccountClick.
        mCallback37 = new IndexedClickListener(this, 5);
        mCallback35 = new IndexedClickListener(this, 3);
        mCallback43 = new IndexedClickListener(this, 11);
        mCallback33 = new IndexedClickListener(this, 1);
        mCallback42 = new IndexedClickListener(this, 10);
        mCallback40 = new IndexedClickListener(this, 8);
        mCallback38 = new IndexedClickListener(this, 6);
        mCallback36 = new IndexedClickListener(this, 4);
        mCallback34 = new IndexedClickListener(this, 2);
        mCallback41 = new IndexedClickListener(this, 9);
        // This leaves only 0x80 set, so the first pass reads all four observables and attaches
        // every listener.
        invalidateAll();
    }

    /**
     * 0x80 alone drives a full pass because every mask in executeBindings includes it; the title
     * bar is invalidated too, so both rebind together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or if the included title bar still has
     * pending bindings of its own.
     */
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

    /**
     * The handler variable id is routed to setClickHandler, and an id for neither variable returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setClickHandler((cn.seldenor.modulepersonal.ui.setting.PersonalSettingActivity.ClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.modulepersonal.ui.setting.PersonalSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x20, which none of the masks in executeBindings tests, so nothing repaints;
     * onItemClick reads mClickHandler only when a row is clicked.
     */
    @Override
    public void setClickHandler(@Nullable cn.seldenor.modulepersonal.ui.setting.PersonalSettingActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * 0x40 appears in 0xc2, 0xc4, 0xc8 and 0xd0, so a new view model re-reads every observable and
     * moves the registrations to the new instance's fields.
     */
    @Override
    public void setViewModel(@Nullable cn.seldenor.modulepersonal.ui.setting.PersonalSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The included title bar gets the same owner as this binding, so both observe under one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot numbers follow the updateRegistration calls: 1 for getShakeOrderEnabled, 2 for
     * getPushSwitchIcon, 3 for getShakeSwitchIcon and 4 for getVersionText, while slot 0 routes to
     * the title-bar handler; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSwitchEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPushState((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelShakeState((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelAccountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * As with the other handlers, only BR._all marks a bit dirty (here 0x1) and returns true; any
     * other field id leaves the flags unchanged.
     */
    private boolean onChangeTitleBar(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchEnabled(androidx.databinding.ObservableBoolean ViewModelSwitchEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPushState(androidx.databinding.ObservableInt ViewModelPushState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShakeState(androidx.databinding.ObservableInt ViewModelShakeState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountText(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so changes made during this pass
        // set new bits and trigger another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountTextGet = null;
        androidx.databinding.ObservableBoolean viewModelSwitchEnabled = null;
        int viewModelShakeStateGet = 0;
        int viewModelPushStateGet = 0;
        androidx.databinding.ObservableInt viewModelPushState = null;
        androidx.databinding.ObservableInt viewModelShakeState = null;
        boolean viewModelSwitchEnabledGet = false;
        cn.seldenor.modulepersonal.ui.setting.PersonalSettingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountText = null;

        // 0xde = 0x80 | 0x40 | 0x10 | 0x8 | 0x4 | 0x2, which leaves out the title bar's 0x1 and
        // the handler's 0x20 because neither needs a view-model read.
        if ((dirtyFlags & 0xdeL) != 0) {


            // 0xc2 = 0x80 | 0x40 | 0x2. If the view model or its getShakeOrderEnabled field is
            // null, viewModelSwitchEnabledGet stays false.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchEnabled
                        viewModelSwitchEnabled = viewModel.getShakeOrderEnabled();
                    }
                    updateRegistration(1, viewModelSwitchEnabled);


                    if (viewModelSwitchEnabled != null) {
                        // read viewModel.switchEnabled.get()
                        viewModelSwitchEnabledGet = viewModelSwitchEnabled.get();
                    }
            }
            // 0xc4 = 0x80 | 0x40 | 0x4. A null view model or field leaves the icon value at 0, and
            // that 0 is still passed to setImageResource.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pushState
                        viewModelPushState = viewModel.getPushSwitchIcon();
                    }
                    updateRegistration(2, viewModelPushState);


                    if (viewModelPushState != null) {
                        // read viewModel.pushState.get()
                        viewModelPushStateGet = viewModelPushState.get();
                    }
            }
            // 0xc8 = 0x80 | 0x40 | 0x8, with the same null handling as the push icon.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shakeState
                        viewModelShakeState = viewModel.getShakeSwitchIcon();
                    }
                    updateRegistration(3, viewModelShakeState);


                    if (viewModelShakeState != null) {
                        // read viewModel.shakeState.get()
                        viewModelShakeStateGet = viewModelShakeState.get();
                    }
            }
            // 0xd0 = 0x80 | 0x40 | 0x10; the text comes from getVersionText and stays null when
            // the view model or field is absent.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountText
                        viewModelAccountText = viewModel.getVersionText();
                    }
                    updateRegistration(4, viewModelAccountText);


                    if (viewModelAccountText != null) {
                        // read viewModel.accountText.get()
                        viewModelAccountTextGet = viewModelAccountText.get();
                    }
            }
        }
        // Example: a push-icon change sets only 0x4, so dirtyFlags & 0xc4 is nonzero while the
        // 0xc8, 0xd0 and 0xc2 tests give 0, and only this image is updated.
        if ((dirtyFlags & 0xc4L) != 0) {

            ViewBindingAdapters.setImageResource(this.ivSettingPushSwitch, viewModelPushStateGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            ViewBindingAdapters.setImageResource(this.ivSettingShakeSwitch, viewModelShakeStateGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingAccountInfo, viewModelAccountTextGet);
        }
        // Listeners depend on no data and are attached only on a full invalidate. Rows map to
        // indices as follows: shake 1, push 2, common question 3, feedback 4, logout 5, user data
        // 6, suggestion 7, contact 8, clear cache 9, disclaimer 10, version update 11.
        if ((dirtyFlags & 0x80L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.vSettingClearCacheClick, mCallback41);
            ViewBindingAdapters.setOnViewSingleClick(this.vSettingCommonQuestionClick, mCallback35);
            ViewBindingAdapters.setOnViewSingleClick(this.vSettingContactUsClick, mCallback40);
            ViewBindingAdapters.setOnViewSingleClick(this.vSettingDisclaimerClick, mCallback42);
            ViewBindingAdapters.setOnViewSingleClick(this.vSettingFeedbackClick, mCallback36);
            ViewBindingAdapters.setOnViewSingleClick(this.vSettingSuggestionClick, mCallback39);
            ViewBindingAdapters.setOnViewSingleClick(this.vSettingUserDataClick, mCallback38);
            ViewBindingAdapters.setOnViewSingleClick(this.vSettingPersonalizedPushClick, mCallback34);
            ViewBindingAdapters.setOnViewSingleClick(this.vSettingShakeClick, mCallback33);
            ViewBindingAdapters.setOnViewSingleClick(this.vSettingUserLogoutClick, mCallback37);
            ViewBindingAdapters.setOnViewSingleClick(this.vSettingVersionUpdateClick, mCallback43);
        }
        // When the boolean is false, including when no view model is set, false is what
        // setGoneUnless receives for the shake row.
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewBindingAdapters.setGoneUnless(this.vSettingShakeClick, viewModelSwitchEnabledGet);
        }
        // This runs last, so the included title bar applies its own pending changes in the same
        // pass.
        executeBindingsOn(includeTitleBar);
    }
    /**
     * With no handler set the click is ignored. Otherwise each sourceId from 1 to 11 calls exactly
     * one handler method, and any other id does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        cn.seldenor.modulepersonal.ui.setting.PersonalSettingActivity.ClickHandler handler = mClickHandler;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            switch(sourceId) {
                case 1: {
                    handler.onShakeSwitchClick();
                    break;
                }
                case 2: {
                    handler.onPushSwitchClick();
                    break;
                }
                case 3: {
                    handler.onAboutUsClick();
                    break;
                }
                case 4: {
                    handler.onFeedbackClick();
                    break;
                }
                case 5: {
                    handler.onLogoutClick();
                    break;
                }
                case 6: {
                    handler.onAccountSafetyClick();
                    break;
                }
                case 7: {
                    handler.onCommonAddressClick();
                    break;
                }
                case 8: {
                    handler.onUserGuideClick();
                    break;
                }
                case 9: {
                    handler.onCloseAccountClick();
                    break;
                }
                case 10: {
                    handler.onLegalClick();
                    break;
                }
                case 11: {
                    handler.onCheckVersionClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel.switchEnabled
        flag 2 (0x4L): viewModel.pushState
        flag 3 (0x8L): viewModel.shakeState
        flag 4 (0x10L): viewModel.accountText
        flag 5 (0x20L): clickHandler
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
