/*
 * Abstract data-binding base for the layout_other_login layout, exposing its two image views; it
 * declares no variables. Each static inflate or bind overload ends in ViewDataBinding, which
 * produces the concrete binding registered for R.layout.layout_other_login. The default binding
 * component is used unless one is passed in.
 */
package com.zallezo.theflash.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.login.R;

public abstract class LayoutOtherLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView loginPhoneIcon;
    @NonNull
    public final ImageView brandLoginIcon;

    /**
     * The subclass passes the two image views in this order, so the slot it picks for each
     * argument decides which field each view lands in.
     */
    public LayoutOtherLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView loginPhoneIcon, ImageView brandLoginIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginPhoneIcon = loginPhoneIcon;
        this.brandLoginIcon = brandLoginIcon;
    }

    @NonNull
    public static LayoutOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutOtherLoginBinding>inflateInternal(inflater, R.layout.layout_other_login, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root is returned unattached.
        return ViewDataBinding.<LayoutOtherLoginBinding>inflateInternal(inflater, R.layout.layout_other_login, null, false, component);
    }

    public static LayoutOtherLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutOtherLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of a layout_other_login hierarchy; the result is cast to this
        // type.
        return (LayoutOtherLoginBinding)ViewDataBinding.bind(component, view, R.layout.layout_other_login);
    }
}
