/*
 * Maps this module's two layouts to their binding classes, checking the root view's tag before it
 * builds one. A layout resource id is first turned into a small local code by
 * INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder switches on that code. getLayoutId goes the other
 * way, from a tag string to a layout id. The lookup tables are filled once in static initializers
 * and only read afterwards. collectDependencies lists the mappers of four other modules, so
 * layouts unknown here can be resolved by them.
 */
package cn.seldenor.modulecallcar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecallcar.databinding.CallCarDialogCallPhoneBindingImpl;
import cn.seldenor.modulecallcar.databinding.CallCarFragmentHostMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_CALLCARDIALOGCALLPHONE = 1;

  public static final int LAYOUT_CALLCARFRAGMENTHOSTMAIN = 2;

  /**
   * Keys are layout resource ids and values are the local codes 1 and 2. SparseIntArray.get
   * returns 0 for any other id, which the callers read as "not this module's layout".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_car_dialog_call_phone, LAYOUT_CALLCARDIALOGCALLPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_car_fragment_host_main, LAYOUT_CALLCARFRAGMENTHOSTMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An id from outside this module yields 0 and falls through to the final null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CALLCARDIALOGCALLPHONE: {
          // The tag must name this layout with the _0 suffix. A view passed with this id but
          // carrying another layout's tag throws, rather than being bound with the wrong class.
          if ("layout/call_car_dialog_call_phone_0".equals(tag)) {
            return new CallCarDialogCallPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_car_dialog_call_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLCARFRAGMENTHOSTMAIN: {
          if ("layout/call_car_fragment_host_main_0".equals(tag)) {
            return new CallCarFragmentHostMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_car_fragment_host_main is invalid. Received: " + tag);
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
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. No layout here goes through this multi-view path, so
    // even a known layout ends at null.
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
    // A null tag and a tag missing from InnerLayoutIdLookup both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 through 6.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.baselibrary.DataBinderMapperImpl());
    result.add(new cn.seldenor.modulecommon.DataBinderMapperImpl());
    result.add(new cn.seldenor.modulecommorder.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Index 0 is "_all", and the other six names are stored under consecutive ids.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickProxy");
      sKeys.put(2, "clickView");
      sKeys.put(3, "onClick");
      sKeys.put(4, "onTitleBarClick");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "viewmodel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Inverse of INTERNAL_LAYOUT_ID_LOOKUP's keys: the tag string of each layout's root maps to
     * its resource id, e.g. "layout/call_car_dialog_call_phone_0" gives
     * R.layout.call_car_dialog_call_phone.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/call_car_dialog_call_phone_0", R.layout.call_car_dialog_call_phone);
      sKeys.put("layout/call_car_fragment_host_main_0", R.layout.call_car_fragment_host_main);
    }
  }
}
