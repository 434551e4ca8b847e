/*
 * Declares the typed handle to the fragment_login_code_zeeker layout: five views fixed at
 * construction, a @Bindable LoginCodeZeekerFragment.ProxyClick and LoginVM, and static inflate and
 * bind factories. Each factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_login_code_zeeker. FragmentLoginCodeZeekerBindingImpl fills in the views
 * and the two abstract setters, and the getters return the fields as stored.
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
import com.zallezo.theflash.login.ui.LoginCodeZeekerFragment;
import com.zallezo.theflash.login.viewmodel.LoginVM;

public abstract class FragmentLoginCodeZeekerBinding extends ViewDataBinding {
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
     * Set by the subclass's setProxy. A click on phoneLoginText calls its onClick, and nothing
     * happens while it is null.
     */
    @Bindable
    public LoginCodeZeekerFragment.ProxyClick mProxy;
    /**
     * The subclass only stores this; no binding expression in that subclass reads it.
     */
    @Bindable
    public LoginVM mViewModel;

    /**
     * Views are positional: toolbar becomes ttv and codeInput becomes vet1.
     * FragmentLoginCodeZeekerBindingImpl passes mapped slots 1, 3, 2, 4 and 5, in this order.
     */
    public FragmentLoginCodeZeekerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView phoneLoginText, TextView titleTextView, ToolbarTitleView toolbar,
            TextView tipText, CommonVerifyEditText codeInput) {
        // The subclass passes 0, since it watches no observable.
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneLoginText = phoneLoginText;
        this.titleTextView = titleTextView;
        this.ttv = toolbar;
        this.tipText = tipText;
        this.vet1 = codeInput;
    }

    @Nullable
    public LoginCodeZeekerFragment.ProxyClick getProxy() {
        return mProxy;
    }

    public abstract void setProxy(@Nullable LoginCodeZeekerFragment.ProxyClick Proxy);

    @Nullable
    public LoginVM getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable LoginVM ViewModel);

    /**
     * Both non-deprecated inflate overloads pass DataBindingUtil.getDefaultComponent() as the component. Only the
     * overloads that take one directly are deprecated.
     */
    @NonNull
    public static FragmentLoginCodeZeekerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginCodeZeekerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginCodeZeekerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_code_zeeker, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentLoginCodeZeekerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_code_zeeker, null, false, component);
    }

    public static FragmentLoginCodeZeekerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginCodeZeekerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from fragment_login_code_zeeker.
        return (FragmentLoginCodeZeekerBinding) ViewDataBinding.bind(component, view, R.layout.fragment_login_code_zeeker);
    }
}
