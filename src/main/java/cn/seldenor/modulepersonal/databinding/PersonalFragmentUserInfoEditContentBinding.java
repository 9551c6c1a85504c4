/*
 * Gives a typed reference to the RecyclerView of the personal_fragment_user_info_edit_content
 * layout, plus static factories that inflate that layout or bind a view already inflated from it.
 * Overloads without a component argument add DataBindingUtil's default component and forward to
 * the ones that pass the layout id to ViewDataBinding.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.modulepersonal.R;

public abstract class PersonalFragmentUserInfoEditContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerUserInfoEdit;

  public PersonalFragmentUserInfoEditContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerUserInfoEdit) {
    // The subclass passes the RecyclerView it found in the inflated hierarchy; the field is final
    // and set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerUserInfoEdit = recyclerUserInfoEdit;
  }

  @NonNull
  public static PersonalFragmentUserInfoEditContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFragmentUserInfoEditContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; root and attachToRoot go unchanged to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentUserInfoEditContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalFragmentUserInfoEditContentBinding>inflateInternal(inflater, R.layout.personal_fragment_user_info_edit_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentUserInfoEditContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned view is not attached to any container.
    return ViewDataBinding.<PersonalFragmentUserInfoEditContentBinding>inflateInternal(inflater, R.layout.personal_fragment_user_info_edit_content, null, false, component);
  }

  public static PersonalFragmentUserInfoEditContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentUserInfoEditContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind create the matching binding, which the cast then
    // narrows.
    return (PersonalFragmentUserInfoEditContentBinding)bind(component, view, R.layout.personal_fragment_user_info_edit_content);
  }
}
