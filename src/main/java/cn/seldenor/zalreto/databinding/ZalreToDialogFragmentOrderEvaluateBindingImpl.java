/*
 * Binds the order-evaluation dialog's views to an OrderEvaluateViewModel and a ClickHandler.
 * Setters and the callbacks for the observed fields OR bits into mDirtyFlags under the object lock
 * and request a rebind. executeBindings later takes those bits and refreshes only the views whose
 * masks match, re-registering the three observed fields (submitting, comment, loading) as it reads
 * them. Text typed into inputEditText flows back into viewModel.comment through an inverse
 * listener. Taps on the six icon views and the button reach onItemClick through indexed listeners,
 * and it forwards each tap to whichever handler is set at that moment.
 */
package cn.seldenor.zalreto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.zalreto.BR;
import cn.seldenor.zalreto.R;

/**
 * Serves as the callback for every IndexedClickListener it creates, so all seven click routes end
 * in onItemClick.
 */
public class ZalreToDialogFragmentOrderEvaluateBindingImpl extends ZalreToDialogFragmentOrderEvaluateBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry IDs but no binding expressions. Their slots 10–15 follow the bound
        // views in slots 0–9, which gives the 16 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_order_evaluate_horizontal_center, 10);
        sViewsWithIds.put(R.id.guideline_order_evaluate_left_35, 11);
        sViewsWithIds.put(R.id.guideline_order_evaluate_right_35, 12);
        sViewsWithIds.put(R.id.guideline_order_evaluate_top_100, 13);
        sViewsWithIds.put(R.id.tv_order_evaluate_title, 14);
        sViewsWithIds.put(R.id.recycler_dialog_order_evaluate_tab, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback23;
    /**
     * The number in each listener field's name is not its click index. For example, mCallback23
     * carries index 6 and mCallback18 carries index 1, as set in the constructor.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback21;
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    @Nullable
    public final android.view.View.OnClickListener mCallback22;
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    @Nullable
    public final android.view.View.OnClickListener mCallback24;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener inputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Installed as the text watcher's attribute-changed hook in executeBindings, it copies the
        // edit text's current string into viewModel.comment. If there is no view model, or its
        // comment field is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.get()
            //         is viewModel.comment.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditText);
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;
            // viewModel.comment
            androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;
            // viewModel
            cn.seldenor.zalreto.ui.orderdetail.evaluate.OrderEvaluateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // mViewModel is read once into a local, so the null check and the later call use the
            // same object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComment = viewModel.getComment();

                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {




                    // Setting the field notifies its observers. Through onFieldChange, this sets
                    // bit 0x2 and leads to a pass that writes the field's text back into
                    // inputEditText.
                    viewModelComment.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ZalreToDialogFragmentOrderEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root and every view with an ID into a 16-slot array before the second
        // constructor assigns them to fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ZalreToDialogFragmentOrderEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching the local ids 0–2 used by
        // updateRegistration and onFieldChange. Each cast assumes the layout places that view type
        // at the given slot.
        super(bindingComponent, root, 3
            , (Button) bindings[8]
            , (AppCompatEditText) bindings[7]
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
        // Clears the tags on the views in slots 0–9 now that mapBindings has collected them into
        // the array.
        this.button.setTag(null);
        this.inputEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loadingView.setTag(null);
        this.iconView1.setTag(null);
        this.iconView2.setTag(null);
        this.iconView3.setTag(null);
        this.iconView4.setTag(null);
        this.iconView5.setTag(null);
        this.iconView6.setTag(null);
        // Associates this binding with the root view, so the binding can be looked up again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback23 = new app.widget.listener.IndexedClickListener(this, 6);
        mCallback21 = new app.widget.listener.IndexedClickListener(this, 4);
        mCallback19 = new app.widget.listener.IndexedClickListener(this, 2);
        mCallback22 = new app.widget.listener.IndexedClickListener(this, 5);
        mCallback20 = new app.widget.listener.IndexedClickListener(this, 3);
        mCallback18 = new app.widget.listener.IndexedClickListener(this, 1);
        mCallback24 = new app.widget.listener.IndexedClickListener(this, 7);
        // The first pass therefore attaches every listener and reads every view-model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x20 alone matches every mask in
                // executeBindings, so it forces each block, and it replaces the all-ones starting
                // value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener bit 0x8, which no view block
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A known id with an object of the wrong type fails at the cast.
        if (BR.listener == variableId) {
            setListener((cn.seldenor.zalreto.ui.orderdetail.evaluate.OrderEvaluateDialogFragment.ClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.zalreto.ui.orderdetail.evaluate.OrderEvaluateViewModel) variable);
        }
        else {
            // An unknown id changes nothing and returns false, telling the caller this layout has
            // no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.seldenor.zalreto.ui.orderdetail.evaluate.OrderEvaluateDialogFragment.ClickHandler Listener) {
        // The handler is read only at tap time in onItemClick. Bit 0x8 matches no mask in
        // executeBindings, so no view is rebound, and the new handler applies from the next tap.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.zalreto.ui.orderdetail.evaluate.OrderEvaluateViewModel ViewModel) {
        // Bit 0x10 is part of all three masks (0x31, 0x32, 0x34), so a new view model re-reads and
        // re-registers submitting, comment and loading. It does not reattach click listeners,
        // which need bit 0x20.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for submitting, 1 for comment, 2
        // for loading. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmittingGet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCommentGet((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingGet((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubmittingGet(androidx.databinding.ObservableBoolean ViewModelSubmittingGet, int fieldId) {
        // Only whole-object notifications (BR._all) mark the field dirty. Any other field id
        // returns false and schedules no pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentGet(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentGet, int fieldId) {
        // The same rule applies here; bit 0x2 selects the 0x32 block, which rewrites
        // inputEditText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingGet(androidx.databinding.ObservableBoolean ViewModelLoadingGet, int fieldId) {
        // Bit 0x4 selects the 0x34 block, which drives loadingView.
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
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives while views
        // are updating therefore sets fresh bits and is handled by a later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when viewModel is null: comment is null and both booleans are
        // false, so setGoneUnless gets true for button and false for loadingView.
        java.lang.String viewModelCommentGetJavaLangStringViewModelCommentGet = null;
        // viewModel.loading.get()
        boolean viewModelLoadingGet = false;
        // !viewModel.submitting.get()
        boolean viewModelSubmittingGetNot = false;
        // viewModel
        cn.seldenor.zalreto.ui.orderdetail.evaluate.OrderEvaluateViewModel viewModel = mViewModel;
        // viewModel.loading
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        // viewModel.comment
        androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;
        // viewModel.comment.get()
        java.lang.String viewModelCommentGet = null;
        // viewModel.submitting
        androidx.databinding.ObservableBoolean viewModelSubmitting = null;
        // viewModel.submitting.get()
        boolean viewModelSubmittingGet = false;


        // Mask 0x31 covers submitting (0x1), viewModel (0x10) and full refresh (0x20). For
        // example, a change to submitting alone leaves 0x1, which enters this block and the button
        // update but skips the comment and loading blocks.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.submitting
                    viewModelSubmitting = viewModel.getSubmitting();
                }
                // Registering even a null value moves slot 0 off any field of a previous view
                // model, so that field's later changes no longer reach onFieldChange.
                updateRegistration(0, viewModelSubmitting);


                if (viewModelSubmitting != null) {
                    // read viewModel.submitting.get()
                    viewModelSubmittingGet = viewModelSubmitting.get();
                }


                // the commit button is visible while not submitting
                viewModelSubmittingGetNot = !viewModelSubmittingGet;
        }
        // Mask 0x32 covers comment (0x2) together with viewModel and full refresh.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                }
                updateRegistration(1, viewModelComment);


                if (viewModelComment != null) {
                    // read viewModel.comment.get()
                    viewModelCommentGet = viewModelComment.get();
                }


                // read viewModel.comment.get()
                viewModelCommentGetJavaLangStringViewModelCommentGet = viewModelCommentGet;
        }
        // Mask 0x34 covers loading (0x4) together with viewModel and full refresh.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration(2, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
        }
        // View updates run after all the reads, each under the same mask as the read that feeds
        // it.
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindingAdapters.setGoneUnless(this.button, viewModelSubmittingGetNot);
        }
        // Only the full-refresh bit attaches the click listeners and the text watcher. These are
        // fixed objects built in the constructor, so attaching them once after invalidateAll is
        // enough.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.button, mCallback24);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditTextandroidTextAttrChanged);
            // Tap routes by view: iconView1 uses index 1 (dismiss), iconView2 index 6 (level
            // five), iconView3 index 2 (level one), iconView4 index 5 (level four), iconView5
            // index 3 (level two), and iconView6 index 4 (level three).
            ViewBindingAdapters.setOnViewSingleClick(this.iconView1, mCallback18);
            ViewBindingAdapters.setOnViewSingleClick(this.iconView2, mCallback23);
            ViewBindingAdapters.setOnViewSingleClick(this.iconView3, mCallback19);
            ViewBindingAdapters.setOnViewSingleClick(this.iconView4, mCallback22);
            ViewBindingAdapters.setOnViewSingleClick(this.iconView5, mCallback20);
            ViewBindingAdapters.setOnViewSingleClick(this.iconView6, mCallback21);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // This text comes from viewModel.comment, and the watcher attached above writes edits
            // back into that same field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, viewModelCommentGetJavaLangStringViewModelCommentGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Follows viewModel.loading and receives false when there is no view model.
            ViewBindingAdapters.setGoneUnless(this.loadingView, viewModelLoadingGet);
        }
    }
    /**
     * sourceId is the index given to the IndexedClickListener. mListener is read once per tap, so
     * a null handler or an unmatched id makes the tap do nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        cn.seldenor.zalreto.ui.orderdetail.evaluate.OrderEvaluateDialogFragment.ClickHandler listener = mListener;



        switch(sourceId) {
            case 6: {


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Index 6 comes from the listener attached to iconView2.
                    listener.selectLevelFive();
                }
                break;
            }
            case 4: {


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.selectLevelThree();
                }
                break;
            }
            case 2: {


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.selectLevelOne();
                }
                break;
            }
            case 5: {


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.selectLevelFour();
                }
                break;
            }
            case 3: {


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.selectLevelTwo();
                }
                break;
            }
            case 1: {


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Index 1 comes from iconView1's listener.
                    listener.dismissDialog();
                }
                break;
            }
            case 7: {


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Index 7 comes from the listener attached to button.
                    listener.submitComment();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.submitting
        flag 1 (0x2L): viewModel.comment
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): listener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
