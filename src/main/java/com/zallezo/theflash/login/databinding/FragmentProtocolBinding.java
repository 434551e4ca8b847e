/*
 * Exposes the views of the fragment_protocol layout, among them a DWebView, a bottom bar with
 * cancel and confirm texts and a guideline, together with a bindable LoginVM. The inflate
 * overloads all reach inflateInternal with that layout id, and the bind overloads reach
 * ViewDataBinding.bind. When no component is passed, they supply DataBindingUtil's default
 * component. The model is read through getViewModel and written through the abstract setViewModel
 * supplied by the implementing class.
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

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.sdk.ditto.core.DWebView;
import com.zallezo.theflash.login.R;
import com.zallezo.theflash.login.viewmodel.LoginVM;

public abstract class FragmentProtocolBinding extends ViewDataBinding {
    @Bindable
    public LoginVM viewModel;
    @NonNull
    public final ConstraintLayout csBottom;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ToolbarTitleView ttv;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final DWebView webView;

    /**
     * Each view field is final and set only here; a subclass passes the views in the parameter
     * order shown, which is not the layout's slot order.
     */
    public FragmentProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout csBottom, Guideline guideline, ToolbarTitleView ttv, TextView tvCancel, TextView tvConfirm, DWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.csBottom = csBottom;
        this.guideline = guideline;
        this.ttv = ttv;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.webView = webView;
    }

    @NonNull
    public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_protocol, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the deprecated two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_protocol, null, false, component);
    }


    public static FragmentProtocolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProtocolBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind returns for fragment_protocol to this type.
        return (FragmentProtocolBinding) bind(component, view, R.layout.fragment_protocol);
    }

    @Nullable
    public LoginVM getViewModel() {
        return viewModel;
    }

    /**
     * The implementing class only stores the model, so setting it changes no view.
     */
    public abstract void setViewModel(@Nullable LoginVM viewModel);
}
