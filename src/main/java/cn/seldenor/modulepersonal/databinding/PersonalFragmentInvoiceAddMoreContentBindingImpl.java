/*
 * Connects the invoice "more content" views to an InvoiceAddViewModel in both directions and
 * routes taps on submitText to the stored handler. Reading happens in executeBindings: it follows
 * viewModel, its inputBean ObservableField and the bean inside, then writes five strings into the
 * edit fields; writing back happens in five InverseBindingListener fields that copy edited text
 * into the same bean through its setters. The shared state is mDirtyFlags, a bit set guarded by
 * synchronized(this): setters and onFieldChange raise bits and ask for a rebind, and
 * executeBindings takes a snapshot, clears it and updates only the views its bits select.
 */
package cn.seldenor.modulepersonal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulepersonal.BR;
import app.widget.listener.IndexedClickListener;

/**
 * Implementing IndexedClickCallback lets the binding itself receive the tap on submitText through
 * onItemClick.
 */
public class PersonalFragmentInvoiceAddMoreContentBindingImpl extends PersonalFragmentInvoiceAddMoreContentBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings: slot 0 is the root,
        // slots 1 to 6 are the views bound by expression, and slots 7 to 17 come from these ids.
        // The numbers must agree with the casts in the constructor, e.g.
        // view_invoice_add_unit_register_one goes to slot 7, which is passed on as
        // unitRegisterOneView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.view_invoice_add_unit_register_one, 7);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_invoice_add_unit_register_tag, 8);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.view_invoice_add_unit_register_divider, 9);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.view_invoice_add_more_content_first_divider_10, 10);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.view_invoice_add_unit_register_two, 11);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_invoice_add_opening_bank_tag, 12);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.view_invoice_add_opening_bank_name_divider, 13);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.view_invoice_add_more_content_second_divider_10, 14);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.view_invoice_add_unit_register_three, 15);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_invoice_add_remark_tag, 16);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.view_invoice_add_remark_divider, 17);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * The array size of 18 gives one slot for each index from 0 to 17; mapBindings fills it before
     * the three-argument constructor casts each slot.
     */
    public PersonalFragmentInvoiceAddMoreContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public PersonalFragmentInvoiceAddMoreContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds viewModel.inputBean in both
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that marked the bound views for mapBindings; these are the edit fields,
        // the root and submitText, which fill slots 0 to 6.
        this.openingBankNameEdit.setTag(null);
        this.openingBankAccountEdit.setTag(null);
        this.remarkEdit.setTag(null);
        this.registerAddressEdit.setTag(null);
        this.enterprisePhoneEdit.setTag(null);
        // Slot 0 is the layout root, a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.submitText.setTag(null);
        // Ties this binding to root so a later lookup of the binding from that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // The inverse listener fields are already initialized at this point, because instance
        // initializers run right after the super call, so the first pass can install them.
        invalidateAll();
    }

    /**
     * Bits in mDirtyFlags: 0x1 means the inputBean field changed, 0x2 means a listener was set,
     * 0x4 means a view model was set, and 0x8 means a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones start value becomes exactly 0x8;
                // because 0x8 lies in the 0xd mask, the first pass still reads the view model.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, that is, between a setter or field change and the next
        // executeBindings; it reads under the same lock the writers use.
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
        if (BR.listener == variableId) {
            setListener((cn.seldenor.modulepersonal.ui.wallet.invoice.add.InvoiceAddMoreInfoFragment.BackClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.modulepersonal.ui.wallet.invoice.add.InvoiceAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.seldenor.modulepersonal.ui.wallet.invoice.add.InvoiceAddMoreInfoFragment.BackClickHandler Listener) {
        this.handler = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.modulepersonal.ui.wallet.invoice.add.InvoiceAddViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputBean((androidx.databinding.ObservableField<cn.seldenor.modulepersonal.model.bean.InvoiceAddInputBean>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports its change under BR._all, so putting a new bean into inputBean
     * is what raises 0x1; changes to properties of the bean itself do not come through this
     * method.
     */
    private boolean onChangeViewModelInputBean(androidx.databinding.ObservableField<cn.seldenor.modulepersonal.model.bean.InvoiceAddInputBean> ViewModelInputBean, int fieldId) {
        // Only a change reported under BR._all raises bit 0x1 and returns true. Any other
        // field id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means changes that arrive while views
        // are updating set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInputBeanOpeningBankName = null;
        java.lang.String viewModelInputBeanEnterprisePhone = null;
        // Reading the field once means the whole pass works from one model even if setViewModel
        // runs meanwhile.
        cn.seldenor.modulepersonal.ui.wallet.invoice.add.InvoiceAddViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<cn.seldenor.modulepersonal.model.bean.InvoiceAddInputBean> viewModelInputBean = null;
        cn.seldenor.modulepersonal.model.bean.InvoiceAddInputBean viewModelInputBeanGet = null;
        java.lang.String viewModelInputBeanRemark = null;
        java.lang.String viewModelInputBeanOpeningBankAccount = null;
        java.lang.String viewModelInputBeanRegisterAddress = null;

        // 0xd is 0x1 | 0x4 | 0x8: the bean was replaced, the model was replaced, or a full refresh
        // was asked for. A pass with only 0x2 set skips reading.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelInputBean = viewModel.getInputBean();
                    }

                    // This runs even when viewModelInputBean is null, so switching to a model
                    // without inputBean drops the old field's observer from slot 0; a non-null
                    // field registers this binding so later set calls reach onFieldChange.
                    updateRegistration(0, viewModelInputBean);



                    // If the model, its inputBean or the bean it holds is null, all five strings
                    // stay null and the fields below are emptied.
                    if(viewModelInputBean != null) {







                        // read viewModel.inputBean.get()
                        viewModelInputBeanGet = viewModelInputBean.get();



                        if (viewModelInputBeanGet != null) {
                            // read viewModel.inputBean.get().openingBankName
                            viewModelInputBeanOpeningBankName = viewModelInputBeanGet.getOpeningBankName();
                            // read viewModel.inputBean.get().enterprisePhone
                            viewModelInputBeanEnterprisePhone = viewModelInputBeanGet.getEnterprisePhone();
                            // read viewModel.inputBean.get().remark
                            viewModelInputBeanRemark = viewModelInputBeanGet.getRemark();
                            // read viewModel.inputBean.get().openingBankAccount
                            viewModelInputBeanOpeningBankAccount = viewModelInputBeanGet.getOpeningBankAccount();
                            // read viewModel.inputBean.get().registerAddress
                            viewModelInputBeanRegisterAddress = viewModelInputBeanGet.getRegisterAddress();
                        }
                    }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged, and a null
            // value on an empty field counts as unchanged, so rebinding text the user just typed
            // leaves the field as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openingBankNameEdit, viewModelInputBeanOpeningBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openingBankAccountEdit, viewModelInputBeanOpeningBankAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEdit, viewModelInputBeanRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerAddressEdit, viewModelInputBeanRegisterAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enterprisePhoneEdit, viewModelInputBeanEnterprisePhone);
        }
        // Only a full refresh installs these, because the watchers and mCallback1 are fixed fields
        // that never change; setViewModel alone (0x4) does not reach this block.
        if ((dirtyFlags & 0x8L) != 0) {

            // The three null callbacks add no work of their own; each text change calls the
            // matching InverseBindingListener's onChange, which copies the text into the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.openingBankNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, openingBankNameEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.openingBankAccountEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, openingBankAccountEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarkEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerAddressEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerAddressEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.enterprisePhoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, enterprisePhoneEditandroidTextAttrChanged);
            // Hands mCallback1 to submitText through the module's adapter, so the tap arrives in
            // onItemClick.
            ViewBindingAdapters.setOnViewSingleClick(this.submitText, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener.onBackClick()
        boolean listenerJavaLangObjectNull = false;
        // listener
        cn.seldenor.modulepersonal.ui.wallet.invoice.add.InvoiceAddMoreInfoFragment.BackClickHandler listener = handler;



        // sourceId is not consulted because mCallback1 is the only callback. With no handler set,
        // a tap does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            // The submit tap is delivered as onBackClick on the handler.
            listener.onBackClick();
        }
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener openingBankNameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the field's current text into the bean held by viewModel.inputBean. A null
        // viewModel, inputBean or bean ends the call without writing. This binding observes
        // inputBean itself, not the bean's properties, so the write reaches the bean without
        // touching mDirtyFlags.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputBean.openingBankName
            //         is viewModel.inputBean.setOpeningBankName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(openingBankNameEdit);
            // localize variables for thread safety
            // read viewModel
            cn.seldenor.modulepersonal.ui.wallet.invoice.add.InvoiceAddViewModel viewModel = PersonalFragmentInvoiceAddMoreContentBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            cn.seldenor.modulepersonal.model.bean.InvoiceAddInputBean viewModelInputBeanGet = null;
            androidx.databinding.ObservableField<cn.seldenor.modulepersonal.model.bean.InvoiceAddInputBean> viewModelInputBean = null;

            // With no model the edit stays only in the view, and a later pass that reads texts may
            // overwrite it.
            if (viewModelJavaLangObjectNull) {
                // read viewModel.inputBean
                viewModelInputBean = viewModel.getInputBean();




                if (viewModelInputBean != null) {
                    // read viewModel.inputBean.get()
                    viewModelInputBeanGet = viewModelInputBean.get();



                    boolean viewModelInputBeanGetJavaLangObjectNull = false;
                    // viewModel.inputBean.get() != null
                    viewModelInputBeanGetJavaLangObjectNull = (viewModelInputBeanGet) != (null);
                    if (viewModelInputBeanGetJavaLangObjectNull) {


                        // Stores the text the user typed, which is the reverse of the
                        // openingBankName read in executeBindings.
                        viewModelInputBeanGet.setOpeningBankName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener openingBankAccountEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same null checks as the bank-name listener, writing the bank account field's text
        // through setOpeningBankAccount.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputBean.openingBankAccount
            //         is viewModel.inputBean.setOpeningBankAccount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(openingBankAccountEdit);
            // localize variables for thread safety
            // read viewModel
            cn.seldenor.modulepersonal.ui.wallet.invoice.add.InvoiceAddViewModel viewModel = PersonalFragmentInvoiceAddMoreContentBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            cn.seldenor.modulepersonal.model.bean.InvoiceAddInputBean viewModelInputBeanGet = null;
            androidx.databinding.ObservableField<cn.seldenor.modulepersonal.model.bean.InvoiceAddInputBean> viewModelInputBean = null;

            if (viewModelJavaLangObjectNull) {
                // read viewModel.inputBean
                viewModelInputBean = viewModel.getInputBean();




                if (viewModelInputBean != null) {
                    // read viewModel.inputBean.get()
                    viewModelInputBeanGet = viewModelInputBean.get();



                    boolean viewModelInputBeanGetJavaLangObjectNull = false;
                    // viewModel.inputBean.get() != null
                    viewModelInputBeanGetJavaLangObjectNull = (viewModelInputBeanGet) != (null);
                    if (viewModelInputBeanGetJavaLangObjectNull) {


                        // Runs only when the model, its inputBean and the held bean are all
                        // non-null.
                        viewModelInputBeanGet.setOpeningBankAccount(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener remarkEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the other inverse listeners, writing the remark field's text through
        // setRemark.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputBean.remark
            //         is viewModel.inputBean.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarkEdit);
            // localize variables for thread safety
            // read viewModel
            cn.seldenor.modulepersonal.ui.wallet.invoice.add.InvoiceAddViewModel viewModel = PersonalFragmentInvoiceAddMoreContentBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            cn.seldenor.modulepersonal.model.bean.InvoiceAddInputBean viewModelInputBeanGet = null;
            androidx.databinding.ObservableField<cn.seldenor.modulepersonal.model.bean.InvoiceAddInputBean> viewModelInputBean = null;

            if (viewModelJavaLangObjectNull) {
                // read viewModel.inputBean
                viewModelInputBean = viewModel.getInputBean();




                if (viewModelInputBean != null) {
                    // read viewModel.inputBean.get()
                    viewModelInputBeanGet = viewModelInputBean.get();



                    boolean viewModelInputBeanGetJavaLangObjectNull = false;
                    // viewModel.inputBean.get() != null
                    viewModelInputBeanGetJavaLangObjectNull = (viewModelInputBeanGet) != (null);
                    if (viewModelInputBeanGetJavaLangObjectNull) {


                        // Runs only when every link of the chain is non-null; otherwise the edit
                        // is not stored.
                        viewModelInputBeanGet.setRemark(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener registerAddressEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the other inverse listeners, writing the register address text through
        // setRegisterAddress.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputBean.registerAddress
            //         is viewModel.inputBean.setRegisterAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerAddressEdit);
            // localize variables for thread safety
            // read viewModel
            cn.seldenor.modulepersonal.ui.wallet.invoice.add.InvoiceAddViewModel viewModel = PersonalFragmentInvoiceAddMoreContentBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            cn.seldenor.modulepersonal.model.bean.InvoiceAddInputBean viewModelInputBeanGet = null;
            androidx.databinding.ObservableField<cn.seldenor.modulepersonal.model.bean.InvoiceAddInputBean> viewModelInputBean = null;

            if (viewModelJavaLangObjectNull) {
                // read viewModel.inputBean
                viewModelInputBean = viewModel.getInputBean();




                if (viewModelInputBean != null) {
                    // read viewModel.inputBean.get()
                    viewModelInputBeanGet = viewModelInputBean.get();



                    boolean viewModelInputBeanGetJavaLangObjectNull = false;
                    // viewModel.inputBean.get() != null
                    viewModelInputBeanGetJavaLangObjectNull = (viewModelInputBeanGet) != (null);
                    if (viewModelInputBeanGetJavaLangObjectNull) {


                        // Runs only when the model, its inputBean and the held bean are all
                        // non-null.
                        viewModelInputBeanGet.setRegisterAddress(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener enterprisePhoneEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the other inverse listeners, writing the enterprise phone text through
        // setEnterprisePhone.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputBean.enterprisePhone
            //         is viewModel.inputBean.setEnterprisePhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(enterprisePhoneEdit);
            // localize variables for thread safety
            // read viewModel
            cn.seldenor.modulepersonal.ui.wallet.invoice.add.InvoiceAddViewModel viewModel = PersonalFragmentInvoiceAddMoreContentBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            cn.seldenor.modulepersonal.model.bean.InvoiceAddInputBean viewModelInputBeanGet = null;
            androidx.databinding.ObservableField<cn.seldenor.modulepersonal.model.bean.InvoiceAddInputBean> viewModelInputBean = null;

            if (viewModelJavaLangObjectNull) {
                // read viewModel.inputBean
                viewModelInputBean = viewModel.getInputBean();




                if (viewModelInputBean != null) {
                    // read viewModel.inputBean.get()
                    viewModelInputBeanGet = viewModelInputBean.get();



                    boolean viewModelInputBeanGetJavaLangObjectNull = false;
                    // viewModel.inputBean.get() != null
                    viewModelInputBeanGetJavaLangObjectNull = (viewModelInputBeanGet) != (null);
                    if (viewModelInputBeanGetJavaLangObjectNull) {


                        // Runs only when every link is non-null; the forward read of this value
                        // happens in executeBindings.
                        viewModelInputBeanGet.setEnterprisePhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
