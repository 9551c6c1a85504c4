/*
 * Binds the invoice detail layout to its view model. The constructor finds the layout's views.
 * Change callbacks and the view-model setter set bits in a shared dirty mask, and executeBindings
 * later turns that mask into view updates. Each of the thirty observable fields read from the view
 * model owns one bit (0 to 29), the view-model variable owns bit 30 and a full invalidation owns
 * bit 31. executeBindings snapshots and clears the mask under the instance lock. It then re-reads
 * and re-registers only the observables whose blocks are dirty and writes text, colors and
 * visibility to the matching TextViews. The invoice type goes through four extra local bits that
 * choose one row's visibility and another row's string resource.
 */
package cn.seldenor.modulepersonal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulepersonal.R;
import cn.seldenor.modulepersonal.ui.wallet.invoice.detail.InvoiceHistoryDetailViewModel;

import cn.seldenor.modulepersonal.BR;

/**
 * Concrete binding that adds the root scroll view, the dirty mask and the update logic to the view
 * fields declared in the generated superclass. Every read and write of mDirtyFlags happens inside
 * synchronized(this). A callback that fires while executeBindings runs therefore sets bits after
 * the snapshot was cleared, and those bits survive into the next pass.
 */
public class PersonalFragmentInvoiceHistoryDetailBindingImpl extends PersonalFragmentInvoiceHistoryDetailBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here and creates no nested
     * bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for the six views that are found by id alone.
     * They fill slots 18 to 23, after the eighteen views in slots 0 to 17 that get their tags
     * cleared in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put ties an android id to the array index that the second constructor casts and
        // passes on. A slot number here must match the bindings[...] entry used for that view
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_invoice_history_detail_status_bg, 18);
        sViewsWithIds.put(R.id.view_invoice_history_detail_receive_info_bg, 19);
        sViewsWithIds.put(R.id.tv_invoice_history_detail_receive_info_tag, 20);
        sViewsWithIds.put(R.id.view_invoice_history_detail_invoice_info_bg, 21);
        sViewsWithIds.put(R.id.tv_invoice_history_detail_invoice_info_tag, 22);
        sViewsWithIds.put(R.id.view_invoice_history_detail_number_bg, 23);
    }
    /**
     * Root view of the layout, taken from slot 0. executeBindings never writes to it.
     */
    @NonNull
    public final NestedScrollView mboundView0;

    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Inflation-time constructor. mapBindings walks the view tree under root and fills an array of
     * 24 views, found by their layout tags or by the ids in sViewsWithIds.
     */
    public PersonalFragmentInvoiceHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so that both entry points share the view wiring and the initial invalidation
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Each cast below assumes the view at that slot has that type, so a
     * layout change that swaps a view's class fails here with ClassCastException.
     */
    public PersonalFragmentInvoiceHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 30 is the number of observable slots the base class keeps listeners for. It matches
        // localFieldId 0 to 29 in onFieldChange and the registration ids used in executeBindings.
        // The casts must follow the superclass parameter order, otherwise fields get the wrong
        // views.
        super(bindingComponent, root, 30
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            );
        // Slot 0 is the root; the cast requires the layout root to stay a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate each of these views. The id-only views in
        // slots 18 to 23 are not touched.
        this.mboundView0.setTag(null);
        this.tvDetail1.setTag(null);
        this.tvDetail2.setTag(null);
        this.tvDetail3.setTag(null);
        this.tvDetail4.setTag(null);
        this.tvDetail5.setTag(null);
        this.tvDetail6.setTag(null);
        this.tvDetail7.setTag(null);
        this.tvDetail8.setTag(null);
        this.tvDetail9.setTag(null);
        this.tvDetail11.setTag(null);
        this.tvDetail12.setTag(null);
        this.tvDetail13.setTag(null);
        this.tvDetail15.setTag(null);
        this.tvDetail16.setTag(null);
        this.tvDetail17.setTag(null);
        this.tvDetail18.setTag(null);
        this.tvDetail19.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so every bound view is filled once
        // even if no observable ever fires. This overwrites the all-ones value that mDirtyFlags
        // starts with.
        invalidateAll();
    }

    /**
     * Assigns bit 31 alone instead of OR-ing it in. Every mask tested in executeBindings includes
     * bit 31, so this one bit reruns every fetch block and every view write. Pending bits are
     * dropped, and nothing is lost because they are a subset of the full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
        }
        // Asks the base class to schedule a pass that will consume the flag set above.
        requestRebind();
    }

    /**
     * Reports true while any bit, including one set by a field callback, is waiting for
     * executeBindings to clear the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        // The read is locked for the same reason as the writes, so a half-finished
        // snapshot-and-reset is never observed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. Only BR.viewModel is accepted, and it returns true. Any
     * other id changes nothing and returns false, so the caller learns the layout has no such
     * variable. A value that is not an InvoiceHistoryDetailViewModel fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Compared against the generated BR constant, so this stays correct if BR numbering
        // changes.
        if (BR.viewModel == variableId) {
            setViewModel((InvoiceHistoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets bit 30, which every mask in executeBindings includes. The next
     * pass therefore re-reads every observable from the new model and moves every listener
     * registration to it. Null is accepted; every bound value then falls back to the null, 0 or
     * false default.
     */
    @Override
    public void setViewModel(@Nullable InvoiceHistoryDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        // The field is assigned before the bit is set, so a pass started by this bit reads the new
        // model.
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        // Tells observers of this binding object itself that its viewModel property changed. This
        // is separate from the rebind of the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable fires. localFieldId is the slot passed
     * to updateRegistration in executeBindings, and each case casts to the type registered in that
     * slot. Returning true tells the base class to request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to dirty bit 1 << n. For example, slot 21 (paper type) sets 0x200000, and
        // slot 8 (text color) sets 0x100, which feeds eight rows at once.
        switch (localFieldId) {
            case 0 :
                return onTaxNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTipTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCreateTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onRemarkChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTaxNumberVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onBankLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onStatusTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onDeliveryInfoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onTextColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onOrderNumTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onPhoneValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onTaxNumberTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onAccentColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onBankValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onAmountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onAddressValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onAddressChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onCompanyNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onRecipientInfoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onCompanyTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onAccountValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onPaperTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onCreateTimeTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onAccountLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onAmountTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onRemarkTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onPhoneLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onStatusColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 28 :
                return onAddressLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onOrderTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 29 marks nothing and asks for no rebind.
        return false;
    }
    /**
     * Every handler below follows one pattern. Only a BR._all notification, which is what a
     * whole-value change of ObservableField, ObservableInt or ObservableBoolean sends, sets the
     * slot's bit and returns true. Any other property id is ignored and returns false. The
     * observable argument is not read; the new value is fetched later in executeBindings.
     */
    private boolean onTaxNumberChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTaxNumberTextValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTipTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTipTextValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCreateTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateTimeTextValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemarkChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelRemarkTextValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the setGoneUnless call on tvDetail17, not that row's text.
     */
    private boolean onTaxNumberVisibleChanged(androidx.databinding.ObservableBoolean ViewModelTaxNumberShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onBankLabelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBankLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusTextValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onDeliveryInfoChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDeliveryTypeTextValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is part of eight row masks. One color change rebinds the address, account, bank,
     * phone, create-time, company, remark and tax-number rows together.
     */
    private boolean onTextColorChanged(androidx.databinding.ObservableInt ViewModelTitleNightTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onOrderNumTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderNumTextValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneValueChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneTextValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onTaxNumberTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTaxNumberLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 affects only the amount row on tvDetail9, which uses this color instead of the
     * shared text color.
     */
    private boolean onAccentColorChanged(androidx.databinding.ObservableInt ViewModelAccentDiffTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onBankValueChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBankTextValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onAmountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAmountTextValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onAddressValueChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressTextValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onAddressChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveAddressTextValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onCompanyNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCompanyNameTextValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecipientInfoChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelRecipientInfoTextValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onCompanyTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCompanyNameLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onAccountValueChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountTextValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 drives both the visibility of tvDetail1 and the string resource shown on
     * tvDetail12.
     */
    private boolean onPaperTypeChanged(androidx.databinding.ObservableInt ViewModelInvoiceTypeIntValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onCreateTimeTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateTimeLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onAccountLabelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onAmountTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAmountLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemarkTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelRemarkLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneLabelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000000 only reapplies the color of tvDetail16; that view's text has its own bit,
     * 0x40.
     */
    private boolean onStatusColorChanged(androidx.databinding.ObservableInt ViewModelStatusColorIntValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onAddressLabelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000000 is the highest field bit. Bits 30 and 31 above it belong to the view model
     * and to full invalidation.
     */
    private boolean onOrderTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderTimeTextValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending pass in three steps: snapshot the mask, fetch the observables whose block
     * masks match, then write only the views whose masks match. Reading everything into locals
     * first lets one fetched value, such as the shared text color, feed several views in the same
     * pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock. Everything below uses only the local
        // copy, so bits set by later callbacks wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once makes every block below use the same model for the whole pass.
        cn.seldenor.modulepersonal.ui.wallet.invoice.detail.InvoiceHistoryDetailViewModel viewModel = this.viewModel;
        // These defaults apply when the view model or an observable is null, and to values whose
        // block is skipped. A skipped value is never written, because each view write below tests
        // a mask whose bits are covered by the fetch masks of its inputs.
        java.lang.String viewModelTaxNumberTextValueGet = null;
        java.lang.String viewModelTaxNumberLabelGet = null;
        java.lang.String viewModelTipTextValueGet = null;
        java.lang.String viewModelCreateTimeTextValueGet = null;
        java.lang.String viewModelCreateTimeLabelGet = null;
        java.lang.String viewModelRemarkTextValueGet = null;
        java.lang.String viewModelRemarkLabelGet = null;
        boolean viewModelTaxNumberShowGet = false;
        java.lang.String viewModelBankLabelGet = null;
        java.lang.String viewModelBankTextValueGet = null;
        java.lang.String viewModelStatusTextValueGet = null;
        java.lang.String viewModelDeliveryTypeTextValueGet = null;
        int viewModelTitleNightTextColorGet = 0;
        java.lang.String viewModelOrderNumTextValueGet = null;
        java.lang.String viewModelPhoneTextValueGet = null;
        java.lang.String viewModelPhoneLabelGet = null;
        int viewModelAccentDiffTextColorGet = 0;
        java.lang.String viewModelAmountTextValueGet = null;
        java.lang.String viewModelAmountLabelGet = null;
        java.lang.String viewModelAddressTextValueGet = null;
        java.lang.String viewModelAddressLabelGet = null;
        java.lang.String viewModelReceiveAddressTextValueGet = null;
        java.lang.String viewModelCompanyNameTextValueGet = null;
        java.lang.String viewModelCompanyNameLabelGet = null;
        java.lang.String viewModelRecipientInfoTextValueGet = null;
        java.lang.String viewModelAccountTextValueGet = null;
        java.lang.String viewModelAccountLabelGet = null;
        // Stays false when the paper-type block is skipped; invoiceTypeText is then not built from
        // it.
        boolean invoiceTypeIsZero = false;
        int invoiceTypeVisibility = 0;
        int viewModelStatusColorIntValueGet = 0;
        java.lang.String viewModelOrderTimeTextValueGet = null;

        // Bits 0 to 31 hold the field, view-model and invalidate bits. Higher bits are only ever
        // added to the local copy inside this block.
        if ((dirtyFlags & 0xffffffffL) != 0) {

            // Tax-number row: mask 0xc0000901 is bit 0 (value), bit 8 (text color), bit 11
            // (label), bit 30 (view model) and bit 31 (invalidate all). The row is re-read when
            // only the color changes because the tvDetail17 write needs label, value and color
            // together.
            if ((dirtyFlags & 0xc0000901L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTaxNumberTextValue = null;
                    androidx.databinding.ObservableField<java.lang.String> viewModelTaxNumberLabel = null;
                    // With a null view model every observable stays null, the getters are not
                    // called, and the locals keep their defaults.
                    if (viewModel != null) {
                        viewModelTaxNumberTextValue = viewModel.getTaxpayerNumber();
                        viewModelTaxNumberLabel = viewModel.getTaxNumberText();
                    }
                    // Registers a listener on this observable in slot 0, replacing whatever that
                    // slot watched before, so its changes reach onFieldChange. Passing null
                    // removes the slot's old listener. This runs on every qualifying pass, which
                    // is how a new view model's fields get picked up.
                    updateRegistration(0, viewModelTaxNumberTextValue);
                    updateRegistration(11, viewModelTaxNumberLabel);

                    // get() may return null; the value is passed unchanged to the view write.
                    if (viewModelTaxNumberTextValue != null) {
                        viewModelTaxNumberTextValueGet = viewModelTaxNumberTextValue.get();
                    }
                    if (viewModelTaxNumberLabel != null) {
                        viewModelTaxNumberLabelGet = viewModelTaxNumberLabel.get();
                    }
            }
            // Tip text for tvDetail18, bit 1 only, plus bits 30 and 31.
            if ((dirtyFlags & 0xc0000002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTipTextValue = null;
                    if (viewModel != null) {
                        viewModelTipTextValue = viewModel.getTipText();
                    }
                    updateRegistration(1, viewModelTipTextValue);

                    if (viewModelTipTextValue != null) {
                        viewModelTipTextValueGet = viewModelTipTextValue.get();
                    }
            }
            // Create-time row: value on bit 2, label on bit 22, color on bit 8.
            if ((dirtyFlags & 0xc0400104L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCreateTimeTextValue = null;
                    androidx.databinding.ObservableField<java.lang.String> viewModelCreateTimeLabel = null;
                    if (viewModel != null) {
                        viewModelCreateTimeTextValue = viewModel.getCreateTime();
                        viewModelCreateTimeLabel = viewModel.getCreateTimeText();
                    }
                    updateRegistration(2, viewModelCreateTimeTextValue);
                    updateRegistration(22, viewModelCreateTimeLabel);

                    if (viewModelCreateTimeTextValue != null) {
                        viewModelCreateTimeTextValueGet = viewModelCreateTimeTextValue.get();
                    }
                    if (viewModelCreateTimeLabel != null) {
                        viewModelCreateTimeLabelGet = viewModelCreateTimeLabel.get();
                    }
            }
            // Remark row: value on bit 3, label on bit 25, color on bit 8. The write to tvDetail15
            // tests the same mask.
            if ((dirtyFlags & 0xc2000108L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelRemarkTextValue = null;
                    androidx.databinding.ObservableField<java.lang.String> viewModelRemarkLabel = null;
                    if (viewModel != null) {
                        viewModelRemarkTextValue = viewModel.getRemark();
                        viewModelRemarkLabel = viewModel.getRemarkText();
                    }
                    updateRegistration(3, viewModelRemarkTextValue);
                    updateRegistration(25, viewModelRemarkLabel);

                    if (viewModelRemarkTextValue != null) {
                        viewModelRemarkTextValueGet = viewModelRemarkTextValue.get();
                    }
                    if (viewModelRemarkLabel != null) {
                        viewModelRemarkLabelGet = viewModelRemarkLabel.get();
                    }
            }
            // Fetches only the boolean behind tvDetail17's visibility; that row's text has
            // separate bits.
            if ((dirtyFlags & 0xc0000010L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelTaxNumberShow = null;
                    if (viewModel != null) {
                        viewModelTaxNumberShow = viewModel.getTaxNumberVisible();
                    }
                    updateRegistration(4, viewModelTaxNumberShow);

                    if (viewModelTaxNumberShow != null) {
                        viewModelTaxNumberShowGet = viewModelTaxNumberShow.get();
                    }
            }
            // Bank row: label on bit 5, value on bit 13, plus the shared color bit 8.
            if ((dirtyFlags & 0xc0002120L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelBankLabel = null;
                    androidx.databinding.ObservableField<java.lang.String> viewModelBankTextValue = null;
                    if (viewModel != null) {
                        viewModelBankLabel = viewModel.getBankLabel();
                        viewModelBankTextValue = viewModel.getBankValue();
                    }
                    updateRegistration(5, viewModelBankLabel);
                    updateRegistration(13, viewModelBankTextValue);

                    if (viewModelBankLabel != null) {
                        viewModelBankLabelGet = viewModelBankLabel.get();
                    }
                    if (viewModelBankTextValue != null) {
                        viewModelBankTextValueGet = viewModelBankTextValue.get();
                    }
            }
            // Status text for tvDetail16, bit 6.
            if ((dirtyFlags & 0xc0000040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelStatusTextValue = null;
                    if (viewModel != null) {
                        viewModelStatusTextValue = viewModel.getStatusText();
                    }
                    updateRegistration(6, viewModelStatusTextValue);

                    if (viewModelStatusTextValue != null) {
                        viewModelStatusTextValueGet = viewModelStatusTextValue.get();
                    }
            }
            // Delivery text for tvDetail8, bit 7.
            if ((dirtyFlags & 0xc0000080L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelDeliveryTypeTextValue = null;
                    if (viewModel != null) {
                        viewModelDeliveryTypeTextValue = viewModel.getDeliveryInfo();
                    }
                    updateRegistration(7, viewModelDeliveryTypeTextValue);

                    if (viewModelDeliveryTypeTextValue != null) {
                        viewModelDeliveryTypeTextValueGet = viewModelDeliveryTypeTextValue.get();
                    }
            }
            // The shared text color is fetched whenever any of the eight rows that use it is
            // dirty. Mask 0xd6daad2d is bits 0, 2, 3, 5, 10, 11, 13, 15, 17, 19, 20, 22, 23, 25,
            // 26 and 28, together with bit 8 and bits 30 and 31. Without this union, a label
            // change alone would pass the default color 0 to setTargetColorText.
            if ((dirtyFlags & 0xd6daad2dL) != 0) {
                    androidx.databinding.ObservableInt viewModelTitleNightTextColor = null;
                    if (viewModel != null) {
                        viewModelTitleNightTextColor = viewModel.getTextColor();
                    }
                    updateRegistration(8, viewModelTitleNightTextColor);

                    if (viewModelTitleNightTextColor != null) {
                        viewModelTitleNightTextColorGet = viewModelTitleNightTextColor.get();
                    }
            }
            // Order number for tvDetail13, bit 9.
            if ((dirtyFlags & 0xc0000200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelOrderNumTextValue = null;
                    if (viewModel != null) {
                        viewModelOrderNumTextValue = viewModel.getOrderNumText();
                    }
                    updateRegistration(9, viewModelOrderNumTextValue);

                    if (viewModelOrderNumTextValue != null) {
                        viewModelOrderNumTextValueGet = viewModelOrderNumTextValue.get();
                    }
            }
            // Phone row: value on bit 10, label on bit 26, with color bit 8.
            if ((dirtyFlags & 0xc4000500L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelPhoneTextValue = null;
                    androidx.databinding.ObservableField<java.lang.String> viewModelPhoneLabel = null;
                    if (viewModel != null) {
                        viewModelPhoneTextValue = viewModel.getPhoneValue();
                        viewModelPhoneLabel = viewModel.getPhoneLabel();
                    }
                    updateRegistration(10, viewModelPhoneTextValue);
                    updateRegistration(26, viewModelPhoneLabel);

                    if (viewModelPhoneTextValue != null) {
                        viewModelPhoneTextValueGet = viewModelPhoneTextValue.get();
                    }
                    if (viewModelPhoneLabel != null) {
                        viewModelPhoneLabelGet = viewModelPhoneLabel.get();
                    }
            }
            // The amount row uses its own accent color on bit 12, so this mask leaves out bit 8.
            // It covers bits 12, 14 and 24 plus 30 and 31.
            if ((dirtyFlags & 0xc1005000L) != 0) {
                    androidx.databinding.ObservableInt viewModelAccentDiffTextColor = null;
                    androidx.databinding.ObservableField<java.lang.String> viewModelAmountTextValue = null;
                    androidx.databinding.ObservableField<java.lang.String> viewModelAmountLabel = null;
                    if (viewModel != null) {
                        viewModelAccentDiffTextColor = viewModel.getAccentColor();
                        viewModelAmountTextValue = viewModel.getAmount();
                        viewModelAmountLabel = viewModel.getAmountText();
                    }
                    updateRegistration(12, viewModelAccentDiffTextColor);
                    updateRegistration(14, viewModelAmountTextValue);
                    updateRegistration(24, viewModelAmountLabel);

                    if (viewModelAccentDiffTextColor != null) {
                        viewModelAccentDiffTextColorGet = viewModelAccentDiffTextColor.get();
                    }
                    if (viewModelAmountTextValue != null) {
                        viewModelAmountTextValueGet = viewModelAmountTextValue.get();
                    }
                    if (viewModelAmountLabel != null) {
                        viewModelAmountLabelGet = viewModelAmountLabel.get();
                    }
            }
            // Labelled address row: value on bit 15, label on bit 28, color on bit 8. It is
            // separate from the plain address on bit 16, which goes to tvDetail1.
            if ((dirtyFlags & 0xd0008100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAddressTextValue = null;
                    androidx.databinding.ObservableField<java.lang.String> viewModelAddressLabel = null;
                    if (viewModel != null) {
                        viewModelAddressTextValue = viewModel.getAddressValue();
                        viewModelAddressLabel = viewModel.getAddressLabel();
                    }
                    updateRegistration(15, viewModelAddressTextValue);
                    updateRegistration(28, viewModelAddressLabel);

                    if (viewModelAddressTextValue != null) {
                        viewModelAddressTextValueGet = viewModelAddressTextValue.get();
                    }
                    if (viewModelAddressLabel != null) {
                        viewModelAddressLabelGet = viewModelAddressLabel.get();
                    }
            }
            // Plain address text for tvDetail1, bit 16.
            if ((dirtyFlags & 0xc0010000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelReceiveAddressTextValue = null;
                    if (viewModel != null) {
                        viewModelReceiveAddressTextValue = viewModel.getAddress();
                    }
                    updateRegistration(16, viewModelReceiveAddressTextValue);

                    if (viewModelReceiveAddressTextValue != null) {
                        viewModelReceiveAddressTextValueGet = viewModelReceiveAddressTextValue.get();
                    }
            }
            // Company row: value on bit 17, label on bit 19, color on bit 8.
            if ((dirtyFlags & 0xc00a0100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCompanyNameTextValue = null;
                    androidx.databinding.ObservableField<java.lang.String> viewModelCompanyNameLabel = null;
                    if (viewModel != null) {
                        viewModelCompanyNameTextValue = viewModel.getCompanyName();
                        viewModelCompanyNameLabel = viewModel.getCompanyTitle();
                    }
                    updateRegistration(17, viewModelCompanyNameTextValue);
                    updateRegistration(19, viewModelCompanyNameLabel);

                    if (viewModelCompanyNameTextValue != null) {
                        viewModelCompanyNameTextValueGet = viewModelCompanyNameTextValue.get();
                    }
                    if (viewModelCompanyNameLabel != null) {
                        viewModelCompanyNameLabelGet = viewModelCompanyNameLabel.get();
                    }
            }
            // Recipient text for tvDetail2, bit 18.
            if ((dirtyFlags & 0xc0040000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelRecipientInfoTextValue = null;
                    if (viewModel != null) {
                        viewModelRecipientInfoTextValue = viewModel.getRecipientInfo();
                    }
                    updateRegistration(18, viewModelRecipientInfoTextValue);

                    if (viewModelRecipientInfoTextValue != null) {
                        viewModelRecipientInfoTextValueGet = viewModelRecipientInfoTextValue.get();
                    }
            }
            // Account row: value on bit 20, label on bit 23, color on bit 8.
            if ((dirtyFlags & 0xc0900100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAccountTextValue = null;
                    androidx.databinding.ObservableField<java.lang.String> viewModelAccountLabel = null;
                    if (viewModel != null) {
                        viewModelAccountTextValue = viewModel.getAccountValue();
                        viewModelAccountLabel = viewModel.getAccountLabel();
                    }
                    updateRegistration(20, viewModelAccountTextValue);
                    updateRegistration(23, viewModelAccountLabel);

                    if (viewModelAccountTextValue != null) {
                        viewModelAccountTextValueGet = viewModelAccountTextValue.get();
                    }
                    if (viewModelAccountLabel != null) {
                        viewModelAccountLabelGet = viewModelAccountLabel.get();
                    }
            }
            // Paper-type block. The int is reduced to two booleans that choose tvDetail1's
            // visibility and, through extra bits, tvDetail12's string resource. A null view model
            // or null observable leaves the value at 0, which counts as type 0.
            if ((dirtyFlags & 0xc0200000L) != 0) {
                    androidx.databinding.ObservableInt viewModelInvoiceTypeIntValue = null;
                    int viewModelInvoiceTypeIntValueGet = 0;
                    if (viewModel != null) {
                        viewModelInvoiceTypeIntValue = viewModel.getPaperType();
                    }
                    updateRegistration(21, viewModelInvoiceTypeIntValue);

                    if (viewModelInvoiceTypeIntValue != null) {
                        viewModelInvoiceTypeIntValueGet = viewModelInvoiceTypeIntValue.get();
                    }

                    // Worked cases: type 0 gives isOne false and isZero true. Type 1 gives isOne
                    // true and isZero false. Any other value, such as 2, gives both false.
                    boolean invoiceTypeIsOne = viewModelInvoiceTypeIntValueGet == 1;
                    invoiceTypeIsZero = viewModelInvoiceTypeIntValueGet == 0;

                // The enclosing block has already passed this same mask test. This step records
                // the isOne result in the local copy as bit 33 when true or bit 32 when false.
                if ((dirtyFlags & 0xc0200000L) != 0) {
                    if (invoiceTypeIsOne) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // Records isZero as bit 35 when true or bit 34 when false; these two bits decide
                // which resource id is resolved after the block. They live only in the local
                // dirtyFlags, so they start clear on every pass.
                if ((dirtyFlags & 0xc0200000L) != 0) {
                    if (invoiceTypeIsZero) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                    // invoice type 1 hides the first detail line
                    invoiceTypeVisibility = ((invoiceTypeIsOne) ? (View.GONE) : (View.VISIBLE));
            }
            // Status color for tvDetail16, bit 27.
            if ((dirtyFlags & 0xc8000000L) != 0) {
                    androidx.databinding.ObservableInt viewModelStatusColorIntValue = null;
                    if (viewModel != null) {
                        viewModelStatusColorIntValue = viewModel.getStatusColor();
                    }
                    updateRegistration(27, viewModelStatusColorIntValue);

                    if (viewModelStatusColorIntValue != null) {
                        viewModelStatusColorIntValueGet = viewModelStatusColorIntValue.get();
                    }
            }
            // Order time for tvDetail19. Mask 0xe0000000 is bit 29 together with bits 30 and 31.
            if ((dirtyFlags & 0xe0000000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelOrderTimeTextValue = null;
                    if (viewModel != null) {
                        viewModelOrderTimeTextValue = viewModel.getOrderTime();
                    }
                    updateRegistration(29, viewModelOrderTimeTextValue);

                    if (viewModelOrderTimeTextValue != null) {
                        viewModelOrderTimeTextValueGet = viewModelOrderTimeTextValue.get();
                    }
            }
        }
        // Each resource id is resolved only when its branch bit was set, otherwise it is 0. For
        // example, type 0 sets bit 35, so paperInvoiceText holds the paper string and
        // electronicInvoiceText stays 0.
        int electronicInvoiceText = ((dirtyFlags & 0x400000000L) != 0) ? R.string.personal_text_electronic_invoice : 0;
        int paperInvoiceText = ((dirtyFlags & 0x800000000L) != 0) ? R.string.personal_text_paper_invoice : 0;
        // invoice type 0 shows the paper invoice text, any other type the electronic one
        int invoiceTypeText = ((dirtyFlags & 0xc0200000L) != 0) ? ((invoiceTypeIsZero) ? (paperInvoiceText) : (electronicInvoiceText)) : 0;

        // Each write below tests the same mask as the fetch block that produced its values. A view
        // is touched only when one of its inputs, the view model or a full invalidation is dirty.
        if ((dirtyFlags & 0xc0010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail1, viewModelReceiveAddressTextValueGet);
        }
        // Worked example: type 1 hides tvDetail1 and puts the electronic-invoice string on
        // tvDetail12. Type 0 shows tvDetail1 with the paper-invoice string. Type 2 shows tvDetail1
        // with the electronic string.
        if ((dirtyFlags & 0xc0200000L) != 0) {
            this.tvDetail1.setVisibility(invoiceTypeVisibility);
            // setText with an int treats the value as a string resource id. Inside this branch
            // invoiceTypeText is always one of the two resources and never 0.
            this.tvDetail12.setText(invoiceTypeText);
        }
        if ((dirtyFlags & 0xc0040000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail2, viewModelRecipientInfoTextValueGet);
        }
        if ((dirtyFlags & 0xd0008100L) != 0) {
            // Passes label, value and the shared text color to the project adapter
            // setTargetColorText. The same call shape repeats for the other label and value rows
            // below.
            binding.adapters.ViewBindingAdapters.setTargetColorText(this.tvDetail3, viewModelAddressLabelGet, viewModelAddressTextValueGet, viewModelTitleNightTextColorGet);
        }
        if ((dirtyFlags & 0xc0900100L) != 0) {
            binding.adapters.ViewBindingAdapters.setTargetColorText(this.tvDetail4, viewModelAccountLabelGet, viewModelAccountTextValueGet, viewModelTitleNightTextColorGet);
        }
        // Bank row on tvDetail5; its mask matches the bank fetch block, including color bit 8.
        if ((dirtyFlags & 0xc0002120L) != 0) {
            binding.adapters.ViewBindingAdapters.setTargetColorText(this.tvDetail5, viewModelBankLabelGet, viewModelBankTextValueGet, viewModelTitleNightTextColorGet);
        }
        if ((dirtyFlags & 0xc4000500L) != 0) {
            binding.adapters.ViewBindingAdapters.setTargetColorText(this.tvDetail6, viewModelPhoneLabelGet, viewModelPhoneTextValueGet, viewModelTitleNightTextColorGet);
        }
        if ((dirtyFlags & 0xc0400104L) != 0) {
            binding.adapters.ViewBindingAdapters.setTargetColorText(this.tvDetail7, viewModelCreateTimeLabelGet, viewModelCreateTimeTextValueGet, viewModelTitleNightTextColorGet);
        }
        if ((dirtyFlags & 0xc0000080L) != 0) {
            // Plain text write; a null delivery value is passed to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail8, viewModelDeliveryTypeTextValueGet);
        }
        if ((dirtyFlags & 0xc1005000L) != 0) {
            // The amount row passes the accent color fetched on bit 12 instead of the shared text
            // color.
            binding.adapters.ViewBindingAdapters.setTargetColorText(this.tvDetail9, viewModelAmountLabelGet, viewModelAmountTextValueGet, viewModelAccentDiffTextColorGet);
        }
        if ((dirtyFlags & 0xc00a0100L) != 0) {
            binding.adapters.ViewBindingAdapters.setTargetColorText(this.tvDetail11, viewModelCompanyNameLabelGet, viewModelCompanyNameTextValueGet, viewModelTitleNightTextColorGet);
        }
        if ((dirtyFlags & 0xc0000200L) != 0) {
            // Order number on tvDetail13, guarded by bit 9 only plus bits 30 and 31.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail13, viewModelOrderNumTextValueGet);
        }
        if ((dirtyFlags & 0xc2000108L) != 0) {
            binding.adapters.ViewBindingAdapters.setTargetColorText(this.tvDetail15, viewModelRemarkLabelGet, viewModelRemarkTextValueGet, viewModelTitleNightTextColorGet);
        }
        if ((dirtyFlags & 0xc0000040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail16, viewModelStatusTextValueGet);
        }
        // tvDetail16 takes text and color from independent masks, so a color-only change does not
        // rewrite its text.
        if ((dirtyFlags & 0xc8000000L) != 0) {
            binding.adapters.ViewBindingAdapters.setTextColor(this.tvDetail16, viewModelStatusColorIntValueGet);
        }
        if ((dirtyFlags & 0xc0000010L) != 0) {
            // Visibility of tvDetail17 comes from the boolean on bit 4, independent of the row's
            // label and value.
            binding.adapters.ViewBindingAdapters.setGoneUnless(this.tvDetail17, viewModelTaxNumberShowGet);
        }
        if ((dirtyFlags & 0xc0000901L) != 0) {
            // Runs after the visibility call, and in the same pass, when both masks are dirty.
            binding.adapters.ViewBindingAdapters.setTargetColorText(this.tvDetail17, viewModelTaxNumberLabelGet, viewModelTaxNumberTextValueGet, viewModelTitleNightTextColorGet);
        }
        if ((dirtyFlags & 0xc0000002L) != 0) {
            // Tip text on tvDetail18, bit 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail18, viewModelTipTextValueGet);
        }
        if ((dirtyFlags & 0xe0000000L) != 0) {
            // Last write of the pass: order time on tvDetail19, dependent only on bit 29, the view
            // model and full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail19, viewModelOrderTimeTextValueGet);
        }
    }
}
