/*
 * Binds the classes date bar so that a tap on the image view reaches the ClassesSelectActivity
 * ClickHandler's openCalendar. The constructor maps the four views, builds one
 * IndexedClickListener with id 1 and calls invalidateAll. executeBindings attaches that listener
 * when the full-invalidation bit is set, and onItemClick looks up the current listener only at
 * click time.
 */
package cn.seldenor.moduleintercity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout;
import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.ui.classes.ClassesSelectActivity;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.moduleintercity.BR;

public class InterCityCarIncludeClassesDateBarBindingImpl extends InterCityCarIncludeClassesDateBarBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the tab layout and divider are found by id. The root and image view at indices 0
        // and 1 are found through their layout tags, which is why only those two tags are cleared
        // below.
        sViewsWithIds.put(R.id.tab_layout_classes_date_bar_content, 2);
        sViewsWithIds.put(R.id.view_include_classes_date_bar_divider_right, 3);
    }

    /**
     * -1L reports pending bindings until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public InterCityCarIncludeClassesDateBarBindingImpl(@Nullable DataBindingComponent m,
            @NonNull View root) {
        // 4 is the array size: root, image, tab layout and divider.
        this(m, root, ViewDataBinding.mapBindings(m, root, 4, sIncludes, sViewsWithIds));
    }

    public InterCityCarIncludeClassesDateBarBindingImpl(DataBindingComponent m,
            View root, Object[] bindings) {
        super(m, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (CustomTabLayout) bindings[2]
            , (View) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // The id 1 passed here comes back as sourceId in onItemClick.
        mCallback1 = new app.widget.listener.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable ClassesSelectActivity.ClickHandler listener) {
        this.mListener = listener;
        synchronized(this) {
            // Bit 0x1 records a listener change. Example: right after construction the flags are
            // 0x2, so this gives 0x3 and the next pass attaches the click listener. A later call
            // leaves only 0x1, which skips that block; the new listener still takes effect because
            // onItemClick reads mListener on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((ClassesSelectActivity.ClickHandler) variable);
        }
        else {
            // Unknown ids return false so callers can tell the variable belongs elsewhere.
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under one lock, so a change that arrives mid-pass sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // The click listener reads mListener when it fires, so attaching it once per full
            // invalidation is enough.
            ViewBindingAdapters.setOnViewSingleClick(this.imageView, mCallback1);
        }
    }

    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // only one click callback exists, so the source id is not checked
        ClassesSelectActivity.ClickHandler listener = mListener;
        // The local copy keeps the null check and the call on the same reference; with a null
        // listener the tap does nothing.
        if (listener != null) {
            listener.openCalendar();
        }
    }
}
