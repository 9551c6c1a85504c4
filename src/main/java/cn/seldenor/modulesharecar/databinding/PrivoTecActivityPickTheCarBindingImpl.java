/*
 * Concrete binding for the pick-the-car screen. On the first full rebind it attaches single-click
 * listeners to the left and right icons. Both listeners route through onItemClick by index to the
 * presenter. The presenter is read when a click happens, so replacing it needs no view update.
 * Nothing here is observed, and the view model is only held.
 */
package cn.seldenor.modulesharecar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.adapters.ViewBindingAdapters;
import app.widget.listener.IndexedClickListener;

public class PrivoTecActivityPickTheCarBindingImpl extends PrivoTecActivityPickTheCarBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * There are no includes. sViewsWithIds gives slots 3 to 6, while slots 0 to 2 (root, left icon
     * and right icon) are located by their binding tags during mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.view_top_bg, 3);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.fragment_container_view_main_map_group, 4);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_pick_car_tips, 5);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.fragment_container_bottom_pick_car_info_group, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public PrivoTecActivityPickTheCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PrivoTecActivityPickTheCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        // The binding tags were needed only by mapBindings to locate these views, so they are
        // cleared here.
        this.ivLeftIcon.setTag(null);
        this.ivRightIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 2);
        // Index 1 goes to the left icon and index 2, created above, to the right icon in
        // executeBindings; onItemClick's cases must use the same numbers.
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and the only bit that executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // There are no included bindings to consult, so only this binding's own flags matter.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.seldenor.modulesharecar.BR.presenter == variableId) {
            setPresenter((cn.seldenor.modulesharecar.ui.activity.pickthecar.PrivoTecPickCarAty.PickCarCallback) variable);
        }
        else if (cn.seldenor.modulesharecar.BR.viewModel == variableId) {
            setViewModel((cn.seldenor.modulesharecar.ui.activity.pickthecar.PrivoTecPickTheCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False when the id is neither presenter nor viewModel.
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable cn.seldenor.modulesharecar.ui.activity.pickthecar.PrivoTecPickCarAty.PickCarCallback Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Raises 0x1, which executeBindings never tests. For example, after the first pass the
            // flags are 0 and setPresenter makes them 0x1; since 0x1 & 0x4 = 0, no view changes.
            // The next click still uses the new presenter, because onItemClick reads mPresenter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.seldenor.modulesharecar.BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.modulesharecar.ui.activity.pickthecar.PrivoTecPickTheCarViewModel ViewModel) {
        // Only stores the reference: no bit is raised, no rebind is requested, and no binding
        // expression here reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false: with no observed fields, there is nothing to mark dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so that bits set during the pass wait for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.ivLeftIcon, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.ivRightIcon, mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        cn.seldenor.modulesharecar.ui.activity.pickthecar.PrivoTecPickCarAty.PickCarCallback presenter = mPresenter;



        // mPresenter is copied once into a local, so the null check and the call see the same
        // object. With a null presenter either click does nothing, and any other id is ignored.
        switch(sourceId) {
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onCancel();
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.close();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 2 (0x4L): all
    flag mapping end*/
}
