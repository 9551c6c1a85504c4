/*
 * Concrete binding for the order-evaluate dialog. It connects the view model's observables and the
 * click handler to the views, and carries edits in the comment box back to the model. State passes
 * through mDirtyFlags: the setters and observable callbacks set bits and request a rebind, then
 * executeBindings takes and clears the bits and refreshes only the views those bits affect. Seven
 * IndexedClickListener instances are attached once, on the full rebind, and route clicks to
 * onItemClick. onItemClick forwards each click, by index, to whichever handler is set at that
 * moment. Text typed into commentInput returns to viewModel.content through an
 * InverseBindingListener.
 */
package cn.seldenor.substitutecar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.baselibrary.widget.IconTextView;
import cn.seldenor.substitutecar.R;
import cn.seldenor.substitutecar.ui.orderdetail.evaluate.OrderEvaluateDialogFragment;
import cn.seldenor.substitutecar.ui.orderdetail.evaluate.OrderEvaluateViewModel;

import com.github.ybq.android.spinkit.SpinKitView;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.substitutecar.BR;
import app.widget.listener.IndexedClickListener;

public class SubstituteCarDialogFragmentOrderEvaluateBindingImpl extends SubstituteCarDialogFragmentOrderEvaluateBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id and placed in slots 10 to 15.
        // mapBindings fills slots 0 to 9 from the tagged views.
        sViewsWithIds.put(R.id.guideline_order_evaluate_horizontal_center, 10);
        sViewsWithIds.put(R.id.guideline_order_evaluate_left_35, 11);
        sViewsWithIds.put(R.id.guideline_order_evaluate_right_35, 12);
        sViewsWithIds.put(R.id.guideline_order_evaluate_top_100, 13);
        sViewsWithIds.put(R.id.tv_order_evaluate_title, 14);
        sViewsWithIds.put(R.id.recycler_dialog_order_evaluate_tab, 15);
    }
    // Writes the edited comment back into viewModel.content
    public InverseBindingListener commentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once setTextWatcher has installed it. If viewModel or its
        // content is null, the typed text is dropped. Otherwise content.set fires the content
        // observer, which sets bit 0x2 and requests a rebind that writes the same string back into
        // commentInput.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(commentInput);
            // viewModel
            OrderEvaluateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel.content
            ObservableField<java.lang.String> viewModelContent = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelContent = viewModel.getContent();

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {
                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x20.
     * Every read and write of this field happens under the binding's lock.
     */
    public long mDirtyFlags = -1L;
    /**
     * There is one click listener per clickable view. Each is built with the id that selects its
     * case in onItemClick, and none is rebuilt after construction.
     */
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;

    public SubstituteCarDialogFragmentOrderEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 16 slots: the tagged views in slots 0 to 9 plus the id-mapped views in slots
        // 10 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public SubstituteCarDialogFragmentOrderEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields match the observables tracked in onFieldChange: 0 for submitting, 1
        // for content, 2 for loading. The icon slots do not follow the field order; for example,
        // iconSecond is slot 6 and iconFifth is slot 3.
        super(bindingComponent, root, 3
            , (Button) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (AppCompatEditText) bindings[7]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            , (Guideline) bindings[12]
            , (Guideline) bindings[13]
            , (SpinKitView) bindings[9]
            , (RecyclerView) bindings[15]
            , (IconTextView) bindings[1]
            , (IconTextView) bindings[6]
            , (IconTextView) bindings[2]
            , (IconTextView) bindings[5]
            , (IconTextView) bindings[3]
            , (IconTextView) bindings[4]
            , (TextView) bindings[14]
            );
        // Clears the binding tags on the views in slots 0 to 9. The id-mapped views are left as
        // they are.
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        this.commentInput.setTag(null);
        this.loadingView.setTag(null);
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.iconThird.setTag(null);
        this.iconFourth.setTag(null);
        this.iconFifth.setTag(null);
        this.iconSixth.setTag(null);
        setRootTag(root);
        // The listener ids follow slot order. The views in slots 1 to 6 get ids 1 to 6, and the
        // button in slot 8 gets id 7; executeBindings attaches them on the 0x20 pass.
        mCallback7 = new IndexedClickListener(this, 7);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback6 = new IndexedClickListener(this, 6);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback2 = new IndexedClickListener(this, 2);
        // Runs after the listeners exist, because the 0x20 pass it schedules attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Every mask in executeBindings includes 0x20, so
                // the next pass refreshes all views and attaches the listeners and the text
                // watcher.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than handler and viewModel, which tells the caller the
        // variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((OrderEvaluateDialogFragment.OrderEvaluateClickHanler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OrderEvaluateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable OrderEvaluateDialogFragment.OrderEvaluateClickHanler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x8 is in none of the masks in executeBindings, so this rebind refreshes no view.
            // Clicks read mHandler directly when they happen.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OrderEvaluateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all three observable masks. The next pass therefore reads submitting,
            // content and loading from the new model and registers them again, or unregisters them
            // when the model is null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change. localFieldId is the index that
        // executeBindings passed to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitting((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelContent((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubmitting(ObservableBoolean viewModelSubmitting, int fieldId) {
        // Only BR._all, which a plain ObservableBoolean reports on set, marks bit 0x1. Any other
        // property id is ignored, and the method returns false. The content and loading handlers
        // below follow the same rule with bits 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableField<java.lang.String> viewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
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
        synchronized(this) {
            // Takes and clears the bits under the lock. A change that arrives while the views are
            // updating then sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSubmittingGet = false;
        ObservableBoolean viewModelSubmitting = null;
        java.lang.String viewModelContentGet = null;
        ObservableField<java.lang.String> viewModelContent = null;
        boolean viewModelSubmittingGetViewCONSTANTGONEViewVISIBLE = false;
        OrderEvaluateViewModel viewModel = mViewModel;
        boolean viewModelLoadingGet = false;
        ObservableBoolean viewModelLoading = null;

        // dirty bits: 0x1 submitting, 0x2 content, 0x4 loading, 0x8 handler, 0x10 viewModel, 0x20 full rebind
        if ((dirtyFlags & 0x37L) != 0) {

                // 0x31 covers submitting, viewModel and full rebind. For example, a new model sets
                // 0x10; 0x10 & 0x31 is nonzero, so submitting is fetched again and registered as
                // local field 0.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.submitting
                            viewModelSubmitting = viewModel.getSubmitting();
                        }
                        // Called even with null, which drops the old registration, so a replaced
                        // or cleared model no longer triggers this binding.
                        updateRegistration(0, viewModelSubmitting);

                        if (viewModelSubmitting != null) {
                            viewModelSubmittingGet = viewModelSubmitting.get();
                        }

                        // read !(viewModel.submitting.get())
                        viewModelSubmittingGetViewCONSTANTGONEViewVISIBLE = !(viewModelSubmittingGet);
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.content
                            viewModelContent = viewModel.getContent();
                        }
                        updateRegistration(1, viewModelContent);

                        if (viewModelContent != null) {
                            viewModelContentGet = viewModelContent.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        updateRegistration(2, viewModelLoading);

                        if (viewModelLoading != null) {
                            viewModelLoadingGet = viewModelLoading.get();
                        }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs only when bit 0x1, 0x10 or 0x20 was set, so a change to content or loading
            // alone leaves the button untouched.
            ViewBindingAdapters.setGoneUnless(this.submitButton, viewModelSubmittingGetViewCONSTANTGONEViewVISIBLE);
        }
        // Only the first pass, or a pass after invalidateAll, attaches listeners. Later passes
        // keep the listeners already on the views.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.submitButton, mCallback7);
            // Installs the inverse listener as the watcher's only callback, which carries typed
            // text back to viewModel.content.
            TextViewBindingAdapter.setTextWatcher(this.commentInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, commentandroidTextAttrChanged);
            // Click wiring by id: iconFirst 1 goes to onCloseClick, iconSecond 6 to
            // onFiveStarClick, iconThird 2 to onOneStarClick, iconFourth 5 to onFourStarClick,
            // iconFifth 3 to onTwoStarClick, iconSixth 4 to onThreeStarClick, and submitButton 7
            // to onSubmitClick.
            ViewBindingAdapters.setOnViewSingleClick(this.iconFirst, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.iconSecond, mCallback6);
            ViewBindingAdapters.setOnViewSingleClick(this.iconThird, mCallback2);
            ViewBindingAdapters.setOnViewSingleClick(this.iconFourth, mCallback5);
            ViewBindingAdapters.setOnViewSingleClick(this.iconFifth, mCallback3);
            ViewBindingAdapters.setOnViewSingleClick(this.iconSixth, mCallback4);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // When there is no model or no content field, null is passed as the text.
            TextViewBindingAdapter.setText(this.commentInput, viewModelContentGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // When there is no model or no loading field, false is passed.
            ViewBindingAdapters.setGoneUnless(this.loadingView, viewModelLoadingGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Each case reads mHandler at click time and skips the call when it is null, so clicks
        // made before setHandler are lost. An unknown sourceId does nothing.
        switch(sourceId) {
            case 1: {
                // handler
                OrderEvaluateDialogFragment.OrderEvaluateClickHanler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCloseClick();
                }
                break;
            }
            case 2: {
                // handler
                OrderEvaluateDialogFragment.OrderEvaluateClickHanler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onOneStarClick();
                }
                break;
            }
            case 3: {
                // handler
                OrderEvaluateDialogFragment.OrderEvaluateClickHanler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onTwoStarClick();
                }
                break;
            }
            case 4: {
                // handler
                OrderEvaluateDialogFragment.OrderEvaluateClickHanler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onThreeStarClick();
                }
                break;
            }
            case 5: {
                // handler
                OrderEvaluateDialogFragment.OrderEvaluateClickHanler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onFourStarClick();
                }
                break;
            }
            case 6: {
                // handler
                OrderEvaluateDialogFragment.OrderEvaluateClickHanler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onFiveStarClick();
                }
                break;
            }
            case 7: {
                // handler
                OrderEvaluateDialogFragment.OrderEvaluateClickHanler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onSubmitClick();
                }
                break;
            }
        }
    }
}
