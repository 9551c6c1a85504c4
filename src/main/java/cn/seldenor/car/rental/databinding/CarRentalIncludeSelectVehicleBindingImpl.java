/*
 * Binds a vehicle-selection layout to a main-screen view model and a click handler. The view model
 * supplies seven observable text fields, each registered in its own slot 0–6. A change to one
 * field sets one bit in mDirtyFlags. executeBindings later takes and clears those bits, re-reads
 * only the flagged fields and updates one TextView per field. Setting the view model or calling
 * invalidateAll marks every field. Ten indexed click listeners are attached on a full rebind, and
 * each click goes through onItemClick to whatever handler mCallback holds at that moment.
 */
package cn.seldenor.car.rental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.car.rental.BR;
import app.widget.listener.IndexedClickListener;
import binding.adapters.ViewBindingAdapters;
import cn.seldenor.car.rental.R;

public class CarRentalIncludeSelectVehicleBindingImpl extends CarRentalIncludeSelectVehicleBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 12–22 of the bindings
        // array so mapBindings can place them; slots 0–11 hold the root and the eleven views the
        // constructor untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_main_host_start_city_dian, 12);
        sViewsWithIds.put(R.id.tv_main_host_long_distance_car, 13);
        sViewsWithIds.put(R.id.checkbox_long_distance_car, 14);
        sViewsWithIds.put(R.id.group_main_host_select_end_city, 15);
        sViewsWithIds.put(R.id.view_main_host_left_line, 16);
        sViewsWithIds.put(R.id.view_main_host_right_line, 17);
        sViewsWithIds.put(R.id.iv_main_host_end_city_dian, 18);
        sViewsWithIds.put(R.id.view_main_host_line, 19);
        sViewsWithIds.put(R.id.iv_main_host_time_line, 20);
        sViewsWithIds.put(R.id.checkbox_vehicle_the_door_is_sent_out, 21);
        sViewsWithIds.put(R.id.checkbox_vehicle_deposit_free_service, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each of these listeners wraps this binding with a fixed number from 1 to 10, and that number
     * is the case onItemClick runs. They are final, so a full rebind attaches the same instances
     * every time.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    // dirty flags: bits 0-6 the view model's observable fields, bit 7 callback, bit 8 viewModel, bit 9 full rebind
    public long mDirtyFlags = -1L;
    /**
     * An array of 23 covers slots 0–22: twelve views with expressions plus the eleven ids listed
     * in sViewsWithIds.
     */
    public CarRentalIncludeSelectVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 is the number of observable slots, matching localFieldId 0–6 in onFieldChange. The
     * casts follow the superclass constructor's parameter order, so if a view's slot index changes
     * in the layout, the matching cast here must change with it.
     */
    public CarRentalIncludeSelectVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[17]
            );
        // Clears the layout tag that mapBindings used to find each expression view, leaving the
        // tag free for other uses.
        this.textViewStartCity.setTag(null);
        this.imageViewStartCity.setTag(null);
        this.imageViewEndCity.setTag(null);
        this.textViewPickupDate.setTag(null);
        this.textViewPlace.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewReturnDate.setTag(null);
        this.textViewPickupTime.setTag(null);
        this.textViewReturnTime.setTag(null);
        this.textViewEndCity.setTag(null);
        this.textViewServiceType.setTag(null);
        this.textViewEndCityName.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback6 = new IndexedClickListener(this, 6);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback9 = new IndexedClickListener(this, 9);
        mCallback7 = new IndexedClickListener(this, 7);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback10 = new IndexedClickListener(this, 10);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback8 = new IndexedClickListener(this, 8);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback1 = new IndexedClickListener(this, 1);
        // Called last so the first binding pass starts only after every field, including the
        // listeners, is assigned.
        invalidateAll();
    }

    /**
     * Assigns 0x200 instead of OR-ing it in, which drops any pending bits. Nothing is lost,
     * because every mask tested in executeBindings includes 0x200, so the next pass re-reads all
     * fields and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending; the read happens under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the callback and view model, so the caller can tell the
     * variable is not part of this layout. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((cn.seldenor.car.rental.ui.fragment.main.CarRentalMainHostFragment.ClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.car.rental.ui.fragment.main.ICarRentalMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The 0x80 bit appears in no mask that executeBindings tests. A new handler still takes effect
     * because onItemClick reads mCallback when a click happens, not through a rebind.
     */
    @Override
    public void setCallback(@Nullable cn.seldenor.car.rental.ui.fragment.main.CarRentalMainHostFragment.ClickHandler Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is in all seven field masks, so the next pass re-reads every field from the new
     * model and moves each registration onto it. With null, every registration is dropped and all
     * seven TextViews get null text.
     */
    @Override
    public void setViewModel(@Nullable cn.seldenor.car.rental.ui.fragment.main.ICarRentalMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The library calls this when an observable registered in a slot changes. The slot number
     * selects the handler, and a true result requests a rebind. An unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMReturnTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMPickupTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMReturnCity((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelMGetCity((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelMReturnDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMGetTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMGetDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the field from getPickupAddress. Only a whole-object change (fieldId BR._all)
     * sets bit 0x1 and returns true; any other id returns false and requests no rebind.
     */
    private boolean onChangeViewModelMReturnTime(androidx.databinding.ObservableField<java.lang.String> ViewModelMReturnTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the getPickupTimeText field and sets bit 0x2 under the same rule.
     */
    private boolean onChangeViewModelMPickupTime(androidx.databinding.ObservableField<java.lang.String> ViewModelMPickupTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the getStartDisplay field and sets bit 0x4.
     */
    private boolean onChangeViewModelMReturnCity(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelMReturnCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the getEndDisplay field and sets bit 0x8.
     */
    private boolean onChangeViewModelMGetCity(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelMGetCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the getReturnAddress field and sets bit 0x10.
     */
    private boolean onChangeViewModelMReturnDate(androidx.databinding.ObservableField<java.lang.String> ViewModelMReturnDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the getPickupNote field and sets bit 0x20.
     */
    private boolean onChangeViewModelMGetTime(androidx.databinding.ObservableField<java.lang.String> ViewModelMGetTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the getDayCountText field and sets bit 0x40.
     */
    private boolean onChangeViewModelMGetDate(androidx.databinding.ObservableField<java.lang.String> ViewModelMGetDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, and the views are updated outside it. A change
     * that arrives during the pass sets a fresh bit and triggers another pass instead of being
     * lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start null and stay null when the view model or a field is missing. A value
        // that was not read never reaches a view, because each setText below runs only when its
        // own mask matches.
        java.lang.String viewModelMReturnTimeGetValue = null;
        cn.seldenor.car.rental.ui.fragment.main.ICarRentalMainViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMReturnTime = null;
        java.lang.String viewModelMPickupTimeGetValue = null;
        java.lang.CharSequence viewModelMReturnCityGetValue = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelMReturnCity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPickupTime = null;
        java.lang.CharSequence viewModelMGetCityGetValue = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelMGetCity = null;
        java.lang.String viewModelMReturnDateGetValue = null;
        java.lang.String viewModelMGetTimeGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMGetTime = null;
        java.lang.String viewModelMGetDateGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMReturnDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMGetDate = null;

            // 0x37f covers bits 0–6, 8 and 9, meaning any field, the view model or a full rebind.
            // A pass flagged only with the callback bit 0x80 skips all reads.
            if ((dirtyFlags & 0x37fL) != 0) {

                    // 0x301 is slot 0's bit plus the view-model and full-rebind bits. The value
                    // read here is later written to textViewPickupTime.
                    if ((dirtyFlags & 0x301L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.mReturnTime
                                viewModelMReturnTime = viewModel.getPickupAddress();
                            }
                            // Runs even when the field is null, so a field belonging to a previous
                            // view model is unregistered and stops triggering rebinds.
                            updateRegistration(0, viewModelMReturnTime);
                            if (viewModelMReturnTime != null) {
                                // read viewModel.mReturnTime.get()
                                viewModelMReturnTimeGetValue = viewModelMReturnTime.get();
                            }
                    }
                    // Slot 1 block; its value is written to textViewEndCity.
                    if ((dirtyFlags & 0x302L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.mPickupTime
                                viewModelMPickupTime = viewModel.getPickupTimeText();
                            }
                            updateRegistration(1, viewModelMPickupTime);
                            if (viewModelMPickupTime != null) {
                                // read viewModel.mPickupTime.get()
                                viewModelMPickupTimeGetValue = viewModelMPickupTime.get();
                            }
                    }
                    // Slot 2 block; its value is written to textViewStartCity.
                    if ((dirtyFlags & 0x304L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.mReturnCity
                                viewModelMReturnCity = viewModel.getStartDisplay();
                            }
                            updateRegistration(2, viewModelMReturnCity);
                            if (viewModelMReturnCity != null) {
                                // read viewModel.mReturnCity.get()
                                viewModelMReturnCityGetValue = viewModelMReturnCity.get();
                            }
                    }
                    // Slot 3 block; its value is written to textViewEndCityName.
                    if ((dirtyFlags & 0x308L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.mGetCity
                                viewModelMGetCity = viewModel.getEndDisplay();
                            }
                            updateRegistration(3, viewModelMGetCity);
                            if (viewModelMGetCity != null) {
                                // read viewModel.mGetCity.get()
                                viewModelMGetCityGetValue = viewModelMGetCity.get();
                            }
                    }
                    // Slot 4 block; its value is written to textViewReturnTime.
                    if ((dirtyFlags & 0x310L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.mReturnDate
                                viewModelMReturnDate = viewModel.getReturnAddress();
                            }
                            updateRegistration(4, viewModelMReturnDate);
                            if (viewModelMReturnDate != null) {
                                // read viewModel.mReturnDate.get()
                                viewModelMReturnDateGetValue = viewModelMReturnDate.get();
                            }
                    }
                    // Slot 5 block; its value is written to textViewReturnDate.
                    if ((dirtyFlags & 0x320L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.mGetTime
                                viewModelMGetTime = viewModel.getPickupNote();
                            }
                            updateRegistration(5, viewModelMGetTime);
                            if (viewModelMGetTime != null) {
                                // read viewModel.mGetTime.get()
                                viewModelMGetTimeGetValue = viewModelMGetTime.get();
                            }
                    }
                    // Slot 6 block; its value is written to textViewPlace.
                    if ((dirtyFlags & 0x340L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.mGetDate
                                viewModelMGetDate = viewModel.getDayCountText();
                            }
                            updateRegistration(6, viewModelMGetDate);
                            if (viewModelMGetDate != null) {
                                // read viewModel.mGetDate.get()
                                viewModelMGetDateGetValue = viewModelMGetDate.get();
                            }
                    }

            }
            // Write phase. For example, when only the getPickupTimeText field fires, dirtyFlags is
            // 0x2: the read phase runs only the 0x302 block, and here only the 0x302 check passes,
            // so textViewEndCity alone is updated.
            if ((dirtyFlags & 0x304L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewStartCity, viewModelMReturnCityGetValue);
            }
            // Listeners are attached only on a full rebind because they are final. By index:
            // textViewStartCity 9, imageViewStartCity 5, imageViewEndCity 1, textViewPickupDate 4,
            // textViewReturnDate 3, textViewPickupTime 2, textViewReturnTime 6, textViewEndCity 7,
            // textViewServiceType 10, textViewEndCityName 8.
            if ((dirtyFlags & 0x200L) != 0) {

                ViewBindingAdapters.setOnViewSingleClick(this.textViewStartCity, mCallback9);
                ViewBindingAdapters.setOnViewSingleClick(this.imageViewStartCity, mCallback5);
                ViewBindingAdapters.setOnViewSingleClick(this.imageViewEndCity, mCallback1);
                ViewBindingAdapters.setOnViewSingleClick(this.textViewPickupDate, mCallback4);
                ViewBindingAdapters.setOnViewSingleClick(this.textViewReturnDate, mCallback3);
                ViewBindingAdapters.setOnViewSingleClick(this.textViewPickupTime, mCallback2);
                ViewBindingAdapters.setOnViewSingleClick(this.textViewReturnTime, mCallback6);
                ViewBindingAdapters.setOnViewSingleClick(this.textViewEndCity, mCallback7);
                ViewBindingAdapters.setOnViewSingleClick(this.textViewServiceType, mCallback10);
                ViewBindingAdapters.setOnViewSingleClick(this.textViewEndCityName, mCallback8);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPlace, viewModelMGetDateGetValue);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewReturnDate, viewModelMGetTimeGetValue);
            }
            if ((dirtyFlags & 0x301L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPickupTime, viewModelMReturnTimeGetValue);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewReturnTime, viewModelMReturnDateGetValue);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEndCity, viewModelMPickupTimeGetValue);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEndCityName, viewModelMGetCityGetValue);
            }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {

        // Maps listener numbers to handler calls: 1 and 2 call selectGetCity, 3 openShopSearch, 4
        // swapLocations, 5 and 6 selectReturnCity, 7 selectReturnShop, 8 and 9 openCalendar, 10
        // submitOrder. A number with no case does nothing.
        switch(position) {
            case 1: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                cn.seldenor.car.rental.ui.fragment.main.CarRentalMainHostFragment.ClickHandler callback = mCallback;

                // mCallback is read once into a local, and the click is ignored while no handler
                // is set.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.selectGetCity();
                }
                break;
            }
            case 2: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                cn.seldenor.car.rental.ui.fragment.main.CarRentalMainHostFragment.ClickHandler callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.selectGetCity();
                }
                break;
            }
            case 3: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                cn.seldenor.car.rental.ui.fragment.main.CarRentalMainHostFragment.ClickHandler callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.openShopSearch();
                }
                break;
            }
            case 4: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                cn.seldenor.car.rental.ui.fragment.main.CarRentalMainHostFragment.ClickHandler callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.swapLocations();
                }
                break;
            }
            case 5: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                cn.seldenor.car.rental.ui.fragment.main.CarRentalMainHostFragment.ClickHandler callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.selectReturnCity();
                }
                break;
            }
            case 6: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                cn.seldenor.car.rental.ui.fragment.main.CarRentalMainHostFragment.ClickHandler callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.selectReturnCity();
                }
                break;
            }
            case 7: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                cn.seldenor.car.rental.ui.fragment.main.CarRentalMainHostFragment.ClickHandler callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.selectReturnShop();
                }
                break;
            }
            case 8: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                cn.seldenor.car.rental.ui.fragment.main.CarRentalMainHostFragment.ClickHandler callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.openCalendar();
                }
                break;
            }
            case 9: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                cn.seldenor.car.rental.ui.fragment.main.CarRentalMainHostFragment.ClickHandler callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.openCalendar();
                }
                break;
            }
            case 10: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                cn.seldenor.car.rental.ui.fragment.main.CarRentalMainHostFragment.ClickHandler callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    // Reached from the textViewServiceType listener, number 10.
                    callback.submitOrder();
                }
                break;
            }
        }
    }
}
