/*
 * Binds the home tab layout to a click handler and a view model and passes both on to its two
 * included bindings. The constructor maps the root and the includes, registers the includes as
 * contained bindings, and wires an indexed click listener so that a tap on the order hint calls
 * openOrderDetail. Each pass watches the model's loading flag, sets the hint's visibility from it,
 * passes the model and handler down, and then runs the includes' own passes. The dirty bits are
 * 0x1 for the loading flag, 0x2 for the handler, 0x4 for the model and 0x8 for a full rebind.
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
 * The P2P home tab: the renter's running order (shown while there is one) above the rent panel.
 */
public class RentCarFragmentIRentCarBindingImpl extends RentCarFragmentIRentCarBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all; setIncludes attaches the two named layouts, at indexes 1 and 2,
        // under view 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"rent_car_i_rent_car_main_order_hint", "rent_car_i_rent_car_main_submit_window"},
            new int[] {1, 2},
            new int[] {R.layout.rent_car_i_rent_car_main_order_hint, R.layout.rent_car_i_rent_car_main_submit_window});
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Starting at -1 sets every bit, so the first pass runs all of its steps.
     */
    private long mDirtyFlags = -1L;

    public RentCarFragmentIRentCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the size of the mapped array: the root at 0 and the included bindings at 1 and
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RentCarFragmentIRentCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 sizes the registration table used by updateRegistration; only
        // slot 0, the loading flag, is registered.
        super(bindingComponent, root, 3
            , (cn.seldenor.rent.car.databinding.RentCarIRentCarMainOrderHintBinding) bindings[1]
            , (cn.seldenor.rent.car.databinding.RentCarIRentCarMainSubmitWindowBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the includes as contained bindings makes their rebind requests go through
        // this binding, so their passes run inside this one.
        setContainedBinding(this.includeOrderHint);
        setContainedBinding(this.includeSubmitWindow);
        setRootTag(root);
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only bit 0x8 still reaches the visibility step, which runs on any bit. The
            // includes are invalidated as well, so their views refresh in the same pass.
            mDirtyFlags = 0x8L;
        }
        includeOrderHint.invalidateAll();
        includeSubmitWindow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include that is still pending makes this binding pending too, because its pass only
        // runs as part of this one.
        if (includeOrderHint.hasPendingBindings()) {
            return true;
        }
        if (includeSubmitWindow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((cn.seldenor.rent.car.ui.fragment.RentCarIRentCarFragment.ClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.rent.car.ui.fragment.irental.IRentCarMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable cn.seldenor.rent.car.ui.fragment.RentCarIRentCarFragment.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.rent.car.ui.fragment.irental.IRentCarMainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same lifecycle owner as this binding, for any lifecycle-aware data
        // they observe.
        includeOrderHint.setLifecycleOwner(lifecycleOwner);
        includeSubmitWindow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading flag, is tracked. A change to the whole object (BR._all)
        // sets bit 0x1 through 1L << 0; any other field id is ignored and false is returned.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.rent.car.ui.fragment.RentCarIRentCarFragment.ClickHandler clickHandler = mClickHandler;
        cn.seldenor.rent.car.ui.fragment.irental.IRentCarMainViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean field0 = null;
        boolean value0 = false;
        if (viewModel != null) {
            field0 = viewModel.getLoading();
        }
        // Registering on every pass moves the observer from the old flag to the current one, or
        // drops it when the model or its flag is null.
        updateRegistration(0, field0);
        if (field0 != null) {
            value0 = field0.get();
        }
        // Any set bit refreshes the visibility. For example, flags of 0x2 from only a new handler
        // still read the loading flag again. With no model, value0 stays false and the hint is
        // GONE.
        if (dirtyFlags != 0) {
            this.includeOrderHint.getRoot().setVisibility(value0 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The tap listener is attached only on a full rebind, since its target view and
            // callback never change.
            ViewBindingAdapters.setOnViewSingleClick(this.includeOrderHint.getRoot(), mCallback1);
        }
        // The model and handler are passed down on every pass, before the includes' passes run, so
        // those passes see the values just set.
        this.includeOrderHint.setViewModel(viewModel);
        this.includeSubmitWindow.setViewModel(viewModel);
        this.includeSubmitWindow.setClickHandler(clickHandler);
        executeBindingsOn(includeOrderHint);
        executeBindingsOn(includeSubmitWindow);
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        switch (position) {
            case 1: {
                cn.seldenor.rent.car.ui.fragment.RentCarIRentCarFragment.ClickHandler clickHandler = mClickHandler;
                // A tap that arrives before a handler is set does nothing.
                if (clickHandler != null) {
                    clickHandler.openOrderDetail();
                }
                break;
            }
        }
    }

}
