/*
 * Declares the typed handle to the fragment_login layout: six view references fixed at
 * construction, two @Bindable variables (a click proxy and a LoginVM) and static factories. The
 * factories all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_login, which build the concrete subclass. FragmentLoginBindingImpl passes its
 * views in by position and implements the two abstract setters. The getters return the fields
 * directly, so callers see whatever the last setter stored.
 */
package com.zallezo.theflash.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.login.R;
import com.zallezo.theflash.login.ui.LoginFragment;
import com.zallezo.theflash.login.viewmodel.LoginVM;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView btn1;
    @NonNull
    public final AppCompatEditText et1;
    @NonNull
    public final TextView phoneLoginView;
    @NonNull
    public final ToolbarTitleView ttv;
    @NonNull
    public final TextView tv1View;
    @NonNull
    public final TextView actionView;
    /**
     * Written by the subclass's setProxy. Its click callback reads this field at click time and
     * skips the call while it is null.
     */
    @Bindable
    public LoginFragment.ProxyClick mProxy;
    /**
     * Read by the subclass's executeBindings to reach the mobile field shown in et1.
     */
    @Bindable
    public LoginVM mViewModel;

    /**
     * Views are positional and must follow field order: phoneInput is stored as et1 and titleView
     * as ttv. FragmentLoginBindingImpl passes mapped slots 6, 1, 4, 3, 5 and 2, so reordering
     * these parameters would put the wrong view in a field.
     */
    public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btn1,
            AppCompatEditText phoneInput, TextView phoneLoginView, ToolbarTitleView titleView, TextView tv1View,
            TextView actionView) {
        // The subclass passes 1 here, for its single watched observable, viewModel.mobile.
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.et1 = phoneInput;
        this.phoneLoginView = phoneLoginView;
        this.ttv = titleView;
        this.tv1View = tv1View;
        this.actionView = actionView;
    }

    @Nullable
    public LoginFragment.ProxyClick getProxy() {
        return mProxy;
    }

    public abstract void setProxy(@Nullable LoginFragment.ProxyClick Proxy);

    @Nullable
    public LoginVM getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable LoginVM ViewModel);

    /**
     * Both non-deprecated inflate overloads pass DataBindingUtil.getDefaultComponent() as the component. Only the
     * overloads that take a component directly are deprecated.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }

    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from fragment_login.
        return (FragmentLoginBinding) ViewDataBinding.bind(component, view, R.layout.fragment_login);
    }
}
