/*
 * Concrete binding for the future-prices screen. It maps twelve view slots, including the common
 * header include, and binds five ObservableFields of the view model to text views. It also
 * attaches the click listener to the time text. Setters and field-change callbacks set bits in
 * mDirtyFlags, and executeBindings takes and clears that word under the lock. It then re-reads and
 * re-registers only the fields whose masks match, sets only those texts, and finally runs the
 * header's own pending bindings.
 */
package cn.seldenor.substitutecar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.modulecommon.R;
import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.substitutecar.ui.future.FuturePricesViewModel;

import cn.seldenor.substitutecar.BR;
import binding.adapters.ViewBindingAdapters;

public class SubstituteCarActivityFuturePricesBindingImpl extends SubstituteCarActivityFuturePricesBinding {
  /**
   * Twelve slots in total. The static block places the header include at slot 7 under the root at
   * index 0, and id-only views at 8 to 11.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bit 1 header, 2 totalPrice, 4 priceValue, 8 priceNote, 16 priceDetail, 32 totalPriceTitle, 64
   * click listener, 128 view model, 256 full invalidation.
   */
  public long mDirtyFlags;
  @NonNull
  public final ConstraintLayout mboundView0;

  static {
    sIncludes.setIncludes(0, new String[]{"include_common_header_title_bar"}, new int[]{7}, new int[]{R.layout.include_common_header_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cn.seldenor.substitutecar.R.id.view_future_prices_bg, 8);
    sViewsWithIds.put(cn.seldenor.substitutecar.R.id.recycler_future_prices_view, 9);
    sViewsWithIds.put(cn.seldenor.substitutecar.R.id.view_line1, 10);
    sViewsWithIds.put(cn.seldenor.substitutecar.R.id.tv_future_prices_tips, 11);
  }

  public SubstituteCarActivityFuturePricesBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
    this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
  }

  public SubstituteCarActivityFuturePricesBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
    // The 6 is the count of local observable ids: 1 to 5 for the view-model fields, with 0 routed
    // to the header in onFieldChange.
    super(dataBindingComponent, view, 6, (IncludeCommonHeaderTitleBarBinding) objArr[7], (RecyclerView) objArr[9], (TextView) objArr[1], (TextView) objArr[5], (TextView) objArr[2], (TextView) objArr[11], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[6], (ConstraintLayout) objArr[8], (View) objArr[10]);
    // -1 marks every bit until invalidateAll narrows the word to 256.
    this.mDirtyFlags = -1L;
    this.currentPriceText.setTag(null);
    this.dateText.setTag(null);
    this.tipsText.setTag(null);
    this.distanceText.setTag(null);
    this.durationText.setTag(null);
    this.mboundView0 = (ConstraintLayout) objArr[0];
    this.mboundView0.setTag(null);
    this.timeText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  private boolean onChangeTitleBar(IncludeCommonHeaderTitleBarBinding includeCommonHeaderTitleBarBinding, int i) {
    // Only a whole-object change (BR._all) marks the header bit. Other property ids return false,
    // so no rebind is requested.
    if (i != BR._all) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    return true;
  }

