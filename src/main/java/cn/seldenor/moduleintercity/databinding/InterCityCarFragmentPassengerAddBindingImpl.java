/*
 * Connects PassengerAddViewModel and the click handler to the nine views of the passenger form.
 * Setting either variable, or a change to any tracked observable, sets a dirty bit and requests a
 * rebind. executeBindings copies the bits under the lock, clears them and applies only the blocks
 * those bits select. Typed text travels the other way, through an inverse listener into the
 * matching observable, which in turn schedules a rebind. Text watchers and click relays are
 * installed only on the full pass that invalidateAll triggers.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.moduleintercity.BR;
import cn.seldenor.moduleintercity.ui.order.confirm.passenger.add.PassengerAddFragment;
import cn.seldenor.moduleintercity.ui.order.confirm.passenger.add.PassengerAddViewModel;

/**
 * Binds the passenger form. The view model's eight observables are local fields 0 to 7; any change
 * among them rebinds the texts, hint and icons. The three inputs write back through inverse
 * listeners, and five clicks reach the click handler by source id.
 */
public class InterCityCarFragmentPassengerAddBindingImpl extends InterCityCarFragmentPassengerAddBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table, so mapBindings finds the views by the tags the layout gives them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /** 0x1: an observable changed, 0x2: view model, 0x4: handler, 0x8: full invalidation. */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.view.View mboundView0;
    /**
     * Five click relays, each built in the constructor with this binding and a source id from 1 to
     * 5 that onItemClick switches on.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;

    /**
     * Builds the text-change callback for one input: it reads the view's current text and stores
     * it in the name observable for field 0, the ID-number observable for 1 and the phone
     * observable for any other value.
     */
    private InverseBindingListener inverseOf(final android.widget.TextView view, final int field) {
        return new InverseBindingListener() {
            @Override
            public void onChange() {
                PassengerAddViewModel viewModel = mViewModel;
                // Reads mViewModel when the text changes, so the listener follows a later
                // setViewModel without being rebuilt; with no view model the text is dropped.
                if (viewModel == null) return;
                String text = TextViewBindingAdapter.getTextString(view);
                if (field == 0) viewModel.getPassengerName().set(text);
                else if (field == 1) viewModel.getIdCardNumber().set(text);
                else viewModel.getPhone().set(text);
            }
        };
    }

    /**
     * Field initializers run right after super() returns, which is where nameInput and the other
     * inputs are assigned, so the captured views are non-null.
     */
    public final InverseBindingListener nameInputandroidTextAttrChanged = inverseOf(nameInput, 0);
    public final InverseBindingListener idCardInputandroidTextAttrChanged = inverseOf(idCardInput, 1);
    public final InverseBindingListener phoneInputandroidTextAttrChanged = inverseOf(phoneInput, 2);

    public InterCityCarFragmentPassengerAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public InterCityCarFragmentPassengerAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields, one for each view-model observable that executeBindings registers.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the markers mapBindings used to find each view.
        this.titleText.setTag(null);
        this.nameInput.setTag(null);
        this.radioOnImage.setTag(null);
        this.radioOffImage.setTag(null);
        this.idCardInput.setTag(null);
        this.phoneInput.setTag(null);
        this.contactPickerButton.setTag(null);
        this.switchImage.setTag(null);
        this.btnSubmit.setTag(null);
        setRootTag(root);
        // Created after the views are stored; each relays a click with its own id.
        mCallback1 = new app.widget.listener.IndexedClickListener(this, 1);
        mCallback2 = new app.widget.listener.IndexedClickListener(this, 2);
        mCallback3 = new app.widget.listener.IndexedClickListener(this, 3);
        mCallback4 = new app.widget.listener.IndexedClickListener(this, 4);
        mCallback5 = new app.widget.listener.IndexedClickListener(this, 5);
        // Sets only bit 0x8, so the first pass installs the watchers and click relays and, since
        // 0x8 lies within mask 0xb, also fills the texts and icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs the flags: 0x8 alone is enough because the text block's
            // mask 0xb includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for the two ids it handles and false for any other, changing nothing; a
        // value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PassengerAddViewModel) variable);
        } else if (BR.clickHandler == variableId) {
            setClick((PassengerAddFragment.ClickHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable PassengerAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0xb, so the next pass re-reads every observable from the
            // new view model and moves the registrations to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable PassengerAddFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is outside both masks, so this alone changes no view; onItemClick uses the
            // new handler on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reacts only to whole-object notifications, id BR._all, which ObservableField and
        // ObservableInt send on set; returning true lets the base class request the rebind. For
        // example, typing in phoneInput sets the phone observable, which arrives here with id 0,
        // sets 0x1, and the next pass rewrites all eight values.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PassengerAddViewModel viewModel = mViewModel;
        // Mask 0xb is 0x1 | 0x2 | 0x8: any observable change, a new view model or a full
        // invalidation. All eight observables are read and bound together, so one changed value
        // rewrites every text and icon.
        if ((dirtyFlags & 0xbL) != 0) {
            // With no view model every local is null, which clears the three inputs, the title and
            // the hint and unregisters all eight slots.
            ObservableField<String> name = viewModel != null ? viewModel.getPassengerName() : null;
            ObservableField<String> idCard = viewModel != null ? viewModel.getIdCardNumber() : null;
            ObservableField<String> phone = viewModel != null ? viewModel.getPhone() : null;
            ObservableField<String> hint = viewModel != null ? viewModel.getIdCardHint() : null;
            ObservableField<String> title = viewModel != null ? viewModel.getTitleText() : null;
            ObservableInt radioOn = viewModel != null ? viewModel.getRadioOnIcon() : null;
            ObservableInt radioOff = viewModel != null ? viewModel.getRadioOffIcon() : null;
            ObservableInt switchIcon = viewModel != null ? viewModel.getSwitchIcon() : null;
            // Registering slot i against a different observable drops the old one, so only the
            // current view model's fields can set 0x1.
            updateRegistration(0, name);
            updateRegistration(1, idCard);
            updateRegistration(2, phone);
            updateRegistration(3, hint);
            updateRegistration(4, title);
            updateRegistration(5, radioOn);
            updateRegistration(6, radioOff);
            updateRegistration(7, switchIcon);
            // TextViewBindingAdapter.setText leaves the view untouched when its text already
            // matches, so text just written back by an inverse listener is not reset on the
            // following pass.
            TextViewBindingAdapter.setText(this.nameInput, name != null ? name.get() : null);
            TextViewBindingAdapter.setText(this.idCardInput, idCard != null ? idCard.get() : null);
            TextViewBindingAdapter.setText(this.phoneInput, phone != null ? phone.get() : null);
            TextViewBindingAdapter.setText(this.titleText, title != null ? title.get() : null);
            this.idCardInput.setHint(hint != null ? hint.get() : null);
            // Icons are set only when the observable exists; without a view model the images keep
            // whatever they last showed.
            if (radioOn != null) this.radioOnImage.setImageResource(radioOn.get());
            if (radioOff != null) this.radioOffImage.setImageResource(radioOff.get());
            if (switchIcon != null) this.switchImage.setImageResource(switchIcon.get());
        }
        // Only the 0x8 pass installs these; the watchers and relays read the variables when they
        // fire, so a new view model or handler needs no rewiring.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.idCardInput, null, null, null, idCardInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputandroidTextAttrChanged);
            // Source ids: 1 radioOnImage, 2 radioOffImage, 3 switchImage, 4 contactPickerButton, 5
            // btnSubmit.
            ViewBindingAdapters.setOnViewSingleClick(this.radioOnImage, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.radioOffImage, mCallback2);
            ViewBindingAdapters.setOnViewSingleClick(this.switchImage, mCallback3);
            ViewBindingAdapters.setOnViewSingleClick(this.contactPickerButton, mCallback4);
            ViewBindingAdapters.setOnViewSingleClick(this.btnSubmit, mCallback5);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        PassengerAddFragment.ClickHandler click = mClick;
        if (click == null) return;
        switch (sourceId) {
            case 1:
            case 2:
                click.toggleIdCardType();
                break;
            case 3:
                click.toggleSwitch();
                break;
            case 4:
                click.submit();
                break;
            case 5:
                click.save();
                break;
        }
    }
}
