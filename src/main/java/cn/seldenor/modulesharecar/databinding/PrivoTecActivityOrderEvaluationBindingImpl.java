/*
 * Connects the order-evaluation screen's views to two bound variables: a payment view model whose
 * countdown text is observed, and an actions object that receives clicks. Setters and observer
 * callbacks only raise bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates just the views those bits affect. The five stars
 * and the submit button share one callback, onItemClick, and each listener carries its own index.
 * The included header binding is invalidated, checked and executed together with this one.
 */
package cn.seldenor.modulesharecar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.widget.listener.IndexedClickListener;
import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulesharecar.BR;
import cn.seldenor.modulesharecar.R;

/**
 * Binds share_car_activity_order_evaluation: the title bar include, the five stars and the submit button routed by index to EvaluationActions, and the countdown text from the payment view model.
 */
public class PrivoTecActivityOrderEvaluationBindingImpl extends PrivoTecActivityOrderEvaluationBinding implements IndexedClickListener.IndexedClickCallback {
    /**
     * The layout has one include: root slot 0 holds include_common_header_title_bar, whose binding
     * lands at bindings[29] of a 30-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, new String[] {"include_common_header_title_bar"}, new int[] {29}, new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        // Maps each view id to its bindings index; mapBindings fills slots 1 to 28 from these ids,
        // so each index here must agree with the cast the constructor applies to that slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_submit_evaluation, 1);
        sViewsWithIds.put(R.id.et_order_evaluate_input, 2);
        sViewsWithIds.put(R.id.gl_line1, 3);
        sViewsWithIds.put(R.id.group_not_comments, 4);
        sViewsWithIds.put(R.id.gl_line2, 5);
        sViewsWithIds.put(R.id.gl_line3, 6);
        sViewsWithIds.put(R.id.iv_car_image, 7);
        sViewsWithIds.put(R.id.recycler_dialog_order_evaluate_tab, 8);
        sViewsWithIds.put(R.id.tv_order_evaluation_text1, 9);
        sViewsWithIds.put(R.id.tv_order_evaluation_text2, 10);
        sViewsWithIds.put(R.id.tv_order_evaluation_text3, 11);
        sViewsWithIds.put(R.id.tv_order_evaluation_text4, 12);
        sViewsWithIds.put(R.id.star_icon1, 13);
        sViewsWithIds.put(R.id.star_icon2, 14);
        sViewsWithIds.put(R.id.star_icon3, 15);
        sViewsWithIds.put(R.id.star_icon4, 16);
        sViewsWithIds.put(R.id.star_icon5, 17);
        sViewsWithIds.put(R.id.tv_order_evaluation_text5, 18);
        sViewsWithIds.put(R.id.tv_order_evaluation_text6, 19);
        sViewsWithIds.put(R.id.tv_order_evaluation_text7, 20);
        sViewsWithIds.put(R.id.tv_order_evaluation_text8, 21);
        sViewsWithIds.put(R.id.tv_order_evaluation_text9, 22);
        sViewsWithIds.put(R.id.tv_order_evaluation_text10, 23);
        sViewsWithIds.put(R.id.tv_order_evaluation_text11, 24);
        sViewsWithIds.put(R.id.tv_order_evaluation_text12, 25);
        sViewsWithIds.put(R.id.view_top_bg, 26);
        sViewsWithIds.put(R.id.view_bottom_bg, 27);
        sViewsWithIds.put(R.id.content_layout, 28);
    }

    /**
     * Six listeners built once in the constructor; indices 1 to 5 stand for the stars in order and
     * 6 for the submit button, matching the cases in onItemClick.
     */
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback4;
    @NonNull
    private final View.OnClickListener mCallback5;
    @NonNull
    private final View.OnClickListener mCallback6;
    /**
     * Bits: 0x1 means the countdown field changed, 0x2 the payment view model was set, 0x4 the
     * evaluation actions were set, and 0x8 means a full rebind. The field starts as all ones, and
     * the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PrivoTecActivityOrderEvaluationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count: indices 0 to 28 for views plus 29 for the header include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private PrivoTecActivityOrderEvaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the countdown ObservableField,
        // registered as id 0, uses it.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (cn.seldenor.baselibrary.widget.IconTextView) bindings[13]
            , (cn.seldenor.baselibrary.widget.IconTextView) bindings[14]
            , (cn.seldenor.baselibrary.widget.IconTextView) bindings[15]
            , (cn.seldenor.baselibrary.widget.IconTextView) bindings[16]
            , (cn.seldenor.baselibrary.widget.IconTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]);
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the first executeBindings
        // attaches them to the stars and the submit button.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback6 = new IndexedClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 0x8 alone passes both masks in executeBindings, so every
            // view is refreshed.
            mDirtyFlags = 0x8L;
        }
        // The header include keeps its own flags, so it must be invalidated separately to be
        // redrawn on the same pass.
        commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending work for this binding too.
        return commonHeader.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.paymentViewModel == variableId) {
            setPaymentViewModel((cn.seldenor.modulesharecar.ui.activity.payment.PrivoTecPaymentDetailedViewModel) variable);
            return true;
        } else if (BR.evaluationActions == variableId) {
            setEvaluationActions((cn.seldenor.modulesharecar.ui.activity.evaluation.PrivoTecOrderEvaluationAty.EvaluationActions) variable);
            return true;
        }
        // False tells the caller that the id belongs to neither variable here.
        return false;
    }

    @Override
    public void setPaymentViewModel(@Nullable cn.seldenor.modulesharecar.ui.activity.payment.PrivoTecPaymentDetailedViewModel paymentViewModel) {
        this.paymentViewModel = paymentViewModel;
        synchronized (this) {
            // 0x2 is inside the 0xb mask, so the next pass re-reads the countdown text from the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paymentViewModel);
        super.requestRebind();
    }

    @Override
    public void setEvaluationActions(@Nullable cn.seldenor.modulesharecar.ui.activity.evaluation.PrivoTecOrderEvaluationAty.EvaluationActions evaluationActions) {
        this.evaluationActions = evaluationActions;
        synchronized (this) {
            // 0x4 matches no mask in executeBindings; clicks read evaluationActions at the moment
            // they happen, so no view needs rebinding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.evaluationActions);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, and only whole-object notifications (BR._all) are counted;
        // anything else returns false, so no rebind follows.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId >= 1) {
            return false;
        }
        synchronized (this) {
            // For field 0 this sets 0x1, which falls inside 0xb and refreshes the countdown text.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so that bits raised while the views are being updated
        // are kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xb covers a countdown change, a replaced model or a full rebind. For example, after
        // setPaymentViewModel the flags are 0x2: 0x2 & 0xb = 0x2, so the text updates, while 0x2 &
        // 0x8 = 0 leaves the listeners alone.
        if ((dirtyFlags & 0xbL) != 0) {
            ObservableField<?> field0 = paymentViewModel == null ? null : paymentViewModel.getCountdownText();
            // Registering again on each pass moves the observer to the current model's field, or
            // drops it when the model or the field is null.
            updateRegistration(0, field0);
            Object value0 = field0 == null ? null : field0.get();
            // A null model, field or value clears the text; any other value is shown through
            // toString().
            TextViewBindingAdapter.setText(this.textView4, value0 == null ? null : value0.toString());
        }
        // The listeners never change after construction, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.starIcon1, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.starIcon2, mCallback2);
            ViewBindingAdapters.setOnViewSingleClick(this.starIcon3, mCallback3);
            ViewBindingAdapters.setOnViewSingleClick(this.starIcon4, mCallback4);
            ViewBindingAdapters.setOnViewSingleClick(this.starIcon5, mCallback5);
            ViewBindingAdapters.setOnViewSingleClick(this.submitButton, mCallback6);
        }
        // Runs any pending header bindings after this layout's own.
        executeBindingsOn(commonHeader);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each branch does nothing while evaluationActions is null, and an index outside 1 to 6 is
        // ignored.
        switch (sourceId) {
            case 1:
                if (evaluationActions != null) {
                    evaluationActions.onOneStarClick();
                }
                break;
            case 2:
                if (evaluationActions != null) {
                    evaluationActions.onTwoStarClick();
                }
                break;
            case 3:
                if (evaluationActions != null) {
                    evaluationActions.onThreeStarClick();
                }
                break;
            case 4:
                if (evaluationActions != null) {
                    evaluationActions.onFourStarClick();
                }
                break;
            case 5:
                if (evaluationActions != null) {
                    evaluationActions.onFiveStarClick();
                }
                break;
            case 6:
                if (evaluationActions != null) {
                    evaluationActions.submitEvaluation();
                }
                break;
        }
    }
}
