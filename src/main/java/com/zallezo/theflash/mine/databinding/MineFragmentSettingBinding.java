/*
 * Declares the typed view fields of the settings screen's layout: a divider, a content container,
 * two lists, a title bar, and logout and version text views. The static factories either inflate
 * R.layout.mine_fragment_setting or bind a view already inflated from it. The overloads without a
 * component pass the app's default DataBindingComponent to the deprecated overloads, which call
 * ViewDataBinding. A concrete subclass supplies all seven views through the constructor.
 */
package com.zallezo.theflash.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.mine.R;

public abstract class MineFragmentSettingBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final RecyclerView rvSettings;
    @NonNull
    public final RecyclerView rvOther;
    @NonNull
    public final ToolbarTitleView titleBar;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvVersion;

    /**
     * The subclass passes its observable slot count and the seven views in the same order as the
     * fields.
     */
    public MineFragmentSettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View dividerView, ConstraintLayout layoutContent,
        RecyclerView rvSettings, RecyclerView rvOther, ToolbarTitleView titleBar, TextView tvLogout,
        TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.layoutContent = layoutContent;
        this.rvSettings = rvSettings;
        this.rvOther = rvOther;
        this.titleBar = titleBar;
        this.tvLogout = tvLogout;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static MineFragmentSettingBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates unattached, with a null parent, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineFragmentSettingBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // With a parent, the root's layout params are generated for it even when attachToParent is
        // false; attaching also adds the root to that parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentSettingBinding inflate(
        @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
        final boolean attachToParent, @Nullable final Object bindingComponent) {
        // inflateInternal is generic, so the binding it creates for this layout id comes back as
        // this type.
        return ViewDataBinding.inflateInternal(inflater,
            R.layout.mine_fragment_setting, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MineFragmentSettingBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final Object bindingComponent) {
        // Same as the parent overload, but with no parent and no attaching.
        return ViewDataBinding.inflateInternal(inflater,
            R.layout.mine_fragment_setting, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static MineFragmentSettingBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineFragmentSettingBinding bind(@NonNull final View view,
        @Nullable final Object bindingComponent) {
        // Finds the binding for this layout id and narrows it to this type with a cast.
        return (MineFragmentSettingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.mine_fragment_setting);
    }
}
