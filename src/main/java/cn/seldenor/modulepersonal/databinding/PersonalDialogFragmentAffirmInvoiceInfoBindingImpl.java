/*
 * Binds the invoice confirmation dialog layout to three variables: a price string, an
 * InvoiceAddInputBean and a ClickHandler. Each setter stores its variable, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose inputs changed. The bean's isPaper() value chooses the
 * title and type strings and which of two Group views is visible, and the bean's text getters fill
 * the detail views. Cancel and confirm clicks go through two fixed listeners into onItemClick,
 * which reads the current callback at the moment of the click.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulepersonal.R;

import cn.seldenor.modulepersonal.BR;
import app.widget.listener.IndexedClickListener;

public class PersonalDialogFragmentAffirmInvoiceInfoBindingImpl extends PersonalDialogFragmentAffirmInvoiceInfoBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included. The views listed here are found by id rather than by a binding
        // tag, and each gets a fixed slot from 12 to 19 in the bindings array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_affirm_new_invoice_type_tag, 12);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_affirm_new_invoice_info_title_tag, 13);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_affirm_new_invoice_info_addressee_tag, 14);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_affirm_new_invoice_info_area_tag, 15);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_affirm_new_invoice_email_tag, 16);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_affirm_new_invoice_info_price_tag, 17);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_affirm_new_invoice_info_postage_tag, 18);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_affirm_new_invoice_info_postage_name, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The Groups in slots 2 and 3 show or hide their member views together. executeBindings makes
     * at most one of them VISIBLE.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView2;
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public PersonalDialogFragmentAffirmInvoiceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The binding array is sized 20 to hold slots 0–19: tagged views in 0–11 and the id-mapped
        // views from sViewsWithIds in 12–19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public PersonalDialogFragmentAffirmInvoiceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are watched; this is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clearing each bound view's tag removes the binding marker that mapBindings used to
        // locate it. The views found only by id keep their tags.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.subtitleView.setTag(null);
        this.addressView.setTag(null);
        this.emailView.setTag(null);
        this.titleView.setTag(null);
        this.amountView.setTag(null);
        this.nameView.setTag(null);
        this.typeView.setTag(null);
        this.cancelView.setTag(null);
        this.confirmView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback1 = new IndexedClickListener(this, 1);
        // Sets the flags to a full rebind so the first executeBindings pass fills every view and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so bit 0x8 (the "null" flag meaning everything)
                // replaces any pending bits. Every guard in executeBindings tests 0x8, so nothing
                // is lost.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The price variable is stored through setTitle into mTitle. executeBindings writes that
        // value into amountView.
        if (BR.price == variableId) {
            // A variable of the wrong type makes this cast throw ClassCastException. An unknown id
            // returns false, and the binding is left unchanged.
            setTitle((String) variable);
        }
        else if (BR.invoiceInput == variableId) {
            setInvoiceInput((cn.seldenor.modulepersonal.model.bean.InvoiceAddInputBean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((cn.seldenor.modulepersonal.ui.wallet.invoice.add.AffirmNewInvoiceInfoDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Price) {
        this.mTitle = Price;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags. A change made during a pass is therefore kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }
    @Override
    public void setInvoiceInput(@Nullable cn.seldenor.modulepersonal.model.bean.InvoiceAddInputBean InvoiceInput) {
        this.mInvoiceInput = InvoiceInput;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.invoiceInput);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable cn.seldenor.modulepersonal.ui.wallet.invoice.add.AffirmNewInvoiceInfoDialogFragment.ClickHandler Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x4 is never tested in executeBindings. The new callback takes effect because
            // onItemClick reads mCallback at click time, so no view needs updating.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and resets them together under the lock. Setters that run during the
        // rest of the pass mark a fresh pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String price = mTitle;
        cn.seldenor.modulepersonal.model.bean.InvoiceAddInputBean invoiceInput = mInvoiceInput;
        java.lang.String mStringTitle = null;
        java.lang.String mStringAddresseeName = null;
        java.lang.String mStringArea = null;
        java.lang.String mStringEmailAddress = null;
        int invoiceInputIsPaper = 0;
        boolean invoiceInputIsPaperInt0 = false;
        boolean invoiceInputIsPaperInt1 = false;
        int mboundView2Visibility = 0;
        int mboundView3Visibility = 0;
        int dialogTitleRes = 0;
        int typeNameRes = 0;

        // 0xa is invoiceInput (0x2) or a full rebind (0x8). A price-only change skips all bean
        // reads.
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null bean the text values stay null and isPaper stays 0. The dialog then
                // shows the paper layout with empty text views.
                if (invoiceInput != null) {
                    // read invoiceInput.title
                    mStringTitle = invoiceInput.getTitle();
                    // read invoiceInput.addresseeName
                    mStringAddresseeName = invoiceInput.getAddresseeName();
                    // read invoiceInput.area
                    mStringArea = invoiceInput.getArea();
                    // read invoiceInput.isPaper()
                    invoiceInputIsPaper = invoiceInput.isPaper();
                    // read invoiceInput.emailAddress
                    mStringEmailAddress = invoiceInput.getEmailAddress();
                }

                // read invoiceInput.isPaper() == 0
                invoiceInputIsPaperInt0 = invoiceInputIsPaper == 0;
                // read invoiceInput.isPaper() == 1
                invoiceInputIsPaperInt1 = invoiceInputIsPaper == 1;
            // Only the local copy is changed here. The extra bits tell the resource lookups below
            // which string each branch needs.
            if((dirtyFlags & 0xaL) != 0) {
                if(invoiceInputIsPaperInt0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            // For example, isPaper() == 1 sets 0x20 and 0x10 stays clear, so only
            // affirmElectronicInvoiceRes gets a real id. With isPaper() == 0, 0x10 is set instead.
            if((dirtyFlags & 0xaL) != 0) {
                if(invoiceInputIsPaperInt1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read (invoiceInput.isPaper() == 1) ? android.view.View.VISIBLE : android.view.View.GONE
                mboundView2Visibility = invoiceInputIsPaperInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read (invoiceInput.isPaper() == 0) ? android.view.View.VISIBLE : android.view.View.GONE
                mboundView3Visibility = invoiceInputIsPaperInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // A branch whose bit was not set gets 0 here. The ternaries below never choose a branch
        // whose bit is clear, so a 0 is not passed to setText.
        int affirmElectronicInvoiceRes = ((dirtyFlags & 0x20L) != 0) ? R.string.personal_text_affirm_electronic_invoice : 0;
        int paperInvoiceRes = ((dirtyFlags & 0x80L) != 0) ? R.string.personal_text_paper_invoice : 0;
        int affirmPaperInvoiceRes = ((dirtyFlags & 0x10L) != 0) ? R.string.personal_text_affirm_paper_invoice : 0;
        int electronicInvoiceRes = ((dirtyFlags & 0x40L) != 0) ? R.string.personal_text_electronic_invoice : 0;

        if ((dirtyFlags & 0xaL) != 0) {
                // Worked cases: isPaper 1 gives the affirm-electronic title, the electronic type
                // name and Group 2 visible. isPaper 0 gives the affirm-paper title, the paper type
                // name and Group 3 visible. Any other value, such as 2, gives the affirm-paper
                // title, the electronic type name and both Groups GONE.
                dialogTitleRes = invoiceInputIsPaperInt1 ? affirmElectronicInvoiceRes : affirmPaperInvoiceRes;
                typeNameRes = invoiceInputIsPaperInt0 ? paperInvoiceRes : electronicInvoiceRes;
        }
        // batch finished

        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, mStringEmailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, mStringAddresseeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, mStringArea);
            this.titleView.setText(dialogTitleRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, mStringTitle);
            this.typeView.setText(typeNameRes);
        }
        // 0x9 is price (0x1) or a full rebind (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, price);
        }
        // Only a full rebind reaches here, which happens on construction or invalidateAll, so the
        // two listeners are attached once and not on each variable change.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.cancelView, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.confirmView, mCallback2);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        cn.seldenor.modulepersonal.ui.wallet.invoice.add.AffirmNewInvoiceInfoDialogFragment.ClickHandler callback = mCallback;



        // The callback is read into a local once, so the null check and the call use the same
        // reference even if setCallback runs on another thread. A null callback makes the click do
        // nothing.
        switch(sourceId) {
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onConfirm();
                }
                break;
            }
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onCancel();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): price
        flag 1 (0x2L): invoiceInput
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
        flag 4 (0x10L), flag 8 (0x100L): invoiceInput.isPaper() == 1 is false
        flag 5 (0x20L), flag 9 (0x200L): invoiceInput.isPaper() == 1 is true
        flag 6 (0x40L), flag 10 (0x400L): invoiceInput.isPaper() == 0 is false
        flag 7 (0x80L), flag 11 (0x800L): invoiceInput.isPaper() == 0 is true
    flag mapping end*/
}
