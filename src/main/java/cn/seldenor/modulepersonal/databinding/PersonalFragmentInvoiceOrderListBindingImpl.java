/*
 * Concrete binding for the invoice order list. It finds the layout's views, watches the view
 * model's observable fields, and pushes their values into the icon and the selected-count text.
 * Each change sets a bit in mDirtyFlags (the bit map is at the end of the class) and requests a
 * rebind. executeBindings then takes and clears those bits and recomputes only the groups whose
 * masks they hit. Two IndexedClickListener callbacks, on the text and on the icon, lead to
 * onItemClick, which forwards to the handler. The included refresh-list binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed along with this one.
 */
package cn.seldenor.modulepersonal.databinding;

import app.widget.listener.IndexedClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.modulepersonal.BR;
import cn.seldenor.modulepersonal.R;

public class PersonalFragmentInvoiceOrderListBindingImpl extends PersonalFragmentInvoiceOrderListBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root's include fills slot 4 with the common refresh-list layout's
        // binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_refresh_list"},
            new int[] {4},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_refresh_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views are never written by executeBindings and are found by id, into slots 5
        // and 6.
        sViewsWithIds.put(R.id.view_invoice_order_list_all_selected_bg, 5);
        sViewsWithIds.put(R.id.tv_invoice_order_list_all_selected_tag, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback43;
    @Nullable
    public final android.view.View.OnClickListener mCallback42;

    public PersonalFragmentInvoiceOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array: 0 root, 1 textView, 2 imageView, 3
        // selectedCountText, 4 the included binding, and 5 and 6 found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PersonalFragmentInvoiceOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observer slots, matching localFieldId 0 through 4 in onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 5
            , (cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clears the tags by which mapBindings found the views with bound values; allSelectedTag
        // and allSelectedBackground, found by id, are left alone.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.selectedCountText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new IndexedClickListener(this, 1);
        mCallback42 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x80, which every mask in executeBindings includes, so
                // the next pass recomputes every group; the included binding is invalidated too.
                mDirtyFlags = 0x80L;
        }
        refreshListBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (refreshListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the viewModel and handler ids; any other id leaves both fields
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.modulepersonal.ui.wallet.invoice.orderlist.InvoiceOrderListViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((cn.seldenor.modulepersonal.ui.wallet.invoice.orderlist.InvoiceOrderListFragment.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.modulepersonal.ui.wallet.invoice.orderlist.InvoiceOrderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in both masks 0xd3 and 0xc4, so a new view model re-reads every field and
            // moves the observers onto its observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable cn.seldenor.modulepersonal.ui.wallet.invoice.orderlist.InvoiceOrderListFragment.ActionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x20 appears in no mask, so the next pass writes nothing; clicks read mHandler at
            // the moment they happen.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding is tied to the same lifecycle.
        refreshListBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case sets its own dirty bit,
        // per the flag map below.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStringArray((androidx.databinding.ObservableField<java.lang.String[]>) object, fieldId);
            case 1 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeRefreshListBinding((cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBinding) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStringArray(androidx.databinding.ObservableField<java.lang.String[]> ViewModelStringArray, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks the field
        // dirty; any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which no mask in executeBindings tests; the included binding is still executed at
     * the end of every pass.
     */
    private boolean onChangeRefreshListBinding(cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBinding RefreshListBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, a change to the summary sets 0x10; 0x10 & 0xd3 is nonzero but 0x10 & 0xc4 is
     * zero, so only the count text is rebound.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String[] viewModelSelectedString = null;
        androidx.databinding.ObservableField<java.lang.String[]> viewModelStringArray = null;
        int viewModelSelectedColorInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelImage = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCount = null;
        cn.seldenor.modulepersonal.ui.wallet.invoice.orderlist.InvoiceOrderListViewModel viewModel = mViewModel;
        java.lang.String[] viewModelSelectedString0 = null;
        int viewModelImageGet = 0;
        java.lang.Integer viewModelImageValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.Integer viewModelSelectedGetColorInt = null;
        java.lang.String viewModelTitleGet = null;

        // 0xd7 is the union of the two recompute masks below; the handler bit or refresh-list bit
        // alone skips all reads.
        if ((dirtyFlags & 0xd7) != 0) {


            if ((dirtyFlags & 0xd3) != 0) {

                    // With a null view model every observable stays null, so the registrations
                    // below drop the old observers and the text receives null values and colour 0.
                    if (viewModel != null) {
                        // read viewModel.getSummaryParts()
                        viewModelStringArray = viewModel.getSummaryParts();
                        // read viewModel.getSelectedColor()
                        viewModelCount = viewModel.getSelectedColor();
                        // read viewModel.getSummary()
                        viewModelTitle = viewModel.getSummary();
                    }
                    // Registering in slots 0, 1 and 4 is what routes later set calls on these
                    // fields to onFieldChange.
                    updateRegistration(0, viewModelStringArray);
                    updateRegistration(1, viewModelCount);
                    updateRegistration(4, viewModelTitle);


                    if (viewModelStringArray != null) {
                        // read viewModel.getSummaryParts().get()
                        viewModelSelectedString = viewModelStringArray.get();
                    }
                    // The local named viewModelCount holds getSelectedColor(); safeUnbox below
                    // turns a null colour into 0.
                    if (viewModelCount != null) {
                        // read viewModel.getSelectedColor().get()
                        viewModelSelectedGetColorInt = viewModelCount.get();
                    }
                    if (viewModelTitle != null) {
                        // read viewModel.getSummary().get()
                        viewModelTitleGet = viewModelTitle.get();
                    }


                // read viewModel.getSummaryParts().get()
                viewModelSelectedString0 = viewModelSelectedString;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSelectedColor().get())
                    viewModelSelectedColorInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGetColorInt);
            }
            // Icon group: 0xc4 covers a new view model, the icon field and a full invalidate.
            if ((dirtyFlags & 0xc4) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getItemIcon()
                        viewModelImage = viewModel.getItemIcon();
                    }
                    updateRegistration(2, viewModelImage);


                    // A null icon value also unboxes to 0 before it reaches setImageResource.
                    if (viewModelImage != null) {
                        // read viewModel.getItemIcon().get()
                        viewModelImageValue = viewModelImage.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getItemIcon().get())
                    viewModelImageGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4) != 0) {

            binding.adapters.ViewBindingAdapters.setImageResource(this.imageView, viewModelImageGet);
        }
        // Click listeners are attached only on a full invalidate, because only invalidateAll and
        // the initial all-ones value set 0x80.
        if ((dirtyFlags & 0x80) != 0) {

            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.imageView, mCallback42);
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.textView, mCallback43);
        }
        // selectedCountText receives the summary, its parts array and the colour int.
        if ((dirtyFlags & 0xd3) != 0) {

            binding.adapters.ViewBindingAdapters.setTargetColorToArrayText(this.selectedCountText, viewModelTitleGet, viewModelSelectedString0, viewModelSelectedColorInt0);
        }
        // Runs the included binding's pending work after this binding's own, on every pass.
        executeBindingsOn(refreshListBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        boolean handlerJavaLangObjectNull = false;
        // Read once, so the null check and the call see the same handler; with no handler, a click
        // does nothing.
        cn.seldenor.modulepersonal.ui.wallet.invoice.orderlist.InvoiceOrderListFragment.ActionHandler handler = mHandler;



        switch(sourceId) {
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.submitInvoice();
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.toggleSelectAll();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getSummaryParts()
        flag 1 (0x2L): viewModel.getSelectedColor()
        flag 2 (0x4L): viewModel.getItemIcon()
        flag 3 (0x8L): refreshListBinding
        flag 4 (0x10L): viewModel.getSummary()
        flag 5 (0x20L): handler
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
