/*
 * Abstract binding for the help-center layout, holding the toolbar and web view references. Its
 * static factories either inflate power_fragment_help_center or bind a view already inflated from
 * it. The shorter overloads fill in DataBindingUtil's default component and route to
 * ViewDataBinding's inflate and bind internals.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.sdk.ditto.core.DWebView;
import com.zallezo.theflash.power.R;

/**
 * 帮助中心 Fragment 的 ViewBinding 包装类
 */
public abstract class PowerFragmentHelpCenterBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarTitleView toolbarTitle;

    @NonNull
    public final DWebView webView;

    public PowerFragmentHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ToolbarTitleView toolbarTitle, DWebView webView) {
        // The local field count sizes the observer slots of the base class; the generated subclass
        // passes 0 because this layout has no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarTitle = toolbarTitle;
        this.webView = webView;
    }

    @NonNull
    public static PowerFragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload below, which inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerFragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PowerFragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it; when
        // attachToRoot is true, the inflated view is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_help_center, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PowerFragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_help_center, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static PowerFragmentHelpCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerFragmentHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns the binding for the given layout id, and the cast narrows it
        // to this type.
        return (PowerFragmentHelpCenterBinding) bind(component, view, R.layout.power_fragment_help_center);
    }
}
