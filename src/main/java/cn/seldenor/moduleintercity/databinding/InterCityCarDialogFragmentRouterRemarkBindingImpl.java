/*
 * Binds the router remark dialog layout to a RouterRemarkViewModel and a click handler.
 * executeBindings pushes viewModel.remarkInputText into remarkInput and viewModel.loading into
 * loadingView. An inverse listener copies typed text back into remarkInputText, which gives
 * two-way text binding. Both observables are registered as local fields 0 and 1, so their changes
 * arrive in onFieldChange, set a bit in myLooper and trigger another executeBindings. Clicks on
 * clearImage and confirmText go through indexed listeners to onItemClick, which reads mListener at
 * that moment.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.ui.order.confirm.remark.RouterRemarkDialogFragment;
import cn.seldenor.moduleintercity.ui.order.confirm.remark.RouterRemarkViewModel;

import cn.seldenor.moduleintercity.BR;

public class InterCityCarDialogFragmentRouterRemarkBindingImpl extends InterCityCarDialogFragmentRouterRemarkBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id: the title id fills slot 5, the tip id slot 6 and the tab list id slot
        // 7. tabList gets no bindings in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_router_remark_top_title, 5);
        sViewsWithIds.put(R.id.tv_router_remark_top_tip, 6);
        sViewsWithIds.put(R.id.recycler_router_remark_tab_list, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener remarkInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of remarkInput once setTextWatcher has installed this listener, and
        // copies the current text into viewModel.remarkInputText.
        @Override
        public void onChange() {
            // Inverse of viewModel.remarkInputText.get()
            //         is viewModel.remarkInputText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarkInput);
            // localize variables for thread safety
            // viewModel.remarkInputText != null
            boolean viewModelRemarkInputTextJavaLangObjectNull = false;
            // viewModel.remarkInputText
            androidx.databinding.ObservableField<java.lang.String> viewModelRemarkInputText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RouterRemarkViewModel viewModel = mViewModel;



            // If viewModel or its remarkInputText is null, the typed text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRemarkInputText = viewModel.getRemarkInputText();

                viewModelRemarkInputTextJavaLangObjectNull = (viewModelRemarkInputText) != (null);
                if (viewModelRemarkInputTextJavaLangObjectNull) {




                    // Setting the field triggers onChangeRemarkField, which sets 0x2 and leads to
                    // a pass that calls setText with the same string.
                    // TextViewBindingAdapter.setText returns early when the contents match, so the
                    // edit does not loop.
                    viewModelRemarkInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // pending dirty flags, see the flag mapping below
    public long myLooper = -1L;

    public InterCityCarDialogFragmentRouterRemarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public InterCityCarDialogFragmentRouterRemarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves registration slots 0 (loading) and 1
        // (remarkInputText), which updateRegistration uses.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        this.remarkInput.setTag(null);
        this.clearImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loadingView.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.widget.listener.IndexedClickListener(this, 1);
        mCallback2 = new app.widget.listener.IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 over -1 or any pending bits. Because 0x10 is in every mask
                // executeBindings tests, nothing is lost.
                myLooper = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (myLooper != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((RouterRemarkDialogFragment.ClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RouterRemarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable RouterRemarkDialogFragment.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x4 appears in no mask that executeBindings checks, so a new handler rebinds
            // nothing; onItemClick reads it at click time.
            myLooper |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RouterRemarkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both 0x19 and 0x1a, so a new view model makes the next pass re-read and
            // re-register both of its observables.
            myLooper |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for viewModel.loading and 1 for
        // viewModel.remarkInputText.
        switch (localFieldId) {
            case 0 :
                return onChangeBooleanField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRemarkField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBooleanField(androidx.databinding.ObservableBoolean BooleanField, int fieldId) {
        // Only whole-value notifications set the loading bit; these carry BR._all, which
        // ObservableBoolean.set sends. Returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                myLooper |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemarkField(androidx.databinding.ObservableField<java.lang.String> RemarkField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                myLooper |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock; any bits set during the pass stay in
            // myLooper for the next one.
            dirtyFlags = myLooper;
            myLooper = 0;
        }
        // viewModel is read once, so every read in this pass uses one instance. The defaults (null
        // text, false loading) apply when the view model or a field is null.
        cn.seldenor.moduleintercity.ui.order.confirm.remark.RouterRemarkViewModel viewModel = mViewModel;
        java.lang.String viewModelRemarkInputTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemarkInputText = null;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;

        // 0x1b is the union of the two branches below, so a pass with only the listener bit 0x4
        // skips every read.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 means all, viewModel or loading changed. For example, a loading change sets
            // only 0x1, so this branch and the setGoneUnless call run and the text is left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Re-registering slot 0 moves the observer to the current loading object, or
                    // removes it when that object is null. A replaced view model's field therefore
                    // stops triggering passes.
                    updateRegistration(0, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // 0x1a means all, viewModel or remarkInputText changed.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remarkInputText
                        viewModelRemarkInputText = viewModel.getRemarkInputText();
                    }
                    updateRegistration(1, viewModelRemarkInputText);

                    if (viewModelRemarkInputText != null) {
                        // read viewModel.remarkInputText.get()
                        viewModelRemarkInputTextGet = viewModelRemarkInputText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkInput, viewModelRemarkInputTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on the all-bit, so the inverse listener and both click listeners are
            // attached once rather than on every pass; mCallback1 goes on clearImage and
            // mCallback2 on confirmText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarkInputandroidTextAttrChanged);
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.clearImage, mCallback1);
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.confirmText, mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives false when viewModel or its loading field is null.
            binding.adapters.ViewBindingAdapters.setGoneUnless(this.loadingView, viewModelLoadingGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the index of the IndexedClickListener: 1 calls onCancelClick, 2 calls
    // onConfirmClick, and other ids do nothing.
    switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // Listener
            RouterRemarkDialogFragment.ClickHandler Listener = mListener;
            // Listener != null
            boolean ListenerJavaLangObjectNull = false;



            // mListener is read into a local once, so the null check and the call see the same
            // handler; a null handler ignores the click.
            ListenerJavaLangObjectNull = (Listener) != (null);
            if (ListenerJavaLangObjectNull) {



                Listener.onCancelClick();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // Listener
            RouterRemarkDialogFragment.ClickHandler Listener = mListener;
            // Listener != null
            boolean ListenerJavaLangObjectNull = false;



            ListenerJavaLangObjectNull = (Listener) != (null);
            if (ListenerJavaLangObjectNull) {



                Listener.onConfirmClick();
            }
            break;
        }
    }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.remarkInputText
        flag 2 (0x4L): Listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all, set by invalidateAll
    flag mapping end*/
    //end
}
