/*
 * Holds the view references and observable wiring for a payment-confirmation layout that embeds a
 * shared header title bar. mapBindings collects 27 views into an array by index, and the
 * constructor hands them to the superclass. It also gives five clickable views
 * IndexedClickListener instances, and each one reports back through onItemClick with its own
 * index. Setters and observable callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, updates only the views tied to
 * them, and finishes with the header. onItemClick reads mPaymentHandler when the click arrives, so
 * the handler can be swapped without rebinding.
 */
package cn.seldenor.modulesharecar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.modulesharecar.BR;
import cn.seldenor.modulesharecar.ui.activity.payment.PrivoTecPaymentDetailedAty;
import cn.seldenor.modulesharecar.ui.activity.payment.PrivoTecPaymentDetailedViewModel;

/**
 * Implements IndexedClickCallback so one onItemClick method serves every click listener made in
 * the constructor, told apart by the index each listener was given.
 */
public class PrivoTecActivityConfirmPaymentBindingImpl extends PrivoTecActivityConfirmPaymentBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 27 slots: index 0 is the root layout, 1 to 6 are views tagged for binding,
        // 7 is the included header and 8 to 26 are the id-only views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The included header sits inside the root, slot 0, and its binding is stored at index 7.
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {7},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        // Maps each view id to its slot so mapBindings can place views that have an id but no
        // binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.view_top_bg, 8);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_confirm_payment_have_bargain, 9);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.view_line1, 10);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.iv_car_image, 11);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_car_model, 12);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_car_plate_number, 13);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_car_info, 14);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_car_use_car_info, 15);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.view_line2, 16);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_car_discounts_title, 17);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.view_line3, 18);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.view_line4, 19);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_coupons_for_special_cars_text, 20);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_coupons_for_special_cars, 21);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.group_coupons_for_special_cars, 22);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.view_line5, 23);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_agreement, 24);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.view_bottom_bg, 25);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_price, 26);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;
    @NonNull
    public final android.widget.TextView tvActionOne;
    @NonNull
    public final android.widget.TextView tvActionTwo;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener textLabel14ClickListener;
    @Nullable
    public final android.view.View.OnClickListener actionOneClickListener;
    @Nullable
    public final android.view.View.OnClickListener actionTwoClickListener;
    @Nullable
    public final android.view.View.OnClickListener textLabel13ClickListener;
    @Nullable
    public final android.view.View.OnClickListener textLabel9ClickListener;

    public PrivoTecActivityConfirmPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the bindings array from the inflated view tree, then hands it to the
        // three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public PrivoTecActivityConfirmPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the header binding and slot 1
        // for the countdown text observable, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on bound views only served to locate them during mapBindings; each is cleared
        // once the view is stored.
        this.rootLayout3.setTag(null);
        this.tvActionOne = (android.widget.TextView) bindings[2];
        this.tvActionOne.setTag(null);
        this.tvActionTwo = (android.widget.TextView) bindings[6];
        this.tvActionTwo.setTag(null);
        this.textLabel7.setTag(null);
        this.textLabel9.setTag(null);
        this.textLabel13.setTag(null);
        this.textLabel14.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        textLabel14ClickListener = new app.widget.listener.IndexedClickListener(this, 3);
        actionOneClickListener = new app.widget.listener.IndexedClickListener(this, 1);
        actionTwoClickListener = new app.widget.listener.IndexedClickListener(this, 5);
        textLabel13ClickListener = new app.widget.listener.IndexedClickListener(this, 4);
        textLabel9ClickListener = new app.widget.listener.IndexedClickListener(this, 2);
        // Runs last so every listener field is already assigned when the first executeBindings
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, the flag with no variable behind it; executeBindings treats
                // it as a full refresh because both of its masks, 0x1a and 0x10, include it.
                mDirtyFlags = 0x10L;
        }
        // The header keeps its own dirty flags, so it is invalidated directly instead of through
        // bit 0x1.
        headerTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is either an unbound bit here or unbound work in the included header.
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
        boolean variableSet = true;
        // BR.listener selects the payment handler and BR.viewModel the view model; any other id
        // returns false so the caller knows it was not taken. A value of the wrong type for a
        // known id fails the cast with ClassCastException.
        if (BR.listener == variableId) {
            setPaymentHandler((PrivoTecPaymentDetailedAty.ClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PrivoTecPaymentDetailedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentHandler(@Nullable PrivoTecPaymentDetailedAty.ClickHandler PaymentHandler) {
        // Bit 0x4 falls outside both masks tested in executeBindings, so a new handler causes no
        // view update; onItemClick reads mPaymentHandler when a click arrives instead.
        this.mPaymentHandler = PaymentHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PrivoTecPaymentDetailedViewModel ViewModel) {
        // Bit 0x8 is inside mask 0x1a, so the next bind re-reads the countdown text from the new
        // view model and moves the slot 1 observation to its observable. Example: flags 0x8 give
        // 0x8 & 0x1a = 0x8, so the text is refreshed, and 0x8 & 0x10 = 0, so the listeners are
        // left alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under; a true return tells the base
        // class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderTitleBar((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPriceLiveData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderTitleBar(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding HeaderTitleBar, int fieldId) {
        // Only the whole-object change id BR._all sets a dirty bit; other field ids are ignored
        // and report false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceLiveData(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is inside mask 0x1a, so a new countdown string reaches textLabel7 on
                    // the next bind.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header binding uses the same lifecycle owner as this one.
        headerTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by another thread during this pass
        // stay for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field(androidx.databinding.ObservableField<java.lang.String>) viewModel.priceLiveData != null
        boolean viewModelPriceLiveDataJavaLangObjectNull = false;
        // field(java.lang.String) viewModel.priceLiveData
        java.lang.String viewModelPriceLiveDataGet = null;
        // field(androidx.databinding.ObservableField<java.lang.String>) viewModel.priceLiveData
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceLiveData = null;
        // variable(PrivoTecPaymentDetailedViewModel) viewModel
        cn.seldenor.modulesharecar.ui.activity.payment.PrivoTecPaymentDetailedViewModel viewModel = mViewModel;



        // Mask 0x1a covers the countdown observable (0x2), the view model (0x8) and the full
        // refresh (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.priceLiveData
                    viewModelPriceLiveData = viewModel.getCountdownText();
                }
                // Runs even when viewModel is null, passing null in that case, which drops any
                // observable watched earlier in slot 1.
                updateRegistration(1, viewModelPriceLiveData);


                // With no view model or no observable the text stays null, and textLabel7 is then
                // set to null.
                if (viewModelPriceLiveData != null) {
                    // read viewModel.priceLiveData != null
                    viewModelPriceLiveDataJavaLangObjectNull = (viewModelPriceLiveData) != (null);
                    if (viewModelPriceLiveDataJavaLangObjectNull) {

                        // read viewModel.priceLiveData.get()
                        viewModelPriceLiveDataGet = viewModelPriceLiveData.get();
                    }
                }
        }
        // Click listeners are attached only on a full refresh, because the listener objects are
        // fixed and route through the handler read at click time.
        if ((dirtyFlags & 0x10L) != 0) {
                        binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.tvActionOne, actionOneClickListener);
                        binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.tvActionTwo, actionTwoClickListener);
                        binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.textLabel9, textLabel9ClickListener);
                        binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.textLabel13, textLabel13ClickListener);
                        binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.textLabel14, textLabel14ClickListener);
        }
        // Uses the same mask as the read above, so textLabel7 is written exactly when the text was
        // re-read.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabel7, viewModelPriceLiveDataGet);
        }
        // The included header binds after this layout's own views, in the same pass.
        executeBindingsOn(headerTitleBar);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg0) {
        // localize variables for thread safety
        // paymentHandler != null
        boolean paymentHandlerJavaLangObjectNull = false;
        // paymentHandler
        cn.seldenor.modulesharecar.ui.activity.payment.PrivoTecPaymentDetailedAty.ClickHandler paymentHandler = mPaymentHandler;

        // sourceId is the index given to each IndexedClickListener in the constructor; with no
        // handler set, every case does nothing.
        switch (sourceId) {
            // The handler was copied into a local before the switch, so a concurrent
            // setPaymentHandler cannot change it between the null check and the call.
            case 1: {
                // localize variables for thread safety
                // paymentHandler != null
                paymentHandlerJavaLangObjectNull = (paymentHandler) != (null);


                if (paymentHandlerJavaLangObjectNull) {




                    paymentHandler.togglePaymentDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // paymentHandler != null
                paymentHandlerJavaLangObjectNull = (paymentHandler) != (null);


                if (paymentHandlerJavaLangObjectNull) {




                    paymentHandler.onShareInviteClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // paymentHandler != null
                paymentHandlerJavaLangObjectNull = (paymentHandler) != (null);


                if (paymentHandlerJavaLangObjectNull) {




                    paymentHandler.closeOnCancel();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // paymentHandler != null
                paymentHandlerJavaLangObjectNull = (paymentHandler) != (null);


                if (paymentHandlerJavaLangObjectNull) {




                    paymentHandler.closeOnDone();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // paymentHandler != null
                paymentHandlerJavaLangObjectNull = (paymentHandler) != (null);


                if (paymentHandlerJavaLangObjectNull) {




                    paymentHandler.onCloseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerTitleBar
        flag 1 (0x2L): viewModel.priceLiveData
        flag 2 (0x4L): paymentHandler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
