/*
 * Keeps the nearby-shop search screen in step with its view model and routes three taps to the
 * click handler. Setters and observable changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, rereads viewModel.getCityName() when needed and
 * writes it into the keyword text view, and on a full refresh attaches the three click listeners.
 * The included empty-data layout is invalidated, queried for pending work, given the lifecycle
 * owner and executed along with this binding. Clicks come back through onItemClick, which chooses
 * the handler method by the listener's number.
 */
package cn.seldenor.car.rental.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.car.rental.BR;
import binding.adapters.ViewBindingAdapters;

/**
 * Implements IndexedClickCallback so the three listeners built in the constructor report back to
 * onItemClick.
 */
public class CarRentalActivitySearchNearbyShopBindingImpl extends CarRentalActivitySearchNearbyShopBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the 12 binding slots; the empty-data include occupies slot 4 inside the root
        // at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_empty_data_view"},
            new int[] {4},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_empty_data_view});
        // Views located by id and placed in slots 5 to 11; none of them takes a bound expression
        // here, so their tags are left alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.car.rental.R.id.view_search_nearby_shop_top_bg, 5);
        sViewsWithIds.put(cn.seldenor.car.rental.R.id.view_search_nearby_shop_search_bg, 6);
        sViewsWithIds.put(cn.seldenor.car.rental.R.id.view_search_nearby_shop_xian, 7);
        sViewsWithIds.put(cn.seldenor.car.rental.R.id.iv_search_nearby_shop_search, 8);
        sViewsWithIds.put(cn.seldenor.car.rental.R.id.et_search_nearby_shop, 9);
        sViewsWithIds.put(cn.seldenor.car.rental.R.id.recycler_select_vehicle_area, 10);
        sViewsWithIds.put(cn.seldenor.car.rental.R.id.recycler_select_shop, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback1, mCallback2 and mCallback3 go to the back icon, the cancel view and the keyword
     * view in executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public CarRentalActivitySearchNearbyShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 12-entry slot array described by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CarRentalActivitySearchNearbyShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: 0 for the include and 1 for the cityName field registered
        // in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonEmptyDataViewBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Tags are cleared only on the views that carried binding tags, in slots 0 to 3.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvSearchKeyword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new app.widget.listener.IndexedClickListener(this, 3);
        mCallback1 = new app.widget.listener.IndexedClickListener(this, 1);
        mCallback2 = new app.widget.listener.IndexedClickListener(this, 2);
        // Replaces the all-ones initial mDirtyFlags with 0x10, the full-refresh bit, so the first
        // pass attaches the listeners and sets the keyword text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own flags, so it is invalidated separately.
        includeEmptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEmptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown BR ids return false; a non-null value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (BR.clickProxy == variableId) {
            setClickProxy((cn.seldenor.car.rental.ui.activity.searchshop.CarRentalSearchShopActivity.ShopActionHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.car.rental.ui.activity.searchshop.CarRentalSearchShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.seldenor.car.rental.ui.activity.searchshop.CarRentalSearchShopActivity.ShopActionHandler ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // The listeners read mClickProxy at click time, so a new handler takes effect on the
            // next tap without rebinding any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.car.rental.ui.activity.searchshop.CarRentalSearchShopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the view model. It is part of mask 0x1a, so a new model rereads cityName
            // and moves the registration to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Propagates the owner to the include so LiveData it observes is tied to the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeEmptyData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the include and slot 1 is the cityName field registered in executeBindings. A
        // true result, returned only for BR._all, makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEmptyData((cn.seldenor.modulecommon.databinding.IncludeCommonEmptyDataViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeEmptyData(cn.seldenor.modulecommon.databinding.IncludeCommonEmptyDataViewBinding IncludeEmptyData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: setting a new city name sets 0x2. Since 0x2 & 0x1a is non-zero, the
                    // next pass rereads the value and updates the keyword text, while 0x10 stays
                    // clear and the listeners are not reattached.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step; a change during the pass sets new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        cn.seldenor.car.rental.ui.activity.searchshop.CarRentalSearchShopViewModel viewModel = mViewModel;
        java.lang.String viewModelKeywordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;

        // 0x1a combines 0x10 (full refresh), 0x8 (view model) and 0x2 (cityName).
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.cityName
                    viewModelKeyword = viewModel.getCityName();
                }
                // Runs even with a null view model, so any previously registered cityName field
                // stops triggering rebinds.
                updateRegistration(1, viewModelKeyword);


                // A null field or null value leaves the text null, which clears tvSearchKeyword.
                if (viewModelKeyword != null) {
                    // read viewModel.cityName.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }
        }
        // The listeners depend on no variable, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.ivBack, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.tvCancel, mCallback2);
            ViewBindingAdapters.setOnViewSingleClick(this.tvSearchKeyword, mCallback3);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchKeyword, viewModelKeywordGet);
        }
        // The include binds after this one, in the same pass.
        executeBindingsOn(includeEmptyData);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, @NonNull View v) {
        // localize variables for thread safety
        cn.seldenor.car.rental.ui.activity.searchshop.CarRentalSearchShopActivity.ShopActionHandler ClickProxy = mClickProxy;

        // Each listener number maps to one handler call. Taps are ignored while no handler is set,
        // and numbers other than 1 to 3 do nothing.
        if(position == 1) {

            if ((ClickProxy != null)) {
                ClickProxy.closeActivity();
            }
        }
        else if(position == 2) {

            if ((ClickProxy != null)) {
                ClickProxy.refreshShops();
            }
        }
        else if(position == 3) {

            if ((ClickProxy != null)) {
                ClickProxy.openCityPicker();
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
