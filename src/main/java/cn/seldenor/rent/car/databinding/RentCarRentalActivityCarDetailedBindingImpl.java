/*
 * Binds the owner's car detail screen to a click handler. Four views (the status, upload, calendar
 * and open-details text views) get IndexedClickListener instances with indices 1 to 4, and
 * onItemClick turns each index into the handler method for that view. No observable fields are
 * watched, so setHandler only marks a dirty bit, and the listeners are attached only on a full
 * rebind. The included title bar is invalidated, checked for pending work and given the lifecycle
 * owner together with this binding, and it is executed after this binding's own pass.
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
 * The owner's car: photos, prices, orders, car facts, description, and put on offer / take back, edit, dates.
 */
public class RentCarRentalActivityCarDetailedBindingImpl extends RentCarRentalActivityCarDetailedBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 is the root, 1 to 16 come from the ids below and 17 is the included title
        // bar, matching the constructor's casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"include_common_header_title_bar"},
            new int[] {17},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        // Each id's slot fixes which constructor argument its view becomes, so reordering here
        // means reordering the casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.tv_car_detailed_address, 2);
        sViewsWithIds.put(R.id.tv_car_detailed_automatic_gasoline, 3);
        sViewsWithIds.put(R.id.tv_car_detailed_automatic_gear, 4);
        sViewsWithIds.put(R.id.tv_car_detailed_calendar, 5);
        sViewsWithIds.put(R.id.tv_car_detailed_car_age, 6);
        sViewsWithIds.put(R.id.tv_car_detailed_car_engine, 7);
        sViewsWithIds.put(R.id.tv_car_detailed_describe, 8);
        sViewsWithIds.put(R.id.tv_car_detailed_discharge, 9);
        sViewsWithIds.put(R.id.tv_car_detailed_insurance, 10);
        sViewsWithIds.put(R.id.tv_car_detailed_open_detailed, 11);
        sViewsWithIds.put(R.id.tv_car_detailed_orders_received, 12);
        sViewsWithIds.put(R.id.tv_car_detailed_price, 13);
        sViewsWithIds.put(R.id.tv_car_detailed_title, 14);
        sViewsWithIds.put(R.id.tv_car_detailed_upload, 15);
        sViewsWithIds.put(R.id.tv_car_status, 16);
    }

    /**
     * Root layout from slot 0; its tag is cleared once the views are mapped.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Bit 0x1 marks a new handler and 0x2 a full rebind; invalidateAll in the constructor replaces
     * the -1 start with 0x2.
     */
    private long mDirtyFlags = -1L;

    public RentCarRentalActivityCarDetailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private RentCarRentalActivityCarDetailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.to.aboomy.pager2banner.Banner) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title bar a child binding so it runs within this binding's passes.
        setContainedBinding(this.includeCarDetailedTitleBar);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback4 = new IndexedClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed: 0x2 already covers attaching all four listeners, which is the
            // only work executeBindings does besides the title bar.
            mDirtyFlags = 0x2L;
        }
        includeCarDetailedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar counts as pending here, since executeBindings runs it through
        // executeBindingsOn.
        if (includeCarDetailedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // False means the id is not a variable of this layout; a value of the wrong type fails on
        // the cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((cn.seldenor.rent.car.ui.activity.rental.cardetailed.RentCarRentalCarDetailedActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable cn.seldenor.rent.car.ui.activity.rental.cardetailed.RentCarRentalCarDetailedActivity.ClickHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            // Nothing in executeBindings uses 0x1; a new handler still takes effect because
            // onItemClick reads mHandler on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title bar on the same lifecycle owner as the screen.
        includeCarDetailedTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change can ask this binding for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.rent.car.ui.activity.rental.cardetailed.RentCarRentalCarDetailedActivity.ClickHandler handler = mHandler;
        // Example: after construction the flags are 0x2, so the four listeners are attached; a
        // later setHandler leaves only 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.tvCarStatus, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.tvCarDetailedUpload, mCallback2);
            ViewBindingAdapters.setOnViewSingleClick(this.tvCarDetailedCalendar, mCallback3);
            ViewBindingAdapters.setOnViewSingleClick(this.tvCarDetailedOpenDetailed, mCallback4);
        }
        // The title bar's bindings run after this screen's own, in the same pass.
        executeBindingsOn(includeCarDetailedTitleBar);
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // Index 1 is the status view, 2 upload, 3 calendar and 4 open details; a null handler or
        // any other index does nothing.
        switch (position) {
            case 1: {
                cn.seldenor.rent.car.ui.activity.rental.cardetailed.RentCarRentalCarDetailedActivity.ClickHandler handler = mHandler;
                if (handler != null) {
                    handler.onPutInClick();
                }
                break;
            }
            case 2: {
                cn.seldenor.rent.car.ui.activity.rental.cardetailed.RentCarRentalCarDetailedActivity.ClickHandler handler = mHandler;
                if (handler != null) {
                    handler.onUploadClick();
                }
                break;
            }
            case 3: {
                cn.seldenor.rent.car.ui.activity.rental.cardetailed.RentCarRentalCarDetailedActivity.ClickHandler handler = mHandler;
                if (handler != null) {
                    handler.onCalendarClick();
                }
                break;
            }
            case 4: {
                cn.seldenor.rent.car.ui.activity.rental.cardetailed.RentCarRentalCarDetailedActivity.ClickHandler handler = mHandler;
                if (handler != null) {
                    handler.onOpenDetailedPage();
                }
                break;
            }
        }
    }

}
