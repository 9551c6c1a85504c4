/*
 * Binds a screen's views to a PersonalMainViewModel and a PersonalMainFragment.ClickHandler, and
 * updates only the parts whose inputs changed. Setters and observable-change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, then
 * re-reads only the view-model values whose mask matches. Two observable strings and one
 * observable integer are watched through registration slots 0 to 2. Clicks on the header and
 * footer views reach onItemClick through IndexedClickListener instances, and onItemClick forwards
 * them to whichever handler is set at click time.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.baselibrary.constant.BindingImageLoadType;
import cn.seldenor.modulepersonal.R;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulepersonal.BR;
import app.widget.listener.IndexedClickListener;

public class PersonalFragmentMainBindingImpl extends PersonalFragmentMainBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are located by id rather than by binding tag; each value is the view's slot
        // in the bindings array, 5 for the list and 6 for the recommend image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_personal_main_list, 5);
        sViewsWithIds.put(R.id.iv_personal_main_recommend, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback32;
    @Nullable
    public final android.view.View.OnClickListener mCallback33;

    public PersonalFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, 0 for the root through 6, which matches the highest index read in
        // the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PersonalFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable registration slots, used as localFieldId 0 to 2 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            );
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.rightImageView.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headerView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new IndexedClickListener(this, 2);
        // The header gets this index-1 listener and the footer gets the index-2 one above; those
        // indices are the cases onItemClick switches on.
        mCallback33 = new IndexedClickListener(this, 1);
        // This leaves only flag 0x20 set, so the first executeBindings binds every view and
        // attaches both listeners.
        invalidateAll();
    }

    /**
     * The flags are replaced, not ORed; 0x20 is the only bit that reattaches click listeners, and
     * every view mask includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any unconsumed dirty bit means executeBindings still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id that is neither handler nor viewModel, so the caller knows the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((cn.seldenor.modulepersonal.ui.main.PersonalMainFragment.ClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.modulepersonal.ui.main.PersonalMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x8, which no mask in executeBindings tests, so a new handler repaints nothing;
     * onItemClick reads mHandler only when a click happens.
     */
    @Override
    public void setHandler(@Nullable cn.seldenor.modulepersonal.ui.main.PersonalMainFragment.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * 0x10 is part of both 0x35 and 0x32, so a new view model re-reads all three observables and
     * moves the registrations onto its fields.
     */
    @Override
    public void setViewModel(@Nullable cn.seldenor.modulepersonal.ui.main.PersonalMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for the getAvatar field, 1 for
     * getNickname and 2 for getAvatarResId; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBadgeCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, which ObservableField.set reports) marks 0x1 dirty and
     * returns true; any other fieldId leaves the flags alone.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking 0x4 so the avatar image is redrawn on the next pass.
     */
    private boolean onChangeViewModelBadgeCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBadgeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives during the
        // bind sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        java.lang.Integer viewModelBadgeCountGet = null;
        int viewModelBadgeCountValue = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        cn.seldenor.modulepersonal.ui.main.PersonalMainViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBadgeCount = null;

        // 0x37 covers every bit except the handler's 0x8; if none of them is set, no view-model
        // value needs reading.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x35 = 0x20 | 0x10 | 0x4 | 0x1, meaning a full invalidate, a new view model, or a
            // change to either avatar observable. Example: after setViewModel dirtyFlags is 0x10,
            // 0x10 & 0x35 is nonzero, so the image is reloaded.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getAvatar();
                        // read viewModel.badgeCount
                        viewModelBadgeCount = viewModel.getAvatarResId();
                    }
                    // Registration runs even when the field is null, so a missing view model also
                    // drops the listeners held on the previous one's observables.
                    updateRegistration(0, viewModelName);
                    updateRegistration(2, viewModelBadgeCount);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
                    // get() is skipped when a field is null; safeUnbox below then turns a null
                    // Integer into 0, so a missing view model passes 0 to the image adapter.
                    if (viewModelBadgeCount != null) {
                        // read viewModel.badgeCount.get()
                        viewModelBadgeCountGet = viewModelBadgeCount.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.badgeCount.get())
                    viewModelBadgeCountValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBadgeCountGet);
            }
            // 0x32 = 0x20 | 0x10 | 0x2, so a change to the getNickname field alone re-reads only
            // that field and updates only the title text.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getNickname();
                    }
                    updateRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Both avatar values feed one adapter call, so a change to either of them reloads the
            // circular image with the current pair.
            ViewBindingAdapters.setCircleImage(this.rightImageView, viewModelNameGet, viewModelBadgeCountValue, BindingImageLoadType.CIRCLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleGet);
        }
        // Only invalidateAll sets 0x20, so listeners are attached once per full invalidate and not
        // on each data change.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.headerView, mCallback33);
            ViewBindingAdapters.setOnViewSingleClick(this.footerView, mCallback32);
        }
    }
    /**
     * sourceId comes from the IndexedClickListener that fired, and with no handler set the click
     * is dropped. 1 (header) calls openUserInfo and 2 (footer) calls openMessageCenter.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        cn.seldenor.modulepersonal.ui.main.PersonalMainFragment.ClickHandler handler = mHandler;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            switch(sourceId) {
                case 1: {
                    handler.openUserInfo();
                    break;
                }
                case 2: {
                    handler.openMessageCenter();
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.badgeCount
        flag 3 (0x8L): handler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
