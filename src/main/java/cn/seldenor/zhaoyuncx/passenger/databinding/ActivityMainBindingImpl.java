/*
 * Concrete binding for activity_main that records what changed in a dirty mask and applies only
 * the affected view updates in executeBindings. Bits 0x1, 0x2 and 0x4 mark changes in the view
 * model's mapBackVisible, titleBarVisible and vehicleTagVisible observables. 0x8 marks the
 * included toolbar binding, 0x10 clickProxy, 0x20 viewModel and 0x40 a full invalidation. Setters
 * and observable callbacks set bits under the instance lock and request a rebind. executeBindings
 * takes and clears the mask, re-registers the observables, pushes the variables into the toolbar
 * binding and then runs the toolbar's own pending bindings.
 */
package cn.seldenor.zhaoyuncx.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.widget.listener.IndexedClickListener;
import binding.adapters.ViewBindingAdapters;

public class ActivityMainBindingImpl extends ActivityMainBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: the toolbar layout is included inside slot 1, the ConstraintLayout,
        // and its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"include_tool_bar_main_page"},
            new int[] {4},
            new int[] {cn.seldenor.zhaoyuncx.passenger.R.layout.include_tool_bar_main_page});
        // Views that have ids but no binding expressions go to slots 5 and 6, so the constructor
        // can hand them to the fragment-container fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.zhaoyuncx.passenger.R.id.fragment_container_view_main_car_type, 5);
        sViewsWithIds.put(cn.seldenor.zhaoyuncx.passenger.R.id.fragment_container_main_left_content, 6);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Listener for the left menu icon; its clicks arrive in onItemClick with source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private boolean onChangeIncludeToolBarMainPage(cn.seldenor.zhaoyuncx.passenger.databinding.IncludeToolBarMainPageBinding IncludeToolBarMainPage, int fieldId) {
        // fieldId 0 is _all in the BR table, meaning the whole object changed; any other id is
        // ignored and returns false. The three handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehicleTagVisible(androidx.databinding.ObservableBoolean ViewModelVehicleTagVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapBackVisible(androidx.databinding.ObservableBoolean ViewModelMapBackVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleBarVisible(androidx.databinding.ObservableBoolean ViewModelTitleBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        cn.seldenor.zhaoyuncx.passenger.MainActivity.ClickHandler clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;

        // The null test runs on the local copy taken above, so a concurrent setClickProxy(null)
        // cannot slip in between the check and the onBackClick call. sourceId is ignored because
        // mCallback1, with id 1, is the only listener built here.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {

            clickProxy.onBackClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the mask is taken and cleared under the lock, a change arriving during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.zhaoyuncx.passenger.MainActivity.ClickHandler clickProxy = mClickProxy;
        boolean viewModelVehicleTagVisible = false;
        boolean viewModelMapBackVisible = false;
        cn.seldenor.modulecommon.viewmodel.main.MainViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelMapBackVisible1 = null;
        boolean viewModelTitleBarVisible = false;
        androidx.databinding.ObservableBoolean viewModelTitleBarVisible1 = null;
        androidx.databinding.ObservableBoolean viewModelVehicleTagVisible1 = null;

        // 0x67 is the union of the three observable masks below, so the view model is read only
        // when at least one of them applies.
        if ((dirtyFlags & 0x67L) != 0) {

            // 0x61 is 0x40 (invalidate all), 0x20 (viewModel) and 0x1 (mapBackVisible) combined.
            // Example: after only setViewModel the mask is 0x20, so this block and both sibling
            // blocks run; after only a mapBackVisible change (0x1), just this block runs.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mapBackVisible
                    viewModelMapBackVisible1 = viewModel.getMapBackVisible();
                }
                // Registers the listener as local field 0, so later changes reach onFieldChange
                // case 0. It runs even when the view model is null, so the slot tracks the current
                // observable.
                updateRegistration(0, viewModelMapBackVisible1);

                if (viewModelMapBackVisible1 != null) {
                    viewModelMapBackVisible = viewModelMapBackVisible1.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleBarVisible
                    viewModelTitleBarVisible1 = viewModel.getTitleBarVisible();
                }
                updateRegistration(1, viewModelTitleBarVisible1);

                if (viewModelTitleBarVisible1 != null) {
                    viewModelTitleBarVisible = viewModelTitleBarVisible1.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.vehicleTagVisible
                    viewModelVehicleTagVisible1 = viewModel.getVehicleTagVisible();
                }
                updateRegistration(2, viewModelVehicleTagVisible1);

                if (viewModelVehicleTagVisible1 != null) {
                    viewModelVehicleTagVisible = viewModelVehicleTagVisible1.get();
                }
            }
        }
        // The toolbar receives the view model when it, or the whole binding, changed (0x60 is 0x40
        // with 0x20).
        if ((dirtyFlags & 0x60L) != 0) {

            this.includeToolBarMainPage.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.includeToolBarMainPage.setClickProxy(clickProxy);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ViewBindingAdapters.setGoneUnless(this.includeToolBarMainPage.getRoot(), viewModelTitleBarVisible);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ViewBindingAdapters.setGoneUnless(this.leftMenuIcon, viewModelMapBackVisible);
        }
        // The click listener never changes, so it is attached only on a full invalidation (0x40).
        if ((dirtyFlags & 0x40L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.leftMenuIcon, mCallback1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewBindingAdapters.setGoneUnless(this.tabLayout, viewModelVehicleTagVisible);
        }
     // Runs last, so the toolbar's bindings apply the view model and click proxy just passed to it
     // within this pass.
     this.includeToolBarMainPage.executeBindingsOn(this.includeToolBarMainPage);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding's mask or the toolbar binding counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolBarMainPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than OR-ing it in. Every mask tested in executeBindings
                // includes 0x40, so the full refresh covers all updates.
                mDirtyFlags = 0x40L;
        }
        includeToolBarMainPage.invalidateAll();
        requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable cn.seldenor.zhaoyuncx.passenger.MainActivity.ClickHandler ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // 3 is clickProxy in InnerBrLookup; requestRebind then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.modulecommon.viewmodel.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots: 0 mapBackVisible, 1 titleBarVisible,
        // 2 vehicleTagVisible and 3 the toolbar binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMapBackVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitleBarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelVehicleTagVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIncludeToolBarMainPage((cn.seldenor.zhaoyuncx.passenger.databinding.IncludeToolBarMainPageBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included toolbar binding shares it.
        includeToolBarMainPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids follow InnerBrLookup: 3 is clickProxy and 14 is viewModel. Any other id returns
        // false, telling the caller that this layout has no such variable.
        if (3 == variableId) {
            setClickProxy((cn.seldenor.zhaoyuncx.passenger.MainActivity.ClickHandler) variable);
        }
        else if (14 == variableId) {
            setViewModel((cn.seldenor.modulecommon.viewmodel.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches slots 0 to 3. Array indices map 0 to the drawer, 6 and 5 to
        // the fragment containers, 4 to the toolbar binding, 3 to the menu icon and 2 to the tab
        // layout.
        super(bindingComponent, root, 4
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (cn.seldenor.zhaoyuncx.passenger.databinding.IncludeToolBarMainPageBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout) bindings[2]
            );
        // Clears the layout tags left from mapping; setRootTag then tags the root with this
        // binding.
        this.drawerLayout.setTag(null);
        this.leftMenuIcon.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }
}
