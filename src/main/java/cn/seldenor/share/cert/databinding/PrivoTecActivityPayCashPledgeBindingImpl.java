/*
 * Binds the pay-cash-pledge screen's views to a PayCashPledgeViewModel and a SubmitPaymentHandler,
 * and keeps amountText two-way bound to the view model's message field. Setters and observable
 * callbacks only record bits in mDirtyFlags and ask for a rebind. executeBindings later reads and
 * clears those bits, pushes just the affected values into the views, then runs the included header
 * binding. Text typed into amountText flows back through amountTextListener into the same
 * ObservableField. The click listener on pledgeAmountText is built around this object's
 * onItemClick, which forwards to the handler when one is set.
 */
package cn.seldenor.share.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.modulecommon.R;
import cn.seldenor.share.cert.ui.activity.payment.PayCashPledgeViewModel;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.share.cert.BR;
import app.module.share.cert.ui.listener.PositionClickListener;

public class PrivoTecActivityPayCashPledgeBindingImpl extends PrivoTecActivityPayCashPledgeBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Ten binding slots; slot 0, the root, includes the shared header layout, and that header's
     * binding lands in slot 3.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag, placed in slots 4 to 9; the constructor hands
     * them to the base class, but this class does not write to them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor with this object as callback and position 1, and attached to
     * pledgeAmountText only on a full invalidation pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Writes the text edited in amountText back into viewModel.getMessage()
    public InverseBindingListener amountTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read when the callback fires; if the view model or its message field is
            // null, the edit is dropped and nothing is written back.
            String amountTextValue = TextViewBindingAdapter.getTextString(amountText);
            // Reads mViewModel as it is now, so right after setViewModel edits already go to the
            // new model, before the next executeBindings.
            PayCashPledgeViewModel viewModel = PrivoTecActivityPayCashPledgeBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getMessage()
            ObservableField<String> viewModelMessage = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMessage = viewModel.getMessage();

                viewModelJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.getMessage().set(x0)
                    viewModelMessage.set(((String) (amountTextValue)));
                }
            }
        }
    };

    /**
     * Pending-change bits are 0x1 message field, 0x2 header, 0x4 pledgeListener, 0x8 viewModel and
     * 0x10 full invalidation. The field starts as all ones until the constructor's invalidateAll
     * narrows it to 0x10, which still selects every block in executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"include_common_header_title_bar"}, new int[]{3}, new int[]{R.layout.include_common_header_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.share.cert.R.id.tv_pay_cash_pledge_amount_tip, 4);
        sViewsWithIds.put(cn.seldenor.share.cert.R.id.view_pay_cash_pledge_amount_bottom_divider, 5);
        sViewsWithIds.put(cn.seldenor.share.cert.R.id.recycler_pay_cash_pledge_payment_select, 6);
        sViewsWithIds.put(cn.seldenor.share.cert.R.id.view_pay_cash_pledge_package_bottom_divider, 7);
        sViewsWithIds.put(cn.seldenor.share.cert.R.id.tv_pay_cash_pledge_tip, 8);
        sViewsWithIds.put(cn.seldenor.share.cert.R.id.tv_pay_cash_pledge_agreement, 9);
    }

    public PrivoTecActivityPayCashPledgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-element array using sIncludes and
        // sViewsWithIds; the three-argument constructor then picks views out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public PrivoTecActivityPayCashPledgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching ids 0 and 1 dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[1]
                , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[7]
        );
        this.amountText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pledgeAmountText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // mCallback1 is assigned first, so it is ready when the requested first pass attaches it
        // to pledgeAmountText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 on its own already passes both the 0x19 check
            // and the 0x10 check in executeBindings.
            mDirtyFlags = 0x10L;
        }
        // The header is invalidated too, so its views are refreshed when executeBindingsOn runs at
        // the end of the pass.
        headerTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means any local bit is set or the included header has pending bindings of
        // its own.
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the pledgeListener and viewModel ids are accepted; any other id returns false and
        // changes nothing, and a value of the wrong type for a matched id fails the cast.
        if (BR.pledgeListener == variableId) {
            setPledgeListener((cn.seldenor.share.cert.ui.activity.payment.CashPledgeActivity.SubmitPaymentHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.share.cert.ui.activity.payment.PayCashPledgeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPledgeListener(@Nullable cn.seldenor.share.cert.ui.activity.payment.CashPledgeActivity.SubmitPaymentHandler PledgeListener) {
        // onItemClick reads mPledgeListener when a click happens, so the new handler serves the
        // next click; bit 0x4 selects no view update in executeBindings.
        this.mPledgeListener = PledgeListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pledgeListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.share.cert.ui.activity.payment.PayCashPledgeViewModel ViewModel) {
        // Bit 0x8 makes the next pass fetch the new model's message field, move observation onto
        // it and copy its value into amountText.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to the header as well, so both bindings observe with the same
        // lifecycle.
        headerTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the message field registered in executeBindings and id 1 is the header; a
        // true result marks this binding dirty.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeHeader((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only BR._all marks the field dirty; any other fieldId returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 is not tested by any block in executeBindings; the header is refreshed
                // through executeBindingsOn instead.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the same lock the setters use, so a bit set during the
        // pass stays for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        cn.seldenor.share.cert.ui.activity.payment.PayCashPledgeViewModel viewModel = mViewModel;
        java.lang.String viewModelMessageGet = null;

        // 0x19 is message (0x1), viewModel (0x8) and full invalidation (0x10). After setViewModel
        // the snapshot is 0x8: 0x8 & 0x19 = 0x8, so the message is re-read, while 0x8 & 0x10 = 0
        // skips the listener setup.
        if ((dirtyFlags & 0x19L) != 0) {

            // read viewModel.getMessage()
            if (viewModel != null) {
                viewModelMessage = viewModel.getMessage();
            }
            // Registers the current message field as local id 0 and replaces any earlier one; with
            // a null model or field, observation is dropped and amountText gets null text.
            updateRegistration(0, viewModelMessage);

            if (viewModelMessage != null) {
                // read viewModel.getMessage().get()
                viewModelMessageGet = viewModelMessage.get();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // so a value that came from amountTextListener does not rewrite the edit in progress.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelMessageGet);
        }
        // Listeners are attached only on a full invalidation pass (0x10), and the constructor's
        // invalidateAll makes the first pass one.
        if ((dirtyFlags & 0x10L) != 0) {

            // With the before, on and after callbacks null, only amountTextListener remains, and
            // the adapter calls it on each text change to push the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, amountTextListener);
            ViewBindingAdapters.setOnViewSingleClick(this.pledgeAmountText, mCallback1);
        }
        // Runs on every pass, whatever bits were set, so the header gets its own pass each time
        // this binding executes.
        executeBindingsOn(headerTitleBar);
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // pledgeListener
        cn.seldenor.share.cert.ui.activity.payment.CashPledgeActivity.SubmitPaymentHandler pledgeListener = mPledgeListener;

        // pledgeListener != null
        boolean pledgeListenerJavaLangObjectNull = false;

        pledgeListenerJavaLangObjectNull = (pledgeListener) != (null);
        if (pledgeListenerJavaLangObjectNull) {

            pledgeListener.submitSelectedPayment();
        }
    }
}
