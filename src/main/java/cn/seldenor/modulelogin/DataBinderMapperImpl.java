/*
 * Chooses which binding class to create for one of this module's five login layouts. getDataBinder
 * turns the Android layout id into a private index through INTERNAL_LAYOUT_ID_LOOKUP, then checks
 * the root view's tag against the expected layout tag before constructing the matching
 * BindingImpl. getLayoutId runs the reverse path, from tag string to layout id.
 * convertBrIdToString turns BR ids back into names, and collectDependencies lists the mappers of
 * the libraries this module builds on.
 */
package cn.seldenor.modulelogin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulelogin.databinding.LoginActivityCheckFirstLoginBindingImpl;
import cn.seldenor.modulelogin.databinding.LoginActivityCodeLoginBindingImpl;
import cn.seldenor.modulelogin.databinding.LoginActivityPasswordLoginBindingImpl;
import cn.seldenor.modulelogin.databinding.LoginActivitySettingPasswordBindingImpl;
import cn.seldenor.modulelogin.databinding.LoginActivityVeritySlideBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private indices run from 1 to 5. 0 is kept free because SparseIntArray.get returns 0 for a
   * layout id that is not present.
   */
  public static final int LAYOUT_LOGINACTIVITYCHECKFIRSTLOGIN = 1;

  public static final int LAYOUT_LOGINACTIVITYCODELOGIN = 2;

  public static final int LAYOUT_LOGINACTIVITYPASSWORDLOGIN = 3;

  public static final int LAYOUT_LOGINACTIVITYSETTINGPASSWORD = 4;

  public static final int LAYOUT_LOGINACTIVITYVERITYSLIDE = 5;

  /**
   * Maps R.layout ids to the indices above; the capacity of 5 matches the five entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_check_first_login, LAYOUT_LOGINACTIVITYCHECKFIRSTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_code_login, LAYOUT_LOGINACTIVITYCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_password_login, LAYOUT_LOGINACTIVITYPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_setting_password, LAYOUT_LOGINACTIVITYSETTINGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_verity_slide, LAYOUT_LOGINACTIVITYVERITYSLIDE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout id is not one of these five, and the method falls through to
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout, so this throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINACTIVITYCHECKFIRSTLOGIN: {
          if ("layout/login_activity_check_first_login_0".equals(tag)) {
            return new LoginActivityCheckFirstLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_check_first_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYCODELOGIN: {
          // The tag must equal the expected string exactly. For example, layout
          // login_activity_code_login with tag layout/login_activity_code_login_0 yields
          // LoginActivityCodeLoginBindingImpl, and any other tag throws with the received value in
          // the message.
          if ("layout/login_activity_code_login_0".equals(tag)) {
            return new LoginActivityCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYPASSWORDLOGIN: {
          if ("layout/login_activity_password_login_0".equals(tag)) {
            return new LoginActivityPasswordLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_password_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYSETTINGPASSWORD: {
          if ("layout/login_activity_setting_password_0".equals(tag)) {
            return new LoginActivitySettingPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_setting_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYVERITYSLIDE: {
          if ("layout/login_activity_verity_slide_0".equals(tag)) {
            return new LoginActivityVeritySlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_verity_slide is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Every path after this returns null. The only other outcome is the RuntimeException thrown
    // when a known layout's first view has no tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one missing from InnerLayoutIdLookup, yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 38 are in InnerBrLookup; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added: the data binding base adapters,
    // baselibrary and modulecommon.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.baselibrary.DataBinderMapperImpl());
    result.add(new cn.seldenor.modulecommon.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * This is the inverse of the tag checks in getDataBinder. Its keys must equal those string
     * literals exactly, or getLayoutId and getDataBinder will disagree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/login_activity_check_first_login_0", R.layout.login_activity_check_first_login);
      sKeys.put("layout/login_activity_code_login_0", R.layout.login_activity_code_login);
      sKeys.put("layout/login_activity_password_login_0", R.layout.login_activity_password_login);
      sKeys.put("layout/login_activity_setting_password_0", R.layout.login_activity_setting_password);
      sKeys.put("layout/login_activity_verity_slide_0", R.layout.login_activity_verity_slide);
    }
  }
}
