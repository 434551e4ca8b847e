/*
 * Data binding mapper for a module that holds no layouts of its own. Its layout, tag and BR tables
 * are empty apart from BR id 0, so both binders return null and the lookups fall back to 0 or
 * null. collectDependencies returns the base adapters mapper as its single dependency.
 */
package com.zallezo.env;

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
      // SparseArray.get yields null for any id except 0, which maps to "_all".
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
   * This table is empty, so get returns its default 0 for every layoutId and the tag checks below
   * never throw.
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
    // A null or empty array returns null before views[0] is read.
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

        // Any tag gives 0, since layoutIds holds no entries.
        return layoutId != null ? layoutId : 0;
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

        private InnerLayoutIdLookup() {}
    }

}
