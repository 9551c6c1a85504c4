/*
 * Connects the invoice entry form layout to an InvoiceAddViewModel and an
 * InvoiceAddFragment.ClickHandler through Android data binding. The view model's observable fields
 * register under local ids 0 to 7. A change to any of them sets one bit in mDirtyFlags, and
 * requestRebind later runs executeBindings, which snapshots and clears the bits and updates only
 * the views whose masks meet them. Typing in the edit texts flows the other way, through
 * InverseBindingListener fields that write into the current input bean or the area field. Clicks
 * pass through five IndexedClickListener instances into onItemClick, which forwards them to the
 * handler set at that moment; with no view model set, every bound value falls back to null, 0 or
 * false.
 */
package cn.seldenor.modulepersonal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.modulepersonal.R;
import cn.seldenor.modulepersonal.model.bean.InvoiceAddInputBean;
import cn.seldenor.modulepersonal.ui.wallet.invoice.add.InvoiceAddFragment;
import cn.seldenor.modulepersonal.ui.wallet.invoice.add.InvoiceAddViewModel;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulepersonal.BR;
import app.widget.listener.IndexedClickListener;

/**
 * Also serves as the callback for every IndexedClickListener it creates, so all five click routes
 * end in onItemClick at the bottom of this class.
 */
public class PersonalFragmentInvoiceAddInputBindingImpl extends PersonalFragmentInvoiceAddInputBinding implements IndexedClickListener.IndexedClickCallback{

