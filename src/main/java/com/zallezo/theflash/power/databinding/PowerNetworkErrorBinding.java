/*
 * Declares the public shape of the binding for the power_network_error layout: four final view
 * references, set once by the constructor, plus static factories. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, each keyed
 * by R.layout.power_network_error. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public abstract class PowerNetworkErrorBinding extends ViewDataBinding {
    @NonNull
    public final TextView powerTextView15;
    @NonNull
    public final TextView powerTextView16;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView retryView;

    /**
     * Receives views already found by PowerNetworkErrorBindingImpl; _localFieldCount is the number
     * of observed fields and goes to ViewDataBinding unchanged.
     */
    public PowerNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView powerTextView15, TextView powerTextView16, ConstraintLayout rootLayout
        , TextView retryView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.powerTextView15 = powerTextView15;
        this.powerTextView16 = powerTextView16;
        this.rootLayout = rootLayout;
        this.retryView = retryView;
    }

    @NonNull
    public static PowerNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PowerNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, parent still supplies layout params for the root; with true,
        // the root is also added to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_network_error, parent, attachToParent, component);
    }

    @NonNull
    public static PowerNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PowerNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root's layout_ attributes have no container to build layout
        // params from, and the caller must attach the view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_network_error, null, false, component);
    }

    public static PowerNetworkErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PowerNetworkErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a power_network_error layout, so that the
        // library returns this binding type.
        return (PowerNetworkErrorBinding) ViewDataBinding.bind(component, view, R.layout.power_network_error);
    }
}
