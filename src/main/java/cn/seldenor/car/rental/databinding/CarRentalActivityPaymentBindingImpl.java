/*
 * Connects the payment screen's views to its view model and click handler and keeps them in step.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock, rereads just the view
 * model values whose bits are set, writes them into the amount and title text views, and forwards
 * the handler and view model into the included payment layout. Both included bindings are
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one. A tap on the action view reaches onItemClick, which calls confirmPay on the current
 * handler.
 */
package cn.seldenor.car.rental.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.car.rental.BR;
import binding.adapters.ViewBindingAdapters;

/**
 * Implements IndexedClickCallback so the single listener built in the constructor reports back to
 * onItemClick.
 */
public class CarRentalActivityPaymentBindingImpl extends CarRentalActivityPaymentBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the 11 binding slots handed to mapBindings: the title bar include sits at slot
        // 5 inside the root (slot 0), and the payment include sits at slot 6 inside the container
        // at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {5},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        sIncludes.setIncludes(1, 
            new String[] {"car_rental_include_payment"},
            new int[] {6},
            new int[] {cn.seldenor.car.rental.R.layout.car_rental_include_payment});
        // Views located by id and placed in slots 7 to 10; none of them takes a bound expression
        // here, so their tags are not cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.car.rental.R.id.tv_payment_price_tip, 7);
        sViewsWithIds.put(cn.seldenor.car.rental.R.id.view_payment_line, 8);
        sViewsWithIds.put(cn.seldenor.car.rental.R.id.tv_payment_tip, 9);
        sViewsWithIds.put(cn.seldenor.car.rental.R.id.view_payment_bottom_bg, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner container at slot 1 that holds the payment include; it is kept so its binding tag can
     * be cleared.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public CarRentalActivityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 11 entries, indexed by
        // the slot numbers used in sIncludes, sViewsWithIds and the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CarRentalActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots used by updateRegistration and onFieldChange (0 to
        // 5). The slot indexes below must match the layout, for example bindings[3] is the action
        // view that later gets the click listener.
        super(bindingComponent, root, 6
            , (cn.seldenor.car.rental.databinding.CarRentalIncludePaymentBinding) bindings[6]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings relied on, leaving the tags free for other
        // uses; only views with bound expressions or bound children carried such a tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPaymentAction.setTag(null);
        this.tvPaymentAmount.setTag(null);
        this.tvPaymentTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.widget.listener.IndexedClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x100, the bit every mask in
        // executeBindings tests, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x100 alone is enough because every mask in executeBindings
                // includes it, so one pass rewrites all views and re-registers every observable.
                mDirtyFlags = 0x100L;
        }
        // The included layouts keep their own flags, so they have to be invalidated separately.
        includeTitleBar.invalidateAll();
        includePayment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either include still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        if (includePayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickProxy == variableId) {
            setClickProxy((cn.seldenor.car.rental.ui.activity.payment.CarRentalPaymentActivity.PaymentClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.car.rental.ui.activity.payment.CarRentalPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.seldenor.car.rental.ui.activity.payment.CarRentalPaymentActivity.PaymentClickHandler ClickProxy) {
        // Bit 0x40 marks the handler; executeBindings forwards it to the included payment layout
        // when this bit or 0x100 is set. notifyPropertyChanged informs observers of the @Bindable
        // field.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.car.rental.ui.activity.payment.CarRentalPaymentViewModel ViewModel) {
        // Bit 0x80 marks the view model. Every view-model read in executeBindings tests this bit,
        // so a new model rereads all its observables and moves the registrations to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes so LiveData they observe is tied to the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
        includePayment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 remarkText, 1
        // agreementText, 2 themeColor, 3 payButtonTexts, and 4 and 5 for the includes. Each
        // handler sets its own dirty bit and returns true only for BR._all, the id reported when
        // an ObservableField or ObservableInt changes; a true result makes the base class schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelOptions((androidx.databinding.ObservableField<java.lang.String[]>) object, fieldId);
            case 4 :
                return onChangeIncludeTitleBar((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
            case 5 :
                return onChangeIncludePayment((cn.seldenor.car.rental.databinding.CarRentalIncludePaymentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndex(androidx.databinding.ObservableInt ViewModelIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: a themeColor change sets 0x4. In executeBindings, 0x4 matches 0x18f
                    // and 0x18e but not 0x181, so only the amount view is rebound and the title
                    // text is left alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptions(androidx.databinding.ObservableField<java.lang.String[]> ViewModelOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitleBar(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding IncludeTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePayment(cn.seldenor.car.rental.databinding.CarRentalIncludePaymentBinding IncludePayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the pending bits in one locked step; changes that arrive while views
        // are being written set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        cn.seldenor.car.rental.ui.activity.payment.CarRentalPaymentActivity.PaymentClickHandler clickProxy = mClickProxy;
        androidx.databinding.ObservableField<java.lang.String[]> viewModelPayButtonTexts = null;
        java.lang.String viewModelAgreementTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemarkText = null;
        androidx.databinding.ObservableInt viewModelThemeColor = null;
        int viewModelThemeColorGet = 0;
        java.lang.String[] viewModelPayButtonTextsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAgreementText = null;
        cn.seldenor.car.rental.ui.activity.payment.CarRentalPaymentViewModel viewModel = mViewModel;
        java.lang.String viewModelRemarkTextGet = null;

        // Bits: 0x1 remarkText, 0x2 agreementText, 0x4 themeColor, 0x8 payButtonTexts, 0x40
        // handler, 0x80 view model, 0x100 full refresh. 0x18f is the union of every view-model
        // mask.
        if ((dirtyFlags & 0x18fL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remarkText
                        viewModelRemarkText = viewModel.getRemarkText();
                    }
                    // Runs even when the view model is null: registering null in slot 0 drops the
                    // listener on any previous remarkText, so an old model can no longer trigger
                    // rebinds.
                    updateRegistration(0, viewModelRemarkText);


                    // A null field or null value leaves viewModelRemarkTextGet null, which clears
                    // the title text.
                    if (viewModelRemarkText != null) {
                        // read viewModel.remarkText.get()
                        viewModelRemarkTextGet = viewModelRemarkText.get();
                    }
            }
            // agreementText, themeColor and payButtonTexts share mask 0x18e, so a change to any
            // one of them rereads all three, because setTargetColorToArrayText takes them
            // together.
            if ((dirtyFlags & 0x18eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreementText, viewModel.themeColor and viewModel.payButtonTexts
                        viewModelAgreementText = viewModel.getAgreementText();
                        viewModelThemeColor = viewModel.getThemeColor();
                        viewModelPayButtonTexts = viewModel.getPayButtonTexts();
                    }
                    updateRegistration(1, viewModelAgreementText);
                    updateRegistration(2, viewModelThemeColor);
                    updateRegistration(3, viewModelPayButtonTexts);


                    if (viewModelAgreementText != null) {
                        // read viewModel.agreementText.get()
                        viewModelAgreementTextGet = viewModelAgreementText.get();
                    }
                    // With no view model or no themeColor field, the color argument stays 0.
                    if (viewModelThemeColor != null) {
                        // read viewModel.themeColor.get()
                        viewModelThemeColorGet = viewModelThemeColor.get();
                    }
                    if (viewModelPayButtonTexts != null) {
                        // read viewModel.payButtonTexts.get()
                        viewModelPayButtonTextsGet = viewModelPayButtonTexts.get();
                    }
            }
        }
        // The included payment layout receives the same handler and view model as this binding;
        // its own bindings run at the end of this pass.
        if ((dirtyFlags & 0x140L) != 0) {

            includePayment.setClickProxy(clickProxy);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            includePayment.setViewModel(viewModel);
        }
        // The click listener depends on no variable, so it is attached only on a full refresh; it
        // looks up whatever handler is current at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.tvPaymentAction, mCallback1);
        }
        if ((dirtyFlags & 0x18eL) != 0) {

            ViewBindingAdapters.setTargetColorToArrayText(this.tvPaymentAmount, viewModelAgreementTextGet, viewModelPayButtonTextsGet, viewModelThemeColorGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentTitle, viewModelRemarkTextGet);
        }
        // Includes execute after this binding has pushed its variables into them, so they bind
        // with the updated handler and view model in the same pass.
        executeBindingsOn(includeTitleBar);
        executeBindingsOn(includePayment);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, @NonNull View v) {
        // localize variables for thread safety
        cn.seldenor.car.rental.ui.activity.payment.CarRentalPaymentActivity.PaymentClickHandler ClickProxy = mClickProxy;

        // A tap is dropped while no handler is set. Because the handler is read at click time,
        // replacing it needs no new listener.
        if ((ClickProxy != null)) {
            ClickProxy.confirmPay();
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
