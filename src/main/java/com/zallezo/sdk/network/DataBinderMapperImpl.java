/*
 * Data binding mapper for a module with no binding layouts or binding ids of its own besides
 * "_all". collectDependencies lists the mappers of the libraries it depends on, so lookups can
 * reach their layouts. Its own lookup tables are empty, so getDataBinder returns null and
 * getLayoutId returns 0 for every input.
 */
package com.zallezo.sdk.network;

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
  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the five dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.security.base.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.security.sign.DataBinderMapperImpl());
    result.add(new com.zallezo.utils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // layoutTagRequirements is filled with nothing, so get returns its default of 0. The tag check
    // below never throws, and null is returned.
    int localizedLayoutId = layoutTagRequirements.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutTagRequirements.get(layoutId);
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
    // layoutIds starts empty and nothing adds to it, so every tag maps to 0.
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is mapped, to "_all". Any other id gets null from SparseArray.get.
    return InnerBrLookup.brNames.get(localId);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }

  private static final SparseIntArray layoutTagRequirements;
  static {
    layoutTagRequirements = new SparseIntArray(0);
  }
}
