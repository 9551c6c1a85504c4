/*
 * Maps this module's layout resource ids to binding classes for the data binding runtime, and maps
 * tag strings and BR ids back to names and ids. A static block fills INTERNAL_LAYOUT_ID_LOOKUP,
 * which turns each R.layout id into a small local constant from 1 to 18. getDataBinder switches on
 * that constant, checks the root view's tag against the expected "layout/<name>_0" string, then
 * constructs the matching binding. getLayoutId goes the other way, from a tag string to an
 * R.layout id, through InnerLayoutIdLookup, and convertBrIdToString reads variable names from
 * InnerBrLookup. collectDependencies returns the mappers of two other modules, which the runtime
 * consults alongside this one.
 */
package cn.seldenor.modulecommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.databinding.ActivityLeadPagerBindingImpl;
import cn.seldenor.modulecommon.databinding.ActivityMessageCenterBindingImpl;
import cn.seldenor.modulecommon.databinding.ActivitySplashAdvBindingImpl;
import cn.seldenor.modulecommon.databinding.ActivityWebContentBindingImpl;
import cn.seldenor.modulecommon.databinding.DialogCarouselBindingImpl;
import cn.seldenor.modulecommon.databinding.DialogCashPayHintBindingImpl;
import cn.seldenor.modulecommon.databinding.DialogCheckNewVersionBindingImpl;
import cn.seldenor.modulecommon.databinding.DialogDisagreeUserAgreementBindingImpl;
import cn.seldenor.modulecommon.databinding.DialogDownloadApkProgressBindingImpl;
import cn.seldenor.modulecommon.databinding.DialogSelectImageSourceBindingImpl;
import cn.seldenor.modulecommon.databinding.DialogSettingGpsBindingImpl;
import cn.seldenor.modulecommon.databinding.DialogUserAgreementBindingImpl;
import cn.seldenor.modulecommon.databinding.FragmentCommonWebContentBindingImpl;
import cn.seldenor.modulecommon.databinding.FragmentMessageCenterMainBindingImpl;
import cn.seldenor.modulecommon.databinding.IncludeCommonEmptyDataViewBindingImpl;
import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBindingImpl;
import cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBindingImpl;
import cn.seldenor.modulecommon.databinding.PersonalDialogSingleWheelPickerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are dense local indexes, not resource ids. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 has to stay free to mean a layout this
   * module does not know.
   */
  public static final int LAYOUT_ACTIVITYLEADPAGER = 1;

  public static final int LAYOUT_ACTIVITYMESSAGECENTER = 2;

  public static final int LAYOUT_ACTIVITYSPLASHADV = 3;

  public static final int LAYOUT_ACTIVITYWEBCONTENT = 4;

  public static final int LAYOUT_DIALOGCAROUSEL = 5;

  public static final int LAYOUT_DIALOGCASHPAYHINT = 6;

  public static final int LAYOUT_DIALOGCHECKNEWVERSION = 7;

  public static final int LAYOUT_DIALOGDISAGREEUSERAGREEMENT = 8;

  public static final int LAYOUT_DIALOGDOWNLOADAPKPROGRESS = 9;

  public static final int LAYOUT_DIALOGSELECTIMAGESOURCE = 10;

  public static final int LAYOUT_DIALOGSETTINGGPS = 11;

  public static final int LAYOUT_DIALOGUSERAGREEMENT = 12;

  public static final int LAYOUT_FRAGMENTCOMMONWEBCONTENT = 13;

  public static final int LAYOUT_FRAGMENTMESSAGECENTERMAIN = 14;

  public static final int LAYOUT_INCLUDECOMMONEMPTYDATAVIEW = 15;

  public static final int LAYOUT_INCLUDECOMMONHEADERTITLEBAR = 16;

  public static final int LAYOUT_INCLUDECOMMONREFRESHLIST = 17;

  public static final int LAYOUT_PERSONALDIALOGSINGLEWHEELPICKER = 18;

  /**
   * Sized for the 18 layouts below: keys are R.layout ids and values are the local constants
   * above. Adding a layout needs four changes kept in step: a constant, an entry here, a case in
   * getDataBinder and an entry in InnerLayoutIdLookup. If any is missing, the layout either falls
   * through to null or is never reached.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // For example, R.layout.dialog_carousel is stored with value 5, so getDataBinder later takes
    // the LAYOUT_DIALOGCAROUSEL branch for that id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lead_pager, LAYOUT_ACTIVITYLEADPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_adv, LAYOUT_ACTIVITYSPLASHADV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_content, LAYOUT_ACTIVITYWEBCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_carousel, LAYOUT_DIALOGCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cash_pay_hint, LAYOUT_DIALOGCASHPAYHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_new_version, LAYOUT_DIALOGCHECKNEWVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disagree_user_agreement, LAYOUT_DIALOGDISAGREEUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_apk_progress, LAYOUT_DIALOGDOWNLOADAPKPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_image_source, LAYOUT_DIALOGSELECTIMAGESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_gps, LAYOUT_DIALOGSETTINGGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_agreement, LAYOUT_DIALOGUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_web_content, LAYOUT_FRAGMENTCOMMONWEBCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_center_main, LAYOUT_FRAGMENTMESSAGECENTERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_common_empty_data_view, LAYOUT_INCLUDECOMMONEMPTYDATAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_common_header_title_bar, LAYOUT_INCLUDECOMMONHEADERTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_common_refresh_list, LAYOUT_INCLUDECOMMONREFRESHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_dialog_single_wheel_picker, LAYOUT_PERSONALDIALOGSINGLEWHEELPICKER);
  }

  /**
   * Builds a new list with a fresh instance of each mapper on every call. The capacity of 2
   * matches the two entries: the base adapters mapper from the data binding library and the mapper
   * of the baselibrary module.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reads the name straight from InnerBrLookup. For example, 3 gives "onClick", 5 gives
   * "viewModel", and any id outside 0..5 gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Dispatches in two steps. First layoutId is turned into a local constant, and 0 means the
   * layout is not one of this module's, so null is returned. For a known layout, the root view
   * must carry a tag equal to that layout's "_0" tag. Otherwise the method throws instead of
   * returning null, so a mismatch is reported and never silently skipped.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, the value the check below treats as not belonging to this
    // module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout is known to be this module's, a view with no tag is an error and not a
      // null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the one ending in _0. Any other tag throws an
      // IllegalArgumentException that names the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLEADPAGER: {
          // For example, a view tagged "layout/activity_lead_pager_0" passed with
          // R.layout.activity_lead_pager gets a new ActivityLeadPagerBindingImpl built over that
          // view.
          if ("layout/activity_lead_pager_0".equals(tag)) {
            return new ActivityLeadPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lead_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGECENTER: {
          if ("layout/activity_message_center_0".equals(tag)) {
            return new ActivityMessageCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHADV: {
          if ("layout/activity_splash_adv_0".equals(tag)) {
            return new ActivitySplashAdvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_adv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBCONTENT: {
          if ("layout/activity_web_content_0".equals(tag)) {
            return new ActivityWebContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCAROUSEL: {
          if ("layout/dialog_carousel_0".equals(tag)) {
            return new DialogCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCASHPAYHINT: {
          if ("layout/dialog_cash_pay_hint_0".equals(tag)) {
            return new DialogCashPayHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cash_pay_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKNEWVERSION: {
          if ("layout/dialog_check_new_version_0".equals(tag)) {
            return new DialogCheckNewVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_new_version is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISAGREEUSERAGREEMENT: {
          if ("layout/dialog_disagree_user_agreement_0".equals(tag)) {
            return new DialogDisagreeUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_disagree_user_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOADAPKPROGRESS: {
          if ("layout/dialog_download_apk_progress_0".equals(tag)) {
            return new DialogDownloadApkProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_apk_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTIMAGESOURCE: {
          if ("layout/dialog_select_image_source_0".equals(tag)) {
            return new DialogSelectImageSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_image_source is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTINGGPS: {
          if ("layout/dialog_setting_gps_0".equals(tag)) {
            return new DialogSettingGpsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_gps is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERAGREEMENT: {
          if ("layout/dialog_user_agreement_0".equals(tag)) {
            return new DialogUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONWEBCONTENT: {
          if ("layout/fragment_common_web_content_0".equals(tag)) {
            return new FragmentCommonWebContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_web_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGECENTERMAIN: {
          if ("layout/fragment_message_center_main_0".equals(tag)) {
            return new FragmentMessageCenterMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_center_main is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECOMMONEMPTYDATAVIEW: {
          if ("layout/include_common_empty_data_view_0".equals(tag)) {
            return new IncludeCommonEmptyDataViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_common_empty_data_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECOMMONHEADERTITLEBAR: {
          if ("layout/include_common_header_title_bar_0".equals(tag)) {
            return new IncludeCommonHeaderTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_common_header_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECOMMONREFRESHLIST: {
          if ("layout/include_common_refresh_list_0".equals(tag)) {
            return new IncludeCommonRefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_common_refresh_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALDIALOGSINGLEWHEELPICKER: {
          if ("layout/personal_dialog_single_wheel_picker_0".equals(tag)) {
            return new PersonalDialogSingleWheelPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_dialog_single_wheel_picker is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. For every known layout, the
    // switch above either returns a binding or throws.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder by mapping a "layout/<name>_0" tag to its R.layout id.
   * For example, "layout/dialog_setting_gps_0" yields R.layout.dialog_setting_gps, while a null or
   * unknown tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, and unboxing that would throw, so null is turned into 0
    // here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a binding whose root is several views; only the first view's tag is checked. No
   * layout of this module has a branch here, so every path that does not throw returns null. A
   * known layout whose first view has no tag still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Index-to-name table for BR ids 0 to 5, read by convertBrIdToString. Index 0 holds "_all", the
   * id that onChangeIncludedHeader compares against to detect a change to every property.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickProxy");
      sKeys.put(2, "clickView");
      sKeys.put(3, "onClick");
      sKeys.put(4, "onTitleBarClick");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId. Its keys are the same "_0" strings that getDataBinder
   * accepts, so the two must change together for lookups in both directions to agree.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_lead_pager_0", R.layout.activity_lead_pager);
      sKeys.put("layout/activity_message_center_0", R.layout.activity_message_center);
      sKeys.put("layout/activity_splash_adv_0", R.layout.activity_splash_adv);
      sKeys.put("layout/activity_web_content_0", R.layout.activity_web_content);
      sKeys.put("layout/dialog_carousel_0", R.layout.dialog_carousel);
      sKeys.put("layout/dialog_cash_pay_hint_0", R.layout.dialog_cash_pay_hint);
      sKeys.put("layout/dialog_check_new_version_0", R.layout.dialog_check_new_version);
      sKeys.put("layout/dialog_disagree_user_agreement_0", R.layout.dialog_disagree_user_agreement);
      sKeys.put("layout/dialog_download_apk_progress_0", R.layout.dialog_download_apk_progress);
      sKeys.put("layout/dialog_select_image_source_0", R.layout.dialog_select_image_source);
      sKeys.put("layout/dialog_setting_gps_0", R.layout.dialog_setting_gps);
      sKeys.put("layout/dialog_user_agreement_0", R.layout.dialog_user_agreement);
      sKeys.put("layout/fragment_common_web_content_0", R.layout.fragment_common_web_content);
      sKeys.put("layout/fragment_message_center_main_0", R.layout.fragment_message_center_main);
      sKeys.put("layout/include_common_empty_data_view_0", R.layout.include_common_empty_data_view);
      sKeys.put("layout/include_common_header_title_bar_0", R.layout.include_common_header_title_bar);
      sKeys.put("layout/include_common_refresh_list_0", R.layout.include_common_refresh_list);
      sKeys.put("layout/personal_dialog_single_wheel_picker_0", R.layout.personal_dialog_single_wheel_picker);
    }
  }
}
