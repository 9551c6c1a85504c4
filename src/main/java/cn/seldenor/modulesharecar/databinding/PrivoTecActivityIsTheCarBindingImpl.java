/*
 * Concrete binding that maps the twelve binding slots of the layout onto the view fields and sends
 * clicks on the three text views to the current click handler. A bitmask in mDirtyFlags records
 * the pending work: 0x1 means the header reported a change, 0x2 means a new handler was set, and
 * 0x4 means a full rebind. Setters and invalidateAll set bits and request a rebind;
 * executeBindings then takes and clears the mask under the lock, applies what the bits ask for and
 * finally runs the header's own bindings. Each click listener carries an index that onItemClick
 * turns into one handler method.
 */
package cn.seldenor.modulesharecar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulesharecar.BR;
import app.widget.listener.IndexedClickListener;

/**
 * Implements IndexedClickCallback so that every IndexedClickListener created below reports its
 * index back to onItemClick.
 */
public class PrivoTecActivityIsTheCarBindingImpl extends PrivoTecActivityIsTheCarBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the twelve slots of the bindings array. The include entry says the header
        // layout sits inside slot 0 (the root) and that its binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {4},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        // Maps view ids to slots 5 to 11. Slots 1 to 3 are not listed, because those text views
        // are found through their binding tags; this is why the constructor clears their tags
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.view_top_bg, 5);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tab_layout_car_model, 6);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.fragment_container_view_main_rent_car_type, 7);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.view_bottom_bg, 8);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.gl_line1, 9);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.gl_line2, 10);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.seekbar_bg, 11);
    }
    // bits of the bindings that still have to be applied
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener onReturnClickListener;
    @Nullable
    public final android.view.View.OnClickListener onRentClickListener;
    @Nullable
    public final android.view.View.OnClickListener openHealthReportListener;

    public PrivoTecActivityIsTheCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of twelve entries, using the include
        // table and the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PrivoTecActivityIsTheCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1, the header binding, which onFieldChange sees as local
        // field id 0.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[11]
            , (cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        // Stores this binding on the root view, so that later bind calls on that view can find it.
        setRootTag(root);
        // listeners
        onReturnClickListener = new IndexedClickListener(this, 2);
        onRentClickListener = new IndexedClickListener(this, 3);
        openHealthReportListener = new IndexedClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings call installs the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone already makes executeBindings do
                // all of its work.
                mDirtyFlags = 0x4L;
        }
        commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this binding has dirty bits or when the included header
            // still has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.cannot is accepted here; any other id returns false and leaves everything
        // unchanged.
        if (BR.cannot == variableId) {
            setCannot((cn.seldenor.modulesharecar.ui.activity.usethecar.PrivoTecUseTheCarAty.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCannot(@Nullable cn.seldenor.modulesharecar.ui.activity.usethecar.PrivoTecUseTheCarAty.ClickHandler Cannot) {
        this.cannot = Cannot;
        synchronized(this) {
            // Bit 0x2 never triggers any view work in executeBindings. A new handler still takes
            // effect because onItemClick reads the field at the moment of each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cannot);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to the header, so that its observed data follows the same
        // lifecycle.
        commonHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeader((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeader(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding CommonHeader, int fieldId) {
        // Only a BR._all change from the header marks bit 0x1; any other field id returns false
        // and schedules no rebind.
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
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so bits set by another thread after the
        // copy stay in place for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the mask is 0x4, so all three listeners are installed;
        // after only a setCannot call the mask is 0x2, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.textView1, openHealthReportListener);
            ViewBindingAdapters.setOnViewSingleClick(this.textView2, onReturnClickListener);
            ViewBindingAdapters.setOnViewSingleClick(this.textView3, onRentClickListener);
        }
        // Runs the header's pending bindings after this binding's own ones.
        executeBindingsOn(commonHeader);
    }
    // callbacks
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // cannot != null
        boolean cannotJavaLangObjectNull = false;
        // cannot
        cn.seldenor.modulesharecar.ui.activity.usethecar.PrivoTecUseTheCarAty.ClickHandler cannot = this.cannot;



        // The handler is read once into a local, so every case sees the same value. A null
        // handler, or an index other than 1, 2 or 3, makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // cannot != null
                cannotJavaLangObjectNull = (cannot) != (null);
                if (cannotJavaLangObjectNull) {



                    cannot.onReturnClick();
                }
                break;
            }
            case 3: {
                // cannot != null
                cannotJavaLangObjectNull = (cannot) != (null);
                if (cannotJavaLangObjectNull) {



                    cannot.onRentClick();
                }
                break;
            }
            // Index 1 comes from openHealthReportListener, which is set on textView1.
            case 1: {
                // cannot != null
                cannotJavaLangObjectNull = (cannot) != (null);
                if (cannotJavaLangObjectNull) {



                    cannot.openHealthReport();
                }
                break;
            }
        }
    }
}
