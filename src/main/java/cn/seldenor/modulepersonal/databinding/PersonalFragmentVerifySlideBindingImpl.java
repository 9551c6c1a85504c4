/*
 * Concrete binding for the slide-verify layout. A static table maps the three view ids to slots 1
 * to 3 of the array filled by mapBindings, and the constructor hands them to the parent's fields
 * while keeping slot 0 as the root ConstraintLayout. There are no variables or observed fields, so
 * binding only sets and clears one dirty flag.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.modulepersonal.R;

public class PersonalFragmentVerifySlideBindingImpl extends PersonalFragmentVerifySlideBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_verify_slide_tip_second, 1);
        sViewsWithIds.put(R.id.swipe_captcha_verify_slide, 2);
        sViewsWithIds.put(R.id.seekbar_verify_slide, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PersonalFragmentVerifySlideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PersonalFragmentVerifySlideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the id table: 3 is the SeekBar, 2 the captcha view and 1 the tip
        // text.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[3]
            , (cn.seldenor.modulecommon.widget.swipecaptcha.SwipeCaptchaView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so a later bind on it can find the existing
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for full invalidation.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no view updates; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
