/*
 * Resolves data-binding objects for this module's two layouts, activity_main and
 * include_tool_bar_main_page. A layout resource id is first turned into a local constant, 1 or 2,
 * through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag string is then checked before the
 * matching binding class is built. InnerLayoutIdLookup runs the other way, from tag string to
 * layout id, and InnerBrLookup turns numeric bindable ids into names. collectDependencies returns
 * the mappers of the libraries whose layouts and ids this module also relies on.
 */
package cn.seldenor.zhaoyuncx.passenger;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.zhaoyuncx.passenger.databinding.ActivityMainBindingImpl;
import cn.seldenor.zhaoyuncx.passenger.databinding.IncludeToolBarMainPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYMAIN = 1;

  public static final int LAYOUT_INCLUDETOOLBARMAINPAGE = 2;

  /**
   * SparseIntArray.get yields 0 for an absent key, so the local constants start at 1 and 0 means
   * the layout is not one of this module's.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.zhaoyuncx.passenger.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.zhaoyuncx.passenger.R.layout.include_tool_bar_main_page, LAYOUT_INCLUDETOOLBARMAINPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module gives 0 here and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Matching is exact on the whole string, so a root tagged for another layout raises
          // IllegalArgumentException rather than yielding a binding of the wrong type.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBARMAINPAGE: {
          if ("layout/include_tool_bar_main_page_0".equals(tag)) {
            return new IncludeToolBarMainPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_tool_bar_main_page is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For every layout id, this overload only checks that the first view carries a tag and then
    // returns null.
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
    if (tag == null) {
      return 0;
    }
    // For example "layout/activity_main_0" yields R.layout.activity_main, while any string not in
    // the map yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 16 have no entry, and SparseArray.get then returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The feature modules' mappers are loaded by package name in
    // androidx.databinding.DataBinderMapperImpl, so a module not in the build is skipped there.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.baselibrary.DataBinderMapperImpl());
    result.add(new cn.seldenor.modulecommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index-to-name table for bindable ids; ActivityMainBindingImpl uses 3 (clickProxy) and 14
   * (viewModel) in setVariable and notifyPropertyChanged.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cert_vm_auth");
      sKeys.put(2, "click");
      sKeys.put(3, "clickProxy");
      sKeys.put(4, "clickView");
      sKeys.put(5, "fragmentViewModel");
      sKeys.put(6, "invoiceInfo");
      sKeys.put(7, "mapViewModel");
      sKeys.put(8, "model");
      sKeys.put(9, "onClick");
      sKeys.put(10, "onTitleBarClick");
      sKeys.put(11, "onViewClick");
      sKeys.put(12, "onViewClickListener");
      sKeys.put(13, "totalPrice");
      sKeys.put(14, "viewModel");
      sKeys.put(15, "viewmodel");
      sKeys.put(16, "vm_award_detailed");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_main_0", cn.seldenor.zhaoyuncx.passenger.R.layout.activity_main);
      sKeys.put("layout/include_tool_bar_main_page_0", cn.seldenor.zhaoyuncx.passenger.R.layout.include_tool_bar_main_page);
    }
  }
}
