/*
 * Binds the shake wait response layout to a ShakeWaitResponseViewModel and a ClickHandler. Three
 * observables from the view model drive one styled text on statusText, and clicks on
 * radarCenterImage and actionText go to the handler. Setters and observable callbacks set bits in
 * mDirtyFlags and request a rebind; executeBindings snapshots and clears them and redoes only the
 * matching work. Two IndexedClickListener objects, made in the constructor with ids 1 and 2, are
 * installed on the first full bind and told apart in onItemClick by that id.
 */
package cn.seldenor.substitutecar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SubstituteCarFragmentShakeWaitResponseBindingImpl extends SubstituteCarFragmentShakeWaitResponseBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included sub-layouts.
        sIncludes = null;
        // The twelve views without binding expressions go in slots 4 to 15; slots 0 to 3 hold the
        // root, radarCenterImage, statusText and actionText, which carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.iv_shake_wait_response_order_radar_bg, 4);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.iv_shake_wait_response_order_radar_line, 5);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.iv_shake_wait_response_order_car_1, 6);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.iv_shake_wait_response_order_car_2, 7);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.iv_shake_wait_response_order_car_3, 8);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.iv_shake_wait_response_order_car_4, 9);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.iv_shake_wait_response_order_car_5, 10);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.iv_shake_wait_response_order_car_6, 11);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.iv_shake_wait_response_order_car_7, 12);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.iv_shake_wait_response_order_car_8, 13);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.iv_shake_wait_response_order_car_9, 14);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.iv_shake_wait_response_order_car_10, 15);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public SubstituteCarFragmentShakeWaitResponseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 16 slots, indexes 0 to 15, matching the highest id slot 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public SubstituteCarFragmentShakeWaitResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 local fields for the three observables; views come from fixed slots, for
        // example slot 15 becomes ivShakeWaitResponseOrderCar10 and slot 6
        // ivShakeWaitResponseOrderCar1, as in the id table.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding markers on the four views taken from slots 0 to 3.
        this.rootLayout.setTag(null);
        this.radarCenterImage.setTag(null);
        this.actionText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.widget.listener.IndexedClickListener(this, 2);
        mCallback1 = new app.widget.listener.IndexedClickListener(this, 1);
        // Runs last so both listeners exist; it also replaces the all-ones initial flags with
        // 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in both masks executeBindings tests, so a full invalidation reads all
                // three observables and installs both click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The listener bit 0x8 also counts as pending even though it changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The handler is reached through BR.listener even though the property is called
        // responseListener; any other id returns false.
        if (cn.seldenor.substitutecar.BR.listener == variableId) {
            setResponseListener((cn.seldenor.substitutecar.ui.shake.wait.ShakeWaitResponseFragment.ClickHandler) variable);
        }
        else if (cn.seldenor.substitutecar.BR.viewModel == variableId) {
            setViewModel((cn.seldenor.substitutecar.ui.shake.ShakeWaitResponseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponseListener(@Nullable cn.seldenor.substitutecar.ui.shake.wait.ShakeWaitResponseFragment.ClickHandler ResponseListener) {
        this.mResponseListener = ResponseListener;
        synchronized(this) {
            // 0x8 lies outside both 0x37 and 0x20, so a new handler causes a rebind that updates
            // no view; clicks read mResponseListener directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(cn.seldenor.substitutecar.BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.substitutecar.ui.shake.ShakeWaitResponseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies inside 0x37, so a new view model re-reads and re-registers all three
            // observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(cn.seldenor.substitutecar.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the ones passed to updateRegistration in executeBindings; any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeThemeColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeColor(androidx.databinding.ObservableInt ViewModelThemeColor, int fieldId) {
        // Only BR._all, the id observable fields report changes under, marks the field dirty;
        // returning true lets the base binding schedule a rebind.
        if (fieldId == cn.seldenor.substitutecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == cn.seldenor.substitutecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == cn.seldenor.substitutecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change during the bind sets a fresh bit
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        int viewModelThemeColorGet = 0;
        java.lang.String viewModelTitleTextGet = null;
        java.lang.String viewModelSubtitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleText = null;
        androidx.databinding.ObservableInt viewModelThemeColor = null;
        // Reading mViewModel once keeps the whole pass on one model.
        cn.seldenor.substitutecar.ui.shake.ShakeWaitResponseViewModel viewModel = mViewModel;

        // Example: a subtitle change sets 0x4; 0x4 & 0x37 is 0x4, so all three values are re-read,
        // while 0x4 & 0x20 is 0, leaving the click listeners untouched. They are read together
        // because one adapter call needs all three.
        if ((dirtyFlags & 0x37L) != 0) {




                if (viewModel != null) {
                    // read viewModel.themeColor
                    viewModelThemeColor = viewModel.getThemeColor();
                }
                // read viewModel.titleText
                viewModelTitleText = viewModel != null ? viewModel.getCountdownText() : null;
                // read viewModel.subtitleText
                viewModelSubtitleText = viewModel != null ? viewModel.getCountdownTime() : null;
                // Registering null clears a slot, so with no view model no notifications arrive
                // from an earlier model's fields.
                updateRegistration(0, viewModelThemeColor);
                updateRegistration(1, viewModelTitleText);
                updateRegistration(2, viewModelSubtitleText);


                // Without a view model the color stays 0 and both texts stay null.
                if (viewModelThemeColor != null) {
                    // read viewModel.themeColor.get()
                    viewModelThemeColorGet = viewModelThemeColor.get();
                }


                if(viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }


                if(viewModelSubtitleText != null) {
                    // read viewModel.subtitleText.get()
                    viewModelSubtitleTextGet = viewModelSubtitleText.get();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on 0x20; both callbacks are final, so later binds need not reattach them.
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.radarCenterImage, mCallback1);
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.actionText, mCallback2);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            // statusText gets the texts read through getCountdownText and getCountdownTime
            // together with the theme color.
            binding.adapters.ViewBindingAdapters.setTargetColorText(this.statusText, viewModelTitleTextGet, viewModelSubtitleTextGet, viewModelThemeColorGet);
        }
    }
    // click callbacks: 1 = radarCenterImage, 2 = actionText
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Any sourceId other than 1 or 2 does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // responseListener.onCancelClick()
                cn.seldenor.substitutecar.ui.shake.wait.ShakeWaitResponseFragment.ClickHandler responseListener = mResponseListener;
                // responseListener != null
                boolean responseListenerJavaLangObjectNull = false;



                // With a null handler the cancel click is ignored.
                responseListenerJavaLangObjectNull = (responseListener) != (null);
                if (responseListenerJavaLangObjectNull) {


                    responseListener.onCancelClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // responseListener != null
                boolean responseListenerJavaLangObjectNull = false;
                // responseListener.onBackClick()
                cn.seldenor.substitutecar.ui.shake.wait.ShakeWaitResponseFragment.ClickHandler responseListener = mResponseListener;



                // With a null handler the back click is ignored.
                responseListenerJavaLangObjectNull = (responseListener) != (null);
                if (responseListenerJavaLangObjectNull) {




                    responseListener.onBackClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.themeColor
        flag 1 (0x2L): viewModel.titleText
        flag 2 (0x4L): viewModel.subtitleText
        flag 3 (0x8L): responseListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
