/*
 * Holds typed references to the views of the fragment_login_select layout and the two bindable
 * variables, a click proxy and a LoginVM, for an implementing subclass to fill. The static inflate
 * overloads all end in inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind. When no component is passed, each fills in DataBindingUtil's default
 * component. Reads go through the plain getters, while writes go through the abstract setters so
 * the subclass can mark dirty state and schedule a rebind.
 */
package com.zallezo.theflash.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.login.R;
import com.zallezo.theflash.login.ui.LoginSelectFragment;
import com.zallezo.theflash.login.viewmodel.LoginVM;

/**
 * 用于DataBinding初始化View
 */
public abstract class FragmentLoginSelectBinding extends ViewDataBinding {
    // 用于持有成员变量，用于被修改
    @Bindable
    public LoginSelectFragment.ProxyClick proxyClick;
    @Bindable
    public LoginVM viewModel;

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView tvLife;
    @NonNull
    public final TextView tvPro;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ToolbarTitleView toolbar;
    @NonNull
    public final ConstraintLayout theFlashLayout;

    /**
     * Arguments arrive in an order unlike the field declarations (title, layout, close icon, logo,
     * select icon, toolbar, two texts), so a subclass must pass views in exactly this order; each
     * view field is final and set only here.
     */
    public FragmentLoginSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, ConstraintLayout theFlashLayout, ImageView ivClose, ImageView ivLogo, ImageView ivSelect, ToolbarTitleView toolbar, TextView tvLife, TextView tvPro) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.theFlashLayout = theFlashLayout;
        this.ivClose = ivClose;
        this.ivLogo = ivLogo;
        this.ivSelect = ivSelect;
        this.toolbar = toolbar;
        this.tvLife = tvLife;
        this.tvPro = tvPro;
    }

    @NonNull
    public static FragmentLoginSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload below, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_login_select, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentLoginSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_login_select, null, false, component);
    }

    /**
     * Casts whatever ViewDataBinding.bind returns for fragment_login_select to this type.
     */
    public static FragmentLoginSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLoginSelectBinding) bind(component, view, R.layout.fragment_login_select);
    }

    @Nullable
    public LoginSelectFragment.ProxyClick getProxyClick() {
        return proxyClick;
    }

    /**
     * Left abstract so the implementing class decides how a new proxy marks the binding dirty;
     * assigning the public field directly skips that.
     */
    public abstract void setProxyClick(@Nullable LoginSelectFragment.ProxyClick proxyClick);

    @Nullable
    public LoginVM getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable LoginVM viewModel);
}
