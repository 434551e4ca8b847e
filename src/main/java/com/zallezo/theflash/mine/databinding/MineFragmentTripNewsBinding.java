/*
 * Declares the binding type for the trip news layout and exposes its list and its refresh
 * container as public fields that are set once at construction. The static inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.mine_fragment_trip_news, and these return the concrete binding that the library maps to
 * that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place.
 */
package com.zallezo.theflash.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zallezo.theflash.mine.R;

public abstract class MineFragmentTripNewsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvNews;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    public MineFragmentTripNewsBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvNews, SmartRefreshLayout smartRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rvNews = rvNews;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static MineFragmentTripNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached and gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentTripNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment_trip_news, null, false, dataBindingComponent);
    }

    @NonNull
    public static MineFragmentTripNewsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater's meaning, and root also supplies the layout params
        // for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentTripNewsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // The view tree is inflated and bound in one step, so the caller receives a binding whose
        // fields are already filled.
        return ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment_trip_news, root, attachToRoot, dataBindingComponent);
    }

    public static MineFragmentTripNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineFragmentTripNewsBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // view should be the root of a mine_fragment_trip_news inflation, because the result is
        // cast to this type.
        return (MineFragmentTripNewsBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.mine_fragment_trip_news);
    }
}
