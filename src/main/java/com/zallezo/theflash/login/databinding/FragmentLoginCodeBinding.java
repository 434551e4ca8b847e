/*
 * Declares the typed handle to the fragment_login_code layout: five views fixed at construction, a
 * @Bindable click proxy and LoginVM, and static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_login_code.
 * FragmentLoginCodeBindingImpl supplies the views and the two abstract setters. The getters just
 * return the fields as last stored.
 */
package com.zallezo.theflash.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.common.widget.CommonVerifyEditText;
import com.zallezo.theflash.login.R;
import com.zallezo.theflash.login.ui.LoginCodeFragment;
import com.zallezo.theflash.login.viewmodel.LoginVM;

public abstract class FragmentLoginCodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView phoneLoginText;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final ToolbarTitleView ttv;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final CommonVerifyEditText vet1;
    /**
     * Stored by the subclass's setProxy. A click on phoneLoginText calls requestVerifyCode on it,
     * and nothing happens while it is null.
     */
    @Bindable
    public LoginCodeFragment.ProxyClick mProxy;
    /**
     * FragmentLoginCodeBindingImpl stores this without marking anything dirty, and no binding
     * expression reads it.
     */
    @Bindable
    public LoginVM mViewModel;

    /**
     * Views are positional: toolbar is stored as ttv and codeInput as vet1.
     * FragmentLoginCodeBindingImpl passes mapped slots 1, 3, 2, 4 and 5, so this order must match
     * that call.
     */
    public FragmentLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView phoneLoginText, TextView titleTextView, ToolbarTitleView toolbar,
            TextView tipText, CommonVerifyEditText codeInput) {
        // The subclass passes 0, because nothing observable is watched in this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneLoginText = phoneLoginText;
        this.titleTextView = titleTextView;
        this.ttv = toolbar;
        this.tipText = tipText;
        this.vet1 = codeInput;
    }

    @Nullable
    public LoginCodeFragment.ProxyClick getProxy() {
        return mProxy;
    }

    public abstract void setProxy(@Nullable LoginCodeFragment.ProxyClick Proxy);

    @Nullable
    public LoginVM getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable LoginVM ViewModel);

    /**
     * Both non-deprecated inflate overloads pass DataBindingUtil.getDefaultComponent() as the component. Only the
     * overloads taking a component are deprecated.
     */
    @NonNull
    public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated overloads go straight to inflateInternal with the fragment_login_code
        // id; the two-argument one passes no parent and never attaches.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_code, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_code, null, false, component);
    }

    public static FragmentLoginCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from fragment_login_code.
        return (FragmentLoginCodeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_login_code);
    }
}
