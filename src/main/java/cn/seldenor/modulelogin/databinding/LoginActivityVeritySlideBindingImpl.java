/*
 * Wires the slide-verification layout's views to their fields without binding any data. The view
 * model is stored but never read, no field is observed, and executeBindings only clears the dirty
 * flags. The constructor maps every view by id, then requests an initial pass that has nothing to
 * update.
 */
package cn.seldenor.modulelogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.modulelogin.R;
import cn.seldenor.modulelogin.ui.verify.VerifySlideViewModel;

import cn.seldenor.modulelogin.BR;

public class LoginActivityVeritySlideBindingImpl extends LoginActivityVeritySlideBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All five views come from this id table (slots 1 to 5), with slot 0 being the root, so none
     * are found by binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_verify_slide_login_title, 1);
        sViewsWithIds.put(R.id.tv_verify_slide_login_tip_text_second, 2);
        sViewsWithIds.put(R.id.swipe_captcha_verify_slide, 3);
        sViewsWithIds.put(R.id.seekbar_verify_slide, 4);
        sViewsWithIds.put(R.id.tv_icon_verity_slide_back, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoginActivityVeritySlideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LoginActivityVeritySlideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, matching onFieldChange, which reports no changes.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[4]
            , (cn.seldenor.modulecommon.widget.swipecaptcha.SwipeCaptchaView) bindings[3]
            , (cn.seldenor.baselibrary.widget.IconTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is used here; it keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VerifySlideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VerifySlideViewModel ViewModel) {
        // Stores the reference only; no flag or rebind follows, since no view reads the view
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to update, a pass just resets the flags, which makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
