/*
 * Declares the typed fields for the rent news layout: a SmartRefreshLayout and its RecyclerView.
 * It also offers static factories that either inflate R.layout.mine_fragment_rent_news or bind an
 * existing view of that layout. The overloads without a component supply the app's default
 * DataBindingComponent and forward to the deprecated overloads, which call ViewDataBinding. The
 * concrete subclass fills both fields through the constructor.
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

public abstract class MineFragmentRentNewsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvNews;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The subclass passes its observable slot count as _localFieldCount, along with the two views.
     */
    public MineFragmentRentNewsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvNews, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvNews = rvNews;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static MineFragmentRentNewsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineFragmentRentNewsBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // A non-null parent lets the root's layout params be built for it even when attachToParent
        // is false.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentRentNewsBinding inflate(
        @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
        final boolean attachToParent, @Nullable final Object bindingComponent) {
        // inflateInternal returns the binding for this layout id, already typed by inference.
        return ViewDataBinding.inflateInternal(inflater,
            R.layout.mine_fragment_rent_news, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MineFragmentRentNewsBinding inflate(
        @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater,
            R.layout.mine_fragment_rent_news, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static MineFragmentRentNewsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineFragmentRentNewsBinding bind(@NonNull final View view,
        @Nullable final Object bindingComponent) {
        // Looks up the binding by layout id and casts it to this type.
        return (MineFragmentRentNewsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.mine_fragment_rent_news);
    }
}
