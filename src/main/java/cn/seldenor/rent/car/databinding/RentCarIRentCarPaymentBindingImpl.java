/*
 * Binds a payment screen layout to a view model and a click handler. Observable fields on the view
 * model supply the price text, a colored tip text and three selection icons, and four clickable
 * views forward taps to handler methods. Setters and field-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * and re-registers only the observables whose bits are set, and pushes their values into the
 * views. An included title bar binding is invalidated, given the lifecycle owner and executed
 * alongside this one, and taps reach onItemClick carrying the index each IndexedClickListener was
 * built with.
 */
package cn.seldenor.rent.car.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.modulecommon.R;
import cn.seldenor.rent.car.ui.activity.irental.payment.IRentCarPaymentActivity;
import cn.seldenor.rent.car.ui.activity.irental.payment.IRentCarPaymentViewModel;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.rent.car.BR;
import app.rentcar.widget.listener.IndexedClickListener;

/**
 * Implements IndexedClickCallback so a single onItemClick method serves all four listeners, which
 * are told apart only by the index each was constructed with.
 */
public class RentCarIRentCarPaymentBindingImpl extends RentCarIRentCarPaymentBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Declares one included layout under root slot 0; its binding is placed in slot 10 of the
     * bindings array, where the constructor reads it back as the title bar.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 25 matches the slot count passed to mapBindings: slots 0 to 9 hold
        // tagged views, slot 10 the include, and slots 11 to 24 the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {10},
            new int[] {R.layout.include_common_header_title_bar});
        // Maps view ids to bindings slots 11 to 24 so mapBindings can place views that carry an id
        // but no binding tag; the constructor casts each slot by these exact numbers, so the two
        // must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.tv_rent_car_i_rent_car_payment_cost_text, 11);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.view_i_rent_car_line_below_cost_text, 12);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.gruop_wx_pay, 13);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.iv_wait_pay_order_wx_pay_icon, 14);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.tv_wait_pay_order_wx_pay_tag, 15);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.tv_wait_pay_order_wx_pay_tip, 16);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.gruop_ali_pay, 17);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.iv_wait_pay_order_ali_pay_icon, 18);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.tv_wait_pay_order_ali_pay_tag, 19);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.tv_wait_pay_order_ali_pay_tip, 20);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.gruop_bala_pay, 21);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.iv_wait_pay_order_bala_pay_icon, 22);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.tv_wait_pay_order_bala_pay_tag, 23);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.tv_wait_pay_order_bala_pay_tip, 24);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout0;
    /**
     * Held here rather than in the parent type; it comes from slot 8 and receives callback3.
     */
    @NonNull
    public final android.widget.Button payButton;
    /**
     * Each callback is an IndexedClickListener that reports back to this object; the index it was
     * built with, not the field name, decides which handler method onItemClick calls.
     */
    @Nullable
    public final View.OnClickListener callback1;
    @Nullable
    public final View.OnClickListener callback2;
    @Nullable
    public final View.OnClickListener callback3;
    @Nullable
    public final View.OnClickListener callback4;

    public RentCarIRentCarPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views by tag and id into a 25-entry array and passes it to the
        // array-based constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public RentCarIRentCarPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the local field count, one for each observable id 0 to 7 handled in
        // onFieldChange; each cast must match the slot that the static block or the layout tags
        // assign.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            );
        // The tags were only needed for lookup during mapBindings; they are cleared once each view
        // is held in a field.
        this.ivAliPaySelect.setTag(null);
        this.ivBalaPaySelect.setTag(null);
        this.ivWxPaySelect.setTag(null);
        this.rootLayout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout0.setTag(null);
        this.payButton = (android.widget.Button) bindings[8];
        this.payButton.setTag(null);
        this.tvPaymentAmount.setTag(null);
        this.tvPaymentTip.setTag(null);
        this.viewAliPay.setTag(null);
        this.viewBalaPay.setTag(null);
        this.viewWxPay.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        this.callback1 = new IndexedClickListener(this, 1);
        this.callback2 = new IndexedClickListener(this, 2);
        // callback3 gets index 4 and callback4 gets index 3, so payButton (callback3) ends in
        // submitPayment and viewBalaPay (callback4) ends in payWithBalance.
        this.callback3 = new IndexedClickListener(this, 4);
        this.callback4 = new IndexedClickListener(this, 3);
        // Runs only after all four listeners exist, because the first executeBindings pass
        // attaches them under flag 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags with 0x400; every mask tested in
                // executeBindings contains 0x400, so the next pass re-reads every observable and
                // reattaches the click listeners.
                mDirtyFlags = 1024L;
        }
        // The included title bar keeps its own dirty flags, so it has to be invalidated
        // separately.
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
        // Pending work is reported when either this binding's flags are non-zero or the included
        // title bar still has pending bindings.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.clickProxy == variableId) {
            setClickProxy((IRentCarPaymentActivity.PayClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((IRentCarPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable IRentCarPaymentActivity.PayClickHandler ClickProxy) {
        this.payClickHandler = ClickProxy;
        synchronized(this) {
            // Sets only 0x100, which no mask in executeBindings tests, so a new handler updates no
            // view; it takes effect because onItemClick reads the field at click time.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable IRentCarPaymentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x200 is in every observable mask. Example: with flags 0x200, the masks 0x601,
            // 0x662, 0x608, 0x610 and 0x680 all match, but 0x200 & 0x400 is zero, so all five
            // groups are re-read while the click listeners are left as they are.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar follows the same lifecycle as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used in updateRegistration, so these cases must stay in step with
        // the ids passed in executeBindings; id 2 goes to the title bar handler, and any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmPayTypes((androidx.databinding.ObservableField<java.lang.String[]>) object, fieldId);
            case 2 :
                return onChangeIncludedTitleBar((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
            case 3 :
                return onChangeVmOrderState((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmCostText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmPayFlag((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeVmSelected((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCount(androidx.databinding.ObservableInt VmCount, int fieldId) {
        // Each handler reacts only to BR._all, the whole-value change of the ObservableInt or
        // ObservableField; any other field id returns false and marks nothing dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPayTypes(androidx.databinding.ObservableField<java.lang.String[]> VmPayTypes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedTitleBar(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding IncludedTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderState(androidx.databinding.ObservableInt VmOrderState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCostText(androidx.databinding.ObservableField<java.lang.String> VmCostText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPayFlag(androidx.databinding.ObservableInt VmPayFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelected(androidx.databinding.ObservableInt VmSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one view model even if setViewModel
        // runs meanwhile.
        IRentCarPaymentViewModel viewModel = this.viewModel;
        // These defaults stay 0 or null when the view model or an observable is null, and those
        // defaults are what the views then receive.
        androidx.databinding.ObservableInt vmCount = null;
        int vmCountGet = 0;
        androidx.databinding.ObservableField<java.lang.String[]> vmPayTypes = null;
        java.lang.String[] vmPayTypesGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableInt vmPayFlag = null;
        int vmPayFlagGet = 0;
        androidx.databinding.ObservableInt vmOrderState = null;
        int vmOrderStateGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmCostText = null;
        java.lang.String vmCostTextGet = null;
        androidx.databinding.ObservableInt vmSelected = null;
        int vmSelectedGet = 0;

        // 0x6fb is the union of the five group masks below; it leaves out 0x100 and 0x4, so a
        // handler change on its own skips every read.
        if ((dirtyFlags & 0x6fbL) != 0) {


            // Bit 0x1 belongs to the ObservableInt registered as id 0, here obtained from
            // getWxPayIcon; 0x600 adds the view model and invalidateAll bits.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read vm.count
                        vmCount = viewModel.getWxPayIcon();
                    }
                    // Registering under id 0 routes later changes of this ObservableInt to
                    // onFieldChange case 0; registering null drops whatever was registered there
                    // before.
                    updateRegistration(0, vmCount);


                    if (vmCount != null) {
                        // read vm.count.get()
                        vmCountGet = vmCount.get();
                    }
            }
            // These three observables share one block because a single adapter call needs all
            // three, so a change in any of bits 0x2, 0x20 or 0x40 re-reads the other two as well.
            if ((dirtyFlags & 0x662L) != 0) {

                    if (viewModel != null) {
                        // read vm.payTypes
                        vmPayTypes = viewModel.getPayOptions();
                        // read vm.title
                        vmTitle = viewModel.getAgreementText();
                        // read vm.payFlag
                        vmPayFlag = viewModel.getTextColor();
                    }
                    // Ids 1, 5 and 6 must match the onFieldChange cases that set 0x2, 0x20 and
                    // 0x40.
                    updateRegistration(1, vmPayTypes);
                    updateRegistration(5, vmTitle);
                    updateRegistration(6, vmPayFlag);


                    if (vmPayTypes != null) {
                        // read vm.payTypes.get()
                        vmPayTypesGet = vmPayTypes.get();
                    }
                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
                    if (vmPayFlag != null) {
                        // read vm.payFlag.get()
                        vmPayFlagGet = vmPayFlag.get();
                    }
            }
            // Bit 0x8 belongs to id 3, the ObservableInt from getAliPayIcon.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read vm.orderState
                        vmOrderState = viewModel.getAliPayIcon();
                    }
                    updateRegistration(3, vmOrderState);


                    if (vmOrderState != null) {
                        // read vm.orderState.get()
                        vmOrderStateGet = vmOrderState.get();
                    }
            }
            // Bit 0x10 belongs to id 4, the price string from getPriceText.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read vm.costText
                        vmCostText = viewModel.getPriceText();
                    }
                    updateRegistration(4, vmCostText);


                    if (vmCostText != null) {
                        // read vm.costText.get()
                        vmCostTextGet = vmCostText.get();
                    }
            }
            // Bit 0x80 belongs to id 7, the ObservableInt from getBalancePayIcon.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read vm.selected
                        vmSelected = viewModel.getBalancePayIcon();
                    }
                    updateRegistration(7, vmSelected);


                    if (vmSelected != null) {
                        // read vm.selected.get()
                        vmSelectedGet = vmSelected.get();
                    }
            }
        }

        // Each selection icon takes its resource from one ObservableInt read above, or 0 when the
        // view model or the field is null.
        if ((dirtyFlags & 0x601L) != 0) {
            ViewBindingAdapters.setImageResource(this.ivAliPaySelect, vmCountGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            ViewBindingAdapters.setImageResource(this.ivBalaPaySelect, vmOrderStateGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            ViewBindingAdapters.setImageResource(this.ivWxPaySelect, vmSelectedGet);
        }
        // Listeners are attached only on invalidateAll, since the callbacks are final fields that
        // never change after construction.
        if ((dirtyFlags & 0x400L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.payButton, this.callback3);
            ViewBindingAdapters.setOnViewSingleClick(this.viewAliPay, this.callback2);
            ViewBindingAdapters.setOnViewSingleClick(this.viewBalaPay, this.callback4);
            ViewBindingAdapters.setOnViewSingleClick(this.viewWxPay, this.callback1);
        }
        // Example: a change to the getPriceText field sets 0x10; 0x10 & 0x610 is non-zero while
        // every other view mask gives zero, so only the amount text is set.
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.tvPaymentAmount, vmCostTextGet);
        }
        if ((dirtyFlags & 0x662L) != 0) {
            // Receives the agreement text, the pay option strings and the color int together, read
            // from getAgreementText, getPayOptions and getTextColor.
            ViewBindingAdapters.setTargetColorToArrayText(this.tvPaymentTip, vmTitleGet, vmPayTypesGet, vmPayFlagGet);
        }
        // Runs the included title bar's pending bindings at the end of every pass, whatever flags
        // were set here.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // payClickHandler
        cn.seldenor.rent.car.ui.activity.irental.payment.IRentCarPaymentActivity.PayClickHandler payClickHandler = this.payClickHandler;
        // payClickHandler != null
        boolean payClickHandlerJavaLangObjectNull = false;



        // sourceId is the listener index: 1 from viewWxPay, 2 from viewAliPay, 3 from viewBalaPay
        // and 4 from payButton. The handler was copied to a local so the null check and the call
        // use the same reference; with no handler set, or any other index, the tap does nothing.
        switch(sourceId) {
            case 1: {
                // payClickHandler != null
                payClickHandlerJavaLangObjectNull = (payClickHandler) != (null);
                if (payClickHandlerJavaLangObjectNull) {



                    payClickHandler.confirmOrder();
                }
                break;
            }
            case 2: {
                // payClickHandler != null
                payClickHandlerJavaLangObjectNull = (payClickHandler) != (null);
                if (payClickHandlerJavaLangObjectNull) {



                    payClickHandler.payWithAliPay();
                }
                break;
            }
            case 3: {
                // payClickHandler != null
                payClickHandlerJavaLangObjectNull = (payClickHandler) != (null);
                if (payClickHandlerJavaLangObjectNull) {



                    payClickHandler.payWithBalance();
                }
                break;
            }
            case 4: {
                // payClickHandler != null
                payClickHandlerJavaLangObjectNull = (payClickHandler) != (null);
                if (payClickHandlerJavaLangObjectNull) {



                    payClickHandler.submitPayment();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.count
        flag 1 (0x2L): vm.payTypes
        flag 2 (0x4L): includeTitleBar
        flag 3 (0x8L): vm.orderState
        flag 4 (0x10L): vm.costText
        flag 5 (0x20L): vm.title
        flag 6 (0x40L): vm.payFlag
        flag 7 (0x80L): vm.selected
        flag 8 (0x100L): clickProxy
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
