/*
 * Binds a confirm-order card layout to a WaitPublishOrderViewModel and a
 * WaitPublishOrderFragment.ClickHandler. Eight ObservableField<String> values from the view model
 * fill text views, and the coupon id is also bound back from an EditText. Nine click targets each
 * get an IndexedClickListener that reports back to onItemClick, which calls the matching handler
 * method. The state shared between threads is the mDirtyFlags bit set: bits 0x1 to 0x80 mark the
 * eight fields (local ids 0 to 7), 0x100 the listener, 0x200 the view model and 0x400 a full
 * invalidation. Setters and field callbacks set bits and request a rebind, and executeBindings
 * then takes and clears the bits and refreshes only the views those bits cover.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.moduleintercity.R;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.moduleintercity.BR;

/**
 * Implements IndexedClickCallback so that a single onItemClick serves all nine click listeners,
 * which are told apart by the id each one was built with.
 */
public class InterCityCarIncludeConfirmOrderInfoBindingImpl extends InterCityCarIncludeConfirmOrderInfoBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to slots 18 to 33 of the bindings
     * array; the other 18 slots hold the views that carry expressions and have their tags cleared
     * in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_confirm_order_info_get_on_address_tag, 18);
        sViewsWithIds.put(R.id.iv_confirm_order_info_get_on_address_arrow, 19);
        sViewsWithIds.put(R.id.tv_confirm_order_info_get_off_address_tag, 20);
        sViewsWithIds.put(R.id.iv_confirm_order_info_get_off_address_arrow, 21);
        sViewsWithIds.put(R.id.view_confirm_order_info_get_off_address_divider, 22);
        sViewsWithIds.put(R.id.iv_confirm_order_info_passenger_arrow, 23);
        sViewsWithIds.put(R.id.et_confirm_order_info_input_passenger_number, 24);
        sViewsWithIds.put(R.id.tv_confirm_order_info_linkman_tag, 25);
        sViewsWithIds.put(R.id.iv_confirm_order_info_linkman_arrow, 26);
        sViewsWithIds.put(R.id.tv_confirm_order_info_coupon_tag, 27);
        sViewsWithIds.put(R.id.iv_confirm_order_info_coupon_arrow, 28);
        sViewsWithIds.put(R.id.tv_confirm_order_info_remark_tag, 29);
        sViewsWithIds.put(R.id.iv_confirm_order_info_remark_arrow, 30);
        sViewsWithIds.put(R.id.view_confirm_order_designated_driver_bg, 31);
        sViewsWithIds.put(R.id.tv_confirm_order_designated_driver_tag, 32);
        sViewsWithIds.put(R.id.view_confirm_order_designated_driver_divider, 33);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    /**
     * Together with mboundView17, a text view with no id of its own; the two are wired to ids 8
     * and 9, the seat minus and seat plus clicks.
     */
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    public InverseBindingListener textInverseListener = new InverseBindingListener() {
        // Runs when etCouponCode's text changes, because executeBindings registers this listener
        // through setTextWatcher; it copies the current text into the view model's coupon id
        // field.
        @Override
        public void onChange() {
            // Inverse of viewModel.getCouponId()
            //         is viewModel.getCouponId().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCouponCode);
            // localize variables for thread safety
            // viewModel.getCouponId()
            androidx.databinding.ObservableField<java.lang.String> couponCode = null;
            // viewModel
            cn.seldenor.moduleintercity.ui.order.confirm.waitpublish.WaitPublishOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCouponId() != null
            boolean viewModelCouponCodeJavaLangObjectNull = false;



            // If there is no view model, or its coupon field is null, the typed text is dropped
            // and not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                couponCode = viewModel.getCouponId();

                viewModelCouponCodeJavaLangObjectNull = (couponCode) != (null);
                if (viewModelCouponCodeJavaLangObjectNull) {




                    // Setting the field notifies local field 3, which marks 0x8 and rebinds
                    // etCouponCode with the same text; the library's setText adapter skips
                    // unchanged text, which ends the round trip.
                    couponCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x400
     * before the first bind.
     */
    public long mDirtyFlags = -1L;
    public InterCityCarIncludeConfirmOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots: 18 views with expressions plus the 16 id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public InterCityCarIncludeConfirmOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable fields tracked, matching local ids 0 to 7 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            );
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // for other use.
        this.viewPrice.setTag(null);
        this.etCouponCode.setTag(null);
        this.tvCouponText.setTag(null);
        this.tvDestinationPoiName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.tvOriginPoiName.setTag(null);
        this.tvContactText.setTag(null);
        this.tvPassengerCountText.setTag(null);
        this.tvPassengerNumText.setTag(null);
        this.tvRemarkText.setTag(null);
        this.viewGetOffAddress.setTag(null);
        this.viewGetOnAddress.setTag(null);
        this.viewContact.setTag(null);
        this.viewPassenger.setTag(null);
        this.viewRemark.setTag(null);
        this.viewRemarkExtra.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback3 = new app.widget.listener.IndexedClickListener(this, 3);
        mCallback9 = new app.widget.listener.IndexedClickListener(this, 9);
        mCallback8 = new app.widget.listener.IndexedClickListener(this, 8);
        mCallback4 = new app.widget.listener.IndexedClickListener(this, 4);
        mCallback7 = new app.widget.listener.IndexedClickListener(this, 7);
        mCallback2 = new app.widget.listener.IndexedClickListener(this, 2);
        mCallback5 = new app.widget.listener.IndexedClickListener(this, 5);
        mCallback1 = new app.widget.listener.IndexedClickListener(this, 1);
        mCallback6 = new app.widget.listener.IndexedClickListener(this, 6);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x400 rather than ORing it in; every mask in executeBindings includes
                // 0x400, so all text and listener blocks run and any bits set earlier are covered.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example after setViewModel until executeBindings has
            // taken and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false so the caller knows the variable is not part of this
        // layout; a value of the wrong type fails at the cast.
        if (BR.selectListener == variableId) {
            setSelectListener((cn.seldenor.moduleintercity.ui.order.confirm.waitpublish.WaitPublishOrderFragment.ClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.moduleintercity.ui.order.confirm.waitpublish.WaitPublishOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectListener(@Nullable cn.seldenor.moduleintercity.ui.order.confirm.waitpublish.WaitPublishOrderFragment.ClickHandler SelectListener) {
        // The listener is read only at click time in onItemClick, so bit 0x100 is outside every
        // mask in executeBindings and the resulting rebind changes no view.
        this.mSelectListener = SelectListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.selectListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.moduleintercity.ui.order.confirm.waitpublish.WaitPublishOrderViewModel ViewModel) {
        // 0x200 is in every field mask, so a new view model makes all eight fields be read again
        // and registered again; the click listeners, under 0x400, are not attached again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration; any other
        // id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemarkText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCouponText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassengerCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCouponCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassengerNumText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelContactText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDestinationPoiName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelOriginPoiName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemarkText(androidx.databinding.ObservableField<java.lang.String> ViewModelRemarkText, int fieldId) {
        // Only whole-object notifications (BR._all, which ObservableField.set sends) mark the
        // field dirty; returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponText(androidx.databinding.ObservableField<java.lang.String> ViewModelCouponText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassengerCountText(androidx.databinding.ObservableField<java.lang.String> ViewModelPassengerCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCouponCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassengerNumText(androidx.databinding.ObservableField<java.lang.String> ViewModelPassengerNumText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactText(androidx.databinding.ObservableField<java.lang.String> ViewModelContactText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDestinationPoiName(androidx.databinding.ObservableField<java.lang.String> ViewModelDestinationPoiName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOriginPoiName(androidx.databinding.ObservableField<java.lang.String> ViewModelOriginPoiName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking the flags and zeroing them under the lock means a change that arrives during
        // binding sets fresh bits and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRemarkTextGet = null;
        java.lang.String viewModelCouponTextGet = null;
        java.lang.String viewModelPassengerNumTextGet = null;
        java.lang.String viewModelCouponCodeGet = null;
        java.lang.String viewModelPassengerCountTextGet = null;
        java.lang.String viewModelContactTextGet = null;
        java.lang.String viewModelDestinationPoiNameGet = null;
        java.lang.String viewModelOriginPoiNameGet = null;
        cn.seldenor.moduleintercity.ui.order.confirm.waitpublish.WaitPublishOrderViewModel viewModel = mViewModel;

        // 0x6ff covers the eight field bits, the view model bit and the invalidate bit; a change
        // to the listener alone (0x100) skips every read.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Example: after setViewModel the flags are 0x200, and 0x200 & 0x601 = 0x200, which is
            // nonzero, so the remark text is read again; a remark field change alone gives 0x1 &
            // 0x601 = 0x1.
            if ((dirtyFlags & 0x601L) != 0) {
                    // read viewModel.remarkText
                    androidx.databinding.ObservableField<java.lang.String> viewModelRemarkText = null;
                    if (viewModel != null) {
                        viewModelRemarkText = viewModel.getRemarkText();
                    }
                    // Registering under id 0 moves the change listener to the current field
                    // object; with no view model, null removes the listener from the old field.
                    updateRegistration(0, viewModelRemarkText);
                    if (viewModelRemarkText != null) {
                        viewModelRemarkTextGet = viewModelRemarkText.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    // read viewModel.couponText
                    androidx.databinding.ObservableField<java.lang.String> viewModelCouponText = null;
                    if (viewModel != null) {
                        viewModelCouponText = viewModel.getCouponText();
                    }
                    updateRegistration(1, viewModelCouponText);
                    if (viewModelCouponText != null) {
                        viewModelCouponTextGet = viewModelCouponText.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    // read viewModel.passengerCountText
                    androidx.databinding.ObservableField<java.lang.String> viewModelPassengerCountText = null;
                    if (viewModel != null) {
                        viewModelPassengerCountText = viewModel.getPassengerCountText();
                    }
                    updateRegistration(2, viewModelPassengerCountText);
                    if (viewModelPassengerCountText != null) {
                        viewModelPassengerCountTextGet = viewModelPassengerCountText.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    // read viewModel.couponCode
                    androidx.databinding.ObservableField<java.lang.String> viewModelCouponCode = null;
                    if (viewModel != null) {
                        // Reads getCouponId, the same field that textInverseListener writes to.
                        viewModelCouponCode = viewModel.getCouponId();
                    }
                    updateRegistration(3, viewModelCouponCode);
                    if (viewModelCouponCode != null) {
                        viewModelCouponCodeGet = viewModelCouponCode.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    // read viewModel.passengerNumText
                    androidx.databinding.ObservableField<java.lang.String> viewModelPassengerNumText = null;
                    if (viewModel != null) {
                        viewModelPassengerNumText = viewModel.getPassengerNumText();
                    }
                    updateRegistration(4, viewModelPassengerNumText);
                    if (viewModelPassengerNumText != null) {
                        viewModelPassengerNumTextGet = viewModelPassengerNumText.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    // read viewModel.contactText
                    androidx.databinding.ObservableField<java.lang.String> viewModelContactText = null;
                    if (viewModel != null) {
                        viewModelContactText = viewModel.getContactText();
                    }
                    updateRegistration(5, viewModelContactText);
                    if (viewModelContactText != null) {
                        viewModelContactTextGet = viewModelContactText.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    // read viewModel.destinationPoiName
                    androidx.databinding.ObservableField<java.lang.String> viewModelDestinationPoiName = null;
                    if (viewModel != null) {
                        viewModelDestinationPoiName = viewModel.getDestinationPoiName();
                    }
                    updateRegistration(6, viewModelDestinationPoiName);
                    if (viewModelDestinationPoiName != null) {
                        viewModelDestinationPoiNameGet = viewModelDestinationPoiName.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    // read viewModel.originPoiName
                    androidx.databinding.ObservableField<java.lang.String> viewModelOriginPoiName = null;
                    if (viewModel != null) {
                        viewModelOriginPoiName = viewModel.getOriginPoiName();
                    }
                    updateRegistration(7, viewModelOriginPoiName);
                    if (viewModelOriginPoiName != null) {
                        viewModelOriginPoiNameGet = viewModelOriginPoiName.get();
                    }
            }
        }
        // Runs only on the first bind or after invalidateAll: it attaches the nine click listeners
        // and the coupon text watcher.
        if ((dirtyFlags & 0x400L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.mboundView16, mCallback8);
            ViewBindingAdapters.setOnViewSingleClick(this.mboundView17, mCallback9);
            // Only the inverse listener is passed, so typed text flows back through
            // textInverseListener and no other text callbacks run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCouponCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
            // The rows: get-on point, get-off point, passengers, contact, coupon and price,
            // remark (two entries); the two links under them open the refund and service notes.
            ViewBindingAdapters.setOnViewSingleClick(this.viewGetOnAddress, mCallback2);
            // The listener's id chooses the handler method: viewGetOffAddress uses id 1, which
            // calls onGetOffAddressClick, and viewGetOnAddress uses id 2, which calls
            // onGetOnAddressClick.
            ViewBindingAdapters.setOnViewSingleClick(this.viewGetOffAddress, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.viewPassenger, mCallback3);
            ViewBindingAdapters.setOnViewSingleClick(this.viewContact, mCallback4);
            ViewBindingAdapters.setOnViewSingleClick(this.viewPrice, mCallback5);
            ViewBindingAdapters.setOnViewSingleClick(this.viewRemark, mCallback6);
            ViewBindingAdapters.setOnViewSingleClick(this.viewRemarkExtra, mCallback7);
        }
        // When there is no view model or the field is null, the view's text is set to null.
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCouponCode, viewModelCouponCodeGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponText, viewModelCouponTextGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestinationPoiName, viewModelDestinationPoiNameGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginPoiName, viewModelOriginPoiNameGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactText, viewModelContactTextGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassengerCountText, viewModelPassengerCountTextGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassengerNumText, viewModelPassengerNumTextGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarkText, viewModelRemarkTextGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // selectListener != null
        boolean selectListenerJavaLangObjectNull = false;
        // selectListener
        cn.seldenor.moduleintercity.ui.order.confirm.waitpublish.WaitPublishOrderFragment.ClickHandler selectListener = mSelectListener;



        // The handler is read once into a local; if it is null the click is ignored, and ids
        // outside 1 to 9 do nothing.
        switch(sourceId) {
            case 1: {
                selectListenerJavaLangObjectNull = (selectListener) != (null);
                if (selectListenerJavaLangObjectNull) {


                    selectListener.onGetOffAddressClick();
                }
                break;
            }
            case 2: {
                selectListenerJavaLangObjectNull = (selectListener) != (null);
                if (selectListenerJavaLangObjectNull) {


                    selectListener.onGetOnAddressClick();
                }
                break;
            }
            case 3: {
                selectListenerJavaLangObjectNull = (selectListener) != (null);
                if (selectListenerJavaLangObjectNull) {


                    selectListener.onPassengerClick();
                }
                break;
            }
            case 4: {
                selectListenerJavaLangObjectNull = (selectListener) != (null);
                if (selectListenerJavaLangObjectNull) {


                    selectListener.onContactClick();
                }
                break;
            }
            case 5: {
                selectListenerJavaLangObjectNull = (selectListener) != (null);
                if (selectListenerJavaLangObjectNull) {


                    selectListener.onPriceClick();
                }
                break;
            }
            case 6: {
                selectListenerJavaLangObjectNull = (selectListener) != (null);
                if (selectListenerJavaLangObjectNull) {


                    selectListener.onRemarkClick();
                }
                break;
            }
            // viewPrice (id 7) opens the same remark handler as viewRemarkExtra (id 6).
            case 7: {
                // Id 7 comes from viewRemarkExtra (mCallback7), and like id 6 from viewRemark it
                // calls onRemarkClick; viewPrice uses id 5, which calls onPriceClick.
                selectListenerJavaLangObjectNull = (selectListener) != (null);
                if (selectListenerJavaLangObjectNull) {


                    selectListener.onRemarkClick();
                }
                break;
            }
            // Ids 8 and 9 come from mboundView16 and mboundView17.
            case 8: {
                selectListenerJavaLangObjectNull = (selectListener) != (null);
                if (selectListenerJavaLangObjectNull) {


                    selectListener.onSeatMinusClick();
                }
                break;
            }
            case 9: {
                selectListenerJavaLangObjectNull = (selectListener) != (null);
                if (selectListenerJavaLangObjectNull) {


                    selectListener.onSeatPlusClick();
                }
                break;
            }
        }
    }
}
