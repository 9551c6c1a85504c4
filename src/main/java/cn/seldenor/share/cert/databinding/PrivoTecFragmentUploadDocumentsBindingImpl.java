/*
 * Implements the upload-documents binding, routing taps on four image views and the submit view to
 * the UploadActions listener. The constructor maps twelve view slots, builds five
 * PositionClickListener callbacks numbered 1 to 5, and calls invalidateAll. The first
 * executeBindings then attaches each callback to its view. On a tap, onItemClick switches on the
 * position and calls the matching pick or submit method on the listener as it stands at that
 * moment. Dirty flags are read and changed inside synchronized blocks.
 */
package cn.seldenor.share.cert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.share.cert.R;
import cn.seldenor.share.cert.ui.fragment.updateimage.PrivoTecUploadDocumentsFragment;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.share.cert.BR;
import app.module.share.cert.ui.listener.PositionClickListener;

public class PrivoTecFragmentUploadDocumentsBindingImpl extends PrivoTecFragmentUploadDocumentsBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 11 are the title, the remark and the four label text views, located by ID;
        // slots 0 to 5 come from binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_upload_documents_title, 6);
        sViewsWithIds.put(R.id.tv_upload_documents_title_remark, 7);
        sViewsWithIds.put(R.id.tv_front_of_id_card, 8);
        sViewsWithIds.put(R.id.tv_back_of_id_card, 9);
        sViewsWithIds.put(R.id.tv_driver_is_license_front_pages, 10);
        sViewsWithIds.put(R.id.tv_driver_is_license_back_pages, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;

    public PrivoTecFragmentUploadDocumentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 to 4 are the image views, 5 is the submit view, and 6 to
        // 11 are the ID-only text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PrivoTecFragmentUploadDocumentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order; for example,
        // backOfIdCardView is slot 9 and licenseFrontView is slot 10.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-bound views are cleared here, because the ID-only text views carry no
        // binding tag.
        this.submitView.setTag(null);
        this.frontImageView.setTag(null);
        this.backImageView.setTag(null);
        this.licenseFrontImageView.setTag(null);
        this.licenseBackImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 4);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        // Runs last, so all five callbacks exist before the scheduled pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2 only, the one bit executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also returns true after setListener, even though bit 0x1 alone causes no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable IDs are refused with false, and a value that is not UploadActions fails
        // at the cast.
        if (BR.listener == variableId) {
            setListener((PrivoTecUploadDocumentsFragment.UploadActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable PrivoTecUploadDocumentsFragment.UploadActions Listener) {
        // The listener is stored before the flag and the notification, so BR.listener observers
        // read the new value. onItemClick reads mListener on each tap, so the change needs no view
        // update.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists to report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock, so flags set during this
            // pass start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The views pair with positions as follows: submit 5, front 1, back 2, license front 3
            // and license back 4. A tap on the license front image therefore reaches case 3 and
            // pickDriverLicenseFront.
            ViewBindingAdapters.setOnViewSingleClick(this.submitView, mCallback5);
            ViewBindingAdapters.setOnViewSingleClick(this.frontImageView, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.backImageView, mCallback2);
            ViewBindingAdapters.setOnViewSingleClick(this.licenseFrontImageView, mCallback3);
            ViewBindingAdapters.setOnViewSingleClick(this.licenseBackImageView, mCallback4);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        PrivoTecUploadDocumentsFragment.UploadActions listener = mListener;

        // The listener was read once into a local, so the null check and the call see the same
        // reference. A null listener, or a position outside 1 to 5, leaves the tap unhandled.
        switch (position) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.pickIdCardFront();
                }
                break;
            }
            case 2: {
                // listener != null

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.pickIdCardBack();
                }
                break;
            }
            case 3: {
                // listener != null

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.pickDriverLicenseFront();
                }
                break;
            }
            case 4: {
                // listener != null

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.pickDriverLicenseBack();
                }
                break;
            }
            case 5: {
                // listener != null

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Any completeness check belongs to the listener; this case only forwards the
                    // tap.
                    listener.proceedIfComplete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
