/*
 * Declares the typed view fields of the privacy screen's layout, along with the static factories
 * that inflate R.layout.mine_fragment_privacy or bind a view already inflated from it. The
 * overloads without a component fill in the app's default DataBindingComponent and pass through to
 * the deprecated overloads, which call ViewDataBinding. A concrete subclass supplies the four
 * views through the constructor.
 */
package com.zallezo.theflash.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.mine.R;

public abstract class MineFragmentPrivacyBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarTitleView titleBar;
    @NonNull
    public final TextView tvBlacklistManage;
    @NonNull
    public final TextView tvPermissionManage;

    /**
     * Parameters follow the field order, not the slot order: the subclass passes slot 4 for
     * tvBlacklistManage before slot 3 for tvPermissionManage.
     */
    public MineFragmentPrivacyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView, ToolbarTitleView titleBar,
        TextView tvBlacklistManage, TextView tvPermissionManage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvBlacklistManage = tvBlacklistManage;
        this.tvPermissionManage = tvPermissionManage;
    }

    @NonNull
    public static MineFragmentPrivacyBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses a null parent and attachToParent false, so the root comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineFragmentPrivacyBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // With a parent given, the root's layout params are generated for that parent, whether or
        // not it is attached.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentPrivacyBinding inflate(
        @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
        final boolean attachToParent, @Nullable final Object bindingComponent) {
        // The generic inflateInternal returns the binding for this layout id, typed to the
        // declared return type.
        return ViewDataBinding.inflateInternal(inflater,
            R.layout.mine_fragment_privacy, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MineFragmentPrivacyBinding inflate(
        @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater,
            R.layout.mine_fragment_privacy, null, false, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static MineFragmentPrivacyBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineFragmentPrivacyBinding bind(@NonNull final View view,
        @Nullable final Object bindingComponent) {
        // The cast narrows the binding found for this layout id to this type.
        return (MineFragmentPrivacyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.mine_fragment_privacy);
    }
}
