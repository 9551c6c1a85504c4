/*
 * Wires a single IndexedClickListener to clearButton and forwards its clicks to the current
 * ClearSearchHandler. Nothing observable is bound, so dirty bits come only from invalidateAll
 * (0x2, which installs the click listener) and setCallback (0x1, which no view depends on). The
 * handler is read again on each click, so changing it needs no rebind.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.moduleintercity.R;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.moduleintercity.BR;

public class InterCityCarIncludeSearchCityBarBindingImpl extends InterCityCarIncludeSearchCityBarBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    // includes 标签处理
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // 控件对应的自定义标签
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the search input is found by id, in slot 2; slots 0 and 1 are the tagged root and
        // clear button, the two views whose tags are cleared below.
        sViewsWithIds.put(R.id.et_include_open_city_search_input, 2);
    }
    // variables
    public long mDirtyFlags = -1L;
    // 事件回调
    public final android.view.View.OnClickListener mClickCallback;

    public InterCityCarIncludeSearchCityBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the total number of slots mapBindings fills: two tagged views plus one id-only
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public InterCityCarIncludeSearchCityBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // A localFieldCount of 0 means no observable is ever registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[0]
                , (androidx.appcompat.widget.AppCompatImageView) objects[1]
                , (androidx.appcompat.widget.AppCompatEditText) objects[2]
        );

        this.rootLayout.setTag(null);
        this.clearButton.setTag(null);
        setRootTag(root);
        // 处理点击事件回调
        mClickCallback = new app.widget.listener.IndexedClickListener(this, 1);
        // Called after the listener exists so the first executeBindings can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit executeBindings tests, so this is what installs the click
            // listener.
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
        // The handler is set through the BR.selectListener id, the same id setCallback notifies
        // with; any other id is rejected with false.
        if (BR.selectListener == variableId) {
            setCallback((cn.seldenor.moduleintercity.ui.opencity.OpenCitySelectActivity.ClearSearchHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable cn.seldenor.moduleintercity.ui.opencity.OpenCitySelectActivity.ClearSearchHandler Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new handler updates no view;
            // onItemClick picks it up on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

                // 点击
                ViewBindingAdapters.setOnViewSingleClick(this.clearButton, mClickCallback);
        }
    }

    // 点击事件回调，这里只有一个
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because id 1 is the only listener; the handler is copied once so
        // the check and the call see the same object, and a click with no handler does nothing.
        cn.seldenor.moduleintercity.ui.opencity.OpenCitySelectActivity.ClearSearchHandler callback = mCallback;
        boolean callbackJavaLangObjectNull = false;
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.clearSearch();
        }
    }
    /* flag mapping
        flag 0 (0x1L): selectListener
        flag 1 (0x2L): null
    flag mapping end*/
}
