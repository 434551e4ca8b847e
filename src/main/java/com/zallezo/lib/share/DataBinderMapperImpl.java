/*
 * Data binding mapper for a module with no layouts of its own. Its layout, tag and BR tables are
 * empty except for BR id 0, so both getDataBinder overloads return null, and getLayoutId returns
 * 0. collectDependencies builds a new list on each call holding the base adapters mapper.
 */
package com.zallezo.lib.share;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
      // Returns "_all" for id 0 and null for every other id, as SparseArray.get does for absent
      // keys.
      return InnerBrLookup.brNames.get(localId);
  }

    public static class InnerBrLookup {
        public static final SparseArray<String> brNames = new SparseArray<String>(1);

        static {
            brNames.put(0, "_all");
        }

        private InnerBrLookup() {}
    }

  /**
   * With no entries, get returns 0 for any layoutId, so the tag check never reaches the throw.
   */
  private static final SparseIntArray viewTagIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (viewTagIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is touched.
    if (views == null) {
      return null;
    }
    if (views.length == 0) {
      return null;
    }
    if (viewTagIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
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
        Integer layoutId = InnerLayoutIdLookup.layoutIds.get(tag);

        // An unknown tag, which is every tag here, maps to 0.
        return layoutId != null ? layoutId : 0;
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

        private InnerLayoutIdLookup() {}
    }

}
