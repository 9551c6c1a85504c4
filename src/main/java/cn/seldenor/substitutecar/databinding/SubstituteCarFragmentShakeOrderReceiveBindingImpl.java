/*
 * Binds a shake-order receive layout to a ShakeWaitResponseViewModel and an OrderClickHandler. It
 * fills four text views from the view model's observable fields and sends clicks on textFirst to
 * the handler. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, re-reads only the values whose bits are
 * set, and pushes them into the views. Each observable read is registered under a local slot from
 * 0 to 4, and onFieldChange maps those slots back to their dirty bits.
 */
package cn.seldenor.substitutecar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing IndexedClickCallback lets the one IndexedClickListener built in the constructor
 * route clicks back into onItemClick on this binding.
 */
public class SubstituteCarFragmentShakeOrderReceiveBindingImpl extends SubstituteCarFragmentShakeOrderReceiveBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for the three views that carry no binding
        // expression, which go in slots 5, 6 and 7; mapBindings fills the other slots from the
        // layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.iv_shake_order_receive_bg, 5);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.guideline_shake_order_receive_right_140, 6);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.iv_shake_order_receive_score_icon, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with index 1 and never replaced, so every bind can reuse the
     * same listener.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public SubstituteCarFragmentShakeOrderReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 8 slots, indexes 0 to 7, which the other constructor reads by fixed
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SubstituteCarFragmentShakeOrderReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, matching the five observable slots (0 to 4) used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The root ConstraintLayout sits in slot 0 and is kept only here, not handed to the
        // superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags removes the layout's binding markers from the views that hold
        // expressions.
        this.mboundView0.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new app.widget.listener.IndexedClickListener(this, 1);
        // Runs last, after every view and mCallback1 are assigned, so the first bind finds them in
        // place; it also replaces the all-ones value mDirtyFlags got from its initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, but every mask in executeBindings includes it, so a full
                // invalidation re-reads all values and also installs the click listener, which no
                // other bit does.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, even the listener bit 0x20, which alone changes no view.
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
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value of the wrong type fails with ClassCastException at the cast.
        if (cn.seldenor.substitutecar.BR.listener == variableId) {
            setListener((cn.seldenor.substitutecar.ui.shake.receive.ShakeOrderReceiveTipFragment.OrderClickHandler) variable);
        }
        else if (cn.seldenor.substitutecar.BR.viewModel == variableId) {
            setViewModel((cn.seldenor.substitutecar.ui.shake.ShakeWaitResponseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.seldenor.substitutecar.ui.shake.receive.ShakeOrderReceiveTipFragment.OrderClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x20 is outside every mask in executeBindings, so a new handler updates no view;
            // onItemClick reads mListener at click time instead.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(cn.seldenor.substitutecar.BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.substitutecar.ui.shake.ShakeWaitResponseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every data mask (0xc1, 0xce, 0xd0), so a new view model re-reads and
            // re-registers all five observables and drops the old model's registrations.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(cn.seldenor.substitutecar.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; each slot maps
        // to one dirty bit from 0x1 to 0x10, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderDetail((androidx.databinding.ObservableField<cn.seldenor.substitutecar.model.bean.OrderUnderwayDetailInfoBean>) object, fieldId);
            case 1 :
                return onChangeCarModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLicenseNumText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLicensePlateColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeEnterRouteText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderDetail(androidx.databinding.ObservableField<cn.seldenor.substitutecar.model.bean.OrderUnderwayDetailInfoBean> ViewModelOrderDetail, int fieldId) {
        // Only BR._all marks the field dirty, because ObservableField and ObservableInt report
        // value changes under that id; returning true lets the base binding schedule a rebind.
        if (fieldId == cn.seldenor.substitutecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelCarModelText, int fieldId) {
        if (fieldId == cn.seldenor.substitutecar.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is tested only by the 0xce block, so a change here refreshes
                    // textThird alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLicenseNumText(androidx.databinding.ObservableField<java.lang.String> ViewModelLicenseNumText, int fieldId) {
        if (fieldId == cn.seldenor.substitutecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLicensePlateColor(androidx.databinding.ObservableInt ViewModelLicensePlateColor, int fieldId) {
        if (fieldId == cn.seldenor.substitutecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnterRouteText(androidx.databinding.ObservableField<java.lang.String> ViewModelEnterRouteText, int fieldId) {
        if (fieldId == cn.seldenor.substitutecar.BR._all) {
            synchronized(this) {
                    // Bit 0x10 is tested only by the 0xd0 block, so a change here refreshes only
                    // the text of textFirst.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-bind sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEnterRouteTextGet = null;
        cn.seldenor.substitutecar.model.bean.OrderUnderwayDetailInfoBean viewModelOrderDetailGet = null;
        java.lang.String viewModelCarModelTextGet = null;
        java.lang.String viewModelOrderDetailServiceSourceAndOrderNumber = null;
        int viewModelLicensePlateColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCarModelText = null;
        androidx.databinding.ObservableField<cn.seldenor.substitutecar.model.bean.OrderUnderwayDetailInfoBean> viewModelOrderDetail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLicenseNumText = null;
        java.lang.String viewModelOrderDetailCarTypeAndColor = null;
        java.lang.String viewModelLicenseNumTextGet = null;
        androidx.databinding.ObservableInt viewModelLicensePlateColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEnterRouteText = null;
        // Reading mViewModel once keeps every read in this pass on the same model even if
        // setViewModel runs meanwhile.
        cn.seldenor.substitutecar.ui.shake.ShakeWaitResponseViewModel viewModel = mViewModel;

        // 0xdf covers every bit except the listener bit 0x20, so a listener-only change skips all
        // reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Example: an orderDetail change sets 0x1; 0x1 & 0xc1 is non-zero while 0x1 & 0xce and
            // 0x1 & 0xd0 are zero, so only this block runs and only textSecond and textFourth are
            // set.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.orderDetail
                    viewModelOrderDetail = viewModel != null ? viewModel.getOrderDetail() : null;
                    // Registering even a null field replaces whatever slot 0 held, so a model
                    // without orderDetail stops notifications from the previous one.
                    updateRegistration(0, viewModelOrderDetail);


                    if(viewModelOrderDetail != null) {
                        // read viewModel.orderDetail.get()
                        viewModelOrderDetailGet = viewModelOrderDetail.get();
                    }


                    // A null view model, field or bean leaves both strings null, and both text
                    // views are then set to null.
                    if (viewModelOrderDetailGet != null) {
                        // read viewModel.orderDetail.get().serviceSourceAndOrderNumber
                        viewModelOrderDetailServiceSourceAndOrderNumber = viewModelOrderDetailGet.getServiceSourceAndOrderNumber();
                        // read viewModel.orderDetail.get().carTypeAndColor
                        viewModelOrderDetailCarTypeAndColor = viewModelOrderDetailGet.getCarTypeAndColor();
                    }
            }
            // One mask spans the three values that feed setTargetColorText, so a change to any one
            // of them re-reads all three for that single call.
            if ((dirtyFlags & 0xceL) != 0) {
                    // read viewModel.carModelText
                    viewModelCarModelText = viewModel != null ? viewModel.getLicencePlate() : null;
                    // read viewModel.licenseNumText
                    viewModelLicenseNumText = viewModel != null ? viewModel.getLicenseNumText() : null;
                    // read viewModel.licensePlateColor
                    viewModelLicensePlateColor = viewModel != null ? viewModel.getPlateColor() : null;
                    updateRegistration(1, viewModelCarModelText);
                    updateRegistration(2, viewModelLicenseNumText);
                    updateRegistration(3, viewModelLicensePlateColor);


                    if(viewModelCarModelText != null) {
                        // read viewModel.carModelText.get()
                        viewModelCarModelTextGet = viewModelCarModelText.get();
                    }
                    if(viewModelLicenseNumText != null) {
                        // read viewModel.licenseNumText.get()
                        viewModelLicenseNumTextGet = viewModelLicenseNumText.get();
                    }
                    // Without a view model or plate-color field the color passed on stays 0.
                    if(viewModelLicensePlateColor != null) {
                        // read viewModel.licensePlateColor.get()
                        viewModelLicensePlateColorGet = viewModelLicensePlateColor.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.enterRouteText
                    viewModelEnterRouteText = viewModel != null ? viewModel.getEnterRouteText() : null;
                    updateRegistration(4, viewModelEnterRouteText);


                    if(viewModelEnterRouteText != null) {
                        // read viewModel.enterRouteText.get()
                        viewModelEnterRouteTextGet = viewModelEnterRouteText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst, viewModelEnterRouteTextGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only when bit 0x80 is set, that is after invalidateAll; mCallback1 never
            // changes, so later binds leave the listener as it is.
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.textFirst, mCallback1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecond, viewModelOrderDetailCarTypeAndColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFourth, viewModelOrderDetailServiceSourceAndOrderNumber);
        }
        if ((dirtyFlags & 0xceL) != 0) {

            // textThird gets the license number text, the value read through getLicencePlate, and
            // the plate color in one call, which is why the three share the 0xce mask.
            binding.adapters.ViewBindingAdapters.setTargetColorText(this.textThird, viewModelLicenseNumTextGet, viewModelCarModelTextGet, viewModelLicensePlateColorGet);
        }
    }
    // click callback for textFirst
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener.OnOrderClick()
        cn.seldenor.substitutecar.ui.shake.receive.ShakeOrderReceiveTipFragment.OrderClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The null check and the call use the same local handler, so a null handler turns the
        // click into a no-op; sourceId is not checked because only index 1 exists.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onOrderClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderDetail
        flag 1 (0x2L): viewModel.carModelText
        flag 2 (0x4L): viewModel.licenseNumText
        flag 3 (0x8L): viewModel.licensePlateColor
        flag 4 (0x10L): viewModel.enterRouteText
        flag 5 (0x20L): listener
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
