/*
 * Drives the invitation page binding through dirty bits. setHandler, setViewModel, observable
 * changes and invalidateAll each set bits under the object lock and request a rebind, and
 * executeBindings later snapshots the bits to decide what to redraw. Four IndexedClickListener
 * instances, created once in the constructor, report a numeric source id to onItemClick.
 * onItemClick reads the current click handler at click time and calls one of its four actions. The
 * view model's title, hint and loading observables occupy local slots 0 to 2.
 */
package cn.seldenor.modulepersonal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.widget.listener.IndexedClickListener;
import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulepersonal.BR;

/**
 * Invitation page: the back icon, share and save-QR buttons and the rules link call the click
 * handler; the two reward texts and the loading view follow the view model; the lists, spinner
 * and tabs are filled by the activity.
 */
public class PersonalActivityRecommendPrizeBindingImpl extends PersonalActivityRecommendPrizeBinding implements IndexedClickListener.IndexedClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Every view except the root is found by id. Their indices 1 to 21 follow the root at 0 in the
    // 22-slot array filled by mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.first_button, 1);
    sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.second_button, 2);
    sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.guideline, 3);
    sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.image_one, 4);
    sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.image_two, 5);
    sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.image_three, 6);
    sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.image_four, 7);
    sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.image_five, 8);
    sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.loading_view, 9);
    sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.recycler_view, 10);
    sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.second_recycler_view, 11);
    sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.spinner, 12);
    sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tab_layout, 13);
    sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.text_one, 14);
    sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.image_six, 15);
    sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.text_two, 16);
    sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.text_three, 17);
    sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.view_one, 18);
    sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.view_two, 19);
    sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.view_three, 20);
    sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.view_four, 21);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final View.OnClickListener mCallback1;
  @NonNull
  private final View.OnClickListener mCallback2;
  @NonNull
  private final View.OnClickListener mCallback3;
  @NonNull
  private final View.OnClickListener mCallback4;

  public PersonalActivityRecommendPrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private PersonalActivityRecommendPrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 3 local observable slots, matching the three registrations in executeBindings and
    // the range onFieldChange accepts.
    super(bindingComponent, root, 3
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (com.github.ybq.android.spinkit.SpinKitView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.Spinner) bindings[12]
        , (cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[21]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Each listener carries its index, which onItemClick maps to a handler action, so indices 1 to
    // 4 must stay in step with the switch there.
    mCallback1 = new IndexedClickListener(this, 1);
    mCallback2 = new IndexedClickListener(this, 2);
    mCallback3 = new IndexedClickListener(this, 3);
    mCallback4 = new IndexedClickListener(this, 4);
    // Sets 0x6, so the first pass both attaches the listeners and binds the view-model views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x6 is 0x2, which attaches the click listeners, plus 0x4, which lies inside the 0x3c mask
      // and redraws the view-model views. 0x1 is left out because no view depends on it.
      mDirtyFlags = 0x6L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.handler == variableId) {
      setHandler((cn.seldenor.modulepersonal.ui.recommendprize.RecommendPrizeActivity.ClickHandler) variable);
      return true;
    }
    if (BR.viewModel == variableId) {
      setViewModel((cn.seldenor.modulepersonal.ui.recommendprize.RecommendPrizeViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setHandler(@Nullable cn.seldenor.modulepersonal.ui.recommendprize.RecommendPrizeActivity.ClickHandler handler) {
    this.mHandler = handler;
    synchronized (this) {
      // 0x1 is not tested in executeBindings. The listeners read mHandler when clicked, so a new
      // handler takes effect without a redraw.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable cn.seldenor.modulepersonal.ui.recommendprize.RecommendPrizeViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // 0x4 lies inside 0x3c, so the next pass re-reads all three observables from the new view
      // model and re-registers them.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // 0: qrCodeTitle, 1: qrCodeHint, 2: loading; each change redraws the view-model views.
    if (localFieldId < 0 || localFieldId > 2) {
      return false;
    }
    synchronized (this) {
      // fieldId is not checked, so any property change counts, and the slot picks the bit. For
      // example, slot 1 (hint) gives 0x8 << 1 = 0x10 and slot 2 gives 0x20.
      mDirtyFlags |= 0x8L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Snapshots and clears the flags under the lock; bits set by changes during the pass stay
      // for the next one.
      mDirtyFlags = 0;
    }
    // 0x2 is raised only by invalidateAll and the all-ones start, so the listeners are attached
    // only on full invalidations.
    if ((dirtyFlags & 0x2L) != 0) {
      ViewBindingAdapters.setOnViewSingleClick(this.imageOne, mCallback1);
      ViewBindingAdapters.setOnViewSingleClick(this.firstButton, mCallback2);
      ViewBindingAdapters.setOnViewSingleClick(this.textOne, mCallback3);
      ViewBindingAdapters.setOnViewSingleClick(this.secondButton, mCallback4);
    }
    cn.seldenor.modulepersonal.ui.recommendprize.RecommendPrizeViewModel viewModel = mViewModel;
    // 0x3c is 0x4 | 0x8 | 0x10 | 0x20. A new view model, or a change in any of the three
    // observables, redraws all three views.
    if ((dirtyFlags & 0x3cL) != 0) {
      androidx.databinding.ObservableField<String> title = viewModel == null ? null : viewModel.getQrCodeTitle();
      androidx.databinding.ObservableField<String> hint = viewModel == null ? null : viewModel.getQrCodeHint();
      androidx.databinding.ObservableBoolean loading = viewModel == null ? null : viewModel.getLoading();
      // Re-registration moves each slot's listener to the current observable; with a null view
      // model the slots are emptied.
      updateRegistration(0, title);
      updateRegistration(1, hint);
      updateRegistration(2, loading);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwo, title == null ? null : title.get());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThree, hint == null ? null : hint.get());
      // The view is shown only when the observable exists and is true. A null view model or a
      // false value sets GONE, so the view takes no layout space.
      this.loadingView.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    cn.seldenor.modulepersonal.ui.recommendprize.RecommendPrizeActivity.ClickHandler handler = mHandler;
    // Clicks made before a handler is set, or after it is cleared, do nothing.
    if (handler == null) {
      return;
    }
    switch (sourceId) {
      // Source 1 is imageOne, 2 is firstButton, 3 is textOne and 4 is secondButton, as paired in
      // executeBindings. Other ids are ignored.
      case 1:
        handler.goBack();
        break;
      case 2:
        handler.toggleShareDialog();
        break;
      case 3:
        handler.openRules();
        break;
      case 4:
        handler.saveQrCode();
        break;
      default:
        break;
    }
  }

  /**
   * Instance initializers run before the constructor body, so invalidateAll's 0x6 overwrites this
   * all-ones start before any pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
