/*
 * Declares the typed view references and the two bindable variables for the fragment_login_zeeker
 * layout, a click proxy and a LoginVM. The inflate overloads resolve to inflateInternal with that
 * layout id, and the bind overloads resolve to ViewDataBinding.bind. When no component is given,
 * they use DataBindingUtil's default component. Setters are abstract so the implementing class can
 * record what changed and request a rebind, while the getters just return the public fields.
 */
package com.zallezo.theflash.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.login.R;
import com.zallezo.theflash.login.ui.LoginZeekerFragment;
import com.zallezo.theflash.login.viewmodel.LoginVM;

public abstract class FragmentLoginZeekerBinding extends ViewDataBinding {
    @Bindable
    public LoginZeekerFragment.ProxyClick proxyClick;
    @Bindable
    public LoginVM viewModel;
    @NonNull
    public final TextView btn1;
    /**
     * The text field that the implementing class keeps in step with the view model's mobile value
     * in both directions.
     */
    @NonNull
    public final AppCompatEditText et1;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final ToolbarTitleView ttv;
    @NonNull
    public final TextView tvOne;
    /**
     * The view the implementing class makes clickable, forwarding taps to the proxy's clearPhone.
     */
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvPro;

    /**
     * Parameter names differ from the fields they fill (btnOne to btn1, etInput to et1,
     * ivLoginZeeker to ivLogo, toolbar to ttv), and this order is the order a subclass must pass
     * views in.
     */
    public FragmentLoginZeekerBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount,
                                      TextView btnOne,
                                      AppCompatEditText etInput,
                                      ImageView ivLoginZeeker,
                                      ImageView ivSelect,
                                      ToolbarTitleView toolbar,
                                      TextView tvOne,
                                      TextView tvAction,
                                      TextView tvPro) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btnOne;
        this.et1 = etInput;
        this.ivLogo = ivLoginZeeker;
        this.ivSelect = ivSelect;
        this.ttv = toolbar;
        this.tvOne = tvOne;
        this.tvAction = tvAction;
        this.tvPro = tvPro;
    }

    @NonNull
    public static FragmentLoginZeekerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginZeekerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginZeekerBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_login_zeeker, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentLoginZeekerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_login_zeeker, null, false, component);
    }

    public static FragmentLoginZeekerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginZeekerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLoginZeekerBinding) bind(component, view, R.layout.fragment_login_zeeker);
    }

    @Nullable
    public LoginZeekerFragment.ProxyClick getProxyClick() {
        return proxyClick;
    }

    /**
     * Writing the public proxyClick field directly instead of calling this skips the dirty flag
     * and rebind request kept by the subclass.
     */
    public abstract void setProxyClick(@Nullable LoginZeekerFragment.ProxyClick proxyClick);

    @Nullable
    public LoginVM getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable LoginVM viewModel);
}
