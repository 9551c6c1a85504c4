package cn.seldenor.modulesharecar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import binding.adapters.ViewBindingAdapters;
import app.widget.listener.IndexedClickListener;

/**
 * Binds the order evaluation screen: a countdown text from the view model, seven click targets
 * routed by index to EvaluationActions, and the included header bar as a child binding.
 */
public class PrivoTecActivityOrderEvaluationBindingImpl extends PrivoTecActivityOrderEvaluationBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 31 binding slots, indexes 0 to 30. The included header bar sits inside
        // the root (slot 0) and takes slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {9},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        // Views found by id take slots 10 to 30. Slots 1 to 8 come from binding tags in the
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.view_top_bg, 10);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_order_evaluation_have_bargain, 11);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.iv_car_image, 12);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_car_model, 13);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_car_plate_number, 14);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_car_info, 15);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.view_line1, 16);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.gl_line1, 17);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_order_evaluation_price, 18);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_order_evaluation_distance, 19);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.view_center_time_bg, 20);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_order_detailed_use_time, 21);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_order_detailed_start_time, 22);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_order_detailed_end_time, 23);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_order_evaluate_title, 24);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.guideline_order_evaluate_left_35, 25);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.guideline_order_evaluate_right_35, 26);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.recycler_dialog_order_evaluate_tab, 27);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.et_order_evaluate_input, 28);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.group_not_comments, 29);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_have_comments, 30);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView titleTextView;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public PrivoTecActivityOrderEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 here must match the slot count in sIncludes, or higher indexes in bindings would
        // be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public PrivoTecActivityOrderEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2. Field 0 watches the header binding and field 1 the countdown
        // ObservableField; onFieldChange uses the same ids.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (cn.seldenor.baselibrary.widget.IconTextView) bindings[7]
            , (cn.seldenor.baselibrary.widget.IconTextView) bindings[3]
            , (cn.seldenor.baselibrary.widget.IconTextView) bindings[6]
            , (cn.seldenor.baselibrary.widget.IconTextView) bindings[4]
            , (cn.seldenor.baselibrary.widget.IconTextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Clears the binding tags on tagged views once they have been mapped.
        this.btSubmitEvaluation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[2];
        this.titleTextView.setTag(null);
        this.privoTecOrderEvaluationAtyEtOrderEvaluateInput.setTag(null);
        this.privoTecOrderEvaluationAtyGuidelineOrderEvaluateLine.setTag(null);
        this.privoTecOrderEvaluationAtyGroupNotComments.setTag(null);
        this.privoTecOrderEvaluationAtyGuidelineOrderEvaluateLeft35.setTag(null);
        this.privoTecOrderEvaluationAtyGuidelineOrderEvaluateRight35.setTag(null);
        this.privoTecOrderEvaluationAtyTvOrderDetailedUseTimeCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback6 = new IndexedClickListener(this, 6);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback7 = new IndexedClickListener(this, 7);
        // Marks everything dirty so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 is the "all" flag and enables every branch in
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        // The included header can have pending work even when this binding has none.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.seldenor.modulesharecar.BR.presenter == variableId) {
            setEvaluationListener((cn.seldenor.modulesharecar.ui.activity.evaluation.PrivoTecOrderEvaluationAty.EvaluationActions) variable);
        }
        else if (cn.seldenor.modulesharecar.BR.viewModel == variableId) {
            setViewModel((cn.seldenor.modulesharecar.ui.activity.payment.PrivoTecPaymentDetailedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvaluationListener(@Nullable cn.seldenor.modulesharecar.ui.activity.evaluation.PrivoTecOrderEvaluationAty.EvaluationActions EvaluationListener) {
        this.mEvaluationListener = EvaluationListener;
        synchronized(this) {
            // Flag 0x4 is never tested in executeBindings. The listener is read at click time, so
            // a new one applies from the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(cn.seldenor.modulesharecar.BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.modulesharecar.ui.activity.payment.PrivoTecPaymentDetailedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(cn.seldenor.modulesharecar.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so it observes with the same lifecycle as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCountdownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change of the header marks it dirty; specific property ids are ignored.
     */
    private boolean onChangeHeaderBinding(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding HeaderBinding, int fieldId) {
        if (fieldId == cn.seldenor.modulesharecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdownText(androidx.databinding.ObservableField<java.lang.String> ViewModelCountdownText, int fieldId) {
        if (fieldId == cn.seldenor.modulesharecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes made during binding set new
            // flags and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountdownTextGet = null;
        cn.seldenor.modulesharecar.ui.activity.payment.PrivoTecPaymentDetailedViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountdownText = null;

        // 0x1a is 0x2 | 0x8 | 0x10, meaning the countdown text changed, the view model was
        // replaced, or a full rebind is due.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.countdownText
                    viewModelCountdownText = viewModel.getCountdownText();
                }
                // Moves the watch on local field 1 to the current ObservableField. A null view
                // model gives null here, which drops the old registration.
                updateRegistration(1, viewModelCountdownText);


                if (viewModelCountdownText != null) {
                    // read viewModel.countdownText.get()
                    viewModelCountdownTextGet = viewModelCountdownText.get();
                }
        }
        // The click listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.btSubmitEvaluation, mCallback7);
            ViewBindingAdapters.setOnViewSingleClick(this.titleTextView, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.privoTecOrderEvaluationAtyEtOrderEvaluateInput, mCallback6);
            ViewBindingAdapters.setOnViewSingleClick(this.privoTecOrderEvaluationAtyGuidelineOrderEvaluateLine, mCallback2);
            ViewBindingAdapters.setOnViewSingleClick(this.privoTecOrderEvaluationAtyGroupNotComments, mCallback5);
            ViewBindingAdapters.setOnViewSingleClick(this.privoTecOrderEvaluationAtyGuidelineOrderEvaluateLeft35, mCallback3);
            ViewBindingAdapters.setOnViewSingleClick(this.privoTecOrderEvaluationAtyGuidelineOrderEvaluateRight35, mCallback4);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null view model or a null field sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privoTecOrderEvaluationAtyTvOrderDetailedUseTimeCount, viewModelCountdownTextGet);
        }
        // The header runs after this binding's own views, in the same pass.
        executeBindingsOn(headerBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , android.view.View callbackArg_0) {
        // evaluationListener != null
        boolean evaluationListenerJavaLangObjectNull = false;
        // evaluationListener
        cn.seldenor.modulesharecar.ui.activity.evaluation.PrivoTecOrderEvaluationAty.EvaluationActions evaluationListener = mEvaluationListener;



        // Index map: 1 title text, 2 guideline line, 3 left guideline, 4 right guideline, 5 group,
        // 6 input, 7 submit button. When evaluationListener is null, the click is ignored.
        switch(sourceId) {
            case 7: {
                // evaluationListener != null
                evaluationListenerJavaLangObjectNull = (evaluationListener) != (null);
                if (evaluationListenerJavaLangObjectNull) {




                    evaluationListener.submitEvaluation();
                }
                break;
            }
            case 1: {
                // evaluationListener != null
                evaluationListenerJavaLangObjectNull = (evaluationListener) != (null);
                if (evaluationListenerJavaLangObjectNull) {




                    evaluationListener.showInviteDialog();
                }
                break;
            }
            case 5: {
                // evaluationListener != null
                evaluationListenerJavaLangObjectNull = (evaluationListener) != (null);
                if (evaluationListenerJavaLangObjectNull) {




                    evaluationListener.onFiveStarClick();
                }
                break;
            }
            case 6: {
                // evaluationListener != null
                evaluationListenerJavaLangObjectNull = (evaluationListener) != (null);
                if (evaluationListenerJavaLangObjectNull) {




                    evaluationListener.onInputClick();
                }
                break;
            }
            case 2: {
                // evaluationListener != null
                evaluationListenerJavaLangObjectNull = (evaluationListener) != (null);
                if (evaluationListenerJavaLangObjectNull) {




                    evaluationListener.onOneStarClick();
                }
                break;
            }
            case 4: {
                // evaluationListener != null
                evaluationListenerJavaLangObjectNull = (evaluationListener) != (null);
                if (evaluationListenerJavaLangObjectNull) {




                    evaluationListener.onFourStarClick();
                }
                break;
            }
            case 3: {
                // evaluationListener != null
                evaluationListenerJavaLangObjectNull = (evaluationListener) != (null);
                if (evaluationListenerJavaLangObjectNull) {




                    evaluationListener.onThreeStarClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): viewModel.countdownText
        flag 2 (0x4L): evaluationListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all
    flag mapping end*/
}
