/*
 * Binds the also-car-test layout. The constructor maps the inflated views into a 16-slot array,
 * keeps the root and five clickable views, and creates one indexed click listener per clickable
 * view. A dirty-flag long records pending work: invalidateAll and setClickListener set bits and
 * request a rebind. executeBindings then takes and clears the flags, attaches the listeners on a
 * full bind, and always passes the work on to the included title bar. Clicks arrive in
 * onItemClick, which maps the listener index to an ActionHandler method on the current handler.
 */
package cn.seldenor.modulesharecar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.modulecommon.R;

import binding.adapters.ViewBindingAdapters;
import app.widget.listener.IndexedClickListener;

public class PrivoTecActivityAlsoCarTestBindingImpl extends PrivoTecActivityAlsoCarTestBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are sixteen slots. Slot 0 is the root, slots 1 to 5 are the four image views and
        // the done text, slot 6 is the included title bar (declared under slot 0 by setIncludes),
        // and slots 7 to 15 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {6},
            new int[] {R.layout.include_common_header_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array. These views carry no binding
        // expressions and are only exposed as fields.
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.gl_line, 7);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_dialog_also_car_test_title, 8);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_dialog_also_car_test_remark, 9);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_one, 10);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_two, 11);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_three, 12);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_four, 13);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.recycler_photo, 14);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.view_bottom_bg, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    /**
     * mapBindings walks the root's view tree and fills the array with the views, and with the
     * include's binding, at the slots set up in the static block.
     */
    public PrivoTecActivityAlsoCarTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public PrivoTecActivityAlsoCarTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included title bar, which onFieldChange handles as
        // field 0. Each cast follows the slot numbers from the static block, so if the layout
        // moves a view, both must change together.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tags on the bound views once mapping is done, leaving those tags free.
        this.mboundView0.setTag(null);
        this.tvDone.setTag(null);
        this.ivOne.setTag(null);
        this.ivTwo.setTag(null);
        this.ivThree.setTag(null);
        this.ivFour.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new IndexedClickListener(this, 5);
        mCallback12 = new IndexedClickListener(this, 3);
        mCallback13 = new IndexedClickListener(this, 4);
        mCallback9 = new IndexedClickListener(this, 1);
        mCallback11 = new IndexedClickListener(this, 2);
        // Sets only the full-bind flag, replacing the all-ones initial value of mDirtyFlags, so
        // the first executeBindings attaches the five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone drives the work in
                // executeBindings; the other bits are never tested there.
                mDirtyFlags = 0x4L;
        }
        // The included title bar keeps its own flags, so it has to be invalidated separately.
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings forwards to it.
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for any other variable id, so the caller can tell this layout declares
            // no such variable.
            if (cn.seldenor.modulesharecar.BR.clickListener == variableId) {
                setClickListener((cn.seldenor.modulesharecar.ui.activity.usethecar.alsocartest.PrivoTecAlsoCarTestAty.ActionHandler) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable cn.seldenor.modulesharecar.ui.activity.usethecar.alsocartest.PrivoTecAlsoCarTestAty.ActionHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings. The callbacks read mClickListener at click
            // time, so replacing the handler needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.seldenor.modulesharecar.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes with the same lifecycle.
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title bar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleBar((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleBar(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding IncludeTitleBar, int fieldId) {
        // Only a change to all of the include's properties sets bit 0x1 and asks for a rebind; a
        // single property change returns false.
        if (fieldId == cn.seldenor.modulesharecar.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // localize variables for thread safety
        cn.seldenor.modulesharecar.ui.activity.usethecar.alsocartest.PrivoTecAlsoCarTestAty.ActionHandler clickListenerItemClick = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // The handler was read once into a local, so a concurrent setClickListener cannot null it
        // between the check and the call. With no handler set, a click does nothing.
        clickListenerJavaLangObjectNull = (clickListenerItemClick) != (null);
        if (clickListenerJavaLangObjectNull) {
            // Indexes 1 to 4 come from the listeners on ivOne to ivFour, and index 5 from tvDone,
            // as paired in executeBindings. For example, tapping ivThree gives index 3 and calls
            // pickLeftView. An unknown index makes no call.
            switch(id) {
                case 1: {
                    clickListenerItemClick.pickFrontView();
                    break;
                }
                case 2: {
                    clickListenerItemClick.pickBackView();
                    break;
                }
                case 3: {
                    clickListenerItemClick.pickLeftView();
                    break;
                }
                case 4: {
                    clickListenerItemClick.pickRightView();
                    break;
                }
                case 5: {
                    clickListenerItemClick.submit();
                    break;
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a bit set while binding runs
            // starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are final, so they are attached only on a full bind after invalidateAll;
        // later passes skip this block.
        if ((dirtyFlags & 0x4L) != 0) {

            // Each view gets the listener whose index matches its case in onItemClick. For
            // example, tvDone gets mCallback10 with index 5, which calls submit.
            ViewBindingAdapters.setOnViewSingleClick(this.tvDone, this.mCallback10);
            ViewBindingAdapters.setOnViewSingleClick(this.ivOne, this.mCallback9);
            ViewBindingAdapters.setOnViewSingleClick(this.ivTwo, this.mCallback11);
            ViewBindingAdapters.setOnViewSingleClick(this.ivThree, this.mCallback12);
            ViewBindingAdapters.setOnViewSingleClick(this.ivFour, this.mCallback13);
        }
        // Runs the included title bar's pending bindings on every pass, whatever flags were set
        // here.
        executeBindingsOn(includeTitleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleBar
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
