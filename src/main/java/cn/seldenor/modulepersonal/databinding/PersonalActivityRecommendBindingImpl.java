/*
 * Implements the recommend screen binding by mapping the inflated views into numbered slots and
 * recording each change as a bit in mDirtyFlags. executeBindings then pushes only the affected
 * values into the views. Setters and observable callbacks set bits under a lock and request a
 * rebind. executeBindings snapshots and clears the bits, then tests masks to choose which view
 * updates run. The view model's loading ObservableBoolean is re-registered on each relevant pass,
 * so its changes come back through onFieldChange. The included header binding is invalidated,
 * given the lifecycle owner and executed along with this one.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.modulecommon.R;

import cn.seldenor.modulepersonal.BR;
import binding.adapters.ViewBindingAdapters;

public class PersonalActivityRecommendBindingImpl extends PersonalActivityRecommendBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root layout, 1 to 5 are views with binding expressions, 6 is the
        // included header binding, and 7 and 8 are views that only have ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The header is included directly under the root (slot 0) and its binding goes to slot 6.
        // R here is modulecommon's, which supplies the included layout id, while the view ids
        // below use the fully qualified modulepersonal R.
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {6},
            new int[] {R.layout.include_common_header_title_bar});
        // These views have ids but no expressions, so mapBindings finds them by id rather than by
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.guideline_recommended_center, 7);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.iv_recommended_banner, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PersonalActivityRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the nine-element array that the other
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PersonalActivityRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the observable slots: onFieldChange treats 0 as viewModel.loading and 1 as
        // the header binding. Slot numbers follow the layout's expression order, not the field
        // names: slot 3 becomes textViewFirst, 4 textViewSecond, 1 textViewThird and 2
        // textViewFourth.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags were only needed by mapBindings to locate these views, so they are
        // cleared. setRootTag then stores this binding on the root so bind() can find it later.
        this.mboundView0.setTag(null);
        this.loadingView.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        this.textViewThird.setTag(null);
        this.textViewFourth.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pushes both the listener and the
        // loading state even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x10 alone already passes both masks tested in
                // executeBindings (0x19 and 0x14), so other pending bits add nothing. It also
                // replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        // Invalidating the header too keeps it in step, since executeBindings runs it right after
        // this binding's own updates.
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
        // The lock guards only this binding's flags; the header is asked separately, so pending
        // work in either one counts.
        if (headerTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so callers can tell whether the
        // variable was accepted. A value of the wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.modulepersonal.ui.recommend.RecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x4 is tested only through the 0x14 mask, so a new listener re-attaches click
            // handling on the four text views without rereading the loading state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.modulepersonal.ui.recommend.RecommendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of the 0x19 mask. Replacing the view model rereads its loading
            // observable and moves the registration to it, but leaves the click listeners alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the observable slots: 0 is the loading ObservableBoolean registered in
        // executeBindings and 1 is the header binding. Any other id returns false, so nothing is
        // rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHeaderTitleBar((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only a whole-object change marks the flag. ObservableBoolean.set notifies with field id
        // 0, which is BR._all, so toggling loading does reach this branch.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header binding works with the same lifecycle owner as this
        // one.
        headerTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean viewModelLoadingGet = false;
        cn.seldenor.modulepersonal.ui.recommend.RecommendViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLoading1 = null;

        // 0x19 = 0x1 (loading changed) | 0x8 (view model replaced) | 0x10 (full rebind). For
        // example, after only setViewModel the flags are 0x8: 0x8 & 0x19 = 0x8, so this block
        // runs, while 0x8 & 0x14 = 0 skips the click block.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading1 = viewModel.getLoading();
                }
                // Called even when the observable is null, so a listener left on an old view
                // model's loading is moved to the new one or removed.
                updateRegistration(0, viewModelLoading1);

                // With no view model or no loading observable, viewModelLoadingGet stays false,
                // and that false is what loadingView receives.
                if (viewModelLoading1 != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading1.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapters.setGoneUnless(this.loadingView, viewModelLoadingGet);
        }
        // 0x14 = 0x4 (listener set) | 0x10 (full rebind). The same listener instance, possibly
        // null, goes to all four text views.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.textViewFirst, onClickListener);
            ViewBindingAdapters.setOnViewSingleClick(this.textViewSecond, onClickListener);
            ViewBindingAdapters.setOnViewSingleClick(this.textViewThird, onClickListener);
            ViewBindingAdapters.setOnViewSingleClick(this.textViewFourth, onClickListener);
        }
        // Runs the header binding's pending updates after this binding's own, in the same pass.
        executeBindingsOn(headerTitleBar);
    }
    // dirty flags: 0x1 viewModel.loading, 0x2 headerTitleBar, 0x4 onClickListener, 0x8 viewModel, 0x10 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
