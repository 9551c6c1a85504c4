/*
 * Binds the order evaluation dialog's views to an OrderEvaluateViewModel and a ClickHandler, and
 * tracks which inputs changed in one long bitmask. The setters and the observable change callbacks
 * only set bits and request a rebind. executeBindings later takes and clears the mask, re-reads
 * only the observables whose bits are set, re-registers them and pushes their values onto the
 * views. Clicks go the other way: each listener reports its fixed id to onItemClick, which reads
 * the current handler at click time. Typing in the comment field flows back through an inverse
 * listener into the view model's commentText, which sets a dirty bit again.
 */
package cn.seldenor.privitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.privitro.BR;
import app.widget.listener.IndexedClickListener;
import cn.seldenor.privitro.R;

/**
 * Binds the order evaluation dialog. Every click goes through one IndexedClickListener per view,
 * and each carries a fixed id that _internalCallbackOnItemClick turns into a ClickHandler call.
 */
public class PriviTroDialogFragmentOrderEvaluateBindingImpl extends PriviTroDialogFragmentOrderEvaluateBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 15 of the bindings array, so mapBindings finds those views
        // by id. Slots 0 to 9 are the tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_order_evaluate_horizontal_center, 10);
        sViewsWithIds.put(R.id.guideline_order_evaluate_left_35, 11);
        sViewsWithIds.put(R.id.guideline_order_evaluate_right_35, 12);
        sViewsWithIds.put(R.id.guideline_order_evaluate_top_100, 13);
        sViewsWithIds.put(R.id.tv_order_evaluate_title, 14);
        sViewsWithIds.put(R.id.recycler_dialog_order_evaluate_tab, 15);
    }

    /**
     * Bit meanings: 0x1 submitting, 0x2 commentText, 0x4 loading, 0x8 listener, 0x10 viewModel,
     * 0x20 full rebind. It starts at -1 (every bit set) until the constructor's invalidateAll
     * replaces it with 0x20. Every access is inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * The seven click listeners are final and built once in the constructor, but they are attached
     * to views only in the 0x20 section of executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public PriviTroDialogFragmentOrderEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, covering slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public PriviTroDialogFragmentOrderEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding watches: 0 submitting, 1 commentText
        // and 2 loading. These are the same indices that updateRegistration and onFieldChange use.
        // Each array index cast here must match the slot the layout gave that view.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (cn.seldenor.baselibrary.widget.IconTextView) bindings[1]
            , (cn.seldenor.baselibrary.widget.IconTextView) bindings[6]
            , (cn.seldenor.baselibrary.widget.IconTextView) bindings[2]
            , (cn.seldenor.baselibrary.widget.IconTextView) bindings[5]
            , (cn.seldenor.baselibrary.widget.IconTextView) bindings[3]
            , (cn.seldenor.baselibrary.widget.IconTextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tags that mapBindings used to find slots 0 to 9.
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        this.commentEditText.setTag(null);
        this.loadingView.setTag(null);
        this.firstIconText.setTag(null);
        this.secondIconText.setTag(null);
        this.thirdIconText.setTag(null);
        this.fourthIconText.setTag(null);
        this.fifthIconText.setTag(null);
        this.sixthIconText.setTag(null);
        // Links the root view to this binding so the library can return this instance for that
        // view later.
        setRootTag(root);
        
        // The id passed here picks the handler method, not the view name. For example, mCallback6
        // goes on secondIconText and calls onFiveStarClick.
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback6 = new IndexedClickListener(this, 6);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback7 = new IndexedClickListener(this, 7);
        // Runs after every listener field is assigned. The 0x20 bit it sets makes the first
        // executeBindings pass attach those listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 is part of each of the 0x31, 0x32 and 0x34
                // masks, so this one bit forces every section of executeBindings to run and covers
                // any narrower bits that were pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a lone listener bit 0x8, which no section of
            // executeBindings tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves variableSet false, so the caller learns that this binding
        // did not accept the variable.
        if (BR.listener == variableId) {
            setListener((cn.seldenor.privitro.ui.orderdetail.evaluate.OrderEvaluateDialogFragment.ClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.privitro.ui.orderdetail.evaluate.OrderEvaluateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.seldenor.privitro.ui.orderdetail.evaluate.OrderEvaluateDialogFragment.ClickHandler Listener) {
        // onItemClick reads mListener at click time, so a new handler takes effect on the next
        // click without a rebind. The 0x8 bit only keeps hasPendingBindings true until the next
        // pass.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.privitro.ui.orderdetail.evaluate.OrderEvaluateViewModel ViewModel) {
        // The 0x10 bit makes the next pass re-read all three observables from the new model. That
        // pass also moves the registrations in slots 0 to 2 off the old model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true has the base class
        // schedule a rebind, and a slot outside 0 to 2 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCommentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubmitting(androidx.databinding.ObservableBoolean ViewModelSubmitting, int fieldId) {
        // Only BR._all counts, which is the id a plain set() on these observables reports. Any
        // other field id is ignored and no bit is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentText(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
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
        // Takes the flags and clears them under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when viewModel or an observable is null. The comment text is null,
        // submitting is false so the submit input becomes true, and loading is false.
        java.lang.String viewModelCommentText = null;
        androidx.databinding.ObservableBoolean viewModelSubmitting = null;
        cn.seldenor.privitro.ui.orderdetail.evaluate.OrderEvaluateViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentText1 = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGetValue1 = false;
        boolean viewModelSubmittingGetValue = false;
        boolean viewModelSubmittingGetValueBoolean0xTrue = false;

        // 0x37 covers every bit except the listener bit 0x8, so a listener-only change skips all
        // reads.
        if ((dirtyFlags & 0x37L) != 0) {

                // 0x31 means a full rebind, a new view model, or a submitting change. For example,
                // if only loading fires, the flags are 0x4, so just the 0x34 section runs and the
                // submit button is left alone.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.submitting
                            viewModelSubmitting = viewModel.getSubmitting();
                        }
                        // This also runs with null. That drops whatever slot 0 held before, so an
                        // old model's observable can no longer trigger rebinds.
                        updateRegistration(0, viewModelSubmitting);

                        if (viewModelSubmitting != null) {
                            // read viewModel.submitting.get()
                            viewModelSubmittingGetValue = viewModelSubmitting.get();
                        }

                        // read !(viewModel.submitting.get())
                        viewModelSubmittingGetValueBoolean0xTrue = !(viewModelSubmittingGetValue);
                }
                // 0x32 means a full rebind, a new view model, or a commentText change.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.commentText
                            viewModelCommentText1 = viewModel.getCommentText();
                        }
                        updateRegistration(1, viewModelCommentText1);

                        if (viewModelCommentText1 != null) {
                            // read viewModel.commentText.get()
                            viewModelCommentText = viewModelCommentText1.get();
                        }
                }
                // 0x34 means a full rebind, a new view model, or a loading change.
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        updateRegistration(2, viewModelLoading);

                        if (viewModelLoading != null) {
                            // read viewModel.loading.get()
                            viewModelLoadingGetValue1 = viewModelLoading.get();
                        }
                }
        }
        // The text watcher and click listeners never change, so they are attached only on a full
        // rebind. A new view model or handler does not reattach them.
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the after-change hook is set. It routes each edit to the inverse listener
            // below, which writes the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDialogOrderEvaluateCommenttextAttrChanged);
            ViewBindingAdapters.setOnViewSingleClick(this.submitButton, mCallback7);
            ViewBindingAdapters.setOnViewSingleClick(this.firstIconText, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.secondIconText, mCallback6);
            ViewBindingAdapters.setOnViewSingleClick(this.thirdIconText, mCallback2);
            ViewBindingAdapters.setOnViewSingleClick(this.fourthIconText, mCallback5);
            ViewBindingAdapters.setOnViewSingleClick(this.fifthIconText, mCallback3);
            ViewBindingAdapters.setOnViewSingleClick(this.sixthIconText, mCallback4);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // This also runs after the user's own typing, because the inverse listener's set()
            // marks 0x2 and writes the same string back here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentEditText, viewModelCommentText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The button gets the negated flag: if submitting is true, false is passed, and if
            // there is no view model, true is passed.
            ViewBindingAdapters.setGoneUnless(this.submitButton, viewModelSubmittingGetValueBoolean0xTrue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Unlike the submit button, the loading view gets the loading value unchanged.
            ViewBindingAdapters.setGoneUnless(this.loadingView, viewModelLoadingGetValue1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        cn.seldenor.privitro.ui.orderdetail.evaluate.OrderEvaluateDialogFragment.ClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // The handler is copied to a local variable once, so a setListener on another thread
        // cannot null it between the check and the call. With no handler, every click does
        // nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        // The ids here are the ones given to the IndexedClickListener instances in the
        // constructor. An id outside 1 to 7 matches no case and does nothing.
        switch(sourceId)
        {
            case 1:
            {
                if (listenerJavaLangObjectNull) listener.onCloseClick();
                break;
            }
            case 2:
            {
                if (listenerJavaLangObjectNull) listener.onOneStarClick();
                break;
            }
            case 3:
            {
                if (listenerJavaLangObjectNull) listener.onTwoStarClick();
                break;
            }
            case 4:
            {
                if (listenerJavaLangObjectNull) listener.onThreeStarClick();
                break;
            }
            case 5:
            {
                if (listenerJavaLangObjectNull) listener.onFourStarClick();
                break;
            }
            case 6:
            {
                if (listenerJavaLangObjectNull) listener.onFiveStarClick();
                break;
            }
            case 7:
            {
                if (listenerJavaLangObjectNull) listener.onSubmitClick();
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener etDialogOrderEvaluateCommenttextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the field's current text into viewModel.commentText. The edit is dropped if there
        // is no view model or the field is null. The set() then marks bit 0x2 through slot 1, so
        // the next pass writes the same string back to the EditText.
        @Override
        public void onChange() {
            // Inverse of viewModel.commentText.get()
            //         is viewModel.commentText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentEditText);
            // localize variables for thread safety
            // viewModel
            cn.seldenor.privitro.ui.orderdetail.evaluate.OrderEvaluateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.commentText != null
            boolean viewModelCommentTextJavaLangObjectNull = false;
            // viewModel.commentText
            androidx.databinding.ObservableField<java.lang.String> viewModelCommentText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCommentText = viewModel.getCommentText();

                viewModelCommentTextJavaLangObjectNull = (viewModelCommentText) != (null);
                if (viewModelCommentTextJavaLangObjectNull) {




                    // The view model now holds exactly what the user typed. Nothing trims or
                    // validates it here.
                    viewModelCommentText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
