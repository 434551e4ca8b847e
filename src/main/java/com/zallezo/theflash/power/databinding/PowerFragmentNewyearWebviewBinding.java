/*
 * Holds the three views of R.layout.power_fragment_newyear_webview: the root ConstraintLayout, a
 * ToolbarTitleView and a WebView. It declares no binding variable. The static inflate and bind
 * entry points all resolve through that layout id to the generated subclass, which supplies the
 * views through the constructor.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.power.R;

public abstract class PowerFragmentNewyearWebviewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ToolbarTitleView titleBar;
    @NonNull
    public final WebView webView;

    /**
     * Stores the views that the subclass passes in. The subclass passes 0 for _localFieldCount
     * because nothing is observed.
     */
    public PowerFragmentNewyearWebviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout rootLayout, ToolbarTitleView titleBar,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @NonNull
    public static PowerFragmentNewyearWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, no parent, not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerFragmentNewyearWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent for layout params. attachToRoot decides whether the view is added to that
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PowerFragmentNewyearWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the next method, keyed by the layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_newyear_webview, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PowerFragmentNewyearWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_newyear_webview, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static PowerFragmentNewyearWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerFragmentNewyearWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding that the library maps to this layout id, cast to this abstract type.
        return (PowerFragmentNewyearWebviewBinding)ViewDataBinding.bind(component, view, R.layout.power_fragment_newyear_webview);
    }
}
