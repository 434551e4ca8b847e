/*
 * Resolves data-binding classes for this module's single layout, core_base_layout, and lists the
 * other libraries' mappers so the data-binding runtime can resolve their layouts too. A layout
 * resource id is first mapped to a local constant through layoutIds, then the view's tag selects
 * the binding class. getLayoutId and convertBrIdToString answer the reverse lookups from the two
 * inner tables.
 */
package com.zallezo.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.core.databinding.CoreBaseLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_CORE_BASE = 1;
    /**
     * SparseIntArray.get returns 0 for keys it lacks, so local constants start at 1 and 0 means
     * the layout is not from this module.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.core_base_layout, LAYOUT_CORE_BASE);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(11);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new com.zallezo.lib.share.DataBinderMapperImpl());
        arrayList.add(new com.zallezo.lib.ui.DataBinderMapperImpl());
        arrayList.add(new com.zallezo.sdk.network.DataBinderMapperImpl());
        arrayList.add(new com.zallezo.sdk.photochoose.DataBinderMapperImpl());
        arrayList.add(new com.zallezo.sdk.security.base.DataBinderMapperImpl());
        arrayList.add(new com.zallezo.sdk.security.sign.DataBinderMapperImpl());
        arrayList.add(new com.zallezo.sdk.zpermission.DataBinderMapperImpl());
        arrayList.add(new com.zallezo.toast.DataBinderMapperImpl());
        arrayList.add(new com.zallezo.utils.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // For core_base_layout the view must carry the tag "layout/core_base_layout_0". A missing
        // tag throws RuntimeException, any other tag throws IllegalArgumentException, and layouts
        // absent from layoutIds return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag != null) {
                if (localizedLayoutId != LAYOUT_CORE_BASE) {
                    return null;
                }
                if ("layout/core_base_layout_0".equals(tag)) {
                    return new CoreBaseLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for core_base_layout is invalid. Received: " + tag);
            }
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Never builds a binding: it returns null, or throws when the layout is known and the
        // first view has no tag.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer num;
        // Maps a view tag back to its layout resource id; a null or unknown tag gives 0.
        if (tag == null || (num = InnerLayoutIdLookup.LAYOUT_ID_MAP.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Only id 0, "_all", is registered; any other id yields null from the SparseArray.
        return InnerBrLookup.BR_NAMES.get(localId);
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> BR_NAMES;

        private InnerBrLookup() {
        }

        static {
            BR_NAMES = new SparseArray<>(1);
            BR_NAMES.put(0, "_all");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> LAYOUT_ID_MAP;

        private InnerLayoutIdLookup() {
        }

        static {
            LAYOUT_ID_MAP = new HashMap<>(1);
            LAYOUT_ID_MAP.put("layout/core_base_layout_0", R.layout.core_base_layout);
        }
    }
}
