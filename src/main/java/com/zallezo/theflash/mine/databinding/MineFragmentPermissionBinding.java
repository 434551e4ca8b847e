/*
 * Declares the typed view fields of the permission screen's layout, along with the static ways to
 * get a binding for it: inflate the layout, or bind a view already inflated from it. The overloads
 * without a component pass the app's default DataBindingComponent on to the deprecated overloads.
 * Those hand the layout id R.layout.mine_fragment_permission to ViewDataBinding. A concrete
 * subclass fills the final fields through the constructor.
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

public abstract class MineFragmentPermissionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarTitleView titleBar;
    @NonNull
    public final TextView descText;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve, and each
     * subclass passes the number it registers.
     */
    public MineFragmentPermissionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView, ToolbarTitleView titleBar,
        TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.descText = descText;
    }

    @NonNull
    public static MineFragmentPermissionBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates detached, with a null parent and attachToParent false, through the two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineFragmentPermissionBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing a parent lets the root's layout params be built for it even when attachToParent
        // is false.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentPermissionBinding inflate(
        @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
        final boolean attachToParent, @Nullable final Object bindingComponent) {
        // inflateInternal is generic, so its result takes this method's declared return type
        // without a cast.
        return ViewDataBinding.inflateInternal(inflater,
            R.layout.mine_fragment_permission, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MineFragmentPermissionBinding inflate(
        @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater,
            R.layout.mine_fragment_permission, null, false, bindingComponent);
    }

    /**
     * Reuses a view already inflated from this layout instead of inflating a new one.
     */
    public static MineFragmentPermissionBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineFragmentPermissionBinding bind(@NonNull final View view,
        @Nullable final Object bindingComponent) {
        // ViewDataBinding.bind looks up the binding for this layout id, and the cast narrows the
        // result to this type.
        return (MineFragmentPermissionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.mine_fragment_permission);
    }
}
