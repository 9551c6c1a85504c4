/*
 * Implements the order-detail binding. It watches three observables taken from the shared view
 * model and renders them into the status-tip text, and it sends clicks on the header image to the
 * back-press handler. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the instance lock, re-reads the view
 * model, re-registers the observables and calls the binding adapters. The handler is read at click
 * time rather than during binding, so replacing it needs no rebind.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.moduleintercity.ui.order.detail.OrderDetailActivity;
import cn.seldenor.moduleintercity.ui.order.detail.OrderDetailSharedViewModel;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.moduleintercity.BR;

public class InterCityCarActivityOrderDetailBindingImpl extends InterCityCarActivityOrderDetailBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Six views are found by id into slots 3 to 8, while slots 0 to 2
        // (root, header image, status-tip text) are the views whose tags the constructor clears;
        // together they give the 9-slot array below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.fragment_container_view_order_detail_map_group, 3);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.guideline_order_detail_title_bar_top, 4);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.view_top_order_status_tips_bg, 5);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.iv_top_order_status_tips_icon, 6);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.guideline_top_order_status_tips_width, 7);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.fragment_container_bottom_order_info_group, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public InterCityCarActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public InterCityCarActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed-field slots: 0 for the primary text, 1 for the count and 2 for the
        // secondary text, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Clears the tag that located this view during mapping, now that a field holds it.
        this.headerImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusTipsText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.widget.listener.IndexedClickListener(this, 1);
        // mCallback1 carries index 1 for the header image. The full invalidation that follows
        // makes the first executeBindings attach it and render the tip.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 primary text, 0x2 count, 0x4 secondary text, 0x8 handler, 0x10
                // view model and 0x20 full rebind.
                mDirtyFlags = 0x20L;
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
        // BR.handler selects the back-press handler and BR.sharedViewModel selects the view model;
        // any other id returns false.
        if (BR.handler == variableId) {
            setActivityHandler((OrderDetailActivity.BackPressHandler) variable);
        }
        else if (BR.sharedViewModel == variableId) {
            setSharedViewModel((OrderDetailSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityHandler(@Nullable OrderDetailActivity.BackPressHandler ActivityHandler) {
        this.mActivityHandler = ActivityHandler;
        synchronized(this) {
            // Bit 0x8 is in neither mask tested by executeBindings, so after only this setter the
            // rebind does nothing. The new handler takes effect on the next click, because
            // onItemClick reads the field at that moment.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setSharedViewModel(@Nullable cn.seldenor.moduleintercity.ui.order.detail.OrderDetailSharedViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // 0x10 falls inside mask 0x37, so the next executeBindings re-reads all three
            // observables from the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.sharedViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each slot's callback reacts only to BR._all. It sets that slot's bit (0x1, 0x2
                // or 0x4) and returns true so a rebind follows.
                return onPrimaryTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onSecondaryTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onPrimaryTextChanged(androidx.databinding.ObservableField<java.lang.String> SharedViewModelPrimaryText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCountChanged(androidx.databinding.ObservableInt SharedViewModelCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondaryTextChanged(androidx.databinding.ObservableField<java.lang.String> SharedViewModelSecondaryText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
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
        int sharedViewModelCountGet = 0;
        java.lang.String sharedViewModelPrimaryTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> sharedViewModelSecondaryText = null;
        java.lang.String sharedViewModelSecondaryTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> sharedViewModelPrimaryText = null;
        androidx.databinding.ObservableInt sharedViewModelCount = null;
        OrderDetailSharedViewModel sharedViewModel = mSharedViewModel;

        // 0x37 is 0x1|0x2|0x4|0x10|0x20, so any observable, view-model or full-rebind change
        // recomputes the tip. A handler-only change (0x8) leaves the tip alone.
        if ((dirtyFlags & 0x37L) != 0) {

                    // With a null view model all three observables stay null. The registrations
                    // below then drop observers left from an earlier view model, and the tip is
                    // rendered with null texts and count 0.
                    if (sharedViewModel != null) {
                        // read sharedViewModel.primaryText, count and secondaryText
                        sharedViewModelPrimaryText = sharedViewModel.getTipText();
                        // The slot called count holds getStatusColor(); its int value becomes the
                        // last adapter argument.
                        sharedViewModelCount = sharedViewModel.getStatusColor();
                        sharedViewModelSecondaryText = sharedViewModel.getTipSubText();
                    }
                    // Registering on every pass keeps each slot tied to the current observable;
                    // passing null clears the slot.
                    updateRegistration(0, sharedViewModelPrimaryText);
                    updateRegistration(1, sharedViewModelCount);
                    updateRegistration(2, sharedViewModelSecondaryText);


                    if (sharedViewModelPrimaryText != null) {
                        // read sharedViewModel.primaryText.get()
                        sharedViewModelPrimaryTextGet = sharedViewModelPrimaryText.get();
                    }
                    if (sharedViewModelCount != null) {
                        // read sharedViewModel.count.get()
                        sharedViewModelCountGet = sharedViewModelCount.get();
                    }
                    if (sharedViewModelSecondaryText != null) {
                        // read sharedViewModel.secondaryText.get()
                        sharedViewModelSecondaryTextGet = sharedViewModelSecondaryText.get();
                    }
        }
        // The click listener is fixed after construction, so it only needs attaching on a full
        // rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.headerImage, mCallback1);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            // Receives the two texts and the int read above, which stay null or 0 when the view
            // model or an observable is missing.
            ViewBindingAdapters.setTargetColorText(this.statusTipsText, sharedViewModelPrimaryTextGet, sharedViewModelSecondaryTextGet, sharedViewModelCountGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, because mCallback1 (index 1) is the only listener this binding
        // creates. A null handler makes the click do nothing.
        boolean activityHandlerJavaLangObjectNull = false;
        OrderDetailActivity.BackPressHandler activityHandler = mActivityHandler;

        activityHandlerJavaLangObjectNull = (activityHandler) != (null);
        if (activityHandlerJavaLangObjectNull) {

            activityHandler.goBack();
        }
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
