/*
 * Implements the vehicle selection binding: it tracks which parts of the screen are stale in one
 * bit set, mDirtyFlags, and refreshes only those views in executeBindings. Setters and
 * observable-change callbacks only set bits and request a rebind; executeBindings later reads the
 * view model's observables, re-registers each on its numbered slot, and pushes text and arrow
 * icons into the views. Five click listeners, each carrying a source id, route clicks back through
 * onItemClick to the handler current at click time. The included empty-data binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed alongside this
 * one.
 */
package cn.seldenor.car.rental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.car.rental.BR;
import app.widget.listener.IndexedClickListener;
import cn.seldenor.car.rental.ui.activity.selectcar.CarRentalShopVehicleViewModel;

/**
 * Acts as the callback target of its own IndexedClickListeners, so every click on a bound view
 * arrives in onItemClick with that listener's id.
 */
public class CarRentalActivitySelectVehicleBindingImpl extends CarRentalActivitySelectVehicleBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view array has 17 entries; the root at index 0 holds the empty-data include, which
        // lands at index 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_empty_data_view"},
            new int[] {10},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_empty_data_view});
        // Views that have ids but no binding expressions get indices 11 to 16, after the tagged
        // views 1 to 9 and the include at 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.car.rental.R.id.view_top_bg, 11);
        sViewsWithIds.put(cn.seldenor.car.rental.R.id.view_line, 12);
        sViewsWithIds.put(cn.seldenor.car.rental.R.id.view_select_vehicle_screen, 13);
        sViewsWithIds.put(cn.seldenor.car.rental.R.id.recycler_select_vehicle_model, 14);
        sViewsWithIds.put(cn.seldenor.car.rental.R.id.recycler_select_vehicle, 15);
        sViewsWithIds.put(cn.seldenor.car.rental.R.id.view_search_pop_window_bg, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener carries a fixed source id from 1 to 5, and onItemClick switches on that id to
     * choose the handler method.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the view tree once and fills a 17-slot array using sIncludes and
     * sViewsWithIds; the other constructor then picks views out of it by index.
     */
    public CarRentalActivitySelectVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public CarRentalActivitySelectVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, 0 to 6, used by updateRegistration and
        // onFieldChange. Array indices follow the layout, not the parameter order: for example,
        // cityShopFilter comes from index 1, while the two RecyclerViews come from 15 and 14.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonEmptyDataViewBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[11]
            );
        // The views that carry binding expressions have their layout tags cleared once they have
        // been placed in the array.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.returnTimeText.setTag(null);
        this.pickupTimeText.setTag(null);
        this.pickupLocation.setTag(null);
        this.brandFilterText.setTag(null);
        this.rankTypeText.setTag(null);
        this.sortTypeText.setTag(null);
        this.priceFilterText.setTag(null);
        this.cityShopFilter.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, yet 0x200 alone passes every mask in
                // executeBindings (for example, 0x200 & 0x301 is nonzero), so the next pass
                // rebinds everything.
                mDirtyFlags = 0x200L;
        }
        // Invalidates the included layout as well, so its next execution also refreshes all of its
        // views.
        emptyDataBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or the included binding still has something to
     * bind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for variable ids this layout does not declare. A value of the wrong type for a
     * known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((cn.seldenor.car.rental.ui.activity.selectcar.CarRentalShopVehicleActivity.ClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.car.rental.ui.activity.selectcar.CarRentalShopVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable cn.seldenor.car.rental.ui.activity.selectcar.CarRentalShopVehicleActivity.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.car.rental.ui.activity.selectcar.CarRentalShopVehicleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelPageIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeEmptyData((cn.seldenor.modulecommon.databinding.IncludeCommonEmptyDataViewBinding) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSelected((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty, and other property ids are
        // ignored. The handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageIndex(androidx.databinding.ObservableInt ViewModelPageIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10.
     */
    private boolean onChangeEmptyData(cn.seldenor.modulecommon.databinding.IncludeCommonEmptyDataViewBinding EmptyData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableInt ViewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , @Nullable android.view.View callbackView) {
        // Listener callback for item's click event.
        switch(sourceId) {
            // Id 1 is attached to cityShopFilter.
            case 1 : {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                cn.seldenor.car.rental.ui.activity.selectcar.CarRentalShopVehicleActivity.ClickHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.toggleCityShopScreen();
                }
                break;
            }
            // Id 2 is attached to backButton.
            case 2 : {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                cn.seldenor.car.rental.ui.activity.selectcar.CarRentalShopVehicleActivity.ClickHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.close();
                }
                break;
            }
            // Id 3 is attached to rankTypeText.
            case 3 : {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                cn.seldenor.car.rental.ui.activity.selectcar.CarRentalShopVehicleActivity.ClickHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.toggleRankTypeScreen();
                }
                break;
            }
            // Id 4 is attached to brandFilterText.
            case 4 : {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                cn.seldenor.car.rental.ui.activity.selectcar.CarRentalShopVehicleActivity.ClickHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.toggleBrandScreen();
                }
                break;
            }
            // Id 5 is attached to priceFilterText.
            case 5 : {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                cn.seldenor.car.rental.ui.activity.selectcar.CarRentalShopVehicleActivity.ClickHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.togglePriceScreen();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReturnTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableInt viewModelSortArrow = null;
        int viewModelSortArrowGet = 0;
        java.lang.String viewModelPickupLocationGet = null;
        java.lang.String viewModelPickupTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReturnTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPickupLocation = null;
        androidx.databinding.ObservableInt viewModelEndArrow = null;
        int viewModelEndArrowGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPickupTime = null;
        // The view model is read once, so every read in this pass comes from the same instance
        // even if setViewModel runs meanwhile.
        CarRentalShopVehicleViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelStartArrowGet = null;
        int viewModelStartArrow = 0;

        // 0x36f is the union of the six observable masks; a pass triggered only by setHandler
        // (0x80) or slot 4 (0x10) skips all the reads.
        if ((dirtyFlags & 0x36fL) != 0) {


            // 0x301 means pickup-time slot changed, view model replaced, or full invalidate.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPickupTime
                        viewModelPickupTime = viewModel.getPickupTimeText();
                    }
                    // Slot 0 is re-registered on whatever observable is current, so later changes
                    // to it come back through onFieldChange with id 0.
                    updateRegistration(0, viewModelPickupTime);


                    // If there is no observable, the string stays null and that null is what
                    // setText receives below.
                    if (viewModelPickupTime != null) {
                        // read viewModel.mPickupTime.get()
                        viewModelPickupTimeGet = viewModelPickupTime.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPickupLocation
                        viewModelPickupLocation = viewModel.getPickupLocation();
                    }
                    updateRegistration(1, viewModelPickupLocation);


                    if (viewModelPickupLocation != null) {
                        // read viewModel.mPickupLocation.get()
                        viewModelPickupLocationGet = viewModelPickupLocation.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mStartArrow
                        viewModelStartArrowGet = viewModel.getStartArrowIcon();
                    }
                    // Slot 2 watches the start arrow; when it is missing, the icon value below
                    // stays at its default of 0.
                    updateRegistration(2, viewModelStartArrowGet);


                    if (viewModelStartArrowGet != null) {
                        // read viewModel.mStartArrow.get()
                        viewModelStartArrow = viewModelStartArrowGet.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mEndArrow
                        viewModelEndArrow = viewModel.getEndArrowIcon();
                    }
                    // Slot 3 watches the end arrow, whose value goes to brandFilterText further
                    // down.
                    updateRegistration(3, viewModelEndArrow);


                    if (viewModelEndArrow != null) {
                        // read viewModel.mEndArrow.get()
                        viewModelEndArrowGet = viewModelEndArrow.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mReturnTime
                        viewModelReturnTimeGet = viewModel.getReturnTimeText();
                    }
                    // Return time uses slot 5, with slot 4 belonging to the empty-data binding.
                    updateRegistration(5, viewModelReturnTimeGet);


                    if (viewModelReturnTimeGet != null) {
                        // read viewModel.mReturnTime.get()
                        viewModelReturnTime = viewModelReturnTimeGet.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSortArrow
                        viewModelSortArrow = viewModel.getSortArrowIcon();
                    }
                    // Slot 6 watches the sort arrow, whose single value is shared by two views
                    // below.
                    updateRegistration(6, viewModelSortArrow);


                    if (viewModelSortArrow != null) {
                        // read viewModel.mSortArrow.get()
                        viewModelSortArrowGet = viewModelSortArrow.get();
                    }
            }
        }
        // Only invalidateAll sets 0x200, so the click listeners are attached once per full
        // invalidate, not on every handler change.
        if ((dirtyFlags & 0x200L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.backButton, mCallback2);
            ViewBindingAdapters.setOnViewSingleClick(this.brandFilterText, mCallback4);
            ViewBindingAdapters.setOnViewSingleClick(this.rankTypeText, mCallback3);
            ViewBindingAdapters.setOnViewSingleClick(this.priceFilterText, mCallback5);
            ViewBindingAdapters.setOnViewSingleClick(this.cityShopFilter, mCallback1);
        }
        // Uses the same mask as the read above, so a view is written only in a pass that has just
        // recomputed its value.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnTimeText, viewModelReturnTime);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupTimeText, viewModelPickupTimeGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupLocation, viewModelPickupLocationGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // brandFilterText shows the end arrow icon.
            ViewBindingAdapters.setRightDrawable(this.brandFilterText, viewModelEndArrowGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // rankTypeText shows the start arrow icon.
            ViewBindingAdapters.setRightDrawable(this.rankTypeText, viewModelStartArrow);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Both sortTypeText and priceFilterText receive the same sort arrow icon.
            ViewBindingAdapters.setRightDrawable(this.sortTypeText, viewModelSortArrowGet);
            ViewBindingAdapters.setRightDrawable(this.priceFilterText, viewModelSortArrowGet);
        }
        // Runs the included layout last, so it is bound in the same pass as this one.
        executeBindingsOn(emptyDataBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pickupTime
        flag 1 (0x2L): viewModel.pickupLocation
        flag 2 (0x4L): viewModel.startArrow
        flag 3 (0x8L): viewModel.endArrow
        flag 4 (0x10L): emptyData
        flag 5 (0x20L): viewModel.returnTime
        flag 6 (0x40L): viewModel.sortArrow
        flag 7 (0x80L): handler
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