    /**
     * This layout includes no sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places views that carry an id but no binding expression into slots 16 to 68 of the bindings
     * array. Slots 0 to 15 hold the views that have expressions, which is why the constructor asks
     * mapBindings for 69 slots in all.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_invoice_add_invoice_detail_one, 16);
        sViewsWithIds.put(R.id.tv_invoice_add_invoice_detail_tip, 17);
        sViewsWithIds.put(R.id.view_invoice_add_invoice_title_type_bg, 18);
        sViewsWithIds.put(R.id.tv_invoice_add_invoice_title_type_tag, 19);
        sViewsWithIds.put(R.id.iv_invoice_add_enterprise_unit_tag, 20);
        sViewsWithIds.put(R.id.iv_invoice_add_no_enterprise_unit_tag, 21);
        sViewsWithIds.put(R.id.view_invoice_add_invoice_title_type_divider, 22);
        sViewsWithIds.put(R.id.view_invoice_add_invoice_title_bg, 23);
        sViewsWithIds.put(R.id.tv_invoice_add_invoice_title_tag, 24);
        sViewsWithIds.put(R.id.view_invoice_add_invoice_title_divider, 25);
        sViewsWithIds.put(R.id.view_invoice_add_tax_file_number_bg, 26);
        sViewsWithIds.put(R.id.tv_invoice_add_tax_file_number_tag, 27);
        sViewsWithIds.put(R.id.view_invoice_add_tax_file_number_divider, 28);
        sViewsWithIds.put(R.id.tv_invoice_add_more_content_tag, 29);
        sViewsWithIds.put(R.id.iv_invoice_add_more_content_arrow, 30);
        sViewsWithIds.put(R.id.view_invoice_add_more_content_divider, 31);
        sViewsWithIds.put(R.id.view_invoice_add_first_divider_10, 32);
        sViewsWithIds.put(R.id.view_invoice_add_total_amount_bg, 33);
        sViewsWithIds.put(R.id.tv_invoice_add_total_amount_tag, 34);
        sViewsWithIds.put(R.id.view_invoice_add_total_amount_divider, 35);
        sViewsWithIds.put(R.id.view_invoice_add_second_divider_10, 36);
        sViewsWithIds.put(R.id.view_invoice_add_invoice_type_bg, 37);
        sViewsWithIds.put(R.id.tv_invoice_add_invoice_type_tag, 38);
        sViewsWithIds.put(R.id.radio_group_invoice_type, 39);
        sViewsWithIds.put(R.id.radio_button_paper_invoice, 40);
        sViewsWithIds.put(R.id.radio_button_electronic_invoice, 41);
        sViewsWithIds.put(R.id.view_invoice_add_three_divider_10, 42);
        sViewsWithIds.put(R.id.constraint_invoice_type, 43);
        sViewsWithIds.put(R.id.group_electronic_invoice, 44);
        sViewsWithIds.put(R.id.view_invoice_add_invoice_detail_electronic, 45);
        sViewsWithIds.put(R.id.tv_invoice_add_email_address_tip, 46);
        sViewsWithIds.put(R.id.view_invoice_add_email_address_bg, 47);
        sViewsWithIds.put(R.id.tv_invoice_add_email_address_tag, 48);
        sViewsWithIds.put(R.id.view_invoice_add_email_address_divider, 49);
        sViewsWithIds.put(R.id.group_paper_invoice, 50);
        sViewsWithIds.put(R.id.view_invoice_add_invoice_detail_two, 51);
        sViewsWithIds.put(R.id.tv_invoice_add_receive_address_tip, 52);
        sViewsWithIds.put(R.id.view_invoice_add_addressee_bg, 53);
        sViewsWithIds.put(R.id.tv_invoice_add_addressee_tag, 54);
        sViewsWithIds.put(R.id.view_invoice_add_addressee_divider, 55);
        sViewsWithIds.put(R.id.view_invoice_add_addressee_phone_bg, 56);
        sViewsWithIds.put(R.id.tv_invoice_add_addressee_phone_tag, 57);
        sViewsWithIds.put(R.id.view_invoice_add_addressee_phone_divider, 58);
        sViewsWithIds.put(R.id.tv_invoice_add_addressee_area_tag, 59);
        sViewsWithIds.put(R.id.iv_invoice_add_addressee_area_arrow, 60);
        sViewsWithIds.put(R.id.view_invoice_add_addressee_area_divider, 61);
        sViewsWithIds.put(R.id.view_invoice_add_address_detail_bg, 62);
        sViewsWithIds.put(R.id.tv_invoice_add_address_detail_tag, 63);
        sViewsWithIds.put(R.id.view_invoice_add_address_detail_divider, 64);
        sViewsWithIds.put(R.id.view_invoice_add_third_divider_10, 65);
        sViewsWithIds.put(R.id.view_invoice_add_bottom_submit_tip_bg, 66);
        sViewsWithIds.put(R.id.tv_invoice_add_bottom_submit_tip, 67);
        sViewsWithIds.put(R.id.view_invoice_add_bottom_submit_bg, 68);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener onSubmitClickListener;
    /**
     * The click listeners are built once in the constructor and attached only when bit 0x400 is
     * set, so the same objects serve for the whole life of the binding; the constructor shows
     * which source id each one carries.
     */
    @Nullable
    public final android.view.View.OnClickListener showAreaSelectDialogListener;
    @Nullable
    public final android.view.View.OnClickListener openMoreInfoListener;
    @Nullable
    public final android.view.View.OnClickListener disableSubmitListener;
    @Nullable
    public final android.view.View.OnClickListener enableSubmitListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener etAddressdetailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in etAddressDetail: it reads the current text and stores it as
        // addressDetail on the bean held by the view model's inputBean field. If the view model,
        // the field or the bean is null at that moment, the edit is dropped quietly and nothing
        // else happens.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputBean.addressDetail
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddressDetail);
            // localize variables for thread safety
            InvoiceAddViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<InvoiceAddInputBean> viewModelInputBean = viewModel.getInputBean();
                if (viewModelInputBean != null) {
                    InvoiceAddInputBean viewModelInputBeanGet = viewModelInputBean.get();
                    if (viewModelInputBeanGet != null) {
                        viewModelInputBeanGet.setAddressDetail(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same chain as the address detail listener, but it copies etAddresseeName into addresseeName;
     * any null link between view model and bean means nothing is stored.
     */
    public InverseBindingListener etAddresseenameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputBean.addresseeName
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddresseeName);
            // localize variables for thread safety
            InvoiceAddViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<InvoiceAddInputBean> viewModelInputBean = viewModel.getInputBean();
                if (viewModelInputBean != null) {
                    InvoiceAddInputBean viewModelInputBeanGet = viewModelInputBean.get();
                    if (viewModelInputBeanGet != null) {
                        viewModelInputBeanGet.setAddresseeName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies etAddresseePhone into addresseePhone on the current bean. The text goes across as it
     * is, with no check on its format.
     */
    public InverseBindingListener etAddresseephoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputBean.addresseePhone
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddresseePhone);
            // localize variables for thread safety
            InvoiceAddViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<InvoiceAddInputBean> viewModelInputBean = viewModel.getInputBean();
                if (viewModelInputBean != null) {
                    InvoiceAddInputBean viewModelInputBeanGet = viewModelInputBean.get();
                    if (viewModelInputBeanGet != null) {
                        viewModelInputBeanGet.setAddresseePhone(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies etEmailAddress into emailAddress on the current bean; if the view model has no bean
     * yet, the typed text stays only in the view.
     */
    public InverseBindingListener etEmailaddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputBean.emailAddress
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmailAddress);
            // localize variables for thread safety
            InvoiceAddViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<InvoiceAddInputBean> viewModelInputBean = viewModel.getInputBean();
                if (viewModelInputBean != null) {
                    InvoiceAddInputBean viewModelInputBeanGet = viewModelInputBean.get();
                    if (viewModelInputBeanGet != null) {
                        viewModelInputBeanGet.setEmailAddress(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies etTitle into title on the current bean under the same null checks as the other bean
     * listeners.
     */
    public InverseBindingListener etTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputBean.title
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            InvoiceAddViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<InvoiceAddInputBean> viewModelInputBean = viewModel.getInputBean();
                if (viewModelInputBean != null) {
                    InvoiceAddInputBean viewModelInputBeanGet = viewModelInputBean.get();
                    if (viewModelInputBeanGet != null) {
                        viewModelInputBeanGet.setTitle(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies etTaxFileNumber into taxFileNumber on the current bean under the same null checks.
     */
    public InverseBindingListener etTaxfilenumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputBean.taxFileNumber
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etTaxFileNumber);
            // localize variables for thread safety
            InvoiceAddViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<InvoiceAddInputBean> viewModelInputBean = viewModel.getInputBean();
                if (viewModelInputBean != null) {
                    InvoiceAddInputBean viewModelInputBeanGet = viewModelInputBean.get();
                    if (viewModelInputBeanGet != null) {
                        viewModelInputBeanGet.setTaxFileNumber(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Unlike the bean listeners, this one writes into an observable field, the view model's area
     * field. Its set call notifies the registration under local id 1, which raises bit 0x2, so the
     * next pass pushes the same text back into etArea. TextViewBindingAdapter.setText leaves a
     * view alone when the text is unchanged, so the round trip does not disturb typing.
     */
    public InverseBindingListener tvAddresseeareaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addresseeArea
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etArea);
            // localize variables for thread safety
            InvoiceAddViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAddresseeArea = viewModel.getArea();
                if (viewModelAddresseeArea != null) {
                    viewModelAddresseeArea.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pending-update bits. 0x1 to 0x80 follow local field ids 0 to 7 (bit = 1 << id), 0x100 marks
     * the click handler, 0x200 the view model and 0x400 a full refresh. The value starts at -1 so
     * every bit reads as set until the constructor's invalidateAll replaces it with 0x400. Every
     * read and write happens under the binding's own lock.
     */
    public long mDirtyFlags = -1L;

    public PersonalFragmentInvoiceAddInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 69-slot array, which the other
        // constructor then unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    public PersonalFragmentInvoiceAddInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // 8 is the count of observable local fields and matches ids 0 to 7 in onFieldChange and
        // updateRegistration. Each cast must match the real view type in its slot, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[44]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.RadioGroup) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[35]
            );
        // Clears the marker tags on the views that have binding expressions once they have been
        // picked out of the array.
        this.etAddressDetail.setTag(null);
        this.etAddresseeName.setTag(null);
        this.etAddresseePhone.setTag(null);
        this.etEmailAddress.setTag(null);
        this.etTitle.setTag(null);
        this.etTaxFileNumber.setTag(null);
        this.groupMoreContent.setTag(null);
        this.ivEnterpriseUnitTag.setTag(null);
        this.ivNoEnterpriseUnitTag.setTag(null);
        // Slot 0 is the layout's root scroll view. The parent constructor takes no argument for
        // it, so this class keeps it in a field of its own.
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        this.tvSubmit.setTag(null);
        this.etArea.setTag(null);
        this.tvMoreInfoHint.setTag(null);
        this.tvAmount.setTag(null);
        this.tvAddresseeArea.setTag(null);
        this.viewMoreContent.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        onSubmitClickListener = new IndexedClickListener(this, 5);
        showAreaSelectDialogListener = new IndexedClickListener(this, 4);
        openMoreInfoListener = new IndexedClickListener(this, 3);
        disableSubmitListener = new IndexedClickListener(this, 2);
        enableSubmitListener = new IndexedClickListener(this, 1);
        // Starts with a full refresh, so the first pass attaches all watchers and click listeners
        // and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 is part of every mask in executeBindings, so this
                // one bit already forces every block to run, and any other bits would add nothing.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings rather than running it now, so several changes in a row fold
        // into a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x100, which updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a layout variable by its BR id. It returns false for any other id, telling the
     * caller the layout has no such variable. A value of the wrong type throws a
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((cn.seldenor.modulepersonal.ui.wallet.invoice.add.InvoiceAddFragment.ClickHandler) variable);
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
    public void setClickHandler(@Nullable cn.seldenor.modulepersonal.ui.wallet.invoice.add.InvoiceAddFragment.ClickHandler ClickHandler) {
        // The handler is stored before bit 0x100 is raised. No view depends on that bit, because
        // onItemClick reads mClickHandler when each click happens, so a new handler takes effect
        // at once.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.modulepersonal.ui.wallet.invoice.add.InvoiceAddViewModel ViewModel) {
        // Raises 0x200, which is in every mask in executeBindings. A new view model therefore
        // re-reads all its fields and moves every observable registration onto the new model's
        // objects. Passing null clears the texts to null, the icons to 0 and the visibility to
        // GONE, and drops the registrations.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id that was passed
     * to updateRegistration for that object. A true result means a bit was raised and a rebind
     * should follow; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMoreContentVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAddresseeArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInputBean((androidx.databinding.ObservableField<cn.seldenor.modulepersonal.model.bean.InvoiceAddInputBean>) object, fieldId);
            case 3 :
                return onChangeAmountTargetColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeMoreContentHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeNoEnterpriseUnitIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeAmountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeEnterpriseUnitIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id that ObservableBoolean, ObservableInt and ObservableField
     * send when their value is set; any other property id is ignored. It raises bit 0x1, which
     * drives the visibility of the more-content group.
     */
    private boolean onChangeMoreContentVisible(androidx.databinding.ObservableBoolean moreContentVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 marks the area field as changed and leads to a fresh setText on etArea.
     */
    private boolean onChangeAddresseeArea(androidx.databinding.ObservableField<java.lang.String> addresseeArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 means the inputBean field now holds another bean, so all six form strings are read
     * again from it.
     */
    private boolean onChangeInputBean(androidx.databinding.ObservableField<cn.seldenor.modulepersonal.model.bean.InvoiceAddInputBean> inputBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 covers the amount color and reruns the whole amount block.
     */
    private boolean onChangeAmountTargetColor(androidx.databinding.ObservableInt amountTargetColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 covers the more-info hint text shown in tvMoreInfoHint.
     */
    private boolean onChangeMoreContentHint(androidx.databinding.ObservableField<java.lang.String> moreContentHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 covers the icon field bound to ivNoEnterpriseUnitTag.
     */
    private boolean onChangeNoEnterpriseUnitIcon(androidx.databinding.ObservableInt noEnterpriseUnitIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 covers the amount text and, like 0x8, reruns the whole amount block.
     */
    private boolean onChangeAmountText(androidx.databinding.ObservableField<java.lang.String> amountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 covers the icon field bound to ivEnterpriseUnitTag.
     */
    private boolean onChangeEnterpriseUnitIcon(androidx.databinding.ObservableInt enterpriseUnitIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads values from the view model for each group whose bits are
     * set, renewing observable registrations as it goes, then writes those values to the views
     * under the same masks. Each mask is the group's own bit plus 0x200 and 0x400; for example,
     * 0x648 is 0x400 | 0x200 | 0x40 | 0x8. Trace: setting amountText raises 0x40 alone, so only
     * the amount read and the setTargetColorText call run and every other block is skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. Changes that arrive during the rest of the
        // pass set fresh bits and trigger a later pass, so none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAmountTextGet = null;
        java.lang.String viewModelAmountTargetText = null;
        int viewModelAmountTargetColorGet = 0;
        int moreContentVisibility = 0;
        java.lang.String viewModelAddresseeAreaGet = null;
        java.lang.String viewModelInputBeanAddresseePhone = null;
        java.lang.String viewModelInputBeanEmailAddress = null;
        java.lang.String viewModelInputBeanTaxFileNumber = null;
        java.lang.String viewModelInputBeanAddresseeName = null;
        java.lang.String viewModelInputBeanAddressDetail = null;
        java.lang.String viewModelInputBeanTitle = null;
        java.lang.String viewModelMoreContentHintGet = null;
        int viewModelNoEnterpriseUnitIconGet = 0;
        int viewModelEnterpriseUnitIconGet = 0;
        InvoiceAddViewModel viewModel = mViewModel;

        // 0x6ff covers all eight field bits plus 0x200 and 0x400. A click handler change alone
        // (0x100) skips all reading.
        if ((dirtyFlags & 0x6ffL) != 0) {


            if ((dirtyFlags & 0x648L) != 0) {
                    ObservableInt viewModelAmountTargetColor = null;
                    ObservableField<String> viewModelAmountText = null;

                    if (viewModel != null) {
                        // The plain amount string is read here but never observed. A new value for
                        // it shows only when bit 0x8, 0x40, 0x200 or 0x400 runs this block.
                        viewModelAmountTargetText = viewModel.getAmount();
                        viewModelAmountTargetColor = viewModel.getAmountTextColor();
                        viewModelAmountText = viewModel.getAmountText();
                    }
                    // updateRegistration moves the listener for ids 3 and 6 onto whatever objects
                    // the current view model returns, or drops it when they are null, so that
                    // later set calls on them reach onFieldChange.
                    updateRegistration(3, viewModelAmountTargetColor);
                    updateRegistration(6, viewModelAmountText);


                    if (viewModelAmountTargetColor != null) {
                        viewModelAmountTargetColorGet = viewModelAmountTargetColor.get();
                    }
                    if (viewModelAmountText != null) {
                        viewModelAmountTextGet = viewModelAmountText.get();
                    }
            }
            // Mask 0x601 sets the group's visibility: true gives VISIBLE, while false or a missing
            // field gives GONE.
            if ((dirtyFlags & 0x601L) != 0) {
                    ObservableBoolean viewModelMoreContentVisible = null;
                    boolean viewModelMoreContentVisibleGet = false;

                    if (viewModel != null) {
                        viewModelMoreContentVisible = viewModel.getMoreContentVisible();
                    }
                    updateRegistration(0, viewModelMoreContentVisible);


                    if (viewModelMoreContentVisible != null) {
                        viewModelMoreContentVisibleGet = viewModelMoreContentVisible.get();
                    }
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelMoreContentVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                moreContentVisibility = ((viewModelMoreContentVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x602 reads the area text. A missing field leaves it null, and etArea is then
            // cleared.
            if ((dirtyFlags & 0x602L) != 0) {
                    ObservableField<String> viewModelAddresseeArea = null;

                    if (viewModel != null) {
                        viewModelAddresseeArea = viewModel.getArea();
                    }
                    updateRegistration(1, viewModelAddresseeArea);


                    if (viewModelAddresseeArea != null) {
                        viewModelAddresseeAreaGet = viewModelAddresseeArea.get();
                    }
            }
            // Mask 0x604 reads all six form strings from one bean. If the field or the bean is
            // null, all six stay null and the edit texts are cleared.
            if ((dirtyFlags & 0x604L) != 0) {
                    ObservableField<InvoiceAddInputBean> viewModelInputBean = null;
                    InvoiceAddInputBean viewModelInputBeanGet = null;

                    if (viewModel != null) {
                        viewModelInputBean = viewModel.getInputBean();
                    }
                    // Registered as id 2, so only a set on the field itself raises bit 0x4 for
                    // this block.
                    updateRegistration(2, viewModelInputBean);


                    if (viewModelInputBean != null) {
                        viewModelInputBeanGet = viewModelInputBean.get();
                    }


                    if (viewModelInputBeanGet != null) {
                        viewModelInputBeanAddresseePhone = viewModelInputBeanGet.getAddresseePhone();
                        viewModelInputBeanEmailAddress = viewModelInputBeanGet.getEmailAddress();
                        viewModelInputBeanTaxFileNumber = viewModelInputBeanGet.getTaxFileNumber();
                        viewModelInputBeanAddresseeName = viewModelInputBeanGet.getAddresseeName();
                        viewModelInputBeanAddressDetail = viewModelInputBeanGet.getAddressDetail();
                        viewModelInputBeanTitle = viewModelInputBeanGet.getTitle();
                    }
            }
            // Mask 0x610 reads the more-info hint text for tvMoreInfoHint.
            if ((dirtyFlags & 0x610L) != 0) {
                    ObservableField<String> viewModelMoreContentHint = null;

                    if (viewModel != null) {
                        viewModelMoreContentHint = viewModel.getMoreInfoHint();
                    }
                    updateRegistration(4, viewModelMoreContentHint);


                    if (viewModelMoreContentHint != null) {
                        viewModelMoreContentHintGet = viewModelMoreContentHint.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    ObservableInt viewModelNoEnterpriseUnitIcon = null;

                    if (viewModel != null) {
                        // getTitleTypeIconOn feeds the image of ivNoEnterpriseUnitTag through id 5
                        // and bit 0x20; 0 is passed on when the field is missing.
                        viewModelNoEnterpriseUnitIcon = viewModel.getTitleTypeIconOn();
                    }
                    updateRegistration(5, viewModelNoEnterpriseUnitIcon);


                    if (viewModelNoEnterpriseUnitIcon != null) {
                        viewModelNoEnterpriseUnitIconGet = viewModelNoEnterpriseUnitIcon.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    ObservableInt viewModelEnterpriseUnitIcon = null;

                    if (viewModel != null) {
                        // getTitleTypeIconOff feeds the image of ivEnterpriseUnitTag through id 7
                        // and bit 0x80; 0 is passed on when the field is missing.
                        viewModelEnterpriseUnitIcon = viewModel.getTitleTypeIconOff();
                    }
                    updateRegistration(7, viewModelEnterpriseUnitIcon);


                    if (viewModelEnterpriseUnitIcon != null) {
                        viewModelEnterpriseUnitIconGet = viewModelEnterpriseUnitIcon.get();
                    }
            }
        }

        // The write phase reuses the read masks, so each view receives exactly the values computed
        // for it in this pass.
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.etAddressDetail, viewModelInputBeanAddressDetail);
            TextViewBindingAdapter.setText(this.etAddresseeName, viewModelInputBeanAddresseeName);
            TextViewBindingAdapter.setText(this.etAddresseePhone, viewModelInputBeanAddresseePhone);
            TextViewBindingAdapter.setText(this.etEmailAddress, viewModelInputBeanEmailAddress);
            TextViewBindingAdapter.setText(this.etTitle, viewModelInputBeanTitle);
            TextViewBindingAdapter.setText(this.etTaxFileNumber, viewModelInputBeanTaxFileNumber);
        }
        // Only a full refresh attaches watchers and click listeners. Those listener objects never
        // change, so attaching them once is enough. Each watcher passes null for its before, on
        // and after callbacks, so a text change calls only the matching inverse listener.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etAddressDetail, null, null, null, etAddressdetailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etAddresseeName, null, null, null, etAddresseenameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etAddresseePhone, null, null, null, etAddresseephoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etEmailAddress, null, null, null, etEmailaddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTitle, null, null, null, etTitleandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTaxFileNumber, null, null, null, etTaxfilenumberandroidTextAttrChanged);
            // The enterprise icon gets enableSubmitListener (id 1) and the no-enterprise icon gets
            // disableSubmitListener (id 2). onItemClick maps these to onEnterpriseUnitClick and
            // onNoEnterpriseUnitClick.
            ViewBindingAdapters.setOnViewSingleClick(this.ivEnterpriseUnitTag, enableSubmitListener);
            ViewBindingAdapters.setOnViewSingleClick(this.ivNoEnterpriseUnitTag, disableSubmitListener);
            ViewBindingAdapters.setOnViewSingleClick(this.tvSubmit, onSubmitClickListener);
            // The watcher on etArea writes back to viewModel.addresseeArea. The click on
            // tvAddresseeArea below goes to showAreaSelectDialog.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etArea, null, null, null, tvAddresseeareaandroidTextAttrChanged);
            ViewBindingAdapters.setOnViewSingleClick(this.tvAddresseeArea, showAreaSelectDialogListener);
            ViewBindingAdapters.setOnViewSingleClick(this.viewMoreContent, openMoreInfoListener);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The Group applies this visibility to every view it references, so one call shows or
            // removes the whole block.
            this.groupMoreContent.setVisibility(moreContentVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Runs under mask 0x680, so only a change to this icon field, a new view model or a
            // full refresh redraws it.
            ViewBindingAdapters.setImageResource(this.ivEnterpriseUnitTag, viewModelEnterpriseUnitIconGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ViewBindingAdapters.setImageResource(this.ivNoEnterpriseUnitTag, viewModelNoEnterpriseUnitIconGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // Pushes the area text into etArea. This is the other half of the round trip that
            // starts in the area inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etArea, viewModelAddresseeAreaGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoreInfoHint, viewModelMoreContentHintGet);
        }
        if ((dirtyFlags & 0x648L) != 0) {
            // The amount text, the plain amount string and the color are passed together, so a
            // change to either observable re-sends all three.
            ViewBindingAdapters.setTargetColorText(this.tvAmount, viewModelAmountTextGet, viewModelAmountTargetText, viewModelAmountTargetColorGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        InvoiceAddFragment.ClickHandler clickHandler = mClickHandler;
        // The handler is read when the click arrives. A null handler turns every click into a
        // no-op, and a source id outside 1 to 5 matches no case and does nothing.
        switch (sourceId) {
            case 1:
                if (clickHandler != null) {
                    clickHandler.onEnterpriseUnitClick();
                }
                break;
            case 2:
                if (clickHandler != null) {
                    clickHandler.onNoEnterpriseUnitClick();
                }
                break;
            case 3:
                if (clickHandler != null) {
                    clickHandler.openMoreInfo();
                }
                break;
            case 4:
                if (clickHandler != null) {
                    clickHandler.showAreaSelectDialog();
                }
                break;
            case 5:
                if (clickHandler != null) {
                    clickHandler.onSubmitClick();
                }
                break;
        }
    }
}
