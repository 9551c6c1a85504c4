/*
 * Binds the coupon-exchange screen's views to a view model and a click listener. The edit field's
 * text and the view model's exchange code are kept in step in both directions, and the submit text
 * gets a single-click listener. Setters and field-change callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose bits are set, then runs the included header binding. Text typed into the field flows
 * back through couponCodeEditandroidTextAttrChanged into the observable, whose change notice sets
 * bit 0x1 and queues the next pass.
 */
package cn.seldenor.modulepersonal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.R;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulepersonal.BR;

public class PersonalActivityCouponExchangeBindingImpl extends PersonalActivityCouponExchangeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the bindings array that mapBindings fills: slot 0 is the root layout, 1
        // the edit field, 2 the submit text, 3 the included header and 4 the top icon.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Inside the view in slot 0, the include named include_common_header_title_bar is inflated
        // from its layout and its binding is put in slot 3.
        sIncludes.setIncludes(0,
            new String[] {"include_common_header_title_bar"},
            new int[] {3},
            new int[] {R.layout.include_common_header_title_bar});
        sViewsWithIds = new SparseIntArray();
        // The top icon has an id but no binding expression, so it is found by id and put in slot
        // 4.
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.iv_coupon_exchange_top_icon, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public InverseBindingListener couponCodeEditandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the field's current text into viewModel.exchangeCode and does nothing when either
        // the view model or that field is null. The set fires the observable's change, which ends
        // in onChangeViewModelExchangeCode marking bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.exchangeCode.get()
            //         is viewModel.exchangeCode.set((java.lang.String) newText)
            java.lang.String newText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(couponCodeEdit);
            // localize variables for thread safety
            // viewModel
            cn.seldenor.modulepersonal.ui.wallet.coupon.exchange.CouponExchangeViewModel viewModel = PersonalActivityCouponExchangeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.exchangeCode
            androidx.databinding.ObservableField<java.lang.String> viewModelExchangeCode = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelExchangeCode = viewModel.getExchangeCode();

                // viewModel.exchangeCode != null
                boolean viewModelExchangeCodeJavaLangObjectNull = false;

                viewModelExchangeCodeJavaLangObjectNull = (viewModelExchangeCode) != (null);
                if (viewModelExchangeCodeJavaLangObjectNull) {

                    viewModelExchangeCode.set(((java.lang.String) (newText)));
                }
            }
        }
    };

    public PersonalActivityCouponExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PersonalActivityCouponExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed slots: 0 for viewModel.exchangeCode and 1 for the
        // included header, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the marker tags that mapBindings matched on, now that the views are held in
        // fields.
        this.couponCodeEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass binds every view and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x10 alone passes every test in executeBindings (0x19, 0x10,
                // 0x14), so a full refresh covers any bits already pending.
                mDirtyFlags = 0x10L;
        }
        headerTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Returns false for ids this layout does not declare; a value of the wrong type for a
        // known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.modulepersonal.ui.wallet.coupon.exchange.CouponExchangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.modulepersonal.ui.wallet.coupon.exchange.CouponExchangeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 re-reads exchangeCode from the new view model but leaves the click binding
            // alone: 0x8 & 0x19 is 0x8, while 0x8 & 0x14 is 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExchangeCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeaderTitleBar((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExchangeCode(androidx.databinding.ObservableField<java.lang.String> ViewModelExchangeCode, int fieldId) {
        // Only whole-object notices count, and ObservableField.set reports with BR._all, so every
        // set of the exchange code lands here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderTitleBar(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding HeaderTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No test in executeBindings reads 0x2; the header's own work is run by
                    // executeBindingsOn on every pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a setter running during this pass marks a
        // fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        cn.seldenor.modulepersonal.ui.wallet.coupon.exchange.CouponExchangeViewModel currentViewModel = this.viewModel;
        // viewModel.exchangeCode
        androidx.databinding.ObservableField<java.lang.String> currentViewModelExchangeCode = null;
        // viewModel.exchangeCode.get()
        java.lang.String currentViewModelExchangeCodeGet = null;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // 0x19 means exchangeCode changed, viewModel replaced, or full refresh; with no view
        // model, both the field and its text stay null.
        if ((dirtyFlags & 0x19L) != 0) {
                if (currentViewModel != null) {
                    // read viewModel.exchangeCode
                    currentViewModelExchangeCode = currentViewModel.getExchangeCode();
                }
                // Moves observer slot 0 onto the current exchangeCode field, so the old field of a
                // replaced view model no longer triggers rebinds.
                updateRegistration(0, currentViewModelExchangeCode);


                if (currentViewModelExchangeCode != null) {
                    // read viewModel.exchangeCode.get()
                    currentViewModelExchangeCodeGet = currentViewModelExchangeCode.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponCodeEdit, currentViewModelExchangeCodeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The text watcher is attached only on a full refresh; only the inverse listener is
            // passed, and the three text-change callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.couponCodeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, couponCodeEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs on a full refresh or a new click listener (0x14), passing the listener as it
            // is, including null.
            ViewBindingAdapters.setOnViewSingleClick(this.submitText, clickListener);
        }
        executeBindingsOn(headerTitleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.exchangeCode
        flag 1 (0x2L): headerTitleBar
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
