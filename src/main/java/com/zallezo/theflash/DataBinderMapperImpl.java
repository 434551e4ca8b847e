/*
 * Maps the app module's three data-binding layouts, activity_main, activity_splash and
 * fragment_main, from layout ID to binding class and back. getDataBinder turns a layout ID into a
 * small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag against that
 * layout's expected tag string, and then builds the matching binding. getLayoutId runs the other
 * way, from tag string to layout ID, and convertBrIdToString turns a bindable ID into its name.
 * collectDependencies returns a fresh list of mappers from other packages.
 */
package com.zallezo.theflash;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.databinding.ActivityMainBindingImpl;
import com.zallezo.theflash.databinding.ActivitySplashBindingImpl;
import com.zallezo.theflash.databinding.FragmentMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, which leaves
   * 0 to mean that the layout is unknown.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_FRAGMENTMAIN = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallezo.sdk.zpermission.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallezo.sdk.zpermission.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallezo.sdk.zpermission.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An ID that is not in the lookup yields 0, which skips the tag check and falls through to the
    // final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws before any case is tried, even for a known layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the literal, so a tag that is not a String, such as an Integer, is
          // simply unequal and reaches the IllegalArgumentException.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A known layout still needs a tag on its first view, yet this overload builds no binding for
    // any layout: every path ends in null or the exception.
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
    // A null tag gets the same answer as an unknown one, 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null check, so a missing key returns 0. Example:
    // "layout/activity_splash_0" gives activity_splash's ID, and "layout/activity_splash_1" gives
    // 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key: 1 gives "click", while 4 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 21 matches the number of add calls below. Each call builds a new list with new
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zallezo.core.DataBinderMapperImpl());
    result.add(new com.zallezo.env.DataBinderMapperImpl());
    result.add(new com.zallezo.lib.share.DataBinderMapperImpl());
    result.add(new com.zallezo.lib.ui.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.ditto.webviewui.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.network.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.photochoose.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.security.base.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.security.sign.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.storage.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.zpermission.DataBinderMapperImpl());
    result.add(new com.zallezo.theflash.common.DataBinderMapperImpl());
    result.add(new com.zallezo.theflash.login.DataBinderMapperImpl());
    result.add(new com.zallezo.theflash.mine.DataBinderMapperImpl());
    result.add(new com.zallezo.theflash.power.DataBinderMapperImpl());
    result.add(new com.zallezo.toast.DataBinderMapperImpl());
    result.add(new com.zallezo.toolkit.DataBinderMapperImpl());
    result.add(new com.zallezo.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Bindable names indexed by ID: 0 "_all", 1 "click", 2 "data", 3 "vm".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "data");
      sKeys.put(3, "vm");
    }

    private InnerBrLookup() {}
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against. Adding a layout therefore
   * means updating this map, INTERNAL_LAYOUT_ID_LOOKUP and the switch together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_main_0", com.zallezo.sdk.zpermission.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", com.zallezo.sdk.zpermission.R.layout.activity_splash);
      sKeys.put("layout/fragment_main_0", com.zallezo.sdk.zpermission.R.layout.fragment_main);
    }

    private InnerLayoutIdLookup() {}
  }
}
