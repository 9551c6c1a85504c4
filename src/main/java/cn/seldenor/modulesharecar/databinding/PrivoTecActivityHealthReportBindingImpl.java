/*
 * Binds the health-report layout: it keeps the root view and puts IndexedClickListener instances
 * on ivClose and tvRetake, both routed through onItemClick to the current ImagePicker. The
 * included header sits in observed slot 0, and invalidation, pending checks, the lifecycle owner
 * and binding are forwarded to it. Bit 0x4 is the full-refresh flag and the only one
 * executeBindings acts on. setListener sets 0x2, which no view depends on, because the listener is
 * read when a click arrives.
 */
package cn.seldenor.modulesharecar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.modulesharecar.BR;
import cn.seldenor.modulesharecar.ui.activity.usethecar.healthreport.PrivoTecHealthReportAty;

public class PrivoTecActivityHealthReportBindingImpl extends PrivoTecActivityHealthReportBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 ivClose, 2 tvRetake, 3 the included header, and 4 to 7 the
        // id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {3},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_health_report_title, 4);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_health_report_remark, 5);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.rv_health_report_list, 6);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_health_report_upload_make_photos, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener retakeClickListener;
    @Nullable
    public final android.view.View.OnClickListener closeClickListener;

    public PrivoTecActivityHealthReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PrivoTecActivityHealthReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used by the included header.
        super(bindingComponent, root, 1
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRetake.setTag(null);
        this.ivClose.setTag(null);
        setRootTag(root);
        // listeners
        retakeClickListener = new app.widget.listener.IndexedClickListener(this, 2);
        closeClickListener = new app.widget.listener.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, which makes the next executeBindings attach both click
                // listeners; the header is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.listener is the only id accepted; a value that is not an ImagePicker fails the cast
        // with ClassCastException.
        if (BR.listener == variableId) {
            setListener((PrivoTecHealthReportAty.ImagePicker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable PrivoTecHealthReportAty.ImagePicker Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so setting a listener changes no view, and
            // the next click reads the new value. Example: flags 0x2 & 0x4 = 0, so the click
            // listeners are not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeader((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeader(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding IncludeHeader, int fieldId) {
        // Only BR._all from the header sets bit 0x1; other ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock keeps any bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attached only on a full refresh, because the listener objects never change after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.tvRetake, retakeClickListener);
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.ivClose, closeClickListener);
        }
        executeBindingsOn(includeHeader);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg0) {
        // localize variables for thread safety
        // listener
        cn.seldenor.modulesharecar.ui.activity.usethecar.healthreport.PrivoTecHealthReportAty.ImagePicker listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // With no listener set, either click is ignored; the local copy made before the switch
        // keeps the null check and the call on the same object.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);


                if (listenerJavaLangObjectNull) {




                    listener.pickImage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);


                if (listenerJavaLangObjectNull) {




                    listener.reset();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeHeader
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
