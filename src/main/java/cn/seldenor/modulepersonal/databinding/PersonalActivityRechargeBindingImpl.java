/*
 * Keeps the recharge screen's views in step with a RechargeViewModel. It shows the view model's
 * announcement field in the title label and ties the amount input two ways to priceInput. Both
 * fields are observed, so changes to them set dirty bits. executeBindings then snapshots and
 * clears those bits and updates only the views whose masks match. The submit button's clicks go
 * through an IndexedClickListener back into onItemClick, which calls the current PayClickHandler.
 * An inverse listener pushes typed text back into priceInput.
 */
package cn.seldenor.modulepersonal.databinding;

import app.widget.listener.IndexedClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulepersonal.BR;

public class PersonalActivityRechargeBindingImpl extends PersonalActivityRechargeBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 to 3 are the title, amount input and submit views, 4 is
        // the included header, and 5 to 12 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {4},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        // Maps view ids to slots 5 to 12. These views have no expressions and are only exposed as
        // handles.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.scroll_recharge_content, 5);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.view_recharge_notice_divider, 6);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_recharge_amount_input_tip, 7);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.view_recharge_amount_input_bottom_divider, 8);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.recycler_recharge_package_content, 9);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.view_recharge_package_bottom_divider, 10);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.recycler_recharge_payment_select, 11);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.view_recharge_payment_select_bottom_divider, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener amountInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the amount text changes. It copies the current text into viewModel.priceInput,
        // so the field follows the user's typing.
        @Override
        public void onChange() {
            // Inverse of viewModel.priceInput.get()
            //         is viewModel.priceInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountInput);
            // viewModel.priceInput != null
            boolean viewModelPriceInputJavaLangObjectNull = false;
            // viewModel
            cn.seldenor.modulepersonal.ui.wallet.recharge.RechargeViewModel viewModel = mViewModel;
            // viewModel.priceInput
            androidx.databinding.ObservableField<java.lang.String> viewModelPriceInput = null;



            // With no view model set, the typed text is dropped rather than stored.
            viewModelPriceInputJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPriceInputJavaLangObjectNull) {



                // The field is fetched again on every change, so it always writes to the view
                // model currently set, not the one seen at the last binding pass.
                viewModelPriceInput = viewModel.getPriceInput();

                viewModelPriceInputJavaLangObjectNull = (viewModelPriceInput) != (null);
                if (viewModelPriceInputJavaLangObjectNull) {




                    // Setting the field notifies observers, which sets flag 0x4 and leads to a
                    // setText on this same input in the next binding pass.
                    viewModelPriceInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public PersonalActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all thirteen slots from the inflated tree before the main constructor
        // takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public PersonalActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 is viewModel.title, 1 is the header binding and 2 is
        // viewModel.priceInput. Slot order differs from parameter order: for example, slot 1 is
        // titleLabel and slot 3 is submitButton.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            );
        // Views that expressions touch have their lookup tag cleared once mapBindings has found
        // them.
        this.amountInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 1);
        // Sets 0x20 and schedules the first pass. That flag both installs the listeners and
        // matches every read mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is set only here. Example: 0x20 & 0x35 is non-zero, so title and
                // price are read, and 0x20 also passes the listener-install check.
                mDirtyFlags = 0x20L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. Any id other than listener or viewModel returns false and
        // stores nothing.
        if (cn.seldenor.modulepersonal.BR.listener == variableId) {
            setListener((cn.seldenor.modulepersonal.ui.wallet.recharge.RechargeActivity.PayClickHandler) variable);
        }
        else if (cn.seldenor.modulepersonal.BR.viewModel == variableId) {
            setViewModel((cn.seldenor.modulepersonal.ui.wallet.recharge.RechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.seldenor.modulepersonal.ui.wallet.recharge.RechargeActivity.PayClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Flag 0x8 is in none of the masks executeBindings checks. The handler is read from
            // mListener at click time, so nothing needs redrawing.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(cn.seldenor.modulepersonal.BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.modulepersonal.ui.wallet.recharge.RechargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in both the 0x31 and 0x34 masks, so a new view model triggers a re-read of
            // both title and priceInput.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(cn.seldenor.modulepersonal.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification by local field id: 0 is the title, 1 is the header and 2 is
        // the amount field.
        switch (localFieldId) {
            case 0 :
                return onTitleFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onHeaderChanged((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
            case 2 :
                return onAmountFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleFieldChanged(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        // Only an all-fields notification from the observed ObservableField marks the title dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderChanged(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding HeaderBar, int fieldId) {
        // Sets flag 0x2, which no read mask in executeBindings includes. The header's own rebind
        // runs through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAmountFieldChanged(androidx.databinding.ObservableField<java.lang.String> AmountField, int fieldId) {
        // Sets flag 0x4, which the 0x34 mask picks up to refresh the amount input.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextViewAmountInputViewModelPriceInputGet = null;
        cn.seldenor.modulepersonal.ui.wallet.recharge.RechargeViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceInput = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelPriceInputGet = null;

        // 0x35 is the union of the null (0x20), viewModel (0x10), priceInput (0x4) and title (0x1)
        // bits. If none of these is set, no value is read.
        if ((dirtyFlags & 0x35L) != 0) {


            // 0x31 covers the null, viewModel and title bits. The title text comes from
            // getAnnouncement().
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getAnnouncement();
                    }
                    // Observes the current title field and drops any earlier one. A null field
                    // leaves nothing observed.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0x34 covers the null, viewModel and priceInput bits. Example: typing sets 0x4, so
            // only this branch and the amount setText run.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.priceInput
                        viewModelPriceInput = viewModel.getPriceInput();
                    }
                    // Moves observation to the current priceInput field in local slot 2.
                    updateRegistration(2, viewModelPriceInput);


                    if (viewModelPriceInput != null) {
                        // read viewModel.priceInput.get()
                        viewModelPriceInputGet = viewModelPriceInput.get();
                    }


                    // read android.widget.TextView.setText(viewModel.priceInput.get())
                    androidTextViewAmountInputViewModelPriceInputGet = viewModelPriceInputGet;
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The text adapter leaves the view alone when the text is unchanged. So echoing back a
            // value the user just typed does not reset the input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, androidTextViewAmountInputViewModelPriceInputGet);
        }
        // Runs only after invalidateAll, so the inverse text listener and the submit click
        // listener are attached once per full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountInputandroidTextAttrChanged);
            // The IndexedClickListener built in the constructor is handed to the project's
            // single-click adapter for the submit button.
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.submitButton, mCallback2);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null view model or null title field leaves viewModelTitleGet null, and the label
            // is set from that null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleGet);
        }
        // Runs the included header's own pending bindings after this layout's own views.
        executeBindingsOn(headerBinding);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        cn.seldenor.modulepersonal.ui.wallet.recharge.RechargeActivity.PayClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // sourceId is not checked; id 1 from the submit button is the only source wired up. The
        // handler is read at click time, and a click with none set does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.submit();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): headerBar
        flag 2 (0x4L): viewModel.priceInput
        flag 3 (0x8L): listener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
