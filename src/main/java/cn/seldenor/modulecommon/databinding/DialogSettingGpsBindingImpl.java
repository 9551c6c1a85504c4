/*
 * Connects the two buttons of the setting-GPS dialog to an Actions listener. The constructor
 * receives the six-slot view array from mapBindings, clears the view tags, creates two
 * IndexedClickListener objects carrying ids 1 and 2, and calls invalidateAll. The first
 * executeBindings then attaches these objects through ViewBindingAdapters.setOnViewSingleClick. A
 * click comes back through onItemClick, which reads mListener at that moment and calls close for
 * id 1 (primary button) or onConfirm for id 2 (secondary button). mDirtyFlags is the state that
 * the setters and executeBindings share, and every access to it is guarded by synchronized(this).
 */
package cn.seldenor.modulecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.R;
import cn.seldenor.modulecommon.widget.SettingGpsDialogFragment;

import cn.seldenor.modulecommon.BR;
import app.widget.listener.IndexedClickListener;
import binding.adapters.ViewBindingAdapters;

public class DialogSettingGpsBindingImpl extends DialogSettingGpsBinding implements IndexedClickListener.IndexedClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps untagged view ids to their slots in the bindings array: title 3, content 4, guideline
     * 5. Slots 0 to 2 hold the root and the two buttons.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 records a listener change and bit 2 a full invalidation; 0 means nothing is pending.
     */
    public long mDirtyFlags;
    /**
     * Click handler for the primary button; it reports id 1 to onItemClick.
     */
    @Nullable
    public final View.OnClickListener mboundview1;
    /**
     * Click handler for the secondary button; it reports id 2 to onItemClick.
     */
    @Nullable
    public final View.OnClickListener mboundview2;
    @NonNull
    public final ConstraintLayout mboundview0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_dialog_setting_gps_title, 3);
        sparseIntArray.put(R.id.tv_dialog_setting_gps_content, 4);
        sparseIntArray.put(R.id.guideline_dialog_setting_gps_center_vertical, 5);
    }

    public DialogSettingGpsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root, the two buttons, and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogSettingGpsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (Guideline) bindings[5], (TextView) bindings[4], (AppCompatTextView) bindings[3]);
        // This value is replaced with 2 by the invalidateAll call at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Clears the tags mapBindings used to find these views.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.mboundview0 = (ConstraintLayout) bindings[0];
        this.mboundview0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings attaches non-null
        // handlers.
        this.mboundview2 = new IndexedClickListener(this, 2);
        this.mboundview1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, which is the bit executeBindings tests before attaching click
            // handlers.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.gpsListener == variableId) {
            setListener((SettingGpsDialogFragment.Actions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // cn.seldenor.modulecommon.databinding.DialogSettingGpsBinding
    public void setListener(@Nullable SettingGpsDialogFragment.Actions Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Sets only bit 1, so the rebind does not reattach click handlers; onItemClick reads
            // mListener at click time anyway.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.gpsListener);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        boolean gpsListenerJavaLangObjectNull = false;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes made while bindings run stay
            // pending for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Is true only when bit 2 was set. Example: flags 3 gives 3 & 2 = 2, so the buttons are
        // wired; flags 1 gives 1 & 2 = 0, so wiring is skipped.
        boolean gpsListenerJavaLangObjectNull2 = (dirtyFlags & 2) != 0 ? true : gpsListenerJavaLangObjectNull;
        if (gpsListenerJavaLangObjectNull2) {
            ViewBindingAdapters.setOnViewSingleClick(this.primaryButton, this.mboundview1);
            ViewBindingAdapters.setOnViewSingleClick(this.secondaryButton, this.mboundview2);
        }
    }

    @Override // app.common.click.CommonItemClickListener.OnItemClickCallback
    public final void onItemClick(int v, View view) {
        boolean mListenerJavaLangObjectNull = false;
        switch (v) {
            case 1:
                SettingGpsDialogFragment.Actions gpsListener = this.mListener;
                if (gpsListener != null) {
                    mListenerJavaLangObjectNull = true;
                }
                if (mListenerJavaLangObjectNull) {
                    gpsListener.close();
                    return;
                }
                return;
            case 2:
                SettingGpsDialogFragment.Actions gpsListener2 = this.mListener;
                if (gpsListener2 != null) {
                    mListenerJavaLangObjectNull = true;
                }
                if (mListenerJavaLangObjectNull) {
                    gpsListener2.onConfirm();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
