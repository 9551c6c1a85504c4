/*
 * Declares the typed view fields and the bindable click-handler variable for the notes-detail
 * dialog layout, and provides static factories that inflate or bind that layout. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart. That counterpart hands the layout id to ViewDataBinding's inflateInternal or bind.
 * The concrete subclass supplies setListener and the view mapping.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.widget.dialog.NotesDetailDialogFragment;

public abstract class InterCityCarDialogFragmentNotesDetailBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Backs getListener. Write it through setListener, which in the generated subclass also notifies
   * BR.listener observers and requests a rebind.
   */
  @Bindable
  public NotesDetailDialogFragment.ClickHandler mListener;

  /**
   * The views arrive already mapped and cast by the subclass; _localFieldCount is the number of
   * observable fields that subclass may register.
   */
  public InterCityCarDialogFragmentNotesDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView scrollView, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView bodyText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }

  public abstract void setListener(@Nullable NotesDetailDialogFragment.ClickHandler Listener);

  @Nullable
  public NotesDetailDialogFragment.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static InterCityCarDialogFragmentNotesDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view comes back detached and gets
    // no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterCityCarDialogFragmentNotesDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InterCityCarDialogFragmentNotesDetailBinding>inflateInternal(inflater, R.layout.inter_city_car_dialog_fragment_notes_detail, null, false, component);
  }

  @NonNull
  public static InterCityCarDialogFragmentNotesDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterCityCarDialogFragmentNotesDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params and becomes the parent when attachToRoot is true.
    return ViewDataBinding.<InterCityCarDialogFragmentNotesDetailBinding>inflateInternal(inflater, R.layout.inter_city_car_dialog_fragment_notes_detail, root, attachToRoot, component);
  }

  public static InterCityCarDialogFragmentNotesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterCityCarDialogFragmentNotesDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (InterCityCarDialogFragmentNotesDetailBinding)bind(component, view, R.layout.inter_city_car_dialog_fragment_notes_detail);
  }
}
