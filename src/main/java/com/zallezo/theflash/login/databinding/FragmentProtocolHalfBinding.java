/*
 * Holds typed references to the views of the fragment_protocol_half layout and a bindable LoginVM
 * variable, and offers static inflate and bind entry points. Every entry point ends in
 * ViewDataBinding, which looks up the concrete binding registered for
 * R.layout.fragment_protocol_half, so callers get that subclass behind this abstract type. Setting
 * the view model is left abstract so the subclass decides how a new value is recorded.
 */
package com.zallezo.theflash.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.login.R;
import com.zallezo.theflash.login.viewmodel.LoginVM;

public abstract class FragmentProtocolHalfBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout csBottom;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView contentTextView;
    /**
     * Current view model. It is null until setLoginVM stores one, and getLoginVM returns whatever
     * was last stored.
     */
    @Bindable
    public LoginVM mLoginVM;

    /**
     * The subclass passes the views in this fixed order. cancelTextView and confirmTextView land
     * in tvCancel and tvConfirm.
     */
    public FragmentProtocolHalfBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout csBottom, Guideline guideline, TextView titleTextView,
            TextView cancelTextView, TextView confirmTextView, TextView contentTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.csBottom = csBottom;
        this.guideline = guideline;
        this.titleTextView = titleTextView;
        this.tvCancel = cancelTextView;
        this.tvConfirm = confirmTextView;
        this.contentTextView = contentTextView;
    }

    public abstract void setLoginVM(@Nullable LoginVM loginVM);

    @Nullable
    public LoginVM getLoginVM() {
        return mLoginVM;
    }

    @NonNull
    public static FragmentProtocolHalfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component. With attachToRoot false, the root only
        // supplies layout parameters and the view stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProtocolHalfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProtocolHalfBinding>inflateInternal(inflater, R.layout.fragment_protocol_half, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProtocolHalfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProtocolHalfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root comes back unattached, with no parent to
        // resolve its layout parameters against.
        return ViewDataBinding.<FragmentProtocolHalfBinding>inflateInternal(inflater, R.layout.fragment_protocol_half, null, false, component);
    }

    public static FragmentProtocolHalfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProtocolHalfBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_protocol_half hierarchy, and the returned
        // binding is cast to this type.
        return (FragmentProtocolHalfBinding)ViewDataBinding.bind(component, view, R.layout.fragment_protocol_half);
    }
}