  /**
   * Each field handler sets one bit: field 1 sets 2, 2 sets 4, 3 sets 8, 4 sets 16 and 5 sets 32.
   * Returning true makes ViewDataBinding request a rebind.
   */
  private boolean onChangeViewModelField1(ObservableField<String> observableField, int i) {
    if (i != BR._all) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 2;
    }
    return true;
  }

  private boolean onChangeViewModelField2(ObservableField<CharSequence> observableField, int i) {
    if (i != BR._all) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 4;
    }
    return true;
  }

  private boolean onChangeViewModelField3(ObservableField<String> observableField, int i) {
    if (i != BR._all) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 8;
    }
    return true;
  }

  private boolean onChangeViewModelField4(ObservableField<String> observableField, int i) {
    if (i != BR._all) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 16;
    }
    return true;
  }

  private boolean onChangeViewModelField5(ObservableField<String> observableField, int i) {
    if (i != BR._all) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 32;
    }
    return true;
  }

  @Override // androidx.databinding.ViewDataBinding
  public void executeBindings() {
    long j;
    String str;
    CharSequence charSequence;
    String str2;
    String str3;
    String str4 = null;
    synchronized (this) {
      j = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    View.OnClickListener onClickListener = this.mClickListener;
    FuturePricesViewModel futurePricesViewModel = this.mViewModel;
    // 446 is every bit from 2 to 256 except 64. The view-model fields are only visited when one of
    // them, the model (128) or a full invalidation (256) is dirty.
    if ((446 & j) != 0) {
      // 386 = 256 + 128 + 2. Example: only priceNote changed, so j is 8. 446 & 8 passes, but only
      // the 392 mask matches, so tipsText is the only text recomputed and set.
      if ((j & 386) != 0) {
        ObservableField<String> currentPrice = futurePricesViewModel != null ? futurePricesViewModel.getTotalPrice() : null;
        // Registering on each visit keeps the observer on the current model's field after
        // setViewModel swaps models, so later changes reach onChangeViewModelField1.
        updateRegistration(1, currentPrice);
        str = currentPrice != null ? currentPrice.get() : null;
      } else {
        str = null;
      }
      if ((j & 388) != 0) {
        ObservableField<CharSequence> date = futurePricesViewModel != null ? futurePricesViewModel.getPriceValue() : null;
        updateRegistration(2, date);
        charSequence = date != null ? date.get() : null;
      } else {
        charSequence = null;
      }
      if ((j & 392) != 0) {
        ObservableField<String> tips = futurePricesViewModel != null ? futurePricesViewModel.getPriceNote() : null;
        updateRegistration(3, tips);
        str2 = tips != null ? tips.get() : null;
      } else {
        str2 = null;
      }
      if ((j & 400) != 0) {
        ObservableField<String> duration = futurePricesViewModel != null ? futurePricesViewModel.getPriceDetail() : null;
        updateRegistration(4, duration);
        str3 = duration != null ? duration.get() : null;
      } else {
        str3 = null;
      }
      if ((j & 416) != 0) {
        // totalPriceTitle feeds distanceText. str4 starts as null above, so a missing model or
        // field leaves it null.
        ObservableField<String> distance = futurePricesViewModel != null ? futurePricesViewModel.getTotalPriceTitle() : null;
        updateRegistration(5, distance);
        if (distance != null) {
          str4 = distance.get();
        }
      }
    } else {
      str = null;
      charSequence = null;
      str3 = null;
      str2 = null;
    }
    // The setters reuse the read masks, so a text is only set when its value was just recomputed;
    // otherwise the view keeps its text.
    if ((j & 386) != 0) {
      TextViewBindingAdapter.setText(this.currentPriceText, str);
    }
    if ((j & 388) != 0) {
      TextViewBindingAdapter.setText(this.dateText, charSequence);
    }
    if ((j & 392) != 0) {
      TextViewBindingAdapter.setText(this.tipsText, str2);
    }
    if ((416 & j) != 0) {
      TextViewBindingAdapter.setText(this.distanceText, str4);
    }
    if ((j & 400) != 0) {
      TextViewBindingAdapter.setText(this.durationText, str3);
    }
    // 320 = 256 + 64: the listener is reattached only on full invalidation or setClickListener,
    // independent of the model.
    if ((j & 320) != 0) {
      ViewBindingAdapters.setOnViewSingleClick(this.timeText, onClickListener);
    }
    // The header's bindings run in this same pass, which is why its bit 1 has no mask above.
    executeBindingsOn(this.titleBar);
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending when either this binding or the header has outstanding work.
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return this.titleBar.hasPendingBindings();
  }

  @Override // androidx.databinding.ViewDataBinding
  public void invalidateAll() {
    synchronized (this) {
      // 256 alone matches every mask in executeBindings. The header keeps its own flags, so it is
      // invalidated separately.
      this.mDirtyFlags = 256L;
    }
    this.titleBar.invalidateAll();
    requestRebind();
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean onFieldChange(int i, Object obj, int i2) {
    // Ids 1 to 5 match the updateRegistration calls in executeBindings, and id 0 is the header.
    // Unknown ids return false.
    if (i == 0) {
      return onChangeTitleBar((IncludeCommonHeaderTitleBarBinding) obj, i2);
    }
    if (i == 1) {
      return onChangeViewModelField1((ObservableField) obj, i2);
    }
    if (i == 2) {
      return onChangeViewModelField2((ObservableField) obj, i2);
    }
    if (i == 3) {
      return onChangeViewModelField3((ObservableField) obj, i2);
    }
    if (i == 4) {
      return onChangeViewModelField4((ObservableField) obj, i2);
    }
    if (i != 5) {
      return false;
    }
    return onChangeViewModelField5((ObservableField) obj, i2);
  }

  @Override // androidx.databinding.ViewDataBinding
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the header include so that it binds under the same lifecycle.
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean setVariable(int i, @Nullable Object obj) {
    // Unknown variable ids return false.
    if (BR.clickListener == i) {
      setClickListener((View.OnClickListener) obj);
    } else if (BR.viewModel != i) {
      return false;
    } else {
      setViewModel((FuturePricesViewModel) obj);
    }
    return true;
  }

  @Override // cn.seldenor.substitutecar.databinding.SubstituteCarActivityFuturePricesBinding
  public void setClickListener(@Nullable View.OnClickListener onClickListener) {
    this.mClickListener = onClickListener;
    synchronized (this) {
      // Bit 64 only affects the time text listener.
      this.mDirtyFlags |= 64;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override // cn.seldenor.substitutecar.databinding.SubstituteCarActivityFuturePricesBinding
  public void setViewModel(@Nullable FuturePricesViewModel futurePricesViewModel) {
    this.mViewModel = futurePricesViewModel;
    synchronized (this) {
      // Bit 128 matches every view-model mask, forcing all five fields to be re-read and
      // re-registered.
      this.mDirtyFlags |= 128;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
}
