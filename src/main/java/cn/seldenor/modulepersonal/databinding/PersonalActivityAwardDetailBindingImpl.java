/*
 * Binds the award detail screen. It passes invalidation, lifecycle and binding passes on to the
 * included header title bar, attaches single-click listeners to two views, and routes their clicks
 * to the activity handler's reload and scroll-to-top actions. State is a dirtyFlags bit set
 * guarded by the object lock; setters and the header's change callback only set bits and request a
 * rebind, and executeBindings takes a snapshot of the bits and clears them. The click listeners
 * are attached once, on a full invalidation, and the handler is looked up only when a click
 * arrives, so replacing it needs no rebinding of views.
 */
package cn.seldenor.modulepersonal.databinding;

import app.widget.listener.IndexedClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.modulecommon.R;
import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.modulepersonal.ui.award.AwardDetailedActivity;
import cn.seldenor.modulepersonal.ui.award.AwardDetailedViewModel;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulepersonal.BR;

/**
 * Serves as the callback target of both IndexedClickListener instances built in the constructor,
 * each created with its own source id.
 */
public class PersonalActivityAwardDetailBindingImpl extends PersonalActivityAwardDetailBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 32 slots. Slot 0 is the scroll view root and slot 1 the root constraint layout holding
        // the include. Slots 2 and 3 are the tagged award title text and image, slot 4 is the
        // header binding, and slots 5 to 31 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The header is included inside slot 1, and its binding goes to slot 4.
        sIncludes.setIncludes(1, new String[]{"include_common_header_title_bar"}, new int[]{4}, new int[]{R.layout.include_common_header_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.view_award_detail_top, 5);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.iv_award_detail_title, 6);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.view_award_detail_one, 7);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.iv_award_detail_one_thumb, 8);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_award_schedule_title, 9);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.guide_line_one, 10);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.recycler_activity_schedule, 11);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_award_record, 12);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_award_introduction_title, 13);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_award_introduction_time_title, 14);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_award_introduction_time, 15);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_award_introduction_city_text, 16);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.iv_award_detail_two_thumb, 17);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.view_award_detail_two, 18);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_award_person_movement_area_title, 19);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_award_activity_detail_content, 20);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.iv_award_detail_three_thumb, 21);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.view_award_detail_three, 22);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_award_activities_require_title, 23);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_award_order_type_title, 24);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_award_order_type_remark, 25);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_award_order_distinction_title, 26);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_award_order_distinction_remark, 27);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.iv_award_detail_four_thumb, 28);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.view_award_detail_four, 29);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_award_activity_description_title, 30);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_award_activity_description_remark, 31);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Found only through its layout tag, so it is kept here rather than in the base class; it
     * receives the scroll-to-top listener.
     */
    @NonNull
    public final AppCompatImageView imageView;
    // dirty flags
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills all 32 slots before the main constructor
     * casts them.
     */
    public PersonalActivityAwardDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    public PersonalActivityAwardDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: the header at id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
                , (Guideline) bindings[10]
                , (IncludeCommonHeaderTitleBarBinding) bindings[4]
                , (AppCompatImageView) bindings[28]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[21]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[17]
                , (RecyclerView) bindings[11]
                , (ScrollView) bindings[0]
                , (TextView) bindings[23]
                , (TextView) bindings[31]
                , (TextView) bindings[30]
                , (TextView) bindings[20]
                , (TextView) bindings[16]
                , (TextView) bindings[2]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[27]
                , (TextView) bindings[26]
                , (TextView) bindings[25]
                , (TextView) bindings[24]
                , (TextView) bindings[19]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (ConstraintLayout) bindings[29]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[22]
                , (View) bindings[5]
                , (ConstraintLayout) bindings[18]
        );
        this.rootLayout = (ConstraintLayout) bindings[1];
        // Clears the layout tags from the four tagged views; setRootTag then records this binding
        // on the root view.
        this.rootLayout.setTag(null);
        this.imageView = (AppCompatImageView) bindings[3];
        this.imageView.setTag(null);
        this.scrollView.setTag(null);
        this.textAwardTitle.setTag(null);
        this.setRootTag(root);
        // Ids 1 and 2 are the cases onItemClick switches on: 1 for the award title text, 2 for the
        // image.
        this.clickListenerOne = new IndexedClickListener(this, 1);
        this.clickListenerTwo = new IndexedClickListener(this, 2);
        // Sets the full-invalidation bit and schedules the first pass that attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit executeBindings tests, so assigning it replaces any pending bits
            // without losing work.
            dirtyFlags = 0x8L;
        }
        // The header keeps its own dirty state and must be invalidated on its own.
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set, or if the header still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for ids other than viewModel and activityHandler, so generic callers can tell
     * the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AwardDetailedViewModel) variable);
        } else if (BR.activityHandler == variableId) {
            setActivityHandler((cn.seldenor.modulepersonal.ui.award.AwardDetailedActivity.ActionHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the header can observe lifecycle-aware data.
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is declared; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onIncludeChanged((IncludeCommonHeaderTitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onIncludeChanged(IncludeCommonHeaderTitleBarBinding object, int fieldId) {
        // Only a whole-object change of the header marks bit 0x1; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivityHandler(@Nullable AwardDetailedActivity.ActionHandler activityHandler) {
        this.mActivityHandler = activityHandler;
        synchronized (this) {
            // No step in executeBindings tests bit 0x4. The handler is read when a click arrives,
            // so the rebind request here only runs the header's pending work.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AwardDetailedViewModel viewModel) {
        // executeBindings reads no view-model value, so the setter only stores the reference, with
        // no dirty bit and no rebind request.
        this.mViewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so bits set during this pass start a
            // new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, the first pass after construction sees 0x8 from invalidateAll and attaches
        // both listeners. A later pass caused only by setActivityHandler sees 0x4, skips this
        // block and keeps the listeners already in place.
        if ((dirtyFlags & 0x8L) != 0) {

            // The image gets listener two (scroll to top) and the award title text gets listener
            // one (reload).
            ViewBindingAdapters.setOnViewSingleClick(this.imageView, this.clickListenerTwo);
            ViewBindingAdapters.setOnViewSingleClick(this.textAwardTitle, this.clickListenerOne);
        }
        // Runs the header's own pending bindings as part of this pass.
        executeBindingsOn(includeTitleBar);
    }
    // Listener Stub Implementations
    @Nullable
    public final View.OnClickListener clickListenerOne;
    /**
     * Built in the constructor with source id 2 and attached to the image on a full pass.
     */
    @Nullable
    public final View.OnClickListener clickListenerTwo;

    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Source ids come from the constructor; an id with no matching case does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // activityHandler
                cn.seldenor.modulepersonal.ui.award.AwardDetailedActivity.ActionHandler activityHandler = mActivityHandler;
                // activityHandler != null
                boolean activityHandlerJavaLangObjectNull = false;



                // The handler is read at click time; with none set, the click on the award title
                // is ignored.
                activityHandlerJavaLangObjectNull = (activityHandler) != (null);
                if (activityHandlerJavaLangObjectNull) {







                    activityHandler.reload();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activityHandler
                cn.seldenor.modulepersonal.ui.award.AwardDetailedActivity.ActionHandler activityHandler = mActivityHandler;
                // activityHandler != null
                boolean activityHandlerJavaLangObjectNull = false;



                // Same lookup for the image click; with no handler set, nothing scrolls.
                activityHandlerJavaLangObjectNull = (activityHandler) != (null);
                if (activityHandlerJavaLangObjectNull) {







                    activityHandler.scrollToTop();
                }
                break;
            }
        }
    }
}
