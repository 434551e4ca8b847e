/*
 * Data binding mapper for a module that declares no layouts itself. Its layout and tag tables are
 * empty, and BR ids are limited to 0 for "_all". So getDataBinder returns null for any input and
 * getLayoutId returns 0. collectDependencies builds a fresh list of dependency mappers on every
 * call.
 */
package com.zallezo.lib.ui;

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
    // Sized for two entries: the base adapters mapper and the com.zallezo.utils mapper. Bindings
    // from both resolve through this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zallezo.utils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
      // Returns "_all" for id 0 and null for any other id.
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
   * Holds no entries, so get returns its default 0 for every layoutId. The tag checks in both
   * getDataBinder overloads therefore never throw.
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
    // Null or empty arrays return null before views[0] is read.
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

        // layoutIds is empty, so every non-null tag falls through to 0, the same result as a null
        // tag.
        return layoutId != null ? layoutId : 0;
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

        private InnerLayoutIdLookup() {}
    }

}
