/*
 * Binds the evaluation screen's views to a view model and a click handler, and keeps the comment
 * box in step with the view model's evaluateContent field in both directions. Setters and field
 * changes OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the lock and pushes the text into the EditText; only on a full invalidation
 * does it hook the five star views and the submit view to IndexedClickListener instances. Clicks
 * come back through onItemClick, which reads the current handler at click time, so a handler set
 * after binding still receives them.
 */
package cn.seldenor.rent.car.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.rentcar.widget.listener.IndexedClickListener;
import binding.adapters.ViewBindingAdapters;
import cn.seldenor.rent.car.BR;
import cn.seldenor.rent.car.R;

/**
 * Rating a finished P2P rental: the car, five stars, labels, a comment and submit.
 */
public class RentCarOrderDetailedEvaluateLayoutBindingImpl extends RentCarOrderDetailedEvaluateLayoutBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout, slots 1 to 12 come from sViewsWithIds and slot 13 holds the
        // included title bar, so the size 14 here must match mapBindings and the constructor's
        // casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"include_common_header_title_bar"},
            new int[] {13},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        // Each id's slot fixes which constructor argument its view becomes, so moving an entry
        // here means moving the matching cast as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_evaluate, 1);
        sViewsWithIds.put(R.id.iv_order_detailed_car_ima, 2);
        sViewsWithIds.put(R.id.recycler_dialog_order_evaluate_tab, 3);
        sViewsWithIds.put(R.id.tv_evaluate_submit, 4);
        sViewsWithIds.put(R.id.tv_order_detailed_car_info, 5);
        sViewsWithIds.put(R.id.tv_order_detailed_car_name, 6);
        sViewsWithIds.put(R.id.tv_order_detailed_car_place, 7);
        sViewsWithIds.put(R.id.tv_star1, 8);
        sViewsWithIds.put(R.id.tv_star2, 9);
        sViewsWithIds.put(R.id.tv_star3, 10);
        sViewsWithIds.put(R.id.tv_star4, 11);
        sViewsWithIds.put(R.id.tv_star5, 12);
    }

    /**
     * Root layout from slot 0; its tag is cleared once the views are mapped.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * One listener per clickable view, each built with the index that onItemClick switches on: 1
     * to 5 for the stars, 6 for submit.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * Bit 0x1 is the observed evaluateContent field, 0x2 the handler, 0x4 the view model and 0x8 a
     * full rebind; the -1 start is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RentCarOrderDetailedEvaluateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the views and the included
        // binding by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RentCarOrderDetailedEvaluateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding so its pending work is run within this
        // binding's passes.
        setContainedBinding(this.titleBar);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // The comment typed goes back into the view model.
        this.etEvaluate.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(android.text.Editable s) {
                cn.seldenor.rent.car.ui.activity.irental.evaluate.IRentCarEvaluateViewModel viewModel = mViewModel;
                // The write is skipped when the text already equals the field, so a rebind that
                // puts the field's value into the box does not set the field again and start
                // another rebind; while no view model is set, typed text is not stored anywhere.
                if (viewModel != null && !s.toString().equals(viewModel.getEvaluateContent().get())) {
                    viewModel.getEvaluateContent().set(s.toString());
                }
            }
        });
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback6 = new IndexedClickListener(this, 6);
        // Starts with a full rebind, so the first executeBindings both sets the text and attaches
        // all six click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed: 0x8 alone covers every binding, because executeBindings
            // sets the text for any non-zero flags and attaches the listeners on 0x8.
            mDirtyFlags = 0x8L;
        }
        // The title bar is invalidated too, so a full rebind of this screen also refreshes the
        // header.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here because executeBindings
        // runs it through executeBindingsOn.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so generic callers can
        // tell the value was ignored; a value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((cn.seldenor.rent.car.ui.activity.irental.evaluate.IRentCarEvaluateActivity.RankClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.rent.car.ui.activity.irental.evaluate.IRentCarEvaluateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable cn.seldenor.rent.car.ui.activity.irental.evaluate.IRentCarEvaluateActivity.RankClickHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            // Only 0x2 is set, and executeBindings attaches no listeners for it; that is enough
            // because each click reads mHandler at the moment it happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.rent.car.ui.activity.irental.evaluate.IRentCarEvaluateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Example: flags 0 become 0x4, which is non-zero, so the next pass re-reads
            // evaluateContent from the new model, moves the observer to it and sets the text; 0x4
            // & 0x8 is 0, so the click listeners are left as they were.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar observes with the same lifecycle owner as this screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the evaluateContent ObservableField, is accepted, and
        // ObservableField reports its changes as BR._all; 1L << 0 gives the 0x1 bit, and returning
        // true makes the library request a rebind.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while bindings
        // run sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.rent.car.ui.activity.irental.evaluate.IRentCarEvaluateActivity.RankClickHandler handler = mHandler;
        cn.seldenor.rent.car.ui.activity.irental.evaluate.IRentCarEvaluateViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> field0 = null;
        java.lang.String value0 = null;
        // With no view model, field0 stays null, updateRegistration(0, null) drops any observer
        // left on an earlier field, and a null value0 is passed to setText.
        if (viewModel != null) {
            field0 = viewModel.getEvaluateContent();
        }
        updateRegistration(0, field0);
        if (field0 != null) {
            value0 = field0.get();
        }
        if (dirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEvaluate, value0);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.tvStar1, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.tvStar2, mCallback2);
            ViewBindingAdapters.setOnViewSingleClick(this.tvStar3, mCallback3);
            ViewBindingAdapters.setOnViewSingleClick(this.tvStar4, mCallback4);
            ViewBindingAdapters.setOnViewSingleClick(this.tvStar5, mCallback5);
            ViewBindingAdapters.setOnViewSingleClick(this.tvEvaluateSubmit, mCallback6);
        }
        // The title bar's own bindings run after this screen's, in the same pass.
        executeBindingsOn(titleBar);
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // Positions outside 1 to 6 match no case and do nothing, and a null handler turns every
        // click into a no-op.
        switch (position) {
            case 1: {
                cn.seldenor.rent.car.ui.activity.irental.evaluate.IRentCarEvaluateActivity.RankClickHandler handler = mHandler;
                if (handler != null) {
                    handler.onOneStarClick();
                }
                break;
            }
            case 2: {
                cn.seldenor.rent.car.ui.activity.irental.evaluate.IRentCarEvaluateActivity.RankClickHandler handler = mHandler;
                if (handler != null) {
                    handler.onTwoStarClick();
                }
                break;
            }
            case 3: {
                cn.seldenor.rent.car.ui.activity.irental.evaluate.IRentCarEvaluateActivity.RankClickHandler handler = mHandler;
                if (handler != null) {
                    handler.onThreeStarClick();
                }
                break;
            }
            case 4: {
                cn.seldenor.rent.car.ui.activity.irental.evaluate.IRentCarEvaluateActivity.RankClickHandler handler = mHandler;
                if (handler != null) {
                    handler.onFourStarClick();
                }
                break;
            }
            case 5: {
                cn.seldenor.rent.car.ui.activity.irental.evaluate.IRentCarEvaluateActivity.RankClickHandler handler = mHandler;
                if (handler != null) {
                    handler.onFiveStarClick();
                }
                break;
            }
            case 6: {
                cn.seldenor.rent.car.ui.activity.irental.evaluate.IRentCarEvaluateActivity.RankClickHandler handler = mHandler;
                if (handler != null) {
                    handler.onSubmitClick();
                }
                break;
            }
        }
    }

}
