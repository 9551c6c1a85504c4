/*
 * Binds the rent-car search list layout to a RentCarSearViewModel and a
 * RentCarSearchCarActivity.ClickHandler. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, re-reads
 * only the affected observables from the view model, and pushes their values into the text views
 * through binding adapters. Six IndexedClickListener objects send taps back through onItemClick,
 * which uses the listener held at tap time. The included empty-data layout is invalidated, checked
 * for pending work and executed together with this binding.
 */
package cn.seldenor.rent.car.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.rent.car.BR;
import app.rentcar.widget.listener.IndexedClickListener;

public class RentCarIRentCarListBindingImpl extends RentCarIRentCarListBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 23 sizes the bindings array that mapBindings fills. setIncludes on slot 0 places the
        // include_common_empty_data_view layout inside the root view and stores its binding at
        // slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_empty_data_view"},
            new int[] {11},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_empty_data_view});
        // Views that carry an id but no binding expression are found by id and placed in slots 12
        // to 22. The constructor then casts them into the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.iv_rent_car_i_rent_car_list_black_back, 12);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.iv_i_rent_car_list_search, 13);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.et_i_rent_car_input_car_key_word, 14);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.bg_i_rent_car_list, 15);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.line_vertical, 16);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.line_horizontal, 17);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.tv_rent_car_i_rent_car_list_car_type, 18);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.line_horizontal_two, 19);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.refresh_list_layout, 20);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.rec_rent_car_i_rent_car_search_car_list_container, 21);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.view_i_rent_car_list_search_pop_window_bg, 22);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View shadowView;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final android.widget.TextView titleView;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    /**
     * Used when inflating: mapBindings walks root and collects tagged views, id views and the
     * include into a 23-element array, then hands it to the three-argument constructor.
     */
    public RentCarIRentCarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public RentCarIRentCarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, matching localFieldId 0 to 9 in onFieldChange
        // and the updateRegistration indices in executeBindings. Each cast must match the view
        // actually found at that slot, or a ClassCastException is thrown.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonEmptyDataViewBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[7]
            );
        // Slots 0, 2, 4 and 5 hold bound views that the base class does not expose, so this class
        // keeps them as its own fields.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to locate this view; every view with a binding
        // expression gets the same treatment below.
        this.rootLayout.setTag(null);
        this.shadowView = (android.view.View) bindings[2];
        this.shadowView.setTag(null);
        this.lineView = (android.view.View) bindings[4];
        this.lineView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[5];
        this.titleView.setTag(null);
        this.titleText.setTag(null);
        this.cancelText.setTag(null);
        this.searchText.setTag(null);
        this.sortText.setTag(null);
        this.hintText.setTag(null);
        this.topLine.setTag(null);
        this.bottomLine.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback2 = new IndexedClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback3 = new IndexedClickListener(this, 2);
        mCallback6 = new IndexedClickListener(this, 6);
        mCallback5 = new IndexedClickListener(this, 5);
        // Forces a first full pass, because bit 0x1000 makes every branch in executeBindings run,
        // including the one that attaches click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x1000 is part of every mask in executeBindings, so it
                // already covers any narrower bits that were set.
                mDirtyFlags = 0x1000L;
        }
        // The included empty-data binding is invalidated as well, so both rebuild on the same
        // pass.
        emptyDataView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has dirty bits or the included empty-data binding still has
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyDataView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id; any other id returns false and changes nothing. A value of the wrong
     * type for a known id fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((cn.seldenor.rent.car.ui.activity.irental.searchcar.RentCarSearchCarActivity.ClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.rent.car.ui.activity.irental.searchcar.RentCarSearViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400, which no mask in executeBindings tests. onItemClick reads the listener field
     * when a tap arrives, so a new listener takes effect on the next tap without any view update.
     */
    @Override
    public void setListener(@Nullable cn.seldenor.rent.car.ui.activity.irental.searchcar.RentCarSearchCarActivity.ClickHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Sets bit 0x800, which is part of every per-observable mask. A new view model therefore makes
     * executeBindings re-read all nine observables and move each registration to the new model's
     * objects. A null model feeds null text and zero values to the views.
     */
    @Override
    public void setViewModel(@Nullable cn.seldenor.rent.car.ui.activity.irental.searchcar.RentCarSearViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the included binding, so it observes with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyDataView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable notifies. localFieldId is the slot given to
     * updateRegistration, and the matching handler sets that slot's bit. Returning true requests a
     * rebind; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSearchTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSelectedIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onSortIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onCityChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onEmptyViewChanged((cn.seldenor.modulecommon.databinding.IncludeCommonEmptyDataViewBinding) object, fieldId);
            case 6 :
                return onListCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onPickupChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onTypeIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onKeywordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification whose fieldId equals BR._all marks the bit and returns true. Any other
     * fieldId leaves the flags unchanged.
     */
    private boolean onSearchTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onSearchTextChanged for slot 1: bit 0x2, tested by mask 0x1802 in
     * executeBindings.
     */
    private boolean onSelectedIndexChanged(androidx.databinding.ObservableInt ViewModelSelectedIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, tested by mask 0x1804.
     */
    private boolean onSortIndexChanged(androidx.databinding.ObservableInt ViewModelSortIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, tested by mask 0x1808.
     */
    private boolean onCityChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, tested by mask 0x1810.
     */
    private boolean onDateChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which no mask in executeBindings tests. The included binding is
     * instead run through executeBindingsOn on every pass.
     */
    private boolean onEmptyViewChanged(cn.seldenor.modulecommon.databinding.IncludeCommonEmptyDataViewBinding EmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, tested by mask 0x1840.
     */
    private boolean onListCountChanged(androidx.databinding.ObservableInt ViewModelListCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, tested by mask 0x1880.
     */
    private boolean onPickupChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPickup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, tested by mask 0x1900.
     */
    private boolean onTypeIndexChanged(androidx.databinding.ObservableInt ViewModelTypeIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200, tested by mask 0x1a00.
     */
    private boolean onKeywordChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each branch mask is its observable's own bit OR 0x800 (view model replaced) OR 0x1000 (full
     * invalidate). Example: when the observable from getCouponBadge notifies, only bit 0x2 is set.
     * Only the 0x1802 branch re-reads it, and only setRightDrawable on searchText runs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A notification that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These null and 0 defaults are what reach the views when the view model or one of its
        // observables is null.
        java.lang.String viewModelPickupGet = null;
        cn.seldenor.rent.car.ui.activity.irental.searchcar.RentCarSearViewModel viewModel = this.viewModel;
        java.lang.String viewModelKeywordGet = null;
        int viewModelListCountGet = 0;
        java.lang.String viewModelSearchTextGet = null;
        int viewModelSelectedIndexGet = 0;
        java.lang.String viewModelCityGet = null;
        int viewModelTypeIndexGet = 0;
        int viewModelSortIndexGet = 0;
        java.lang.String viewModelDateGet = null;

        // 0x1bdf is the union of the nine observable bits with 0x800 and 0x1000; it leaves out
        // 0x20 and 0x400.
        if ((dirtyFlags & 0x1bdfL) != 0) {


            // Slot 0's observable comes from getFilterCountText, and its value becomes sortText's
            // text.
            if ((dirtyFlags & 0x1801L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;

                    if (viewModel != null) {
                        // read ViewModel.searchText
                        viewModelSearchText = viewModel.getFilterCountText();
                    }
                    // Moves slot 0's observer to the current observable, replacing any earlier
                    // one. With null it stops observing, so an old view model no longer triggers
                    // rebinds.
                    updateRegistration(0, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read ViewModel.searchText.get()
                        viewModelSearchTextGet = viewModelSearchText.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    androidx.databinding.ObservableInt viewModelSelectedIndex = null;

                    if (viewModel != null) {
                        // read ViewModel.selectedIndex
                        viewModelSelectedIndex = viewModel.getCouponBadge();
                    }
                    updateRegistration(1, viewModelSelectedIndex);


                    if (viewModelSelectedIndex != null) {
                        // read ViewModel.selectedIndex.get()
                        viewModelSelectedIndexGet = viewModelSelectedIndex.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    androidx.databinding.ObservableInt viewModelSortIndex = null;

                    if (viewModel != null) {
                        // read ViewModel.sortIndex
                        viewModelSortIndex = viewModel.getCarTypeBadge();
                    }
                    updateRegistration(2, viewModelSortIndex);


                    if (viewModelSortIndex != null) {
                        // read ViewModel.sortIndex.get()
                        viewModelSortIndexGet = viewModelSortIndex.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCity = null;

                    if (viewModel != null) {
                        // read ViewModel.city
                        viewModelCity = viewModel.getCarTypeName();
                    }
                    updateRegistration(3, viewModelCity);


                    if (viewModelCity != null) {
                        // read ViewModel.city.get()
                        viewModelCityGet = viewModelCity.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;

                    if (viewModel != null) {
                        // read ViewModel.Date
                        viewModelDate = viewModel.getTimeRangeText();
                    }
                    updateRegistration(4, viewModelDate);


                    if (viewModelDate != null) {
                        // read ViewModel.Date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    androidx.databinding.ObservableInt viewModelListCount = null;

                    if (viewModel != null) {
                        // read ViewModel.listCount
                        viewModelListCount = viewModel.getCouponCountBg();
                    }
                    updateRegistration(6, viewModelListCount);


                    if (viewModelListCount != null) {
                        // read ViewModel.listCount.get()
                        viewModelListCountGet = viewModelListCount.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelPickup = null;

                    if (viewModel != null) {
                        // read ViewModel.pickup
                        viewModelPickup = viewModel.getPickupPoiName();
                    }
                    updateRegistration(7, viewModelPickup);


                    if (viewModelPickup != null) {
                        // read ViewModel.pickup.get()
                        viewModelPickupGet = viewModelPickup.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    androidx.databinding.ObservableInt viewModelTypeIndex = null;

                    if (viewModel != null) {
                        // read ViewModel.typeIndex
                        viewModelTypeIndex = viewModel.getFilterCountBg();
                    }
                    updateRegistration(8, viewModelTypeIndex);


                    if (viewModelTypeIndex != null) {
                        // read ViewModel.typeIndex.get()
                        viewModelTypeIndexGet = viewModelTypeIndex.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;

                    if (viewModel != null) {
                        // read ViewModel.keyword
                        viewModelKeyword = viewModel.getCouponCountText();
                    }
                    updateRegistration(9, viewModelKeyword);


                    if (viewModelKeyword != null) {
                        // read ViewModel.keyword.get()
                        viewModelKeywordGet = viewModelKeyword.get();
                    }
            }
        }
        // The listener objects are final, so they are attached only on a full invalidate.
        // shadowView triggers onRankClick, lineView openUploadVehicle, titleText openBrandSelect,
        // hintText openCalendar, topLine close and bottomLine onCarTypeClick.
        if ((dirtyFlags & 0x1000L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.shadowView, mCallback3);
            ViewBindingAdapters.setOnViewSingleClick(this.lineView, mCallback2);
            ViewBindingAdapters.setOnViewSingleClick(this.titleText, mCallback6);
            ViewBindingAdapters.setOnViewSingleClick(this.hintText, mCallback5);
            ViewBindingAdapters.setOnViewSingleClick(this.topLine, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.bottomLine, mCallback4);
        }
        // titleView shows the value read from getPickupPoiName.
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelPickupGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.cancelText.setText(viewModelCityGet);
        }
        // searchText takes three values from separate slots: its right drawable from slot 1, its
        // text from slot 9 and its background from slot 6. Each is refreshed only when its own bit
        // or 0x1800 is set.
        if ((dirtyFlags & 0x1802L) != 0) {

            ViewBindingAdapters.setRightDrawable(this.searchText, viewModelSelectedIndexGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchText, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            ViewBindingAdapters.setBackgroundResource(this.searchText, viewModelListCountGet);
        }
        // sortText follows the same shape: drawable from slot 2, text from slot 0, background from
        // slot 8.
        if ((dirtyFlags & 0x1804L) != 0) {

            ViewBindingAdapters.setRightDrawable(this.sortText, viewModelSortIndexGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortText, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            ViewBindingAdapters.setBackgroundResource(this.sortText, viewModelTypeIndexGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelDateGet);
        }
        // Runs the included empty-data binding's own pending work on every pass, whatever bits
        // were set here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(emptyDataView);
    }

    /**
     * Callback for every IndexedClickListener built in the constructor; sourceId selects which
     * ClickHandler method runs.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local, so the whole dispatch uses one value. A null listener turns
        // every tap into a no-op.
        cn.seldenor.rent.car.ui.activity.irental.searchcar.RentCarSearchCarActivity.ClickHandler listener = this.listener;


        switch(sourceId) {
            case 1: {
                if (listener != null) {
                    listener.close();
                }
                break;
            }
            case 5: {
                if (listener != null) {
                    listener.openCalendar();
                }
                break;
            }
            case 3: {
                if (listener != null) {
                    listener.openUploadVehicle();
                }
                break;
            }
            case 6: {
                if (listener != null) {
                    listener.openBrandSelect();
                }
                break;
            }
            case 4: {
                if (listener != null) {
                    listener.onCarTypeClick();
                }
                break;
            }
            case 2: {
                if (listener != null) {
                    listener.onRankClick();
                }
                break;
            }
            // Ids outside 1 to 6 are ignored.
            default:
                break;
        }
    }
}
